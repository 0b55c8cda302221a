/*
 * Switches the Patrioalse1 tool panel to the colour tab. The colour button is highlighted and the
 * others reset, the keyboard is hidden, and colorGrid is the only grid left showing, filled with a
 * new ColorAdapter.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class TextureGridBuilder implements View.OnClickListener {
    final Patrioalse1 activity;
    TextureGridBuilder(Patrioalse1 activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view)
    {
        activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.colorButton.setBackgroundResource(R.color.colorfont);
        activity.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        // The keyboard is hidden for the font preview so that it does not cover the grid.
        activity.hideKeyboard(activity, activity.fontPreview);

        // Font grid, name grid and colour-text layout are hidden, so only the colour swatches
        // remain.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.colorNameGrid.setVisibility(View.GONE);
        activity.colorTextLayout.setVisibility(View.GONE);
        // A new ColorAdapter over EditorConstants.colors is built on every click, with the
        // activity as its listener.
        activity.styleAdapter = new ColorAdapter(activity, R.layout.kpoaqrte1, EditorConstants.colors, activity);
        activity.colorGrid.setAdapter(activity.styleAdapter);

    }
}

/*
 * Switches the Patrioalsc1 tool panel to the texture tab. It highlights the texture button, resets
 * the other five, hides the keyboard, shows the font-colour grid and the colour-text layout, and
 * fills that grid from EditorConstants.colors.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class TextureClickListener2 implements View.OnClickListener {
    TextureClickListener2(Patrioalsc1 activity){
        this.activity=activity;
    }
    final Patrioalsc1 activity;
    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.textureButton.setBackgroundResource(R.color.colorfont);
        activity.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.hideKeyboard(activity, activity.textView);
        // Hiding the other two grids leaves only the font-colour grid visible.
        activity.fontGridView.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.GONE);
        activity.fontColorGridView.setVisibility(View.VISIBLE);
        activity.colorTextLayout.setVisibility(View.VISIBLE);
        // A new adapter over EditorConstants.colors is built on every click, with the activity
        // as its listener.
        activity.fontColorAdapter = new FontAdapter(activity, R.layout.kpoaqrte1, EditorConstants.colors, activity);
        activity.fontColorGridView.setAdapter(activity.fontColorAdapter);

    }
}

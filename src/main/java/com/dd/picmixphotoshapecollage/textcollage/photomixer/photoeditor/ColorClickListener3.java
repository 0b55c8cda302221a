/*
 * Switches the text dialog to its colour tab: it highlights colorButton, hides the keyboard, shows
 * the colour grid alone and fills it with a palette adapter.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class ColorClickListener3 implements View.OnClickListener {
    final Patrioalsc1 activity;

    ColorClickListener3(Patrioalsc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The other tabs return to the plain background so that colorButton is the only one with
        // the colorfont fill.
        activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.colorButton.setBackgroundResource(R.color.colorfont);
        activity.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.hideKeyboard(activity, activity.textView);
        // The font grid, font colour grid and colour text layout are hidden, leaving the colour
        // grid as the one visible panel.
        activity.fontGridView.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.VISIBLE);
        activity.fontColorGridView.setVisibility(View.GONE);
        activity.colorTextLayout.setVisibility(View.GONE);
        // Each click builds a new adapter over EditorConstants.colors, with the activity as the
        // context and again as the last argument.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.kpoaqrte1, EditorConstants.colors, activity);
        activity.colorGridView.setAdapter(activity.colorAdapter);
    }
}

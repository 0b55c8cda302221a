/*
 * Switches Patrioalsc1's text tools to the font tab. Button backgrounds are reset with the
 * font-name button highlighted, the keyboard is hidden against the text view, and the font grid
 * becomes the only visible panel, filled with a new adapter over the font paths.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class FontClickListener3 implements View.OnClickListener {
    final Patrioalsc1 activity;

    FontClickListener3(Patrioalsc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.fontNameButton.setBackgroundResource(R.color.colorfont);
        activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // The keyboard is hidden first, so the grid made visible next is not covered by it.
        activity.hideKeyboard(activity, activity.textView);
        activity.fontGridView.setVisibility(View.VISIBLE);
        activity.colorGridView.setVisibility(View.GONE);
        activity.fontColorGridView.setVisibility(View.GONE);
        activity.colorTextLayout.setVisibility(View.GONE);
        // A new adapter is built and stored on every tap, with the activity acting as both its
        // context and its listener for a chosen font.
        activity.fontAdapter = new TextureAdapter(activity, R.layout.kpoaqrtb1, activity.fontPaths, activity);
        activity.fontGridView.setAdapter(activity.fontAdapter);
    }
}

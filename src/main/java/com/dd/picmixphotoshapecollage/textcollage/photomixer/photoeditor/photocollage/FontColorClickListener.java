/*
 * Handles a click on the text colour tab of Qopitolasb1. It marks the colour button as the active
 * tab, hides the keyboard, and shows only the colour grid. It then fills that grid with a new
 * adapter over the shared colour list.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ColorAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * Shows the text colour grid and highlights the colour tab; the font grid, the background colour
 * grid and its side panel are hidden.
 */
class FontColorClickListener implements View.OnClickListener {
    final Qopitolasb1 activity;

    FontColorClickListener(Qopitolasb1 qopitolasb1) {
        activity = qopitolasb1;
    }

    @Override
    public void onClick(View view) {
        // All six tab buttons are reset, and only the colour button gets the highlight colour
        // instead of the normal tab background.
        activity.keyboardBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.fontNameBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.colorBtn.setBackgroundResource(R.color.colorfont);
        activity.textureBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.centerBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.doneBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Qopitolasb1.hideKeyboard(activity, activity.fontNameView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.fontColorGrid.setVisibility(View.GONE);
        activity.colorTextLayout.setVisibility(View.GONE);
        // A new adapter is built on every click. The activity is passed twice: as the context and
        // as the last constructor argument.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.kpoaqrte1, EditorConstants.colors, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}

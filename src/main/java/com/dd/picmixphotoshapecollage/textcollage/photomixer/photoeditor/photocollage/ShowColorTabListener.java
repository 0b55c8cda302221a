/*
 * Switches the text panel to the color tab. It highlights the color button, hides the soft
 * keyboard, shows only the color grid among the four panels, and gives the grid a new ColorAdapter
 * over EditorConstants.colors.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ColorAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ShowColorTabListener implements View.OnClickListener {
    final Qowestlasu1 activity;

    ShowColorTabListener(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    public void onClick(View view) {
        // All six buttons are set on every click, so only the selected one keeps the
        // R.color.colorfont highlight.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.backgroundButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.colorButton.setBackgroundResource(R.color.colorfont);
        this.activity.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // The keyboard is hidden first so the grid is not covered.
        Qowestlasu1.hideKeyboard(this.activity, this.activity.textInput);
        // Exactly one of the four panels is left visible.
        this.activity.textureGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.thirdPanel.setVisibility(View.GONE);
        this.activity.fourthPanel.setVisibility(View.GONE);
        // A new adapter is built on each click, using layout kpoaqrte1.
        this.activity.colorAdapter = new ColorAdapter(this.activity, R.layout.kpoaqrte1, EditorConstants.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.colorAdapter);
    }
}

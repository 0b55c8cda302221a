/*
 * Switches the text panel to the texture tab. It highlights the background button, hides the soft
 * keyboard, shows only the texture grid and gives the grid a new TextureAdapter.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextureAdapter;

class ShowTextureTabListener implements View.OnClickListener {
    final Qowestlasu1 activity;

    ShowTextureTabListener(Qowestlasu1 qowestlasu1) {
        this.activity = qowestlasu1;
    }

    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // backgroundButton is the highlighted one here, and the other five get the plain
        // background.
        this.activity.backgroundButton.setBackgroundResource(R.color.colorfont);
        this.activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // The keyboard is hidden before the grid is shown, so the grid is not covered.
        Qowestlasu1.hideKeyboard(this.activity, this.activity.textInput);
        // Only textureGrid stays visible among the four panels.
        this.activity.textureGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.thirdPanel.setVisibility(View.GONE);
        this.activity.fourthPanel.setVisibility(View.GONE);
        // The adapter is rebuilt from activity.fontPaths on each click, using layout kpoaqrtb1.
        this.activity.textureAdapter = new TextureAdapter(this.activity, R.layout.kpoaqrtb1, this.activity.fontPaths, this.activity);
        this.activity.textureGrid.setAdapter(this.activity.textureAdapter);
    }
}

/*
 * Handles the font toolbar button. It marks the font button as active with the colorfont
 * background, resets the other five buttons, and closes the keyboard. It then shows the font list
 * together with the font options panel and hides the texture and color lists.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FontAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ShowFontPanelListener implements View.OnClickListener {
    final Qowestlasp1 activity;

    ShowFontPanelListener(Qowestlasp1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.styleButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.fontButton.setBackgroundResource(R.color.colorfont);
        this.activity.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // The keyboard is hidden so the font panels are not covered by it.
        Qowestlasp1.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.textureList.setVisibility(View.GONE);
        this.activity.colorList.setVisibility(View.GONE);
        // This is the only toolbar handler among these that shows two panels at once: the font
        // list and the font options.
        this.activity.fontList.setVisibility(View.VISIBLE);
        this.activity.fontOptions.setVisibility(View.VISIBLE);
        // A new adapter is built on each tap from EditorConstants.colors, with the activity as its
        // callback.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.kpoaqrte1, EditorConstants.colors, this.activity);
        this.activity.fontList.setAdapter(this.activity.fontAdapter);
    }
}

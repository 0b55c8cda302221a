package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * Toggles the soft keyboard, showing it if hidden and hiding it if shown.
 */
class ShowKeyboardClickListener implements View.OnClickListener {
    ShowKeyboardClickListener(Qopitolasb1 activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        // Highlights the keyboard tab and resets the other five to the default background, so only
        // one tab looks selected.
        activity.keyboardButton.setBackgroundResource(R.color.colorfont);
        activity.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.fontTextureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.centerFontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.doneFontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }

    final Qopitolasb1 activity;
}

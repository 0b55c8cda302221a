/*
 * Marks keyboardButton as selected and calls InputMethodManager.toggleSoftInput, which toggles the
 * soft keyboard, so a second tap can hide it again. Unlike the tab listeners, it changes no panel
 * visibility, so whichever grid was showing stays showing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ShowKeyboardListener implements View.OnClickListener {
    final Qowestlasae1 editor;

    ShowKeyboardListener(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    public void onClick(View v) {
        // keyboardButton gets the colorfont colour, and the other five option buttons go back to
        // the plain drawable.
        this.editor.keyboardButton.setBackgroundResource(R.color.colorfont);
        this.editor.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        ((InputMethodManager) this.editor.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}

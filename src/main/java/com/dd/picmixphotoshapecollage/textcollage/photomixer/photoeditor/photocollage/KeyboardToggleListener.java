/*
 * Marks the keyboard button as the active tool and toggles the soft keyboard.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class KeyboardToggleListener implements View.OnClickListener {
    final Qopitolash1 editor;

    KeyboardToggleListener(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        // Only keyboardIcon gets the plain colorfont background; the other five buttons go back to
        // the inactive drawable.
        editor.keyboardIcon.setBackgroundResource(R.color.colorfont);
        editor.fontNameIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.colorIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.textureIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.centerIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.doneIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard: it forces the keyboard open when hidden and closes
        // it when shown, so a second tap closes it again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}

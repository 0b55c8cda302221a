/*
 * Highlights the keyboard button of Patrioalsc1 and resets the other five tabs, then toggles the
 * soft keyboard. The grids and panels keep their current visibility.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener3 implements View.OnClickListener {
    final Patrioalsc1 activity;

    KeyboardClickListener3(Patrioalsc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.color.colorfont);
        activity.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // The input method service is fetched on every tap, and its toggle shows or hides the
        // keyboard depending on its current state.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

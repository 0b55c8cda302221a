/*
 * Highlights the keyboard icon alone and toggles the soft keyboard, with SHOW_FORCED as the show
 * flags and HIDE_IMPLICIT_ONLY as the hide flags. Unlike the other editor tabs, it changes no grid
 * visibility.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    final Qopitolasm1 owner;

    KeyboardToggleClickListener(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onClick(View view) {
        // Exactly one of the six editor icons gets the colorfont background, and the other five
        // get the plain option drawable, as in the other tab listeners.
        owner.keyboardIcon.setBackgroundResource(R.color.colorfont);
        owner.fontIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.centerIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

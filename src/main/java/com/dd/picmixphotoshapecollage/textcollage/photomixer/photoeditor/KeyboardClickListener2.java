/*
 * Only button backgrounds change before the keyboard toggle. Unlike the font tab, the font, colour
 * and colour text panels of Pataqiodlst1 are left as they are.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Selects the keyboard tab and toggles the soft keyboard.
 */
class KeyboardClickListener2 implements View.OnClickListener
{
    private final Pataqiodlst1 host;

    KeyboardClickListener2(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        // colorfont marks the keyboard button as active, and the five other buttons get the plain
        // option drawable.
        host.keyboardButton.setBackgroundResource(R.color.colorfont);
        host.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This is a toggle rather than a plain show, so the result depends on whether the keyboard
        // is up. When it opens, the show is requested as forced.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

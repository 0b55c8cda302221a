/*
 * Handles the keyboard button of a Patrioalsa1 text editor. It marks keyboardButton as selected
 * and toggles the soft keyboard through the system InputMethodManager.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener implements View.OnClickListener
{
    // Parent activity instance
    private final Patrioalsa1 host;

    KeyboardToggleListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        // Update button background to reflect selected state
        host.keyboardButton.setBackgroundResource(R.color.colorfont);
        // The other five toolbar buttons get the shared unselected drawable, so only
        // keyboardButton stands out.
        host.fontNameButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.colorNameButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.textureButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.centerButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);
        host.doneButton.setBackgroundResource(R.drawable
                .eiditoreoptiontxfnter);

        // Toggle the soft keyboard for text input
        InputMethodManager controller =
                (InputMethodManager) host
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the keyboard is hidden, this shows it with SHOW_FORCED. If it is showing, it hides it
        // using the HIDE_IMPLICIT_ONLY flag.
        controller.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

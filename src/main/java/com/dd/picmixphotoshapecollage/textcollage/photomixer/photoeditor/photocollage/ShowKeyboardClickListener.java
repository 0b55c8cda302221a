/*
 * Click handler for optionA: it highlights optionA with colorfont, resets optionB through optionF
 * to the default drawable, and then toggles the soft keyboard through the host's
 * InputMethodManager. The host is used as the Context here.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/** Toggles the on-screen keyboard. */
class ShowKeyboardClickListener implements View.OnClickListener {

    final Qopitolasr1 host;

    ShowKeyboardClickListener(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.optionA.setBackgroundResource(R.color.colorfont);
        host.optionB.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionC.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionD.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionE.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionF.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        InputMethodManager imm =
                (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than plainly showing. SHOW_FORCED applies when the keyboard is
        // opened, and HIDE_IMPLICIT_ONLY restricts when it closes.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

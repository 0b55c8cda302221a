/*
 * Closes the Patrioalsc1 text-input dialog without using the text. It resets textPosition to 0,
 * the same reset that OkClickListener3 does on success.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.view.View;

class CancelClickListener3 implements View.OnClickListener {
    final Patrioalsc1 activity;

    CancelClickListener3(Patrioalsc1 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View view) {
        activity.fontInputDialog.dismiss();
       activity.textPosition = 0;

    }
}

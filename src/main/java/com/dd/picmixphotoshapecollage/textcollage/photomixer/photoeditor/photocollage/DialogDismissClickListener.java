/*
 * Click handler that closes the activity's fontDialog and resets currentIndex to 0, the same reset
 * TextSubmitClickListener3 does before rendering text.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    DialogDismissClickListener(Qowestlask1 activity) {
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    public void onClick(View arg0) {
        activity.fontDialog.dismiss();
        activity.currentIndex = 0;
    }

    final Qowestlask1 activity;
}

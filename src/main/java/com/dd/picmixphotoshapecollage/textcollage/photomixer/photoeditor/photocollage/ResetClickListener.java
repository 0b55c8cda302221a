/*
 * Click handler that closes the activity's text dialog and sets the activity's charIndex back to
 * 0.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.view.View;

class ResetClickListener implements View.OnClickListener {
   final Qopitolasb1 activity;
   ResetClickListener(Qopitolasb1 activity) {
      this.activity = activity;
   }

   @SuppressLint("DefaultLocale")
   public void onClick(View view) {
      activity.textDialog.dismiss();
      activity.charIndex = 0;
   }
}

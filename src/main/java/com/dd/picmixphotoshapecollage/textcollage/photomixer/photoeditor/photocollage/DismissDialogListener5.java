/*
 * Dismisses the dialog passed to its constructor when its view is tapped, and does nothing else.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener5 implements View.OnClickListener {
   final Qowestlask1 activity;
   private final Dialog dialog;

   DismissDialogListener5(Qowestlask1 activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
   }
}

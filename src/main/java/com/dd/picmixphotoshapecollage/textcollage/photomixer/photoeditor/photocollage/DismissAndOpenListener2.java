/*
 * Closes the dialog it was given, then opens another screen through startActivityForResult.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;

class DismissAndOpenListener2 implements View.OnClickListener {
   final Qowestlask1 activity;
   private final Dialog dialog;

   DismissAndOpenListener2(Qowestlask1 activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
      // The result returns to the activity's onActivityResult with request code 105, which the
      // handler there has to match.
      this.activity.startActivityForResult(new Intent(this.activity, Patrioalsh1.class), 105);
   }
}

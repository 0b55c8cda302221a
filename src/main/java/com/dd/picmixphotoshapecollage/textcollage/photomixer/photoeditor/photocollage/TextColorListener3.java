/*
 * Applies the colour chosen in an AmbilWarna dialog as the text colour of the activity's
 * fontNameView. The colour is not stored anywhere else, and cancelling leaves the text unchanged.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final Qopitolasb1 activity;
   TextColorListener3(Qopitolasb1  activity) {
      this.activity = activity;
   }

   public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
   }

   public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
      activity.fontNameView.setTextColor(color);
   }
}

/*
 * Takes the colour picked in an AmbilWarna dialog, stores it on the activity as
 * textBackgroundColor and paints fontNameView's background with it. Cancelling changes nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final Qopitolasb1 activity;

   BackgroundColorListener5(Qopitolasb1 activity) {
      this.activity = activity;
   }

   public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
      activity.textBackgroundColor = color;
      activity.fontNameView.setBackgroundColor(color);
   }
   public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
   }
}

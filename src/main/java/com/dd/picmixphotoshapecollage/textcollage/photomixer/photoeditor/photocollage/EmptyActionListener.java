/*
 * Implements the view action callback with an empty onAction, so triggering it has no effect at
 * all.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.OnViewActionListener;

class EmptyActionListener implements OnViewActionListener {
   final Qowestlasp1 activity;

   EmptyActionListener(Qowestlasp1 activity) {
      this.activity = activity;
   }

   @Override
   public void onAction() {
   }
}

package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Selects EditorConstants.firstStickers on the activity's tool selector when clicked.
 */
class FirstToolClickListener implements View.OnClickListener {
   final Qopitolasb1 activity;

   FirstToolClickListener(Qopitolasb1 mainActivity) {
      activity = mainActivity;
   }

   public void onClick(View view) {
      activity.toolSelector.select(EditorConstants.firstStickers);
   }
}

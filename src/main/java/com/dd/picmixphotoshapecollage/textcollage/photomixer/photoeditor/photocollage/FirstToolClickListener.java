/*
 * Click handler that replaces the item list of the activity's stickerAdapter. The adapter must
 * exist before any click arrives, because onClick uses it without a null check.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Shows EditorConstants.firstStickers in the activity's sticker grid when clicked.
 */
class FirstToolClickListener implements View.OnClickListener {
   final Qopitolasb1 activity;

   FirstToolClickListener(Qopitolasb1 mainActivity) {
      activity = mainActivity;
   }

   public void onClick(View view) {
      activity.stickerAdapter.setItems(EditorConstants.firstStickers);
   }
}

/*
 * Click handler that replaces the items of the activity's stickerAdapter with a fixed list.
 * stickerAdapter must be set up before any click, because it is used without a null check.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Shows EditorConstants.fifthStickers in the activity's sticker grid when clicked.
 */
class SecondToolClickListener implements View.OnClickListener {
   final Qopitolasb1 activity;

   SecondToolClickListener(Qopitolasb1 mainActivity) {
      activity = mainActivity;
   }

   public void onClick(View view) {
      activity.stickerAdapter.setItems(EditorConstants.fifthStickers);
   }
}

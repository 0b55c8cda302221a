/*
 * Flower category button: a click replaces the activity's sticker adapter items with
 * EditorConstants.fourthStickers, the three flower drawables.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class FlowerClickListener3 implements View.OnClickListener {
    final Patrioalsc1 activity;

    FlowerClickListener3(Patrioalsc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.setItems(EditorConstants.fourthStickers);
    }
}

package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import android.view.View.OnClickListener;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;

/**
 * Flips the tapped photo item. It loads the item scaled to screen size, flips it, and starts
 * FlipPhotoTask to save and reload it.
 */
class ApplyEffectClickListener implements OnClickListener {
    final Qowestlasae1 activity;
    private final Dialog dialog;
    private final Object item;

    ApplyEffectClickListener(Qowestlasae1 qowestlasae1, Dialog dialog, Object obj) {
        activity = qowestlasae1;
        this.dialog = dialog;
        item = obj;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        new Point();
        Point point = this.activity.getScreenSize();
        // Decoding runs on the UI thread. A null result skips the flip with no message.
        this.activity.tempBitmap = BitmapLoader.loadScaledBitmap(this.activity, point.x, point.y, true, null, ((ImageItem) this.item).getTag().toString());
        try {
            if (this.activity.tempBitmap != null) {
                // The tempPath passed is the previous value. FlipPhotoTask ignores its arguments
                // and sets a new path.
                new FlipPhotoTask(this.activity, Qowestlasae1.flipBitmap(this.activity.tempBitmap, FlipDirection.Aaadis)).execute(new String[]{this.activity.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

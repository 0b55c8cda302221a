/*
 * Click handler that turns a dialog item into a screen-sized preview bitmap on the Qowestlasu1
 * activity and hands a flipped copy of it to ApplyEffectTask.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import android.view.View.OnClickListener;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;

/**
 * Closes the dialog, loads the item's image scaled to the screen size, then starts ApplyEffectTask
 * with tempImagePath as its argument.
 */
class ApplyEffectListener3 implements OnClickListener {
    final Qowestlasu1 activity;
    private final Dialog dialog;
    private final Object item;

    ApplyEffectListener3(Qowestlasu1 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first, so it is already gone if the load below throws.
        this.dialog.dismiss();
        Point size = new Point();
        size = this.activity.getScreenSize();
        // The item must be an ImageItem, and the string form of its tag is the path that is
        // loaded. The result replaces the activity's shared previewBitmap.
        this.activity.previewBitmap = BitmapLoader.loadScaledBitmap(this.activity, size.x, size.y, true, null, ((ImageItem) this.item).getTag().toString());
        try {
            // A null load starts no task and leaves previewBitmap null.
            if (this.activity.previewBitmap != null) {
                new ApplyEffectTask(this.activity, Qowestlasu1.flipBitmap(this.activity.previewBitmap, FlipMode.Aaadis)).execute(new String[]{this.activity.tempImagePath});
            }
        } catch (Exception e) {
            // Exceptions from flipBitmap or from starting the task are only printed, and the click
            // ends quietly.
            e.printStackTrace();
        }
    }
}

/*
 * Dismisses the dialog, loads the tapped item's image scaled to the screen size into the
 * activity's sourceBitmap, and flips it with direction Aaadis. The flipped bitmap goes to
 * FlipPhotoSaveTask, which writes it to a temp file and then starts SaveFlippedFileTask to put it
 * back in the cell.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;

class ApplyEffectClickListener3 implements View.OnClickListener {
    ApplyEffectClickListener3(Qowestlask1 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {

        dialog.dismiss();
        int width, height;
        Point p = new Point();
        p = activity.getScreenSize();
        width = p.x;
        height = p.y;
        // The item's tag string is used as the image path, and the cast assumes the item is an
        // ImageItem.
        activity.sourceBitmap = BitmapLoader.loadScaledBitmap(activity, width, height, true, null, ((ImageItem) item).getTag().toString());

        try {
            // A null result from the loader skips the flip, so nothing is saved and no progress
            // dialog appears.
            if (activity.sourceBitmap != null) {
                new FlipPhotoSaveTask(activity, Qowestlask1.flipBitmap(activity.sourceBitmap, FlipDirection3.Aaadis)).execute(new String[] { activity.savedPath });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Object item;
    final Qowestlask1 activity;
    private final Dialog dialog;
}

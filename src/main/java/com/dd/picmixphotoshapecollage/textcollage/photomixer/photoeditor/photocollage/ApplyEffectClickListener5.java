/*
 * Handles a click in an item's dialog. It closes the dialog, loads the item's image scaled to the
 * screen size and passes a copy flipped with FlipMode3.Aaadis to SaveBitmapTask6. That task writes
 * the copy to a temporary file and then starts the flip step.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;

class ApplyEffectClickListener5 implements View.OnClickListener {
    final Qowestlasz1 activity;

    private final Dialog dialog;

    private final Object item;

    ApplyEffectClickListener5(Qowestlasz1 activity,
                              Dialog dialog,
                              Object obj) {
        this.activity = activity;
        this.dialog = dialog;
        item = obj;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Point l_ScreenSize = new Point();
        l_ScreenSize = activity.getScreenSize();

        // The ImageItem's tag is used as the image path, so item must be an ImageItem with a tag.
        // A null tag throws here, before the try block.
        activity.previewBitmap = BitmapLoader.loadScaledBitmap(
                activity,
                l_ScreenSize.x,
                l_ScreenSize.y, true, null,
                ((ImageItem) item).getTag()
                        .toString()
        );

        try {
            // Nothing is saved when the load returned null.
            if (activity.previewBitmap != null) {
                new SaveBitmapTask6(activity, Qowestlasz1.flipBitmap(
                        activity.previewBitmap,
                        FlipMode3.Aaadis)).execute(
                        activity.savedPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

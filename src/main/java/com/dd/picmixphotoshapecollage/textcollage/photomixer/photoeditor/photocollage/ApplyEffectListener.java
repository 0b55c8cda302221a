/*
 * Handles a click that reloads the picked collage image from the path in its tag, scaled to the
 * screen size, and flips it with FlipDirection.Aaadis. It then hands the flipped bitmap to
 * SaveTempImageTask, which writes it to parent.tempPath and then starts FlipImageTask to put that
 * file back into the selected item.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;

class ApplyEffectListener implements View.OnClickListener {
    final Qopitolasm1 parent;
    private final Dialog dialog;
    private final Object item;

    ApplyEffectListener(Qopitolasm1 activity, Dialog dialog, Object item) {
        this.parent = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Point outSize = new Point();
        outSize = this.parent.getScreenSize();
        // The loaded bitmap is kept in parent.cachedBitmap so that SaveTempImageTask can recycle
        // it once the write is done.
        this.parent.cachedBitmap = BitmapLoader.loadScaledBitmap(this.parent, outSize.x, outSize.y, true, null, ((ImageItem) this.item).getTag().toString());
        try {
            if (this.parent.cachedBitmap != null) {
                new SaveTempImageTask(this.parent, Qopitolasm1.flipBitmap(this.parent.cachedBitmap, FlipDirection.Aaadis)).execute(new String[]{this.parent.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

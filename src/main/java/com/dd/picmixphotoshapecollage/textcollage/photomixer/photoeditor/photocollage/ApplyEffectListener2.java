/*
 * Reloads the tapped collage item's image at screen size and flips it. It then hands the result to
 * SaveBitmapTask3, which writes it to a temporary file and starts FlipPhotoTask2 to place that
 * file back into the selected item.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;

class ApplyEffectListener2 implements View.OnClickListener {
    final Qopitolasr1 activity;
    private final Dialog dialog;
    private final Object item;

    ApplyEffectListener2(Qopitolasr1 activity2, Dialog dialog, Object obj) {
        this.activity = activity2;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        new Point();
        Point screenSize = this.activity.getScreenPixelSize();
        // The item must be an ImageItem. Its tag, as a string, is the source path, scaled to the
        // screen's pixel size.
        this.activity.tempBitmap = BitmapLoader.loadScaledBitmap(this.activity, screenSize.x, screenSize.y, true, null, ((ImageItem) this.item).getTag().toString());
        try {
            if (this.activity.tempBitmap != null) {
                new SaveBitmapTask3(this.activity, Qopitolasr1.flipBitmap(this.activity.tempBitmap, FlipDirection2.Aaadis)).execute(new String[]{this.activity.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Starts the flip flow for a chosen image. It closes the dialog and loads the image named by the
 * item's tag, scaled to the editor's screen size, into editor.photoBitmap. It then flips that
 * bitmap and hands the flipped copy to SaveBitmapTask2, which writes it and runs ApplyFlipTask to
 * place it on the selected element.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;

class ApplyEffectClickListener2 implements View.OnClickListener {
    private final Dialog dialog;
    private final Object item;
    final Qopitolash1 editor;

    ApplyEffectClickListener2(Qopitolash1 editor, Dialog dialog, Object imageItem) {
        this.editor = editor;
        this.dialog = dialog;
        item = imageItem;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point screenSize = new Point();
        screenSize = editor.getScreenSize();
        // The item must be an ImageItem whose tag holds the file path; if the loader returns null,
        // the flip and save are skipped.
        editor.photoBitmap = BitmapLoader.loadScaledBitmap(editor,
                screenSize.x, screenSize.y, true, null, ((ImageItem) item)
                        .getTag().toString());
        try {
            // flip the loaded photo, then save it and apply it to the selected element
            if (editor.photoBitmap != null) {
                new SaveBitmapTask2(editor, Qopitolash1.flipBitmap(editor.photoBitmap,
                        ImageMode.Aaadis)).execute(new String[]{editor.savePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

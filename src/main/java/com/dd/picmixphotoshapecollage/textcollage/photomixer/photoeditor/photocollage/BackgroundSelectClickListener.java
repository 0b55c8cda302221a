/*
 * Writes both shared AppState bitmaps and the editor's textureIndex, seek bar and collage view
 * from one tap.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;

/**
 * Crop dialog Save: the crop area as shown becomes the unblurred background, the blur goes back
 * to 0 and the dialog closes.
 */
class BackgroundSelectClickListener implements View.OnClickListener {
    final Qopitolash1 editor;
    private final RelativeLayout layout;

    BackgroundSelectClickListener(Qopitolash1 editor, RelativeLayout layout) {
        this.editor = editor;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        AppState.originalBitmap = Qopitolash1.captureView(layout);
        // currentBitmap is set to the same bitmap object as originalBitmap, not a copy.
        AppState.currentBitmap = AppState.originalBitmap;
        editor.textureIndex = 0;
        editor.textureBlurSeekBar.setProgress(0);
        // The captured picture is masked by alpha and shadowed by the editor before the collage
        // view shows it.
        editor.collageView.setImages(editor.shadowBitmap(editor.maskBitmapByAlpha(
                new BitmapDrawable(editor.getResources(), AppState.originalBitmap))));
        editor.cropDialog.dismiss();
    }
}

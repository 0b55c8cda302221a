/*
 * Handles taps on background tiles, using the view's id as an index into AppState.textureIds. One
 * resource opens a color picker whose result SolidColorPickListener paints, and another resets
 * blur and opens Patrioalsh1 for a result. Any other resource is decoded into
 * AppState.originalBitmap and currentBitmap, then masked, shadowed and handed to collageView.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class ImageChoiceClickListener implements View.OnClickListener {
    final Qopitolash1 editor;

    ImageChoiceClickListener(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        // view.getId() is used directly as an array index, so each tile's id must lie between 0
        // and textureIds.length - 1.
        if (AppState.textureIds[view.getId()] == R.drawable.eiditoreoption12) {
            AmbilWarnaDialog mColorPickerDialog = new AmbilWarnaDialog(editor, Color.RED, true, new SolidColorPickListener(this));
            mColorPickerDialog.show();
        } else if (AppState.textureIds[view.getId()] == R.drawable.gallerycroos) {
            editor.textureBlurSeekBar.setProgress(0);
            AppState.customBackground = true;
            // The chosen image returns through the editor's onActivityResult with request code
            // 300; customBackground is already true by then.
            editor.startActivityForResult(new Intent(editor, Patrioalsh1.class), 300);
        } else {
            AppState.customBackground = false;
            // textureIndex and the blur seek bar go back to 0, so a newly picked texture starts
            // unblurred.
            editor.textureIndex = 0;
            editor.textureBlurSeekBar.setProgress(0);
            editor.backgroundRes = AppState.textureIds[view.getId()];

            AppState.originalBitmap = BitmapFactory.decodeResource(editor.getResources(), editor.backgroundRes);
            // currentBitmap starts equal to the original; ImageFilterSeekBarListener later
            // replaces it with blurred copies of originalBitmap.
            AppState.currentBitmap = AppState.originalBitmap;

            editor.collageView.setImages(editor.shadowBitmap(editor.maskBitmapByAlpha(
                    new BitmapDrawable(editor.getResources(), AppState.originalBitmap))));
        }
    }
}

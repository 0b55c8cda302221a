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

/**
 * Texture cell handler. The clicked view's id is used as an index into AppState.textureIds, so
 * ids must lie within that array.
 */
class ImageChoiceClick implements View.OnClickListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that changes the texture of the text
     *
     * @param pe parent instance reference
     */
    ImageChoiceClick(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        // The eiditoreoption12 cell opens a color picker that starts at red; the picked color
        // becomes a plain texture.
        if (AppState.textureIds[v.getId()] == R.drawable.eiditoreoption12) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(editor, Color.RED, true, new ColorPickedListenerQZ1(this));
            dialog.show();
        } else if (AppState.textureIds[v.getId()] == R.drawable.gallerycroos) {
            editor.textureBlurBar.setProgress(0);
            AppState.customImageSelected = true;
            editor.startActivityForResult(new Intent(editor, Patrioalsh1.class), 300);
        } else {
            AppState.customImageSelected = false;
            editor.blurLevel = 0;
            editor.textureBlurBar.setProgress(0);
            editor.textureResId = AppState.textureIds[v.getId()];
            AppState.originalBitmap = BitmapFactory.decodeResource(editor.getResources(), editor.textureResId);
            AppState.currentBitmap = AppState.originalBitmap;
            editor.collageView.setImages((editor.createShadowBitmap(editor.maskBitmap(new BitmapDrawable(editor.getResources(), AppState.originalBitmap)))));
        }
    }
}

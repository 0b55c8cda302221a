/*
 * Finishes text entry in the text dialog. When the preview holds text, it locks the field, marks
 * the done tab, hides the keyboard, adds a snapshot of the preview as a sticker on the owner's
 * sticker view and closes the dialog; with no text it only shows a toast.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class DoneClickListener implements View.OnClickListener {
    final Pataqiodlss1 owner;

    DoneClickListener(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Only a length of zero is rejected, so text made of spaces alone still becomes a sticker.
        if (owner.fontPreview.getText().toString().length() != 0) {
            // Editing is switched off and focus cleared before the snapshot is taken.
            owner.fontPreview.setFocusableInTouchMode(false);
            owner.fontPreview.setFocusable(false);
            owner.fontPreview.clearFocus();
            owner.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.doneButton.setBackgroundResource(R.color.colorfont);
            Pataqiodlss1.hideKeyboard(owner, owner.fontPreview);
            // The sticker holds a bitmap snapshot of the preview, not the text itself.
            StickerDrawable drawable = new StickerDrawable(new BitmapDrawable(owner.getResources(), Pataqiodlss1.captureView(owner.fontPreview)));
            owner.stickerView.addSticker(drawable);
            owner.textDialog.dismiss();
        } else {
            // The dialog stays open here, so text can still be typed and Done pressed again.
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
    }
}

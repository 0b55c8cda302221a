/*
 * Completes the text dialog of Patrioalsp1. When the name field holds text, the field is locked
 * against editing, the done tab is highlighted, and the keyboard is hidden. The field is then
 * captured as a bitmap, wrapped in a StickerDrawable, added to the sticker view, and the dialog is
 * closed.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class FontDoneClickListener implements View.OnClickListener {
    final Patrioalsp1 owner;

    FontDoneClickListener(Patrioalsp1 owner) {
        this.owner = owner;
    }

    /**
     * Empty text only shows a toast and the dialog stays open; otherwise the preview becomes a
     * sticker.
     */
    @Override
    public void onClick(View view) {
        // Only a length of zero is refused, so text made only of spaces, such as "   ", passes and
        // becomes a sticker.
        if (owner.fontNameView.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus and touch focus are removed before the capture, so the field has left its
            // editing state when it is drawn to a bitmap.
            owner.fontNameView.setFocusableInTouchMode(false);
            owner.fontNameView.setFocusable(false);
            owner.fontNameView.clearFocus();
            owner.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.centerFontView.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.doneView.setBackgroundResource(R.color.colorfont);
            Patrioalsp1.hideKeyboard(owner, owner.fontNameView);
            // The bitmap is turned into a drawable with the host's resources and then handed to
            // the sticker view.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(owner.getResources(), Patrioalsp1.captureView(owner.fontNameView));
            owner.stickerView.addTextSticker(new StickerDrawable(bitmapDrawable));
            // The dialog is dismissed only after the sticker has been added. The refused branch
            // never reaches this, so the dialog stays open there.
            owner.fontDialog.dismiss();
        }
    }
}

/*
 * Done action of the text editor: if the preview has text, it freezes the preview, marks the done
 * tab, turns the preview into a bitmap sticker on the canvas and closes the dialog; otherwise it
 * only shows a toast.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class OptionBClickListener implements View.OnClickListener {
    final Patrioalse1 owner;

    OptionBClickListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.fontPreview.getText().toString().length() != 0) {
            // Focus is removed and the keyboard hidden before the preview is captured below, and
            // the preview can no longer take focus by touch afterwards.
            owner.fontPreview.setFocusableInTouchMode(false);
            owner.fontPreview.setFocusable(false);
            owner.fontPreview.clearFocus();
            owner.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            owner.doneButton.setBackgroundResource(R.color.colorfont);
            Patrioalse1.hideKeyboard(owner, owner.fontPreview);
            // The captured bitmap is wrapped first in a BitmapDrawable with the owner's resources,
            // then in a StickerDrawable that the sticker view accepts.
            StickerDrawable drawable = new StickerDrawable(new BitmapDrawable(owner.getResources(), Patrioalse1.captureView(owner.fontPreview)));
            owner.stickerView.addSticker(drawable);
            owner.textEditDialog.dismiss();
        } else {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
    }
}

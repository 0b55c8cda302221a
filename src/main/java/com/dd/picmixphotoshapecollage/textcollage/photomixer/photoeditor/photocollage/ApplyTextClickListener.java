/*
 * Turns the text typed in owner.fontPreview into a sticker on the collage when clicked. Empty text
 * only shows a toast. Otherwise the preview stops taking input, the done icon alone is highlighted
 * and the keyboard is hidden. The preview is then captured as a bitmap, added to
 * owner.collageView, and the keyboard dialog is closed.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ApplyTextClickListener implements View.OnClickListener {
    final Qopitolasm1 owner;

    ApplyTextClickListener(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onClick(View view) {
        if (owner.fontPreview.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is dropped and collage editing turned off before the capture, so the field no
        // longer takes input when its pixels are read.
        owner.fontPreview.setFocusableInTouchMode(false);
        owner.fontPreview.setFocusable(false);
        owner.fontPreview.clearFocus();
        owner.keyboardIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.centerIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneIcon.setBackgroundResource(R.color.colorfont);
        Qopitolasm1.hideKeyboard(owner, owner.fontPreview);
        owner.collageView.setEditing(false);
        // The typed text is captured as a bitmap and added to the collage as a new item
        ImageItem imageItem = new ImageItem(Qopitolasm1.captureViewFull(owner.fontPreview), owner.getResources());
        owner.collageView.addItem(imageItem);
        // The flags are set after addItem, on the item already in the collage. loadItems then gets
        // the current image width and height, and the view is redrawn.
        imageItem.setHighlighted(false);
        imageItem.setSticker(true);
        owner.collageView.loadItems(owner, true, new int[]{owner.collageView.getImage().getWidth(), owner.collageView.getImage().getHeight()});
        owner.collageView.invalidate();
        owner.keyboardDialog.dismiss();
    }
}

/*
 * Finishes text entry. With empty text it only shows a toast and leaves the dialog open. Otherwise
 * it locks the text view, highlights the done button, renders the view into an ImageItem sticker
 * added to the collage view, sets text bounds from the collage image size and closes the text
 * dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class TextDoneClickListener implements View.OnClickListener {
    final Qowestlask1 host;

    TextDoneClickListener(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Only an empty string counts as missing text, so text made only of spaces still passes.
        if (host.fontNameView.getText().toString().length() == 0) {
            Toast.makeText(host, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Turning off focus and clearing it means the text view can no longer be edited after
            // this point.
            host.fontNameView.setFocusableInTouchMode(false);
            host.fontNameView.setFocusable(false);
            host.fontNameView.clearFocus();
            host.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            host.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            host.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            host.fontTextureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            host.centerFontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            host.doneFontButton.setBackgroundResource(R.color.colorfont);
            Qowestlask1.hideKeyboardFor(host, host.fontNameView);
            host.collageView.setSelectionEnabled(false);
            // The snapshot is taken after the view is locked and the keyboard is hidden. The
            // item's border and sticker flags are set only after it has been added to the collage
            // view.
            ImageItem item = new ImageItem(Qowestlask1.captureViewSnapshot(host.fontNameView), host.getResources());
            host.collageView.addImageItem(item);
            item.setBorderVisible(false);
            item.setSticker(true);
            // value holds the collage image's width and then its height. getImage() has to return
            // a non-null image here, or this line throws.
            int value[] = new int[]{host.collageView.getImage().getWidth(), host.collageView.getImage().getHeight()};
            host.collageView.setTextBounds(host, true, value);
            host.collageView.invalidate();
            host.textDialog.dismiss();
        }
    }
}

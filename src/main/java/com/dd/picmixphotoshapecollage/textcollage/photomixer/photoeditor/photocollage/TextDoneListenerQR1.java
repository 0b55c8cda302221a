/*
 * Click handler for optionF that turns the typed text into a sticker. It rejects empty text,
 * freezes and unfocuses fontView, highlights optionF, snapshots the view into an ImageItem, and
 * adds that item to the collage. It then places the item, redraws, and closes the full font
 * dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/** Commits the typed text as a movable image item into the collage. */
class TextDoneListenerQR1 implements View.OnClickListener {

    final Qopitolasr1 host;

    TextDoneListenerQR1(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Empty text shows a short toast and returns before any state changes, so the dialog stays
        // open.
        if (host.fontView.getText().toString().length() == 0) {
            Toast.makeText(host, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        // Focus is removed before the snapshot is taken from fontView.
        host.fontView.setFocusableInTouchMode(false);
        host.fontView.setFocusable(false);
        host.fontView.clearFocus();
        host.optionA.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionB.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionC.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionD.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionE.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionF.setBackgroundResource(R.color.colorfont);

        Qopitolasr1.hideKeyboardFrom(host, host.fontView);
        // Collage touch is turned off before the new item is added and placed.
        host.collageView.setTouchEnabled(false);

        ImageItem item = new ImageItem(Qopitolasr1.captureViewCopy(host.fontView),
                host.getResources());
        host.collageView.addItem(item);
        item.setBorderVisible(false);
        item.setSticker(true);

        // These are the width and height of the collage's current image, for example {1080, 1920}.
        // getImage() must not be null at this point.
        int[] centreTo = {
                host.collageView.getImage().getWidth(),
                host.collageView.getImage().getHeight()
        };
        host.collageView.placeItem(host, true, centreTo);
        host.collageView.invalidate();
        host.fontFullDialog.dismiss();
    }
}

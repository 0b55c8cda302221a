/*
 * Finishes text editing in Patrioalsc1. Empty text is refused with a toast. Otherwise the text
 * view stops taking input, the done button is highlighted, the keyboard is hidden, and a bitmap
 * snapshot of the text view is added to the sticker view as a text sticker before the dialog
 * closes.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class DoneClickListener2 implements View.OnClickListener {
    final Patrioalsc1 activity;
    DoneClickListener2(Patrioalsc1 activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        // An empty text view returns at once and the dialog stays open.
        if (activity. textView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Focus is dropped before the capture, so the view is no longer editable when it is
            // snapshotted.
            activity.textView.setFocusableInTouchMode(false);
            activity.textView.setFocusable(false);
            activity.textView.clearFocus();
             activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            activity.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            activity.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            activity.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            activity.doneButton.setBackgroundResource(R.color.colorfont);
            activity.hideKeyboard(activity, activity.textView);
            // The sticker is made from what the view shows now, so its background colour and alpha
            // are part of the image.
            Bitmap backBitmap = Patrioalsc1.captureView(activity.textView);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), backBitmap);
            activity.stickerView.addTextSticker(new StickerDrawable(bitmapDrawable));
            // fontDialog is closed only after the sticker has been added.
            activity.fontDialog.dismiss();
        }
    }
}

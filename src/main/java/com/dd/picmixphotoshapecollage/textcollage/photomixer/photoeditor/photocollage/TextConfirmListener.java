/*
 * Confirms the text typed in Qopitolasb1's font dialog. Empty text only shows a toast. Otherwise
 * the edit field is locked and unfocused, the keyboard hidden and the option buttons restyled. A
 * bitmap made from the field's view is then added to the collage as a borderless sticker before
 * the font dialog closes.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class TextConfirmListener implements View.OnClickListener {
    final Qopitolasb1 activity;

    TextConfirmListener(Qopitolasb1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        // Only the empty string is rejected; text made only of spaces passes.
        if (this.activity.fontNameView.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.fontNameView.setFocusableInTouchMode(false);
        this.activity.fontNameView.setFocusable(false);
        this.activity.fontNameView.clearFocus();
        this.activity.keyboardBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.fontNameBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.colorBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.textureBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.centerBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.doneBtn.setBackgroundResource(R.color.colorfont);
        Qopitolasb1.hideKeyboard(this.activity, this.activity.fontNameView);
        this.activity.collageView.setInteractive(false);
        // The item is added first, then made borderless and a sticker, and placed within the
        // background image's width and height. These are the same steps CreateTextTask uses for
        // rendered text.
        ImageItem item = new ImageItem(Qopitolasb1.viewToBitmap(this.activity.fontNameView), this.activity.getResources());
        this.activity.collageView.addItem(item);
        item.setBorderVisible(false);
        item.setSticker(true);
        this.activity.collageView.placeItem(this.activity, true, new int[]{this.activity.collageView.getImage().getWidth(), this.activity.collageView.getImage().getHeight()});
        this.activity.collageView.invalidate();
        this.activity.fontDialog.dismiss();
    }
}

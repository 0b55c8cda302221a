package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * Adds the typed text as a locked, borderless collage item and closes the text dialog.
 */
class TextConfirmListener implements View.OnClickListener {
    final Qopitolasb1 activity;

    TextConfirmListener(Qopitolasb1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        // Empty text only shows a toast, and the dialog stays open.
        if (this.activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", 0).show();
            return;
        }
        // The field becomes non-focusable, so it cannot be edited after confirming. The keyboard
        // is then hidden.
        this.activity.textInput.setFocusableInTouchMode(false);
        this.activity.textInput.setFocusable(false);
        this.activity.textInput.clearFocus();
        this.activity.optionButton1.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.optionButton2.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.optionButton3.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.optionButton4.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.activity.optionButton5.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // The sixth option gets a color background. The other five share one drawable.
        this.activity.optionButton6.setBackgroundResource(R.color.colorfont);
        Qopitolasb1.hideKeyboard(this.activity, this.activity.textInput);
        // Collage interaction is turned off before the item is added and placed.
        this.activity.collageView.setInteractive(false);
        ImageItem item = new ImageItem(Qopitolasb1.readText(this.activity.textInput), this.activity.getResources());
        this.activity.collageView.addItem(item);
        item.setBorderVisible(false);
        item.setSticker(true);
        // Placement is given the collage image's width and height.
        this.activity.collageView.placeItem(this.activity, true, new int[]{this.activity.collageView.getImage().getWidth(), this.activity.collageView.getImage().getHeight()});
        this.activity.collageView.invalidate();
        this.activity.textDialog.dismiss();
    }
}

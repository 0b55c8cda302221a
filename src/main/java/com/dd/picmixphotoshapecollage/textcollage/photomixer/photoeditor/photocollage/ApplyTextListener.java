/*
 * Turns the typed text into a sticker on the collage when the done button is tapped. The text
 * input view is captured as a bitmap and wrapped in an ImageItem. That item is added to the
 * collage view, placed against the size of the collage's current image, and then the text dialog
 * closes.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ApplyTextListener implements View.OnClickListener {
   final Qowestlasp1 activity;

   ApplyTextListener(Qowestlasp1 activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Empty text only shows a toast, and the dialog stays open for more input.
      if(this.activity.textInput.getText().toString().length() == 0) {
         Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
      } else {
         // The input loses focus and the keyboard is hidden before the capture below, so the
         // snapshot is taken with the field no longer in edit mode.
         this.activity.textInput.setFocusableInTouchMode(false);
         this.activity.textInput.setFocusable(false);
         this.activity.textInput.clearFocus();
         this.activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
         this.activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
         this.activity.styleButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
         this.activity.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
         this.activity.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
         this.activity.doneButton.setBackgroundResource(R.color.colorfont);
         Qowestlasp1.hideKeyboard(this.activity, this.activity.textInput);
         // Selection on the collage is switched off before the new item is added.
         this.activity.collageView.setSelectionEnabled(false);
         ImageItem textItem = new ImageItem(Qowestlasp1.captureView(this.activity.textInput), this.activity.getResources());
         this.activity.collageView.addItem(textItem);
         textItem.setHighlighted(false);
         textItem.setSticker(true);
         // The size passed to placeItems comes from the collage's current image, so that image
         // must already be set when this runs.
         int[] size = new int[]{this.activity.collageView.getImage().getWidth(), this.activity.collageView.getImage().getHeight()};
         this.activity.collageView.placeItems(this.activity, true, size);
         this.activity.collageView.invalidate();
         this.activity.textInputDialog.dismiss();
      }

   }
}

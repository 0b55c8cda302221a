/*
 * Done-button handler for the text editor. Empty text is rejected with a toast. Otherwise it
 * freezes the input field, highlights the done button, hides the keyboard, and draws the field
 * into a bitmap. That bitmap is added to the collage as an unhighlighted sticker, and loadItems is
 * called with the size of the collage's base image.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ApplyTextListener2 implements View.OnClickListener {

	final Qowestlasu1 activity;

	ApplyTextListener2(Qowestlasu1 activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// Only a zero-length string is rejected; text made of spaces is still accepted.
		if (activity.textInput.getText().toString().length() == 0) {
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT)
					.show();
		} else {
			// Focus is cleared before the snapshot below, so the bitmap is taken from a field that
			// is no longer being edited.
			activity.textInput.setFocusableInTouchMode(false);
			activity.textInput.setFocusable(false);
			activity.textInput.clearFocus();

			// All option buttons get the plain drawable; only doneButton gets the colorfont
			// background, marking it as the active tab.
			activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

			activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
			activity.backgroundButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
			activity.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
			activity.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
			activity.doneButton.setBackgroundResource(R.color.colorfont);
			Qowestlasu1.hideKeyboard(activity,activity.textInput);
			
			activity.collageView.setEditable(false);
			final ImageItem imageItem = new ImageItem(
					Qowestlasu1.viewToBitmap(activity.textInput),
					activity.getResources());
			activity.collageView.addItem(imageItem);
			imageItem.setHighlighted(false);
			imageItem.setSticker(true);

			// Width and height of the current base image, for example {1080, 1080}, passed with
			// true to loadItems.
			int[] r = {activity.collageView.getImage().getWidth(),
					activity.collageView.getImage().getHeight() };
			activity.collageView.loadItems(activity, true, r);

			activity.collageView.invalidate();
			activity.fontSelectDialog.dismiss();
		}

	}

}

/*
 * Font-tab handler for the text editor. It highlights the font button and hides the keyboard. It
 * then hides the colour and texture grids, shows the third and fourth panels, and fills the third
 * panel with a new FontAdapter over EditorConstants.colors.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FontAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ShowFontsListener implements View.OnClickListener {

	final Qowestlasu1 activity;

	ShowFontsListener(Qowestlasu1 activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {

		// Only fontButton gets the colorfont background; the other five option buttons are reset
		// to the plain drawable.
		activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
		activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
		activity.backgroundButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
		activity.fontButton.setBackgroundResource(R.color.colorfont);
		activity.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
		activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
		Qowestlasu1.hideKeyboard(activity,activity.textInput);

		activity.colorGrid.setVisibility(View.GONE);
		activity.textureGrid.setVisibility(View.GONE);
		activity.thirdPanel.setVisibility(View.VISIBLE);
		activity.fourthPanel.setVisibility(View.VISIBLE);
		// A new adapter is built on every click and replaces the one stored on the activity, so
		// state held by the previous adapter is not kept.
		activity.fontAdapter = new FontAdapter(activity, R.layout.kpoaqrte1,
				EditorConstants.colors, activity);
		activity.thirdPanel.setAdapter(activity.fontAdapter);
	}

}

/*
 * Hides the soft keyboard as soon as the watched view loses focus; gaining focus does nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

class FocusLossListener implements View.OnFocusChangeListener
{
	final Qopitolasb1 activity;

	FocusLossListener(Qopitolasb1 main)
	{
		activity = main;
	}

	public void onFocusChange(View v, boolean hasFocus)
	{
		if (!hasFocus)
			activity.hideKeyboardNow();
	}
}

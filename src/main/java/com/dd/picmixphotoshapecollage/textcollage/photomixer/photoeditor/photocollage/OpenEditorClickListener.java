/*
 * On tap, closes the dialog and opens Patrioalsi1, passing the item's tag under the extra key
 * inputpath; the result comes back to the activity's onActivityResult with request code 101.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsi1;

class OpenEditorClickListener implements View.OnClickListener
{
	final Qopitolasb1 activity;
	private final Dialog dialog;
	private final Object item;

	OpenEditorClickListener(Qopitolasb1 main, Dialog dialog, Object item)
	{
		this.activity = main;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
		Intent it = new Intent(activity, Patrioalsi1.class);
		// The item must be an ImageItem or this cast throws.
		it.putExtra("inputpath", ((ImageItem) item).getTag());
		activity.startActivityForResult(it, 101);
	}

}

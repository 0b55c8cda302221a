/*
 * Closes the item's dialog and opens Patrioalsi1 for a result, passing the item's tag under the
 * inputpath extra.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsi1;

class OpenEditorClickListener3 implements View.OnClickListener
{
	final Qowestlasp1 owner;

	private final Dialog dialog;

	private final Object item;

	OpenEditorClickListener3(final Qowestlasp1 owner, final Dialog dialog, final Object item)
	{
		this.owner = owner;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(final View v)
	{
		this.dialog.dismiss();

		final Intent i = new Intent(this.owner, Patrioalsi1.class);
		// The item must be an ImageItem, or this cast throws ClassCastException.
		i.putExtra("inputpath", ((ImageItem) this.item).getTag());

		// Request code 101 marks this result when the activity returns.
		this.owner.startActivityForResult(i, 101);
	}
}

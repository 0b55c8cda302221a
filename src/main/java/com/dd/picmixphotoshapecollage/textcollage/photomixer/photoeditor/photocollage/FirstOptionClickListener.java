package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * A tap on the bound view selects EditorConstants.firstStickers in the owner's menu. The view itself is
 * ignored.
 */
class FirstOptionClickListener implements View.OnClickListener
{
	final Qowestlasp1 owner;

	FirstOptionClickListener(final Qowestlasp1 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(final View v)
	{
		this.owner.stickerAdapter.setItems(EditorConstants.firstStickers);
	}
}

package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * A tap on the bound view selects EditorConstants.thirdStickers in the owner's menu. The view itself is
 * ignored.
 */
class ThirdOptionClickListener implements View.OnClickListener
{
	final Qowestlasp1 owner;

	ThirdOptionClickListener(final Qowestlasp1 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(final View v)
	{
		this.owner.stickerAdapter.setItems(EditorConstants.thirdStickers);
	}
}

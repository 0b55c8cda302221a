/*
 * Tapping the bound view swaps the sticker list in Qopitolasb1's stickerAdapter; the tapped view
 * is not read, so one instance can serve any view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Shows EditorConstants.thirdStickers in Qopitolasb1's sticker grid.
 */
class ToolbarFirstOptionClickListener implements View.OnClickListener
{
	final Qopitolasb1 owner;

	ToolbarFirstOptionClickListener(final Qopitolasb1 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(final View v)
	{
		this.owner.stickerAdapter.setItems(EditorConstants.thirdStickers);
	}
}

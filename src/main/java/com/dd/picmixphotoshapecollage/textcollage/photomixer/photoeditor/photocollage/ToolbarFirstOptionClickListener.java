package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Same as FirstOptionClickListener, but selects FIRST in Qopitolasb1's menu controller.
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
		this.owner.menuController.select(EditorConstants.firstStickers);
	}
}

package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.view.View.OnClickListener;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Shows the global
 * EditorConstants.sixthStickers in the owner's sticker grid. Nothing from the clicked view is used.
 */
class ModeClickListener implements OnClickListener
{
    final Qopitolasb1 owner;

    ModeClickListener(Qopitolasb1 owner)
    {
    	this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        this.owner.stickerAdapter.setItems(EditorConstants.sixthStickers);
    }
}

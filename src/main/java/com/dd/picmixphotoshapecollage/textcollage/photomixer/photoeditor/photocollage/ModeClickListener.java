package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.view.View.OnClickListener;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Forwards any click to the owner's itemSelectedListener with the global
 * EditorConstants.sixthStickers. Nothing from the clicked view is used.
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
        this.owner.itemSelectedListener.onItemSelected(EditorConstants.sixthStickers);
    }
}

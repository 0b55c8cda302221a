/*
 * No-op OnViewActionListener: onAction does nothing, so view actions routed here produce no
 * response, and owner is only stored.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.OnViewActionListener;

class EmptyActionListener2 implements OnViewActionListener
{
    final Qowestlasz1 owner;

    EmptyActionListener2(Qowestlasz1 owner2)
    {
        this.owner = owner2;
    }

    @Override
    public void onAction()
    {
    }
}

/*
 * Forwards a tap to Patrioalsg1.shareToAnyApp and does nothing else.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class GenericShareClickListener implements View.OnClickListener {
    final Patrioalsg1 owner;

    GenericShareClickListener(Patrioalsg1 owner) {
        this.owner = owner;

    }

    @Override
    public void onClick(View view) {
        owner.shareToAnyApp();
    }
}

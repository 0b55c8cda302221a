/*
 * Click handler that forwards a tap to the owning Patrioalsg1's shareToFacebook() method and keeps
 * no state of its own.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class FacebookClickListener implements View.OnClickListener {
    final Patrioalsg1 owner;

    FacebookClickListener(Patrioalsg1 owner) {
        this.owner = owner;

    }

    @Override
    public void onClick(View view) {
        owner.shareToFacebook();
    }
}

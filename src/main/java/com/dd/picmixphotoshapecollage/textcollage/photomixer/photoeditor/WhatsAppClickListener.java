/*
 * Hands a tap straight to the Patrioalsg1 owner's shareToWhatsApp method; it holds no state of its
 * own.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class WhatsAppClickListener implements View.OnClickListener {
    final Patrioalsg1 owner;

    WhatsAppClickListener(Patrioalsg1 owner) {
        this.owner = owner;

    }

    @Override
    public void onClick(View view) {
        owner.shareToWhatsApp();
    }
}

/*
 * Click handler that hands the share action to the owning Patrioalsf1's sharephtoo() method and
 * keeps no state.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final Patrioalsf1 owner;

    ShareClickListener(Patrioalsf1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.sharephtoo();
    }
}

/*
 * Click handler that passes the delete request straight to the owner's deletephoto() method and
 * holds no other state.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final Patrioalsf1 owner;

    DeleteClickListener(Patrioalsf1 owner) {
        this.owner = owner;

    }

    @Override
    public void onClick(View view) {
        owner.deletephoto();

    }
}

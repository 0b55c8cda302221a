/*
 * Highlights the center icon alone and steps the preview text alignment on each click.
 * owner.fontSelection is kept in step with the gravity and with the image shown on the center
 * icon.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.Gravity;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class GravityToggleClickListener implements View.OnClickListener {
    final Qopitolasm1 owner;

    GravityToggleClickListener(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.centerIcon.setBackgroundResource(R.color.colorfont);
        owner.doneIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // Cycles the text alignment: center -> left -> right -> center
        if (owner.fontSelection == 1) {
            owner.fontSelection = 2;
            owner.fontPreview.setGravity(Gravity.LEFT);
            owner.centerIcon.setImageResource(R.drawable.eiditoreoption3);
        } else if (owner.fontSelection == 2) {
            owner.fontSelection = 3;
            owner.fontPreview.setGravity(Gravity.RIGHT);
            owner.centerIcon.setImageResource(R.drawable.eiditoreoption4);
        } else if (owner.fontSelection == 3) {
            owner.fontSelection = 1;
            owner.fontPreview.setGravity(Gravity.CENTER);
            owner.centerIcon.setImageResource(R.drawable.eiditoreoption2);
        }
    }
}

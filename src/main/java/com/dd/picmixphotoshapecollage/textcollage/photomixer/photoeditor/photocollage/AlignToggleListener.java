/*
 * Handles taps on the align button of a Qopitolasb1 editor. Each tap marks centerBtn as the
 * selected option and moves the gravity of fontNameView one step along its cycle. The editor's
 * shared field fontVariant keeps the place in that cycle between taps. fontVariant holds the step
 * the next tap will act on, not the gravity that is showing now.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.Gravity;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class AlignToggleListener implements View.OnClickListener {
    final Qopitolasb1 editor;

    AlignToggleListener(Qopitolasb1 qopitolasb) {
        this.editor = qopitolasb;
    }

    public void onClick(View v) {
        // The other five option buttons get the plain drawable and centerBtn gets the colorfont
        // colour. This runs before the gravity step, so the highlight moves even when fontVariant
        // matches no branch.
        this.editor.keyboardBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.fontNameBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.colorBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.textureBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.centerBtn.setBackgroundResource(R.color.colorfont);
        this.editor.doneBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // Cycle the text gravity: left, right, center
        if (this.editor.fontVariant == 1) {
            // Example: with fontVariant 1, a tap stores 2 and sets left gravity, the next tap
            // gives 3 and right, and the one after gives 1 and center. A value outside 1 to 3
            // changes neither the gravity nor the icon.
            this.editor.fontVariant = 2;
            this.editor.fontNameView.setGravity(Gravity.LEFT);
            this.editor.centerBtn.setImageResource(R.drawable.eiditoreoption3);
        } else if (this.editor.fontVariant == 2) {
            this.editor.fontVariant = 3;
            this.editor.fontNameView.setGravity(Gravity.RIGHT);
            this.editor.centerBtn.setImageResource(R.drawable.eiditoreoption4);
        } else if (this.editor.fontVariant == 3) {
            this.editor.fontVariant = 1;
            this.editor.fontNameView.setGravity(Gravity.CENTER);
            this.editor.centerBtn.setImageResource(R.drawable.eiditoreoption2);
        }
    }
}

/*
 * Handles the align button of a Qowestlasae1 editor. It marks centerButton as selected, then moves
 * the gravity of textInput one step per tap. The editor's fontVariant field keeps the place in
 * that cycle, and it names the step the next tap will apply. AlignToggleListener runs the same
 * cycle on a different editor, its fontNameView.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.Gravity;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class GravityToggleListener implements View.OnClickListener {
    final Qowestlasae1 editor;

    GravityToggleListener(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    public void onClick(View v) {
        // All six option backgrounds are set on every tap, so whichever option was highlighted
        // before is cleared and only centerButton shows as selected.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.centerButton.setBackgroundResource(R.color.colorfont);
        this.editor.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // Cycle the text gravity: left, right, center
        if (this.editor.fontVariant == 1) {
            // Example: with fontVariant 1, a tap stores 2 with left gravity, later taps give 3
            // with right, then 1 with center. Any other value leaves the gravity and the
            // centerButton icon unchanged.
            this.editor.fontVariant = 2;
            this.editor.textInput.setGravity(Gravity.LEFT);
            this.editor.centerButton.setImageResource(R.drawable.eiditoreoption3);
        } else if (this.editor.fontVariant == 2) {
            this.editor.fontVariant = 3;
            this.editor.textInput.setGravity(Gravity.RIGHT);
            this.editor.centerButton.setImageResource(R.drawable.eiditoreoption4);
        } else if (this.editor.fontVariant == 3) {
            this.editor.fontVariant = 1;
            this.editor.textInput.setGravity(Gravity.CENTER);
            this.editor.centerButton.setImageResource(R.drawable.eiditoreoption2);
        }
    }
}

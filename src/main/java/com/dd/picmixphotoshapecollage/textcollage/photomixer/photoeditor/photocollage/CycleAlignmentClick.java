/*
 * Cycles the text preview's alignment on each click and marks the center button as the active tab;
 * the alignment state lives in the editor's fontIndex.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.Gravity;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class CycleAlignmentClick implements View.OnClickListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that cycles the text alignment
     *
     * @param pe parent instance reference
     */
    CycleAlignmentClick(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {

        // reset tab buttons
        editor.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // centerButton alone gets the colorfont highlight; the other five tab buttons go back to
        // the default drawable.
        editor.centerButton.setBackgroundResource(R.color.colorfont);
        editor.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        // set text alignment
        if (editor.fontIndex == 1) {
            // fontIndex walks 1 → 2 → 3 → 1, giving center → left → right → center; each branch
            // sets the gravity and its matching icon together. A value outside 1 to 3 matches no
            // branch, so the alignment stays as it was while the buttons are still reset.
            editor.fontIndex = 2;
            editor.fontPreview.setGravity(Gravity.LEFT);
            editor.centerButton.setImageResource(R.drawable.eiditoreoption3);
        } else if (editor.fontIndex == 2) {
            editor.fontIndex = 3;
            editor.fontPreview.setGravity(Gravity.RIGHT);
            editor.centerButton.setImageResource(R.drawable.eiditoreoption4);
        } else if (editor.fontIndex == 3) {
            // For example, a fontIndex of 3 wraps to 1, centers the text and shows the
            // eiditoreoption2 icon.
            editor.fontIndex = 1;
            editor.fontPreview.setGravity(Gravity.CENTER);
            editor.centerButton.setImageResource(R.drawable.eiditoreoption2);
        }
    }
}

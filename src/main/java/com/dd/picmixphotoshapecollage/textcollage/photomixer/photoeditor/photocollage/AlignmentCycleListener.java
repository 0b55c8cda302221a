/*
 * Cycles the preview text's alignment on each click and marks the alignment button as the active
 * tool. editor.selectedFont serves as the counter: 1 moves to left, 2 moves to right and 3 moves
 * back to center, and each step also swaps the button's icon.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.Gravity;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class AlignmentCycleListener implements View.OnClickListener {
    final Qopitolash1 editor;

    AlignmentCycleListener(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        // Puts the other toolbar buttons back on the inactive drawable and gives centerIcon the
        // plain colorfont background, the same highlight pattern the other panel listeners use.
        editor.keyboardIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.fontNameIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.colorIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.textureIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.centerIcon.setBackgroundResource(R.color.colorfont);
        editor.doneIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);


        // A selectedFont other than 1, 2 or 3 matches no branch, so the click only restyles the
        // toolbar and leaves alignment unchanged.
        if (editor.selectedFont == 1) {
            editor.selectedFont = 2;
            editor.previewText.setGravity(Gravity.LEFT);
            editor.centerIcon.setImageResource(R.drawable.eiditoreoption3);
        } else if (editor.selectedFont == 2) {
            editor.selectedFont = 3;
            editor.previewText.setGravity(Gravity.RIGHT);
            editor.centerIcon.setImageResource(R.drawable.eiditoreoption4);
        } else if (editor.selectedFont == 3) {
            editor.selectedFont = 1;
            editor.previewText.setGravity(Gravity.CENTER);
            editor.centerIcon.setImageResource(R.drawable.eiditoreoption2);
        }
    }
}

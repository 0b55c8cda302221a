/*
 * Click handler for optionE that steps the text view's gravity through a three-state cycle kept in
 * host.alignment, and swaps optionE's icon to match. Like the other option-button listeners, it
 * first paints its own button with colorfont and the other five with the default drawable, so
 * exactly one button looks selected.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.Gravity;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/** Cycles the primary text-view alignment: center → left → right → center. */
class CycleAlignmentClickListener implements View.OnClickListener {

    final Qopitolasr1 host;

    CycleAlignmentClickListener(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.optionA.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionB.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionC.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionD.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        host.optionE.setBackgroundResource(R.color.colorfont);
        host.optionF.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        // The cycle runs 1 to 2 (left, eiditoreoption3), then 2 to 3 (right, eiditoreoption4),
        // then 3 to 1 (center, eiditoreoption2). Any other value leaves the gravity and icon
        // unchanged, though the highlight still moves.
        if (host.alignment == 1) {
            host.alignment = 2;
            host.fontView.setGravity(Gravity.LEFT);
            host.optionE.setImageResource(R.drawable.eiditoreoption3);
        } else if (host.alignment == 2) {
            host.alignment = 3;
            host.fontView.setGravity(Gravity.RIGHT);
            host.optionE.setImageResource(R.drawable.eiditoreoption4);
        } else if (host.alignment == 3) {
            host.alignment = 1;
            host.fontView.setGravity(Gravity.CENTER);
            host.optionE.setImageResource(R.drawable.eiditoreoption2);
        }
    }
}

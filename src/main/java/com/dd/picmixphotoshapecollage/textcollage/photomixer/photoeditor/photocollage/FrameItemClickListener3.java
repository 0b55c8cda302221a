/*
 * Opens Qopitolasr1 for the frame tapped in a Qopitolass1 list, passing the current
 * CollageLayouts.type and that frame as the intent extras "type" and "frame".
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener3 implements AdapterView.OnItemClickListener {
    final Qopitolass1 activity;

    FrameItemClickListener3(Qopitolass1 qopitolass1) {
        this.activity = qopitolass1;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        int[] frames = CollageLayouts.frames;
        Intent intent = new Intent();
        intent.putExtra("type", CollageLayouts.type);
        // Position i indexes CollageLayouts.frames directly, so the list must show frames in that
        // array's order and show no more of them than it holds.
        intent.putExtra("frame", frames[i]);
        intent.setClass(this.activity, Qopitolasr1.class);
        this.activity.startActivity(intent);
    }
}

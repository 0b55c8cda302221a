package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

/**
 * Opens the collage editor with the tapped frame. The list position indexes
 * CollageLayoutHelper.frames.
 */
class FrameItemClickListener implements OnItemClickListener {
    final Qowestlasaf1 activity;

    FrameItemClickListener(Qowestlasaf1 qowestlasaf1) {
        activity = qowestlasaf1;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        int[] iArr = CollageLayoutHelper.frames;
        Intent intent = new Intent();
        // Passes CollageLayoutHelper.type and the frame resource. This uses startActivity, so no
        // result comes back here.
        intent.putExtra("type", CollageLayoutHelper.type);
        intent.putExtra("frame", iArr[i]);
        intent.setClass(this.activity, Qowestlasae1.class);
        this.activity.startActivity(intent);
    }
}

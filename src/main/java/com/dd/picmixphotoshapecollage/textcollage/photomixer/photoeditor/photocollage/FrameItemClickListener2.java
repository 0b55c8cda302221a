/*
 * Opens the Qopitolash1 editor for a tapped frame, passing FrameConfig.frameType as "type" and the
 * frameValues entry at the tapped position as "frame".
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener2 implements AdapterView.OnItemClickListener {
    final Qopitolasi1 activity;

    FrameItemClickListener2(Qopitolasi1 qopitolasi1) {
        activity = qopitolasi1;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        int[] frames = FrameConfig.frameValues;
        Intent cratedStickerIntent = new Intent();
        cratedStickerIntent.putExtra("type", FrameConfig.frameType);
        // The adapter's item positions must match frameValues one to one; a position past the end
        // of the array throws.
        cratedStickerIntent.putExtra("frame", frames[position]);
        cratedStickerIntent.setClass(activity,
                Qopitolash1.class);
        activity.startActivity(cratedStickerIntent);
    }
}

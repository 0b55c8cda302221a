/*
 * Item click handler for a frame list in Qowestlasv1 that opens Qowestlasu1 with FrameData.type
 * and the frame at the clicked position.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class FrameItemClickListener6 implements OnItemClickListener
{
    final Qowestlasv1 activity;

    FrameItemClickListener6(Qowestlasv1 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int which, long id)
    {
        // The clicked position indexes FrameData.frames directly, so the list items must line up
        // with that array. For example, position 0 sends frames[0] as "frame".
        int[] framebitmap = FrameData.frames;
        Intent intent = new Intent();
        intent.putExtra("type", FrameData.type);
        intent.putExtra("frame", framebitmap[which]);
        intent.setClass(this.activity, Qowestlasu1.class);
        this.activity.startActivity(intent);
    }
}

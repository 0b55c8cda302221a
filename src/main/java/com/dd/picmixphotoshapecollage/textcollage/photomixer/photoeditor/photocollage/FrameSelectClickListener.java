/*
 * Turns a tap on the Qopitolasn1 picker grid into starting Qopitolasm1. The tapped position
 * indexes TextureValues.frames, and that frame id is sent as the "frame" extra, with
 * TextureValues.selectedType as "type".
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameSelectClickListener implements AdapterView.OnItemClickListener {
    final Qopitolasn1 parent;

    FrameSelectClickListener(Qopitolasn1 activity) {
        this.parent = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] res = TextureValues.frames;
        Intent intent = new Intent();
        intent.putExtra("type", TextureValues.selectedType);
        // position must be below TextureValues.frames.length, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        intent.putExtra("frame", res[position]);
        intent.setClass(this.parent, Qopitolasm1.class);
        this.parent.startActivity(intent);
    }
}

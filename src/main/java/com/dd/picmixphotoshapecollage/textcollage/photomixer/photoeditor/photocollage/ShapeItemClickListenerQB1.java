/*
 * Handles a tap in the shape grid by starting Qopitolasb1 with type 1 and the resource id found at
 * the tapped position of ShapeApplication.shapeImageIds.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

/**
 * Opens the shape editor with the tapped shape: thumbnail i is ShapeApplication's shape i.
 */
class ShapeItemClickListenerQB1 implements OnItemClickListener {
    final Qopitolasc1 activity;

    ShapeItemClickListenerQB1(Qopitolasc1 qopitolasc1) {
        activity = qopitolasc1;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        // Position i indexes the array directly, so a grid with more items than shapeImageIds
        // throws ArrayIndexOutOfBoundsException on a tap past its end.
        intent.putExtra("frame", ShapeApplication.shapeImageIds[i]);
        intent.setClass(this.activity, Qopitolasb1.class);
        this.activity.startActivity(intent);
    }
}

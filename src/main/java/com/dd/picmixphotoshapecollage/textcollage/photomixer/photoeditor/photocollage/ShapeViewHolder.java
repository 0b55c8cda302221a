/*
 * Holds the image view of one ShapeAdapter row, along with the adapter that created it.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.ImageView;

class ShapeViewHolder {
    public ImageView imageView;
    final ShapeAdapter adapter;

    ShapeViewHolder(ShapeAdapter adapter) {
        this.adapter = adapter;
    }
}

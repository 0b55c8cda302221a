/*
 * Fills a grid with one cell per entry of the colour array and gives each cell a click listener
 * built from this adapter and that cell's colour. Position 1 shows the picker image rather than a
 * swatch.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The text background colour grid, twin of ColorAdapter. Position 1 (#f2f1f0) shows the picker
 * image; a tap reports the cell's colour as the text background.
 */
public class FontAdapter extends BaseAdapter {
    final FrameSelectListener listener;
    private final Context context;
    private final int layoutId;
    private final int[] colors;

    public FontAdapter(Context context, int layoutId, int[] colors, FrameSelectListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.colors = colors;
        this.listener = listener;
    }

    public int getCount() {
        return colors.length;
    }

    /**
     * No item objects are offered, and every id below is 0. Callers work from the position alone.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call and convertView is ignored, so the image or
        // background set below never carries over from an earlier cell.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.stickersizephto);
        // Position 1 shows the picker image instead of a swatch, yet its tap still reports
        // colors[1]. An array with fewer than two entries never reaches this branch.
        if (position == 1) {
            imageView.setImageResource(R.drawable.eiditoreoption12);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }
        imageView.setOnClickListener(new BackgroundColorClickListener(this, colors[position]));
        return view;
    }
}

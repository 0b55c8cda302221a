/*
 * Serves one grid cell per drawable id in the current array and wires each cell's image so that a
 * tap reports that id back through the FrameSelectListener.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The sticker grid over drawable ids; the category buttons swap its set with setItems.
 */
public class StickerAdapter extends BaseAdapter {
    final FrameSelectListener listener;
    private final Context context;
    private final int layoutId;
    private int[] stickers;

    public StickerAdapter(Context context, int layoutId, int[] stickers, FrameSelectListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.stickers = stickers;
        this.listener = listener;
    }

    /**
     * Keeps the given array itself and tells the grid to rebuild its cells.
     */
    public void setItems(int[] stickers) {
        this.stickers = stickers;
        notifyDataSetChanged();
    }

    public int getCount() {
        return stickers.length;
    }

    /**
     * Cells are built from the position alone in getView, so no item or id is offered here.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.stickersizephto);
        imageView.setImageResource(stickers[position]);
        imageView.setOnClickListener(new StickerClickListener(this, stickers[position]));
        return view;
    }
}

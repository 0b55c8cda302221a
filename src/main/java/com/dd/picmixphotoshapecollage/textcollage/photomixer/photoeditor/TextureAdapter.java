/*
 * Builds font-picker labels for a list or grid; the shared listener field is read by
 * ItemTagClickListener, which gets this adapter and the label on each click.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.FontLoader;

/**
 * The font list: one label per asset font path, drawn in that font. The label carries its path
 * as tag, which ItemTagClickListener reports.
 */
public class TextureAdapter extends BaseAdapter {
    final FrameSelectListener listener;
    private final Context context;
    private final int layoutId;
    private final String[] fontPaths;

    public TextureAdapter(Context context, int layoutId, String[] fontPaths, FrameSelectListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.fontPaths = fontPaths;
        this.listener = listener;
    }

    public int getCount() {
        return fontPaths.length;
    }

    /**
     * getItem and getItemId return null and 0 for every position, so callers can rely only on the
     * count and the views.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new label is inflated on every call; convertView is ignored, so no view is reused and
        // each label gets a fresh listener.
        TextView label = (TextView) LayoutInflater.from(context).inflate(layoutId, parent, false);
        label.setTypeface(FontLoader.getTypeface(context, fontPaths[position]));
        label.setTag(fontPaths[position]);
        label.setOnClickListener(new ItemTagClickListener(this, label));
        return label;
    }
}

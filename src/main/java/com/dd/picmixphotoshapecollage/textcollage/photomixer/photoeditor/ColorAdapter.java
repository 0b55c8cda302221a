package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Grid adapter with one cell per entry in colors. Each getView call inflates a fresh cell and
 * ignores convertView, so nothing is reused while scrolling.
 */
public class ColorAdapter extends BaseAdapter
{
    FrameSelectListener listener;
    Context context;
    private int layoutId;
    private int[] colors = null;
    private g_2 imageLoader;
    private d_2 displayOptions;
    public static String key = TextStyleActivity.keyPart + KeyPartProvider.keyPart + KeyPartSource.keyPart + KeyPartStore.keyPart + TextStyleActivity.keyPart + KeyPartProvider.keyPart + KeyPartSource.keyPart;

    public ColorAdapter(Context context, int layoutId, int[] colors, FrameSelectListener listener)
    {
        this.context = context;
        this.listener = listener;
        this.layoutId = layoutId;
        this.colors = colors;
        this.imageLoader = g_2.a();
        this.displayOptions = new f_2().b(R.drawable.ic_empty).d(android.R.drawable.ic_menu_gallery).c(android.R.drawable.ic_menu_gallery).a();
    }

    public int getCount()
    {
        // colors must be non-null. Its length is the number of cells.
        return colors.length;
    }

    public Object getItem(int position)
    {
        return null;
    }

    public long getItemId(int position)
    {
        return 0;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = LayoutInflater.from(this.context).inflate(R.layout.kpoaqrte1, parent, false);
        final ImageView imageView = (ImageView) view.findViewById(R.id.stickersizephto);
        // The cell's view id is set to the color value itself, so the color travels with the
        // clicked view.
        imageView.setId(colors[position]);
        // Position 0 shows a fixed image instead of a swatch. Every other position is filled with
        // its own color.
        if (position == 0)
        {
            imageView.setImageResource(R.drawable.eiditoreoption12);
        }
        else
        {
            imageView.setBackgroundColor(colors[position]);
        }

        imageView.setOnClickListener(new SecondaryTextAlphaSeekListener(this, imageView));
         return view;
    }

}

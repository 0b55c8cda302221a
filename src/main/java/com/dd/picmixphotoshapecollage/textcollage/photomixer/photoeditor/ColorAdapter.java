/*
 * Grid adapter for colour swatches. Each cell inflates a fresh layout, stores the colour value as
 * the image view's id and attaches a SecondaryTextAlphaSeekListener that gets this adapter and
 * that view. Position 0 shows the picker icon instead of a swatch. getItem and getItemId return
 * fixed placeholders, so each colour reaches the click handler only through the view id.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ColorAdapter extends BaseAdapter
{
    FrameSelectListener listener;
    Context context;
    private int layoutId;
    private int[] colors = null;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    /**
     * Joins static keyPart fields from four classes when ColorAdapter is first loaded.
     */
    public static String key = Patrioalse1.keyPart + KeyPartProvider.keyPart + KeyPartSource.keyPart + KeyPartStore.keyPart + Patrioalse1.keyPart + KeyPartProvider.keyPart + KeyPartSource.keyPart;

    public ColorAdapter(Context context, int layoutId, int[] colors, FrameSelectListener listener)
    {
        this.context = context;
        this.listener = listener;
        this.layoutId = layoutId;
        this.colors = colors;
        this.imageLoader = ImageLoader.getInstance();
        this.displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_empty).showImageOnLoading(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    public int getCount()
    {
        // One cell per colour. An empty array gives an empty grid.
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
        // A new view is inflated on every call and convertView is ignored, which is why the
        // ViewHolder lint warning is suppressed.
        View view = LayoutInflater.from(this.context).inflate(R.layout.kpoaqrte1, parent, false);
        final ImageView imageView = (ImageView) view.findViewById(R.id.stickersizephto);
        // The colour int becomes the view id. Ids can be negative, and two cells share an id when
        // a colour repeats.
        imageView.setId(colors[position]);
        // Entry 0 gets the picker icon, and its colour value is never painted.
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

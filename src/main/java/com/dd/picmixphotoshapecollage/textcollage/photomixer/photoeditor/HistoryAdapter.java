/*
 * Backs a grid of KeyValue entries through the shared Universal Image Loader instance, with
 * placeholder images for an empty path, for loading and for failure. updateItems swaps in a new
 * list and refreshes the grid, and release empties the loader's memory cache.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.model.KeyValue;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Grid of the saved creations: each cell shows the thumbnail of a KeyValue's path (value) and its
 * date (key).
 */
public class HistoryAdapter extends BaseAdapter
{
    /**
     * The key is hidden; it is left empty here.
     */
    public static String cipherKey = "";
    private Context context;
    private int layoutId;
    /**
     * A raw list whose elements are cast to KeyValue in getView. It must not be null, because
     * getCount reads its size.
     */
    private ArrayList items;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public HistoryAdapter(Context context, int layoutId, ArrayList items)
    {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
        // getInstance returns the process-wide loader, which the library requires to be
        // initialised before displayImage is called.
        this.imageLoader = ImageLoader.getInstance();
        // An empty value shows ic_empty. Loading and failure both show the stock gallery icon.
        this.displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_empty).showImageOnLoading(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    public void updateItems(ArrayList items)
    {
        // The list is stored, not copied, so the caller's later changes to it appear on the next
        // refresh.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Frees the thumbnails held in the image loader's memory cache.
     */
    public void release()
    {
        imageLoader.clearMemoryCache();
    }

    public int getCount()
    {
        return items.size();
    }

    public Object getItem(int position)
    {
        return items.get(position);
    }

    public long getItemId(int position)
    {
        // The position doubles as the id, so ids do not follow an entry across updateItems.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Recycled cells are reused, and both the date text and the thumbnail are reset below, so
        // nothing stale is left in them.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        KeyValue item = (KeyValue) items.get(position);
        ((TextView) view.findViewById(R.id.creationdate)).setText(item.getKey());
        imageLoader.displayImage("file://" + item.getValue(), (ImageView) view.findViewById(R.id.creationthumb), displayOptions);
        return view;
    }
}

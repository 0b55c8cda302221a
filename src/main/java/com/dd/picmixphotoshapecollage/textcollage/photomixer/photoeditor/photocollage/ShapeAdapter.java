/*
 * Shows a list of drawable resource ids as images: each row inflates the kpolaiop1 layout and puts
 * its id into that layout's imgviewstukcer ImageView.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import java.util.ArrayList;

public class ShapeAdapter extends ArrayAdapter<Integer> {
    public ShapeAdapter(Context context, int i, ArrayList<Integer> arrayList) {
        super(context, i, arrayList);
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup parent) {
        int intValue = getItem(i).intValue();
        // A new row is inflated on every call and the recycled view argument is ignored; the
        // layout id given to the constructor is not used here either.
        View inflate = ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(R.layout.kpolaiop1, parent, false);
        ShapeViewHolder shapeViewHolder=new ShapeViewHolder(this);
        shapeViewHolder.imageView = (ImageView) inflate.findViewById(R.id.imgviewstukcer);
        shapeViewHolder.imageView.setImageResource(intValue);
        return inflate;
    }
}

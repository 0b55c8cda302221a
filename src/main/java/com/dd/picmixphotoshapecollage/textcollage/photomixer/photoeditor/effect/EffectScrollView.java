/*
 * Builds a horizontal strip of square effect thumbnails and reports taps as index selections.
 * populate stores its arguments and replaces any previous children with one horizontal
 * LinearLayout. For each entry in FilterConfig.filterTypes it inflates a cell whose button shows
 * the placeholder bitmap, with a spinner, until imageLoader fills it. Each button's id is its
 * index, which ItemClickListener reads back on click to set selectedIndex and call
 * selectionListener. The listener must be set through setOnItemLockedListener before populate,
 * because populate ends by reporting index 0 to it.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.filter.FilterConfig;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.filter.FilterType;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import java.util.ArrayList;

/**
 * Horizontal strip showing the thumbnails of all effects for image editing
 * */
public class EffectScrollView extends HorizontalScrollView {

	public static String urlPrefix = "http://www.";

	public void setOnItemLockedListener(OnItemSelectedListener onItemSelectedListener) {
		this.selectionListener = onItemSelectedListener;
	}
	
	/**
	 * Package-visible so ItemClickListener can call it on every thumbnail tap; populate also calls
	 * it once with index 0.
	 */
	OnItemSelectedListener selectionListener;

	private Context context;
	private EffectImage imageLoader;
	private Bitmap placeholderBitmap;
	private Bitmap overlayBitmap;
	private ArrayList items = null;
	private long createdTime = System.currentTimeMillis();
	private Point viewSize;
	
	public EffectScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public EffectScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EffectScrollView(Context context) {
		super(context);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	 /**
	  * Package-visible so ItemClickListener can record the tapped index; populate resets it to 0
	  * both before and after building the strip.
	  */
	 int selectedIndex = 0;
	
	/**
	 * Fills the view with all the thumbnails for the editing
	 * */
	public void populate(Context context,EffectImage imageLoader, Bitmap placeholderBitmap, Bitmap  overlayBitmap, ArrayList items, Point viewSize,FilterType[] hfItem) {
		
		this.context = context;

		this.imageLoader = imageLoader;
		this.placeholderBitmap = placeholderBitmap;
		this.overlayBitmap = overlayBitmap;
		this.items = items;
		this.viewSize = viewSize;
		selectedIndex = 0;

		
		// A HorizontalScrollView accepts only one direct child, so the old strip must be removed
		// before a repeated populate adds a new one.
		this.removeAllViews();

		LinearLayout linearLayout = new LinearLayout(this.getContext());
		linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		addView(linearLayout); 

		// each thumbnail is a square one sixth of the view width
		int hvfSize = viewSize.x / 6;

		// The loop length comes from FilterConfig.filterTypes, but each index is also used into hfItem,
		// so hfItem must hold at least that many entries.
		for(int i=0;i<=FilterConfig.filterTypes.length-1;i++){
					 
					RelativeLayout rl = (RelativeLayout) View.inflate(getContext(),R.layout.kpolaiov1, null);
					
					// For a viewSize.x of 720 each cell is 120 by 120 pixels; integer division
					// drops any remainder, so 725 also gives 120.
					rl.setLayoutParams(new ViewGroup.LayoutParams(hvfSize, hvfSize));
					
					ImageButton photoImgButton= (ImageButton)rl.findViewById(R.id.phtooimgview);
					
					ProgressBar spinner = (ProgressBar)rl.findViewById(R.id.barlodinngphotos);
					
					
					// The id doubles as the position reported on click, so the ids run from 0 to
					// filterTypes.length minus 1.
					photoImgButton.setId(i);
					photoImgButton.setOnClickListener(new ItemClickListener(this));
					
					photoImgButton.setImageBitmap(placeholderBitmap);
					
					photoImgButton.setTag(hfItem[i]);
					
					imageLoader.loadImage(hfItem[i],"",context,photoImgButton,spinner);
					
					linearLayout.addView(rl);
		}
			
		selectedIndex = 0;
		selectionListener.onItemSelected(selectedIndex);
	}

}

package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Fills the single-photo editors' two strips with count tiles each: the texture strip reports
 * a texture drawable to onTextureSelected, the shape strip a shape (mask or frame) drawable to
 * onFrameSelected. frameResource and maskResource are the PIP editor's current frame and mask.
 */
public class ToolbarHelper {
    public static int frameResource;
    public static int maskResource;

    public static void fillTextures(Context context, LinearLayout strip, FrameSelectListener listener, int count) {
        fill(context, strip, listener, AppState.stickerTextures, count, true);
    }

    public static void fillShapes(Context context, LinearLayout strip, FrameSelectListener listener, int count) {
        fill(context, strip, listener, AppState.transparentImages, count, false);
    }

    /** A strip of palette colours (at most count) that reports a colour to onTextureSelected. */
    public static void fillColors(Context context, LinearLayout strip, FrameSelectListener listener, int count) {
        fillColors(context, strip, listener, count, true);
    }

    /** The same strip; texture false reports the colour to onFrameSelected. */
    public static void fillColors(Context context, LinearLayout strip, FrameSelectListener listener, int count, boolean texture) {
        int size = (int) context.getResources().getDimension(R.dimen.textureSize);
        for (int i = 0; i < count && i < EditorConstants.colors.length; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            imageView.setBackgroundColor(EditorConstants.colors[i]);
            imageView.setOnClickListener(new StripTileClickListener(listener, EditorConstants.colors[i], texture));
            strip.addView(imageView);
        }
    }

    public static void fill(Context context, LinearLayout strip, FrameSelectListener listener, int[] ids, int count, boolean texture) {
        int size = (int) context.getResources().getDimension(R.dimen.textureSize);
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(ids[i]);
            imageView.setOnClickListener(new StripTileClickListener(listener, ids[i], texture));
            strip.addView(imageView);
        }
    }
}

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
    /**
     * The PIP editor's strips: its frames (each over the one mask maskpip01) and the tiles for the
     * frame's inner photo, the gallery tile first.
     */
    public static int[] pipFrames = {R.drawable.bigpip01, R.drawable.bigpip02, R.drawable.bigpip01, R.drawable.bigpip02,
            R.drawable.bigpip01, R.drawable.bigpip02, R.drawable.bigpip01, R.drawable.bigpip02, R.drawable.bigpip01, R.drawable.bigpip02,
            R.drawable.bigpip01, R.drawable.bigpip02, R.drawable.bigpip01, R.drawable.bigpip02, R.drawable.bigpip01, R.drawable.bigpip02,
            R.drawable.bigpip01, R.drawable.bigpip02, R.drawable.bigpip01, R.drawable.bigpip02};
    public static int[] pipPhotos = {R.drawable.gallerycroos, R.drawable.stickertexture01, R.drawable.stickertexture02,
            R.drawable.stickertexture03, R.drawable.stickertexture04, R.drawable.stickertexture05, R.drawable.stickertexture06,
            R.drawable.stickertexture07, R.drawable.stickertexture08, R.drawable.stickertexture09, R.drawable.stickertexture10,
            R.drawable.stickertexture11, R.drawable.stickertexture12, R.drawable.stickertexture13, R.drawable.stickertexture14,
            R.drawable.stickertexture15, R.drawable.stickertexture16, R.drawable.stickertexture17, R.drawable.stickertexture18,
            R.drawable.stickertexture19};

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

package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.AdapterView;

import java.util.Arrays;

/**
 * The frame picker of Qowestlasae1: the shape grid with one thumbnail per frame of
 * CollageLayoutHelper.
 */
public class Qowestlasaf1 extends Qopitolasc1 {

    @Override
    protected int[] shapes() {
        return Arrays.copyOf(TextureResources.smallEightShapes, CollageLayoutHelper.frames.length);
    }

    @Override
    protected AdapterView.OnItemClickListener tapListener() {
        return new FrameItemClickListener(this);
    }
}

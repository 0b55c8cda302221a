package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.AdapterView;

import java.util.Arrays;

/**
 * The frame picker of Qopitolasr1: the shape grid with one thumbnail per frame of CollageLayouts.
 */
public class Qopitolass1 extends Qopitolasc1 {

    @Override
    protected int[] shapes() {
        return Arrays.copyOf(TextureResources.smallFourShapes, CollageLayouts.frames.length);
    }

    @Override
    protected AdapterView.OnItemClickListener tapListener() {
        return new FrameItemClickListener3(this);
    }
}

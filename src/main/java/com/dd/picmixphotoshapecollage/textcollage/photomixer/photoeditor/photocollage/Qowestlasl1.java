package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.AdapterView;

import java.util.Arrays;

/**
 * The frame picker of Qowestlask1: the shape grid with one thumbnail per frame of FrameData.
 */
public class Qowestlasl1 extends Qopitolasc1 {

    @Override
    protected int[] shapes() {
        return Arrays.copyOf(TextureResources.smallNineShapes, FrameData.frameIds.length);
    }

    @Override
    protected AdapterView.OnItemClickListener tapListener() {
        return new FrameItemClickListener4(this);
    }
}

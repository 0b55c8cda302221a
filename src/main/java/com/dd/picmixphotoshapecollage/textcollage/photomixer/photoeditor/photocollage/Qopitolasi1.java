package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.AdapterView;

import java.util.Arrays;

/**
 * The frame picker of Qopitolash1: the shape grid with one thumbnail per frame of FrameConfig.
 */
public class Qopitolasi1 extends Qopitolasc1 {

    @Override
    protected int[] shapes() {
        return Arrays.copyOf(TextureResources.smallThreeShapes, FrameConfig.frameValues.length);
    }

    @Override
    protected AdapterView.OnItemClickListener tapListener() {
        return new FrameItemClickListener2(this);
    }
}

package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.AdapterView;

import java.util.Arrays;

/**
 * The frame picker of Qowestlasp1: the shape grid with one thumbnail per frame of FrameData.
 */
public class Qowestlasq1 extends Qopitolasc1 {

    @Override
    protected int[] shapes() {
        return Arrays.copyOf(TextureResources.smallTwoShapes, FrameData.frameIds.length);
    }

    @Override
    protected AdapterView.OnItemClickListener tapListener() {
        return new FrameItemClickListener5(this);
    }
}

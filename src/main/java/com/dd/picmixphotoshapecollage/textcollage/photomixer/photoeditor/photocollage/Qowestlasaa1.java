package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.AdapterView;

import java.util.Arrays;

/**
 * The frame picker of Qowestlasz1: the shape grid with one thumbnail per frame of ShapeProvider.
 */
public class Qowestlasaa1 extends Qopitolasc1 {

    @Override
    protected int[] shapes() {
        return Arrays.copyOf(TextureResources.smallSixShapes, ShapeProvider.frameIds.length);
    }

    @Override
    protected AdapterView.OnItemClickListener tapListener() {
        return new FrameGridClickListener(this);
    }
}

package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.widget.AdapterView;

import java.util.Arrays;

/**
 * The frame picker of Qopitolasm1: the shape grid with one thumbnail per frame of TextureValues.
 */
public class Qopitolasn1 extends Qopitolasc1 {

    @Override
    protected int[] shapes() {
        return Arrays.copyOf(TextureResources.smallFiveShapes, TextureValues.frames.length);
    }

    @Override
    protected AdapterView.OnItemClickListener tapListener() {
        return new FrameSelectClickListener(this);
    }
}

package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialog's preview field: the typed text in the chosen font, colour and background.
 */
public class Pataqiodlsh1 extends EditText {
    public Pataqiodlsh1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Touch listener that swallows every touch on the view it is attached to: because onTouch returns
 * true, that view's own touch handling, clicks included, does not run.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TextAlphaSeekListener implements View.OnTouchListener {
    final Patrioalse1 owner;

    TextAlphaSeekListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    // Consumes every touch event
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }


}

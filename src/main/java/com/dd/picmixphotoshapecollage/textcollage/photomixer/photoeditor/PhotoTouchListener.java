/*
 * Consumes every touch on the view it is set on without acting on it, so that view's own touch
 * handling never runs.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PhotoTouchListener implements View.OnTouchListener {
    final Pataqiodlss1 owner;

    PhotoTouchListener(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}

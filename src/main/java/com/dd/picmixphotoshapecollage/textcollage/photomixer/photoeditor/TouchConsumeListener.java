package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchConsumeListener implements View.OnTouchListener
{
    // The parent activity hosting this touch listener
    private final Patrioalsa1 host;

    TouchConsumeListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    /**
     * Consuming every event, including the down event, also stops the view's own click handling
     * from firing.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Return true to prevent touch events from propagating to the parent view
        return true;
    }
}

/*
 * Turns raw touch events into direct changes to the touched view's translation and uniform scale.
 * The last raw pointer position and the two-finger starting state are kept between calls.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the touched view be dragged with one finger and scaled with two.
 */
class GestureTouchListener implements View.OnTouchListener
{
    /**
     * lastX and lastY hold the previous event's raw position. startSpacing and startScale are set
     * when a second finger lands.
     */
    private float lastX, lastY, startSpacing, startScale;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        // A second finger fixes the baseline. For example, fingers 100 px apart at scale 1.0 that
        // spread to 150 px give 1.0 * 150 / 100 = 1.5.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN)
        {
            startSpacing = spacing(event);
            startScale = view.getScaleX();
        }
        else if (event.getActionMasked() == MotionEvent.ACTION_MOVE)
        {
            // startSpacing begins at 0 and is 0 when both fingers land on the same spot. This
            // guard avoids dividing by zero and falls back to dragging.
            if (event.getPointerCount() > 1 && startSpacing > 0)
            {
                view.setScaleX(startScale * spacing(event) / startSpacing);
                // The Y scale copies the X scale, so the view keeps its proportions.
                view.setScaleY(view.getScaleX());
            }
            else
            {
                // Raw screen coordinates are used, so the view's own movement does not shift the
                // reference point.
                view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
            }
        }
        // These are updated on every event, including the first down, so the first move's delta is
        // measured from the touch point.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Returning true claims the gesture, so later events of the same gesture keep coming here.
        return true;
    }

    private static float spacing(MotionEvent event)
    {
        // This reads pointers 0 and 1 and is only called once a second pointer is down.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}

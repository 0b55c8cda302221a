/*
 * Moves, scales and turns the touched view by changing its translation, scale and rotation
 * properties, using raw screen coordinates that stay steady while the view itself moves. Each move
 * applies only the change since the previous event, then stores the new values as the base for the
 * next one.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger drags the touched view; two fingers scale and rotate it.
 */
class PhotoGestureListener implements View.OnTouchListener {
    private float lastX, lastY, lastDistance, lastAngle;
    /**
     * 0 idle, 1 one-finger drag, 2 two-finger scale and turn; lifting any finger drops to 0, so
     * the remaining finger moves nothing.
     */
    private int mode;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            lastX = event.getRawX();
            lastY = event.getRawY();
            mode = 1;
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            lastDistance = distance(event);
            lastAngle = angle(event);
            mode = 2;
            break;
        case MotionEvent.ACTION_POINTER_UP:
        case MotionEvent.ACTION_UP:
            mode = 0;
            break;
        case MotionEvent.ACTION_MOVE:
            if (mode == 1) {
                view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
            } else if (mode == 2 && lastDistance > 0) {
                // The lastDistance check in the branch test keeps this from dividing by zero when
                // both fingers start on one point; e.g. fingers 100 px apart moving to 150 px give
                // 1.5.
                float scale = distance(event) / lastDistance;
                view.setScaleX(view.getScaleX() * scale);
                view.setScaleY(view.getScaleY() * scale);
                view.setRotation(view.getRotation() + angle(event) - lastAngle);
                lastDistance = distance(event);
                lastAngle = angle(event);
            }
            break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getRawX(0) - event.getRawX(1), event.getRawY(0) - event.getRawY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getRawY(1) - event.getRawY(0), event.getRawX(1) - event.getRawX(0)));
    }
}

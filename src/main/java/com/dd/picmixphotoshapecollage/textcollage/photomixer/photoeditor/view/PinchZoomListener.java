/*
 * Zooms the crop view on a pinch: each step post-scales the view's matrix by that step's factor
 * around the fingers' focus point, then moved applies it and notifies.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view;

import android.view.ScaleGestureDetector;

class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final Pataqiodlsbbb1 view;

    PinchZoomListener(Pataqiodlsbbb1 view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        view.moved();
        return true;
    }
}

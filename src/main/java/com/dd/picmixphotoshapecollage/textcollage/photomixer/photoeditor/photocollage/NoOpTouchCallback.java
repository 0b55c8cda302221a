/*
 * Implements OnViewActionListener with an empty onAction, which gives a listener slot a callback
 * with no effect.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.OnViewActionListener;

/**
 * Ignores the crop view's moves and zooms.
 */
class NoOpTouchCallback implements OnViewActionListener {
    final Qopitolash1 editor;

    NoOpTouchCallback(Qopitolash1 editor) {
        this.editor = editor;
    }

    @Override
    public void onAction() {
    }
}

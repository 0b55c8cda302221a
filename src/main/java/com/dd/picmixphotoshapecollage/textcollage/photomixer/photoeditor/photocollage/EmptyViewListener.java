package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.ViewListener;

/**
 * Ignores view events; onViewEvent has no effect.
 */
class EmptyViewListener implements ViewListener {
    final Qopitolasm1 activity;

    EmptyViewListener(Qopitolasm1 qopitolasm1) {
        activity = qopitolasm1;
    }

    @Override
    public void onViewEvent() {
    }
}

/*
 * A placeholder view action listener for Qopitolasm1, which it keeps in a field but never uses.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.OnViewActionListener;

/**
 * Ignores view events; onAction has no effect.
 */
class EmptyViewListener implements OnViewActionListener {
    final Qopitolasm1 activity;

    EmptyViewListener(Qopitolasm1 qopitolasm1) {
        activity = qopitolasm1;
    }

    @Override
    public void onAction() {
    }
}

package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

/**
 * onAction does nothing, so canvas changes are not passed on to host.
 */
class CanvasViewListener implements com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.OnViewActionListener {
    final Qopitolasb1 host;

    CanvasViewListener(Qopitolasb1 host) {
        this.host = host;
    }
    @Override
    public void onAction() {

    }
}

/*
 * Implements OnViewActionListener with an empty onAction, for callers that need a listener
 * instance but no reaction to the action.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

/** No-op observer. */
class NoOpCallback implements com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.OnViewActionListener {

    final Qopitolasr1 host;

    NoOpCallback(Qopitolasr1 host) {
        this.host = host;
    }

    @Override
    public void onAction() {
        // Intentionally empty.
    }
}

/*
 * Implements OnViewActionListener with an empty onAction, so the action it is registered for has
 * no effect on the host.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.OnViewActionListener;

class DialogCancelListener implements OnViewActionListener {
    final Qowestlask1 host;

    DialogCancelListener(Qowestlask1 host) {
        this.host = host;
    }

    @Override
    public void onAction() {
    }
}

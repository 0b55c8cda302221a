/*
 * Holds a Qowestlasae1 activity, but onAction does nothing, so registering this listener turns
 * actions into no-ops.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.OnViewActionListener;

class EmptyViewActionListener implements OnViewActionListener {
    final Qowestlasae1 activity;

     EmptyViewActionListener(Qowestlasae1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
    }
}

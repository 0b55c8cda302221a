package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.OnViewActionListener;

/**
 * Cancelling the dialog has no effect here; the text editor's state is left as it was.
 */
class DialogCancelListener implements OnViewActionListener {
    final TextEditorActivity host;

    DialogCancelListener(TextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onAction() {
    }
}

package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import android.view.View;

class MenuToolFourClickListener implements View.OnClickListener {
    final MenuEditorActivity host;

    MenuToolFourClickListener(MenuEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Clicks before the host reports ready do nothing.
        if (host.isReady()) {
            Intent intent = new Intent(host, ToolFourActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            host.startActivity(intent);
            // The tool activity is started from the still-running host, and only then does the
            // editor close.
            host.finishEditing();
        }
    }
}

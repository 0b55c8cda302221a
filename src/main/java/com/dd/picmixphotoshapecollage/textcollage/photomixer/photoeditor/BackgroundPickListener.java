package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class BackgroundPickListener implements i{

    final TextEditorActivity activity;
    BackgroundPickListener(TextEditorActivity activity){
        this.activity=activity;
    }
    @Override
    public void a(a dialog, int color) {
        // Stored so the opacity seek bar can rebuild this color with a new alpha.
        activity. backgroundColor = color;
        activity. textView.setBackgroundColor(color);

    }

    @Override
    public void a(a dialog) {

    }
}

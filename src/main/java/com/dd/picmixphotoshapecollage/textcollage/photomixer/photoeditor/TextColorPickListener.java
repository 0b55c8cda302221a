package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class TextColorPickListener implements i{
    final TextEditorActivity activity;
    TextColorPickListener(TextEditorActivity activity){
        this.activity=activity;
    }
    /**
     * The picked color goes straight to the text color. The callback without a color does nothing.
     */
    @Override
    public void a(a dialog, int color) {
        activity. textView.setTextColor(color);

    }

    @Override
    public void a(a dialog) {

    }
}

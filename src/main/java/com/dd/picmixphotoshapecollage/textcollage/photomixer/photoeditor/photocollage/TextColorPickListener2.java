package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

class TextColorPickListener2 implements yuku.ambilwarna.i {
    final TextEditorActivity host;

    TextColorPickListener2(TextEditorActivity host) {
        this.host = host;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // The received int is applied unchanged as the text color of the input field.
        host.fontNameView.setTextColor(color);
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }
}

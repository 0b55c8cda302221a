package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Replaces the sticker adapter's items with firstStickers. stickerAdapter must already exist on the
 * editor when this is clicked.
 */
class ChooseStyleAClick implements View.OnClickListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that selects style set A
     *
     * @param pe parent instance reference
     */
    ChooseStyleAClick(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        // user selected style A button
        editor.stickerAdapter.setItems(EditorConstants.firstStickers);
    }
}

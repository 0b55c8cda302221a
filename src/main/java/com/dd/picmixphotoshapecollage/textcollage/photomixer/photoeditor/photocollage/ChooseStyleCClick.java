package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Replaces the sticker adapter's items with thirdStickers. stickerAdapter must already exist on the
 * editor when this is clicked.
 */
class ChooseStyleCClick implements View.OnClickListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that selects style set C
     *
     * @param pe parent instance reference
     */
    ChooseStyleCClick(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        // user selected style C button
        editor.stickerAdapter.setItems(EditorConstants.thirdStickers);
    }
}

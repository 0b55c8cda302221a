package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Replaces the sticker adapter's items with sixthStickers. stickerAdapter must already exist on the
 * editor when this is clicked.
 */
class ChooseStyleFClick implements View.OnClickListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that selects style set F
     *
     * @param pe parent instance reference
     */
    ChooseStyleFClick(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        // user selected style F button
        editor.stickerAdapter.setItems(EditorConstants.sixthStickers);
    }
}

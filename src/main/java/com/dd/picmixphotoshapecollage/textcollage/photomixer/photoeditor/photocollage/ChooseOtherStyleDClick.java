package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

/**
 * Same as ChooseStyleDClick but for a Qopitolasb1 editor: loads fourthStickers into its stickerAdapter,
 * which must exist before the click.
 */
class ChooseOtherStyleDClick implements View.OnClickListener {

    /**
     * Outer instance reference
     */
    final Qopitolasb1 editor;

    /**
     * Creates a listener that selects style set D
     *
     * @param pe parent instance reference
     */
    ChooseOtherStyleDClick(Qopitolasb1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        // user selected style D button
        editor.stickerAdapter.setItems(EditorConstants.fourthStickers);
    }
}

/*
 * Switches the text dialog to its texture tab. It highlights textureButton, hides the soft
 * keyboard, shows fontColorGrid together with colorTextLayout, and binds a new FontAdapter over
 * EditorConstants.colors to that grid.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FontAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ShowStyleGridClick implements View.OnClickListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that shows the texture grid
     *
     * @param pe parent instance reference
     */
    ShowStyleGridClick(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {

        // reset tab buttons
        editor.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // textureButton alone receives the colorfont highlight; every other tab button is reset.
        editor.textureButton.setBackgroundResource(R.color.colorfont);
        editor.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        // hide keyboard
        Qowestlasz1.hideKeyboardFor(editor, editor.fontPreview);

        // set font view grid
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        // Unlike the font and color tabs, this tab leaves two views visible, fontColorGrid and
        // colorTextLayout, while fontGrid and colorGrid are GONE.
        editor.fontColorGrid.setVisibility(View.VISIBLE);
        editor.colorTextLayout.setVisibility(View.VISIBLE);

        // set textures to grid
        editor.textureAdapter = new FontAdapter(editor, R.layout.kpoaqrte1, EditorConstants.colors, editor);
        // Each click builds a new adapter and stores it in textureAdapter, so the grid is
        // repopulated from EditorConstants.colors each time the tab opens.
        editor.fontColorGrid.setAdapter(editor.textureAdapter);
    }
}

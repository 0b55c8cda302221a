/*
 * Switches the text dialog to its font tab. It highlights the font button, hides the soft
 * keyboard, leaves only fontGrid visible among the four option panels, and fills that grid with a
 * fresh adapter over the editor's fontPaths.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextureAdapter;

class ShowFontTabClick implements View.OnClickListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that shows the font list
     *
     * @param pe parent instance reference
     */
    ShowFontTabClick(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {

        // reset tab buttons
        editor.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // fontNameButton alone gets the colorfont highlight; the others revert to the default
        // drawable.
        editor.fontNameButton.setBackgroundResource(R.color.colorfont);
        editor.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        // hide system keyboard
        Qowestlasz1.hideKeyboardFor(editor, editor.fontPreview);

        // Only one of fontGrid, colorGrid, fontColorGrid and colorTextLayout stays visible; the
        // other three are GONE, so they take no layout space.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.fontColorGrid.setVisibility(View.GONE);
        editor.colorTextLayout.setVisibility(View.GONE);

        // set fonts to list
        editor.colorAdapter = new TextureAdapter(editor, R.layout.kpoaqrtb1, editor.fontPaths, editor);
        // A new TextureAdapter is built and stored in colorAdapter on every click, replacing the
        // previous one.
        editor.fontGrid.setAdapter(editor.colorAdapter);
    }
}

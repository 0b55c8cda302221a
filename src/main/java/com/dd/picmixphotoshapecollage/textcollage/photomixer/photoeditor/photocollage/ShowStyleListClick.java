/*
 * Switches the text dialog to its color tab. It highlights colorNameButton, hides the soft
 * keyboard, shows only colorGrid, and binds a new ColorAdapter over EditorConstants.colors with
 * the kpoaqrte1 layout.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ColorAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ShowStyleListClick implements View.OnClickListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that shows the color list
     *
     * @param pe parent instance reference
     */
    ShowStyleListClick(Qowestlasz1 pe) {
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
        // colorNameButton alone receives the colorfont highlight; the other tab buttons fall back
        // to the default drawable.
        editor.colorNameButton.setBackgroundResource(R.color.colorfont);
        editor.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        // hide system keyboard
        Qowestlasz1.hideKeyboardFor(editor, editor.fontPreview);

        // show list view for colors
        editor.fontGrid.setVisibility(View.GONE);
        // colorGrid is the only panel left visible; colorTextLayout is hidden here, unlike in the
        // texture tab.
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.fontColorGrid.setVisibility(View.GONE);
        editor.colorTextLayout.setVisibility(View.GONE);

        // set colors to list
        editor.fontAdapter = new ColorAdapter(editor, R.layout.kpoaqrte1, EditorConstants.colors, editor);
        // Each click creates a new ColorAdapter, kept in the editor's fontAdapter field, so the
        // list is rebuilt from EditorConstants.colors whenever the tab opens.
        editor.colorGrid.setAdapter(editor.fontAdapter);
    }
}

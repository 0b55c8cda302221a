/*
 * Handles a click on the texture tab of Qopitolash1. It highlights the texture icon, hides the
 * keyboard, and shows the texture grid together with the colorTextLayout panel. It then gives the
 * grid a new FontAdapter over the shared colour list.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FontAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * Opens the text background grid with its opacity bar: highlights the texture icon, hides the
 * keyboard and the other grids.
 */
class FontTabClickListener implements View.OnClickListener {
    final Qopitolash1 editor;

    FontTabClickListener(Qopitolash1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // All six tab icons are reset, and only the texture icon gets the highlight colour.
        editor.keyboardIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.fontNameIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.colorIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.textureIcon.setBackgroundResource(R.color.colorfont);
        editor.centerIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.doneIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Qopitolash1.hideKeyboardFor(editor, editor.previewText);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.textureGrid.setVisibility(View.VISIBLE);
        // The colorTextLayout panel is made visible alongside the texture grid, while the font and
        // colour grids stay hidden.
        editor.colorTextLayout.setVisibility(View.VISIBLE);
        // A FontAdapter, not a colour adapter, is built over EditorConstants.colors, and it is
        // created fresh on each click.
        editor.textureAdapter = new FontAdapter(editor, R.layout.kpoaqrte1, EditorConstants.colors, editor);
        editor.textureGrid.setAdapter(editor.textureAdapter);
    }
}

/*
 * Switches the text editor to the style tab. It highlights textureButton, hides the keyboard for
 * textInput and shows both fontColorGridView and colorTextLayout. It then binds a new FontAdapter
 * built over EditorConstants.colors.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FontAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ShowStyleTabListener implements View.OnClickListener {
    final Qowestlasae1 editor;

    ShowStyleTabListener(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    public void onClick(View v) {
        // All six option backgrounds are set on each tap, and only textureButton ends up with the
        // colorfont colour.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.textureButton.setBackgroundResource(R.color.colorfont);
        this.editor.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Qowestlasae1.hideKeyboardFor(this.editor, this.editor.textInput);
        // This is the only tab that shows two views at once, the fontColorGridView grid and
        // colorTextLayout. The other two grids are hidden.
        this.editor.fontGridView.setVisibility(View.GONE);
        this.editor.colorGridView.setVisibility(View.GONE);
        this.editor.fontColorGridView.setVisibility(View.VISIBLE);
        this.editor.colorTextLayout.setVisibility(View.VISIBLE);
        // Every tap builds a new FontAdapter over EditorConstants.colors and replaces
        // editor.fontAdapter with it.
        this.editor.fontAdapter = new FontAdapter(this.editor, R.layout.kpoaqrte1, EditorConstants.colors, this.editor);
        this.editor.fontColorGridView.setAdapter(this.editor.fontAdapter);
    }
}

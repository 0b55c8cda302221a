/*
 * Switches the text editor to the panel kept in fontGridView. It highlights fontButton, hides the
 * soft keyboard for textInput and leaves fontGridView as the only visible panel of the four. It
 * then gives that grid a freshly built TextureAdapter.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextureAdapter;

class ShowBorderTabListener implements View.OnClickListener {
    final Qowestlasae1 editor;

    ShowBorderTabListener(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    public void onClick(View v) {
        // Only fontButton gets the colorfont colour, and the other five go back to the plain
        // drawable, whichever tab was active before.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.fontButton.setBackgroundResource(R.color.colorfont);
        this.editor.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Qowestlasae1.hideKeyboardFor(this.editor, this.editor.textInput);
        // Each tab listener sets the same four views: fontGridView, colorGridView,
        // fontColorGridView and colorTextLayout. Here only fontGridView stays visible.
        this.editor.fontGridView.setVisibility(View.VISIBLE);
        this.editor.colorGridView.setVisibility(View.GONE);
        this.editor.fontColorGridView.setVisibility(View.GONE);
        this.editor.colorTextLayout.setVisibility(View.GONE);
        // Every tap builds a new TextureAdapter on editor.fontArray, with its own item layout
        // kpoaqrtb1.
        this.editor.textureAdapter = new TextureAdapter(this.editor, R.layout.kpoaqrtb1, this.editor.fontArray, this.editor);
        this.editor.fontGridView.setAdapter(this.editor.textureAdapter);
    }
}

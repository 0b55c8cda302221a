/*
 * Switches the text editor to the colour grid. It highlights colorButton, hides the keyboard for
 * textInput, shows only colorGridView of the four panels and binds it to a new ColorAdapter.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ColorAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ShowFrameTabListener implements View.OnClickListener {
    final Qowestlasae1 editor;

    ShowFrameTabListener(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    public void onClick(View v) {
        // Every option background is reset on each tap, so the previous tab's highlight is cleared
        // no matter which tab it was.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.colorButton.setBackgroundResource(R.color.colorfont);
        this.editor.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Qowestlasae1.hideKeyboardFor(this.editor, this.editor.textInput);
        // Of the four panels only colorGridView is made visible. fontColorGridView and
        // colorTextLayout are hidden along with fontGridView.
        this.editor.fontGridView.setVisibility(View.GONE);
        this.editor.colorGridView.setVisibility(View.VISIBLE);
        this.editor.fontColorGridView.setVisibility(View.GONE);
        this.editor.colorTextLayout.setVisibility(View.GONE);
        // Every tap builds a new ColorAdapter over EditorConstants.colors, using the same
        // item layout as the style tab, and replaces editor.colorAdapter with it.
        this.editor.colorAdapter = new ColorAdapter(this.editor, R.layout.kpoaqrte1, EditorConstants.colors, this.editor);
        // The adapter is replaced rather than reused, so anything held by the previous
        // ColorAdapter instance is dropped.
        this.editor.colorGridView.setAdapter(this.editor.colorAdapter);
    }
}

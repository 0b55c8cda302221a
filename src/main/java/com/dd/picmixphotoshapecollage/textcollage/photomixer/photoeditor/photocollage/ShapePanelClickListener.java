/*
 * Switches the editor's bottom panel to the font grid. It highlights the font button, hides the
 * keyboard for previewText, shows fontGrid while hiding the color grid, texture grid and color
 * text layout, and fills fontGrid with a fresh TextureAdapter over editor.fontPaths.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextureAdapter;

class ShapePanelClickListener implements View.OnClickListener {
    final Qopitolash1 editor;

    ShapePanelClickListener(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        editor.keyboardIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.fontNameIcon.setBackgroundResource(R.color.colorfont);
        editor.colorIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.textureIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.centerIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.doneIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        Qopitolash1.hideKeyboardFor(editor, editor.previewText);

        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.textureGrid.setVisibility(View.GONE);
        editor.colorTextLayout.setVisibility(View.GONE);

        // A new adapter is built on every click and stored in editor.colorAdapter, replacing the
        // previous one; the editor is passed both as context and as the last argument.
        editor.colorAdapter = new TextureAdapter(editor, R.layout.kpoaqrtb1, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.colorAdapter);
    }
}

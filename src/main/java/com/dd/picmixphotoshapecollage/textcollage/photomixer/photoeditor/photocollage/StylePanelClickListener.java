/*
 * Switches the editor's bottom panel to the color grid. It highlights the color button, hides the
 * keyboard for previewText, shows only colorGrid among the panels and fills it with a fresh
 * ColorAdapter over EditorConstants.colors.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ColorAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class StylePanelClickListener implements View.OnClickListener {
    final Qopitolash1 editor;

    StylePanelClickListener(Qopitolash1 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View view) {
        editor.keyboardIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.fontNameIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.colorIcon.setBackgroundResource(R.color.colorfont);
        editor.textureIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.centerIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.doneIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

        Qopitolash1.hideKeyboardFor(editor, editor.previewText);

        // After these four calls, colorGrid is the only one of the three grids that is visible,
        // and colorTextLayout is hidden as well.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.textureGrid.setVisibility(View.GONE);
        editor.colorTextLayout.setVisibility(View.GONE);

        // A new ColorAdapter is built on every click and kept in editor.fontAdapter, replacing any
        // earlier one. The field names are the reverse of ShapePanelClickListener, which stores
        // its TextureAdapter in colorAdapter.
        editor.fontAdapter = new ColorAdapter(editor, R.layout.kpoaqrte1, EditorConstants.colors, editor);
        editor.colorGrid.setAdapter(editor.fontAdapter);
    }
}

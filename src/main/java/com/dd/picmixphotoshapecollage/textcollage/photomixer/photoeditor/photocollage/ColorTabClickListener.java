/*
 * Switches the text editor to its font grid. The font icon alone is highlighted and the keyboard
 * is hidden. Only fontGrid is shown; the color grid, the font color grid and the color text layout
 * are hidden.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextureAdapter;

class ColorTabClickListener implements View.OnClickListener {
    final Qopitolasm1 owner;

    ColorTabClickListener(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontIcon.setBackgroundResource(R.color.colorfont);
        owner.colorIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.centerIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Qopitolasm1.hideKeyboard(owner, owner.fontPreview);
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.fontColorGrid.setVisibility(View.GONE);
        owner.colorTextLayout.setVisibility(View.GONE);
        // Every click builds a new TextureAdapter over owner.fontPaths and keeps it in
        // owner.fontPathAdapter. owner is passed both as the context and as the last argument.
        owner.fontPathAdapter = new TextureAdapter(owner, R.layout.kpoaqrtb1, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontPathAdapter);
    }
}

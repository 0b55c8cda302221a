/*
 * Switches the text editor to its font color grid. The texture icon alone is highlighted and the
 * keyboard is hidden. fontColorGrid and colorTextLayout are shown, while fontGrid and colorGrid
 * are hidden.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FontAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class FontTabClickListener2 implements View.OnClickListener {
    final Qopitolasm1 owner;

    FontTabClickListener2(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureIcon.setBackgroundResource(R.color.colorfont);
        owner.centerIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Qopitolasm1.hideKeyboard(owner, owner.fontPreview);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.fontColorGrid.setVisibility(View.VISIBLE);
        owner.colorTextLayout.setVisibility(View.VISIBLE);
        // Each click builds a fresh FontAdapter over EditorConstants.colors with layout kpoaqrte1,
        // stores it in owner.textureAdapter and attaches it to the grid, so no adapter state
        // carries over between clicks.
        owner.textureAdapter = new FontAdapter(owner, R.layout.kpoaqrte1, EditorConstants.colors, owner);
        owner.fontColorGrid.setAdapter(owner.textureAdapter);
    }
}

/*
 * Switches the text editor to its color grid. The color icon alone is highlighted and the keyboard
 * is hidden. colorGrid alone is shown, while fontGrid, fontColorGrid and colorTextLayout are
 * hidden.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ColorAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ListTabClickListener implements View.OnClickListener {
    final Qopitolasm1 owner;

    ListTabClickListener(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorIcon.setBackgroundResource(R.color.colorfont);
        owner.textureIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.centerIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Qopitolasm1.hideKeyboard(owner, owner.fontPreview);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.fontColorGrid.setVisibility(View.GONE);
        owner.colorTextLayout.setVisibility(View.GONE);
        // A fresh ColorAdapter over EditorConstants.colors, the same list FontTabClickListener2
        // uses, is built on each click and kept in owner.colorAdapter. owner is passed both as the
        // context and as the last argument.
        owner.colorAdapter = new ColorAdapter(owner, R.layout.kpoaqrte1, EditorConstants.colors, owner);
        owner.colorGrid.setAdapter(owner.colorAdapter);
    }
}

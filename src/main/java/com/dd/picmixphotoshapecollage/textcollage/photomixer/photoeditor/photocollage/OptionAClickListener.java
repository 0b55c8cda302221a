/*
 * On click, replaces the items in owner.stickerAdapter with EditorConstants.firstStickers; five
 * sibling listeners do the same with the second to sixth sets.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class OptionAClickListener implements View.OnClickListener {
    final Qopitolasm1 owner;

    OptionAClickListener(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.setItems(EditorConstants.firstStickers);
    }
}

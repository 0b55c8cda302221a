/*
 * On click, swaps owner.stickerAdapter's items for EditorConstants.fourthStickers, one of six
 * listeners that each load a different sticker array into that adapter.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;

class OptionDClickListener implements View.OnClickListener {
    final Qopitolasm1 owner;

    OptionDClickListener(Qopitolasm1 energy_menu) {
        owner = energy_menu;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.setItems(EditorConstants.fourthStickers);
    }
}

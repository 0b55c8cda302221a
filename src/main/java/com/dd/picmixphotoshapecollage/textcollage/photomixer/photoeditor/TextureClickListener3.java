/*
 * Switches the Patrioalsp1 text panel to its colour tab: highlights the texture button and resets
 * the other five, hides the keyboard and both grids, and shows the colour-name grid filled with
 * the palette.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class TextureClickListener3 implements View.OnClickListener {
    final Patrioalsp1 owner;

    TextureClickListener3(Patrioalsp1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureButton.setBackgroundResource(R.color.colorfont);
        owner.centerFontView.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneView.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Patrioalsp1.hideKeyboard(owner, owner.fontNameView);
        owner.fontGridView.setVisibility(View.GONE);
        owner.colorGridView.setVisibility(View.GONE);
        owner.colorNameGridView.setVisibility(View.VISIBLE);
        owner.colorTextLayout.setVisibility(View.VISIBLE);
        // A new FontAdapter over EditorConstants.colors is built on every tap and stored on the
        // owner, which is also its listener.
        owner.colorNameAdapter = new FontAdapter(owner, R.layout.kpoaqrte1, EditorConstants.colors, owner);
        owner.colorNameGridView.setAdapter(owner.colorNameAdapter);
    }
}

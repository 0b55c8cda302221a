/*
 * Switches Patrioalsp1's text dialog to the font tab. The font-name button is highlighted and the
 * other five buttons are reset, the keyboard is hidden for the name field, and only the font grid
 * stays visible.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class FontNameClickListener implements View.OnClickListener {
    final Patrioalsp1 owner;

    FontNameClickListener(Patrioalsp1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontNameButton.setBackgroundResource(R.color.colorfont);
        owner.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.centerFontView.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneView.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // The keyboard is hidden before the grid is shown, so the grid is not covered.
        Patrioalsp1.hideKeyboard(owner, owner.fontNameView);
        owner.fontGridView.setVisibility(View.VISIBLE);
        owner.colorGridView.setVisibility(View.GONE);
        owner.colorNameGridView.setVisibility(View.GONE);
        owner.colorTextLayout.setVisibility(View.GONE);
        // A new TextureAdapter over fontPaths replaces the stored one on every tap. The owner is
        // both its context and its listener.
        owner.fontAdapter = new TextureAdapter(owner, R.layout.kpoaqrtb1, owner.fontPaths, owner);
        owner.fontGridView.setAdapter(owner.fontAdapter);
    }
}

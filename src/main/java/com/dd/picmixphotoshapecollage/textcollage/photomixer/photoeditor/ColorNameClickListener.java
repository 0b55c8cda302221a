/*
 * Switches the text dialog to its colour tab: it highlights colorNameButton, hides the keyboard,
 * shows only the colour grid and loads the palette into it.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class ColorNameClickListener implements View.OnClickListener {
    final Patrioalsp1 owner;

    ColorNameClickListener(Patrioalsp1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The other five tab views are reset to the plain background, so colorNameButton alone has
        // the colorfont fill.
        owner.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorNameButton.setBackgroundResource(R.color.colorfont);
        owner.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.centerFontView.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneView.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Patrioalsp1.hideKeyboard(owner, owner.fontNameView);
        // Only colorGridView stays visible; the font grid, the colour name grid and the colour
        // text layout are hidden.
        owner.fontGridView.setVisibility(View.GONE);
        owner.colorGridView.setVisibility(View.VISIBLE);
        owner.colorNameGridView.setVisibility(View.GONE);
        owner.colorTextLayout.setVisibility(View.GONE);
        // A fresh adapter over EditorConstants.colors is made on every click, with the owner given
        // as the context and again as the last argument.
        owner.colorAdapter = new ColorAdapter(owner, R.layout.kpoaqrte1, EditorConstants.colors, owner);
        owner.colorGridView.setAdapter(owner.colorAdapter);
    }
}

/*
 * Puts the Pataqiodlss1 text panel on its colour tab: the texture button gets the highlight colour
 * while the keyboard, font, colour, centre and done buttons get the plain background, the keyboard
 * is hidden, both grids are hidden and fontColorGrid with the colour text layout is shown.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class TextureClickListenerSS1 implements View.OnClickListener {
    final Pataqiodlss1 owner;

    TextureClickListenerSS1(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureButton.setBackgroundResource(R.color.colorfont);
        owner.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Pataqiodlss1.hideKeyboard(owner, owner.fontPreview);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.fontColorGrid.setVisibility(View.VISIBLE);
        owner.colorTextLayout.setVisibility(View.VISIBLE);
        // Each tap replaces textureListAdapter with a new palette adapter that reports back to
        // owner.
        owner.textureListAdapter = new FontAdapter(owner, R.layout.kpoaqrte1, EditorConstants.colors, owner);
        owner.fontColorGrid.setAdapter(owner.textureListAdapter);
    }
}

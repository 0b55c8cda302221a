/*
 * Switches the text dialog to its colour tab: it highlights colorButton, hides the keyboard,
 * leaves only the colour grid showing and fills that grid from the shared palette.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class ColorClickListener implements View.OnClickListener {
    final Pataqiodlss1 owner;

    ColorClickListener(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The other five tabs are reset to the plain background so only colorButton carries the
        // colorfont fill.
        owner.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorButton.setBackgroundResource(R.color.colorfont);
        owner.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Pataqiodlss1.hideKeyboard(owner, owner.fontPreview);
        // Of the four panels only colorGrid stays visible; the font grid, font colour grid and
        // colour text layout are hidden.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.fontColorGrid.setVisibility(View.GONE);
        owner.colorTextLayout.setVisibility(View.GONE);
        // A new adapter over EditorConstants.colors is built on every click, with the owner passed
        // as the context and again as the last argument.
        owner.colorListAdapter = new ColorAdapter(owner, R.layout.kpoaqrte1, EditorConstants.colors, owner);
        owner.colorGrid.setAdapter(owner.colorListAdapter);
    }
}

/*
 * Click handler that marks the texture tab, hides the keyboard, and switches the panel to the
 * color name grid plus its text layout, filling that grid from EditorConstants.colors.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class OptionCClickListener implements View.OnClickListener {
    final Patrioalse1 owner;

    OptionCClickListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureButton.setBackgroundResource(R.color.colorfont);
        owner.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Patrioalse1.hideKeyboard(owner, owner.fontPreview);
        // Of the four panels, only colorNameGrid and colorTextLayout end up visible, so switching
        // over from the font or color grid hides those grids here.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.colorNameGrid.setVisibility(View.VISIBLE);
        owner.colorTextLayout.setVisibility(View.VISIBLE);
        // A fresh FontAdapter over EditorConstants.colors replaces the grid's adapter on every
        // click.
        owner.shadowAdapter = new FontAdapter(owner, R.layout.kpoaqrte1, EditorConstants.colors, owner);
        owner.colorNameGrid.setAdapter(owner.shadowAdapter);
    }
}

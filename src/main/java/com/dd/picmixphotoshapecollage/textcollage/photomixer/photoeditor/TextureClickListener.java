/*
 * Font tab of the text editor: highlights fontButton, resets the other tab buttons, hides the
 * keyboard, shows only fontGrid among the four panels, and fills it with a new TextureAdapter over
 * owner.fontPaths.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class TextureClickListener implements View.OnClickListener {
    final Patrioalse1 owner;

    TextureClickListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontButton.setBackgroundResource(R.color.colorfont);
        owner.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Patrioalse1.hideKeyboard(owner, owner.fontPreview);
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.colorNameGrid.setVisibility(View.GONE);
        owner.colorTextLayout.setVisibility(View.GONE);

        // The adapter is rebuilt and stored in owner.optionAdapter on every click, taking
        // owner.fontPaths as it is at click time.
        owner.optionAdapter = new TextureAdapter(owner, R.layout.kpoaqrtb1, owner.fontPaths, owner);

        owner.fontGrid.setAdapter(owner.optionAdapter);

    }
}

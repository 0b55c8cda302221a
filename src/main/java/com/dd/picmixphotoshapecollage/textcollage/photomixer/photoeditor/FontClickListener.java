/*
 * Switches the text editor of Pataqiodlss1 to its font tab. The font button is highlighted and the
 * other five tabs are reset, the keyboard is hidden for the preview field, and only the font grid
 * stays visible, refilled from the host's font paths.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class FontClickListener implements View.OnClickListener {
    final Pataqiodlss1 owner;

    FontClickListener(Pataqiodlss1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.fontButton.setBackgroundResource(R.color.colorfont);
        owner.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        owner.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // The keyboard is hidden before the grid is shown, so it does not cover the grid.
        Pataqiodlss1.hideKeyboard(owner, owner.fontPreview);
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.fontColorGrid.setVisibility(View.GONE);
        owner.colorTextLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap and stored on the host, which serves as both the
        // adapter's context and its selection listener.
        owner.fontListAdapter = new TextureAdapter(owner, R.layout.kpoaqrtb1, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontListAdapter);
    }
}

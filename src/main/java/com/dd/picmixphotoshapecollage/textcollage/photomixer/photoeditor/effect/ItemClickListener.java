/*
 * Handles clicks on effect thumbnails: the clicked view's id is its index, which is stored in
 * owner.selectedIndex and forwarded to owner.selectionListener.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
	final EffectScrollView owner;

	ItemClickListener(EffectScrollView scroller) {
		owner = scroller;
	}

	@Override
	public void onClick(View v) {
		owner.selectedIndex = v.getId();
		owner.selectionListener.onItemSelected(owner.selectedIndex);
	}
 }

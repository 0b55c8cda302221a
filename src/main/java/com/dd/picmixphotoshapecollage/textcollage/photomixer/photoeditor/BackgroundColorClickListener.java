/*
 * Click handler bound to one palette colour: a click hands that fixed colour to the adapter
 * owner's listener as the chosen text background.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;

class BackgroundColorClickListener implements View.OnClickListener {
    final FontAdapter owner;
    private final int color;

    BackgroundColorClickListener(FontAdapter owner, int color) {
        this.owner = owner;
        this.color = color;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onTextBackgroundColorSelected(color);
    }
}

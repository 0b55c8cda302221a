/*
 * Click handler that reports a chosen swatch to the ColorAdapter's listener, passing the
 * ImageView's view id through onTextColorSelected rather than an index or a color value.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;
import android.widget.ImageView;

class SecondaryTextAlphaSeekListener implements View.OnClickListener {
    final ColorAdapter owner;
    private final ImageView imageView;

    SecondaryTextAlphaSeekListener(ColorAdapter owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onTextColorSelected(imageView.getId());
    }


}

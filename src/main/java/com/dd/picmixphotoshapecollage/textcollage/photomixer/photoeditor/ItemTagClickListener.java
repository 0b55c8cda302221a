/*
 * Forwards a click to owner.listener.onFontSelected with the tag of the stored label, so the item
 * is identified by the label's tag rather than by the clicked view.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.view.View;
import android.widget.TextView;

class ItemTagClickListener implements View.OnClickListener
{
    private final TextView label;
    final TextureAdapter owner;

    ItemTagClickListener(TextureAdapter owner, TextView label)
    {
        this.owner = owner;
        this.label = label;
    }

    @Override
    public void onClick(View v)
    {
        // Pass the clicked item's tag to the adapter's listener
        owner.listener.onFontSelected(
                label.getTag());
    }
}

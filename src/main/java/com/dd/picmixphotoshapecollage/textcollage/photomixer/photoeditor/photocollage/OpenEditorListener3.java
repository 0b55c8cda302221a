/*
 * Click handler that closes its dialog and starts Patrioalsi1 for a result, passing the item's tag
 * as the "inputpath" extra.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsi1;

class OpenEditorListener3 implements OnClickListener
{
    final Qowestlasu1 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorListener3(Qowestlasu1 activity, Dialog dialog, Object item)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, Patrioalsi1.class);
        // The item must be an ImageItem, or the cast throws.
        intent.putExtra("inputpath", ((ImageItem) this.item).getTag());
        // The activity's result callback receives request code 101, which tells this return apart
        // from others such as 105 from OpenGalleryListener.
        this.activity.startActivityForResult(intent, 101);
    }
}

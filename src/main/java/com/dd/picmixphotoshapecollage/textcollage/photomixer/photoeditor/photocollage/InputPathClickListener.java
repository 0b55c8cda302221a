/*
 * Closes the dialog and starts Patrioalsi1 for a result, passing the item's tag as the "inputpath"
 * extra; the answer returns to the editor under request code 101.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsi1;

class InputPathClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Object item;
    final Qopitolash1 editor;

    InputPathClickListener(Qopitolash1 editor, Dialog dialog, Object imageItem) {
        this.editor = editor;
        this.dialog = dialog;
        item = imageItem;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intentPicture = new Intent(editor,
                Patrioalsi1.class);
        intentPicture.putExtra("inputpath",
                ((ImageItem) item).getTag());
        editor.startActivityForResult(intentPicture, 101);
    }
}

/*
 * Confirm action of the delete dialog: closes the dialog, removes the image at the static
 * Patrioalsf1.imagePath if it is a regular file, notifies the media store, and finishes the owner
 * screen.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements View.OnClickListener {
    final Patrioalsf1 owner;
    private final Dialog dialog;

    ConfirmDeleteListener(Patrioalsf1 owner, Dialog dialog) {
        this.owner = owner;

        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (new File(Patrioalsf1.imagePath).isFile()) {
            new File(Patrioalsf1.imagePath).delete();
            // The two SDK checks split at 19 and never both match: version 19 and up rescans the
            // single file, and older versions get a whole-storage MEDIA_MOUNTED broadcast.
            if (Build.VERSION.SDK_INT > 18) {
                owner.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                        Uri.fromFile(new File(Patrioalsf1.imagePath))));
            }
            if (Build.VERSION.SDK_INT < 19) {
                owner.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED",
                        Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
            Toast.makeText(owner, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        // Runs even when no file existed, so the screen closes without a toast.
        owner.finish();

    }
}

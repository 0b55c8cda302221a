/*
 * Serves Patrioalsp1: the bitmap is saved off the main thread, and onPostExecute then reports
 * success or failure on the main thread.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.ImageUtils;

import java.util.Calendar;

/**
 * Saves the collage on a background thread; on success it opens the share screen and shows an
 * interstitial.
 */
class SaveImageTaskP1 extends AsyncTask<Void, Void, Void> {
    final Patrioalsp1 owner;
    private final Context context;
    private final Bitmap bitmap;
    /**
     * Written by doInBackground and read by onPostExecute; AsyncTask guarantees the second sees
     * the first's write.
     */
    private boolean saved;

    SaveImageTaskP1(Patrioalsp1 owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The app name, an underscore and the current time in milliseconds form the file name,
        // which stays in the shared AppState.fileName.
        AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
        saved = ImageUtils.saveImage(owner.getApplicationContext(), bitmap, bitmap.getWidth(), bitmap.getHeight(), AppState.fileName);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The owner's progress dialog is closed if present, whether or not the save worked.
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.useSelectedPath = 2;
            context.startActivity(new Intent(context, Patrioalsg1.class));
            // Called only on the success path.
            owner.showAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Used by Pataqiodlss1 to store a bitmap: the file is written on a background thread, and the
 * outcome is handled back on the main thread in onPostExecute.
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
 * Saves the captured creation as a PNG in the background, then opens the share screen.
 */
class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final Pataqiodlss1 owner;
    private final Context context;
    private final Bitmap bitmap;
    /**
     * Set in doInBackground and read in onPostExecute; AsyncTask makes the background write
     * visible there.
     */
    private boolean saved;

    SaveImageTask(Pataqiodlss1 owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The name is the app name, an underscore and the current time in milliseconds, kept in
        // the shared AppState.fileName.
        AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
        saved = ImageUtils.saveImage(owner.getApplicationContext(), bitmap, bitmap.getWidth(), bitmap.getHeight(), AppState.fileName);
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        // The owner's dialog may be absent; when present it closes whatever the outcome.
        if (owner.saveProgressDialog != null) {
            owner.saveProgressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.useSelectedPath = 2;
            context.startActivity(new Intent(context, Patrioalsg1.class));
            // The ad follows only a successful save.
            owner.showAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Runs activity.typeText on a background thread, then turns the finished activity.textBitmap into
 * a sticker on the UI thread. A sticker is added only if textPosition has reached the length of
 * TextConstants.text. Longer text is shrunk more, and both working bitmaps are then reloaded from
 * a blank drawable for the next run. The progress dialog opened by OkClickListener3 is closed in
 * every case.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

public class TextRenderTask extends AsyncTask<Void, Void, Void> {
    final Patrioalsc1 activity;
    public TextRenderTask(Patrioalsc1 activity)
    {
        this.activity=activity;

    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Void doInBackground(Void... params) {
        // This runs off the UI thread, so typeText must not touch views.
        activity.typeText();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // If typeText stopped before the end of the text, no sticker is added, but the dialog
        // still closes.
        if (TextConstants.text.length() == activity.textPosition) {
            // The divisor depends on the length: up to 10 characters halve the bitmap, 11 to 15
            // divide it by 3, 16 to 20 by 4 and longer text by 5. For example, 14 characters on a
            // 1000-pixel-wide bitmap give 333 pixels after integer division.
            if (TextConstants.text.length() <= 10) {
                activity.textBitmap = activity.scaleBitmap(activity.textBitmap, activity.textBitmap.getWidth() / 2, activity.textBitmap.getHeight() / 2);
            } else if (TextConstants.text.length() == 11 || TextConstants.text.length() == 12 || TextConstants.text.length() == 13 || TextConstants.text.length() == 14 || TextConstants.text.length() == 15) {
                activity.textBitmap = activity.scaleBitmap(activity.textBitmap, activity.textBitmap.getWidth() / 3, activity.textBitmap.getHeight() / 3);
            } else if (TextConstants.text.length() == 16 || TextConstants.text.length() == 17 || TextConstants.text.length() == 18 || TextConstants.text.length() == 19 || TextConstants.text.length() == 20) {
                activity.textBitmap = activity.scaleBitmap(activity.textBitmap, activity.textBitmap.getWidth() / 4, activity.textBitmap.getHeight() / 4);
            } else {
                activity.textBitmap = activity.scaleBitmap(activity.textBitmap, activity.textBitmap.getWidth() / 5, activity.textBitmap.getHeight() / 5);
            }
            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), activity.textBitmap);
            activity.stickerView.addSticker(new StickerDrawable(bitmapDrawable));
            // The bitmaps are reset to the blank drawable so the next text starts clean.
            activity.textBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fontfullspc);
            activity.styleBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fontfullspc);

        }
        if( activity.savingDialog != null)
        {
            activity.savingDialog.dismiss();
        }

        super.onPostExecute(result);
    }
}

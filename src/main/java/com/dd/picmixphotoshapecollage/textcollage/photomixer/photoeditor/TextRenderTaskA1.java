/*
 * Runs host.renderText on a background thread, then on the UI thread reads and resets the host's
 * styleResult, styleBitmap and textPosition and closes its progress dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

/**
 * Appends the letter glyphs off the UI thread, then adds the row as a sticker, scaled down more
 * for longer text.
 */
class TextRenderTaskA1 extends AsyncTask<Void, Void, Void>
{
    private final Patrioalsa1 host;

    TextRenderTaskA1(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        host.renderText();
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        int length = TextConstants.text.length();
        // The sticker is added only when textPosition has reached the text length; otherwise only
        // the dialog closes.
        if (length == host.textPosition)
        {
            // Example: 12 characters fail the first test and pass the second, giving divisor 3, so
            // a 900 by 300 row becomes 300 by 100.
            int divisor = length <= 10 ? 2 : length <= 15 ? 3 : length <= 20 ? 4 : 5;
            host.styleResult = host.scaleBitmap(host.styleResult, host.styleResult.getWidth() / divisor, host.styleResult.getHeight() / divisor);
            host.stickerView.addSticker(new StickerDrawable(new BitmapDrawable(host.getResources(), host.styleResult)));
            // Both bitmaps go back to the fontfullspc image, ready for the next text.
            host.styleResult = BitmapFactory.decodeResource(host.getResources(), R.drawable.fontfullspc);
            host.styleBitmap = BitmapFactory.decodeResource(host.getResources(), R.drawable.fontfullspc);
        }
        if (host.progressDialog != null)
        {
            host.progressDialog.dismiss();
        }
    }
}

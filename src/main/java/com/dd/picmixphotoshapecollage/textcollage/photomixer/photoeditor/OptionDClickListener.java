/*
 * Background task that builds the fancy text sticker: doInBackground runs owner.typeText() off the
 * UI thread, and onPostExecute, once owner.letterIndex has reached the text length, shrinks
 * owner.combinedBitmap, adds it to the sticker view and resets the working bitmaps. The progress
 * dialog opened by the caller is dismissed whether or not a sticker was added.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

public class OptionDClickListener extends AsyncTask<Void, Void, Void> {
    final Patrioalse1 owner;

    public OptionDClickListener(Patrioalse1 owner) {
        this.owner = owner;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        owner.typeText();
        return null;
    }

    // Longer text gets scaled down more before it is added as a sticker
    @Override
    protected void onPostExecute(Void unused) {
        if (TextConstants.text.length() == owner.letterIndex) {
            // The divisor grows with text length: up to 10 characters halve each side, 11 to 15
            // divide by 3, 16 to 20 by 4, and anything longer by 5; e.g. 12 characters on a
            // 900x600 bitmap give 300x200, with integer division.
            if (TextConstants.text.length() <= 10) {
                owner.combinedBitmap = owner.scaleBitmap(owner.combinedBitmap, owner.combinedBitmap.getWidth() / 2, owner.combinedBitmap.getHeight() / 2);
            } else if (TextConstants.text.length() == 11 || TextConstants.text.length() == 12 || TextConstants.text.length() == 13 || TextConstants.text.length() == 14
                    || TextConstants.text.length() == 15) {
                owner.combinedBitmap = owner.scaleBitmap(owner.combinedBitmap, owner.combinedBitmap.getWidth() / 3, owner.combinedBitmap.getHeight() / 3);
            } else if (TextConstants.text.length() == 16 || TextConstants.text.length() == 17 || TextConstants.text.length() == 18 || TextConstants.text.length() == 19
                    || TextConstants.text.length() == 20) {
                owner.combinedBitmap = owner.scaleBitmap(owner.combinedBitmap, owner.combinedBitmap.getWidth() / 4, owner.combinedBitmap.getHeight() / 4);
            } else {
                owner.combinedBitmap = owner.scaleBitmap(owner.combinedBitmap, owner.combinedBitmap.getWidth() / 5, owner.combinedBitmap.getHeight() / 5);
            }
            BitmapDrawable bbf = new BitmapDrawable(owner.getResources(), owner.combinedBitmap);
            StickerDrawable drawable = new StickerDrawable(bbf);
            owner.stickerView.addFancyTextSticker(drawable);
            // Both bitmaps go back to the fontfullspc resource so the next run starts from a fresh
            // base rather than the scaled result.
            owner.combinedBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fontfullspc);
            owner.letterBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fontfullspc);
        }
        if (owner.saveProgressDialog != null) {
            owner.saveProgressDialog.dismiss();
        }
        super.onPostExecute(unused);
    }
}

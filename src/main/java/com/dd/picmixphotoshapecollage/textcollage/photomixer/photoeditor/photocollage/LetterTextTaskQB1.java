package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

/**
 * Draws the letters in the background. Once every letter is drawn, the picture is shrunk (the
 * longer the text, the more: by 2 up to 10 letters, 3 up to 15, 4 up to 20, else 5) and added to
 * the collage as a sticker.
 */
class LetterTextTaskQB1 extends AsyncTask<Void, Void, Void> {
    final Qopitolasb1 activity;

    LetterTextTaskQB1(Qopitolasb1 qopitolasb1) {
        this.activity = qopitolasb1;
    }

    @Override
    protected Void doInBackground(Void... params) {
        this.activity.drawText();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        int n = TextConstants.text.length();
        if (n == this.activity.charIndex) {
            int d = n <= 10 ? 2 : n <= 15 ? 3 : n <= 20 ? 4 : 5;
            this.activity.fontCanvasBitmap = this.activity.scaleBitmap(this.activity.fontCanvasBitmap, this.activity.fontCanvasBitmap.getWidth() / d, this.activity.fontCanvasBitmap.getHeight() / d);
            this.activity.collageView.setInteractive(false);
            ImageItem item = new ImageItem(this.activity.fontCanvasBitmap, this.activity.getResources());
            this.activity.collageView.addItem(item);
            item.setBorderVisible(false);
            item.setSticker(true);
            this.activity.collageView.placeItem(this.activity, true, new int[]{this.activity.collageView.getImage().getWidth(), this.activity.collageView.getImage().getHeight()});
            this.activity.collageView.invalidate();
            // The next text starts again from fontfullspc.
            this.activity.fontCanvasBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.fontfullspc);
            this.activity.fontBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.fontfullspc);
        }
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
    }
}

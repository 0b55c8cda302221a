/*
 * Runs the activity's text rendering on a worker thread, then on the main thread shrinks the
 * rendered textBitmap and adds it to the collage view. All state lives in activity fields shared
 * with TextSubmitListener, which sets TextConstants.text, resets textPos and shows progressDialog
 * before calling execute(). The task returns no value; onPostExecute reads what renderTextSequence
 * left in the activity.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

/**
 * Renders the text in the background, then adds it as a locked, borderless item once textPos
 * matches the text length.
 */
public class CreateTextTask extends AsyncTask<Void, Void, Void> {
    final Qopitolasr1 activity;

    public CreateTextTask(Qopitolasr1 activity2) {
        this.activity = activity2;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Runs off the main thread and fills activity fields instead of returning a result.
        this.activity.renderTextSequence();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // When textPos does not match, nothing is added and only the dialog is closed.
        if (TextConstants.text.length() == this.activity.textPos) {
            // Longer texts produce wider bitmaps, so they are scaled down more
            if (TextConstants.text.length() <= 10) {
                // Each side is divided by 2 for up to 10 characters, by 3 for 11 to 15, by 4 for
                // 16 to 20 and by 5 beyond that. For example, a 600x120 bitmap for 12 characters
                // becomes 200x40, and integer division truncates.
                this.activity.textBitmap = this.activity.scaleBitmap(this.activity.textBitmap, this.activity.textBitmap.getWidth() / 2, this.activity.textBitmap.getHeight() / 2);
            } else if (TextConstants.text.length() == 11 || TextConstants.text.length() == 12 || TextConstants.text.length() == 13 || TextConstants.text.length() == 14 || TextConstants.text.length() == 15) {
                this.activity.textBitmap = this.activity.scaleBitmap(this.activity.textBitmap, this.activity.textBitmap.getWidth() / 3, this.activity.textBitmap.getHeight() / 3);
            } else if (TextConstants.text.length() == 16 || TextConstants.text.length() == 17 || TextConstants.text.length() == 18 || TextConstants.text.length() == 19 || TextConstants.text.length() == 20) {
                this.activity.textBitmap = this.activity.scaleBitmap(this.activity.textBitmap, this.activity.textBitmap.getWidth() / 4, this.activity.textBitmap.getHeight() / 4);
            } else {
                this.activity.textBitmap = this.activity.scaleBitmap(this.activity.textBitmap, this.activity.textBitmap.getWidth() / 5, this.activity.textBitmap.getHeight() / 5);
            }
            this.activity.collageView.setInteractive(false);
            // The new item is added before being made borderless and a sticker. placeItem then
            // gets the background image's width and height as the area to place it in.
            ImageItem item = new ImageItem(this.activity.textBitmap, this.activity.getResources());
            this.activity.collageView.addItem(item);
            item.setBorderVisible(false);
            item.setSticker(true);
            this.activity.collageView.placeItem(this.activity, true, new int[]{this.activity.collageView.getImage().getWidth(), this.activity.collageView.getImage().getHeight()});
            this.activity.collageView.invalidate();
            // Both textBitmap and letterBitmap are reloaded from the same drawable, replacing the
            // rendered text before the next run.
            this.activity.textBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.fontfullspc);
            this.activity.letterBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.fontfullspc);
        }
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        super.onPostExecute(aVoid);
    }
}

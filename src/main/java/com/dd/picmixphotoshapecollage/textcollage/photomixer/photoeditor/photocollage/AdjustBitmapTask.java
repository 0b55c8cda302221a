/*
 * Runs the activity's character drawing on a background thread. Once charIndex shows that every
 * character of TextConstants.text has been drawn, it shrinks the activity's shadowBitmap, adds it
 * to the collage view as an unhighlighted sticker item and re-arranges the items. The task reads
 * and writes fields of the activity it holds (charIndex, shadowBitmap, fontBitmap, saveDialog,
 * collageView), so drawTextCharacters has to move charIndex forward before onPostExecute compares
 * it. The progress dialog is closed whether or not an item was added.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

public class AdjustBitmapTask extends AsyncTask<Void, Void, Void> {

    final Qowestlasz1 activity;


    public AdjustBitmapTask(Qowestlasz1 textCollageActivity) {
        this.activity = textCollageActivity;
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void doInBackground(Void... params) {
        this.activity.drawTextCharacters();
        return null;
    }

    protected void onPostExecute(Void result) {
        // The item is built only when charIndex equals the text length. Otherwise only the dialog
        // is closed.
        if (TextConstants.text.length() == this.activity.charIndex) {
            // The longer the text, the smaller the rendered bitmap is scaled
            if (TextConstants.text.length() <= 10) {
                // Each side is divided by 2 for up to 10 characters, by 3 for 11 to 15, by 4 for
                // 16 to 20 and by 5 for more. For example, a 1000x200 bitmap with 14 characters
                // becomes 333x66 through integer division.
                this.activity.shadowBitmap = this.activity.scaleBitmap(this.activity.shadowBitmap, this.activity.shadowBitmap.getWidth() / 2, this.activity.shadowBitmap.getHeight() / 2);
            } else if (TextConstants.text.length() == 11 || TextConstants.text.length() == 12 || TextConstants.text.length() == 13 || TextConstants.text.length() == 14 || TextConstants.text.length() == 15) {
                this.activity.shadowBitmap = this.activity.scaleBitmap(this.activity.shadowBitmap, this.activity.shadowBitmap.getWidth() / 3, this.activity.shadowBitmap.getHeight() / 3);
            } else if (TextConstants.text.length() == 16 || TextConstants.text.length() == 17 || TextConstants.text.length() == 18 || TextConstants.text.length() == 19 || TextConstants.text.length() == 20) {
                this.activity.shadowBitmap = this.activity.scaleBitmap(this.activity.shadowBitmap, this.activity.shadowBitmap.getWidth() / 4, this.activity.shadowBitmap.getHeight() / 4);
            } else {
                this.activity.shadowBitmap = this.activity.scaleBitmap(this.activity.shadowBitmap, this.activity.shadowBitmap.getWidth() / 5, this.activity.shadowBitmap.getHeight() / 5);
            }
            // Items already in the view are marked unselected before the new item is added.
            this.activity.collageView.setItemsSelected(false);
            ImageItem imageItem = new ImageItem(this.activity.shadowBitmap, this.activity.getResources());
            this.activity.collageView.addItem(imageItem);
            imageItem.setHighlighted(false);
            imageItem.setSticker(true);

            // The width and height of the view's current image are handed to arrangeItems.
            int[] size = {this.activity.collageView.getImage().getWidth(), this.activity.collageView.getImage().getHeight()};
            this.activity.collageView.arrangeItems(this.activity, true, size);
            this.activity.collageView.invalidate();
            // Both bitmaps are reloaded from the fontfullspc drawable after the scaled bitmap has
            // been given to the new ImageItem.
            this.activity.shadowBitmap = BitmapFactory.decodeResource(this.activity.getResources(),
                    R.drawable.fontfullspc);
            this.activity.fontBitmap = BitmapFactory.decodeResource(this.activity.getResources(),
                    R.drawable.fontfullspc);
        }
        if (this.activity.saveDialog != null) {
            this.activity.saveDialog.dismiss();
        }
        super.onPostExecute(result);
    }
}

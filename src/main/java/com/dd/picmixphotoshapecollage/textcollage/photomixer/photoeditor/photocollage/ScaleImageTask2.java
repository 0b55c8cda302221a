/*
 * Runs the activity's typeAllLetters on a worker thread. Back on the UI thread, once charIndex has
 * reached the length of TextConstants.text, it shrinks combinedBitmap by a factor chosen by text
 * length and adds the result to the collage as a new, unhighlighted sticker item. It then reloads
 * combinedBitmap and globeBm from the fontfullspc drawable, and in either case dismisses any
 * progress dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

public class ScaleImageTask2 extends AsyncTask<Void, Void, Void> {
    final Qopitolasm1 parent;

    public ScaleImageTask2(Qopitolasm1 activity) {
        this.parent = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        this.parent.typeAllLetters();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        onScaleFinished(result);
    }

    protected void onScaleFinished(Void result) {
        // If charIndex differs from the text length, nothing is added and only the dialog is
        // closed.
        if (TextConstants.text.length() == this.parent.charIndex) {
            // The longer the text, the more the combined bitmap is shrunk
            if (TextConstants.text.length() <= 10) {
                // Example: with a 1000 by 400 bitmap, 7 characters give 500 by 200, 12 characters
                // give 333 by 133 through integer division, and 25 characters give 200 by 80.
                this.parent.combinedBitmap = this.parent.resizeBitmap(this.parent.combinedBitmap, this.parent.combinedBitmap.getWidth() / 2, this.parent.combinedBitmap.getHeight() / 2);
            } else if (TextConstants.text.length() == 11 || TextConstants.text.length() == 12 || TextConstants.text.length() == 13 || TextConstants.text.length() == 14 || TextConstants.text.length() == 15) {
                this.parent.combinedBitmap = this.parent.resizeBitmap(this.parent.combinedBitmap, this.parent.combinedBitmap.getWidth() / 3, this.parent.combinedBitmap.getHeight() / 3);
            } else if (TextConstants.text.length() == 16 || TextConstants.text.length() == 17 || TextConstants.text.length() == 18 || TextConstants.text.length() == 19 || TextConstants.text.length() == 20) {
                this.parent.combinedBitmap = this.parent.resizeBitmap(this.parent.combinedBitmap, this.parent.combinedBitmap.getWidth() / 4, this.parent.combinedBitmap.getHeight() / 4);
            } else {
                this.parent.combinedBitmap = this.parent.resizeBitmap(this.parent.combinedBitmap, this.parent.combinedBitmap.getWidth() / 5, this.parent.combinedBitmap.getHeight() / 5);
            }
            // Existing items are deselected before the new one is added.
            this.parent.collageView.setAllSelected(false);
            ImageItem item = new ImageItem(this.parent.combinedBitmap, this.parent.getResources());
            this.parent.collageView.addItem(item);
            item.setHighlighted(false);
            item.setSticker(true);
            int[] viewSize = new int[]{this.parent.collageView.getImage().getWidth(), this.parent.collageView.getImage().getHeight()};
            this.parent.collageView.arrangeItems(this.parent, true, viewSize);
            this.parent.collageView.invalidate();
            // The new item already holds the scaled bitmap, so resetting the field here leaves
            // that item's image as it is.
            this.parent.combinedBitmap = BitmapFactory.decodeResource(this.parent.getResources(), R.drawable.fontfullspc);
            this.parent.globeBm = BitmapFactory.decodeResource(this.parent.getResources(), R.drawable.fontfullspc);
        }
        if (this.parent.progressDialog != null) {
            this.parent.progressDialog.dismiss();
        }
        super.onPostExecute(result);
    }
}

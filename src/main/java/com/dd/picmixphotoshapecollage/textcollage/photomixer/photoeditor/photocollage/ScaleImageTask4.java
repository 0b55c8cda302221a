/*
 * Calls the activity's buildStyledText on a background thread. Once positionIndex equals the
 * length of TextConstants.text, it shrinks the activity's bitmap by a factor chosen from that
 * length and adds it to collageView as a borderless sticker ImageItem. It then reloads the collage
 * images, decodes fontfullspc again into both bitmap and fontBitmap, and closes any progress
 * dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

public class ScaleImageTask4
        extends AsyncTask<Void, Void, Void> {
    final Qowestlasu1 activity;

    public ScaleImageTask4(Qowestlasu1 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        this.activity.buildStyledText();
        return null;
    }

    @Override
    protected void onPostExecute(Void param) {
        // Acts only when positionIndex has reached the text length. Otherwise it only dismisses the
        // progress dialog.
        if (TextConstants.text.length() == this.activity.positionIndex) {
            // Up to 10 characters halves each side, 11 to 15 divides by 3, 16 to 20 divides by 4,
            // and longer text divides by 5. For example, a 600x200 bitmap for 14 characters
            // becomes 200x66 through integer division.
            if (TextConstants.text.length() <= 10) {
                this.activity.bitmap = this.activity.scaleBitmap(this.activity.bitmap, this.activity.bitmap.getWidth() / 2, this.activity.bitmap.getHeight() / 2);
            } else if (!(TextConstants.text.length() == 11 || TextConstants.text.length() == 12 || TextConstants.text.length() == 13 || TextConstants.text.length() == 14 || TextConstants.text.length() == 15)) {
                if (TextConstants.text.length() == 16 || TextConstants.text.length() == 17 || TextConstants.text.length() == 18 || TextConstants.text.length() == 19 || TextConstants.text.length() == 20) {
                    this.activity.bitmap = this.activity.scaleBitmap(this.activity.bitmap, this.activity.bitmap.getWidth() / 4, this.activity.bitmap.getHeight() / 4);
                } else {
                    this.activity.bitmap = this.activity.scaleBitmap(this.activity.bitmap, this.activity.bitmap.getWidth() / 5, this.activity.bitmap.getHeight() / 5);
                }
            } else {
                this.activity.bitmap = this.activity.scaleBitmap(this.activity.bitmap, this.activity.bitmap.getWidth() / 3, this.activity.bitmap.getHeight() / 3);
            }
            this.activity.collageView.setSelectionMode(false);
            ImageItem frontImage = new ImageItem(this.activity.bitmap, this.activity.getResources());
            this.activity.collageView.addImage(frontImage);
            frontImage.setBorderVisible(false);
            frontImage.setSticker(true);
            // The dimensions given to loadImages come from collageView.getImage(), read after the
            // new sticker is added.
            int[] imageDimens = new int[]{this.activity.collageView.getImage().getWidth(), this.activity.collageView.getImage().getHeight()};
            this.activity.collageView.loadImages(this.activity, true, imageDimens);
            this.activity.collageView.invalidate();
            // The scaled bitmap now belongs to the ImageItem, and the activity's bitmap field is
            // pointed at a fresh decode of the drawable instead.
            this.activity.bitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.fontfullspc);
            this.activity.fontBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.fontfullspc);
        }
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        super.onPostExecute(param);
    }
}

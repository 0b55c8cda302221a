/*
 * Renders the typed text as a sticker on the collage. drawTextLetters runs in the background.
 * Then, on the UI thread, once charIndex equals the text length, the text bitmap is shrunk by a
 * factor that depends on length, added as a borderless sticker item and fitted to the collage
 * image. Both letter bitmaps are then reloaded, and the progress dialog is closed.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

public class TextLayoutTask extends AsyncTask {
    final Qowestlasae1 activity;

    public TextLayoutTask(Qowestlasae1 qowestlasae1) {
        activity = qowestlasae1;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void renderText(Void... voidArr) {
        // Runs off the UI thread; it works on the activity's bitmaps and on charIndex, which the
        // next step checks.
        activity.drawTextLetters();
        return null;
    }

    protected void onTextRendered(Void voidR) {
        // The sticker is built only when charIndex has reached the text length; otherwise the
        // dialog is closed and nothing is added.
        if (TextConstants.text.length() == activity.charIndex) {
            // Longer text is scaled down more
            if (TextConstants.text.length() <= 10) {
                activity.textBitmap = activity.scaleBitmap(activity.textBitmap, activity.textBitmap.getWidth() / 2, activity.textBitmap.getHeight() / 2);
            } else if (TextConstants.text.length() == 11 || TextConstants.text.length() == 12 || TextConstants.text.length() == 13 || TextConstants.text.length() == 14 || TextConstants.text.length() == 15) {
                // For example, a 12-character text on a 600x200 bitmap becomes 200x66, because
                // integer division drops the remainder.
                activity.textBitmap = activity.scaleBitmap(activity.textBitmap, activity.textBitmap.getWidth() / 3, activity.textBitmap.getHeight() / 3);
            } else if (TextConstants.text.length() == 16 || TextConstants.text.length() == 17 || TextConstants.text.length() == 18 || TextConstants.text.length() == 19 || TextConstants.text.length() == 20) {
                activity.textBitmap = activity.scaleBitmap(activity.textBitmap, activity.textBitmap.getWidth() / 4, activity.textBitmap.getHeight() / 4);
            } else {
                activity.textBitmap = activity.scaleBitmap(activity.textBitmap, activity.textBitmap.getWidth() / 5, activity.textBitmap.getHeight() / 5);
            }
            activity.collageView.setItemsSelected(false);
            ImageItem imageItem = new ImageItem(activity.textBitmap, activity.getResources());
            activity.collageView.addItem(imageItem);
            imageItem.setBorderVisible(false);
            imageItem.setSticker(true);
            // Items are fitted against the size of the collage's background image.
            int[] iArr = new int[]{activity.collageView.getImage().getWidth(), activity.collageView.getImage().getHeight()};
            activity.collageView.fitItems(activity, true, iArr);
            activity.collageView.invalidate();
            // Both bitmaps are decoded again from the same drawable, so the next run does not
            // start from the bitmap just turned into a sticker.
            activity.textBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fontfullspc);
            activity.letterBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fontfullspc);
        }
        // Closed on both paths, whether or not a sticker was added.
        if (activity.savingDialog != null) {
            activity.savingDialog.dismiss();
        }
        super.onPostExecute(voidR);
    }

    @Override
    protected void onPostExecute(Object voidR) {
        onTextRendered((Void) voidR);
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return renderText((Void[]) objArr);
    }
}

/*
 * Turns rendered text into a sticker on the collage. The worker thread calls renderLetters. Back
 * on the UI thread, once charIndex has reached the length of TextConstants.text, the combined
 * letter bitmap is shrunk by a factor chosen from the text length and added to the collage view as
 * a non-highlighted sticker. The images are then reloaded at the current image size, and both
 * working bitmaps are reset from the fontfullspc drawable.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

public class ScaleImageTask extends AsyncTask {
    final Qopitolash1 editor;

    @Override
    protected Object doInBackground(Object... params) {
        return processInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onScaleFinished((Void) result);
    }

    public ScaleImageTask(Qopitolash1 editor) {
        this.editor = editor;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    protected Void processInBackground(Void... params) {
        editor.renderLetters();
        return null;
    }

    protected void onScaleFinished(Void result) {

        // A sticker is made only once charIndex equals the text length; otherwise only the dialog
        // closes. The divisor is 2 for up to 10 characters (empty text included), 3 for 11 to 15,
        // 4 for 16 to 20 and 5 beyond. With integer division, 12 characters turn a 1200x300 bitmap
        // into 400x100.
        if (TextConstants.text.length() == (editor).charIndex) {

            // resizing combined bitmap
            if (TextConstants.text.length() <= 10) {
                (editor).combinedBitmap = (editor)
                        .scaleBitmap((editor).combinedBitmap,
                                (editor).combinedBitmap.getWidth() / 2,
                                (editor).combinedBitmap.getHeight() / 2);
            } else if (TextConstants.text.length() == 11
                    || TextConstants.text.length() == 12
                    || TextConstants.text.length() == 13
                    || TextConstants.text.length() == 14
                    || TextConstants.text.length() == 15) {
                (editor).combinedBitmap = (editor)
                        .scaleBitmap((editor).combinedBitmap,
                                (editor).combinedBitmap.getWidth() / 3,
                                (editor).combinedBitmap.getHeight() / 3);
            } else if (TextConstants.text.length() == 16
                    || TextConstants.text.length() == 17
                    || TextConstants.text.length() == 18
                    || TextConstants.text.length() == 19
                    || TextConstants.text.length() == 20) {
                (editor).combinedBitmap = (editor)
                        .scaleBitmap((editor).combinedBitmap,
                                (editor).combinedBitmap.getWidth() / 4,
                                (editor).combinedBitmap.getHeight() / 4);
            } else {
                (editor).combinedBitmap = (editor)
                        .scaleBitmap((editor).combinedBitmap,
                                (editor).combinedBitmap.getWidth() / 5,
                                (editor).combinedBitmap.getHeight() / 5);
            }

            (editor).collageView.setEditing(false);
            ImageItem item = new ImageItem((editor).combinedBitmap,
                    (editor).getResources());
            (editor).collageView.addItem(item);
            // The highlight and sticker flags are set after addItem, on the same item object the
            // view now holds.
            item.setHighlighted(false);
            item.setSticker(true);
            // Both sizes come from collageView.getImage(), which must be non-null here.
            int[] originalSize = {(editor).collageView
                    .getImage().getWidth(),
                    (editor).collageView
                            .getImage().getHeight()};
            (editor).collageView.loadImages(editor, true, originalSize);
            (editor).collageView.invalidate();

            (editor).combinedBitmap = BitmapFactory.decodeResource(
                    editor.getResources(),
                    R.drawable.fontfullspc);
            (editor).styleBitmap = BitmapFactory.decodeResource(
                    editor.getResources(),
                    R.drawable.fontfullspc);

        }
        // This runs on both branches, so the dialog closes whether or not a sticker was added.
        if ((editor).progressDialog != null) {
            (editor).progressDialog.dismiss();
        }
        super.onPostExecute(result);
    }
}

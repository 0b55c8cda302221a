/*
 * Renders TextConstants.text into the activity's bitmap on a background thread via
 * renderCharacters. Back on the main thread it shrinks the result by a factor chosen from the text
 * length and adds it to the collage view as a borderless sticker. It then resets the working
 * bitmaps and dismisses the progress dialog opened by TextSubmitClickListener3. If currentIndex
 * does not equal the text length when rendering ends, no sticker is added and only the dialog
 * closes.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

public class RenderTextTask extends AsyncTask {
    public RenderTextTask(Qowestlask1 activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected final Object doInBackground(Object aobj[]) {
        Void avoid[] = (Void[])aobj;
        return renderText(avoid);
    }

    protected final void onPostExecute(Object obj) {
        Void void1 = (Void)obj;
        onTextRendered(void1);
    }

    protected Void renderText(Void avoid[]) {
        activity.renderCharacters();
        return null;
    }

    protected void onTextRendered(Void void1) {
        if(TextConstants.text.length() == activity.currentIndex){
        
        // Each side is divided by a factor set by the text length: 2 for up to 10 characters, 3
        // for 11 to 15, 4 for 16 to 20 and 5 above 20. For example, a 1200 by 300 bitmap with 14
        // characters becomes 400 by 100; integer division truncates, so a width of 1001 gives 333.
        if(TextConstants.text.length() <=10){
        	 activity.renderedBitmap = activity.resizeBitmap(activity.renderedBitmap, activity.renderedBitmap.getWidth()/2,activity.renderedBitmap.getHeight()/2);
        }else if(TextConstants.text.length() == 11 || TextConstants.text.length() == 12 || TextConstants.text.length() == 13 || TextConstants.text.length() == 14 || TextConstants.text.length() == 15){
        	activity.renderedBitmap = activity.resizeBitmap(activity.renderedBitmap, activity.renderedBitmap.getWidth()/3,activity.renderedBitmap.getHeight()/3);
        }else if(TextConstants.text.length() == 16 || TextConstants.text.length() == 17 || TextConstants.text.length() == 18 || TextConstants.text.length() == 19 || TextConstants.text.length() ==20){
        	activity.renderedBitmap = activity.resizeBitmap(activity.renderedBitmap, activity.renderedBitmap.getWidth()/4,activity.renderedBitmap.getHeight()/4);
        }else{
        	activity.renderedBitmap = activity.resizeBitmap(activity.renderedBitmap, activity.renderedBitmap.getWidth()/5,activity.renderedBitmap.getHeight()/5);
        }       

        activity.collageView.setEditing(false);
            ImageItem imageItem = new ImageItem(activity.renderedBitmap, activity.getResources()); 
            
            activity.collageView.addItem(imageItem);
            imageItem.setBorderVisible(false);
            imageItem.setSticker(true);         
            int size[] = new int[2];
            // The sticker placement uses the current collage image size, so getImage must not
            // return null here.
            size[0] = activity.collageView.getImage().getWidth();
            size[1] = activity.collageView.getImage().getHeight();
            activity.collageView.placeSticker(activity, true, size);
            activity.collageView.invalidate();
            // Both working bitmaps are reset to the fontfullspc drawable before the next text
            // render.
            activity.renderedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fontfullspc);
            activity.letterBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fontfullspc);
                              
        }
        // The dialog is dismissed on both paths, so a length mismatch still unblocks the screen.
        if (activity.progressDialog != null) {
        	activity.progressDialog.dismiss();
        }
        super.onPostExecute(void1);
    }
    
    final Qowestlask1 activity;
}

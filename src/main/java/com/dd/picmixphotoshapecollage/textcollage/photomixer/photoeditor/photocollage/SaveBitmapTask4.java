/*
 * Saves a finished collage bitmap in the background and reports the outcome on the UI thread. The
 * constructor records the bitmap's width and height. doInBackground trims fully transparent edges,
 * builds a file name from the app name and the current time, and calls ImageUtils.saveImage.
 * showSaveResult dismisses any progress dialog on the activity, then either opens the creations
 * screen and shows an ad, or shows a failure toast.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsg1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.ImageUtils;

import java.util.Calendar;

public class SaveBitmapTask4 extends AsyncTask<Void, Void, Void> {
   final Qowestlask1 activity;
   private Context context;
   private int height;
   /**
    * Stays false unless saveImage reports success, and the zero-size path leaves it false.
    */
   private boolean saved;
   private int width;
   private Bitmap bitmap;

   public SaveBitmapTask4(Qowestlask1 activity, Context context, Bitmap bitmap) {
      this.activity = activity;
      this.context = context;
      // These dimensions are taken before trimming, and they are the ones later passed to
      // saveImage.
      this.width = bitmap.getWidth();
      this.height = bitmap.getHeight();
      this.bitmap = bitmap;
   }

   @Override
   protected Void doInBackground(Void... params) {
      // A zero width or height skips saving entirely, so the user sees the failure toast.
      if(this.width != 0 && this.height != 0) {
         this.bitmap = this.trimTransparentBorder(this.bitmap);
         // The millisecond timestamp gives each save a new name, for example the app name followed
         // by an underscore and the current epoch milliseconds.
         AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
         this.saved = ImageUtils.saveImage(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, AppState.fileName);
      }

      return null;
   }

   @Override
   protected void onPostExecute(Void result) {
      this.showSaveResult(result);
   }

   @Override
   protected void onPreExecute() {
      super.onPreExecute();
   }

   protected void showSaveResult(Void result) {
      // The progress dialog is not created here, so it is dismissed only if the caller set one on
      // the activity.
      if(this.activity.progressDialog != null) {
         this.activity.progressDialog.dismiss();
      }

      if(this.saved) {
         Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
         // The value 2 is written to shared config before the creations screen opens.
         AppConfig.useSelectedPath = 2;
         Intent intent = new Intent(this.context, Patrioalsg1.class);
         this.context.startActivity(intent);
         this.activity.showAd();
      } else {
         Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
      }
      super.onPostExecute(result);
   }

   // Crops the bitmap to the bounds of its non-transparent pixels.
   private Bitmap trimTransparentBorder(Bitmap source) {
      // The starting values are sentinels: any content pixel moves left and top down and right and
      // bottom up.
      int left = source.getWidth();
      int top = source.getHeight();
      int right = 0;
      int bottom = 0;

      int x;
      // Checks every pixel column by column, so the cost is width times height getPixel calls.
      // Only the exact value 0 (transparent black) counts as empty.
      for(x = 0; x < source.getWidth(); ++x) {
         for(int y = 0; y < source.getHeight(); ++y) {
            if(source.getPixel(x, y) != 0) {
               if(top > y) {
                  top = y;
               }

               if(bottom < y) {
                  bottom = y;
               }

               if(left > x) {
                  left = x;
               }

               if(right < x) {
                  right = x;
               }
            }
         }
      }

      // Example: content at x 2..5 and y 1..4 gives a crop at (2,1) of size 4 by 4.
      bottom -= top - 1;
      right -= left - 1;
      // A fully transparent bitmap is returned unchanged.
      if(right > 0 && bottom > 0) {
         // The new bitmap is a sub-region of source, starting at (left, top), with the computed
         // width and height.
         source = Bitmap.createBitmap(source, left, top, right, bottom);
      }

      return source;
   }
}

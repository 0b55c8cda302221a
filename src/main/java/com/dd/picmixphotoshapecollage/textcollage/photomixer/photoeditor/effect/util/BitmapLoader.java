/*
 * Loads an image from a file path or Uri as a downsampled Bitmap and turns it upright using its
 * EXIF orientation tag. loadScaledBitmap first decodes only the image bounds. It passes those and
 * the orientation to calculateInSampleSize to pick a power-of-two sample factor, decodes the
 * pixels, then hands the result to rotateBitmapByExif. That method recycles its input when it
 * returns a rotated copy. Errors while reading EXIF data are swallowed and leave the image
 * unrotated.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public class BitmapLoader {

    /**
     * Takes the smaller of the two per-axis ratios, so the sampled image stays at least the
     * requested size on one axis. EXIF orientations 6 and 8 are quarter turns that get rotated
     * later, so in that case height is matched against reqWidth and width against reqHeight.
     * Example: a raw 4000x3000 image, request 1000x1000, orientation 1, gives ratios 3 (height)
     * and 4 (width); the minimum 3 is then rounded down to 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if ((height > reqWidth || width > reqHeight) && (8 == orientation || 6 == orientation)) {
            inSampleSize = Math.round((float) height / (float) reqWidth);
            final int widthSample = Math.round((float) width / (float) reqHeight);
            if (inSampleSize >= widthSample) {
                inSampleSize = widthSample;
            }
        } else if (height > reqHeight || width > reqWidth) {
            inSampleSize = Math.round((float) height / (float) reqHeight);
            final int widthSample = Math.round((float) width / (float) reqWidth);
            if (inSampleSize >= widthSample) {
                inSampleSize = widthSample;
            }
        }
        // Rounds the ratio down to 1, 2, 4, 8 or 16. Rounding a small ratio can yield 0, which
        // passes through; BitmapFactory treats any inSampleSize of 1 or less as 1.
        if(inSampleSize>16)inSampleSize=16;
        else if(inSampleSize>8)inSampleSize=8;
        else if(inSampleSize>4)inSampleSize=4;
        else if(inSampleSize>2)inSampleSize=2;
        return inSampleSize;
    }

    /**
     * For the 90, 180 and 270 rotation tags, this returns a new rotated bitmap and recycles the
     * one passed in, so callers must use only the returned reference. Other tag values, including
     * mirrored ones, and any read error return the input unchanged.
     */
    public static Bitmap rotateBitmapByExif(Bitmap bmp, String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int exifAttr = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            float degrees = 0;
            Matrix matrix = new Matrix();

            switch (exifAttr) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
            }
            if (degrees != 0) {
                matrix.postRotate(degrees);
                // Passing true for filter smooths the resampled pixels of the rotated copy.
                Bitmap tempBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                bmp.recycle();
                bmp = tempBmp;
            }
        } catch (Exception ex) {
        }
        return bmp;
    }


    /**
     * The width and height are the target size used only to choose the sample factor; the decoded
     * bitmap can still be larger than that.
     */
    public static Bitmap loadScaledBitmap(Context activity, int width, int height, boolean transformToSquare, Uri uri, String p2) {
        if (null == p2) {
            // the flag selects resolving the file path through the content resolver
            if (transformToSquare) {
                Cursor cursor = activity.getContentResolver().query(uri, new String[] { MediaStore.MediaColumns.DATA }, null, null, null);
                if (cursor.moveToFirst()) {
                    p2 = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
                cursor.close();
            } else {
                p2 = uri.getPath();
            }
        }
        boolean flag = true;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = flag;
        // Because inJustDecodeBounds is set, this call fills only outWidth and outHeight and
        // allocates no pixels.
        BitmapFactory.decodeFile(p2, options);
        int attr = 0;
        try {
            ExifInterface getorientation = new ExifInterface(p2);
            // A missing tag gives 1 (normal). If the file can't be opened, attr stays 0, and
            // calculateInSampleSize treats 0 as unrotated too.
            attr = getorientation.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
        }
        catch (IOException e) {
        }

        options.inSampleSize = calculateInSampleSize(options, width, height, attr);
        options.inJustDecodeBounds = !flag;
        // The second decode uses the sample factor; BitmapFactory returns null if the file can't
        // be decoded.
        Bitmap b = BitmapFactory.decodeFile(p2, options);
        return rotateBitmapByExif(b, p2);
    }
}

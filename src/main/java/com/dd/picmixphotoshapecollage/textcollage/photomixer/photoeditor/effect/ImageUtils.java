/*
 * Static helpers for saving a bitmap as PNG to external storage, clamping and remapping integer
 * ranges, small-kernel convolution, colour interpolation and pixel extraction. Each method works
 * on its arguments alone, and none keeps state between calls.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils {

	/**
	 * Writes the bitmap as saveFileNmae plus .png in a folder under external storage dcim,
	 * replacing any existing file, then broadcasts a media scan for it. Any exception, including a
	 * failed write, is printed and makes the result false. The scan is sent only after the write
	 * succeeds and the file is closed.
	 */
	public static boolean saveImage(Context context,Bitmap imageViewIn,int createSize,int startHeight,String saveFileNmae) {
		
		File file = new File(Environment.getExternalStorageDirectory()+"/dcim/" + AppConfig.folderName + "/");
		String path =Environment.getExternalStorageDirectory()+"/dcim/" + AppConfig.folderName + "/"; 
		
		boolean check = true;

		if (!file.exists()) {
			file.mkdirs();
		}

		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();

			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File f= new File(path, saveFileNmae+".png");

			Uri contentUri = Uri.fromFile(f);
			mediaScanIntent.setData(contentUri);

			f.createNewFile();
			
			FileOutputStream fo = new FileOutputStream(f,false);
			try {
				// PNG is lossless, so the quality argument 100 does not change the output.
				imageViewIn.compress(Bitmap.CompressFormat.PNG, 100, bytes);
				//write the bytes in file
				fo.write(bytes.toByteArray());
			} finally {
				fo.close();
			}
			context. sendBroadcast(mediaScanIntent);
			
		} catch (Exception e) {
			e.printStackTrace();
			check = false;
		}

		return check;
	}
	
	/**
	 * Clamps value into min..max and scales its offset from min by the ratio of the two range
	 * widths. Example: 50 from 0..100 into 0..255 gives 50 times 2.55, which is 127.5. Because
	 * distance is absolute, a reversed target range still moves upward from newMin. A min equal to
	 * max yields NaN.
	 */
	public static float mapRange(int value, int newMin, int newMax, int min,
			int max) {
		return newMin
				+ ((clamp(value, min, max) - min) * (distance(newMin, newMax) / distance(
						min, max)));
	}

	/**
	 * Square root of the squared difference, which is the absolute difference as a float.
	 */
	public static float distance(int x1, int x2) {
		return (float) Math.sqrt(Math.pow(x2 - x1, 2));
	}

	/**
	 * If min exceeds max, the result is always max.
	 */
	public static int clamp(int val, int min, int max) {
		return Math.min(max, Math.max(min, val));
	}
	
	public static int clampByte(int value) {
		return clamp(value, 0, 255);
	}
	
	/**
	 * Convolves every interior pixel, alpha included, with the kernel and returns a new ARGB_8888
	 * bitmap; the one-pixel border stays 0, which is transparent black. The window for output (x,
	 * y) starts at (x-1, y-1), and kernel[i][j] weights column x-1+i and row y-1+j. The window is
	 * therefore centred only for a 3 by 3 kernel, and larger kernels reach past the right and
	 * bottom edges. Images narrower or shorter than 3 pixels come back fully transparent.
	 */
	public static Bitmap applyKernel(Bitmap src, float[][] kernel) {
		Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
				src.getConfig());
		int width = src.getWidth();
		int height = src.getHeight();
		int lengthT = width - 2;
		int breadthT = height - 2;

		int[] input = new int[width * height];
		int[] output = new int[width * height];

		src.getPixels(input, 0, width, 0, 0, width, height);
		Bitmap image = null;
		image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		int kernel_length = kernel.length;
		int kernel_breadth = kernel[0].length;
		int tempA = 0;
		int tempR = 0;
		int tempG = 0;
		int tempB = 0;
		for (int x = 1; x <= lengthT; x++) {
			for (int y = 1; y <= breadthT; y++) {
				int[][] temp = new int[kernel_length][kernel_breadth];
				for (int i = 0; i < kernel_length; i++) {
					for (int j = 0; j < kernel_breadth; j++) {
						temp[i][j] = input[(x - 1 + i) + (y - 1 + j) * width];
					}
				}
				tempA = 0;
				tempR = 0;
				tempG = 0;
				tempB = 0;
				for (int i = 0; i < kernel_length; i++) {
					for (int j = 0; j < kernel_breadth; j++) {
						// Compound assignment casts back to int, so the running sum is truncated
						// toward zero after each weighted term.
						tempA += Color.alpha(temp[i][j]) * kernel[i][j];
						tempR += Color.red(temp[i][j]) * kernel[i][j];
						tempG += Color.green(temp[i][j]) * kernel[i][j];
						tempB += Color.blue(temp[i][j]) * kernel[i][j];
					}
				}
				tempA = tempA < 0 ? 0 : tempA > 255 ? 255 : tempA;
				tempR = tempR < 0 ? 0 : tempR > 255 ? 255 : tempR;
				tempG = tempG < 0 ? 0 : tempG > 255 ? 255 : tempG;
				tempB = tempB < 0 ? 0 : tempB > 255 ? 255 : tempB;

				int argb = Color.argb(tempA, tempR, tempG, tempB);
				output[(y * width) + x] = argb;
			}
		}

		image.setPixels(output, 0, width, 0, 0, width, height);
		return image;
	}	
	
	/**
	 * Truncates toward zero: pct 0.5 between 0 and 255 gives 127.
	 */
	public static int lerp(float pct, int min, int max) {
		return (int) (min + pct * (max - min));
	}

	/**
	 * Interpolates alpha, red, green and blue separately with lerp and repacks them into one ARGB
	 * int.
	 */
	public static int lerpArgb(float pct, int argb1, int argb2) {
		// Split into components
		int a1 = (argb1 >> 24) & 0xff;
		int a2 = (argb2 >> 24) & 0xff;
		int r1 = (argb1 >> 16) & 0xff;
		int r2 = (argb2 >> 16) & 0xff;
		int g1 = (argb1 >> 8) & 0xff;
		int g2 = (argb2 >> 8) & 0xff;
		int b1 = (argb1) & 0xff;
		int b2 = (argb2) & 0xff;
		return (lerp(pct, a1, a2) << 24) | (lerp(pct, r1, r2) << 16)
				| (lerp(pct, g1, g2) << 8) | lerp(pct, b1, b2);
	}
	
	/**
	 * Unweighted integer mean of red, green and blue, ignoring alpha: pure red gives 85.
	 */
	public static int grayLevel(int rgb) {
		return (((rgb >> 16) & 255) + ((rgb >> 8) & 255) + (rgb & 255)) / 3;
	}
	

	/**
	 * Row-major copy with stride equal to width, so pixel (x, y) sits at y times width plus x.
	 */
	public static int[] getPixels(Bitmap bmp){
		int width = bmp.getWidth();
		int height = bmp.getHeight();
		int[] pixels = new int[width*height];
		bmp.getPixels(pixels, 0, width, 0, 0, width, height);
		return pixels;
	}
}

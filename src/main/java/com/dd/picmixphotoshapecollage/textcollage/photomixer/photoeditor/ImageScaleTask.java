/*
 * Calls host.typeText() in doInBackground. Then, on the UI thread, it shrinks host.mergedBitmap
 * according to the length of TextConstants.text and inserts it into stickerView. This happens only
 * once host.charIndex has reached that length. Afterwards it resets mergedBitmap and styleBitmap
 * to the fontfullspc drawable and dismisses host.saveProgress. All shared state lives in fields of
 * the Pataqiodlst1 host.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

public class ImageScaleTask extends AsyncTask<Void, Void, Void> 
{
	final Pataqiodlst1 host;

	public ImageScaleTask(Pataqiodlst1 pataqiodlst1) 
	{
		this.host=pataqiodlst1;
	}

	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) 
	{
		// The work is delegated to loadImage, which always returns null.
		return loadImage(params);
	}

	protected Void loadImage(Void... voi)   
	{

		host.typeText();

		return null;
	}

	@Override
	protected void onPostExecute(Void result) 
	{
		showResult(result);
	}

	protected void showResult(Void result) 
	{


		// Scaling and insertion happen only when charIndex equals the text length. Otherwise the
		// only effect is the dialog dismissal below.
		if(TextConstants.text.length()==host.charIndex)
		{

			// The divisor depends on text length: up to 10 characters halves each side, 11 to 15
			// divides by 3, 16 to 20 by 4, and longer text by 5. For example, a 1000x400 bitmap
			// with 12 characters becomes 333x133 after integer division.
			if(TextConstants.text.length()<=10)
			{
				host.mergedBitmap = host.scaleBitmap(host.mergedBitmap, host.mergedBitmap.getWidth()/2, host.mergedBitmap.getHeight()/2);

			}
			else 	if(TextConstants.text.length()==11||TextConstants.text.length()==12||TextConstants.text.length()==13||TextConstants.text.length()==14||TextConstants.text.length()==15)
			{

				host.mergedBitmap = host.scaleBitmap(host.mergedBitmap, host.mergedBitmap.getWidth()/3, host.mergedBitmap.getHeight()/3);

			}
			else if(TextConstants.text.length()==16||TextConstants.text.length()==17||TextConstants.text.length()==18||TextConstants.text.length()==19||TextConstants.text.length()==20)
			{

				host.mergedBitmap = host.scaleBitmap(host.mergedBitmap, host.mergedBitmap.getWidth()/4, host.mergedBitmap.getHeight()/4);

			}
			else 
			{


				host.mergedBitmap = host.scaleBitmap(host.mergedBitmap, host.mergedBitmap.getWidth()/5, host.mergedBitmap.getHeight()/5);

			}

			BitmapDrawable t = new BitmapDrawable(host.getResources(), host.mergedBitmap);
			host.stickerView.insertSticker(new StickerDrawable(t));

			// Both bitmaps go back to the fontfullspc image only after the sticker has been
			// inserted.
			host.mergedBitmap = BitmapFactory.decodeResource(host.getResources(),
					R.drawable.fontfullspc);
			host.styleBitmap = BitmapFactory.decodeResource(host.getResources(),
					R.drawable.fontfullspc);
		}

		// This runs whether or not a sticker was inserted.
		if (host.saveProgress != null)
		{
			host.saveProgress.dismiss();//dismiss dialog
		}

		super.onPostExecute(result);

	}	
	}

/*
 * Builds a picture from the typed text by looking up one drawable per character and drawing them
 * left to right on a new bitmap. Style buttons change the suffix used in that lookup and redraw
 * the preview. OK builds the bitmap again, leaves it in the static TextConstants.textBitmap for
 * the caller and finishes.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Text-art maker: joins the letter images of one style (styleabcd, styleabcdsec, ..thir, ..four,
 * ..five 01-26; fontfullspc for anything else) into one picture, hands it over in
 * TextConstants.textBitmap and returns RESULT_OK. Back cancels.
 */
public class Patrioalsr1 extends Activity implements View.OnClickListener {

	/**
	 * Suffix placed after styleabcd in the drawable name; the first style adds none.
	 */
	private String abcStyle = "";
	private EditText editText;
	private ImageView preview;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.kpoaqrta1);
		editText = (EditText) findViewById(R.id.edtarttext);
		preview = (ImageView) findViewById(R.id.imgartpreview);
		int[] ids = { R.id.btnstyleone, R.id.btnstyletwo, R.id.btnstylethree, R.id.btnstylefour,
				R.id.btnstylefive, R.id.btnartok };
		for (int id : ids)
			findViewById(id).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnartok:
			Bitmap bitmap = makeText();
			if (bitmap == null) {
				Toast.makeText(this, "Please enter text ", Toast.LENGTH_LONG).show();
			} else {
				TextConstants.textBitmap = bitmap;
				setResult(RESULT_OK);
				finish();
			}
			// Returns so the preview is not rebuilt for a closing screen or after the empty-text
			// toast.
			return;
		case R.id.btnstyleone:
			abcStyle = "";
			break;
		case R.id.btnstyletwo:
			abcStyle = "sec";
			break;
		case R.id.btnstylethree:
			abcStyle = "thir";
			break;
		case R.id.btnstylefour:
			abcStyle = "four";
			break;
		case R.id.btnstylefive:
			abcStyle = "five";
			break;
		}
		// Only style buttons refresh the preview, so text edits show after the next style tap.
		preview.setImageBitmap(makeText());
	}

	/** The typed text in letter images side by side; null for an empty text. */
	private Bitmap makeText() {
		String text = editText.getText().toString();
		Bitmap[] glyphs = new Bitmap[text.length()];
		int width = 0, height = 0;
		for (int i = 0; i < glyphs.length; i++) {
			// Letters map to 1..26 whatever their case: 'C' gives 3, and with style "sec" the name
			// styleabcdsec03; 'k' gives 11 and no zero padding.
			int n = Character.toLowerCase(text.charAt(i)) - 'a' + 1;
			int id = n < 1 || n > 26 ? R.drawable.fontfullspc : getResources().getIdentifier(
					"styleabcd" + abcStyle + (n < 10 ? "0" : "") + n, "drawable", getPackageName());
			glyphs[i] = BitmapFactory.decodeResource(getResources(), id);
			width += glyphs[i].getWidth();
			height = Math.max(height, glyphs[i].getHeight());
		}
		if (width == 0)
			return null;
		// The height is that of the tallest glyph; shorter glyphs stay top-aligned at y 0.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		width = 0;
		for (Bitmap glyph : glyphs) {
			canvas.drawBitmap(glyph, width, 0, null);
			width += glyph.getWidth();
		}
		return bitmap;
	}
}

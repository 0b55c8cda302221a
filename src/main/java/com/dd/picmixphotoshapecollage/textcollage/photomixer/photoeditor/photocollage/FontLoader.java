package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces from the assets, each loaded once. Without a context or path there is none (null).
 */
public class FontLoader {
	private static final HashMap<String, Typeface> typefaces = new HashMap<String, Typeface>();

	public static Typeface getTypeface(Context context, String path) {
		Typeface typeface = typefaces.get(path);
		if (typeface == null && context != null && path != null) {
			typeface = Typeface.createFromAsset(context.getAssets(), path);
			typefaces.put(path, typeface);
		}
		return typeface;
	}
}

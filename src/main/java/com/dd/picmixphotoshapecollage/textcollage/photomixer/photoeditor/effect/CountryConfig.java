/*
 * Holds one public static string field that any code can reassign.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

public class CountryConfig {

	public static String country = "india";
}

package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.Color;

/**
 * The sticker sets of the sticker dialog and the colour palette of the text dialog.
 */
public class EditorConstants
{
    /**
     * The set the sticker grid shows when the dialog opens: the first sticker of each category.
     */
    public static int[] stickers = new int[]
    {
            R.drawable.emojisticker01,
            R.drawable.snapsticker01,
            R.drawable.lovesticker01,
            R.drawable.flowersticker01,
            R.drawable.comicsticker01,
            R.drawable.festivalsticker01
    };

    /** The emoji stickers. */
    public static int[] firstStickers = new int[]
    {
            R.drawable.emojisticker01,
            R.drawable.emojisticker02,
            R.drawable.emojisticker03
    };

    /** The snap stickers. */
    public static int[] secondStickers = new int[]
    {
            R.drawable.snapsticker01,
            R.drawable.snapsticker02,
            R.drawable.snapsticker03
    };

    /** The love stickers. */
    public static int[] thirdStickers = new int[]
    {
            R.drawable.lovesticker01,
            R.drawable.lovesticker02,
            R.drawable.lovesticker03
    };

    /** The flower stickers. */
    public static int[] fourthStickers = new int[]
    {
            R.drawable.flowersticker01,
            R.drawable.flowersticker02,
            R.drawable.flowersticker03
    };

    /** The comic stickers. */
    public static int[] fifthStickers = new int[]
    {
            R.drawable.comicsticker01,
            R.drawable.comicsticker02,
            R.drawable.comicsticker03
    };

    /** The festival stickers. */
    public static int[] sixthStickers = new int[]
    {
            R.drawable.festivalsticker01,
            R.drawable.festivalsticker02,
            R.drawable.festivalsticker03
    };

    /**
     * The colour grids of the text dialog. In the text colour grid #123123 opens the colour
     * picker; in the background grid #f2f1f0 opens it and #123123 means no background.
     */
    public static int[] colors = new int[]
    {
            Color.parseColor("#123123"),
            Color.parseColor("#f2f1f0"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#000000"),
            Color.parseColor("#f44336"),
            Color.parseColor("#ff9800"),
            Color.parseColor("#ffeb3b"),
            Color.parseColor("#4caf50"),
            Color.parseColor("#00bcd4"),
            Color.parseColor("#2196f3"),
            Color.parseColor("#9c27b0"),
            Color.parseColor("#e91e63")
    };
}

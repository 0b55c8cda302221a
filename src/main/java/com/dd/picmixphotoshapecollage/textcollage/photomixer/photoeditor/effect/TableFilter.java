/*
 * Filters pixels through a 256-entry lookup table built lazily from mapValue, keeping alpha.
 * filter rebuilds the table only while tablesReady is false, so subclass setters must clear that
 * flag whenever a parameter changes. buildTables shares one array across all three channels.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect;

public abstract class TableFilter extends PixelFilter {
	protected int[] redTable;
	protected int[] greenTable;
	protected int[] blueTable;

	protected boolean tablesReady = false;

	public TableFilter() {
		preserveAlpha = true;
	}

	@Override
	public int filterPixel(int x, int y, int rgb) {
		return ((rgb & 0xff000000)
				| redTable[(rgb >> 16) & 0xff] << 16
				| greenTable[(rgb >> 8) & 0xff] << 8 | blueTable[rgb & 0xff]);
	}

	@Override
	public int[] filter(int[] pixels, int width, int height) {
		if (!tablesReady)
			buildTables();
		return super.filter(pixels, width, height);
	}

	protected void buildTables() {
		tablesReady = true;
		blueTable = greenTable = redTable = createTable();
	}

	protected int[] createTable() {
		int[] table = new int[256];
		for (int i = 0; i < 256; i++)
			table[i] = ImageUtils.clampByte((int) (mapValue(i / 255f) * 255));
		return table;
	}

	/**
	 * The default maps every value to 0, turning every channel black.
	 */
	protected float mapValue(float v) {
		return 0;
	}
}

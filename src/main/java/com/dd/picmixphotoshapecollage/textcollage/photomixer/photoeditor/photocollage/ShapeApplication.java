/*
 * Lookup tables for 50 collage shapes, keyed by the drawable resource ids shapebig01 to
 * shapebig50. shapeImageIds lists the ids in order, and the switches in getShapeSize and
 * getShapePolygons map each id to the slot at the same position, so for i from 0 to 49
 * getShapeSize(shapeImageIds[i]) returns shapeSizes[i]. Any other id gives null from both methods.
 * The id list and the polygon table are static, while shapeSizes and getShapeSize belong to the
 * instance, so only the sizes need an object of this Application subclass.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Application;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

public class ShapeApplication extends Application
{
	/**
	 * These three statics start at 20, an empty string and 0 and are not read in this class; being
	 * public and non-final, their value at any moment is whatever another class last wrote.
	 */
	public static int defaultCount = 20;
	public static String currentPath = "";
	public static int selectedIndex = 0;
	/**
	 * Exactly 50 ids, where index i holds shapebig numbered i plus 1; the array reference is final
	 * but its elements can still be reassigned.
	 */
	public static final int[] shapeImageIds = new int[]
	{
		R.drawable.shapebig01, R.drawable.shapebig02,R.drawable.shapebig03,
		R.drawable.shapebig04,R.drawable.shapebig05,
		R.drawable.shapebig06, R.drawable.shapebig07,
		R.drawable.shapebig08, R.drawable.shapebig09,
		R.drawable.shapebig10, R.drawable.shapebig11,
		R.drawable.shapebig12, R.drawable.shapebig13,
		R.drawable.shapebig14, R.drawable.shapebig15,
		R.drawable.shapebig16, R.drawable.shapebig17,
		R.drawable.shapebig18, R.drawable.shapebig19,
		R.drawable.shapebig20, R.drawable.shapebig21,
		R.drawable.shapebig22, R.drawable.shapebig23,
		R.drawable.shapebig24, R.drawable.shapebig25,
		R.drawable.shapebig26, R.drawable.shapebig27,
		R.drawable.shapebig28, R.drawable.shapebig29,
		R.drawable.shapebig30, R.drawable.shapebig31,
		R.drawable.shapebig32, R.drawable.shapebig33,
		R.drawable.shapebig34, R.drawable.shapebig35,
		R.drawable.shapebig36, R.drawable.shapebig37,
		R.drawable.shapebig38, R.drawable.shapebig39,
		R.drawable.shapebig40, R.drawable.shapebig41,
		R.drawable.shapebig42, R.drawable.shapebig43,
		R.drawable.shapebig44, R.drawable.shapebig45,
		R.drawable.shapebig46, R.drawable.shapebig47,
		R.drawable.shapebig48, R.drawable.shapebig49,
		R.drawable.shapebig50
	};
	/**
	 * Assigned once in the static block below; the outer array has 50 slots, each slot holds a
	 * list of contours, each contour a list of points, and each point a pair of floats.
	 */
	public static final float[][][][] shapePolygons;
	/**
	 * One entry per shape in shapeImageIds order, each holding a single pair of floats. Most are
	 * 300, 300; indexes 14, 24, 34 and 44 are 300, 330; 45 is 377, 233; 47 is 280, 346; 48 is 301,
	 * 197. Being an instance field, each object builds its own copy of this table.
	 */
	public final float[][][] shapeSizes = new float[][][]{
			{{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}},
			{{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}},
			{{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 330f}},
			{{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}},
			{{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 330f}},
			{{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}},
			{{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 330f}},
			{{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}},
			{{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 300f}}, {{300f, 330f}},
			{{377f, 233f}}, {{300f, 300f}}, {{280f, 346f}}, {{301f, 197f}}, {{300f, 300f}}};
	
	// Room for 50 outlines; only the first one is defined and every shape uses it.
	static
	{
		float[][][][] polygons = new float[50][][][];
		// Slot 0 is one contour of five points tracing a 600 by 600 square, its last point
		// repeating the first; slots 1 to 49 stay null.
		polygons[0] = new float[][][]{{{600f, 600f}, {600f, 0f}, {0f, 0f}, {0f, 600f}, {600f, 600f}}};
		// Because shapePolygons is final, the compiler requires exactly one assignment, and it is
		// made here only after slot 0 is filled.
		shapePolygons = polygons;
	}
	
	/**
	 * Returns the live inner array, not a copy, so a caller writing into it changes the size every
	 * later caller sees.
	 */
	public final float[][] getShapeSize(int id)
	{
	
		// Each case maps shapebig NN to index NN minus 1; for example, shapebig46 lands on
		// shapeSizes[45] and yields {{377, 233}}.
		switch (id)
		{
			case R.drawable.shapebig01:
				return shapeSizes[0];
	
			case R.drawable.shapebig02:
				return shapeSizes[1];
	
			case R.drawable.shapebig03:
				return shapeSizes[2];
	
			case R.drawable.shapebig04:
				return shapeSizes[3];
	
			case R.drawable.shapebig05:
				return shapeSizes[4];
	
			case R.drawable.shapebig06:
				return shapeSizes[5];
	
			case R.drawable.shapebig07:
				return shapeSizes[6];
	
			case R.drawable.shapebig08:
				return shapeSizes[7];
	
			case R.drawable.shapebig09:
				return shapeSizes[8];
	
			case R.drawable.shapebig10:
				return shapeSizes[9];
	
			case R.drawable.shapebig11:
				return shapeSizes[10];
	
			case R.drawable.shapebig12:
				return shapeSizes[11];
	
			case R.drawable.shapebig13:
				return shapeSizes[12];
	
			case R.drawable.shapebig14:
				return shapeSizes[13];
	
			// shapebig15 gives {{300, 330}}, as do shapebig25, shapebig35 and shapebig45 at
			// indexes 24, 34 and 44.
			case R.drawable.shapebig15:
				return shapeSizes[14];
	
			case R.drawable.shapebig16:
				return shapeSizes[15];
	
			case R.drawable.shapebig17:
				return shapeSizes[16];
	
			case R.drawable.shapebig18:
				return shapeSizes[17];
	
			case R.drawable.shapebig19:
				return shapeSizes[18];
	
			case R.drawable.shapebig20:
				return shapeSizes[19];
	
			case R.drawable.shapebig21:
				return shapeSizes[20];
	
			case R.drawable.shapebig22:
				return shapeSizes[21];
	
			case R.drawable.shapebig23:
				return shapeSizes[22];
	
			case R.drawable.shapebig24:
				return shapeSizes[23];
	
			case R.drawable.shapebig25:
				return shapeSizes[24];
	
			case R.drawable.shapebig26:
				return shapeSizes[25];
	
			case R.drawable.shapebig27:
				return shapeSizes[26];
	
			case R.drawable.shapebig28:
				return shapeSizes[27];
	
			case R.drawable.shapebig29:
				return shapeSizes[28];
	
			case R.drawable.shapebig30:
				return shapeSizes[29];
	
			case R.drawable.shapebig31:
				return shapeSizes[30];
	
			case R.drawable.shapebig32:
				return shapeSizes[31];
	
			case R.drawable.shapebig33:
				return shapeSizes[32];
	
			case R.drawable.shapebig34:
				return shapeSizes[33];
	
			case R.drawable.shapebig35:
				return shapeSizes[34];
	
			case R.drawable.shapebig36:
				return shapeSizes[35];
	
			case R.drawable.shapebig37:
				return shapeSizes[36];
	
			case R.drawable.shapebig38:
				return shapeSizes[37];
	
			case R.drawable.shapebig39:
				return shapeSizes[38];
	
			case R.drawable.shapebig40:
				return shapeSizes[39];
	
			case R.drawable.shapebig41:
				return shapeSizes[40];
	
			case R.drawable.shapebig42:
				return shapeSizes[41];
	
			case R.drawable.shapebig43:
				return shapeSizes[42];
	
			case R.drawable.shapebig44:
				return shapeSizes[43];
	
			case R.drawable.shapebig45:
				return shapeSizes[44];
	
			case R.drawable.shapebig46:
				return shapeSizes[45];
	
			case R.drawable.shapebig47:
				return shapeSizes[46];
	
			// shapebig48 maps to index 47, {{280, 346}}, and shapebig49 below maps to index 48,
			// {{301, 197}}.
			case R.drawable.shapebig48:
				return shapeSizes[47];
	
			case R.drawable.shapebig49:
				return shapeSizes[48];
	
			case R.drawable.shapebig50:
				return shapeSizes[49];
	
		}
		// Reached for any id outside the 50 shapes, including 0, so callers must check the result
		// for null.
		return null;
	}
	
	/**
	 * Static, so it works without an instance; it returns the shared array itself, so a caller
	 * writing into it changes the outline for all 50 shapes at once.
	 */
	public static float[][][] getShapePolygons(int id)
	{
	
		// All 50 cases return the same slot, so the result does not depend on which known id is
		// passed; only an unknown id changes it, to null.
		switch (id)
		{
			case R.drawable.shapebig01:
				return shapePolygons[0];
	
			case R.drawable.shapebig02:
				return shapePolygons[0];
	
			case R.drawable.shapebig03:
				return shapePolygons[0];
	
			case R.drawable.shapebig04:
				return shapePolygons[0];
	
			case R.drawable.shapebig05:
				return shapePolygons[0];
	
			case R.drawable.shapebig06:
				return shapePolygons[0];
	
			case R.drawable.shapebig07:
				return shapePolygons[0];
	
			case R.drawable.shapebig08:
				return shapePolygons[0];
	
			case R.drawable.shapebig09:
				return shapePolygons[0];
	
			case R.drawable.shapebig10:
				return shapePolygons[0];
	
			case R.drawable.shapebig11:
				return shapePolygons[0];
	
			case R.drawable.shapebig12:
				return shapePolygons[0];
	
			case R.drawable.shapebig13:
				return shapePolygons[0];
	
			case R.drawable.shapebig14:
				return shapePolygons[0];
	
			case R.drawable.shapebig15:
				return shapePolygons[0];
	
			case R.drawable.shapebig16:
				return shapePolygons[0];
	
			case R.drawable.shapebig17:
				return shapePolygons[0];
	
			case R.drawable.shapebig18:
				return shapePolygons[0];
	
			case R.drawable.shapebig19:
				return shapePolygons[0];
	
			case R.drawable.shapebig20:
				return shapePolygons[0];
	
			case R.drawable.shapebig21:
				return shapePolygons[0];
	
			case R.drawable.shapebig22:
				return shapePolygons[0];
	
			case R.drawable.shapebig23:
				return shapePolygons[0];
	
			case R.drawable.shapebig24:
				return shapePolygons[0];
	
			case R.drawable.shapebig25:
				return shapePolygons[0];
	
			case R.drawable.shapebig26:
				return shapePolygons[0];
	
			case R.drawable.shapebig27:
				return shapePolygons[0];
	
			case R.drawable.shapebig28:
				return shapePolygons[0];
	
			case R.drawable.shapebig29:
				return shapePolygons[0];
	
			case R.drawable.shapebig30:
				return shapePolygons[0];
	
			case R.drawable.shapebig31:
				return shapePolygons[0];
	
			case R.drawable.shapebig32:
				return shapePolygons[0];
	
			case R.drawable.shapebig33:
				return shapePolygons[0];
	
			case R.drawable.shapebig34:
				return shapePolygons[0];
	
			case R.drawable.shapebig35:
				return shapePolygons[0];
	
			case R.drawable.shapebig36:
				return shapePolygons[0];
	
			case R.drawable.shapebig37:
				return shapePolygons[0];
	
			case R.drawable.shapebig38:
				return shapePolygons[0];
	
			case R.drawable.shapebig39:
				return shapePolygons[0];
	
			case R.drawable.shapebig40:
				return shapePolygons[0];
	
			case R.drawable.shapebig41:
				return shapePolygons[0];
	
			case R.drawable.shapebig42:
				return shapePolygons[0];
	
			case R.drawable.shapebig43:
				return shapePolygons[0];
	
			case R.drawable.shapebig44:
				return shapePolygons[0];
	
			case R.drawable.shapebig45:
				return shapePolygons[0];
	
			case R.drawable.shapebig46:
				return shapePolygons[0];
	
			case R.drawable.shapebig47:
				return shapePolygons[0];
	
			case R.drawable.shapebig48:
				return shapePolygons[0];
	
			case R.drawable.shapebig49:
				return shapePolygons[0];
	
			case R.drawable.shapebig50:
				return shapePolygons[0];
	
		}
		// Unknown ids return null, as in getShapeSize.
		return null;
	}

}

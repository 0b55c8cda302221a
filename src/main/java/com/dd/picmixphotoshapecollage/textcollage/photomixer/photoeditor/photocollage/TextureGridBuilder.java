/*
 * Fills a LinearLayout with square ImageView cells, one per entry in TextureValues.values, each
 * showing the matching TextureResources.smallFiveShapes image. The chosen arrays are kept in
 * static fields so TextureClickListener can map a clicked cell's id back to its value.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import java.util.ArrayList;

public class TextureGridBuilder {

    public static ArrayList items = new ArrayList();

    public static int[] textureValues = null;
    public static int[] textureResources = null;

    public static void buildGrid(Context context, LinearLayout gridLayout,
            FrameSelectListener listener, int baseSizeHint) {
        // The textureSize dimension is converted to pixels and truncated to an int, and it is used
        // for both width and height.
        int cellSize = (int) context.getResources().getDimension(R.dimen.textureSize);

        if (gridLayout != null) {
            // Earlier cells are removed, so rebuilding the grid does not append duplicates.
            gridLayout.removeAllViewsInLayout();
        }

        textureValues    = TextureValues.values;
        textureResources = TextureResources.smallFiveShapes;

        // The loop is driven by the length of textureValues, and each index is also read from
        // textureResources, so that array must be at least as long.
        for (int i = 0; i < textureValues.length; i++) {
            LinearLayout.LayoutParams lp =
                    new LinearLayout.LayoutParams(cellSize, cellSize);
            lp.setMargins(5, 5, 5, 5);

            ImageView cell = new ImageView(context);
            cell.setLayoutParams(lp);
            cell.setImageResource(textureResources[i]);
            // The id equals the index, and TextureClickListener relies on this when it looks up
            // textureValues.
            cell.setId(i);
            cell.setOnClickListener(new TextureClickListener(listener, cell));

            gridLayout.addView(cell);
        }
    }
}

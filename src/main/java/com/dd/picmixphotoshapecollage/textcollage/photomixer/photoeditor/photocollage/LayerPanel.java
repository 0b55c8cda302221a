/*
 * Rebuilds a layout of frame thumbnails. It publishes ShapeProvider's frame ids and
 * TextureResources' thumbnails in static arrays, then adds one square ImageView per frame whose id
 * is its index, which lets FrameImageClickListener map a tap back to its frame.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import java.util.ArrayList;

public class LayerPanel {
	public static ArrayList items = new ArrayList();
	public static int[] frameIds = null;
	public static int[] thumbnailIds = null;

	public static void populate(Context context,
			LinearLayout frameGridLayout, FrameSelectListener listener,
			int frameType) {

		int textureSize = (int) context.getResources().getDimension(R.dimen.textureSize);

		// Clearing first means repeated calls replace the thumbnails instead of appending to them.
		if (frameGridLayout != null)
			frameGridLayout.removeAllViewsInLayout();

		frameIds = ShapeProvider.frameIds;
		thumbnailIds = TextureResources.smallSixShapes;
		// Each thumbnail is textureSize square with a 5 px margin on every side.
		for (int i = 0; i < frameIds.length; i++) {

			LinearLayout.LayoutParams textureParam = new LinearLayout.LayoutParams(
					textureSize, textureSize);
			textureParam.setMargins(5, 5, 5, 5);
			ImageView frameImageView = new ImageView(context);
			frameImageView.setLayoutParams(textureParam);
			// thumbnailIds needs at least as many entries as frameIds, because both arrays share
			// the index i.
			frameImageView.setImageResource(thumbnailIds[i]);
			frameImageView.setId(i);
			frameImageView.setOnClickListener(new FrameImageClickListener(
					listener, frameImageView));
			frameGridLayout.addView(frameImageView);

		}

	}

}

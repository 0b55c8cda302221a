package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Context;
import android.widget.LinearLayout;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ToolbarHelper;

/**
 * The shape editor's strip: one tile per shape, reporting the shape's drawable id to
 * onFrameSelected. The type is not read.
 */
public class FrameListHelper {
    public static void populate(Context context, LinearLayout strip, FrameSelectListener listener, int type) {
        ToolbarHelper.fill(context, strip, listener, ShapeApplication.shapeImageIds, ShapeApplication.shapeImageIds.length, false);
    }
}

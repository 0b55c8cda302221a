package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class Patrioalsc1Test
{
    /** Opens the blur-square editor from the home and picks the photo in the picker it opens. */
    static Patrioalsc1 open(File photo)
    {
        Patrioalsc1 editor = (Patrioalsc1) Jobs.fromHome(R.id.tooltwo);
        Jobs.answer(editor, Activity.RESULT_OK, "path", photo.getPath());
        return editor;
    }

    static int shown(Patrioalsc1 editor, float x)
    {
        Bitmap b = ((BitmapDrawable) editor.photoImageView.getDrawable()).getBitmap();
        return b.getPixel((int) (x * (b.getWidth() - 1)), b.getHeight() / 2);
    }

    static void tap(GridView grid, int position)
    {
        View cell = grid.getAdapter().getView(position, null, grid);
        (cell.hasOnClickListeners() ? cell : ((ViewGroup) cell).getChildAt(0)).performClick();
    }

    static void slide(SeekBar bar, int progress)
    {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }
}

package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PickerTest
{
    @Test
    public void showsThePhotosOnStorageAndReturnsTheTappedOne() throws Exception
    {
        File jpeg = Jobs.photo("one.jpg", Color.RED);
        File png = Jobs.photo("two.png", Color.BLUE);
        Patrioalsh1 picker = Robolectric.buildActivity(Patrioalsh1.class).setup().get();
        GridView grid = (GridView) ((ViewGroup) picker.findViewById(R.id.gallerylinyer)).getChildAt(0);
        assertEquals(2, grid.getChildCount());
        Set<Object> shown = new HashSet<>();
        for (int i = 0; i < 2; i++)
        {
            shown.add(grid.getItemAtPosition(i));
        }
        assertEquals(Set.of(jpeg.getAbsolutePath(), png.getAbsolutePath()), shown);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(grid.getItemAtPosition(1), shadowOf(picker).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void backCancels()
    {
        Patrioalsh1 picker = Robolectric.buildActivity(Patrioalsh1.class).setup().get();
        picker.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertEquals(true, picker.isFinishing());
    }
}

/*
 * Checks the home screen: every one of the sixteen buttons, seven tools, eight frames and my
 * creations, is visible with non-empty text, and starting the home stores the display width in
 * AppState.screenWidth and a positive screenHeight.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest
{
    @Test
    public void homeShowsItsButtonsAndTheScreenSize()
    {
        Pataqiodlso1 home = Robolectric.buildActivity(Pataqiodlso1.class).setup().get();
        int[] ids = {R.id.toolone, R.id.tooltwo, R.id.toolthree, R.id.toolfour, R.id.toolfive, R.id.toolsix,
                R.id.toolseven, R.id.framesone, R.id.framestwo, R.id.framesthree, R.id.framesfour, R.id.framesfive,
                R.id.framessix, R.id.framesseven, R.id.frameseight, R.id.mycreations};
        for (int id : ids)
        {
            // The cast also checks each id belongs to a Button; any other view type throws
            // ClassCastException.
            Button button = (Button) home.findViewById(id);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertTrue(button.getText().length() > 0);
        }
        assertEquals(home.getResources().getDisplayMetrics().widthPixels, AppState.screenWidth);
        assertTrue(AppState.screenHeight > 0);
    }
}

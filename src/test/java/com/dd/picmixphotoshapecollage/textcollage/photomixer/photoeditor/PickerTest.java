/*
 * Robolectric tests that carry an editor's photo request through the real picker activity and feed
 * the picker's outcome back into the editor. Each test opens the editor from the home screen, then
 * pick takes the editor's next request, builds the picker from that same intent and collects the
 * paths its grid lists. It then clicks the matching item or presses Back, and hands the picker's
 * result code and intent back to the editor. One test checks that the tapped photo's colour
 * reaches the editor; the other checks that leaving the first pick closes the editor.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PickerTest
{
    /** The editor's request opens the real picker; tap is a photo it must show, or null for Back. */
    private static void pick(Patrioalsc1 editor, File tap, File... shown)
    {
        // getNextStartedActivityForResult removes the request from Robolectric's queue, so each
        // call to pick handles exactly one request.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(300, request.requestCode);
        Patrioalsh1 picker = Robolectric.buildActivity(Patrioalsh1.class, request.intent).setup().get();
        // The grid is taken as the first child of the gallerylinyer container, so the layout must
        // keep it in that place.
        GridView grid = (GridView) ((ViewGroup) picker.findViewById(R.id.gallerylinyer)).getChildAt(0);
        Set<Object> paths = new HashSet<>();
        for (int i = 0; i < grid.getCount(); i++)
        {
            paths.add(grid.getItemAtPosition(i));
            // Items are compared as absolute-path strings. Clicking inside the loop still lets the
            // remaining items be recorded in paths.
            if (tap != null && tap.getAbsolutePath().equals(grid.getItemAtPosition(i)))
            {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        for (File photo : shown)
        {
            assertTrue(paths.contains(photo.getAbsolutePath()));
        }
        // With no photo to tap, Back must finish the picker, because the next check requires it to
        // be finishing either way.
        if (tap == null)
        {
            picker.onBackPressed();
        }
        assertTrue(picker.isFinishing());
        // The result intent may be null after Back; whatever the picker set is passed on
        // unchanged.
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Jobs.idle();
    }

    @Test
    public void anEditorsPickerShowsThePhotosAndTheTappedOneReachesTheEditor() throws Exception
    {
        File jpeg = Jobs.photo("one.jpg", Color.RED);
        File png = Jobs.photo("two.png", Color.BLUE);
        Patrioalsc1 editor = (Patrioalsc1) Jobs.fromHome(R.id.tooltwo);
        // Both photos must be listed, and the blue PNG is the one tapped, so the editor should
        // show blue at its middle.
        pick(editor, png, jpeg, png);
        assertEquals(Color.BLUE, Patrioalsc1Test.shown(editor, 0.5f));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void backFromThePickerOnTheFirstPickClosesTheEditor()
    {
        Patrioalsc1 editor = (Patrioalsc1) Jobs.fromHome(R.id.tooltwo);
        pick(editor, null);
        assertTrue(editor.isFinishing());
    }
}

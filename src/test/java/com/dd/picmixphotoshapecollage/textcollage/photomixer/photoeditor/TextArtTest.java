/*
 * Tests the text-art activity, which turns typed text into a bitmap built from glyph images. The
 * type helper clears the shared static result, types into the edit field and picks style two. Each
 * test then presses OK and checks either the preview and returned bitmap sizes or the refusal of
 * empty text.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextArtTest
{
    private Patrioalsr1 type(String text)
    {
        // textBitmap is static and outlives each activity, so it is cleared to keep a previous
        // test's bitmap from satisfying these checks.
        TextConstants.textBitmap = null;
        Patrioalsr1 art = Robolectric.buildActivity(Patrioalsr1.class).setup().get();
        ((EditText) art.findViewById(R.id.edtarttext)).setText(text);
        art.findViewById(R.id.btnstyletwo).performClick();
        return art;
    }

    @Test
    public void okHandsBackTheWordInGlyphsOfTheStyle()
    {
        Patrioalsr1 art = type("ab c");
        int width = 0;
        // "ab c" is expected to map to one drawable per character, with fontfullspc for the space.
        // The glyphs sit side by side, so the expected width is the sum of the four widths.
        for (int id : new int[] {R.drawable.styleabcdsec01, R.drawable.styleabcdsec02, R.drawable.fontfullspc, R.drawable.styleabcdsec03})
            width += BitmapFactory.decodeResource(art.getResources(), id).getWidth();
        ImageView preview = (ImageView) art.findViewById(R.id.imgartpreview);
        assertEquals(width, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
        art.findViewById(R.id.btnartok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(art).getResultCode());
        assertEquals(width, TextConstants.textBitmap.getWidth());
        // The glyphs share one row, so the result is as tall as a single glyph.
        assertEquals(BitmapFactory.decodeResource(art.getResources(), R.drawable.styleabcdsec01).getHeight(), TextConstants.textBitmap.getHeight());
    }

    @Test
    public void emptyTextIsRefused()
    {
        Patrioalsr1 art = type("");
        art.findViewById(R.id.btnartok).performClick();
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        // A refused OK leaves the shared bitmap unset and the activity open.
        assertNull(TextConstants.textBitmap);
        assertFalse(art.isFinishing());
    }
}

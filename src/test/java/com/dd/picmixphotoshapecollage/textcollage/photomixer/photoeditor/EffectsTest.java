/*
 * Robolectric tests of the effects screen opened from the cascading editor's effect button. One
 * follows a filter from its preview button through the filter view and the saved file back into
 * the editor's main photo; the other checks that back gives a cancelled result with no data.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.FitBitmapView;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.filter.FilterConfig;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.filter.FilterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest
{
    /** Opens the effects screen from the cascading editor's effect button, on a photo of one colour. */
    private static Patrioalsi1 open(Patrioalsa1 editor)
    {
        Patrioalsa1Test.tap(editor, R.id.effectclicke);
        // The effect button starts the screen for a result with request code 101, and the test
        // builds that screen from the same intent.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        return Robolectric.buildActivity(Patrioalsi1.class, request.intent).setup().get();
    }

    @Test
    public void tappedEffectIsShownSavedAndReachesTheEditor() throws Exception
    {
        Patrioalsa1 editor = Patrioalsa1Test.open(Jobs.photo("photo.png", 0xff33ff66).getPath());
        Patrioalsi1 effects = open(editor);
        // The strip's first child holds one button per FilterConfig.filterTypes entry.
        ViewGroup strip = (ViewGroup) ((ViewGroup) effects.findViewById(R.id.effctviwername)).getChildAt(0);
        assertEquals(FilterConfig.filterTypes.length, strip.getChildCount());
        int invert = Arrays.asList(FilterConfig.filterTypes).indexOf(FilterType.Invert);
        // Found by index, since each button's id is its position in filterTypes.
        ImageButton button = (ImageButton) strip.findViewById(invert);
        // Inverting 0xff33ff66 subtracts each channel from 0xff: 0x33 gives 0xcc, 0xff gives 0x00
        // and 0x66 gives 0x99, so 0xffcc0099, already in the preview before the tap.
        assertEquals(0xffcc0099, ((BitmapDrawable) button.getDrawable()).getBitmap().getPixel(50, 50));
        button.performClick();
        Jobs.idle();
        FitBitmapView view = (FitBitmapView) effects.findViewById(R.id.filtereffectviwe);
        assertEquals(0xffcc0099, view.getResultBitmap().getPixel(20, 15));
        effects.onClickEffectDone(null);
        Jobs.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
        // The result intent's savepath names a file that decodes to the inverted colour.
        assertEquals(0xffcc0099, BitmapFactory.decodeFile(shadowOf(effects).getResultIntent().getStringExtra("savepath")).getPixel(120, 90));
        // Delivers the result to the editor as the system would, then idles so the editor can load
        // the saved file.
        shadowOf(editor).receiveResult(effects.getIntent(), Activity.RESULT_OK, shadowOf(effects).getResultIntent());
        Jobs.idle();
        assertEquals(0xffcc0099, Patrioalsa1Test.shown(editor.mainPhotoView).getPixel(5, 5));
    }

    @Test
    public void backReturnsNothing() throws Exception
    {
        Patrioalsi1 effects = open(Patrioalsa1Test.open());
        effects.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(effects).getResultCode());
        assertNull(shadowOf(effects).getResultIntent());
    }
}

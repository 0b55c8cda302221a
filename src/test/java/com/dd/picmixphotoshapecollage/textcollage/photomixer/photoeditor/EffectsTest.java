package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest
{
    private Patrioalsi1 open() throws Exception
    {
        Jobs.holdTasks();
        String photo = Jobs.photo("photo.png", 0xff33ff66).getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Patrioalsi1.class).putExtra("inputpath", photo);
        return Robolectric.buildActivity(Patrioalsi1.class, intent).setup().get();
    }

    @Test
    public void tappedEffectIsShownAndSaved() throws Exception
    {
        Patrioalsi1 effects = open();
        ViewGroup strip = (ViewGroup) ((ViewGroup) effects.findViewById(R.id.effctviwername)).getChildAt(0);
        assertEquals(FilterConfig.filterTypes.length, strip.getChildCount());
        int invert = Arrays.asList(FilterConfig.filterTypes).indexOf(FilterType.Invert);
        ImageButton button = (ImageButton) strip.findViewById(invert);
        assertEquals(0xffcc0099, ((BitmapDrawable) button.getDrawable()).getBitmap().getPixel(50, 50));
        button.performClick();
        Jobs.idle();
        FitBitmapView view = (FitBitmapView) effects.findViewById(R.id.filtereffectviwe);
        assertEquals(0xffcc0099, view.getResultBitmap().getPixel(20, 15));
        effects.onClickEffectDone(null);
        Jobs.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
        assertEquals(0xffcc0099, BitmapFactory.decodeFile(shadowOf(effects).getResultIntent().getStringExtra("savepath")).getPixel(120, 90));
    }

    @Test
    public void backReturnsNothing() throws Exception
    {
        Patrioalsi1 effects = open();
        effects.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(effects).getResultCode());
        assertNull(shadowOf(effects).getResultIntent());
    }
}

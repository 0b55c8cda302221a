/*
 * Robolectric tests of the saved-creations flow: files written through ImageUtils.saveImage are
 * listed newest first in the creations grid, opened, kept or deleted through a confirm dialog, and
 * shared. Screens are built from the intents the previous screen started, by way of Jobs.fromHome
 * and Jobs.next, so the tests follow the same extras and view ids a user's taps would.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.ImageUtils;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.model.KeyValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest
{
    /** Saves a creation as the editors do and dates it. */
    private static File save(String name, int color, long time)
    {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ImageUtils.saveImage(RuntimeEnvironment.getApplication(), bitmap, 0, 0, name);
        // The test expects saveImage to have written the PNG here, under the external storage dcim
        // folder named by AppConfig.folderName.
        File file = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName + "/" + name + ".png");
        // The modification time sets the listing order: 1_100_000_000_000 ms is later than
        // 1_000_000_000_000 ms, so Creation_2 comes first.
        file.setLastModified(time);
        return file;
    }

    private static GridView list()
    {
        // Each call starts a new home and creations screen, so the count read after a delete
        // reflects a fresh scan of the folder.
        return (GridView) Jobs.fromHome(R.id.mycreations).findViewById(R.id.crationgridviwname);
    }

    private static Intent shared(Activity share, int button)
    {
        share.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees the one started
        // by this click.
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        return sent;
    }

    @Test
    public void myCreationsListsOpensDeletesAndShares()
    {
        File older = save("Creation_1", 0xff0000ff, 1_000_000_000_000L);
        File newer = save("Creation_2", 0xff00ff00, 1_100_000_000_000L);
        GridView grid = list();
        assertEquals(2, grid.getCount());
        // Each grid item is a KeyValue whose value is the file path; position 0 holds the newer
        // file.
        assertEquals(newer.getPath(), ((KeyValue) grid.getItemAtPosition(0)).getValue());
        assertEquals(older.getPath(), ((KeyValue) grid.getItemAtPosition(1)).getValue());
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Activity creation = Jobs.next((Activity) grid.getContext());
        // The opened screen receives the tapped file's path as the imgPath extra.
        assertEquals(older.getPath(), creation.getIntent().getStringExtra("imgPath"));

        creation.findViewById(R.id.btndeelte).performClick();
        // Answering no leaves both the file and the screen in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.nobuttons).performClick();
        assertTrue(older.exists());
        assertFalse(creation.isFinishing());

        creation.findViewById(R.id.shaerbtn).performClick();
        // The share button opens a share screen whose sharephotos button sends the file itself as
        // EXTRA_STREAM.
        Intent sent = shared(Jobs.next(creation), R.id.sharephotos);
        assertEquals(Uri.fromFile(older), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        creation.findViewById(R.id.btndeelte).performClick();
        // Answering yes deletes the file and finishes the screen, leaving one creation in the
        // list.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbuttons).performClick();
        assertFalse(older.exists());
        assertTrue(creation.isFinishing());
        assertEquals(1, list().getCount());
    }

    @Test
    public void myCreationsShowsACreationMadeWhileItWasEmpty()
    {
        Activity home = Robolectric.buildActivity(Pataqiodlso1.class).setup().get();
        home.findViewById(R.id.mycreations).performClick();
        // Built through a controller from the home's started intent so the test can later pause
        // and resume the same screen.
        ActivityController<Patrioalsb1> screen = Robolectric.buildActivity(Patrioalsb1.class, shadowOf(home).getNextStartedActivity()).setup();
        GridView grid = (GridView) screen.get().findViewById(R.id.crationgridviwname);
        // With no saved files the grid is hidden.
        assertEquals(View.GONE, grid.getVisibility());
        save("Creation_4", 0xff0000ff, 1_000_000_000_000L);
        // Pausing and resuming is what makes the screen show the file saved while it was open.
        screen.pause().resume();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getCount());
    }

    @Test
    public void shareScreenShowsAndSharesTheFileJustSaved() throws Exception
    {
        File saved = save("Creation_3", 0xffff0000, 1_000_000_000_000L);
        // Sets the state an editor save leaves, which the share screen reads to find the file to
        // show.
        AppState.fileName = "Creation_3";
        AppConfig.useSelectedPath = 2;
        Activity share = Robolectric.buildActivity(Patrioalsg1.class).setup().get();
        ImageView preview = (ImageView) share.findViewById(R.id.sharephtos);
        // The preview appears only after posted work runs, so the loop sleeps 100 ms and idles up
        // to 50 times, until the drawable is a bitmap whose pixel is the saved red.
        for (int i = 0; i < 50 && !(preview.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(1, 1) == 0xffff0000); i++)
        {
            Thread.sleep(100);
            Jobs.idle();
        }
        assertEquals(0xffff0000, ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(1, 1));
        Intent sent = shared(share, R.id.whatupimgs);
        // The WhatsApp button targets the com.whatsapp package.
        assertEquals("com.whatsapp", sent.getPackage());
        for (int button : new int[] {R.id.instagremphoto, R.id.fabookphtoos, R.id.whatupimgs, R.id.sharephotos})
        {
            // Each of the four buttons streams a URI whose content decodes to the saved red image.
            Uri stream = shared(share, button).getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(0xffff0000, BitmapFactory.decodeStream(share.getContentResolver().openInputStream(stream)).getPixel(1, 1));
        }
    }
}

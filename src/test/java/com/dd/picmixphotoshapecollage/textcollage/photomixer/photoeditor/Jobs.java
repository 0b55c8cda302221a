package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/**
 * What the job tests share: photos on the device, opening a screen from the home as a user
 * would, and answering a screen's request as the picker does.
 */
public class Jobs
{
    private static PausedExecutorService tasks;

    /** Holds the screens' AsyncTasks until idle() runs them; call before a screen starts. */
    public static void holdTasks()
    {
        tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    /** Writes a solid photo of the given colour to external storage; a .jpg name makes a JPEG. */
    public static File photo(String name, int color) throws Exception
    {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(240, 180, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            bitmap.compress(name.endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Starts the home, taps the button and opens the screen that it starts. */
    public static Activity fromHome(int buttonId)
    {
        holdTasks();
        Pataqiodlso1 home = Robolectric.buildActivity(Pataqiodlso1.class).setup().get();
        home.findViewById(buttonId).performClick();
        return next(home);
    }

    /** Opens the screen that the given one started last. */
    public static Activity next(Activity from)
    {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try
        {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        }
        catch (ClassNotFoundException e)
        {
            throw new AssertionError(e);
        }
    }

    /** Answers the screen's last request with the extras given as name, value pairs. */
    public static void answer(Activity screen, int resultCode, String... extras)
    {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent data = new Intent();
        for (int i = 0; i + 1 < extras.length; i += 2)
        {
            data.putExtra(extras[i], extras[i + 1]);
        }
        shadowOf(screen).receiveResult(request, resultCode, data);
        idle();
    }

    /** Runs what the screens posted, their AsyncTasks included. */
    public static void idle()
    {
        do
        {
            ShadowLooper.idleMainLooper();
        }
        while (tasks != null && tasks.runAll() > 0);
        ShadowLooper.idleMainLooper();
    }

    /** Touches the colour picker's square at its top-right corner: the hue it opened on, full and bright. */
    public static void fullColour()
    {
        View square = ShadowDialog.getLatestDialog().findViewById(R.id.ambilwarna_viewSatBri);
        square.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 0, 0));
    }
}

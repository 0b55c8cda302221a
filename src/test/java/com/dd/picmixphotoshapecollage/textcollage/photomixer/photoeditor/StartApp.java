/*
 * Launches the app's entry activity the way the package manager would start it, then dumps what it
 * draws. It resolves the launch intent, loads the target class by name and runs it through
 * Robolectric's setup lifecycle. It then draws the whole decor view into a bitmap of the window's
 * size and walks the view tree depth-first to print the visible text.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * Starts the app as a launcher would (README: the start command): opens the manifest's launcher
 * activity, saves its window to target/start.png and prints the texts and buttons it shows.
 * Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher entry is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View window = activity.getWindow().getDecorView();
        // This needs a laid-out window; a zero width or height makes createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png"))
        {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getSimpleName() + "; screenshot: target/start.png");
        print(window);
    }

    private static void print(View view)
    {
        // A view that is not visible is skipped together with its whole subtree, so only what is
        // on screen is printed.
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        // Buttons and edit fields are TextView subclasses, so their labels are printed too; empty
        // texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
        {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup)
        {
            // Children are visited in index order, so the printout follows the layout's drawing
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

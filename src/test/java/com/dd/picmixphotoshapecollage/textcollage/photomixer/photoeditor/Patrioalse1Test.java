/*
 * Robolectric tests for the editor opened from the home screen's R.id.toolthree button. In this
 * editor the photo moves under the finger over a backdrop, and it can be masked to a shape with a
 * coloured outline. Tests go through `open`, which answers the first photo picker with a generated
 * file. They then press controls with `tap`, which runs queued background work after each click,
 * so results can be read at once. Results are checked on the bitmaps held by image views, on
 * shared `AppState` fields, on the sticker list, and on the files written by saving.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.IntPredicate;

@RunWith(RobolectricTestRunner.class)
public class Patrioalse1Test
{
    private Patrioalse1 open(int color) throws Exception
    {
        // Names the file after the colour in hex, so Color.RED gives "pffff0000.png" and each
        // colour gets its own file.
        return open(Jobs.photo("p" + Integer.toHexString(color) + ".png", color));
    }

    private Patrioalse1 open(File photo)
    {
        // The editor starts by asking a picker for a photo, and `Jobs.answer` returns the chosen
        // path under "path".
        Patrioalse1 editor = (Patrioalse1) Jobs.fromHome(R.id.toolthree);
        Jobs.answer(editor, Activity.RESULT_OK, "path", photo.getPath());
        return editor;
    }

    private static Bitmap shown(View view)
    {
        // Gets the bitmap behind an image view, so tests compare pixels the editor set and not
        // what was drawn on screen.
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    private static void tap(View view)
    {
        view.performClick();
        // Runs the tasks the click queued, so asynchronous image work is done before the next
        // assert.
        Jobs.idle();
    }

    /** Taps the cell at position in a dialog grid. */
    private static void cell(GridView grid, int position, int id)
    {
        // Finds the view by id inside the cell that the adapter builds for the position.
        tap(grid.getAdapter().getView(position, null, grid).findViewById(id));
    }

    private static void assertRgb(int expected, int actual)
    {
        // Allows 8 steps per channel, so rounding from scaling or blending does not fail the test.
        // Alpha is not compared.
        assertEquals(Color.red(expected), Color.red(actual), 8);
        assertEquals(Color.green(expected), Color.green(actual), 8);
        assertEquals(Color.blue(expected), Color.blue(actual), 8);
    }

    private static boolean has(Bitmap bitmap, IntPredicate colour)
    {
        // Scans column by column and stops at the first pixel matching the predicate. An empty
        // bitmap returns false.
        for (int x = 0; x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++)
                if (colour.test(bitmap.getPixel(x, y))) return true;
        return false;
    }

    private static Dialog dialog()
    {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstPickCancelledClosesTheEditor()
    {
        Patrioalse1 editor = (Patrioalse1) Jobs.fromHome(R.id.toolthree);
        // The first screen launched for a result must be the photo picker.
        assertEquals(Patrioalsh1.class.getName(), shadowOf(editor).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        Jobs.answer(editor, Activity.RESULT_CANCELED);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void galleryButtonReplacesThePhoto() throws Exception
    {
        Patrioalse1 editor = open(Color.RED);
        assertEquals(Color.RED, shown(editor.findViewById(R.id.photoimgviwereltiven)).getPixel(5, 5));
        File blue = Jobs.photo("blue.png", Color.BLUE);
        tap(editor.findViewById(R.id.gallerybtn));
        Jobs.answer(editor, Activity.RESULT_OK, "path", blue.getPath());
        assertEquals(Color.BLUE, shown(editor.findViewById(R.id.photoimgviwereltiven)).getPixel(5, 5));
        // A new pick replaces both the movable photo and the backdrop image behind it.
        assertEquals(Color.BLUE, shown(editor.findViewById(R.id.psticimgone)).getPixel(5, 5));
        tap(editor.findViewById(R.id.gallerybtn));
        Jobs.answer(editor, Activity.RESULT_CANCELED);
        // A cancel from the gallery button keeps the editor open, unlike a cancelled first pick.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void blurSliderBlursTheBackdrop() throws Exception
    {
        Bitmap split = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        split.eraseColor(Color.RED);
        Canvas canvas = new Canvas(split);
        // Clipping to the right half makes `drawColor` paint only x 120..240 blue, giving red/blue
        // halves of a 240 x 240 image.
        canvas.clipRect(120, 0, 240, 240);
        canvas.drawColor(Color.BLUE);
        File file = new File(Environment.getExternalStorageDirectory(), "split.png");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            split.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Patrioalse1 editor = open(file);
        tap(editor.findViewById(R.id.teturebtns));
        SeekBar slider = (SeekBar) editor.findViewById(R.id.secoldskbars);
        // The listener is read through the shadow, because `setProgress` does not fire
        // `onStopTrackingTouch` and the editor blurs only on release.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(slider).getOnSeekBarChangeListener();
        slider.setProgress(0);
        listener.onStopTrackingTouch(slider);
        // At 0 the backdrop is the very object stored in `AppState.selectedBitmap`, so no blurred
        // copy is made.
        assertSame(AppState.selectedBitmap, shown(editor.findViewById(R.id.psticimgone)));
        slider.setProgress(10);
        listener.onStopTrackingTouch(slider);
        Bitmap backdrop = shown(editor.findViewById(R.id.psticimgone));
        int mixed = 0;
        // Along row 5, counts columns where both red and blue exceed 20. Only blur can mix the two
        // halves, and more than 10 such columns are required.
        for (int x = 0; x < backdrop.getWidth(); x++)
            if (Color.red(backdrop.getPixel(x, 5)) > 20 && Color.blue(backdrop.getPixel(x, 5)) > 20) mixed++;
        assertTrue(mixed > 10);
    }

    @Test
    public void photoMovesUnderTheFinger() throws Exception
    {
        Patrioalse1 editor = open(Color.RED);
        View photo = editor.findViewById(R.id.photoimgviwereltiven);
        ViewGroup canvas = (ViewGroup) editor.findViewById(R.id.imgstickershown);
        long t = SystemClock.uptimeMillis();
        // Down at (50, 50) and a move to (80, 70) must shift the photo by (30, 20). The up event
        // ends the gesture with no further change.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 70, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 70, 0));
        assertEquals(30f, photo.getTranslationX(), 0.01f);
        assertEquals(20f, photo.getTranslationY(), 0.01f);
    }

    @Test
    public void shapeMaskAndOutlineColour() throws Exception
    {
        Patrioalse1 editor = open(Color.RED);
        tap(editor.findViewById(R.id.shapebtns));
        // Shape cell 0 masks the photo. The centre at (300, 300) keeps the red and the corner (2,
        // 2) becomes fully transparent.
        tap(((ViewGroup) editor.findViewById(R.id.liyerouter)).getChildAt(0));
        Bitmap masked = shown(editor.findViewById(R.id.photocropmask));
        assertEquals(Color.RED, masked.getPixel(300, 300));
        assertEquals(0, Color.alpha(masked.getPixel(2, 2)));
        tap(editor.findViewById(R.id.teturebtns));
        // Texture cell 9, after a shape is set, sets the outline colour around the mask.
        tap(((ViewGroup) editor.findViewById(R.id.lisechoriscal)).getChildAt(9));
        masked = shown(editor.findViewById(R.id.photocropmask));
        int x = 0;
        while (Color.alpha(AppState.maskedBitmap.getPixel(x, 100)) == 0) x++;
        // Two pixels left of the mask edge, the shown bitmap is opaque and close to `colors[9]`.
        // The outline is drawn outside the mask, so x must be at least 2.
        assertTrue(Color.alpha(masked.getPixel(x - 2, 100)) > 0);
        assertRgb(EditorConstants.colors[9], masked.getPixel(x - 2, 100));
    }

    @Test
    public void stickersFromTheSixCategories() throws Exception
    {
        Patrioalse1 editor = open(Color.RED);
        tap(editor.findViewById(R.id.stivcerbtn));
        Dialog dialog = dialog();
        GridView grid = (GridView) dialog.findViewById(R.id.stickergridview);
        int[] buttons = {R.id.emojistivkerphoto, R.id.snapstivkerphoto, R.id.lovestivkerphoto, R.id.flowerstivkerphoto, R.id.comicstivkerphoto, R.id.festivalstivkerphoto};
        int[][] sets = {EditorConstants.firstStickers, EditorConstants.secondStickers, EditorConstants.thirdStickers, EditorConstants.fourthStickers, EditorConstants.fifthStickers, EditorConstants.sixthStickers};
        for (int i = 0; i < 6; i++)
        {
            tap(dialog.findViewById(buttons[i]));
            // Each category must put its own second resource in cell 1 of the shared grid.
            ImageView first = (ImageView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.stickersizephto);
            assertEquals(sets[i][1], shadowOf(first.getDrawable()).getCreatedFromResId());
        }
        // Tapping a sticker adds exactly one to the sticker view and closes the dialog.
        cell(grid, 1, R.id.stickersizephto);
        assertEquals(1, editor.stickerView.stickers.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textDialog() throws Exception
    {
        Patrioalse1 editor = open(Color.RED);
        tap(editor.findViewById(R.id.textclickerbtn));
        Dialog dialog = dialog();
        editor.fontPreview.setText("Hi");
        tap(dialog.findViewById(R.id.fontname));
        android.graphics.Typeface before = editor.fontPreview.getTypeface();
        tap(editor.fontGrid.getAdapter().getView(1, null, editor.fontGrid));
        // Picking font cell 1 must swap the preview's typeface object.
        assertNotSame(before, editor.fontPreview.getTypeface());
        tap(dialog.findViewById(R.id.colorname));
        // The colour grid's cells are found by an id equal to their colour value, so `colors[4]`
        // serves as the id.
        cell(editor.colorGrid, 4, EditorConstants.colors[4]);
        assertEquals(EditorConstants.colors[4], editor.fontPreview.getCurrentTextColor());
        tap(dialog.findViewById(R.id.fontteture));
        cell(editor.colorNameGrid, 7, R.id.stickersizephto);
        assertEquals(EditorConstants.colors[7], ((ColorDrawable) editor.fontPreview.getBackground()).getColor());
        ((SeekBar) dialog.findViewById(R.id.skbaroplcitys)).setProgress(128);
        // The opacity slider value becomes the background alpha, so 128 gives alpha 128.
        assertEquals(128, Color.alpha(((ColorDrawable) editor.fontPreview.getBackground()).getColor()));
        tap(dialog.findViewById(R.id.centerfont));
        // One tap of the alignment button must leave left horizontal gravity.
        assertEquals(Gravity.LEFT, editor.fontPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // Done turns the preview into a single sticker and closes the dialog.
        tap(dialog.findViewById(R.id.donefpnt));
        assertEquals(1, editor.stickerView.stickers.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void letterText() throws Exception
    {
        Patrioalse1 editor = open(Color.RED);
        tap(editor.findViewById(R.id.phototextbtn));
        tap(editor.findViewById(R.id.fontabc2));
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.edttextnamer)).setText("Ab");
        tap(dialog.findViewById(R.id.buttonokays));
        assertEquals(1, editor.stickerView.stickers.size());
        int width = 0;
        for (int id : new int[] {R.drawable.fontfullspc, R.drawable.styleabcdsec01, R.drawable.styleabcdsec02})
            width += BitmapFactory.decodeResource(editor.getResources(), id).getWidth();
        // For "Ab" the sticker is the widths of the fontfullspc piece and the two letter pieces
        // added together, then halved.
        assertEquals(width / 2, editor.stickerView.stickers.get(0).drawable.getIntrinsicWidth());
    }

    @Test
    public void textArtComesBackAsASticker() throws Exception
    {
        Patrioalse1 editor = open(Color.RED);
        tap(editor.findViewById(R.id.phototextbtn));
        tap(editor.findViewById(R.id.fontlinyeroutr));
        // Text art is a separate screen. It is filled in and confirmed, and its OK result is then
        // delivered back to the editor.
        Activity art = Jobs.next(editor);
        ((EditText) art.findViewById(R.id.edtarttext)).setText("ab");
        tap(art.findViewById(R.id.btnstyletwo));
        tap(art.findViewById(R.id.btnartok));
        Jobs.answer(editor, Activity.RESULT_OK);
        assertEquals(1, editor.stickerView.stickers.size());
        // The returned sticker has the width of the shared `TextConstants.textBitmap`, which that
        // screen leaves behind.
        assertEquals(TextConstants.textBitmap.getWidth(), editor.stickerView.stickers.get(0).drawable.getIntrinsicWidth());
    }

    @Test
    public void effectResultReplacesThePhoto() throws Exception
    {
        Patrioalse1 editor = open(Color.RED);
        tap(editor.findViewById(R.id.filterbtn));
        // The effect screen gets the editor's static `imagePath` as "inputpath". Its result comes
        // back under "savepath" and replaces the photo.
        assertEquals(Patrioalse1.imagePath, shadowOf(editor).peekNextStartedActivityForResult().intent.getStringExtra("inputpath"));
        File green = Jobs.photo("green.png", Color.GREEN);
        Jobs.answer(editor, Activity.RESULT_OK, "savepath", green.getPath());
        assertEquals(Color.GREEN, shown(editor.findViewById(R.id.photoimgviwereltiven)).getPixel(5, 5));
    }

    @Test
    public void saveWritesWhatIsOnScreenAndOpensShare() throws Exception
    {
        Patrioalse1 editor = open(Color.RED);
        tap(editor.findViewById(R.id.stivcerbtn));
        cell((GridView) dialog().findViewById(R.id.stickergridview), 0, R.id.stickersizephto);
        tap(editor.findViewById(R.id.textclickerbtn));
        editor.fontPreview.setText("Hi");
        tap(dialog().findViewById(R.id.colorname));
        // Text coloured with `colors[7]` is added as a second sticker before saving.
        cell(editor.colorGrid, 7, EditorConstants.colors[7]);
        tap(dialog().findViewById(R.id.donefpnt));
        tap(editor.findViewById(R.id.savephotobtn));
        assertEquals(Patrioalsg1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // Saving sets `AppConfig.useSelectedPath` to 2 before the share screen opens.
        assertEquals(2, AppConfig.useSelectedPath);
        // The file is written to dcim/<folderName>/<AppState.fileName>.png.
        File saved = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName + "/" + AppState.fileName + ".png");
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        int sticker = BitmapFactory.decodeResource(editor.getResources(), R.drawable.emojisticker01).getPixel(50, 50);
        // The saved image must show the red photo, red at the top middle, a pixel equal to the
        // emoji sticker's pixel at (50, 50), and a strongly green pixel.
        assertTrue(has(png, c -> c == Color.RED));
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, 20));
        assertTrue(has(png, c -> c == sticker));
        assertTrue(has(png, c -> Color.green(c) > Color.red(c) + 60 && Color.green(c) > Color.blue(c) + 60));
    }

    @Test
    public void saveWithNothingToSaveIsDropped() throws Exception
    {
        Patrioalse1 editor = open(Color.RED);
        // Laying the sticker view out at 0 x 0 leaves nothing to capture.
        editor.stickerView.layout(0, 0, 0, 0);
        tap(editor.findViewById(R.id.savephotobtn));
        // With nothing to capture, no progress dialog is created at all.
        assertNull(editor.saveProgressDialog);
        // A started activity must still be queued, and it must not be the share screen.
        assertNotEquals(Patrioalsg1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName).exists());
    }

    @Test
    public void textDialogMarkerColoursAndEmptyText() throws Exception
    {
        Patrioalse1 editor = open(Color.RED);
        tap(editor.findViewById(R.id.textclickerbtn));
        Dialog dialog = dialog();
        int colour = editor.fontPreview.getCurrentTextColor();
        tap(dialog.findViewById(R.id.colorname));
        // Colour cell 0 opens an alert dialog instead of setting a colour, so the text colour
        // stays what it was before.
        cell(editor.colorGrid, 0, EditorConstants.colors[0]);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(colour, editor.fontPreview.getCurrentTextColor());
        tap(dialog.findViewById(R.id.fontteture));
        cell(editor.colorNameGrid, 0, R.id.stickersizephto);
        // Background cell 0 clears the background to colour 0, which is fully transparent.
        assertEquals(0, ((ColorDrawable) editor.fontPreview.getBackground()).getColor());
        tap(dialog.findViewById(R.id.donefpnt));
        // Done with empty text shows a toast and adds no sticker.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.stickerView.stickers.isEmpty());
    }

    @Test
    public void letterTextRefusesEmptyTextAndSpaces() throws Exception
    {
        Patrioalse1 editor = open(Color.RED);
        tap(editor.findViewById(R.id.fontabc1));
        Dialog dialog = dialog();
        EditText field = (EditText) dialog.findViewById(R.id.edttextnamer);
        tap(dialog.findViewById(R.id.buttonokays));
        // An empty field is refused with the exact toast text, including its trailing space.
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        field.setText("Ab ");
        tap(dialog.findViewById(R.id.buttonokays));
        assertEquals("Last space not allow", ShadowToast.getTextOfLatestToast());
        // A double space clears the field. The dialog stays open and no sticker is added.
        field.setText("Ab  ");
        assertEquals("", field.getText().toString());
        assertTrue(dialog.isShowing());
        assertTrue(editor.stickerView.stickers.isEmpty());
    }
}

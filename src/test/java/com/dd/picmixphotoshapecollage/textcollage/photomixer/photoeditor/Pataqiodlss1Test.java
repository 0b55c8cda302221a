/*
 * Robolectric tests of the PIP editor Pataqiodlss1, opened from the home's toolfive button with a
 * photo answered through the picker. Package-visible static helpers render views to bitmaps, tap
 * grid cells and strip tiles, confirm alert dialogs, release seek bars and send touches; the tests
 * check what the sticker view draws after frames, textures, blur, effects, stickers, text and
 * saving. AppState is static and shared across tests, so open clears selectedBitmap first.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

@RunWith(RobolectricTestRunner.class)
public class Pataqiodlss1Test
{
    /** Opens the PIP editor from the home as on a first start and picks the photo in the picker it opens. */
    static Pataqiodlss1 open(File photo)
    {
        // Cleared so a bitmap left by an earlier test does not carry into this one; the picker is
        // then answered with a path extra.
        AppState.selectedBitmap = null;
        Pataqiodlss1 editor = (Pataqiodlss1) Jobs.fromHome(R.id.toolfive);
        Jobs.answer(editor, Activity.RESULT_OK, "path", photo.getPath());
        return editor;
    }

    static Bitmap shown(View view)
    {
        // Draws the view at its laid-out size; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static Bitmap bitmap(ImageView view)
    {
        // Throws ClassCastException when the view's drawable is not a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static void tap(GridView grid, int position)
    {
        // Builds a fresh cell from the adapter and clicks it, or its first child when the cell has
        // no click listener, so it works wherever the adapter attaches the listener.
        View cell = grid.getAdapter().getView(position, null, grid);
        (cell.hasOnClickListeners() ? cell : ((ViewGroup) cell).getChildAt(0)).performClick();
    }

    static void tile(Activity editor, int strip, int position)
    {
        ((ViewGroup) editor.findViewById(strip)).getChildAt(position).performClick();
    }

    static void ok()
    {
        // Presses the latest alert's positive button, then idles so work it posted runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Jobs.idle();
    }

    static void slide(SeekBar bar, int progress)
    {
        // A progress set from code never calls onStopTrackingTouch, so it is called by hand;
        // listeners such as TextureBlurSeekListenerQB1 rebuild only there.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    static void touch(View view, int action, float x, float y)
    {
        // A single-pointer event with down and event times 0 and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void firstPickCancelledClosesTheEditorAndThePhotoButtonPicksAnother() throws Exception
    {
        AppState.selectedBitmap = null;
        Activity closed = Jobs.fromHome(R.id.toolfive);
        // Cancelling the very first pick finishes the editor.
        Jobs.answer(closed, Activity.RESULT_CANCELED);
        assertTrue(closed.isFinishing());

        Pataqiodlss1 editor = open(Jobs.photo("red.png", Color.RED));
        assertEquals(Color.RED, shown(editor.stickerView).getPixel(160, 160));
        editor.findViewById(R.id.phtoovbottoma).performClick();
        // Peeking leaves the request in place for Jobs.answer to take; the photo button asks with
        // request code 300.
        assertEquals(300, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        // Once a photo is shown, a cancelled pick keeps the editor open.
        Jobs.answer(editor, Activity.RESULT_CANCELED);
        assertFalse(editor.isFinishing());
        editor.findViewById(R.id.phtoovbottoma).performClick();
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("blue.png", Color.BLUE).getPath());
        assertEquals(Color.BLUE, shown(editor.stickerView).getPixel(160, 160));
        // The new photo also reaches photoImageView, not only the drawn result.
        assertEquals(Color.BLUE, bitmap(editor.photoImageView).getPixel(5, 5));
    }

    @Test
    public void framesFromTheStripAndTheInnerPhotoFromATileOrTheGallery() throws Exception
    {
        Pataqiodlss1 editor = open(Jobs.photo("red.png", Color.RED));
        assertEquals(Color.RED, shown(editor.stickerView).getPixel(2, 2));
        // The corner shows the photo and (45, 45) lies in the frame, so the frame swap below
        // changes only the second point.
        assertEquals(0xffcc6633, shown(editor.stickerView).getPixel(45, 45));
        editor.findViewById(R.id.shapebotom).performClick();
        tile(editor, R.id.liyerouter, 1);
        Bitmap shot = shown(editor.stickerView);
        assertEquals(0xff3366cc, shot.getPixel(45, 45));
        assertEquals(Color.RED, shot.getPixel(160, 160));

        editor.findViewById(R.id.tetureotton).performClick();
        // Tile 1 of the texture strip fills frameImageView with stickertexture01, read at the same
        // pixel for comparison.
        tile(editor, R.id.lisechoriscal, 1);
        int texture = BitmapFactory.decodeResource(editor.getResources(), R.drawable.stickertexture01).getPixel(5, 5);
        assertEquals(texture, bitmap(editor.frameImageView).getPixel(5, 5));
        assertEquals(texture, shown(editor.stickerView).getPixel(2, 2));
        // Tile 0 opens the gallery instead, with request code 400, and the picked green photo
        // becomes the texture.
        tile(editor, R.id.lisechoriscal, 0);
        assertEquals(400, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("green.png", Color.GREEN).getPath());
        assertEquals(Color.GREEN, bitmap(editor.frameImageView).getPixel(5, 5));
        assertEquals(Color.GREEN, shown(editor.stickerView).getPixel(2, 2));
    }

    @Test
    public void blurSliderAndEffects() throws Exception
    {
        File photo = Jobs.photo("halves.png", Color.RED);
        Bitmap halves = BitmapFactory.decodeFile(photo.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(halves);
        // The clip covers x 120 to 240 of the 240-wide photo, giving a red left half and a blue
        // right half, so any blur changes pixels at the boundary.
        canvas.clipRect(120, 0, 240, 180);
        canvas.drawColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo))
        {
            halves.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Pataqiodlss1 editor = open(photo);
        Bitmap sharp = AppState.selectedBitmap;
        // Half the width lands on the red-blue boundary, where a sharp and a blurred copy differ.
        int edge = sharp.getWidth() / 2, middle = sharp.getHeight() / 2;
        // The editor starts with a blurred photo, not the sharp selectedBitmap.
        assertNotEquals(sharp.getPixel(edge, middle), bitmap(editor.photoImageView).getPixel(edge, middle));
        SeekBar slider = (SeekBar) editor.findViewById(R.id.secoldskbars);
        slide(slider, 0);
        // At level 0 the very same sharp bitmap object is shown, not a copy.
        assertSame(sharp, bitmap(editor.photoImageView));
        slide(slider, 10);
        assertNotEquals(sharp.getPixel(edge, middle), bitmap(editor.photoImageView).getPixel(edge, middle));

        editor.findViewById(R.id.effectbottom).performClick();
        Intent intent = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(Patrioalsi1.class.getName(), intent.getComponent().getClassName());
        // The effect screen receives the original file path as inputpath.
        assertEquals(photo.getPath(), intent.getStringExtra("inputpath"));
        Jobs.answer(editor, Activity.RESULT_OK, "savepath", Jobs.photo("effect.png", Color.GREEN).getPath());
        assertEquals(Color.GREEN, shown(editor.stickerView).getPixel(160, 160));
    }

    @Test
    public void stickersFromTheSixCategories() throws Exception
    {
        Pataqiodlss1 editor = open(Jobs.photo("red.png", Color.RED));
        int[] tabs = {R.id.emojistivkerphoto, R.id.snapstivkerphoto, R.id.lovestivkerphoto, R.id.flowerstivkerphoto,
                R.id.comicstivkerphoto, R.id.festivalstivkerphoto};
        int[][] sets = {EditorConstants.firstStickers, EditorConstants.secondStickers, EditorConstants.thirdStickers,
                EditorConstants.fourthStickers, EditorConstants.fifthStickers, EditorConstants.sixthStickers};
        // Each round opens the sticker dialog, picks cell 1 of one tab and expects the dialog
        // closed; stickers accumulate, so the one added in round i is at index i and comes from
        // that set's second resource.
        for (int i = 0; i < 6; i++)
        {
            editor.findViewById(R.id.stickerbottom).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(tabs[i]).performClick();
            tap((GridView) dialog.findViewById(R.id.stickergridview), 1);
            assertFalse(dialog.isShowing());
            assertEquals(sets[i][1], shadowOf(editor.stickerView.stickers.get(i).drawable).getCreatedFromResId());
        }
    }

    @Test
    public void textDialogTypesTextInTheChosenFontColourFillAlignmentAndOpacity() throws Exception
    {
        Pataqiodlss1 editor = open(Jobs.photo("red.png", Color.RED));
        editor.findViewById(R.id.textbottomg).performClick();
        editor.fontPreview.setText("Hi");
        Typeface typeface = editor.fontPreview.getTypeface();
        editor.fontButton.performClick();
        tap(editor.fontGrid, 2);
        assertNotEquals(typeface, editor.fontPreview.getTypeface());
        editor.colorButton.performClick();
        tap(editor.colorGrid, 4);
        assertEquals(EditorConstants.colors[4], editor.fontPreview.getCurrentTextColor());
        editor.textureButton.performClick();
        tap(editor.fontColorGrid, 9);
        // Opacity 128 on the fill: masking with 0xffffff drops the colour's alpha and OR-ing
        // 0x80000000 sets it to 128.
        slide((SeekBar) editor.textDialog.findViewById(R.id.skbaroplcitys), 128);
        int fill = EditorConstants.colors[9] & 0xffffff | 0x80000000;
        assertEquals(fill, ((ColorDrawable) editor.fontPreview.getBackground()).getColor());
        editor.centerButton.performClick();
        // One press of centerButton is expected to leave left gravity; the mask drops the vertical
        // bits.
        assertEquals(Gravity.LEFT, editor.fontPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.doneButton.performClick();
        assertFalse(editor.textDialog.isShowing());
        Bitmap text = ((BitmapDrawable) editor.stickerView.stickers.get(0).drawable).getBitmap();
        // A pixel near the rendered text's top right corner, where the fill is, keeps the 128
        // alpha.
        assertEquals(128, Color.alpha(text.getPixel(text.getWidth() - 2, 1)));
    }

    @Test
    public void saveWritesWhatIsShownAndOpensTheShareScreen() throws Exception
    {
        Pataqiodlss1 editor = open(Jobs.photo("red.png", Color.RED));
        editor.findViewById(R.id.textbottomg).performClick();
        editor.fontPreview.setText("Hi");
        editor.textureButton.performClick();
        tap(editor.fontColorGrid, 9);
        editor.doneButton.performClick();
        // Dragging from the centre to 60 moves the text sticker 100 pixels up before a sticker is
        // added at the centre.
        touch(editor.stickerView, MotionEvent.ACTION_DOWN, 160, 160);
        touch(editor.stickerView, MotionEvent.ACTION_MOVE, 160, 60);
        touch(editor.stickerView, MotionEvent.ACTION_UP, 160, 60);
        editor.findViewById(R.id.stickerbottom).performClick();
        tap((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.stickergridview), 0);
        editor.findViewById(R.id.savephtoobttom).performClick();
        Jobs.idle();

        File saved = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName + "/" + AppState.fileName + ".png");
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // sameAs compares size, config and every pixel, so the PNG must equal what the view draws.
        assertTrue(png.sameAs(shown(editor.stickerView)));
        assertEquals(Color.RED, png.getPixel(2, 2));
        assertEquals(Color.RED, png.getPixel(70, 160));
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), EditorConstants.stickers[0]).getPixel(30, 30), png.getPixel(160, 160));
        // The moved text's fill appears where it was dragged to.
        assertEquals(EditorConstants.colors[9], png.getPixel(85, 60));
        assertEquals(Patrioalsg1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // Saving leaves useSelectedPath at 2 for the share screen.
        assertEquals(2, AppConfig.useSelectedPath);
    }

    @Test
    public void colourMarkersOpenThePickerAndEmptyTextIsRefused() throws Exception
    {
        Pataqiodlss1 editor = open(Jobs.photo("red.png", Color.RED));
        editor.findViewById(R.id.textbottomg).performClick();
        // This text colour opens a colour dialog instead of applying it; confirming it untouched
        // gives red.
        editor.onTextColorSelected(Color.parseColor("#123123"));
        ok();
        assertEquals(Color.RED, editor.fontPreview.getCurrentTextColor());
        // This background colour likewise opens the dialog and confirms to red, while the next one
        // clears the fill to transparent.
        editor.onTextBackgroundColorSelected(Color.parseColor("#f2f1f0"));
        ok();
        assertEquals(Color.RED, ((ColorDrawable) editor.fontPreview.getBackground()).getColor());
        editor.onTextBackgroundColorSelected(Color.parseColor("#123123"));
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.fontPreview.getBackground()).getColor());

        // Done with no text shows a toast, keeps the dialog open and adds no sticker.
        editor.doneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());
        assertTrue(editor.stickerView.stickers.isEmpty());
    }

    @Test
    public void saveOfAViewWithNoSizeIsDropped() throws Exception
    {
        Pataqiodlss1 editor = open(Jobs.photo("red.png", Color.RED));
        // A zero-size layout makes the save write nothing: File.list returns null because the
        // folder was never created, and the editor goes to Patrioalsh1 instead of the share
        // screen.
        editor.stickerView.layout(0, 0, 0, 0);
        editor.findViewById(R.id.savephtoobttom).performClick();
        Jobs.idle();
        assertNull(new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName).list());
        assertEquals(Patrioalsh1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}

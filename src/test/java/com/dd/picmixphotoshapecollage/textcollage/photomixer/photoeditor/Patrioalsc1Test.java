/*
 * Robolectric tests for the editor opened from the home screen's R.id.tooltwo button. Each test
 * opens the editor with a generated photo, taps its buttons, dialogs and grids, and then reads
 * back pixels or the editor's public fields. The small static helpers do the shared work. `open`
 * picks the photo, `shown` samples the displayed bitmap, `cell` unwraps a grid cell and `slide`
 * releases a seek bar. `halves` builds a two-colour photo, so that blurring shows up as mixed
 * colour near the middle.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class Patrioalsc1Test
{
    /** Opens the blur-square editor from the home and picks the given photo in the picker it opens. */
    static Patrioalsc1 open(File photo)
    {
        Patrioalsc1 editor = (Patrioalsc1) Jobs.fromHome(R.id.tooltwo);
        Jobs.answer(editor, Activity.RESULT_OK, "path", photo.getPath());
        return editor;
    }

    /** The pixel the photo view shows at x (0..1 of its width), half way down. */
    static int shown(Patrioalsc1 editor, float x)
    {
        // Reads the bitmap held by the photo view rather than the screen, so the pixel does not
        // depend on view size or layout.
        Bitmap b = ((BitmapDrawable) editor.photoImageView.getDrawable()).getBitmap();
        // Maps 0..1 onto the columns 0..width-1. For a bitmap 240 wide, x = 0.48 gives column
        // (int)(0.48 * 239) = 114, six columns short of the red/blue edge at 120.
        return b.getPixel((int) (x * (b.getWidth() - 1)), b.getHeight() / 2);
    }

    static View cell(GridView grid, int position)
    {
        // Builds a fresh cell view from the adapter with no recycled view, so no layout pass is
        // needed.
        View view = grid.getAdapter().getView(position, null, grid);
        // When the cell is wrapped in a container, its first child is returned, because that child
        // carries the drawable and the click listener the tests use.
        return view instanceof ViewGroup ? ((ViewGroup) view).getChildAt(0) : view;
    }

    static void slide(SeekBar bar, int progress)
    {
        // `setProgress` alone does not call `onStopTrackingTouch`. The editor reacts when the
        // touch is released, so the listener is called by hand.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** A photo red on the left half and blue on the right. */
    static File halves() throws Exception
    {
        File file = Jobs.photo("halves.png", Color.RED);
        // Decodes the plain red photo into a mutable ARGB_8888 copy, so that its pixels can be
        // rewritten.
        Bitmap b = BitmapFactory.decodeFile(file.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        b.eraseColor(Color.BLUE);
        // Writes zeros (fully transparent pixels) over the left 120 x 180 block. The right part
        // stays blue.
        b.setPixels(new int[120 * 180], 0, 120, 0, 0, 120, 180);
        // DST_OVER paints red only behind what is already there. The transparent left block
        // becomes red and the opaque blue right side is left as it is.
        new Canvas(b).drawColor(Color.RED, PorterDuff.Mode.DST_OVER);
        // Overwrites the same file with the two-colour PNG, and the try-with-resources closes the
        // stream before the path is handed to the editor.
        try (FileOutputStream out = new FileOutputStream(file))
        {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditor()
    {
        Patrioalsc1 editor = (Patrioalsc1) Jobs.fromHome(R.id.tooltwo);
        // Answers the first picker with no photo, which must finish the editor.
        Jobs.answer(editor, Activity.RESULT_CANCELED);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void picksThePhotoThenANewOneFromItsGalleryButton() throws Exception
    {
        Patrioalsc1 editor = open(Jobs.photo("red.png", Color.RED));
        assertEquals(Color.RED, shown(editor, 0.5f));
        editor.findViewById(R.id.phtoogalery).performClick();
        // A cancelled pick from the gallery button must keep the editor open, unlike the first
        // pick.
        Jobs.answer(editor, Activity.RESULT_CANCELED);
        assertFalse(editor.isFinishing());
        editor.findViewById(R.id.phtoogalery).performClick();
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("blue.png", Color.BLUE).getPath());
        assertEquals(Color.BLUE, shown(editor, 0.5f));
    }

    @Test
    public void blursTheBackgroundAndTheSliderSetsTheBlur() throws Exception
    {
        Patrioalsc1 editor = open(halves());
        // The far-left column stays pure red even though the picture starts out blurred.
        assertEquals(Color.RED, shown(editor, 0f));
        // Near the middle the starting blur mixes blue into the red, so the pixel is no longer
        // pure red.
        assertNotEquals(Color.RED, shown(editor, 0.48f));
        editor.findViewById(R.id.texturephoto).performClick();
        SeekBar slider = (SeekBar) editor.findViewById(R.id.secoldskbars);
        // A released slider at 0 removes the blur, and the pixel beside the edge is red again.
        slide(slider, 0);
        assertEquals(Color.RED, shown(editor, 0.48f));
        slide(slider, 10);
        assertNotEquals(Color.RED, shown(editor, 0.48f));
    }

    @Test
    public void texturesAndColourReplaceTheBackgroundUnblurred() throws Exception
    {
        Patrioalsc1 editor = open(Jobs.photo("red.png", Color.RED));
        editor.findViewById(R.id.texturephoto).performClick();
        ((ViewGroup) editor.findViewById(R.id.lisechoriscal)).getChildAt(0).performClick();
        Bitmap texture = BitmapFactory.decodeResource(editor.getResources(), R.drawable.stickertexture01);
        assertEquals(texture.getPixel(0, texture.getHeight() / 2), shown(editor, 0f));
        // Picking a texture resets the blur slider to 0, because the texture is shown unblurred.
        assertEquals(0, ((SeekBar) editor.findViewById(R.id.secoldskbars)).getProgress());
        editor.findViewById(R.id.shapephotos).performClick();
        ((ViewGroup) editor.findViewById(R.id.liyerouter)).getChildAt(4).performClick();
        // Colour cell 4 of the shape strip fills the background with `EditorConstants.colors[4]`.
        assertEquals(EditorConstants.colors[4], shown(editor, 0.5f));
        // Draws the whole sticker view into a 320 x 320 bitmap, to check that the colour also
        // reaches what the view itself renders, at x = 2 on the middle row.
        Bitmap screen = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        editor.stickerView.draw(new Canvas(screen));
        assertEquals(EditorConstants.colors[4], screen.getPixel(2, 160));
    }

    @Test
    public void addsStickersFromTheSixCategories() throws Exception
    {
        Patrioalsc1 editor = open(Jobs.photo("red.png", Color.RED));
        editor.findViewById(R.id.stickerphoto).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.stickergridview);
        int[] buttons = {R.id.emojistivkerphoto, R.id.snapstivkerphoto, R.id.lovestivkerphoto, R.id.flowerstivkerphoto, R.id.comicstivkerphoto, R.id.festivalstivkerphoto};
        int[][] sets = {EditorConstants.firstStickers, EditorConstants.secondStickers, EditorConstants.thirdStickers, EditorConstants.fourthStickers, EditorConstants.fifthStickers, EditorConstants.sixthStickers};
        // For each of the six category buttons, the grid must show that category's sticker count,
        // and cell 1 must hold that category's second resource.
        for (int i = 0; i < 6; i++)
        {
            dialog.findViewById(buttons[i]).performClick();
            assertEquals(sets[i].length, grid.getAdapter().getCount());
            assertEquals(sets[i][1], shadowOf(((ImageView) cell(grid, 1)).getDrawable()).getCreatedFromResId());
        }
        // Tapping a cell adds exactly one sticker and closes the sticker dialog.
        cell(grid, 1).performClick();
        assertEquals(1, editor.stickerView.stickers.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textDialogAddsTheStyledText() throws Exception
    {
        Patrioalsc1 editor = open(Jobs.photo("red.png", Color.RED));
        editor.findViewById(R.id.fontphoto).performClick();
        editor.textView.setText("Hi");
        editor.fontNameButton.performClick();
        cell(editor.fontGridView, 1).performClick();
        assertNotEquals(Typeface.DEFAULT, editor.textView.getTypeface());
        editor.colorButton.performClick();
        cell(editor.colorGridView, 4).performClick();
        assertEquals(EditorConstants.colors[4], editor.textView.getCurrentTextColor());
        editor.textureButton.performClick();
        // Background cell 9, with the opacity slider at 128, must give the fixed colour below with
        // alpha 128.
        cell(editor.fontColorGridView, 9).performClick();
        ((SeekBar) editor.fontDialog.findViewById(R.id.skbaroplcitys)).setProgress(128);
        assertEquals(Color.argb(128, 0x21, 0x96, 0xf3), ((ColorDrawable) editor.textView.getBackground()).getColor());
        editor.centerButton.performClick();
        // The alignment button is tapped once, and the horizontal gravity bits must then read
        // LEFT.
        assertEquals(Gravity.LEFT, editor.textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.doneButton.performClick();
        assertEquals(1, editor.stickerView.stickers.size());
        assertFalse(editor.fontDialog.isShowing());
    }

    @Test
    public void letterTextBecomesASticker() throws Exception
    {
        Patrioalsc1 editor = open(Jobs.photo("red.png", Color.RED));
        editor.findViewById(R.id.fillterphoto).performClick();
        editor.findViewById(R.id.secondfnt).performClick();
        ((EditText) editor.fontInputDialog.findViewById(R.id.edttextnamer)).setText("a b");
        editor.fontInputDialog.findViewById(R.id.buttonokays).performClick();
        // The letter sticker is built in background work, so queued tasks are run before checking.
        Jobs.idle();
        assertEquals(1, editor.stickerView.stickers.size());
        // The expected sticker width is half the summed width of three pieces: (10 + 64 + 64) / 2
        // = 69.
        assertEquals((10 + 64 + 64) / 2, editor.stickerView.stickers.get(0).drawable.getIntrinsicWidth());
        // The saving dialog shown while the sticker is built must be closed again.
        assertFalse(editor.savingDialog.isShowing());
    }

    @Test
    public void savesWhatIsOnScreenAndOpensTheShareScreen() throws Exception
    {
        Patrioalsc1 editor = open(Jobs.photo("red.png", Color.RED));
        editor.findViewById(R.id.stickerphoto).performClick();
        cell((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.stickergridview), 0).performClick();
        editor.findViewById(R.id.savephoto).performClick();
        // Saving runs in background work, so the queue is drained before the folder is listed.
        Jobs.idle();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName).listFiles();
        // Exactly one PNG must have been written to dcim/<folderName>.
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The PNG matches the sticker view's size, so it is a capture of the screen area and not
        // of the source photo.
        assertEquals(editor.stickerView.getWidth(), png.getWidth());
        assertEquals(editor.stickerView.getHeight(), png.getHeight());
        // Red at the left edge and at the top middle shows the photo or background around the
        // sticker.
        assertEquals(Color.RED, png.getPixel(2, png.getHeight() / 2));
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, 20));
        Bitmap sticker = BitmapFactory.decodeResource(editor.getResources(), R.drawable.emojisticker01);
        // The centre pixel must equal the centre of the emoji sticker, which was added in the
        // middle of the view.
        assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2), png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        assertEquals(Patrioalsg1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savingBeforeTheScreenHasASizeIsRefused()
    {
        // Built with `create()` only, so there is no layout pass and the sticker view has zero
        // size.
        Patrioalsc1 editor = Robolectric.buildActivity(Patrioalsc1.class).create().get();
        // Consumes the picker launched at creation, so that the later null check sees only what
        // saving starts.
        shadowOf(editor).getNextStartedActivity();
        editor.findViewById(R.id.savephoto).performClick();
        Jobs.idle();
        assertFalse(new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName).exists());
        // A refused save must start no further screen, in particular not the share screen.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void markerColoursOpenThePickerOrClearTheTextBackground() throws Exception
    {
        Patrioalsc1 editor = open(Jobs.photo("red.png", Color.RED));
        editor.findViewById(R.id.fontphoto).performClick();
        editor.colorButton.performClick();
        cell(editor.colorGridView, 0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        assertEquals(Color.RED, editor.textView.getCurrentTextColor());
        editor.textureButton.performClick();
        // Background cell 1 also opens the picker, and accepting it sets a red background.
        cell(editor.fontColorGridView, 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        assertEquals(Color.RED, ((ColorDrawable) editor.textView.getBackground()).getColor());
        // Background cell 0 clears the background to transparent without any dialog.
        cell(editor.fontColorGridView, 0).performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.textView.getBackground()).getColor());
    }

    @Test
    public void letterTextRefusesEmptyTextATrailingSpaceAndDoubleSpaces() throws Exception
    {
        Patrioalsc1 editor = open(Jobs.photo("red.png", Color.RED));
        editor.findViewById(R.id.imfnamefont).performClick();
        EditText text = (EditText) editor.fontInputDialog.findViewById(R.id.edttextnamer);
        View ok = editor.fontInputDialog.findViewById(R.id.buttonokays);
        ok.performClick();
        // The toast text is matched exactly, including the trailing space.
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        text.setText("ab ");
        ok.performClick();
        assertEquals("Last space not allow", ShadowToast.getTextOfLatestToast());
        // Typing a second space clears the whole field instead of being accepted.
        text.setText("ab  ");
        assertEquals("", text.getText().toString());
        // After these refusals the dialog stays open and no sticker has been added.
        assertTrue(editor.fontInputDialog.isShowing());
        assertEquals(0, editor.stickerView.stickers.size());
    }
}

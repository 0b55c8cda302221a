/*
 * Robolectric tests for the shape collage editor Qopitolasb1, which is reached from the home
 * screen's Tool Seven and a shape grid. The helpers act like a user. open picks a shape, tap sends
 * a down and up pair to the collage view, Jobs.answer replies to the pending request, and pixel
 * renders the view into a 320x470 bitmap to read colours at the fixed points. The tests cover
 * filling and replacing the photo, the photo menu, background textures with crop and blur, text
 * and stickers with deletion, saving, and border and text colours that carry over to a newly
 * opened editor.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Jobs;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsg1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsi1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class Qopitolasb1Test {
    /**
     * Opaque ARGB colours. RED is also the colour the tests expect after colourOk.
     */
    static final int BLUE = 0xff3366ff, RED = 0xffff0000, GREEN = 0xff00cc00;
    // On the 320x470 screen the 600 px shape fills x 0..320, y 75..395. Its window is a ring round
    // an island at its centre (CX, CY); XL and XR are on the ring, left and right of the island.
    static final int CX = 160, CY = 235, XL = 88, XR = 232;

    /** From the home: Tool Seven, then the shape at this place in the grid. */
    static Qopitolasb1 open(int position) {
        Activity grid = Jobs.fromHome(R.id.toolseven);
        ((GridView) grid.findViewById(R.id.gridviewforshapename)).performItemClick(null, position, 0);
        // The grid must have started the editor, or this cast fails.
        return (Qopitolasb1) Jobs.next(grid);
    }

    static Qopitolasb1 withPhoto(File photo) {
        Qopitolasb1 editor = open(0);
        // Tapping the island centre of an empty slot asks the picker for a photo, and the answer
        // supplies the file path under "path".
        tap(editor, CX, CY);
        Jobs.answer(editor, Activity.RESULT_OK, "path", photo.getPath());
        return editor;
    }

    static void tap(Activity editor, float x, float y) {
        View view = editor.findViewById(R.id.viweforcollagefoto);
        long t = SystemClock.uptimeMillis();
        // Down and up fall at the same point and time with no move between them, so the view sees
        // a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    static int pixel(Activity editor, int x, int y) {
        // The bitmap matches the 320x470 screen, so the constants' screen coordinates can be read
        // directly as view pixels.
        Bitmap shot = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        editor.findViewById(R.id.viweforcollagefoto).draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }

    static ArrayList<Object> items(Qopitolasb1 editor) {
        // The list holds the placed photo as well as text and sticker items. The tests count its
        // entries, and text() takes the last one as the newest.
        return editor.collageView.getPhoto();
    }

    /** Clicks a view of the dialog on top. */
    static void click(int id) {
        // The latest dialog is the most recently shown one even if already dismissed, so callers
        // must open the intended dialog first.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        Jobs.idle();
    }

    static void colourOk() {
        Jobs.fullColour();
        // Confirms the chosen colour with the latest alert dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
    }

    static ShadowActivity.IntentForResult request(Activity editor, Class<?> screen) {
        // peek leaves the request queued so Jobs.answer can still reply to it; the class name
        // check proves which screen was asked for.
        ShadowActivity.IntentForResult request = shadowOf(editor).peekNextStartedActivityForResult();
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    /** A photo whose left half is red and right half blue. */
    static File halves() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(240, 180, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(RED);
        Canvas canvas = new Canvas(bitmap);
        // Clipping to x 120..239 makes drawColor paint only the right half, so pixels 0..119 stay
        // red.
        canvas.clipRect(120, 0, 240, 180);
        canvas.drawColor(BLUE);
        File file = new File(Environment.getExternalStorageDirectory(), "halves.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static int frameColour(int shape) {
        // The pixel at (5, 5) serves as a fingerprint of a drawable, compared against what the
        // editor shows.
        return BitmapFactory.decodeResource(org.robolectric.RuntimeEnvironment.getApplication().getResources(), shape).getPixel(5, 5);
    }

    @Test
    public void gridShapeOpensWithPlusAndStripChangesItKeepingTheText() throws Exception {
        Qopitolasb1 editor = open(2);
        // Grid position 2 is expected to open shapebig03.
        assertEquals(frameColour(R.drawable.shapebig03), editor.collageView.getImage().getPixel(5, 5));
        assertEquals(1, editor.collageView.getSlotCount());
        // Before any photo, the centre pixel's blue channel must be within 8 of 0xc5.
        assertTrue(Math.abs(Color.blue(pixel(editor, CX, CY)) - 0xc5) < 8);
        tap(editor, CX, CY);
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("p.png", BLUE).getPath());
        TextItem text = text(editor);
        editor.findViewById(R.id.photogallerylik).performClick();
        ((ViewGroup) editor.findViewById(R.id.liyerouter)).getChildAt(9).performClick();
        assertEquals(2, items(editor).size());
        assertTrue(items(editor).contains(text));
        assertEquals(frameColour(R.drawable.shapebig10), editor.collageView.getImage().getPixel(5, 5));
        assertEquals(BLUE, pixel(editor, XL, CY));
    }

    @Test
    public void photoGoesInTheShapeAndSaveWaitsForIt() throws Exception {
        Qopitolasb1 editor = open(0);
        editor.findViewById(R.id.savefoto).performClick();
        // Save is refused with a toast while the slot is still empty.
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        tap(editor, CX, CY);
        // The first fill of a slot uses request code 100.
        assertEquals(100, request(editor, Patrioalsh1.class).requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("p.png", BLUE).getPath());
        assertEquals(BLUE, pixel(editor, XL, CY));
    }

    @Test
    public void photoMenuEffectReplaceFlipCancel() throws Exception {
        File photo = Jobs.photo("p.png", BLUE);
        Qopitolasb1 editor = withPhoto(photo);
        // Tapping a filled slot opens the photo menu dialog instead of the picker.
        tap(editor, CX, CY);
        click(R.id.effectbtnforlin);
        ShadowActivity.IntentForResult effect = request(editor, Patrioalsi1.class);
        assertEquals(101, effect.requestCode);
        // The effect screen receives the current photo's path under "inputpath", and its answer
        // comes back under "savepath".
        assertEquals(photo.getPath(), effect.intent.getStringExtra("inputpath"));
        Jobs.answer(editor, Activity.RESULT_OK, "savepath", Jobs.photo("g.png", GREEN).getPath());
        assertEquals(GREEN, pixel(editor, XL, CY));
        tap(editor, CX, CY);
        click(R.id.replacephotolins);
        // Replacing uses request code 105, apart from the first fill's 100.
        assertEquals(105, request(editor, Patrioalsh1.class).requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", halves().getPath());
        // After the halves photo replaces it, the left ring point XL shows the red half.
        assertEquals(RED, pixel(editor, XL, CY));
        tap(editor, CX, CY);
        click(R.id.flipfotolins);
        // Flipping mirrors the photo sideways, so XL turns blue and XR red.
        assertEquals(BLUE, pixel(editor, XL, CY));
        assertEquals(RED, pixel(editor, XR, CY));
        tap(editor, CX, CY);
        click(R.id.canslephotolins);
        // Cancel only closes the menu; the photo stays the single item.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, items(editor).size());
    }

    @Test
    public void backgroundTextureColourCroppedPhotoAndBlur() throws Exception {
        Qopitolasb1 editor = open(0);
        editor.findViewById(R.id.teturephtoo).performClick();
        ViewGroup textures = (ViewGroup) editor.findViewById(R.id.texturebtnforlinyer);
        // Texture child 3 shows stickertexture02 behind the shape.
        textures.getChildAt(3).performClick();
        assertEquals(frameColour(R.drawable.stickertexture02), pixel(editor, 30, 100));
        // Texture child 0 opens a colour chooser for a solid background.
        textures.getChildAt(0).performClick();
        colourOk();
        assertEquals(RED, pixel(editor, 30, 100));
        textures.getChildAt(1).performClick();
        // Texture child 1 asks the picker for a background photo with request code 300.
        assertEquals(300, request(editor, Patrioalsh1.class).requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", halves().getPath());
        // The chosen photo opens a crop dialog; this button turns the photo before the drag below.
        click(R.id.rottatecrops);
        View crop = ShadowDialog.getLatestDialog().findViewById(R.id.cropviwer);
        long t = SystemClock.uptimeMillis();
        // A 100 px downward drag inside the crop view moves the photo before the crop is saved.
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 200, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 200, 0));
        click(R.id.savebtncrop);
        // Turned, the left (red) half is on top; dragged 100 px down, red runs from 47 to 260 of 320.
        assertEquals(RED, pixel(editor, 290, 175));
        assertEquals(RED, pixel(editor, 290, 325));
        assertEquals(BLUE, pixel(editor, 290, 345));
        SeekBar blur = (SeekBar) editor.findViewById(R.id.textureblur);
        // Blur takes effect only when tracking stops, so the listener is called by hand after
        // setProgress.
        blur.setProgress(20);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        int mixed = pixel(editor, 290, 335);
        // Near the red and blue boundary, blur mixes both channels into one pixel.
        assertTrue(Color.red(mixed) > 60 && Color.blue(mixed) > 60);
        // a solid colour stays when the bar moves
        textures.getChildAt(0).performClick();
        colourOk();
        blur.setProgress(8);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(RED, pixel(editor, 290, 335));
    }

    static TextItem text(Qopitolasb1 editor) {
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        editor.findViewById(R.id.donefonte).performClick();
        return (TextItem) items(editor).get(items(editor).size() - 1);
    }

    @Test
    public void borderAndTextColoursAreRemembered() throws Exception {
        Qopitolasb1 editor = withPhoto(Jobs.photo("p.png", BLUE));
        // nameedit3 sets the border colour, which carries over to the next editor opened.
        editor.findViewById(R.id.nameedit3).performClick();
        colourOk();
        editor = withPhoto(Jobs.photo("p.png", BLUE));
        // y 72 lies just above the shape's top at 75, on the border of the new editor.
        assertEquals(RED, pixel(editor, CX, 72));
        // Until changed, the text colour is the default value -845543.
        assertEquals(-845543, text(editor).color);
        editor.findViewById(R.id.clolrname).performClick();
        colourOk();
        // The text colour chosen here carries over to a freshly opened shape.
        assertEquals(RED, text(open(0)).color);
    }

    @Test
    public void textDialogLettersAndStickerCategories() throws Exception {
        Qopitolasb1 editor = open(0);
        editor.findViewById(R.id.edittextphoto).performClick();
        editor.fontNameView.setText("Hi");
        editor.fontNameBtn.performClick();
        // The font grid has one entry per font file.
        assertEquals(editor.fontFiles.length, editor.fontGrid.getAdapter().getCount());
        editor.colorBtn.performClick();
        ((ViewGroup) editor.colorGrid.getAdapter().getView(0, null, editor.colorGrid)).getChildAt(0).performClick();
        colourOk();
        assertEquals(RED, editor.fontNameView.getCurrentTextColor());
        ((ViewGroup) editor.colorGrid.getAdapter().getView(4, null, editor.colorGrid)).getChildAt(0).performClick();
        assertEquals(EditorConstants.colors[4], editor.fontNameView.getCurrentTextColor());
        // Done adds the styled text as one item.
        editor.doneBtn.performClick();
        assertEquals(1, items(editor).size());
        editor.findViewById(R.id.diffrenttextphoto).performClick();
        editor.findViewById(R.id.imfnamefont).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edttextnamer)).setText("ab");
        // The letters dialog adds a second item from its typed text.
        click(R.id.buttonokays);
        assertEquals(2, items(editor).size());
        editor.findViewById(R.id.stickerfoto).performClick();
        GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.stickergridview);
        int[] buttons = {R.id.emojistivkerphoto, R.id.snapstivkerphoto, R.id.lovestivkerphoto, R.id.flowerstivkerphoto, R.id.comicstivkerphoto, R.id.festivalstivkerphoto};
        int[][] sets = {EditorConstants.firstStickers, EditorConstants.secondStickers, EditorConstants.thirdStickers, EditorConstants.fourthStickers, EditorConstants.fifthStickers, EditorConstants.sixthStickers};
        // Each category button swaps the sticker grid's contents; the first cell's drawable must
        // be the first id of the matching set.
        for (int i = 0; i < 6; i++) {
            click(buttons[i]);
            View first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto);
            assertEquals(sets[i][0], shadowOf(((android.widget.ImageView) first).getDrawable()).getCreatedFromResId());
        }
        // Picking a sticker adds a third item and closes the sticker dialog.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto).performClick();
        assertEquals(3, items(editor).size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tappedStickerOrTextIsDeletedOnYesOnly() throws Exception {
        Qopitolasb1 editor = open(0);
        editor.findViewById(R.id.stickerfoto).performClick();
        GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.stickergridview);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto).performClick();
        // The new sticker sits under the centre point, so the tap opens a delete confirmation for
        // it.
        tap(editor, CX, CY);
        click(R.id.nobuttons);
        assertEquals(1, items(editor).size());
        tap(editor, CX, CY);
        click(R.id.yesbuttons);
        assertEquals(0, items(editor).size());
        text(editor);
        // The "Hi" text is expected under (100, 210), and tapping it asks the same yes or no
        // question.
        tap(editor, 100, 210);
        click(R.id.yesbuttons);
        assertEquals(0, items(editor).size());
    }

    @Test
    public void saveWritesTheShapeWithItsPhotoAndOpensShare() throws Exception {
        Qopitolasb1 editor = withPhoto(Jobs.photo("p.png", BLUE));
        editor.findViewById(R.id.savefoto).performClick();
        Jobs.idle();
        // The collage is saved as a PNG under dcim/ plus the app's folder in external storage, and
        // exactly one file must appear.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName).listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        int[] pixels = new int[png.getWidth() * png.getHeight()];
        png.getPixels(pixels, 0, png.getWidth(), 0, 0, png.getWidth(), png.getHeight());
        // The saved image must hold both the blue photo and the default texture's fingerprint
        // colour.
        assertTrue(IntStream.of(pixels).anyMatch(p -> p == BLUE));
        int texture = frameColour(editor.defaultTexture);
        assertTrue(IntStream.of(pixels).anyMatch(p -> p == texture));
        // After saving, the share screen Patrioalsg1 is started.
        assertEquals(Patrioalsg1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lettersCancelLeavesTheCellSoReplaceStillWorks() throws Exception {
        Qopitolasb1 editor = withPhoto(Jobs.photo("p.png", BLUE));
        editor.findViewById(R.id.imfnamefont).performClick();
        // Cancelling the letters dialog must leave the photo slot as it was.
        click(R.id.btncancles);
        tap(editor, CX, CY);
        click(R.id.replacephotolins);
        // Replacing after the cancelled dialog still reaches the slot, shown by green at XL.
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("g.png", GREEN).getPath());
        assertEquals(GREEN, pixel(editor, XL, CY));
    }

    @Test
    public void lettersRefuseEmptyTextAndATrailingSpace() throws Exception {
        Qopitolasb1 editor = open(0);
        editor.findViewById(R.id.imfnamefont).performClick();
        click(R.id.buttonokays);
        // An empty letters text is refused with a toast.
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edttextnamer)).setText("ab ");
        click(R.id.buttonokays);
        // A trailing space is refused with its own toast; the dialog stays open and no item is
        // added.
        assertEquals("Last space not allow", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, items(editor).size());
    }
}

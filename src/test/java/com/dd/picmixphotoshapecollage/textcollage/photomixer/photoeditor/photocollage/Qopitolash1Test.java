/*
 * Drives the Qopitolash1 collage editor through Robolectric, starting at the frame picker, and
 * checks most results by drawing collageView into a bitmap and reading single pixels. Helpers turn
 * places in the frame image into screen points, tap cells, and pass picker results back through
 * Jobs.answer. Every helper reads the editor and frameId fields that open sets, so each test calls
 * open first. A test that switches frames with the strip must also update frameId, or cell() keeps
 * reading the old frame's centres. Some tests open a second editor to check that chosen colours
 * carry over.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Jobs;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsg1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsi1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class Qopitolash1Test {
    /**
     * Opaque ARGB colours compared with exact pixel reads. PLUS is the colour the tests expect at
     * the centre of a cell that has no photo yet.
     */
    private static final int RED = 0xffff0000, BLUE = 0xff0000ff, GREEN = 0xff00ff00, PLUS = 0xffb5bec6;
    /**
     * The toast text expected whenever save is pressed while any cell is still empty.
     */
    private static final String REFUSED = "Please Add All photo and than Save Collage !!!";
    /**
     * Kept so that a test can drive the editor's lifecycle to destroy and check the cleanup that
     * follows.
     */
    private ActivityController<Qopitolash1> controller;
    private Qopitolash1 editor;
    /**
     * A frame id taken from FrameConfig.frameValues, not a grid position. cell() looks up the
     * centres with it.
     */
    private int frameId;

    /** Opens the picker from the home and taps the frame at the given place. */
    private Qopitolash1 open(int frame) {
        Activity picker = Jobs.fromHome(R.id.framesone);
        GridView grid = (GridView) picker.findViewById(R.id.gridviewforshapename);
        // The picker grid must hold one entry per frameValues element, so a grid position indexes
        // frameValues directly.
        assertEquals(FrameConfig.frameValues.length, grid.getAdapter().getCount());
        grid.performItemClick(null, frame, 0);
        frameId = FrameConfig.frameValues[frame];
        // The editor is built from the intent the picker started, so it receives whatever the
        // picker put there. setup() creates, starts and resumes it before any touch.
        controller = Robolectric.buildActivity(Qopitolash1.class, shadowOf(picker).getNextStartedActivity()).setup();
        return editor = controller.get();
    }

    /** The screen point of a place in the frame image (x, y in its pixels). */
    private float[] at(float x, float y) {
        // The scale is the ratio of the on-screen frame width to the frame image width. For
        // example, bounds 600 wide over a 300-wide image give s = 2, so image point (150, 100)
        // lands at (left + 300, top + 200).
        float s = editor.collageView.frameBounds.width() / editor.collageView.getImage().getWidth();
        return new float[] { editor.collageView.frameBounds.left + x * s, editor.collageView.frameBounds.top + y * s };
    }

    private float[] cell(int i) {
        // The centres are in frame-image pixels. They are converted with at() so they follow
        // however the view scales and places the frame.
        float[] c = new FrameConfig().getCenters(frameId)[i];
        return at(c[0], c[1]);
    }

    private void tap(float[] p) {
        // A down and then an up at the same point with no move between, so the view sees a tap
        // rather than a drag.
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
            editor.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p[0], p[1], 0));
    }

    private int pixel(float[] p) {
        // A fresh bitmap the size of the view is drawn on each call, so the pixel reflects every
        // change made since the last read. Coordinates are truncated to whole pixels.
        Bitmap b = Bitmap.createBitmap(editor.collageView.getWidth(), editor.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.collageView.draw(new Canvas(b));
        return b.getPixel((int) p[0], (int) p[1]);
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Presses OK in the colour picker (it opens on red). */
    private static void okColour() {
        // Jobs.fullColour runs before OK is pressed, as okColour's contract requires. Jobs.idle
        // afterwards lets the posted result settle before any pixel is read.
        Jobs.fullColour();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
    }

    /** A photo whose left half is red and right half blue. */
    private static String halves(String name) throws Exception {
        File file = Jobs.photo(name, RED);
        // Decoded and copied as a mutable ARGB_8888 bitmap, because a Canvas can only draw into a
        // mutable bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        // The clip spans x 120 to 240 over 180 rows, so drawColor paints only that region blue and
        // the rest keeps the red from Jobs.photo.
        canvas.clipRect(120, 0, 240, 180);
        canvas.drawColor(BLUE);
        // The file is overwritten with a lossless PNG, so the two colours are read back exactly.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private void addPhoto(int cell, String path) {
        tap(cell(cell));
        // Tapping an empty cell must start Patrioalsh1 for a result with request code 100. The
        // reply then carries the chosen file under "path".
        Intent request = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(Patrioalsh1.class.getName(), request.getComponent().getClassName());
        assertEquals(100, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", path);
    }

    private void addPhoto(int cell, int color) throws Exception {
        // The file name joins the cell and the colour value, so each cell-and-colour pair gets its
        // own file.
        addPhoto(cell, Jobs.photo("p" + cell + color + ".png", color).getPath());
    }

    @Test
    public void thePickedFrameShowsAPlusInEachCellAndTheStripChangesIt() {
        open(2);
        // Frame index 2 is already open on the first pass, so the strip is clicked only for the
        // later indices 0 and 3.
        for (int f : new int[] { 2, 0, 3 }) {
            if (f != 2) {
                click(R.id.photogallerylik);
                ViewGroup strip = (ViewGroup) editor.findViewById(R.id.liyerouter);
                assertEquals(FrameConfig.frameValues.length, strip.getChildCount());
                // Strip child f stands for frameValues[f], so frameId is set to match before the
                // cells are read.
                strip.getChildAt(f).performClick();
                frameId = FrameConfig.frameValues[f];
            }
            // The slot count must equal the number of polygons FrameConfig gives for the frame,
            // and each slot's centre must show the plus colour.
            int cells = FrameConfig.getPolygons(frameId).length;
            assertEquals(cells, editor.collageView.getSlotCount());
            for (int i = 0; i < cells; i++)
                assertEquals(PLUS, pixel(cell(i)));
        }
    }

    @Test
    public void aPhotoGoesIntoEachCellAndSaveIsRefusedUntilAllAreFilled() throws Exception {
        open(2);
        addPhoto(1, RED);
        addPhoto(2, BLUE);
        // Only cells 1 and 2 are filled at this point, so save must refuse, leave cell 0 showing
        // the plus and keep the two photos where they are.
        click(R.id.savefoto);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertEquals(PLUS, pixel(cell(0)));
        assertEquals(RED, pixel(cell(1)));
        assertEquals(BLUE, pixel(cell(2)));
        // Filling cell 0 after a refused save still works.
        addPhoto(0, GREEN);
        assertEquals(GREEN, pixel(cell(0)));
    }

    @Test
    public void anotherFrameTakesThePhotosInOrderAndKeepsTheChosenBackgroundAndText() throws Exception {
        // The photos are added out of order, blue into cell 1 and then red into cell 0, before a
        // text item and a red background colour are added.
        open(3);
        addPhoto(1, BLUE);
        addPhoto(0, RED);
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        click(R.id.teturephtoo);
        ((ViewGroup) editor.findViewById(R.id.texturebtnforlinyer)).getChildAt(0).performClick();
        okColour();
        click(R.id.photogallerylik);
        ((ViewGroup) editor.findViewById(R.id.liyerouter)).getChildAt(0).performClick();
        frameId = FrameConfig.frameValues[0];
        assertEquals(BLUE, pixel(cell(0)));
        assertEquals(RED, pixel(cell(1)));
        assertEquals(PLUS, pixel(cell(2)));
        // Image point (150, 100) is expected to fall outside every cell of this frame, so it shows
        // the red background that was chosen before the switch.
        assertEquals(RED, pixel(at(150, 100)));
        // Two photos plus the "Hi" text make three items. The new frame still has an empty third
        // cell, so save is refused.
        assertEquals(3, editor.collageView.getPhoto().size());
        click(R.id.savefoto);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTappedPhotoOffersEffectReplaceFlipAndCancel() throws Exception {
        open(3);
        addPhoto(0, halves("halves.png"));
        addPhoto(1, GREEN);
        // Points 30 pixels left and right of the cell centre fall on the red and the blue half of
        // the photo.
        float[] left = { cell(0)[0] - 30, cell(0)[1] }, right = { cell(0)[0] + 30, cell(0)[1] };
        assertEquals(RED, pixel(left));

        tap(cell(0));
        // Flip mirrors the photo horizontally, so the halves swap sides. Jobs.idle lets the flip
        // finish before the pixels are read.
        click(dialog(), R.id.flipfotolins);
        Jobs.idle();
        assertEquals(BLUE, pixel(left));
        assertEquals(RED, pixel(right));

        tap(cell(0));
        click(dialog(), R.id.effectbtnforlin);
        Intent effect = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(Patrioalsi1.class.getName(), effect.getComponent().getClassName());
        assertEquals(101, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        // The effect screen gets request code 101 and an input path that must name an existing
        // file. Its reply is read from "savepath", not "path".
        assertTrue(new File(effect.getStringExtra("inputpath")).exists());
        Jobs.answer(editor, Activity.RESULT_OK, "savepath", Jobs.photo("effect.png", GREEN).getPath());
        assertEquals(GREEN, pixel(cell(0)));

        tap(cell(0));
        click(dialog(), R.id.replacephotolins);
        // Replace asks with request code 105 but answers under the same "path" key that an empty
        // cell uses.
        assertEquals(105, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("blue.png", BLUE).getPath());
        assertEquals(BLUE, pixel(cell(0)));

        tap(cell(0));
        Dialog menu = dialog();
        click(menu, R.id.canslephotolins);
        // Cancel only closes the menu. Both photos stay in place and the item count stays at 2.
        assertFalse(menu.isShowing());
        assertEquals(BLUE, pixel(cell(0)));
        assertEquals(GREEN, pixel(cell(1)));
        assertEquals(2, editor.collageView.getPhoto().size());
    }

    @Test
    public void theBackgroundIsATextureAColourOrAPannedAndTurnedPhotoAndBlurs() throws Exception {
        open(3);
        // Three points down the middle column of the frame image, used to tell the two halves of a
        // cropped background apart.
        float[] top = at(150, 40), middle = at(150, 150), bottom = at(150, 260);
        click(R.id.teturephtoo);
        ViewGroup textures = (ViewGroup) editor.findViewById(R.id.texturebtnforlinyer);
        textures.getChildAt(0).performClick();
        okColour();
        assertEquals(RED, pixel(middle));
        // Texture child 3 is expected to draw stickertexture02, compared against that resource's
        // pixel at (50, 50).
        textures.getChildAt(3).performClick();
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), R.drawable.stickertexture02).getPixel(50, 50), pixel(middle));

        textures.getChildAt(1).performClick();
        // Texture child 1 asks for a background photo with request code 300. The answer opens a
        // crop dialog instead of setting the background at once.
        assertEquals(300, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", halves("background.png"));
        Dialog crop = dialog();
        click(crop, R.id.rottatecrops);
        View cropView = crop.findViewById(R.id.cropviwer);
        float h = cropView.getHeight();
        // The down event is at half the crop view's height and the move and up events are at a
        // quarter, so the image is dragged up by a quarter of the view's height before saving.
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP })
            cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? h / 2 : h / 4, 0));
        click(crop, R.id.savebtncrop);
        assertFalse(crop.isShowing());
        // After the rotate and the drag, the top reads red while the middle and bottom read blue.
        assertEquals(RED, pixel(top));
        assertEquals(BLUE, pixel(middle));
        assertEquals(BLUE, pixel(bottom));

        SeekBar blur = (SeekBar) editor.findViewById(R.id.textureblur);
        // setProgress alone does not call onStopTrackingTouch, so the test calls the registered
        // listener itself to apply the blur.
        blur.setProgress(20);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        // Image point (150, 75) sits near the red-blue border. After blurring it must contain both
        // red and blue, while the top, far from the border, stays pure red.
        int mixed = pixel(at(150, 75));
        assertTrue(Color.red(mixed) > 0 && Color.blue(mixed) > 0);
        assertEquals(RED, pixel(top));
        // a solid colour stays when the bar moves
        textures.getChildAt(0).performClick();
        okColour();
        blur.setProgress(8);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(RED, pixel(middle));
    }

    @Test
    public void theEditPanelZoomsTheSelectedTextInAndOut() {
        open(3);
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        // The text item is the only item, so it is index 0 and the one the edit panel acts on.
        TextItem text = (TextItem) editor.collageView.getPhoto().get(0);
        click(R.id.extragalles);
        assertEquals("Zoom in", ((TextView) editor.findViewById(R.id.nameedit5)).getText().toString());
        click(R.id.nameedit5);
        // Zoom in scales the text to 1.1, and zoom out brings it back to 1 within 1e-4.
        assertEquals(1.1f, text.getScaleX(), 1e-4f);
        assertEquals("Zoom out", ((TextView) editor.findViewById(R.id.nameedit7)).getText().toString());
        click(R.id.nameedit7);
        assertEquals(1f, text.getScaleX(), 1e-4f);
    }

    @Test
    public void theBorderAndTextColoursAreKeptForTheNextTime() throws Exception {
        open(3);
        addPhoto(0, GREEN);
        // the border shows inside the cell edge, under the frame's shadow
        float[] edge = at(12, 150);
        int before = pixel(edge);
        click(R.id.extragalles);
        click(R.id.nameedit3);
        okColour();
        click(R.id.nameedit9);
        int after = pixel(edge);
        // The new edge colour must differ from before, with red present and no green. So the edge
        // is tinted by the chosen red, not by the green photo.
        assertTrue(after != before && Color.red(after) > 0 && Color.green(after) == 0);
        click(R.id.clolrname);
        okColour();

        // A second, fresh editor. The same edge colour and a red text colour show that both
        // choices outlived the first editor.
        open(3);
        addPhoto(0, GREEN);
        assertEquals(after, pixel(edge));
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        // Index 1 because the photo added first is item 0.
        assertEquals(RED, ((TextItem) editor.collageView.getPhoto().get(1)).color);
    }

    @Test
    public void textLettersAndStickersOfSixCategoriesAreAddedAndDeletedOnYes() {
        open(3);
        // The text dialog adds one item on done and closes.
        click(R.id.edittextphoto);
        Dialog text = dialog();
        ((TextView) text.findViewById(R.id.fontnamedialog)).setText("Hello");
        click(text, R.id.donefpnt);
        assertFalse(text.isShowing());

        click(R.id.diffrenttextphoto);
        click(R.id.imfnamefont);
        Dialog letters = dialog();
        ((EditText) letters.findViewById(R.id.edttextnamer)).setText("ab");
        click(letters, R.id.buttonokays);
        Jobs.idle();
        // "ab" through the letters dialog adds a single item, not one per letter, so the count is
        // 2.
        assertEquals(2, editor.collageView.getPhoto().size());

        click(R.id.stickerfoto);
        Dialog stickers = dialog();
        GridView grid = (GridView) stickers.findViewById(R.id.stickergridview);
        int[] buttons = { R.id.emojistivkerphoto, R.id.snapstivkerphoto, R.id.lovestivkerphoto, R.id.flowerstivkerphoto, R.id.comicstivkerphoto, R.id.festivalstivkerphoto };
        int[][] sets = { EditorConstants.firstStickers, EditorConstants.secondStickers, EditorConstants.thirdStickers, EditorConstants.fourthStickers, EditorConstants.fifthStickers, EditorConstants.sixthStickers };
        // Each category button must reload the grid so that its first cell shows the first
        // resource of the matching EditorConstants array.
        for (int i = 0; i < 6; i++) {
            click(stickers, buttons[i]);
            ImageView first = (ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto);
            assertEquals(sets[i][0], shadowOf(first.getDrawable()).getCreatedFromResId());
        }
        // Tapping a sticker adds it as the third item and closes the dialog.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto).performClick();
        assertFalse(stickers.isShowing());
        assertEquals(3, editor.collageView.getPhoto().size());

        float[] middle = at(150, 150);
        // All three items are expected to cover the frame's middle. Each round, No keeps the count
        // and Yes removes exactly one, counting down 3, 2, 1 to 0.
        for (int left = 3; left > 0; left--) {
            tap(middle);
            click(dialog(), R.id.nobuttons);
            assertEquals(left, editor.collageView.getPhoto().size());
            tap(middle);
            click(dialog(), R.id.yesbuttons);
            assertEquals(left - 1, editor.collageView.getPhoto().size());
        }
    }

    @Test
    public void saveWritesTheCollageOpensShareAndLeavingRemovesTemp() throws Exception {
        open(3);
        addPhoto(0, RED);
        addPhoto(1, BLUE);
        click(R.id.savefoto);
        Jobs.idle();
        // The saved image is searched in dcim/ plus AppConfig.folderName under external storage.
        // Only .png names are counted, and exactly one is expected.
        File dir = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName);
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // In frame 3 the red photo covers the left quarter of the output and the blue photo the
        // right three quarters at mid-height.
        assertEquals(RED, png.getPixel(png.getWidth() / 4, png.getHeight() / 2));
        assertEquals(BLUE, png.getPixel(png.getWidth() * 3 / 4, png.getHeight() / 2));
        assertEquals(Patrioalsg1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // Saving also starts Patrioalsg1 and leaves AppConfig.useSelectedPath at 2.
        assertEquals(2, AppConfig.useSelectedPath);

        File temp = new File(dir, "temp/x.png");
        temp.getParentFile().mkdirs();
        temp.createNewFile();
        // A file is placed in temp/ under the save folder, then the editor goes through pause,
        // stop and destroy. The whole temp folder must be gone afterwards.
        controller.pause().stop().destroy();
        assertFalse(temp.getParentFile().exists());
    }
}

/*
 * Runs the Qopitolasm1 collage editor through Robolectric from its frame picker and checks results
 * by drawing collageView into a bitmap and reading pixels, dialog state, toasts and started
 * intents. Points are given in frame-image pixels and mapped onto the screen through canvasBounds.
 * Cell centres come from TextureValues.getPoints for the current frameId, which open sets and
 * which strip switches must update. Beyond cells and backgrounds, it covers the edit panel's flip
 * and rotate, the text dialog's font and colour grids, letter pictures, sticker categories and
 * delete confirmation. Save output, the share start and temp cleanup on destroy are checked too.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.SystemClock;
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
public class Qopitolasm1Test {
    private static final int RED = 0xffff0000, BLUE = 0xff0000ff, GREEN = 0xff00ff00, PLUS = 0xffb5bec6;
    /**
     * Kept so that the save test can drive the editor through destroy.
     */
    private ActivityController<Qopitolasm1> controller;
    private Qopitolasm1 editor;
    /**
     * A frame id. open takes it from TextureValues.frames, while strip switches take it from
     * TextureValues.values.
     */
    private int frameId;

    /** Opens the picker from the home and taps the frame at the given place. */
    private void open(int frame) {
        Activity picker = Jobs.fromHome(R.id.framestwo);
        ((GridView) picker.findViewById(R.id.gridviewforshapename)).performItemClick(null, frame, 0);
        // The picker position indexes TextureValues.frames, so frameId matches the frame just
        // opened.
        frameId = TextureValues.frames[frame];
        // The editor is built from the intent the picker started and set up through resume before
        // any touch.
        controller = Robolectric.buildActivity(Qopitolasm1.class, shadowOf(picker).getNextStartedActivity()).setup();
        editor = controller.get();
    }

    /** The screen point of a place in the frame image (x, y in its pixels). */
    private float[] at(float x, float y) {
        RectF b = editor.collageView.canvasBounds;
        // Scale from frame-image pixels to screen: canvasBounds width over image width. With
        // bounds 900 wide and a 300-wide image, s = 3 and image point (5, 150) maps to (left + 15,
        // top + 450).
        float s = b.width() / editor.collageView.getImage().getWidth();
        return new float[] { b.left + x * s, b.top + y * s };
    }

    private float[] cell(int i) {
        float[] c = new TextureValues().getPoints(frameId)[i];
        return at(c[0], c[1]);
    }

    private void tap(float[] p) {
        // Both events share one timestamp from the uptime clock, so the down and up arrive as a
        // single tap with no time held.
        long t = SystemClock.uptimeMillis();
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p[0], p[1], 0));
    }

    private int pixel(float[] p) {
        // A new bitmap is drawn per read, so every call sees the latest state. Coordinates are
        // truncated to whole pixels.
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

    /** Presses OK in the colour picker (it opens on red). */
    private static void okColour() {
        // Jobs.fullColour must run before OK is pressed. Jobs.idle lets the result settle before
        // anything is read.
        Jobs.fullColour();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
    }

    /** A photo whose left half is red and right half blue. */
    private static String halves(String name) throws Exception {
        File file = Jobs.photo(name, RED);
        // A mutable ARGB_8888 copy is needed so the Canvas can paint on it.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        // The clip covers x 120 to 240 over 180 rows, so only that region turns blue.
        canvas.clipRect(120, 0, 240, 180);
        canvas.drawColor(BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private void addPhoto(int cell, String path) {
        tap(cell(cell));
        // An empty cell must start Patrioalsh1 with request code 100. The reply carries the file
        // under "path".
        assertEquals(Patrioalsh1.class.getName(), shadowOf(editor).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(100, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", path);
    }

    private void addPhoto(int cell, int color) throws Exception {
        // The file name joins the cell and the colour, so each pair writes its own file.
        addPhoto(cell, Jobs.photo("p" + cell + color + ".png", color).getPath());
    }

    private void addPhotos(int... colors) throws Exception {
        // Fills cells 0, 1, 2 and so on in order, one colour each, so the number of colours given
        // decides how many cells are filled.
        for (int i = 0; i < colors.length; i++)
            addPhoto(i, colors[i]);
    }

    /** Taps the item at the given place of a grid in the dialog. */
    private static void item(Dialog dialog, int grid, int at) {
        GridView g = (GridView) dialog.findViewById(grid);
        // getView builds a fresh row that is not attached to the grid. Clicking it works only
        // because the click handler is set inside getView. When the row is a ViewGroup, its first
        // child is the one clicked.
        View v = g.getAdapter().getView(at, null, g);
        (v instanceof ViewGroup ? ((ViewGroup) v).getChildAt(0) : v).performClick();
    }

    private ViewGroup strip(int id) {
        return (ViewGroup) editor.findViewById(id);
    }

    @Test
    public void pickedFrameShowsAPlusInEachCellAndTheStripChangesIt() {
        open(1);
        // Frame index 1 holds five photos, and the loop below checks five cells in every strip
        // frame.
        assertEquals(5, editor.collageView.getPhotoCount());
        click(R.id.photogallerylik);
        assertTrue(editor.findViewById(R.id.stleincluders).isShown());
        assertEquals(TextureValues.values.length, strip(R.id.liyerouter).getChildCount());
        // The strip is walked from its last entry to its first. frameId follows each click, so the
        // plus checks read that frame's points.
        for (int f = TextureValues.values.length - 1; f >= 0; f--) {
            strip(R.id.liyerouter).getChildAt(f).performClick();
            frameId = TextureValues.values[f];
            for (int i = 0; i < 5; i++)
                assertEquals(PLUS, pixel(cell(i)));
        }
    }

    @Test
    public void aPhotoGoesIntoEachCellAndSaveWaitsForAll() throws Exception {
        open(0);
        // Four colours fill cells 0 to 3 and leave cell 4 empty, so save must refuse and cell 4
        // must still show the plus.
        addPhotos(RED, BLUE, GREEN, RED);
        click(R.id.savefoto);
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(BLUE, pixel(cell(1)));
        assertEquals(RED, pixel(cell(3)));
        assertEquals(PLUS, pixel(cell(4)));
    }

    @Test
    public void changingTheFrameKeepsThePhotosInTheFirstCellsAndTheTextAndSticker() throws Exception {
        open(0);
        addPhotos(RED, BLUE);
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        click(R.id.stickerfoto);
        item(ShadowDialog.getLatestDialog(), R.id.stickergridview, 0);
        click(R.id.photogallerylik);
        strip(R.id.liyerouter).getChildAt(3).performClick();
        frameId = TextureValues.values[3];
        // Two photos, the "Hi" text and one sticker make four items that survive the switch to
        // strip entry 3.
        assertEquals(4, editor.collageView.getPhoto().size());
        // the sticker sits in the middle of the frame: deleted, it shows the photo under it
        RectF b = editor.collageView.canvasBounds;
        // The sticker is removed first so that cell 0's colour can be read without it on top.
        tap(new float[] { b.centerX(), b.centerY() });
        click(ShadowDialog.getLatestDialog(), R.id.yesbuttons);
        assertEquals(RED, pixel(cell(0)));
        assertEquals(BLUE, pixel(cell(1)));
        // The photos move into the new frame's first two cells in the order they were added, and
        // cell 2 stays empty.
        assertEquals(PLUS, pixel(cell(2)));
    }

    @Test
    public void aTappedPhotoOffersEffectReplaceFlipAndCancel() throws Exception {
        open(0);
        addPhoto(0, halves("halves.png"));
        // Twenty pixels either side of the centre land on the red and the blue half.
        float[] left = { cell(0)[0] - 20, cell(0)[1] }, right = { cell(0)[0] + 20, cell(0)[1] };
        assertEquals(RED, pixel(left));
        assertEquals(BLUE, pixel(right));

        tap(cell(0));
        click(ShadowDialog.getLatestDialog(), R.id.flipfotolins);
        Jobs.idle();
        assertEquals(BLUE, pixel(left));
        assertEquals(RED, pixel(right));
        // A successful flip swaps the halves and shows a toast.
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());

        tap(cell(0));
        click(ShadowDialog.getLatestDialog(), R.id.effectbtnforlin);
        Intent effect = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(Patrioalsi1.class.getName(), effect.getComponent().getClassName());
        assertEquals(101, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        // Effect uses request code 101 with an existing input file and reads its answer under
        // "savepath".
        assertTrue(new File(effect.getStringExtra("inputpath")).exists());
        Jobs.answer(editor, Activity.RESULT_OK, "savepath", Jobs.photo("effect.png", GREEN).getPath());
        assertEquals(GREEN, pixel(cell(0)));

        tap(cell(0));
        click(ShadowDialog.getLatestDialog(), R.id.replacephotolins);
        // Replace uses request code 105 and reads its answer under "path".
        assertEquals(105, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("blue.png", BLUE).getPath());
        assertEquals(BLUE, pixel(cell(0)));

        tap(cell(0));
        Dialog menu = ShadowDialog.getLatestDialog();
        click(menu, R.id.canslephotolins);
        assertFalse(menu.isShowing());
        // Cancel only closes the menu, and the single photo stays.
        assertEquals(1, editor.collageView.getPhoto().size());
    }

    @Test
    public void theEditPanelFlipsAndRotatesTheSelectedPhoto() throws Exception {
        open(0);
        addPhoto(0, halves("halves.png"));
        float[] c = cell(0), left = { c[0] - 20, c[1] }, right = { c[0] + 20, c[1] }, top = { c[0], c[1] - 20 }, bottom = { c[0], c[1] + 20 };
        tap(c);
        // The tap selects the photo, and cancel closes its menu, so the edit panel then acts on
        // that photo.
        click(ShadowDialog.getLatestDialog(), R.id.canslephotolins);
        click(R.id.extragalles);
        assertEquals("Flip", ((TextView) editor.findViewById(R.id.nameedit7)).getText().toString());
        click(R.id.nameedit7);
        // Flip swaps the halves left to right.
        assertEquals(BLUE, pixel(left));
        assertEquals(RED, pixel(right));
        assertEquals("Rotate", ((TextView) editor.findViewById(R.id.nameedit5)).getText().toString());
        click(R.id.nameedit5);
        // Rotate then turns the picture so that the halves stack vertically, red above blue at 20
        // pixels from the centre.
        assertEquals(RED, pixel(top));
        assertEquals(BLUE, pixel(bottom));
    }

    @Test
    public void theBackgroundIsATextureAColourOrACroppedPhotoAndBlurs() throws Exception {
        open(3);
        // Points at x = 5, near the frame's left edge, are expected to show the background, not a
        // cell.
        float[] top = at(5, 60), middle = at(5, 150), bottom = at(5, 240);
        click(R.id.teturephtoo);
        ViewGroup textures = strip(R.id.texturebtnforlinyer);
        textures.getChildAt(0).performClick();
        okColour();
        assertEquals(RED, pixel(middle));
        textures.getChildAt(3).performClick();
        // Texture child 3 is compared against stickertexture02's top-left pixel.
        int texture = BitmapFactory.decodeResource(editor.getResources(), R.drawable.stickertexture02).getPixel(0, 0);
        assertEquals(texture, pixel(middle));

        // Child 1 asks for a background photo with request code 300, and the answer opens a crop
        // dialog.
        textures.getChildAt(1).performClick();
        assertEquals(300, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", halves("background.png"));
        Dialog crop = ShadowDialog.getLatestDialog();
        click(crop, R.id.rottatecrops);
        // Saved with only the rotate applied, no drag, the top reads red and the bottom blue.
        click(crop, R.id.savebtncrop);
        assertFalse(crop.isShowing());
        assertEquals(RED, pixel(top));
        assertEquals(BLUE, pixel(bottom));

        SeekBar blur = (SeekBar) editor.findViewById(R.id.textureblur);
        blur.setProgress(20);
        // setProgress alone does not fire onStopTrackingTouch, so the test calls the listener to
        // apply the blur.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        int mixed = pixel(middle);
        // After blurring, the middle mixes red and blue without green, while the top stays pure
        // red.
        assertTrue(Color.red(mixed) > 0 && Color.blue(mixed) > 0 && Color.green(mixed) == 0);
        assertEquals(RED, pixel(top));
        // a solid colour stays when the bar moves
        textures.getChildAt(0).performClick();
        okColour();
        blur.setProgress(8);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(RED, pixel(middle));
    }

    @Test
    public void borderAndTextColoursAreKeptForTheNextTime() throws Exception {
        open(0);
        addPhoto(0, GREEN);
        // Image point (13, 77) is expected on the border band of cell 0. Choosing a border colour
        // must change it.
        float[] edge = at(13, 77);
        int before = pixel(edge);
        click(R.id.extragalles);
        click(R.id.nameedit3);
        okColour();
        int after = pixel(edge);
        assertNotEquals(before, after);
        click(R.id.clolrname);
        okColour();

        // A second, fresh editor must show the same edge colour and give new text the chosen red,
        // so both choices outlived the first editor.
        open(0);
        addPhoto(0, GREEN);
        assertEquals(after, pixel(edge));
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        // Index 1 because the photo is item 0.
        assertEquals(RED, ((TextItem) editor.collageView.getPhoto().get(1)).color);
    }

    @Test
    public void textLettersAndStickersOfSixCategoriesAreAddedAndDeletedOnYes() throws Exception {
        open(0);
        click(R.id.edittextphoto);
        Dialog text = ShadowDialog.getLatestDialog();
        TextView preview = (TextView) text.findViewById(R.id.fontnamedialog);
        preview.setText("Hello");
        Typeface font = preview.getTypeface();
        click(text, R.id.fontname);
        // Each tab opens its own grid in the dialog. Font item 1 changes the preview's typeface,
        // colour item 4 sets the text colour to EditorConstants.colors[4], and background item 2
        // sets the background to colors[2].
        item(text, R.id.fontgriview, 1);
        assertNotEquals(font, preview.getTypeface());
        click(text, R.id.colorname);
        item(text, R.id.colorgridview, 4);
        assertEquals(EditorConstants.colors[4], preview.getCurrentTextColor());
        click(text, R.id.fontteture);
        item(text, R.id.fntgricolornamsd, 2);
        assertEquals(EditorConstants.colors[2], ((ColorDrawable) preview.getBackground()).getColor());
        click(text, R.id.donefpnt);
        assertFalse(text.isShowing());

        click(R.id.diffrenttextphoto);
        click(R.id.imfnamefont);
        Dialog letters = ShadowDialog.getLatestDialog();
        ((EditText) letters.findViewById(R.id.edttextnamer)).setText("a b");
        click(letters, R.id.buttonokays);
        Jobs.idle();
        assertEquals(2, editor.collageView.getPhoto().size());

        click(R.id.stickerfoto);
        Dialog stickers = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) stickers.findViewById(R.id.stickergridview);
        int[] buttons = { R.id.emojistivkerphoto, R.id.snapstivkerphoto, R.id.lovestivkerphoto, R.id.flowerstivkerphoto, R.id.comicstivkerphoto, R.id.festivalstivkerphoto };
        int[][] sets = { EditorConstants.firstStickers, EditorConstants.secondStickers, EditorConstants.thirdStickers, EditorConstants.fourthStickers, EditorConstants.fifthStickers, EditorConstants.sixthStickers };
        // Each category button must reload the grid, whose first cell then shows the first
        // resource of the matching EditorConstants array.
        for (int i = 0; i < 6; i++) {
            click(stickers, buttons[i]);
            ImageView first = (ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto);
            assertEquals(sets[i][0], shadowOf(first.getDrawable()).getCreatedFromResId());
        }
        // Tapping a sticker adds a third item and closes the dialog.
        item(stickers, R.id.stickergridview, 0);
        assertFalse(stickers.isShowing());
        assertEquals(3, editor.collageView.getPhoto().size());

        // All three items are expected to cover image point (150, 150). No leaves 3 - i items and
        // Yes removes one, reaching 0.
        for (int i = 0; i < 3; i++) {
            tap(at(150, 150));
            click(ShadowDialog.getLatestDialog(), R.id.nobuttons);
            assertEquals(3 - i, editor.collageView.getPhoto().size());
            tap(at(150, 150));
            click(ShadowDialog.getLatestDialog(), R.id.yesbuttons);
        }
        assertEquals(0, editor.collageView.getPhoto().size());
    }

    @Test
    public void digitsAndMarksAddNoGlyphToTheLetterPicture() {
        open(0);
        Bitmap[] seen = new Bitmap[2];
        // The two texts differ only by a digit and a mark, so matching renders show that those
        // characters add nothing to the picture.
        String[] texts = { "a b", "a1 b!" };
        for (int i = 0; i < 2; i++) {
            click(R.id.diffrenttextphoto);
            click(R.id.imfnamefont);
            Dialog letters = ShadowDialog.getLatestDialog();
            ((EditText) letters.findViewById(R.id.edttextnamer)).setText(texts[i]);
            click(letters, R.id.buttonokays);
            Jobs.idle();
            seen[i] = Bitmap.createBitmap(editor.collageView.getWidth(), editor.collageView.getHeight(), Bitmap.Config.ARGB_8888);
            editor.collageView.draw(new Canvas(seen[i]));
            // Each letter item is deleted after its render, so the second pass starts from the
            // same empty collage as the first.
            tap(at(150, 150));
            click(ShadowDialog.getLatestDialog(), R.id.yesbuttons);
        }
        // sameAs compares the two full renders pixel by pixel.
        assertTrue(seen[0].sameAs(seen[1]));
    }

    @Test
    public void theMarkerColoursOfTheTextDialogOpenPickersOrClearTheBackground() {
        open(0);
        click(R.id.edittextphoto);
        Dialog text = ShadowDialog.getLatestDialog();
        TextView preview = (TextView) text.findViewById(R.id.fontnamedialog);
        click(text, R.id.colorname);
        // Entry 0 of the colour grid and entry 1 of the background grid open the colour picker
        // instead of applying a fixed colour, so okColour supplies red.
        item(text, R.id.colorgridview, 0);
        okColour();
        assertEquals(RED, preview.getCurrentTextColor());
        click(text, R.id.fontteture);
        item(text, R.id.fntgricolornamsd, 1);
        okColour();
        assertEquals(RED, ((ColorDrawable) preview.getBackground()).getColor());
        // Entry 0 of the background grid clears the preview background to transparent.
        item(text, R.id.fntgricolornamsd, 0);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) preview.getBackground()).getColor());
    }

    @Test
    public void saveWritesTheCollageOpensShareAndLeavingRemovesTemp() throws Exception {
        open(0);
        // Five colours fill all five cells, so save goes ahead.
        addPhotos(RED, BLUE, GREEN, BLUE, RED);
        click(R.id.savefoto);
        Jobs.idle();
        File dir = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName);
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The output is read at fixed fractions: red and blue at the top left and right quarters,
        // green and red at the bottom left and right sixths.
        assertEquals(RED, png.getPixel(png.getWidth() / 4, png.getHeight() / 4));
        assertEquals(BLUE, png.getPixel(png.getWidth() * 3 / 4, png.getHeight() / 4));
        assertEquals(GREEN, png.getPixel(png.getWidth() / 6, png.getHeight() * 3 / 4));
        assertEquals(RED, png.getPixel(png.getWidth() * 5 / 6, png.getHeight() * 3 / 4));
        assertEquals(Patrioalsg1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // Saving starts Patrioalsg1 and leaves AppConfig.useSelectedPath at 2.
        assertEquals(2, AppConfig.useSelectedPath);

        // A file is placed in the temp folder under the save folder. After pause, stop and
        // destroy, the whole folder must be gone.
        File temp = new File(dir, "temp");
        new File(temp, "x.png").getParentFile().mkdirs();
        new File(temp, "x.png").createNewFile();
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }
}

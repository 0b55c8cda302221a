/*
 * Robolectric tests that drive the collage editor the way a user would. Each test opens the editor
 * from the home screen through the frame picker, then taps cells, presses buttons and answers the
 * activities and dialogs the editor starts. open sets controller, editor and frameId, which cell,
 * at and pixel all read, so it must run first, and frameId must be reassigned whenever the frame
 * is changed through the strip. Results are checked by rendering the whole collage view to a
 * bitmap and reading single pixels at screen points mapped from frame-image coordinates. Photos
 * are files made by Jobs.photo in one colour, so a pixel's colour shows which photo landed where.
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
import android.os.Environment;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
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
public class Qopitolasr1Test {
    /**
     * ARGB colours held as Java ints, so RED is -65536. PLUS is the colour the tests expect where
     * an empty cell draws its plus.
     */
    private static final int RED = 0xffff0000, BLUE = 0xff0000ff, GREEN = 0xff00ff00, PLUS = 0xffb5bec6;
    /**
     * Kept so the save test can drive the activity through pause, stop and destroy.
     */
    private ActivityController<Qopitolasr1> controller;
    private Qopitolasr1 editor;
    /**
     * Resource id of the open frame's layout, the key cell() uses to look up cell centres; it must
     * follow every frame change.
     */
    private int frameId;

    /** From the home: Collage Frames 3, then the frame at this place in the picker. */
    private void open(int frame) {
        Activity picker = Jobs.fromHome(R.id.framesthree);
        GridView grid = (GridView) picker.findViewById(R.id.gridviewforshapename);
        // The grid must list exactly CollageLayouts.frames, so a picker position passed to open
        // also indexes that array.
        assertEquals(CollageLayouts.frames.length, grid.getAdapter().getCount());
        grid.performItemClick(null, frame, 0);
        frameId = CollageLayouts.frames[frame];
        // The intent the picker started is read off its shadow and used to build and set up the
        // editor, so whatever extras the picker put in it reach the editor.
        controller = Robolectric.buildActivity(Qopitolasr1.class, shadowOf(picker).getNextStartedActivity()).setup();
        editor = controller.get();
    }

    /** The screen point of a place in the frame image (x, y in its pixels). */
    private float[] at(float x, float y) {
        // s is screen pixels per image pixel, taken from widths only, so the frame must be drawn
        // without distortion. Example: a 300 px wide image in a 600 px wide frameRect at left 40
        // gives s = 2, and image x 150 maps to 40 + 300 = 340.
        float s = editor.collageView.frameRect.width() / editor.collageView.getImage().getWidth();
        return new float[] { editor.collageView.frameRect.left + x * s, editor.collageView.frameRect.top + y * s };
    }

    private float[] cell(int i) {
        // getPositions gives each cell's centre in frame-image pixels, indexed by cell number; a
        // fresh CollageLayouts is made on each call.
        float[] c = new CollageLayouts().getPositions(frameId)[i];
        return at(c[0], c[1]);
    }

    private void tap(float[] p) {
        // DOWN and UP share one time and point, so the view sees a tap with no movement or delay;
        // meta state 0 means no modifier keys.
        long t = SystemClock.uptimeMillis();
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p[0], p[1], 0));
    }

    private int pixel(float[] p) {
        // Each call renders the whole view into a new bitmap, so the result reflects every change
        // made since the last call, at the cost of a full redraw.
        Bitmap b = Bitmap.createBitmap(editor.collageView.getWidth(), editor.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.collageView.draw(new Canvas(b));
        // Coordinates are truncated, so a point must lie at least a pixel inside the region being
        // checked.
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
        Jobs.fullColour();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
    }

    /** A photo whose left half is red and right half blue. */
    private static String halves(String name) throws Exception {
        File file = Jobs.photo(name, RED);
        // decodeFile returns an immutable bitmap, so a mutable ARGB_8888 copy is made before a
        // Canvas can draw on it.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        // The clip spans x 120 to 240 and y 0 to 180, so on a 240 by 180 photo only the right half
        // turns blue.
        canvas.clipRect(120, 0, 240, 180);
        canvas.drawColor(BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the file decodes back to exactly
            // RED and BLUE.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private void addPhoto(int cell, String path) {
        tap(cell(cell));
        // Tapping an empty cell must start the photo picker for a result under request code 100.
        // peek leaves that request in place, and Jobs.answer then replies RESULT_OK with the path
        // under "path".
        assertEquals(Patrioalsh1.class.getName(), shadowOf(editor).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(100, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", path);
    }

    private void addPhoto(int cell, int color) throws Exception {
        // The name holds the cell and the colour, so each call writes its own file. Example: cell
        // 2 with RED gives "p2-65536.png".
        addPhoto(cell, Jobs.photo("p" + cell + color + ".png", color).getPath());
    }

    @Test
    public void pickedFrameShowsAPlusInEachCellAndTheStripChangesIt() {
        open(1);
        // The frame at picker position 1 has four cells.
        assertEquals(4, editor.collageView.getSlotCount());
        click(R.id.photogallerylik);
        assertTrue(editor.findViewById(R.id.stleincluders).isShown());
        ViewGroup strip = (ViewGroup) editor.findViewById(R.id.liyerouter);
        assertEquals(CollageLayouts.frames.length, strip.getChildCount());
        // Frames are picked from last to first, so every strip item is clicked once. frameId is
        // reassigned each time so cell() reads the new layout's centres, and every cell must still
        // show the plus.
        for (int f = CollageLayouts.frames.length - 1; f >= 0; f--) {
            strip.getChildAt(f).performClick();
            frameId = CollageLayouts.frames[f];
            assertEquals(4, editor.collageView.getSlotCount());
            for (int i = 0; i < 4; i++)
                assertEquals(PLUS, pixel(cell(i)));
        }
    }

    @Test
    public void aPhotoGoesIntoEachCellAndSaveWaitsForAll() throws Exception {
        open(0);
        int[] colors = { RED, BLUE, GREEN, RED };
        // Only three of the four cells are filled, and each save attempt must be refused with this
        // toast while any cell is still empty.
        for (int i = 0; i < 3; i++) {
            addPhoto(i, colors[i]);
            assertEquals(colors[i], pixel(cell(i)));
            click(R.id.savefoto);
            assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(PLUS, pixel(cell(3)));
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        // a new frame from the strip takes the photos into its first cells, and the text stays
        ((ViewGroup) editor.findViewById(R.id.liyerouter)).getChildAt(3).performClick();
        frameId = CollageLayouts.frames[3];
        for (int i = 0; i < 3; i++)
            assertEquals(colors[i], pixel(cell(i)));
        assertEquals(PLUS, pixel(cell(3)));
        // The three photos plus the text item.
        assertEquals(4, editor.collageView.getPhoto().size());
    }

    @Test
    public void aTappedPhotoOffersEffectReplaceFlipAndCancel() throws Exception {
        open(0);
        addPhoto(0, halves("halves.png"));
        // Points 15 px either side of the cell centre fall on the red and the blue half of the
        // photo.
        float[] left = { cell(0)[0] - 15, cell(0)[1] }, right = { cell(0)[0] + 15, cell(0)[1] };
        assertEquals(RED, pixel(left));
        assertEquals(BLUE, pixel(right));

        tap(cell(0));
        // Flip mirrors the photo horizontally, so the two sides swap colours.
        click(ShadowDialog.getLatestDialog(), R.id.flipfotolins);
        Jobs.idle();
        assertEquals(BLUE, pixel(left));
        assertEquals(RED, pixel(right));
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());

        tap(cell(0));
        click(ShadowDialog.getLatestDialog(), R.id.effectbtnforlin);
        Intent effect = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(Patrioalsi1.class.getName(), effect.getComponent().getClassName());
        // The effect screen receives the photo as a file path that must already exist when it
        // starts. Its answer under "savepath" replaces the image in the cell.
        assertTrue(new File(effect.getStringExtra("inputpath")).exists());
        Jobs.answer(editor, Activity.RESULT_OK, "savepath", Jobs.photo("effect.png", GREEN).getPath());
        assertEquals(GREEN, pixel(cell(0)));

        tap(cell(0));
        click(ShadowDialog.getLatestDialog(), R.id.replacephotolins);
        // Replace picks a new photo under request code 105, apart from the 100 used to fill an
        // empty cell.
        assertEquals(105, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("blue.png", BLUE).getPath());
        assertEquals(BLUE, pixel(cell(0)));

        tap(cell(0));
        Dialog menu = ShadowDialog.getLatestDialog();
        click(menu, R.id.canslephotolins);
        assertFalse(menu.isShowing());
        assertEquals(BLUE, pixel(cell(0)));
        // After flip, effect, replace and cancel, the cell still holds one item, so replacing
        // swapped the photo rather than adding one.
        assertEquals(1, editor.collageView.getPhoto().size());
    }

    @Test
    public void theBackgroundIsATextureAColourOrACroppedPhotoAndBlurs() throws Exception {
        open(0);
        // Three points down the vertical centre line of the frame image, used to check the
        // background's top, middle and bottom.
        float[] top = at(150, 60), middle = at(150, 150), bottom = at(150, 240);
        click(R.id.teturephtoo);
        ViewGroup textures = (ViewGroup) editor.findViewById(R.id.texturebtnforlinyer);
        // Texture item 0 opens the colour picker, and OK sets a solid red background.
        textures.getChildAt(0).performClick();
        okColour();
        assertEquals(RED, pixel(middle));
        textures.getChildAt(2).performClick();
        // Item 2 is a texture, so its pixel must be fully opaque and no longer the red it
        // replaced.
        int texture = pixel(middle);
        assertNotEquals(RED, texture);
        assertEquals(Color.alpha(texture), 255);

        textures.getChildAt(1).performClick();
        // Item 1 asks for a background photo under request code 300, and the answer opens a crop
        // dialog.
        assertEquals(300, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", halves("background.png"));
        Dialog crop = ShadowDialog.getLatestDialog();
        // Rotating before saving turns the red-left, blue-right photo so that red ends up at the
        // top and blue at the bottom.
        click(crop, R.id.rottatecrops);
        click(crop, R.id.savebtncrop);
        assertFalse(crop.isShowing());
        assertEquals(RED, pixel(top));
        assertEquals(BLUE, pixel(bottom));

        SeekBar blur = (SeekBar) editor.findViewById(R.id.textureblur);
        blur.setProgress(20);
        // setProgress does not call onStopTrackingTouch, so the listener is called by hand to
        // apply the blur.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        int mixed = pixel(middle);
        // The blur mixes red and blue at the middle, where the halves meet, and adds no green. The
        // top point lies far enough from the seam to stay pure red.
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
        // A point 13 px in from the left edge of the frame image, where the border is drawn.
        float[] edge = at(13, 60);
        int before = pixel(edge);
        click(R.id.extragalles);
        // nameedit3 opens the colour picker, and OK turns the border red, which must change the
        // edge pixel.
        click(R.id.nameedit3);
        okColour();
        int after = pixel(edge);
        assertNotEquals(before, after);
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        // A new text item must start with 0xFFF31919 while no text colour has been picked; it sits
        // at index 1, after the photo at index 0.
        assertEquals(0xFFF31919, ((TextItem) editor.collageView.getPhoto().get(1)).color);
        // Red picked here is the text colour the next editor must start with.
        click(R.id.clolrname);
        okColour();

        // A second editor is opened from the home. It must show the border colour and give new
        // text the colour chosen in the first editor, so both outlive the activity.
        open(0);
        addPhoto(0, GREEN);
        assertEquals(after, pixel(edge));
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        assertEquals(RED, ((TextItem) editor.collageView.getPhoto().get(1)).color);
    }

    @Test
    public void textLettersAndStickersOfSixCategoriesAreAddedAndDeletedOnYes() {
        open(0);
        click(R.id.edittextphoto);
        Dialog text = ShadowDialog.getLatestDialog();
        TextView preview = (TextView) text.findViewById(R.id.fontnamedialog);
        preview.setText("Hello");
        click(text, R.id.colorname);
        GridView colours = (GridView) text.findViewById(R.id.colorgridview);
        // A colour's cell view is found by an id equal to its colour value, and clicking it must
        // set that same value as the preview's text colour.
        colours.getAdapter().getView(1, null, colours).findViewById(EditorConstants.colors[1]).performClick();
        assertEquals(EditorConstants.colors[1], preview.getCurrentTextColor());
        click(text, R.id.centerfont);
        // The mask drops the vertical gravity bits, so only the horizontal alignment is compared.
        assertEquals(Gravity.LEFT, preview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(text, R.id.donefpnt);
        assertFalse(text.isShowing());
        // Done closes the text dialog and adds exactly one item.
        assertEquals(1, editor.collageView.getPhoto().size());

        click(R.id.diffrenttextphoto);
        // imfnamefont opens a dialog that turns the typed letters into one picture item.
        click(R.id.imfnamefont);
        Dialog letters = ShadowDialog.getLatestDialog();
        ((EditText) letters.findViewById(R.id.edttextnamer)).setText("ab");
        click(letters, R.id.buttonokays);
        Jobs.idle();
        assertEquals(2, editor.collageView.getPhoto().size());
        // "ab" is the space picture and two letter pictures, halved: the "a" is 13.5 px left of centre
        ImageItem word = (ImageItem) editor.collageView.getPhoto().get(1);
        // The offset is multiplied by the item's scale, so the point follows the letter at any
        // zoom.
        assertEquals(0xffc2185b, pixel(new float[] { word.getCenterX() - 13.5f * word.getScaleX(), word.getCenterY() }));

        click(R.id.stickerfoto);
        Dialog stickers = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) stickers.findViewById(R.id.stickergridview);
        int[] buttons = { R.id.emojistivkerphoto, R.id.snapstivkerphoto, R.id.lovestivkerphoto, R.id.flowerstivkerphoto, R.id.comicstivkerphoto, R.id.festivalstivkerphoto };
        int[][] sets = { EditorConstants.firstStickers, EditorConstants.secondStickers, EditorConstants.thirdStickers, EditorConstants.fourthStickers, EditorConstants.fifthStickers, EditorConstants.sixthStickers };
        for (int i = 0; i < 6; i++) {
            // Each category button must refill the same grid, with its first sticker drawn from
            // the first resource of that category's array.
            click(stickers, buttons[i]);
            ImageView first = (ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto);
            assertEquals(sets[i][0], shadowOf(first.getDrawable()).getCreatedFromResId());
        }
        // Clicking a sticker must add it and close the dialog.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto).performClick();
        assertFalse(stickers.isShowing());
        assertEquals(3, editor.collageView.getPhoto().size());

        float[] middle = at(150, 150);
        // Tapping an item at the frame centre asks whether to delete it. No must keep the count at
        // three, and Yes must remove one.
        tap(middle);
        click(ShadowDialog.getLatestDialog(), R.id.nobuttons);
        assertEquals(3, editor.collageView.getPhoto().size());
        tap(middle);
        click(ShadowDialog.getLatestDialog(), R.id.yesbuttons);
        assertEquals(2, editor.collageView.getPhoto().size());
    }

    @Test
    public void saveWritesTheCollageOpensShareAndLeavingRemovesTemp() throws Exception {
        open(0);
        int[] colors = { RED, BLUE, GREEN, BLUE };
        for (int i = 0; i < 4; i++)
            addPhoto(i, colors[i]);
        click(R.id.savefoto);
        Jobs.idle();
        // Saved collages go under dcim plus AppConfig.folderName on external storage, and exactly
        // one PNG must be there.
        File dir = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName);
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        for (int i = 0; i < 4; i++)
            assertEquals(colors[i], png.getPixel(png.getWidth() * (1 + 2 * (i % 2)) / 4, png.getHeight() * (1 + 2 * (i / 2)) / 4));
        // After saving, the share screen Patrioalsg1 must start and AppConfig.useSelectedPath must
        // be 2.
        assertEquals(Patrioalsg1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, AppConfig.useSelectedPath);

        // A temp folder holding one file is made just before the activity is destroyed, and
        // destroying must remove the folder and its contents.
        File temp = new File(dir, "temp");
        temp.mkdirs();
        new File(temp, "x.png").createNewFile();
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }
}

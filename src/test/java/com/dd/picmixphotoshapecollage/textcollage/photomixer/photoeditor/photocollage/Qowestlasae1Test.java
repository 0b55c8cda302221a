/*
 * Robolectric tests of the collage editor opened through the framesfive home button, driven by
 * taps, button clicks and answers to the activities and dialogs it starts. open sets controller,
 * editor and frameId. cell, at and pixel depend on those fields, so frameId must match whatever
 * frame the strip last selected. Checks render the collage view to a bitmap and compare single
 * pixels at screen points mapped from frame-image coordinates. Besides photos, effects,
 * backgrounds, text, stickers and saving, the tests cover frame changes that drop photos, keeping
 * the chosen background across frames, and the text dialog's colour and opacity controls.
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
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class Qowestlasae1Test
{
    /**
     * ARGB colours as Java ints, so BLUE is -16776961. PLUS is the colour expected where an empty
     * cell draws its plus.
     */
    private static final int RED = 0xffff0000, BLUE = 0xff0000ff, GREEN = 0xff00ff00, PLUS = 0xffb5bec6;
    /**
     * The toast expected whenever save is pressed while a cell is empty.
     */
    private static final String REFUSED = "Please Add All photo and than Save Collage !!!";
    /**
     * Kept so the save test can pause, stop and destroy the activity.
     */
    private ActivityController<Qowestlasae1> controller;
    private Qowestlasae1 editor;
    /**
     * Layout id of the open frame, which cell() passes to getRegionCenters. It must be reassigned
     * after each strip click that changes the frame.
     */
    private int frameId;

    /** Opens the picker from the home and taps the frame at the given place. */
    private void open(int frame)
    {
        Activity picker = Jobs.fromHome(R.id.framesfive);
        ((GridView) picker.findViewById(R.id.gridviewforshapename)).performItemClick(null, frame, 0);
        // A picker position indexes CollageLayoutHelper.frames directly, and the strip uses the
        // same order.
        frameId = CollageLayoutHelper.frames[frame];
        // The intent the picker started is taken from its shadow and used to build the editor, so
        // the frame choice reaches it through that intent.
        controller = Robolectric.buildActivity(Qowestlasae1.class, shadowOf(picker).getNextStartedActivity()).setup();
        editor = controller.get();
    }

    /** The screen point of a place in the frame image (x, y in its pixels). */
    private float[] at(float x, float y)
    {
        RectF b = editor.collageView.frameRect;
        // s converts frame-image pixels to screen pixels using widths only. Example: a 300 px wide
        // image in a 900 px wide frameRect at left 0 gives s = 3, so image point (13, 70) lands at
        // (39, top + 210).
        float s = b.width() / editor.collageView.getImage().getWidth();
        return new float[] { b.left + x * s, b.top + y * s };
    }

    private float[] cell(int i)
    {
        // getRegionCenters gives each cell's centre in frame-image pixels; a new helper is made
        // per call.
        float[] c = new CollageLayoutHelper().getRegionCenters(frameId)[i];
        return at(c[0], c[1]);
    }

    private void tap(float[] p)
    {
        long t = SystemClock.uptimeMillis();
        // DOWN and UP carry one time and point, so the view gets a tap with no movement; 0 means
        // no meta keys.
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p[0], p[1], 0));
    }

    private int pixel(float[] p)
    {
        // Every call redraws the whole view into a new bitmap, so pending changes always show up,
        // and the sampled point is truncated to whole pixels.
        Bitmap b = Bitmap.createBitmap(editor.collageView.getWidth(), editor.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.collageView.draw(new Canvas(b));
        return b.getPixel((int) p[0], (int) p[1]);
    }

    private void click(int id)
    {
        editor.findViewById(id).performClick();
    }

    private static void click(Dialog dialog, int id)
    {
        dialog.findViewById(id).performClick();
    }

    /**
     * The latest dialog is whichever opened last, so dialog() must be called right after the
     * action that opens the dialog wanted.
     */
    private static Dialog dialog()
    {
        return ShadowDialog.getLatestDialog();
    }

    /** Presses OK in the colour picker (it opens on red). */
    private static void okColour()
    {
        Jobs.fullColour();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
    }

    /** A photo whose left half is red and right half blue. */
    private static String halves(String name) throws Exception
    {
        File file = Jobs.photo(name, RED);
        // The decoded bitmap is immutable, so a mutable ARGB_8888 copy is needed before drawing on
        // it.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        // The clip covers x 120 to 240 and y 0 to 180, the right half of a 240 by 180 image, which
        // is painted blue.
        canvas.clipRect(120, 0, 240, 180);
        canvas.drawColor(BLUE);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // PNG is lossless and ignores the 100, so decoding gives back exact RED and BLUE.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private void addPhoto(int cell, String path)
    {
        tap(cell(cell));
        // Tapping an empty cell must start Patrioalsh1 for a result with request code 100. peek
        // does not consume it, and Jobs.answer then replies with the photo path under "path".
        Intent pick = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(Patrioalsh1.class.getName(), pick.getComponent().getClassName());
        assertEquals(100, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", path);
    }

    private void addPhoto(int cell, int color) throws Exception
    {
        // The name mixes cell and colour so calls do not overwrite each other. Example: cell 1
        // with BLUE gives "p1-16776961.png".
        addPhoto(cell, Jobs.photo("p" + cell + color + ".png", color).getPath());
    }

    private ViewGroup strip(int id)
    {
        // The view is looked up anew on each call rather than cached.
        return (ViewGroup) editor.findViewById(id);
    }

    @Test
    public void thePickedFrameShowsAPlusInEachCellAndTheStripChangesIt() throws Exception
    {
        open(1);
        // The frame at picker position 1 has three cells.
        assertEquals(3, editor.collageView.getRegionCount());
        click(R.id.photogallerylik);
        assertTrue(editor.findViewById(R.id.stleincluders).isShown());
        assertEquals(CollageLayoutHelper.frames.length, strip(R.id.liyerouter).getChildCount());
        // Every strip item is clicked once, last to first. Frames hold different numbers of cells,
        // so the count for each one is taken from its region paths, and all of its cells must show
        // the plus.
        for (int f = CollageLayoutHelper.frames.length - 1; f >= 0; f--)
        {
            strip(R.id.liyerouter).getChildAt(f).performClick();
            frameId = CollageLayoutHelper.frames[f];
            int cells = CollageLayoutHelper.getRegionPaths(frameId).length;
            assertEquals(cells, editor.collageView.getRegionCount());
            for (int i = 0; i < cells; i++)
                assertEquals(PLUS, pixel(cell(i)));
        }
    }

    @Test
    public void aPhotoGoesIntoEachCellAndSaveWaitsForAll() throws Exception
    {
        open(0);
        // Frame 0 has two cells, so with only one filled, save must be refused.
        addPhoto(0, RED);
        click(R.id.savefoto);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertEquals(RED, pixel(cell(0)));
        assertEquals(PLUS, pixel(cell(1)));
        addPhoto(1, BLUE);
        assertEquals(BLUE, pixel(cell(1)));
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        // a new frame keeps the photos in its first cells and the text, and waits for the others
        strip(R.id.liyerouter).getChildAt(3).performClick();
        // frameId follows the strip so cell() reads frame 3's centres.
        frameId = CollageLayoutHelper.frames[3];
        assertEquals(RED, pixel(cell(0)));
        assertEquals(BLUE, pixel(cell(1)));
        assertEquals(PLUS, pixel(cell(3)));
        // The two photos plus the text item.
        assertEquals(3, editor.collageView.getPhoto().size());
        // Frame 3 has more cells than the two photos fill, so save is refused again.
        click(R.id.savefoto);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFrameChangeThatDropsPhotosWaitsForThemAgain() throws Exception
    {
        open(1);
        // All three cells of frame 1 are filled first.
        for (int i = 0; i < 3; i++)
            addPhoto(i, RED);
        // Switching to the two-cell frame 0 and back to frame 1 must leave the third cell empty.
        // frameId needs no change here, because strip item 1 is frames[1], the frame open() set.
        strip(R.id.liyerouter).getChildAt(0).performClick();
        strip(R.id.liyerouter).getChildAt(1).performClick();
        assertEquals(PLUS, pixel(cell(2)));
        click(R.id.savefoto);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTappedPhotoOffersEffectReplaceFlipAndCancel() throws Exception
    {
        open(0);
        addPhoto(0, halves("halves.png"));
        // Points 30 px either side of the cell centre fall on the red and blue halves.
        float[] left = { cell(0)[0] - 30, cell(0)[1] }, right = { cell(0)[0] + 30, cell(0)[1] };
        assertEquals(RED, pixel(left));
        assertEquals(BLUE, pixel(right));

        tap(cell(0));
        // Flip mirrors the photo, so the colours must trade sides.
        click(dialog(), R.id.flipfotolins);
        Jobs.idle();
        assertEquals(BLUE, pixel(left));
        assertEquals(RED, pixel(right));

        tap(cell(0));
        click(dialog(), R.id.effectbtnforlin);
        Intent effect = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(Patrioalsi1.class.getName(), effect.getComponent().getClassName());
        // Effect uses request code 101, and its input file must already exist. The reply under
        // "savepath" turns the cell green.
        assertEquals(101, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        assertTrue(new File(effect.getStringExtra("inputpath")).exists());
        Jobs.answer(editor, Activity.RESULT_OK, "savepath", Jobs.photo("effect.png", GREEN).getPath());
        assertEquals(GREEN, pixel(cell(0)));

        tap(cell(0));
        click(dialog(), R.id.replacephotolins);
        // Replace uses request code 105, apart from the 100 used to fill an empty cell.
        assertEquals(105, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("blue.png", BLUE).getPath());
        assertEquals(BLUE, pixel(cell(0)));

        tap(cell(0));
        Dialog menu = dialog();
        click(menu, R.id.canslephotolins);
        assertFalse(menu.isShowing());
        assertEquals(BLUE, pixel(cell(0)));
        // After all four actions the cell holds one item, so replace swapped the photo instead of
        // adding one.
        assertEquals(1, editor.collageView.getPhoto().size());
    }

    @Test
    public void theBackgroundIsATextureAColourOrACroppedPhotoAndBlurs() throws Exception
    {
        open(0);
        // y 5 and y 295 sit near the top and bottom edges of the frame image, on its vertical
        // centre line.
        float[] top = at(150, 5), middle = at(150, 150), bottom = at(150, 295);
        // The starting background is read before any choice, so it can be compared against later.
        int texture = pixel(middle);
        click(R.id.teturephtoo);
        strip(R.id.texturebtnforlinyer).getChildAt(0).performClick();
        okColour();
        assertEquals(RED, pixel(middle));
        // Item 3 must bring back exactly the starting background pixel after the red colour.
        strip(R.id.texturebtnforlinyer).getChildAt(3).performClick();
        assertEquals(texture, pixel(middle));

        strip(R.id.texturebtnforlinyer).getChildAt(1).performClick();
        // Item 1 asks for a background photo under request code 300, and the reply opens a crop
        // dialog.
        assertEquals(300, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", halves("background.png"));
        Dialog crop = dialog();
        // Rotating before saving turns the left/right halves into top/bottom, with red on top.
        click(crop, R.id.rottatecrops);
        click(crop, R.id.savebtncrop);
        assertFalse(crop.isShowing());
        assertEquals(RED, pixel(top));
        assertEquals(BLUE, pixel(bottom));

        SeekBar blur = (SeekBar) editor.findViewById(R.id.textureblur);
        blur.setProgress(20);
        // setProgress alone does not call onStopTrackingTouch, so it is called by hand to apply
        // the blur.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        int mixed = pixel(middle);
        // The middle lies on the seam, so the blur mixes red and blue there with no green.
        assertTrue(Color.red(mixed) > 0 && Color.blue(mixed) > 0 && Color.green(mixed) == 0);
        assertEquals(RED, pixel(top));
        // another frame keeps the chosen background, unblurred
        strip(R.id.liyerouter).getChildAt(1).performClick();
        // The blur bar must read 0 again, the cropped photo must still be the background, and the
        // middle must no longer match the blurred pixel.
        assertEquals(0, blur.getProgress());
        assertEquals(BLUE, pixel(bottom));
        assertNotEquals(mixed, pixel(middle));
        // a solid colour stays when the bar moves
        strip(R.id.texturebtnforlinyer).getChildAt(0).performClick();
        okColour();
        blur.setProgress(8);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(RED, pixel(middle));
    }

    @Test
    public void borderAndTextColoursAreKeptForTheNextTime() throws Exception
    {
        open(0);
        addPhoto(0, GREEN);
        // A point 13 px in from the frame image's left edge, on the drawn border.
        float[] edge = at(13, 70);
        int before = pixel(edge);
        click(R.id.extragalles);
        // nameedit3 opens the colour picker; OK picks red, and the edge pixel must change.
        click(R.id.nameedit3);
        okColour();
        int after = pixel(edge);
        assertNotEquals(before, after);
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        // Text added before any text colour is picked must get 0xFFF31919. It is item 1, after the
        // photo.
        assertEquals(0xFFF31919, ((TextItem) editor.collageView.getPhoto().get(1)).color);
        click(R.id.clolrname);
        // The red picked here for text is what the next editor must start with.
        okColour();

        // A second editor opened from the home must reuse the border colour and the text colour
        // chosen in the first, so both are kept beyond the activity.
        open(0);
        addPhoto(0, GREEN);
        assertEquals(after, pixel(edge));
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        assertEquals(RED, ((TextItem) editor.collageView.getPhoto().get(1)).color);
    }

    @Test
    public void textLettersAndStickersOfSixCategoriesAreAddedAndDeletedOnYes() throws Exception
    {
        open(0);
        click(R.id.edittextphoto);
        Dialog text = dialog();
        ((EditText) text.findViewById(R.id.fontnamedialog)).setText("Hello");
        click(text, R.id.donefpnt);
        assertFalse(text.isShowing());
        assertEquals(1, editor.collageView.getPhoto().size());

        click(R.id.diffrenttextphoto);
        click(R.id.imfnamefont);
        Dialog letters = dialog();
        ((EditText) letters.findViewById(R.id.edttextnamer)).setText("a b");
        click(letters, R.id.buttonokays);
        Jobs.idle();
        assertEquals(2, editor.collageView.getPhoto().size());

        click(R.id.stickerfoto);
        Dialog stickers = dialog();
        GridView grid = (GridView) stickers.findViewById(R.id.stickergridview);
        int[] buttons = { R.id.emojistivkerphoto, R.id.snapstivkerphoto, R.id.lovestivkerphoto, R.id.flowerstivkerphoto, R.id.comicstivkerphoto, R.id.festivalstivkerphoto };
        int[][] sets = { EditorConstants.firstStickers, EditorConstants.secondStickers, EditorConstants.thirdStickers, EditorConstants.fourthStickers, EditorConstants.fifthStickers, EditorConstants.sixthStickers };
        for (int i = 0; i < 6; i++)
        {
            // Each category button must refill the grid, with its first sticker drawn from the
            // first resource of that category's array.
            click(stickers, buttons[i]);
            ImageView first = (ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto);
            assertEquals(sets[i][0], shadowOf(first.getDrawable()).getCreatedFromResId());
        }
        // Clicking a sticker must close the dialog and add the third item.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto).performClick();
        assertFalse(stickers.isShowing());
        assertEquals(3, editor.collageView.getPhoto().size());

        float[] middle = at(150, 150);
        // A tap on an item at the frame centre asks to delete it. No keeps all three items, and
        // Yes removes one.
        tap(middle);
        click(dialog(), R.id.nobuttons);
        assertEquals(3, editor.collageView.getPhoto().size());
        tap(middle);
        click(dialog(), R.id.yesbuttons);
        assertEquals(2, editor.collageView.getPhoto().size());
    }

    @Test
    public void theTextDialogPickerCellsColourThePreview() throws Exception
    {
        open(0);
        click(R.id.edittextphoto);
        Dialog text = dialog();
        EditText preview = (EditText) text.findViewById(R.id.fontnamedialog);
        click(text, R.id.colorname);
        GridView colours = (GridView) text.findViewById(R.id.colorgridview);
        // A colour cell is found by an id equal to its colour value; clicking cell 0 opens the
        // full picker, whose OK sets red on the preview.
        colours.getAdapter().getView(0, null, colours).findViewById(EditorConstants.colors[0]).performClick();
        okColour();
        assertEquals(RED, preview.getCurrentTextColor());
        click(text, R.id.fontteture);
        GridView grounds = (GridView) text.findViewById(R.id.fntgricolornamsd);
        // A cell of the fntgricolornamsd grid also opens the picker, and its OK sets the preview
        // background to red.
        grounds.getAdapter().getView(1, null, grounds).findViewById(R.id.stickersizephto).performClick();
        okColour();
        SeekBar opacity = (SeekBar) text.findViewById(R.id.skbaroplcitys);
        // The opacity becomes the background's alpha. 128 is 0x80, so the red background becomes
        // 0x80ff0000, which requires the background to be a ColorDrawable.
        opacity.setProgress(128);
        assertEquals(0x80ff0000, ((android.graphics.drawable.ColorDrawable) preview.getBackground()).getColor());
    }

    @Test
    public void saveWritesTheCollageOpensShareAndLeavingRemovesTemp() throws Exception
    {
        open(0);
        addPhoto(0, RED);
        addPhoto(1, BLUE);
        click(R.id.savefoto);
        Jobs.idle();
        File dir = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName);
        // Saved collages land under dcim plus AppConfig.folderName on external storage, and
        // exactly one PNG must exist.
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // Frame 0 stacks its two cells, so on the vertical centre line red is at a quarter of the
        // height and blue at three quarters.
        assertEquals(RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 4));
        assertEquals(BLUE, png.getPixel(png.getWidth() / 2, png.getHeight() * 3 / 4));
        // Saving must start the share screen Patrioalsg1 and set AppConfig.useSelectedPath to 2.
        assertEquals(Patrioalsg1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, AppConfig.useSelectedPath);

        // A temp folder holding one file is made just before destroy, which must delete the folder
        // and its contents.
        File temp = new File(dir, "temp");
        temp.mkdirs();
        new File(temp, "x.png").createNewFile();
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }
}

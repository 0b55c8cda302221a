/*
 * Robolectric tests drive the collage editor Qowestlask1 from start to finish and check what it
 * draws. Each test opens the editor through the frame picker. It fills cells by tapping them and
 * feeding back picker results, then renders the collage view into a bitmap and compares single
 * pixels with exact colours. The helpers at and cell turn frame-image positions into screen
 * points, and both depend on the frameId field. Any test that switches frames must set frameId
 * again, or later cell lookups use the old frame's centres. Dialog steps work on the most recently
 * shown dialog, so each one must come right after the action that opened it.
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
public class Qowestlask1Test
{
    /**
     * Opaque ARGB colours that are compared exactly with rendered pixels. PLUS is the colour the
     * tests expect at the centre of an empty cell.
     */
    private static final int RED = 0xffff0000, BLUE = 0xff0000ff, GREEN = 0xff00ff00, PLUS = 0xffb5bec6;
    /**
     * The controller is kept so that the save test can drive the activity through pause, stop and
     * destroy.
     */
    private ActivityController<Qowestlask1> controller;
    private Qowestlask1 editor;
    /**
     * Id of the frame now shown. cell reads its centres from this id, so tests must update it
     * after every frame change.
     */
    private int frameId;

    /** Opens the picker from the home and taps the frame at the given place. */
    private void open(int frame)
    {
        // The intent that the picker started on the item click is replayed to build the editor, so
        // the editor gets exactly the extras the picker sent. setup then brings it to a resumed,
        // visible state.
        Activity picker = Jobs.fromHome(R.id.framessix);
        ((GridView) picker.findViewById(R.id.gridviewforshapename)).performItemClick(null, frame, 0);
        frameId = FrameData.frameIds[frame];
        controller = Robolectric.buildActivity(Qowestlask1.class, shadowOf(picker).getNextStartedActivity()).setup();
        editor = controller.get();
    }

    /**
     * Maps a point given in pixels of the frame image to view coordinates. For example, with
     * frameBounds at left 0, top 0 and width 600 over a 300 px wide image, s = 2 and at(150, 150)
     * gives (300, 300). Only the width ratio is used, for both axes.
     */
    private float[] at(float x, float y)
    {
        RectF b = editor.collageView.frameBounds;
        float s = b.width() / editor.collageView.getImage().getWidth();
        return new float[] { b.left + x * s, b.top + y * s };
    }

    /**
     * Takes the centre of cell i of the current frameId from FrameData and maps it to the screen.
     */
    private float[] cell(int i)
    {
        float[] c = new FrameData().getCenters(frameId)[i];
        return at(c[0], c[1]);
    }

    /**
     * A down and an up event at the same point and time, which the collage view handles as a tap
     * on whatever lies under p.
     */
    private void tap(float[] p)
    {
        long t = SystemClock.uptimeMillis();
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p[0], p[1], 0));
    }

    /**
     * Redraws the whole view into a new bitmap of its own size on every call, so the result
     * reflects the latest state. Coordinates are truncated, and getPixel throws for a point
     * outside the view.
     */
    private int pixel(float[] p)
    {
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
     * The i-th child of a container, used to press buttons of the frame strip and the texture row
     * by position.
     */
    private View child(int id, int i)
    {
        return ((ViewGroup) editor.findViewById(id)).getChildAt(i);
    }

    /**
     * Confirms the latest AlertDialog, which is the colour picker opened by the click just before,
     * after Jobs.fullColour. The tests expect red to be applied. idle lets posted work finish
     * before pixels are read.
     */
    private static void okColour()
    {
        Jobs.fullColour();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
    }

    /**
     * Paints blue into columns 120 to 239 and rows 0 to 179 of a red photo and rewrites it as PNG,
     * which is lossless, so both colours stay exact. The decoded bitmap is copied as mutable
     * because a Canvas needs a mutable bitmap to draw on.
     */
    private static String halves(String name) throws Exception
    {
        File file = Jobs.photo(name, RED);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(120, 0, 240, 180);
        canvas.drawColor(BLUE);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Tapping an empty cell must ask Patrioalsh1 for a result with request code 100. The answer
     * then hands back the chosen file under the path extra. peek leaves the request in place, so
     * it can be read twice.
     */
    private void addPhoto(int cell, String path)
    {
        tap(cell(cell));
        assertEquals(Patrioalsh1.class.getName(), shadowOf(editor).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(100, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", path);
    }

    /**
     * The file name joins the cell number and the colour as an int, so cell 0 with RED gives
     * "p0-65536.png" and each pair gets its own file.
     */
    private void addPhoto(int cell, int color) throws Exception
    {
        addPhoto(cell, Jobs.photo("p" + cell + color + ".png", color).getPath());
    }

    @Test
    public void pickedFrameShowsAPlusInEachCellAndTheStripChangesIt()
    {
        open(2);
        // The frame at picker position 2 is expected to have three cells.
        assertEquals(3, editor.collageView.getSlotCount());
        click(R.id.photogallerylik);
        assertTrue(editor.findViewById(R.id.stleincluders).isShown());
        assertEquals(FrameData.frameIds.length, ((ViewGroup) editor.findViewById(R.id.liyerouter)).getChildCount());
        // The strip is walked from its last child to its first. Each click swaps the frame, so
        // frameId is reset before cell is used, and every cell centre of the new frame must show
        // the empty-cell colour.
        for (int f = FrameData.frameIds.length - 1; f >= 0; f--)
        {
            child(R.id.liyerouter, f).performClick();
            frameId = FrameData.frameIds[f];
            int cells = FrameData.getPathPoints(frameId).length;
            assertEquals(cells, editor.collageView.getSlotCount());
            for (int i = 0; i < cells; i++)
                assertEquals(PLUS, pixel(cell(i)));
        }
    }

    @Test
    public void aPhotoGoesIntoEachCellAndSaveWaitsForAll() throws Exception
    {
        open(0);
        addPhoto(0, RED);
        // With one cell of frame 0 still empty, saving is refused with a toast, and the placed
        // photo and the empty cell are left as they were.
        click(R.id.savefoto);
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(RED, pixel(cell(0)));
        assertEquals(PLUS, pixel(cell(1)));
        addPhoto(1, BLUE);
        assertEquals(BLUE, pixel(cell(1)));
    }

    @Test
    public void aFrameChangeKeepsThePhotosInTheFirstCellsTheChosenTextureAndText() throws Exception
    {
        open(0);
        addPhoto(0, RED);
        addPhoto(1, BLUE);
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        // Done turns the typed text into a text item on the collage.
        click(R.id.donefonte);
        // Texture button 0 opens the colour picker, and okColour makes the background red.
        child(R.id.texturebtnforlinyer, 0).performClick();
        okColour();
        // Strip child 4 is pressed without opening the panel first. The photos are expected to
        // keep cells 0 and 1 and cell 3 stays empty. The point at(150, 5) near the top edge still
        // shows the red background, and the item list holds the two photos plus the text.
        child(R.id.liyerouter, 4).performClick();
        frameId = FrameData.frameIds[4];
        assertEquals(RED, pixel(cell(0)));
        assertEquals(BLUE, pixel(cell(1)));
        assertEquals(PLUS, pixel(cell(3)));
        assertEquals(RED, pixel(at(150, 5)));
        assertEquals(3, editor.collageView.getPhoto().size());
    }

    @Test
    public void aTappedPhotoOffersEffectReplaceFlipAndCancel() throws Exception
    {
        open(0);
        addPhoto(0, halves("halves.png"));
        // Probes 30 view pixels either side of cell 0's centre, falling in the red and the blue
        // half of the photo.
        float[] left = { cell(0)[0] - 30, cell(0)[1] }, right = { cell(0)[0] + 30, cell(0)[1] };
        assertEquals(RED, pixel(left));
        assertEquals(BLUE, pixel(right));

        tap(cell(0));
        // Flip mirrors the photo left to right. idle runs the posted work first, so the halves are
        // read after they swap.
        click(ShadowDialog.getLatestDialog(), R.id.flipfotolins);
        Jobs.idle();
        assertEquals(BLUE, pixel(left));
        assertEquals(RED, pixel(right));
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());

        tap(cell(0));
        click(ShadowDialog.getLatestDialog(), R.id.effectbtnforlin);
        // The effect screen is Patrioalsi1 with request code 101, and the current photo must
        // already be written to the file named by inputpath. The savepath in the answer then
        // replaces the cell's photo.
        Intent effect = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(Patrioalsi1.class.getName(), effect.getComponent().getClassName());
        assertEquals(101, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        assertTrue(new File(effect.getStringExtra("inputpath")).exists());
        Jobs.answer(editor, Activity.RESULT_OK, "savepath", Jobs.photo("effect.png", GREEN).getPath());
        assertEquals(GREEN, pixel(cell(0)));

        tap(cell(0));
        click(ShadowDialog.getLatestDialog(), R.id.replacephotolins);
        // Replace asks for a new photo with request code 105 and takes it from the path extra.
        assertEquals(105, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("blue.png", BLUE).getPath());
        assertEquals(BLUE, pixel(cell(0)));

        tap(cell(0));
        Dialog menu = ShadowDialog.getLatestDialog();
        // Cancel only dismisses the menu: the photo and the single item stay.
        click(menu, R.id.canslephotolins);
        assertFalse(menu.isShowing());
        assertEquals(BLUE, pixel(cell(0)));
        assertEquals(1, editor.collageView.getPhoto().size());
    }

    @Test
    public void theBackgroundIsATextureAColourOrACroppedPhotoAndBlurs() throws Exception
    {
        open(0);
        float[] top = at(150, 60), middle = at(150, 150), bottom = at(150, 240);
        int texture = pixel(middle);
        // Opens the texture row. Child 0 is the colour button, and child 3 must change the middle
        // away from the chosen red.
        click(R.id.teturephtoo);
        child(R.id.texturebtnforlinyer, 0).performClick();
        okColour();
        assertEquals(RED, pixel(middle));
        child(R.id.texturebtnforlinyer, 3).performClick();
        assertNotEquals(RED, pixel(middle));

        child(R.id.texturebtnforlinyer, 1).performClick();
        // Child 1 asks for a background photo with request code 300. The answer opens a crop
        // dialog.
        assertEquals(300, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", halves("background.png"));
        Dialog crop = ShadowDialog.getLatestDialog();
        // The halves photo is red on the left and blue on the right. After the rotate and save,
        // the test expects red above and blue below.
        click(crop, R.id.rottatecrops);
        click(crop, R.id.savebtncrop);
        assertFalse(crop.isShowing());
        assertEquals(RED, pixel(top));
        assertEquals(BLUE, pixel(bottom));

        SeekBar blur = (SeekBar) editor.findViewById(R.id.textureblur);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called by hand.
        // A blur of 20 must mix red and blue in the middle without adding green, while the top
        // stays pure red.
        blur.setProgress(20);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        int mixed = pixel(middle);
        assertTrue(Color.red(mixed) > 0 && Color.blue(mixed) > 0 && Color.green(mixed) == 0);
        assertEquals(RED, pixel(top));
        // a solid colour stays when the bar moves
        child(R.id.texturebtnforlinyer, 0).performClick();
        // Blur level 8 must leave a solid colour background unchanged.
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
        // A point 13 px in from the left of the frame image at mid height, expected to lie on the
        // border.
        float[] edge = at(13, 150);
        int before = pixel(edge);
        click(R.id.extragalles);
        // nameedit3 in the extra panel opens the colour picker for the border.
        click(R.id.nameedit3);
        okColour();
        int after = pixel(edge);
        assertNotEquals(before, after);
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        // A new text item gets this colour before any text colour is chosen.
        assertEquals(0xFFF31919, ((TextItem) editor.collageView.getPhoto().get(1)).color);
        // clolrname opens the colour picker for text, so later text is expected in red.
        click(R.id.clolrname);
        okColour();

        // A second open builds a new picker and editor. The border and text colours chosen before
        // must show up there, so they outlive the activity.
        open(0);
        addPhoto(0, GREEN);
        assertEquals(after, pixel(edge));
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        assertEquals(RED, ((TextItem) editor.collageView.getPhoto().get(1)).color);
    }

    @Test
    public void stickersFromSixCategoriesAndTextAreDeletedOnYes()
    {
        open(0);
        click(R.id.stickerfoto);
        Dialog stickers = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) stickers.findViewById(R.id.stickergridview);
        // The two arrays are parallel: button i must fill the grid with stickers whose first
        // resource is sets[i][0].
        int[] buttons = { R.id.emojistivkerphoto, R.id.snapstivkerphoto, R.id.lovestivkerphoto, R.id.flowerstivkerphoto, R.id.comicstivkerphoto, R.id.festivalstivkerphoto };
        int[][] sets = { EditorConstants.firstStickers, EditorConstants.secondStickers, EditorConstants.thirdStickers, EditorConstants.fourthStickers, EditorConstants.fifthStickers, EditorConstants.sixthStickers };
        for (int i = 0; i < 6; i++)
        {
            click(stickers, buttons[i]);
            // getView with a null convert view builds a new grid cell, so its drawable reflects
            // the category just chosen.
            View first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto);
            assertEquals(sets[i][0], shadowOf(((ImageView) first).getDrawable()).getCreatedFromResId());
        }
        // Picking a sticker closes the dialog and adds exactly one item.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto).performClick();
        assertFalse(stickers.isShowing());
        assertEquals(1, editor.collageView.getPhoto().size());

        float[] middle = at(150, 150);
        // The sticker is expected to cover the image centre. A tap there asks whether to delete
        // it: No keeps it, Yes removes it.
        tap(middle);
        click(ShadowDialog.getLatestDialog(), R.id.nobuttons);
        assertEquals(1, editor.collageView.getPhoto().size());
        tap(middle);
        click(ShadowDialog.getLatestDialog(), R.id.yesbuttons);
        assertEquals(0, editor.collageView.getPhoto().size());

        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        TextItem text = (TextItem) editor.collageView.getPhoto().get(0);
        // Scans rightward from x 0 along the text's anchor row until contains is true, which finds
        // the text's left edge. The tap then lands 2 px inside it.
        float x = 0;
        while (!text.contains(x, text.getAnchorY()))
            x++;
        tap(new float[] { x + 2, text.getAnchorY() });
        click(ShadowDialog.getLatestDialog(), R.id.yesbuttons);
        assertEquals(0, editor.collageView.getPhoto().size());
    }

    @Test
    public void theTextDialogAndLetterTextAddTextPictures() throws Exception
    {
        open(0);
        click(R.id.edittextphoto);
        Dialog text = ShadowDialog.getLatestDialog();
        TextView preview = (TextView) text.findViewById(R.id.fontnamedialog);
        preview.setText("Hello");
        // Colours at positions 4 and 7 of the palette are the expected text colour and preview
        // background.
        int red = EditorConstants.colors[4], green = EditorConstants.colors[7];
        click(text, R.id.colorname);
        GridView grid = (GridView) text.findViewById(R.id.colorgridview);
        grid.getAdapter().getView(4, null, grid).findViewById(red).performClick();
        assertEquals(red, preview.getCurrentTextColor());
        click(text, R.id.fontteture);
        grid = (GridView) text.findViewById(R.id.fntgricolornamsd);
        grid.getAdapter().getView(7, null, grid).findViewById(R.id.stickersizephto).performClick();
        assertEquals(green, ((ColorDrawable) preview.getBackground()).getColor());
        click(text, R.id.fontname);
        grid = (GridView) text.findViewById(R.id.fontgriview);
        android.graphics.Typeface before = preview.getTypeface();
        // Font position 1 must give a typeface different from the current one.
        grid.getAdapter().getView(1, null, grid).performClick();
        assertNotEquals(before, preview.getTypeface());
        // Done closes the dialog and adds the text as one item.
        click(text, R.id.donefpnt);
        assertFalse(text.isShowing());
        assertEquals(1, editor.collageView.getPhoto().size());

        click(R.id.diffrenttextphoto);
        // The letter text dialog turns "ab" into a single image item, so the item count goes from
        // one to two.
        click(R.id.imfnamefont);
        Dialog letters = ShadowDialog.getLatestDialog();
        ((EditText) letters.findViewById(R.id.edttextnamer)).setText("ab");
        click(letters, R.id.buttonokays);
        Jobs.idle();
        assertEquals(2, editor.collageView.getPhoto().size());
        // the space picture and the two letters, halved: "a" is 13.5 px left of centre
        ImageItem word = (ImageItem) editor.collageView.getPhoto().get(1);
        assertEquals(0xffc2185b, pixel(new float[] { word.getCenterX() - 13.5f * word.getScaleX(), word.getCenterY() }));
    }

    @Test
    public void saveWritesTheCollageOpensShareAndLeavingRemovesTemp() throws Exception
    {
        open(0);
        addPhoto(0, RED);
        addPhoto(1, BLUE);
        click(R.id.savefoto);
        Jobs.idle();
        // The collage is saved under external storage in dcim/ plus folderName. Exactly one PNG is
        // expected there, so the temp folder is not counted.
        File dir = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName);
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // Quarter and three-quarter width at mid height fall in cells 0 and 1 of frame 0, which
        // hold the red and blue photos.
        assertEquals(RED, png.getPixel(png.getWidth() / 4, png.getHeight() / 2));
        assertEquals(BLUE, png.getPixel(png.getWidth() * 3 / 4, png.getHeight() / 2));
        // After saving, the editor opens Patrioalsg1, and useSelectedPath is expected to be 2.
        assertEquals(Patrioalsg1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, AppConfig.useSelectedPath);

        // A temp folder with one file in it is made by hand. Destroying the editor must remove the
        // folder together with its content.
        File temp = new File(dir, "temp");
        new File(temp, "x.png").getParentFile().mkdirs();
        new File(temp, "x.png").createNewFile();
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }
}

/*
 * Robolectric tests exercise the collage editor Qowestlasp1 the way a user would and check the
 * result by colour. open reaches the editor through the frame picker and returns it. addPhoto
 * fills a cell by tapping it and answering the photo request, and pixel renders the collage view
 * to read one exact colour. Positions are given in pixels of the frame image and mapped through
 * imageBounds by at, and cell adds the centres of the frame named by frameId. Tests that change
 * frame must set frameId again before calling cell. Dialogs are found as the latest one shown, so
 * each dialog step must directly follow the click that opened it.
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
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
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
public class Qowestlasp1Test
{
    /**
     * Colours are compared with rendered pixels as exact ARGB values. PLUS is expected at the
     * centre of every empty cell.
     */
    private static final int RED = 0xffff0000, BLUE = 0xff0000ff, GREEN = 0xff00ff00, PLUS = 0xffb5bec6;
    /**
     * Kept so the save test can finish the activity's lifecycle and check the cleanup.
     */
    private ActivityController<Qowestlasp1> controller;
    private Qowestlasp1 editor;
    /**
     * Frame shown by the editor. cell depends on it, so it must match the last frame chosen.
     */
    private int frameId;

    /** Opens the picker from the home and taps the frame at the given place. */
    private Qowestlasp1 open(int frame)
    {
        // The editor is built from the intent the picker started after the grid click, so it
        // receives exactly what the picker sends. setup brings it up to resumed and visible.
        Activity picker = Jobs.fromHome(R.id.framesseven);
        ((GridView) picker.findViewById(R.id.gridviewforshapename)).performItemClick(null, frame, 0);
        frameId = FrameData.frameIds[frame];
        controller = Robolectric.buildActivity(Qowestlasp1.class, shadowOf(picker).getNextStartedActivity()).setup();
        return editor = controller.get();
    }

    /** The screen point of a place in the frame image (x, y in its pixels). */
    private float[] at(float x, float y)
    {
        // s is the shown width divided by the bitmap width. For example, with imageBounds at left
        // 0, top 0 and width 900 over a 300 px image, s = 3 and at(13, 150) gives (39, 450). The
        // same factor is used for y.
        RectF b = editor.collageView.imageBounds;
        float s = b.width() / editor.collageView.getImage().getWidth();
        return new float[] { b.left + x * s, b.top + y * s };
    }

    private float[] cell(int i)
    {
        // Cell centres come from FrameData for the current frameId and are mapped to view points.
        float[] c = new FrameData().getCenters(frameId)[i];
        return at(c[0], c[1]);
    }

    private void tap(float[] p)
    {
        // Down and up are sent at one point and instant, so the collage view sees a tap at p.
        long t = SystemClock.uptimeMillis();
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        editor.collageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p[0], p[1], 0));
    }

    private int pixel(float[] p)
    {
        // A new bitmap is drawn on every call, so the colour reflects everything done so far. The
        // point is truncated to whole pixels and must lie inside the view, or getPixel throws.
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

    /** Presses OK in the colour picker (it opens on red). */
    private static void okColour()
    {
        // idle runs posted work after OK so the new colour is already drawn when a test reads
        // pixels.
        Jobs.fullColour();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
    }

    /** A photo, red but for a blue right half from the given row down. */
    private static String halves(String name, int top) throws Exception
    {
        // Blue covers columns 120 to 239 from row top to row 179 of a red photo. With top 0 that
        // is the whole right band, and with top 90 it is only its lower part. The bitmap is copied
        // as mutable so a Canvas can draw on it, and PNG keeps the colours exact.
        File file = Jobs.photo(name, RED);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(120, top, 240, 180);
        canvas.drawColor(BLUE);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private void addPhoto(int cell, String path)
    {
        // An empty cell's tap must ask Patrioalsh1 for a result with code 100. The reply carries
        // the file in the path extra.
        tap(cell(cell));
        assertEquals(Patrioalsh1.class.getName(), shadowOf(editor).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(100, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", path);
    }

    private void addPhoto(int cell, int color) throws Exception
    {
        // Each cell and colour pair gets its own file, for example "p1-16776961.png" for cell 1 in
        // BLUE.
        addPhoto(cell, Jobs.photo("p" + cell + color + ".png", color).getPath());
    }

    @Test
    public void pickedFrameShowsAPlusInEachCellAndTheStripChangesIt() throws Exception
    {
        open(2);
        // Frame position 2 is expected to have three cells.
        assertEquals(3, editor.collageView.getSlotCount());
        click(R.id.photogallerylik);
        assertTrue(editor.findViewById(R.id.stleincluders).isShown());
        android.view.ViewGroup strip = (android.view.ViewGroup) editor.findViewById(R.id.liyerouter);
        assertEquals(FrameData.frameIds.length, strip.getChildCount());
        // Each strip child is pressed, from last to first. After each press the slot count must
        // match the frame's path points, and every cell centre must show PLUS.
        for (int f = FrameData.frameIds.length - 1; f >= 0; f--)
        {
            strip.getChildAt(f).performClick();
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
        // Save is refused with a toast while cell 1 of frame 0 is empty, and the drawn cells stay
        // as they were.
        click(R.id.savefoto);
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(RED, pixel(cell(0)));
        assertEquals(PLUS, pixel(cell(1)));
        addPhoto(1, BLUE);
        assertEquals(BLUE, pixel(cell(1)));
    }

    @Test
    public void changingTheFrameKeepsThePhotosInTheFirstCellsAndTheText() throws Exception
    {
        open(0);
        addPhoto(0, RED);
        addPhoto(1, BLUE);
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        // Opens the frame strip before child 4 is pressed.
        click(R.id.photogallerylik);
        ((android.view.ViewGroup) editor.findViewById(R.id.liyerouter)).getChildAt(4).performClick();
        frameId = FrameData.frameIds[4];
        assertEquals(RED, pixel(cell(0)));
        assertEquals(BLUE, pixel(cell(1)));
        // The two photos are expected to stay in cells 0 and 1 with cell 3 empty. The item list
        // keeps the two photos and the text, and since a cell is empty, saving is refused again.
        assertEquals(PLUS, pixel(cell(3)));
        assertEquals(3, editor.collageView.getPhoto().size());
        click(R.id.savefoto);
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTappedPhotoOffersEffectReplaceFlipAndCancel() throws Exception
    {
        open(0);
        String photo = halves("halves.png", 0);
        addPhoto(0, photo);
        // Probe points lie 30 view pixels left and right of cell 0's centre, in the red and blue
        // parts of the photo.
        float[] left = { cell(0)[0] - 30, cell(0)[1] }, right = { cell(0)[0] + 30, cell(0)[1] };
        assertEquals(RED, pixel(left));
        assertEquals(BLUE, pixel(right));

        tap(cell(0));
        // Flip swaps the two sides. idle lets the posted work finish before reading pixels.
        click(ShadowDialog.getLatestDialog(), R.id.flipfotolins);
        Jobs.idle();
        assertEquals(BLUE, pixel(left));
        assertEquals(RED, pixel(right));
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());

        tap(cell(0));
        click(ShadowDialog.getLatestDialog(), R.id.effectbtnforlin);
        // The effect request goes to Patrioalsi1, and the photo must already exist at inputpath.
        // The savepath in the reply becomes the cell's new photo.
        Intent effect = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(Patrioalsi1.class.getName(), effect.getComponent().getClassName());
        assertTrue(new File(effect.getStringExtra("inputpath")).exists());
        Jobs.answer(editor, Activity.RESULT_OK, "savepath", Jobs.photo("effect.png", GREEN).getPath());
        assertEquals(GREEN, pixel(cell(0)));

        tap(cell(0));
        click(ShadowDialog.getLatestDialog(), R.id.replacephotolins);
        // Replace requests a photo with code 105 and uses the path extra of the reply.
        assertEquals(105, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("blue.png", BLUE).getPath());
        assertEquals(BLUE, pixel(cell(0)));

        tap(cell(0));
        Dialog menu = ShadowDialog.getLatestDialog();
        // Cancel closes the menu without changing the photo or the item count.
        click(menu, R.id.canslephotolins);
        assertFalse(menu.isShowing());
        assertEquals(BLUE, pixel(cell(0)));
        assertEquals(1, editor.collageView.getPhoto().size());
    }

    @Test
    public void theEditPanelMirrorsTheSelectedPhotoLeftRightAndTopBottom() throws Exception
    {
        open(0);
        // With top 90, only the lower part of the right band is blue. The probes sit 20 view
        // pixels up or down and to the left of the centre, so both start red.
        addPhoto(0, halves("quarter.png", 90));
        float[] c = cell(0), topLeft = { c[0] - 20, c[1] - 20 }, bottomLeft = { c[0] - 20, c[1] + 20 };
        // The tap selects the photo, and cancelling its menu leaves it selected for the edit
        // panel.
        tap(c);
        click(ShadowDialog.getLatestDialog(), R.id.canslephotolins);
        click(R.id.extragalles);
        assertEquals("Flip H", ((TextView) editor.findViewById(R.id.nameedit5)).getText().toString());
        // Flip H mirrors left to right, bringing the blue part to the lower left.
        click(R.id.nameedit5);
        assertEquals(BLUE, pixel(bottomLeft));
        assertEquals(RED, pixel(topLeft));
        assertEquals("Flip V", ((TextView) editor.findViewById(R.id.nameedit7)).getText().toString());
        // Flip V then mirrors top to bottom, moving the blue part to the upper left.
        click(R.id.nameedit7);
        assertEquals(BLUE, pixel(topLeft));
        assertEquals(RED, pixel(bottomLeft));
    }

    @Test
    public void theBackgroundIsATextureAColourOrACroppedPhotoAndBlurs() throws Exception
    {
        open(0);
        float[] top = at(150, 60), middle = at(150, 150), bottom = at(150, 240);
        // Colour of the default texture, used later to show that texture button 3 restores it.
        int texture = pixel(middle);
        click(R.id.teturephtoo);
        android.view.ViewGroup textures = (android.view.ViewGroup) editor.findViewById(R.id.texturebtnforlinyer);
        textures.getChildAt(0).performClick();
        okColour();
        assertEquals(RED, pixel(middle));
        textures.getChildAt(3).performClick();
        assertEquals(texture, pixel(middle));

        textures.getChildAt(1).performClick();
        // Texture button 1 asks for a background photo with code 300. The reply opens a crop
        // dialog.
        assertEquals(300, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Jobs.answer(editor, Activity.RESULT_OK, "path", halves("background.png", 0));
        Dialog crop = ShadowDialog.getLatestDialog();
        // Left is red and right is blue in the source. After a rotate and save, red is expected at
        // the top and blue at the bottom.
        click(crop, R.id.rottatecrops);
        click(crop, R.id.savebtncrop);
        assertFalse(crop.isShowing());
        assertEquals(RED, pixel(top));
        assertEquals(BLUE, pixel(bottom));

        SeekBar blur = (SeekBar) editor.findViewById(R.id.textureblur);
        blur.setProgress(20);
        // setProgress does not reach onStopTrackingTouch, so it is called directly. Blur 20 must
        // blend red and blue in the middle with no green, while the top stays red.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        int mixed = pixel(middle);
        assertTrue(Color.red(mixed) > 0 && Color.blue(mixed) > 0 && Color.green(mixed) == 0);
        assertEquals(RED, pixel(top));
        // a solid colour stays when the bar moves
        textures.getChildAt(0).performClick();
        okColour();
        // With a solid colour background, blur level 8 must leave the middle pure red.
        blur.setProgress(8);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(RED, pixel(middle));
    }

    @Test
    public void borderAndTextColoursAreKeptForTheNextTime() throws Exception
    {
        open(0);
        addPhoto(0, GREEN);
        // A point near the left edge of the frame image, expected to be covered by the border.
        float[] edge = at(13, 150);
        int before = pixel(edge);
        click(R.id.extragalles);
        // nameedit3 picks the border colour, and the pixel there must change.
        click(R.id.nameedit3);
        okColour();
        int after = pixel(edge);
        assertNotEquals(before, after);
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        // Default colour of a new text item, before any text colour is picked.
        assertEquals(0xFFF31919, ((TextItem) editor.collageView.getPhoto().get(1)).color);
        // clolrname picks the text colour, which must apply to later text.
        click(R.id.clolrname);
        okColour();

        // A second open builds a new editor. It must draw the border in the saved colour and give
        // new text red, so both choices survive the activity.
        open(0);
        addPhoto(0, GREEN);
        assertEquals(after, pixel(edge));
        ((EditText) editor.findViewById(R.id.edtiorename)).setText("Hi");
        click(R.id.donefonte);
        assertEquals(RED, ((TextItem) editor.collageView.getPhoto().get(1)).color);
    }

    @Test
    public void stickersFromSixCategoriesAreAddedAndDeletedOnYes() throws Exception
    {
        open(0);
        click(R.id.stickerfoto);
        Dialog stickers = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) stickers.findViewById(R.id.stickergridview);
        // Button i is expected to show the stickers of sets[i], checked by the first sticker's
        // resource id.
        int[] buttons = { R.id.emojistivkerphoto, R.id.snapstivkerphoto, R.id.lovestivkerphoto, R.id.flowerstivkerphoto, R.id.comicstivkerphoto, R.id.festivalstivkerphoto };
        int[][] sets = { EditorConstants.firstStickers, EditorConstants.secondStickers, EditorConstants.thirdStickers, EditorConstants.fourthStickers, EditorConstants.fifthStickers, EditorConstants.sixthStickers };
        for (int i = 0; i < 6; i++)
        {
            click(stickers, buttons[i]);
            // A null convert view makes the adapter build a new cell showing the current category.
            View first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto);
            assertEquals(sets[i][0], shadowOf(((android.widget.ImageView) first).getDrawable()).getCreatedFromResId());
        }
        // Picking a sticker closes the dialog and adds one item.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.stickersizephto).performClick();
        assertFalse(stickers.isShowing());
        assertEquals(1, editor.collageView.getPhoto().size());

        float[] middle = at(150, 150);
        // The sticker is expected at the image centre. A tap there opens a delete question, where
        // No keeps the sticker and Yes removes it.
        tap(middle);
        click(ShadowDialog.getLatestDialog(), R.id.nobuttons);
        assertEquals(1, editor.collageView.getPhoto().size());
        tap(middle);
        click(ShadowDialog.getLatestDialog(), R.id.yesbuttons);
        assertEquals(0, editor.collageView.getPhoto().size());
    }

    @Test
    public void theTextDialogAndLetterTextAddTextPictures() throws Exception
    {
        open(0);
        click(R.id.edittextphoto);
        Dialog text = ShadowDialog.getLatestDialog();
        // The button with id fontname must show the colour grid under the label "Colour", and
        // colorname must show the font grid under "Font".
        click(text, R.id.fontname);
        assertEquals("Colour", ((TextView) text.findViewById(R.id.fontnamelabel)).getText().toString());
        assertTrue(text.findViewById(R.id.colorgridview).isShown());
        click(text, R.id.colorname);
        assertEquals("Font", ((TextView) text.findViewById(R.id.colornamelabel)).getText().toString());
        assertTrue(text.findViewById(R.id.fontgriview).isShown());
        ((TextView) text.findViewById(R.id.fontnamedialog)).setText("Hello");
        // Done closes the dialog and adds the text as one item.
        click(text, R.id.donefpnt);
        assertFalse(text.isShowing());
        assertEquals(1, editor.collageView.getPhoto().size());

        click(R.id.diffrenttextphoto);
        // The letter text dialog turns "ab" into one image item next to the earlier text.
        click(R.id.imfnamefont);
        Dialog letters = ShadowDialog.getLatestDialog();
        ((EditText) letters.findViewById(R.id.edttextnamer)).setText("ab");
        click(letters, R.id.buttonokays);
        Jobs.idle();
        assertEquals(2, editor.collageView.getPhoto().size());
        // "ab" is the space picture and two letter pictures, halved: the "a" is 13.5 px left of centre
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
        // The save goes to dcim/ plus folderName on external storage, where exactly one PNG is
        // expected.
        File dir = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName);
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // Quarter and three-quarter width at mid height lie in cells 0 and 1 of frame 0, so they
        // must be red and blue.
        assertEquals(RED, png.getPixel(png.getWidth() / 4, png.getHeight() / 2));
        assertEquals(BLUE, png.getPixel(png.getWidth() * 3 / 4, png.getHeight() / 2));
        // After saving, Patrioalsg1 is opened and useSelectedPath is expected to be 2.
        assertEquals(Patrioalsg1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, AppConfig.useSelectedPath);

        // A temp folder holding one file is made by hand. After destroy, the whole folder must be
        // gone.
        File temp = new File(dir, "temp");
        new File(temp, "x.png").getParentFile().mkdirs();
        new File(temp, "x.png").createNewFile();
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }
}

/*
 * Robolectric tests for the editor opened from the home screen's R.id.toolone button. Each test
 * opens it through Jobs, answers the photo pick and checks bitmaps, drawables and started
 * activities. The editor shows the photo in a main view over five blurred copies of decreasing
 * size, and has a shape mask, stickers, text, letters, text art, effects and save. The static
 * helpers cover opening, reading bitmaps and tapping views in an activity or a dialog. They also
 * move a slider the way a finished drag would.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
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

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.ShapeApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class Patrioalsa1Test
{
    /**
     * Opaque ARGB ints, so they compare directly with getPixel results.
     */
    static final int RED = 0xffff0000, BLUE = 0xff0000ff;

    /** Opens the editor from the home and picks the given photo. */
    static Patrioalsa1 open(String photo)
    {
        Patrioalsa1 editor = (Patrioalsa1) Jobs.fromHome(R.id.toolone);
        // Opening the editor first starts Patrioalsh1 for a result; that request is the pick that
        // open answers.
        assertEquals(Patrioalsh1.class.getName(), shadowOf(editor).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        Jobs.answer(editor, Activity.RESULT_OK, "path", photo);
        return editor;
    }

    static Patrioalsa1 open() throws Exception
    {
        // Opens with a solid red photo.
        return open(Jobs.photo("red.png", RED).getPath());
    }

    static Bitmap shown(ImageView view)
    {
        // Assumes the view holds a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static Bitmap sticker(Patrioalsa1 editor, int i)
    {
        // Index i follows insertion order in the sticker list.
        return ((BitmapDrawable) editor.stickerView.stickers.get(i).drawable).getBitmap();
    }

    static void tap(Object screen, int id)
    {
        (screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id)).performClick();
    }

    /** Taps the cell at position in a grid of the dialog. */
    static void tapCell(Dialog dialog, int grid, int position)
    {
        // The cell is built straight from the adapter, not taken from the laid-out grid.
        GridView view = (GridView) dialog.findViewById(grid);
        // When the cell is a ViewGroup, its first child is the view that gets tapped.
        View cell = view.getAdapter().getView(position, null, view);
        (cell instanceof ViewGroup ? ((ViewGroup) cell).getChildAt(0) : cell).performClick();
    }

    static void slide(SeekBar bar, int progress)
    {
        bar.setProgress(progress);
        // Robolectric's setProgress does not call onStopTrackingTouch, so the test calls it to
        // finish the drag.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void firstPickFillsTheEditorAndGalleryReplacesThePhoto() throws Exception
    {
        Patrioalsa1 editor = open();
        // Tapping gallery later replaces both the main photo and its copies.
        assertEquals(RED, shown(editor.mainPhotoView).getPixel(5, 5));
        tap(editor, R.id.galleryclicker);
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("blue.png", BLUE).getPath());
        assertEquals(BLUE, shown(editor.mainPhotoView).getPixel(5, 5));
        assertEquals(BLUE, shown(editor.photoView3).getPixel(5, 5));
        tap(editor, R.id.galleryclicker);
        Jobs.answer(editor, Activity.RESULT_CANCELED);
        // A cancelled later pick keeps the editor open.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditor()
    {
        Patrioalsa1 editor = (Patrioalsa1) Jobs.fromHome(R.id.toolone);
        Jobs.answer(editor, Activity.RESULT_CANCELED);
        // Cancelling the very first pick finishes the editor.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void nestedBlurredCopiesAndTheBlurSlider() throws Exception
    {
        // Red on the left, blue from x = 120, so blur shows as blue leaking into red columns.
        Bitmap halves = Bitmap.createBitmap(240, 180, Bitmap.Config.ARGB_8888);
        halves.eraseColor(RED);
        Canvas canvas = new Canvas(halves);
        canvas.clipRect(120, 0, 240, 180);
        canvas.drawColor(BLUE);
        File file = new File(Environment.getExternalStorageDirectory(), "halves.png");
        halves.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        Patrioalsa1 editor = open(file.getPath());
        ImageView[] layers = {editor.photoView1, editor.photoView2, editor.photoView3, editor.photoView4, editor.photoView5, editor.mainPhotoView};
        for (int i = 0; i < layers.length; i++)
            assertEquals(editor.stickerView.getWidth() * (10 - i) / 10, layers[i].getWidth());
        for (int i = 1; i < 5; i++)
            assertSame(shown(editor.photoView1), shown(layers[i]));
        // The main view is not blurred: x = 112, eight columns from the edge, stays red, while the
        // copy's pixel there already holds some blue.
        assertEquals(RED, shown(editor.mainPhotoView).getPixel(112, 90));
        int blue25 = Color.blue(shown(editor.photoView1).getPixel(112, 90));
        tap(editor, R.id.tettureclick);
        SeekBar slider = (SeekBar) editor.findViewById(R.id.secoldskbars);
        slide(slider, 10);
        int blue10 = Color.blue(shown(editor.photoView5).getPixel(112, 90));
        // At 10 less blue reaches x = 112 than with the starting blur, but some still does.
        assertTrue(blue25 > blue10 && blue10 > 0);
        slide(slider, 0);
        // At 0 the copies are no longer blurred.
        assertEquals(RED, shown(editor.photoView1).getPixel(112, 90));
    }

    @Test
    public void maskShapesAndOutlineColour() throws Exception
    {
        Patrioalsa1 editor = open();
        tap(editor, R.id.shapeclicker);
        ((ViewGroup) editor.findViewById(R.id.liyerouter)).getChildAt(0).performClick();
        Bitmap masked = shown(editor.maskView);
        // The masked bitmap takes the width of the first shape resource.
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), ShapeApplication.shapeImageIds[0]).getWidth(), masked.getWidth());
        // Inside the shape the red photo shows; (165, 300) is transparent and (35, 300) is a white
        // outline.
        assertEquals(RED, masked.getPixel(300, 300));
        assertEquals(0, masked.getPixel(165, 300));
        assertEquals(0xffffff, masked.getPixel(35, 300) & 0xffffff);
        tap(editor, R.id.tettureclick);
        ((ViewGroup) editor.findViewById(R.id.lisechoriscal)).getChildAt(9).performClick();
        // Texture tile 9 recolours the outline to a mostly blue glow and leaves the photo inside
        // red.
        int glow = shown(editor.maskView).getPixel(35, 300);
        assertTrue(Color.alpha(glow) > 0 && Color.red(glow) < 64 && Color.blue(glow) > 200);
        assertEquals(RED, shown(editor.maskView).getPixel(300, 300));
    }

    @Test
    public void stickersFromTheSixCategories() throws Exception
    {
        Patrioalsa1 editor = open();
        tap(editor, R.id.stickerclick);
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] tabs = {R.id.emojistivkerphoto, R.id.snapstivkerphoto, R.id.lovestivkerphoto, R.id.flowerstivkerphoto, R.id.comicstivkerphoto, R.id.festivalstivkerphoto};
        int[][] sets = {EditorConstants.firstStickers, EditorConstants.secondStickers, EditorConstants.thirdStickers, EditorConstants.fourthStickers, EditorConstants.fifthStickers, EditorConstants.sixthStickers};
        GridView grid = (GridView) dialog.findViewById(R.id.stickergridview);
        for (int i = 0; i < tabs.length; i++)
        {
            // Every tab refills the same grid, so its adapter is read again after each tap.
            tap(dialog, tabs[i]);
            ImageView cell = (ImageView) grid.getAdapter().getView(2, null, grid).findViewById(R.id.stickersizephto);
            assertEquals(sets[i][2], shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
        // Tapping a cell of the last tab adds one sticker and closes the dialog.
        tapCell(dialog, R.id.stickergridview, 2);
        assertEquals(1, editor.stickerView.stickers.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textDialogMakesAStickerOfTheStyledText() throws Exception
    {
        Patrioalsa1 editor = open();
        tap(editor, R.id.textclicker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // fontPreview is the editor's text preview, changed by each choice in the dialog.
        Pataqiodlsh1 preview = editor.fontPreview;
        preview.setText("Hi");
        Object font = preview.getTypeface();
        tap(dialog, R.id.fontname);
        tapCell(dialog, R.id.fontgriview, 3);
        assertNotSame(font, preview.getTypeface());
        tap(dialog, R.id.colorname);
        // Colour cell 0 opens an alert picker; its positive button gives red.
        tapCell(dialog, R.id.colorgridview, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        assertEquals(RED, preview.getCurrentTextColor());
        tapCell(dialog, R.id.colorgridview, 9);
        // Cell 9 applies its colour directly.
        assertEquals(0xff2196f3, preview.getCurrentTextColor());
        tap(dialog, R.id.fontteture);
        tapCell(dialog, R.id.fntgricolornamsd, 7);
        // Cell 7 of the texture grid sets a plain colour background behind the text.
        assertEquals(0xff4caf50, ((ColorDrawable) preview.getBackground()).getColor());
        ((SeekBar) dialog.findViewById(R.id.skbaroplcitys)).setProgress(128);
        // The opacity slider acts as soon as progress changes: 128 becomes alpha 0x80 on the
        // background.
        assertEquals(0x804caf50, ((ColorDrawable) preview.getBackground()).getColor());
        tap(dialog, R.id.centerfont);
        // One tap of the alignment button leaves the text left-aligned.
        assertEquals(Gravity.LEFT, preview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        tap(dialog, R.id.donefpnt);
        assertFalse(dialog.isShowing());
        // The sticker's corner pixel is the half-transparent background, so the sticker carries
        // the preview's look.
        assertEquals(0x804caf50, sticker(editor, 0).getPixel(0, 0));
    }

    @Test
    public void lettersBecomeAStickerOfGlyphs() throws Exception
    {
        Patrioalsa1 editor = open();
        // This tap comes before the letters style button is used.
        tap(editor, R.id.diffrenttextphoto);
        tap(editor, R.id.fontabc2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = (EditText) dialog.findViewById(R.id.edttextnamer);
        input.setText("ab ");
        tap(dialog, R.id.buttonokays);
        // A trailing space is refused with a toast and the dialog stays open.
        assertEquals("Last space not allow", ShadowToast.getTextOfLatestToast());
        input.setText("ab");
        tap(dialog, R.id.buttonokays);
        Jobs.idle();
        assertFalse(dialog.isShowing());
        Bitmap glyph = BitmapFactory.decodeResource(editor.getResources(), R.drawable.styleabcdsec02);
        Bitmap letters = sticker(editor, 0);
        // The sticker is half the summed width of the space drawable and two glyphs of that width.
        assertEquals((BitmapFactory.decodeResource(editor.getResources(), R.drawable.fontfullspc).getWidth() + 2 * glyph.getWidth()) / 2, letters.getWidth());
        // The sticker is drawn at half size, so glyph row 48 lands on sticker row 24.
        assertEquals(glyph.getPixel(32, 48), letters.getPixel(letters.getWidth() - 16, 24));
        // digits and marks add no glyph
        tap(editor, R.id.fontabc2);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edttextnamer)).setText("a1b!");
        tap(dialog, R.id.buttonokays);
        Jobs.idle();
        assertEquals(letters.getWidth(), sticker(editor, 1).getWidth());
    }

    @Test
    public void textArtComesBackAsASticker() throws Exception
    {
        Patrioalsa1 editor = open();
        tap(editor, R.id.diffrenttextphoto);
        tap(editor, R.id.fontlinyeroutr);
        // The text art screen is started with request code 500.
        assertEquals(500, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Patrioalsr1 art = (Patrioalsr1) Jobs.next(editor);
        ((EditText) art.findViewById(R.id.edtarttext)).setText("ab");
        tap(art, R.id.btnartok);
        Jobs.answer(editor, shadowOf(art).getResultCode());
        // The sticker holds the shared static bitmap itself, not a copy.
        assertSame(TextConstants.textBitmap, sticker(editor, 0));
    }

    @Test
    public void effectResultReplacesThePhoto() throws Exception
    {
        Patrioalsa1 editor = open();
        tap(editor, R.id.effectclicke);
        Intent request = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(Patrioalsi1.class.getName(), request.getComponent().getClassName());
        // The effect screen gets the current photo's path in the inputpath extra.
        assertEquals(Jobs.photo("red.png", RED).getPath(), request.getStringExtra("inputpath"));
        Jobs.answer(editor, Activity.RESULT_OK, "savepath", Jobs.photo("effect.png", BLUE).getPath());
        // The savepath result replaces only the main photo; the blurred copies stay red.
        assertEquals(BLUE, shown(editor.mainPhotoView).getPixel(5, 5));
        assertEquals(RED, shown(editor.photoView1).getPixel(5, 5));
    }

    @Test
    public void saveWritesWhatIsOnScreenAndOpensShare() throws Exception
    {
        Patrioalsa1 editor = open();
        // A 40 × 20 blue bitmap is set before the text art result arrives, so it becomes the
        // sticker.
        TextConstants.textBitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        TextConstants.textBitmap.eraseColor(BLUE);
        tap(editor, R.id.fontlinyeroutr);
        Jobs.answer(editor, Activity.RESULT_OK);
        tap(editor, R.id.saveclicker);
        Jobs.idle();
        Bitmap png = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/" + AppState.fileName + ".png");
        // The saved image is as wide as the sticker view, so it records what is on screen.
        assertEquals(editor.stickerView.getWidth(), png.getWidth());
        // Blue at the centre is the text sticker and red at the left edge is the photo.
        assertEquals(BLUE, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        assertEquals(RED, png.getPixel(5, png.getHeight() / 2));
        assertEquals(Patrioalsg1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveBeforeTheEditorIsLaidOutWritesNothing()
    {
        // Only create runs, so the editor has no size when save is tapped.
        Patrioalsa1 editor = Robolectric.buildActivity(Patrioalsa1.class).create().get();
        tap(editor, R.id.saveclicker);
        Jobs.idle();
        // Without a size nothing is written, not even the dcim folder.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "dcim").exists());
    }
}

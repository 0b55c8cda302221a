/*
 * Robolectric tests for the editor opened from the home screen's R.id.toolfour button. It shows
 * the picked photo blurred over the screen, and lets textures, colours, stickers, styled text and
 * text art be laid over it. `open` writes a photo that is red on the left and blue on the right.
 * It checks that the picker was asked with request code 300, then answers it, so blur can be
 * measured as colour mixing near the middle. `requestTo` checks each outgoing request without
 * taking it off the queue. The text steps are shared through `addText`, so the text, refusal and
 * save tests all start from the same styled dialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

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
public class Patrioalsp1Test
{
    /** Opens the editor from the home and picks a photo: red on the left half, blue on the right. */
    private Patrioalsp1 open() throws Exception
    {
        File file = Jobs.photo("edge.png", Color.RED);
        // The plain red photo is decoded into a mutable ARGB_8888 copy, so blue can be painted
        // onto it.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        // Paints x 120..240 over the full 180 rows blue, leaving x 0..120 red.
        new Canvas(bitmap).drawRect(120, 0, 240, 180, blue);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Patrioalsp1 editor = (Patrioalsp1) Jobs.fromHome(R.id.toolfour);
        // The first thing the editor does is ask the photo picker for a result with request code
        // 300.
        assertEquals(300, requestTo(editor, Patrioalsh1.class));
        Jobs.answer(editor, Activity.RESULT_OK, "path", file.getPath());
        return editor;
    }

    private static int requestTo(Activity screen, Class<?> cls)
    {
        // Peeks rather than pops, so the later `Jobs.answer` can still reply to the same request.
        org.robolectric.shadows.ShadowActivity.IntentForResult sent = shadowOf(screen).peekNextStartedActivityForResult();
        assertEquals(cls.getName(), sent.intent.getComponent().getClassName());
        return sent.requestCode;
    }

    private static Bitmap shown(Patrioalsp1 editor)
    {
        return ((BitmapDrawable) editor.photoImageView.getDrawable()).getBitmap();
    }

    /** Taps the picture in the grid's cell at the position. */
    private static void tap(GridView grid, int position)
    {
        ((ViewGroup) grid.getAdapter().getView(position, null, grid)).getChildAt(0).performClick();
    }

    @Test
    public void firstPickShowsThePhotoBlurredAndCancellingItClosesTheEditor() throws Exception
    {
        Bitmap shown = shown(open());
        int w = shown.getWidth(), h = shown.getHeight();
        // Two columns from each edge the colours stay pure, because the blur does not reach that
        // far from the middle.
        assertEquals(Color.RED, shown.getPixel(2, h / 2));
        assertEquals(Color.BLUE, shown.getPixel(w - 3, h / 2));
        // Eight pixels either side of the middle, the blur has mixed the halves.
        assertNotEquals(Color.RED, shown.getPixel(w / 2 - 8, h / 2));
        assertNotEquals(Color.BLUE, shown.getPixel(w / 2 + 8, h / 2));

        // A second editor whose first pick is cancelled must finish.
        Activity second = Jobs.fromHome(R.id.toolfour);
        Jobs.answer(second, Activity.RESULT_CANCELED);
        assertTrue(second.isFinishing());
    }

    @Test
    public void galleryButtonPicksANewPhotoAndCancellingKeepsTheEditor() throws Exception
    {
        Patrioalsp1 editor = open();
        editor.findViewById(R.id.phtoogalery).performClick();
        // The gallery button reuses request code 300, so its answer goes through the same path as
        // the first pick.
        assertEquals(300, requestTo(editor, Patrioalsh1.class));
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("green.png", Color.GREEN).getPath());
        assertEquals(Color.GREEN, shown(editor).getPixel(5, 5));
        editor.findViewById(R.id.phtoogalery).performClick();
        Jobs.answer(editor, Activity.RESULT_CANCELED);
        // Cancelling a later pick keeps the editor, unlike the first pick.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void blurSliderSetsTheBlurWhenReleased() throws Exception
    {
        Patrioalsp1 editor = open();
        editor.findViewById(R.id.texturephoto).performClick();
        SeekBar slider = (SeekBar) editor.findViewById(R.id.secoldskbars);
        slider.setProgress(0);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        Bitmap sharp = shown(editor);
        // At 0 the shown bitmap has the same pixels as `AppState.backgroundBitmap`.
        assertTrue(sharp.sameAs(AppState.backgroundBitmap));
        int h = sharp.getHeight(), w = sharp.getWidth();
        slider.setProgress(5);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        Bitmap blurred = shown(editor);
        // At 5, twelve pixels left of the middle are still pure red and two pixels left have
        // changed, so the blur reach lies between 2 and 12 pixels.
        assertEquals(Color.RED, blurred.getPixel(w / 2 - 12, h / 2));
        assertNotEquals(sharp.getPixel(w / 2 - 2, h / 2), blurred.getPixel(w / 2 - 2, h / 2));
    }

    @Test
    public void textureStripSetsATextureAndColourStripAPlainColour() throws Exception
    {
        Patrioalsp1 editor = open();
        editor.findViewById(R.id.texturephoto).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.textureincluder).getVisibility());
        ((LinearLayout) editor.findViewById(R.id.lisechoriscal)).getChildAt(2).performClick();
        Bitmap texture = BitmapFactory.decodeResource(editor.getResources(), AppState.stickerTextures[2]);
        // Texture cell 2 shows exactly `AppState.stickerTextures[2]` with no blur, and the slider
        // goes back to 0.
        assertTrue(shown(editor).sameAs(texture));
        assertEquals(0, ((SeekBar) editor.findViewById(R.id.secoldskbars)).getProgress());

        editor.findViewById(R.id.shapephotos).performClick();
        // The shape button hides the texture strip.
        assertEquals(View.GONE, editor.findViewById(R.id.textureincluder).getVisibility());
        ((LinearLayout) editor.findViewById(R.id.liyerouter)).getChildAt(4).performClick();
        Bitmap plain = shown(editor);
        // A plain colour is drawn as a bitmap as wide as `AppState.screenWidth`, filled to its
        // bottom-right corner with `colors[4]`.
        assertEquals(AppState.screenWidth, plain.getWidth());
        assertEquals(EditorConstants.colors[4], plain.getPixel(plain.getWidth() - 1, plain.getHeight() - 1));
    }

    @Test
    public void eachCategoryButtonShowsItsStickersAndATapAddsOne() throws Exception
    {
        Patrioalsp1 editor = open();
        editor.findViewById(R.id.stickerphoto).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.stickergridview);
        int[] buttons = {R.id.emojistivkerphoto, R.id.snapstivkerphoto, R.id.lovestivkerphoto,
                R.id.flowerstivkerphoto, R.id.comicstivkerphoto, R.id.festivalstivkerphoto};
        int[][] sets = {EditorConstants.firstStickers, EditorConstants.secondStickers, EditorConstants.thirdStickers,
                EditorConstants.fourthStickers, EditorConstants.fifthStickers, EditorConstants.sixthStickers};
        for (int i = 0; i < 6; i++)
        {
            dialog.findViewById(buttons[i]).performClick();
            // Each category must fill the shared grid with its full sticker set, with that set's
            // second resource in cell 1.
            assertEquals(sets[i].length, grid.getAdapter().getCount());
            ImageView cell = (ImageView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.stickersizephto);
            assertEquals(sets[i][1], shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
        tap(grid, 1);
        // A tap adds one sticker and closes the dialog.
        assertEquals(1, editor.stickerView.stickers.size());
        assertFalse(dialog.isShowing());
    }

    /** The text dialog: typed text in a font, colour, background fill and opacity, left aligned, becomes a sticker. */
    private static Patrioalsp1 addText(Patrioalsp1 editor, String text)
    {
        editor.findViewById(R.id.fontphoto).performClick();
        Dialog dialog = editor.fontDialog;
        editor.fontNameView.setText(text);
        dialog.findViewById(R.id.fontname).performClick();
        // Picks font cell 2, text colour cell 3 and background cell 4. Opacity 100 becomes the
        // background alpha, and the alignment tap leaves left gravity.
        editor.fontGridView.getAdapter().getView(2, null, editor.fontGridView).performClick();
        dialog.findViewById(R.id.colorname).performClick();
        tap(editor.colorGridView, 3);
        dialog.findViewById(R.id.fontteture).performClick();
        tap(editor.colorNameGridView, 4);
        ((SeekBar) dialog.findViewById(R.id.skbaroplcitys)).setProgress(100);
        dialog.findViewById(R.id.centerfont).performClick();
        // Done adds the text as a sticker only when text is present. Otherwise the dialog stays
        // open.
        dialog.findViewById(R.id.donefpnt).performClick();
        return editor;
    }

    @Test
    public void textDialogTurnsTheStyledTextIntoASticker() throws Exception
    {
        Patrioalsp1 editor = addText(open(), "Hello");
        assertEquals(EditorConstants.colors[3], editor.fontNameView.getCurrentTextColor());
        int background = ((ColorDrawable) editor.fontNameView.getBackground()).getColor();
        // The background keeps the RGB of `colors[4]`, with the slider value 100 as its alpha.
        assertEquals(Color.argb(100, Color.red(EditorConstants.colors[4]), Color.green(EditorConstants.colors[4]), Color.blue(EditorConstants.colors[4])), background);
        assertEquals(Gravity.LEFT, editor.fontNameView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertNotEquals(android.graphics.Typeface.DEFAULT, editor.fontNameView.getTypeface());
        assertFalse(editor.fontDialog.isShowing());
        assertEquals(1, editor.stickerView.stickers.size());
    }

    @Test
    public void emptyTextIsRefusedAndTheSpecialColourCellsOpenThePicker() throws Exception
    {
        // With empty text, done shows a toast and the dialog stays open. The same dialog is then
        // used to test the picker cells.
        Patrioalsp1 editor = addText(open(), "");
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.fontDialog.isShowing());
        assertEquals(0, editor.stickerView.stickers.size());

        tap(editor.colorGridView, 0);
        // Colour cell 0 opens a colour picker, and accepting its default gives red text.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        assertEquals(Color.RED, editor.fontNameView.getCurrentTextColor());
        // Background cell 1 also opens the picker, while background cell 0 clears the background
        // to transparent at once.
        tap(editor.colorNameGridView, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        assertEquals(Color.RED, ((ColorDrawable) editor.fontNameView.getBackground()).getColor());
        tap(editor.colorNameGridView, 0);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.fontNameView.getBackground()).getColor());
    }

    @Test
    public void textArtComesBackAsASticker() throws Exception
    {
        Patrioalsp1 editor = open();
        editor.findViewById(R.id.fillterphoto).performClick();
        // Text art is asked for with request code 500.
        assertEquals(500, requestTo(editor, Patrioalsr1.class));
        Patrioalsr1 art = (Patrioalsr1) Jobs.next(editor);
        ((android.widget.EditText) art.findViewById(R.id.edtarttext)).setText("ab");
        art.findViewById(R.id.btnstyletwo).performClick();
        art.findViewById(R.id.btnartok).performClick();
        // Whatever result the art screen set is handed back to the editor as its reply.
        Jobs.answer(editor, shadowOf(art).getResultCode());
        assertEquals(1, editor.stickerView.stickers.size());
        // The sticker's bitmap matches the shared `TextConstants.textBitmap` pixel for pixel.
        assertTrue(((BitmapDrawable) editor.stickerView.stickers.get(0).drawable).getBitmap().sameAs(TextConstants.textBitmap));
    }

    @Test
    public void saveWritesWhatIsOnScreenAndOpensTheShareScreen() throws Exception
    {
        Patrioalsp1 editor = addText(open(), "Hi");
        editor.findViewById(R.id.stickerphoto).performClick();
        tap((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.stickergridview), 0);
        editor.findViewById(R.id.savephoto).performClick();
        Jobs.idle();
        File saved = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName + "/" + AppState.fileName + ".png");
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The sticker view is drawn into a fresh bitmap of its own size, and the PNG must match it
        // exactly, so saving captures the view as shown.
        Bitmap screen = Bitmap.createBitmap(editor.stickerView.getWidth(), editor.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.stickerView.draw(new Canvas(screen));
        assertTrue(png.sameAs(screen));
        // Red at the left edge and near the top-left corner shows the photo around the stickers.
        assertEquals(Color.RED, png.getPixel(2, png.getHeight() / 2));
        assertEquals(Color.RED, png.getPixel(20, 20));
        // At the centre the saved pixel differs from the photo's, because a sticker covers it
        // there.
        assertNotEquals(shown(editor).getPixel(png.getWidth() / 2, png.getHeight() / 2), png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Patrioalsg1.class.getName(), share.getComponent().getClassName());
        // Saving sets `AppConfig.useSelectedPath` to 2 and opens the share screen.
        assertEquals(2, AppConfig.useSelectedPath);
    }

    @Test
    public void saveBeforeTheCollageHasASizeSavesNothing() throws Exception
    {
        // Held tasks keep the editor's queued work from running until `Jobs.idle`.
        Jobs.holdTasks();
        // With `create()` only, there is no layout and the collage has zero size.
        Patrioalsp1 editor = Robolectric.buildActivity(Patrioalsp1.class).create().get();
        editor.findViewById(R.id.savephoto).performClick();
        Jobs.idle();
        assertFalse(new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName).exists());
        // Only the picker request from creation was started. The null after it shows that saving
        // started no share screen.
        assertEquals(Patrioalsh1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
    }
}

/*
 * Robolectric tests for the editor opened from the home screen's R.id.toolsix button. Each test
 * opens it through Jobs, answers the photo pick, then drives the editor's buttons, dialogs, slider
 * and sticker view. It then checks pixels of the resulting bitmaps, and because photos are
 * single-colour images, a pixel's colour shows which layer drew it. The helpers read the
 * background bitmap and the newest sticker's bitmap, and send synthetic touches. Tests also read
 * static fields such as TextConstants.textBitmap, AppState.fileName and AppConfig.folderName, and
 * one test writes TextConstants.textBitmap before the editor reads it.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class Pataqiodlst1Test
{
    /**
     * Opaque ARGB ints, so they compare directly with values returned by getPixel.
     */
    private static final int RED = 0xffff0000, BLUE = 0xff0000ff, GREEN = 0xff00ff00;

    /** Opens the editor from the home and answers its first pick with a photo of the colour. */
    private static Pataqiodlst1 open(int color) throws Exception
    {
        Pataqiodlst1 editor = (Pataqiodlst1) Jobs.fromHome(R.id.toolsix);
        // The file name is the colour's decimal value followed by .png, so each colour gets its
        // own file.
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo(color + ".png", color).getPath());
        return editor;
    }

    private static Bitmap background(Pataqiodlst1 editor)
    {
        // The cast assumes the background view holds a BitmapDrawable; a ClassCastException here
        // means it shows some other drawable.
        return ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap();
    }

    private static Bitmap top(Pataqiodlst1 editor)
    {
        java.util.List<Sticker> stickers = editor.stickerView.stickers;
        // Stickers are read from the end of the list, so this is the one added most recently; an
        // empty list throws.
        return ((BitmapDrawable) stickers.get(stickers.size() - 1).drawable).getBitmap();
    }

    private static void touch(StickerView view, int action, float x, float y)
    {
        // Down events get event time 0 and every other action 500 ms, so moves and ups come after
        // the down; the down time and meta state are both 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, action == MotionEvent.ACTION_DOWN ? 0 : 500, action, x, y, 0));
    }

    @Test
    public void cancelledFirstPickClosesTheEditorAndTheGalleryButtonChangesThePhoto() throws Exception
    {
        Pataqiodlst1 editor = (Pataqiodlst1) Jobs.fromHome(R.id.toolsix);
        Jobs.answer(editor, Activity.RESULT_CANCELED);
        // Cancelling the very first pick finishes the editor, because there is no photo to edit.
        assertTrue(editor.isFinishing());

        editor = open(RED);
        assertEquals(RED, background(editor).getPixel(120, 90));
        editor.findViewById(R.id.galleryclick).performClick();
        Jobs.answer(editor, Activity.RESULT_CANCELED);
        // Cancelling a later gallery pick leaves the editor open with its current photo.
        assertFalse(editor.isFinishing());
        editor.findViewById(R.id.galleryclick).performClick();
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("blue.png", BLUE).getPath());
        assertEquals(BLUE, background(editor).getPixel(120, 90));
    }

    @Test
    public void backgroundIsBlurredAndTheSliderSetsTheBlur() throws Exception
    {
        // The left 120 columns are red and the right 120 are blue, so any blur spreads blue across
        // the boundary at x = 120.
        int[] pixels = new int[240 * 180];
        for (int i = 0; i < pixels.length; i++)
            pixels[i] = i % 240 < 120 ? RED : BLUE;
        Bitmap photo = Bitmap.createBitmap(pixels, 240, 180, Bitmap.Config.ARGB_8888);
        File file = new File(Environment.getExternalStorageDirectory(), "halves.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file))
        {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Pataqiodlst1 editor = (Pataqiodlst1) Jobs.fromHome(R.id.toolsix);
        Jobs.answer(editor, Activity.RESULT_OK, "path", file.getPath());
        // With the default blur, blue reaches x = 115, five columns from the edge, while x = 80,
        // forty columns away, stays pure red.
        assertNotEquals(RED, background(editor).getPixel(115, 90));
        assertEquals(RED, background(editor).getPixel(80, 90));

        editor.findViewById(R.id.textureclick).performClick();
        SeekBar slider = (SeekBar) editor.findViewById(R.id.secoldskbars);
        slider.setProgress(0);
        // Robolectric's setProgress does not call onStopTrackingTouch, so the test calls it to
        // finish the drag.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(RED, background(editor).getPixel(115, 90));
        slider.setProgress(10);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // At 10, x = 115 is still mixed but x = 105, fifteen columns away, is pure red, so this
        // setting spreads colour fewer than fifteen columns.
        assertNotEquals(RED, background(editor).getPixel(115, 90));
        assertEquals(RED, background(editor).getPixel(105, 90));

        ((ViewGroup) editor.findViewById(R.id.lisechoriscal)).getChildAt(0).performClick();
        // Tapping the first texture tile sets the slider back to 0 and shows that texture
        // unblurred, so a pixel matches the decoded resource.
        assertEquals(0, slider.getProgress());
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), AppState.stickerTextures[0]).getPixel(64, 64), background(editor).getPixel(64, 64));
    }

    @Test
    public void addedPhotosBecomeBorderedStickersThatMoveAndScale() throws Exception
    {
        Pataqiodlst1 editor = open(RED);
        editor.findViewById(R.id.filterclick).performClick();
        Jobs.answer(editor, Activity.RESULT_CANCELED);
        assertFalse(editor.isFinishing());
        editor.findViewById(R.id.filterclick).performClick();
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("green.png", GREEN).getPath());
        // The second button's pick becomes a sticker instead of replacing the background.
        Bitmap sticker = top(editor);
        assertEquals(260, sticker.getWidth());
        // The sticker is 260 pixels wide with white at its corner and the photo's green in the
        // middle, which is a white border around the photo.
        assertEquals(Color.WHITE, sticker.getPixel(5, 5));
        assertEquals(GREEN, sticker.getPixel(130, 100));

        StickerView view = editor.stickerView;
        Sticker added = view.stickers.get(0);
        // map turns a point in the sticker's own pixels into view coordinates; (130, 100) is the
        // centre and (260, 200) the far corner.
        float[] centre = StickerView.map(added, 130, 100);
        touch(view, MotionEvent.ACTION_DOWN, centre[0], centre[1]);
        touch(view, MotionEvent.ACTION_MOVE, centre[0] + 30, centre[1] + 20);
        touch(view, MotionEvent.ACTION_UP, centre[0] + 30, centre[1] + 20);
        float[] moved = StickerView.map(added, 130, 100);
        // Dragging from the centre by (30, 20) moves the sticker by exactly that much, within half
        // a pixel.
        assertEquals(centre[0] + 30, moved[0], 0.5f);
        assertEquals(centre[1] + 20, moved[1], 0.5f);

        float[] corner = StickerView.map(added, 260, 200);
        touch(view, MotionEvent.ACTION_DOWN, corner[0], corner[1]);
        // The corner is dragged outward by its own offset from the centre, which doubles its
        // distance from the centre.
        touch(view, MotionEvent.ACTION_MOVE, corner[0] + (corner[0] - moved[0]), corner[1] + (corner[1] - moved[1]));
        touch(view, MotionEvent.ACTION_UP, corner[0] + (corner[0] - moved[0]), corner[1] + (corner[1] - moved[1]));
        float[] scaled = StickerView.map(added, 0, 0, 260, 0);
        // Before the drag the screen width was twice the corner's x offset from the centre;
        // doubling that distance doubles the scale, so the mapped width of the top edge should be
        // 2 × (2 × offset), within one pixel.
        assertEquals(2 * (corner[0] - moved[0]) * 2, scaled[2] - scaled[0], 1f);
    }

    @Test
    public void eachCategoryButtonShowsItsOwnStickers() throws Exception
    {
        Pataqiodlst1 editor = open(RED);
        int[] buttons = {R.id.emojistivkerphoto, R.id.snapstivkerphoto, R.id.lovestivkerphoto, R.id.flowerstivkerphoto, R.id.comicstivkerphoto, R.id.festivalstivkerphoto};
        int[][] sets = {EditorConstants.firstStickers, EditorConstants.secondStickers, EditorConstants.thirdStickers, EditorConstants.fourthStickers, EditorConstants.fifthStickers, EditorConstants.sixthStickers};
        for (int i = 0; i < 6; i++)
        {
            // The dialog is opened anew on each pass because picking a sticker closes it.
            editor.findViewById(R.id.stickerclickimg).performClick();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            dialog.findViewById(buttons[i]).performClick();
            GridView grid = (GridView) dialog.findViewById(R.id.stickergridview);
            assertEquals(sets[i].length, grid.getAdapter().getCount());
            // The stickersizephto view inside grid cell 2 is the tappable part of the cell.
            grid.getAdapter().getView(2, null, grid).findViewById(R.id.stickersizephto).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(i + 1, editor.stickerView.stickers.size());
            // Each tab adds a sticker built from the third resource of its own set, checked
            // through the drawable's source resource id.
            assertEquals(sets[i][2], shadowOf(editor.stickerView.stickers.get(i).drawable).getCreatedFromResId());
        }
    }

    @Test
    public void textDialogTurnsTheStyledTextIntoASticker() throws Exception
    {
        Pataqiodlst1 editor = open(RED);
        editor.findViewById(R.id.extraclicker).performClick();
        editor.textView.setText("Hi");
        Typeface before = editor.textView.getTypeface();
        // Font cell 1 gives a different typeface from the starting one.
        editor.fontButton.performClick();
        editor.fontGrid.getAdapter().getView(1, null, editor.fontGrid).performClick();
        assertNotEquals(before, editor.textView.getTypeface());
        editor.colorButton.performClick();
        ((ViewGroup) editor.colorGrid.getAdapter().getView(3, null, editor.colorGrid)).getChildAt(0).performClick();
        // Cell 3 of the colour grid sets black text.
        assertEquals(Color.BLACK, editor.textView.getCurrentTextColor());
        editor.textureButton.performClick();
        // The fill is taken from the same array position as the font-colour cell tapped next.
        int fill = EditorConstants.colors[2];
        ((ViewGroup) editor.fontColorGrid.getAdapter().getView(2, null, editor.fontColorGrid)).getChildAt(0).performClick();
        editor.centerButton.performClick();
        // One tap of the alignment button leaves the text left-aligned.
        assertEquals(Gravity.LEFT, editor.textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        ((SeekBar) editor.textEditDialog.findViewById(R.id.skbaroplcitys)).setProgress(128);
        // Setting the opacity slider to 128 is enough on its own, with no stop-tracking call.
        editor.doneButton.performClick();
        assertFalse(editor.textEditDialog.isShowing());
        Bitmap sticker = top(editor);
        // The corner pixel is the fill; masking with 0xffffff drops its alpha and OR-ing
        // 0x80000000 puts back alpha 128 from the slider.
        assertEquals(fill & 0xffffff | 0x80000000, sticker.getPixel(1, 1));
        int black = 0;
        for (int x = 0; x < sticker.getWidth(); x++)
            for (int y = 0; y < sticker.getHeight(); y++)
                if (sticker.getPixel(x, y) == Color.BLACK)
                    black++;
        // At least one pure black pixel shows that the black text was drawn onto the sticker.
        assertTrue(black > 0);
    }

    private static void letters(Pataqiodlst1 editor, int style, String text)
    {
        // Opens the letters dialog, picks a glyph style, types the text and confirms; idle lets
        // queued work finish so the sticker is in place before checks.
        editor.findViewById(R.id.fnttextclickernam).performClick();
        editor.findViewById(style).performClick();
        ((EditText) editor.textInputDialog.findViewById(R.id.edttextnamer)).setText(text);
        editor.textInputDialog.findViewById(R.id.buttonokays).performClick();
        Jobs.idle();
    }

    @Test
    public void lettersOfTheChosenSetBecomeASticker() throws Exception
    {
        Pataqiodlst1 editor = open(RED);
        letters(editor, R.id.fontabc2, "Hi");
        int width = 0;
        for (int id : new int[] {R.drawable.fontfullspc, R.drawable.styleabcdsec08, R.drawable.styleabcdsec09})
            width += BitmapFactory.decodeResource(editor.getResources(), id).getWidth();
        // The three drawables' widths are summed and halved; the new sticker must be exactly that
        // wide.
        assertEquals(width / 2, top(editor).getWidth());
        assertFalse(editor.textInputDialog.isShowing());
    }

    @Test
    public void textArtComesBackAsASticker() throws Exception
    {
        Pataqiodlst1 editor = open(RED);
        editor.findViewById(R.id.fontlinyeroutr).performClick();
        // The text art screen is a separate activity; its result code is passed back to the editor
        // by hand.
        Activity art = Jobs.next(editor);
        ((EditText) art.findViewById(R.id.edtarttext)).setText("ab");
        art.findViewById(R.id.btnstyletwo).performClick();
        art.findViewById(R.id.btnartok).performClick();
        Jobs.answer(editor, shadowOf(art).getResultCode());
        // The returned sticker has the same width as the shared static text bitmap.
        assertEquals(TextConstants.textBitmap.getWidth(), top(editor).getWidth());
    }

    @Test
    public void saveWritesTheCanvasAndOpensShare() throws Exception
    {
        Pataqiodlst1 editor = open(RED);
        editor.findViewById(R.id.filterclick).performClick();
        Jobs.answer(editor, Activity.RESULT_OK, "path", Jobs.photo("green.png", GREEN).getPath());
        // The static bitmap is set before the editor reads it: 200 × 20 and solid blue, so it can
        // be told apart from the red photo and green sticker.
        TextConstants.textBitmap = Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888);
        TextConstants.textBitmap.eraseColor(BLUE);
        editor.findViewById(R.id.fontlinyeroutr).performClick();
        // The result carries no extras; the sticker comes from the static bitmap.
        Jobs.answer(editor, Activity.RESULT_OK);
        editor.findViewById(R.id.svaephtooclicker).performClick();
        Jobs.idle();
        // The PNG is written under dcim/<folderName>/<fileName>.png in external storage.
        File saved = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName + "/" + AppState.fileName + ".png");
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // Top and left samples show the red photo, (160, 120) the green photo sticker and (160,
        // 160) the blue text sticker.
        assertEquals(RED, png.getPixel(160, 20));
        assertEquals(RED, png.getPixel(10, 60));
        assertEquals(GREEN, png.getPixel(160, 120));
        assertEquals(BLUE, png.getPixel(160, 160));
        // After writing the file the editor starts the share activity.
        assertEquals(Patrioalsg1.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickerEntriesOpenTheColourPickerOfTheirOwnGrid() throws Exception
    {
        Pataqiodlst1 editor = open(RED);
        editor.findViewById(R.id.extraclicker).performClick();
        // This colour value, when selected, opens an alert colour picker instead of being applied;
        // the positive button gives red.
        editor.onTextColorSelected(Color.parseColor("#123123"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        assertEquals(Color.RED, editor.textView.getCurrentTextColor());
        // Choosing a text colour does not set a plain colour background on the text.
        assertFalse(editor.textView.getBackground() instanceof android.graphics.drawable.ColorDrawable);
        editor.onTextBackgroundColorSelected(Color.parseColor("#f2f1f0"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        // The background grid's picker entry behaves the same and stores red in
        // textBackgroundColor.
        assertEquals(Color.RED, editor.textBackgroundColor);
        editor.onTextBackgroundColorSelected(Color.parseColor("#123123"));
        // The stored background reads 0 as soon as the picker entry is selected again, before the
        // new dialog is answered.
        assertEquals(0, editor.textBackgroundColor);
    }

    @Test
    public void lettersRefuseEmptyTextAndATrailingSpace() throws Exception
    {
        Pataqiodlst1 editor = open(RED);
        letters(editor, R.id.fontabc1, "");
        // Empty text is refused with a toast.
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        letters(editor, R.id.fontabc1, "Hi ");
        // A trailing space is refused too; the dialog stays open and no sticker is added.
        assertEquals("Last space not allow", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textInputDialog.isShowing());
        assertEquals(0, editor.stickerView.stickers.size());
        EditText field = (EditText) editor.textInputDialog.findViewById(R.id.edttextnamer);
        field.setText("Hi  ");
        // Two trailing spaces typed into the field clear it to an empty string.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void savingACanvasWithoutASizeSavesNothing()
    {
        // Only create runs, so the views have no size yet.
        Pataqiodlst1 editor = Robolectric.buildActivity(Pataqiodlst1.class).create().get();
        // Clears any activity started during create, so the null check below sees only what saving
        // starts.
        shadowOf(editor).getNextStartedActivity();
        editor.findViewById(R.id.svaephtooclicker).performClick();
        assertNull(shadowOf(editor).getNextStartedActivity());
        // No dcim folder means nothing was written.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName).exists());
    }
}

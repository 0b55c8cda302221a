/*
 * Runs the collage editing screen. It lays out a frame template, fills the template's slots with
 * photos picked in another activity, and lets the user add text, stickers, letter-image text and
 * textures before the composed view is captured and saved. Slot geometry comes from TextureValues.
 * mapToCanvas turns template points into canvas coordinates and also stores sclX and sclY, which
 * the path loops in addPicture and restoreFrameItems read right after. Taps on the collage view
 * come back through onSizeChanged and onResult, and results from other activities arrive in
 * onActivityResult, which hands file paths to loader tasks. selectedIndex, frameIndex and
 * stepCounter are shared by these paths: onSizeChanged sets the 1-based slot that addPicture
 * fills, and stepCounter decides whether saving is allowed.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.BlurHelper;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ColorAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FontAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Pataqiodlsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.StickerAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.StoragePaths;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextureAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.Pataqiodlsbbb1;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Serves as the click listener for its own buttons and as the callback target for the collage
 * view, the frame, sticker, font and color pickers, and many small listener classes. Those classes
 * receive this activity and call back into its package-private fields and methods.
 */
public class Qopitolasm1 extends Activity implements View.OnClickListener, FrameSelectListener, OnSizeChangedListener, OnResultListener {

    /**
     * Application folder under StoragePaths.appDir; onCreate creates it if it is missing.
     */
    private static File QuantumCr;
    Pataqiodlsh1 fontPreview;
    GridView fontGrid;
    FontAdapter textureAdapter;
    ColorAdapter colorAdapter;
    GridView colorGrid;
    TextureAdapter fontPathAdapter;
    GridView fontColorGrid;
    LinearLayout colorTextLayout;
    private SeekBar popSeekBar;
    /**
     * Background color picked for text. The "#123123" choice in onTextBackgroundColorSelected
     * stores Color.TRANSPARENT here.
     */
    int textBackgroundColor;
    SeekBar blurLevelSeekBar;
    private InterstitialAd globeInterstitialAd;
    private NativeExpressAdView adView;
    Bitmap cachedBitmap;
    boolean tempSaved;
    String tempPath;
    private Bitmap frameBitmap;
    /**
     * 1-based number of the slot being filled, set by onSizeChanged. addPicture and replacePicture
     * read row selectedIndex - 1, so the default 0 would index row -1.
     */
    private int selectedIndex;
    /**
     * Template geometry source. getPoints gives one anchor point per slot, and getPathPoints gives
     * each slot's outline as a list of points.
     */
    private TextureValues templateData;
    private LinearLayout textureLayout;
    private EditText textMsg;
    private String defualfntPth;
    private TextItem textSticker;
    /**
     * Chooses the preference key openColorPicker reads: "color_2" when true, "color_1" when false.
     * onClick sets it just before each openColorPicker call.
     */
    boolean isDirctSticker;
    private View texture_view_main_layout;
    private View extendedFace;
    private View gallerytopbo;
    private View sticker_main_layout;
    int pendingIndex;
    ImageItem selectedItem;
    private LinearLayout lastlntlayoutLink;
    private LinearLayout stickerStylePanel;
    /**
     * Horizontal scale from template to canvas, overwritten by every mapToCanvas call and read by
     * the path-building loops right after that call.
     */
    private float sclX;
    /**
     * Vertical counterpart of sclX, written and read in the same way.
     */
    private float sclY;
    /**
     * Screen size in pixels from getDisplaySize. It sets both the decode size for picked photos
     * and the input to the mapToCanvas scale.
     */
    private Point screenSize;
    /**
     * Doubles as a drawable resource id (loadScaledBitmap, setFrame) and as the key for
     * TextureValues geometry. 0 means no "frame" extra was passed, and then onCreate sets no frame
     * background.
     */
    private int frameIndex;
    /**
     * Drawable id of the texture under the collage. onCreate picks it at random, and
     * onFrameSelected decodes it again.
     */
    int backgroundSelectedIndex;
    private float density;
    private SeekBar popSeekBar1;
    /**
     * Tap information stored by onResult. replacePicture tests its x and y against a slot region.
     */
    private ItemInfo currentPhotoInfo;
    private int frameType;
    private Bitmap addPhotoBitmap;
    /**
     * Collage view that owns the photos, stickers and slot paths. Nearly every method here ends by
     * changing it and calling invalidate.
     */
    Qopitolasl1 collageView;
    Dialog cropDialog;
    Dialog textDialog;
    private View textcoloursMain;
    /**
     * Last glyph bitmap decoded by applyLetterStyle. It starts as the same resource as
     * combinedBitmap.
     */
    Bitmap globeBm;
    /**
     * Strip of letter glyphs. applyLetterStyle replaces it with a wider bitmap for each letter.
     */
    Bitmap combinedBitmap;
    ProgressDialog progressDialog;
    private Dialog stickerDialog;
    private GridView stickersGrids;
    StickerAdapter stickerAdapter;
    private ImageView emojisoptionratelove;
    private ImageView snaps_option;
    private ImageView posetlove;
    private ImageView emojisoptionflower;
    private ImageView comic_option;
    private ImageView emojisoptionday;
    Dialog keyboardDialog;
    ImageView keyboardIcon, fontIcon, colorIcon, textureIcon, centerIcon, doneIcon;
    /**
     * Glyph set used by applyLetterStyle, from 1 to 5. The five style buttons in onClick set it
     * before opening the text dialog.
     */
    private int fntStyle = 1;
    /**
     * Read position in TextConstants.text used by typeAllLetters. It keeps its value between
     * calls.
     */
    int charIndex = 0;
    int fontSelection = 1;
    /**
     * Font asset paths. onFontSelected passes such a path to Typeface.createFromAsset.
     */
    String[] fontPaths = {
            "fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf",
            "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
            "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf",
            "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
            "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf",
            "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
            "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    int backgroundIndex = 0;
    boolean isFontSelected = true;
    boolean directSticker = false;
    private ArrayList<TextItem> textItemsList = new ArrayList<>();
    /**
     * Photo counter that starts at 1. addPicture passes it to setPhotoCount and then increments
     * it, restoreFrameItems sets it to the placed count plus one, and the save branch of onClick
     * compares it with the collage's photo count.
     */
    private int stepCounter = 1;

    // Replaces the photo of the slot whose path contains the tapped point.
    void replacePicture(String filefullforms, Path gaddhayplasth, Object Object) {
        // Anchor points of the current frame. Row selectedIndex - 1 belongs to the slot chosen by
        // the last onSizeChanged.
        float[][] schemcorrds = templateData.getPoints(frameIndex);
        float xPoint = schemcorrds[selectedIndex - 1][0];
        float yPoint = schemcorrds[selectedIndex - 1][1];
        // The rectangle has zero width and height, so it marks only the template point.
        // mapToCanvas below turns it into canvas coordinates, while the new item keeps the
        // unmapped rectangle.
        RectF imageBounds = new RectF(xPoint - 0, yPoint - 0, xPoint + 0, yPoint + 0);
        // Decodes the picked file scaled to the screen size, so a large photo is not loaded at
        // full resolution.
        Bitmap photoBitmap2 = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, filefullforms);
        // Also refreshes sclX and sclY as a side effect of the mapping.
        RectF originalImageBounds = mapToCanvas(screenSize, imageBounds);
        Region region = new Region();
        RectF regionBounds = new RectF();
        // The region needs a clip rectangle, and the path's float bounds are cast to int for it.
        // Bounds of (10.7, 20.2, 300.9, 400.5) become the clip (10, 20, 300, 400).
        gaddhayplasth.computeBounds(regionBounds, true);
        region.setPath(gaddhayplasth, new Region((int) regionBounds.left, (int) regionBounds.top,
                (int) regionBounds.right, (int) regionBounds.bottom));
        // The test reads the tap stored by onResult and not i. A hit replaces the photo and leaves
        // the loop at once.
        for (int i = 0; i < schemcorrds.length; ++i) {
            if (region.contains((int) currentPhotoInfo.getX(), (int) currentPhotoInfo.getY())) {

                ImageItem photoComponent = new ImageItem(photoBitmap2, getResources());
                photoComponent.setBounds(imageBounds);
                // The tapped item is cast to ImageItem, so a non-ImageItem argument throws
                // ClassCastException. Its transform is reused so the replacement takes over the
                // old placement. When the old item has none, collageView.createPath derives one
                // from it.
                ElementPath elementPath = ((ImageItem) Object).getTransform();
                if (elementPath == null)
                    elementPath = collageView.createPath(Object);
                // The old item leaves the collage's photo list before the new item and its slot
                // path are added.
                collageView.getPhoto().remove(Object);
                photoComponent.setTag(filefullforms);
                photoComponent.setSticker(false);
                photoComponent.setHighlighted(false);
                collageView.addItem(photoComponent);
                // Pairs the new item with the slot outline in canvas coordinates, using the mapped
                // bounds from mapToCanvas.
                collageView.addPathItem(getBaseContext(), originalImageBounds, gaddhayplasth);
                // elementPath can still be null here if createPath returned null. In that case the
                // new item keeps its default transform.
                if (elementPath != null) {
                    photoComponent.setTransform(elementPath);
                }
                break;
            }
        }
    }


    /**
     * Appends one glyph image per ASCII letter to combinedBitmap. Upper and lower case share a
     * glyph, and fntStyle picks one of five resource sets whose suffix is the letter's place in
     * the alphabet (01 for A, 26 for Z). Other characters decode nothing and append nothing. A
     * letter met while fntStyle is outside 1 to 5 leaves globeBm unchanged, so the previous glyph,
     * or the starting resource from onCreate, is appended again.
     */
    @SuppressLint("NewApi")
    private void applyLetterStyle(char me) {
        char d = me;
        if (d == 'A' || d == 'a') {
            // Style numbers match the buttons in onClick: 1 for imfnamefont up to 5 for fntfive.
            if (fntStyle == 1) {

                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd01);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec01);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir01);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour01);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive01);
            }

        }
        if (d == 'B' || d == 'b') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd02);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec02);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir02);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour02);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive02);
            }
        }
        if (d == 'C' || d == 'c') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd03);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec03);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir03);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour03);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive03);
            }
        }
        if (d == 'D' || d == 'd') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd04);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec04);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir04);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour04);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive04);
            }
        }
        if (d == 'E' || d == 'e') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd05);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec05);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir05);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour05);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive05);
            }
        }
        if (d == 'F' || d == 'f') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd06);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec06);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir06);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour06);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive06);
            }
        }
        if (d == 'G' || d == 'g') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd07);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec07);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir07);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour07);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive07);
            }
        }
        if (d == 'H' || d == 'h') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd08);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec08);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir08);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour08);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive08);
            }
        }
        if (d == 'I' || d == 'i') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd09);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec09);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir09);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour09);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive09);
            }
        }
        if (d == 'J' || d == 'j') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd10);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec10);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir10);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour10);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive10);
            }
        }
        if (d == 'K' || d == 'k') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd11);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec11);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir11);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour11);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive11);
            }
        }
        if (d == 'L' || d == 'l') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd12);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec12);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir12);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour12);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive12);
            }
        }
        if (d == 'M' || d == 'm') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd13);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec13);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir13);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour13);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive13);
            }
        }
        if (d == 'N' || d == 'n') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd14);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec14);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir14);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour14);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive14);
            }
        }
        if (d == 'O' || d == 'o') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd15);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec15);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir15);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour15);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive15);
            }
        }
        if (d == 'P' || d == 'p') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd16);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec16);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir16);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour16);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive16);
            }
        }
        if (d == 'Q' || d == 'q') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd17);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec17);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir17);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour17);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive17);
            }
        }
        if (d == 'R' || d == 'r') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd18);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec18);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir18);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour18);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive18);
            }
        }
        if (d == 'S' || d == 's') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd19);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec19);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir19);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour19);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive19);
            }
        }
        if (d == 'T' || d == 't') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd20);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec20);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir20);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour20);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive20);
            }
        }
        if (d == 'U' || d == 'u') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd21);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec21);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir21);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour21);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive21);
            }
        }
        if (d == 'V' || d == 'v') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd22);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec22);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir22);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour22);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive22);
            }
        }
        if (d == 'W' || d == 'w') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd23);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec23);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir23);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour23);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive23);
            }
        }
        if (d == 'X' || d == 'x') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd24);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec24);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir24);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour24);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive24);
            }
        }
        if (d == 'Y' || d == 'y') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd25);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec25);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir25);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour25);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive25);
            }
        }
        // Last of the 26 letter blocks. Only the range checks below decide whether anything is
        // appended.
        if (d == 'Z' || d == 'z') {
            if (fntStyle == 1) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd26);
            } else if (fntStyle == 2) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec26);
            } else if (fntStyle == 3) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir26);
            } else if (fntStyle == 4) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour26);
            } else if (fntStyle == 5) {
                globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive26);
            }
        }
        // Each letter allocates a new bitmap that is wider by the glyph's width. A 100-px base
        // followed by three 80-px glyphs ends up 340 px wide.
        if ((d >= 'a' && d <= 'z') || (d >= 'A' && d <= 'Z')) {
            // Every letter allocates a new bitmap and drops the reference to the previous strip.
            // This method never resets the strip, so later letters keep extending the strip of
            // earlier ones.
            combinedBitmap = joinBitmaps(combinedBitmap, globeBm);
        }
    }

    // Adds the picked photo to the currently selected slot of the frame.
    void addPicture(String filefullforms) {
        // Same template lookup as replacePicture. The path points supply the slot's outline.
        float[][] schemcorrds = templateData.getPoints(frameIndex);
        float[][][] schempthcrds = TextureValues.getPathPoints(frameIndex);
        Path gaddhayplasth = new Path();
        float xPoint = schemcorrds[selectedIndex - 1][0];
        float yPoint = schemcorrds[selectedIndex - 1][1];
        // Zero-size rectangle at the slot's anchor point, kept in template coordinates on the item
        // and mapped for the path item.
        RectF imageBounds = new RectF(xPoint - 0, yPoint - 0, xPoint + 0, yPoint + 0);
        Bitmap photoBitmap2 = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, filefullforms);
        // Must run before the path loop below, because it sets the sclX and sclY that the loop
        // multiplies by.
        RectF originalImageBounds = mapToCanvas(screenSize, imageBounds);
        // Outline of the chosen slot, as one (x, y) pair per corner in template units.
        float[][] schemeallpoints = schempthcrds[selectedIndex - 1];
        boolean highPoint = true;
        // The first point starts the path with moveTo and every later point adds a lineTo. With
        // points (0,0), (100,0), (100,80), sclX 2, sclY 1.5 and canvas offset (10,20), the path
        // runs (10,20) to (210,20) to (210,140).
        for (int p = 0; p < schemeallpoints.length; ++p) {
            if (highPoint) {
                highPoint = false;
                gaddhayplasth.moveTo(schemeallpoints[p][0] * sclX + collageView.canvasBounds.left, schemeallpoints[p][1] * sclY + collageView.canvasBounds.top);
            } else {
                gaddhayplasth.lineTo(schemeallpoints[p][0] * sclX + collageView.canvasBounds.left, schemeallpoints[p][1] * sclY + collageView.canvasBounds.top);
            }
        }
        // The item is not a sticker, so onResult later offers the photo dialog for it instead of
        // the remove dialog.
        ImageItem photoComponent = new ImageItem(photoBitmap2, getResources());
        photoComponent.setBounds(imageBounds);
        photoComponent.setSticker(false);
        photoComponent.setTag(filefullforms);
        photoComponent.setHighlighted(false);
        // The item and its path item are added one right after the other, so the view receives
        // photo and outline as a pair.
        collageView.addItem(photoComponent);
        collageView.addPathItem(getBaseContext(), originalImageBounds, gaddhayplasth);
        // Selects the filled slot in the view, using the same 0-based index as the template rows.
        collageView.setSelected(selectedIndex - 1);
        // Passes the current count and then increments it. On the first fill, 1 is passed and
        // stepCounter becomes 2, which the save check in onClick compares with the collage's photo
        // count.
        collageView.setPhotoCount(stepCounter++);
    }

    /**
     * Returns whatever BlurHelper.blur produces for img, with x passed through unchanged.
     */
    public Bitmap applyEffect(Bitmap img, float x) {
        Bitmap blur = null;
        blur = BlurHelper.blur(this, img, x);
        return blur;
    }

    /**
     * Returns a random element of the array, using a new Random on each call. An empty array makes
     * nextInt(0) throw IllegalArgumentException.
     */
    public static int pickRandom(int[] array) {
        Random r = new Random();
        return array[r.nextInt(array.length)];
    }


    /**
     * Builds the editor. It sets the layout and the shared AppState flag, prepares the glyph
     * bitmaps and ads, creates the storage folders, and reads the frame from the intent. It then
     * wires the views, sets the frame background, initialises the collage view, and lays a random
     * masked and shadowed texture under it.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpolaiol1);
        // Shared flag read elsewhere in the app. It is set before any view work.
        AppState.isEditorOpen = true;
        // Both bitmaps start from the same resource. combinedBitmap is the base that letter
        // glyphs are appended to.
        globeBm = BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
        combinedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);

        // The interstitial is created and starts loading now, so showInterstitial can later show
        // it without waiting.
        globeInterstitialAd = new InterstitialAd(this);
        globeInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        globeInterstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitial();

        initializeNativeAd();
        this.templateData = new TextureValues();

        // mkdirs creates any missing parent folders too. Its boolean result is not checked.
        QuantumCr = new File(StoragePaths.appDir);
        if (!QuantumCr.exists()) {
            QuantumCr.mkdirs();
        }
        File tempFolder = new File(StoragePaths.tempPath);
        if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }

        this.gallerytopbo = findViewById(R.id.stleincluders);

        // Without a "frame" extra the editor keeps frame 0 and frameType 0. "type" is read only
        // when "frame" is present.
        frameIndex = 0;
        Bundle extras = this.getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            frameType = extras.getInt("type");
            frameIndex = extras.getInt("frame");
        }

        this.collageView = (Qopitolasl1) findViewById(R.id.viweforcollagefoto);
        this.collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Last color saved under "color_1", or the built-in default when nothing has been saved
        // yet.
        int color = prefs.getInt("color_1", 0xFFF31919);
        collageView.setDefaultColor(color);

        this.textcoloursMain = findViewById(R.id.linfordiffrenttext);
        this.textcoloursMain.setVisibility(View.GONE);


        // Range 0 to 50, starting at 10. MinSizeSeekListener receives the changes.
        popSeekBar1 = (SeekBar) findViewById(R.id.skbarname);
        popSeekBar1.setMax(50);
        popSeekBar1.setProgress(10);
        popSeekBar1.setOnSeekBarChangeListener(new MinSizeSeekListener(this));

        this.texture_view_main_layout = findViewById(R.id.linfortexture);
        this.sticker_main_layout = findViewById(R.id.linforsticker);

        stickerStylePanel = (LinearLayout) findViewById(R.id.linstickrerfntstyle);

        textureLayout = (LinearLayout) findViewById(R.id.texturebtnforlinyer);
        // The blur bar starts at 0, and onFrameSelected resets it to 0 again whenever the frame
        // changes.
        blurLevelSeekBar = (SeekBar) findViewById(R.id.textureblur);
        blurLevelSeekBar.setProgress(0);
        blurLevelSeekBar.setOnSeekBarChangeListener(new FilterSeekListener(this));
        populateTextureList();

        this.texture_view_main_layout.setVisibility(View.GONE);
        this.extendedFace = findViewById(R.id.btnforedtirtes);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Measures the screen once here. All later scaling uses this value.
        screenSize = getDisplaySize(display);

        // Placeholder bitmap that collageView.init receives for empty slots. It is decoded without
        // density scaling.
        Bitmap addBitmap = loadScaledBitmap(R.drawable.addphoto, false);
        addPhotoBitmap = addBitmap;


        // Frame 0 means no frame extra was given, so no frame bitmap is decoded. Otherwise the
        // frame index is decoded directly as a drawable id.
        if (frameIndex != 0) {
            frameBitmap = loadScaledBitmap(frameIndex, false);
            collageView.setBackground(frameBitmap);
            collageView.invalidate();
        }

        textMsg = (EditText) findViewById(R.id.edtiorename);


        addTextTofoto();


        // The list of text items starts empty for each new editor.
        textItemsList.clear();

        lastlntlayoutLink = (LinearLayout) findViewById(R.id.linfortexts);
        // INVISIBLE rather than GONE, so the panel keeps its layout space until onClick or
        // handleBack hides it fully.
        lastlntlayoutLink.setVisibility(View.INVISIBLE);

        // The view is initialised before drawableToMaskedBitmap below, which sizes its result from
        // collageView.getImage().
        collageView.init(frameIndex, addPhotoBitmap, screenSize);

        Resources r = getResources();
        // Density in pixels per dp. addTextSticker multiplies it by 35 to get the text size.
        density = r.getDisplayMetrics().density;


        // Random texture from AppState.textureIds. Two specific ids in that list are swapped for
        // stickertexture01 before use.
        backgroundSelectedIndex = pickRandom(AppState.textureIds);
        if (backgroundSelectedIndex == R.drawable.eiditoreoption12) {
            backgroundSelectedIndex = R.drawable.stickertexture01;
        } else if (backgroundSelectedIndex == R.drawable.gallerycroos) {
            backgroundSelectedIndex = R.drawable.stickertexture01;
        }
        // Both AppState fields point to the same bitmap object. onFrameSelected prefers
        // effectBitmap when it is non-null.
        AppState.backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundSelectedIndex);
        AppState.effectBitmap = AppState.backgroundBitmap;
        backgroundIndex = 0;
        blurLevelSeekBar.setProgress(0);
        // The texture is drawn at the collage image's size, pixels that are fully transparent in
        // the collage image are cleared, and blurShadow then adds a black blurred halo behind what
        // remains.
        collageView.setImages(blurShadow(drawableToMaskedBitmap(backgroundSelectedIndex)));

        collageView.invalidate();
        // Builds the frame choice list. The activity passed in receives onFrameSelected callbacks.
        TextureGridBuilder.buildGrid(this, (LinearLayout) findViewById(R.id.liyerouter), this, frameType);
    }

    /**
     * Hooks the main text field: MessageTextWatcher gets every edit, and FocusLostListener2 gets
     * focus changes.
     */
    private void addTextTofoto() {
        textMsg.addTextChangedListener(new MessageTextWatcher(this));
        textMsg.setOnFocusChangeListener(new FocusLostListener2(this));
    }

    /**
     * Hides the keyboard using textMsg's window token, so textMsg must already be attached to a
     * window.
     */
    final void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textMsg.getWindowToken(), 0);
    }

    /**
     * Rebuilds the texture strip from AppState.textureIds, one inflated preview per id, each with
     * the same kind of click listener.
     */
    @SuppressLint("InflateParams")
    private void populateTextureList() {

        // Removes the old previews so a repeated call does not double the list.
        if (textureLayout != null) {
            textureLayout.removeAllViews();
        }

        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Previews are added in the order of AppState.textureIds, so list position and array index
        // match.
        for (int pos = 0; pos < AppState.textureIds.length; pos++) {
            RelativeLayout itemLayout = (RelativeLayout) mInflater.inflate(R.layout.kpolaiod1, null);

            // Each item's view id is its position in AppState.textureIds, which lets the click
            // listener find the chosen preview.
            itemLayout.setId(pos);
            itemLayout.setOnClickListener(new ImageOptionClickListener(this));

            ImageView previewView = (ImageView) itemLayout.findViewById(R.id.photoimgview);
            previewView.setImageResource(AppState.textureIds[pos]);
            textureLayout.addView(itemLayout);
        }
    }


    // Draws the mask over the collage size and clears pixels that are transparent in the collage image.
    protected Bitmap maskToBitmap(BitmapDrawable mask) {

        // The collage image sets the output size and is the source of the transparency test.
        Bitmap output = collageView.getImage();
        Bitmap localBitmap = output;
        Rect mRec = new Rect(0, 0, localBitmap.getWidth(), localBitmap.getHeight());
        Bitmap result = Bitmap.createBitmap(mRec.width(), mRec.height(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(result);
        // Stretches the mask drawable to fill the whole collage size, whatever its own size.
        mask.setBounds(mRec);
        mask.draw(maskCanvas);
        // Two full-size int buffers are allocated. A 1000x1000 image needs two arrays of one
        // million ints each.
        int[] inputPixels = new int[mRec.width() * mRec.height()];
        int[] maskPixels = new int[inputPixels.length];
        localBitmap.getPixels(inputPixels, 0, mRec.width(), 0, 0, mRec.width(), mRec.height());
        result.getPixels(maskPixels, 0, mRec.width(), 0, 0, mRec.width(), mRec.height());
        int n = 0;
        // k holds the pixel count. A 2x2 collage with only its top-left pixel transparent clears
        // mask index 0 and keeps the other three.
        for (int k = inputPixels.length; n < k; n++) {
            // Exact match against 0, so only pixels whose four channels are all zero count. A
            // pixel with alpha 0 but some color bits set keeps its mask pixel.
            if (inputPixels[n] == Color.TRANSPARENT) {
                maskPixels[n] = Color.TRANSPARENT;
            }
        }

        result.setPixels(maskPixels, 0, mRec.width(), 0, 0, mRec.width(), mRec.height());
        return result;
    }

    /**
     * Same masking as maskToBitmap, but the mask is loaded from a drawable id. A resource that is
     * not a BitmapDrawable throws ClassCastException at the cast.
     */
    protected Bitmap drawableToMaskedBitmap(int drawableId) {
        Bitmap output = collageView.getImage();
        Bitmap localBitmap = output;
        Rect mRec = new Rect(0, 0, localBitmap.getWidth(), localBitmap.getHeight());
        BitmapDrawable mask = (BitmapDrawable) getResources().getDrawable(drawableId);
        Bitmap result = Bitmap.createBitmap(mRec.width(), mRec.height(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(result);
        mask.setBounds(mRec);
        mask.draw(maskCanvas);
        int[] inputPixels = new int[mRec.width() * mRec.height()];
        int[] maskPixels = new int[inputPixels.length];
        localBitmap.getPixels(inputPixels, 0, mRec.width(), 0, 0, mRec.width(), mRec.height());
        result.getPixels(maskPixels, 0, mRec.width(), 0, 0, mRec.width(), mRec.height());
        int n = 0;
        for (int k = inputPixels.length; n < k; n++) {
            if (inputPixels[n] == Color.TRANSPARENT) {
                maskPixels[n] = Color.TRANSPARENT;
            }
        }
        result.setPixels(maskPixels, 0, mRec.width(), 0, 0, mRec.width(), mRec.height());
        return result;
    }

    /**
     * Fills a Point with the display size. On devices whose Display lacks getSize, the
     * NoSuchMethodError is caught and the older getWidth and getHeight are used instead.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Decodes a resource as RGB_565, which has no alpha channel. The flag only switches density
     * scaling: false keeps the resource's pixel size, and true lets the decoder scale it for the
     * screen density.
     */
    private Bitmap loadScaledBitmap(int resId, boolean fitIntoScreen) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (fitIntoScreen) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * Opens the color picker with the last saved text or item color. The key is chosen by
     * isDirctSticker, and the third argument turns on the picker's alpha control.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        int openedColor = 0;

        if (isDirctSticker)
            openedColor = prefs.getInt("color_2", 0xFFF31919);
        else
            openedColor = prefs.getInt("color_1", 0xFFF31919);

        // The listener receives the same preferences object the initial color was read from.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, openedColor, true, new ColorPickerSaveListener(this, prefs));
        dialog.show();
    }

    /**
     * Handles a tap on a collage item. A non-sticker ImageItem gets the photo options dialog, and
     * any other item (stickers, text, other types) gets a yes/no remove dialog. A null item is
     * ignored.
     */
    @Override
    public void onResult(Object Object, ItemInfo temp, int result) {
        if (Object != null) {
            if (Object instanceof ImageItem && !((ImageItem) Object).isSticker()) {
                this.selectedItem = (ImageItem) Object;
                // This stores the tap position that replacePicture later tests against a slot's
                // region.
                currentPhotoInfo = temp;
                Dialog PhotoSelectDialog = new Dialog(this);
                PhotoSelectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // ColorDrawable(0) gives the dialog window a fully transparent background, so only
                // the layout's own artwork shows.
                PhotoSelectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                PhotoSelectDialog.setContentView(R.layout.kpolaiof1);
                // The dialog cannot be dismissed with back, so it closes only through its own
                // rows.
                PhotoSelectDialog.setCancelable(false);
                PhotoSelectDialog.show();

                LinearLayout applyeffectLlyt = (LinearLayout) PhotoSelectDialog.findViewById(R.id.effectbtnforlin);
                LinearLayout replaceLlyt = (LinearLayout) PhotoSelectDialog.findViewById(R.id.replacephotolins);
                LinearLayout cancelLlyt = (LinearLayout) PhotoSelectDialog.findViewById(R.id.canslephotolins);
                cancelLlyt.setOnClickListener(new CloseDialogListener(this, PhotoSelectDialog));
                LinearLayout flipLlyt = (LinearLayout) PhotoSelectDialog.findViewById(R.id.flipfotolins);
                // The flip row and the effect row both receive the tapped item, while the replace
                // row receives only the dialog.
                flipLlyt.setOnClickListener(new ApplyEffectListener(this, PhotoSelectDialog, Object));
                applyeffectLlyt.setOnClickListener(new OpenEditorListener(this, PhotoSelectDialog, Object));
                replaceLlyt.setOnClickListener(new OpenActivityListener(this, PhotoSelectDialog));
            } else {

                final Dialog removeDialog = new Dialog(this);

                removeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                removeDialog.setContentView(R.layout.kpoaqrtr1);
                removeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Touches outside do not close the remove dialog. Only its two buttons do.
                removeDialog.setCanceledOnTouchOutside(false);

                Button okButton = (Button) removeDialog.findViewById(R.id.yesbuttons);
                Button cancelButton = (Button) removeDialog.findViewById(R.id.nobuttons);

                okButton.setOnClickListener(new RemoveItemClickListener2(this, Object, removeDialog));

                cancelButton.setOnClickListener(new DismissDialogListener(this, removeDialog));


                removeDialog.show();
            }
        }
    }

    /**
     * Mirrors a bitmap. FlipDirection.Ubhais scales y by -1 and turns the image upside down,
     * FlipDirection.Aaadis scales x by -1 and mirrors it left to right, and any other value
     * returns the source object unchanged.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipDirection flipType) {
        Bitmap bitmap = source;
        Matrix matrix = new Matrix();
        if (flipType == FlipDirection.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (flipType == FlipDirection.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return source;
        }

        // Creates a new bitmap with filtering on. The source bitmap is left as it was.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return bitmap;
    }

    /**
     * Screen size from the current display metrics, as opposed to the Display-based value stored
     * in screenSize.
     */
    final Point getScreenSize() {
        DisplayMetrics mDisplayMetrics = getResources().getDisplayMetrics();
        return new Point(mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);
    }

    // Maps template coordinates onto the canvas and stores the scale factors used.
    public RectF mapToCanvas(Point point, RectF boxRect) {
        RectF rectf = new RectF();
        // The collage image's pixel size is the reference that the free screen area is compared
        // with.
        Bitmap canvasBitmap = collageView.getImage();
        float puX = point.x;
        float puY = point.y;
        int cvsHeight = canvasBitmap.getHeight() / 1;
        int cvsWidth = canvasBitmap.getWidth() / 1;
        // Free area is the screen size minus twice the canvas offset, which treats the margin as
        // equal on both sides. A 1080x1920 screen with offset (40, 200) gives 1000 by 1520.
        int cvsCtrY = (int) (puY - collageView.canvasBounds.top * 2.0f);
        int cvsCtrX = (int) (puX - collageView.canvasBounds.left * 2.0f);
        float sclY = 1.0f;
        // The scale is the free area over the collage image size. With the numbers above and a
        // 1000x1000 image, sclX is 1.0 and sclY is 1.52. A zero-height image gives an infinite or
        // NaN scale.
        sclY = cvsCtrY * 1.0f / cvsHeight * sclY;
        float sclX = 1.0f;
        sclX = cvsCtrX * 1.0f / cvsWidth * sclX;
        // These fields are kept on the activity because the path loops in addPicture and
        // restoreFrameItems read them after this returns. Each call overwrites the values from the
        // previous call.
        this.sclX = sclX;
        this.sclY = sclY;
        float left = boxRect.left;
        float right = boxRect.right;
        float top = boxRect.top;
        float bottom = boxRect.bottom;
        float asclX = sclX;
        float asclY = sclY;
        // Each edge is scaled and then shifted by the canvas offset. With sclX 1.0, sclY 1.52 and
        // offset (40, 200), a template point (100, 50) maps to (140, 276).
        rectf.set(left * asclX + collageView.canvasBounds.left, top * asclY + collageView.canvasBounds.top, right * asclX + collageView.canvasBounds.left, bottom * asclY + collageView.canvasBounds.top);
        return rectf;
    }

    /**
     * Receives the tapped slot number as i and stores it for addPicture. It closes the text and
     * edit panels, turns off editing and dragging, and opens the photo picker. The first parameter
     * is not read.
     */
    @Override
    public void onSizeChanged(int variable, int i) {
        this.selectedIndex = i;
        lastlntlayoutLink.setVisibility(View.GONE);
        extendedFace.setVisibility(View.GONE);
        collageView.setEditable(false);
        AppState.isDragEnabled = false;
        openPhotoPicker();
    }

    /**
     * Request code 100, which onActivityResult turns into a LoadImageTask for the returned path.
     */
    private void openPhotoPicker() {
        Intent openPicker = new Intent(this, Patrioalsh1.class);
        startActivityForResult(openPicker, 100);
    }

    /**
     * Back goes through handleBack, which closes one open panel per press before the activity is
     * allowed to finish.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Handler for a back button in the layout, which behaves the same as the system back key.
     */
    public void onClickBack(View view) {
        handleBack();
    }

    /**
     * Adds the text typed in textMsg as a text item centred on the screen. Empty text only shows a
     * toast and adds nothing.
     */
    public void addTextSticker() {

        collageView.setEditable(false);

        String userText = textMsg.getText().toString();

        if (TextUtils.isEmpty(userText)) {
            Toast.makeText(Qopitolasm1.this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int cx = screenSize.x / 2, cy = screenSize.y / 2;

            Resources r = getResources();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Text color comes from "color_2", the key the picker uses when isDirctSticker is
            // true.
            int color = prefs.getInt("color_2", 0xFFF31919);

            // 35 dp in pixels. With density 2.0 the size is 70.
            int txtSize = (int) (35 * density);
            textSticker = new TextItem(userText, defualfntPth, txtSize, color, formatColorHex(color), r, getBaseContext());

            textSticker.setHighlighted(true);
            textSticker.setShadow(true);
            collageView.addItem(textSticker);
            // The path item rectangle is built from the screen centre and the text size. On a
            // 1080x1920 screen with size 70 it is (400, 910, 640, 960).
            collageView.addPathItem(this, new RectF(cx - (txtSize * 2), cy - 50, cx + 100, cy), null);
            collageView.invalidate();
        }
    }

    /**
     * Removes the temp folder under the external DCIM directory, ignoring any failure, and
     * destroys the native ad before the superclass teardown.
     */
    @Override
    protected void onDestroy() {

        try {

            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");

        } catch (Exception e) {

        }

        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }


    // Re-places the existing photos into the slots of the given frame.
    private void restoreFrameItems(int frameIndexForSchem) {
        // Geometry of the newly chosen frame, read by slot index p.
        float[][] schemcorrds = templateData.getPoints(frameIndexForSchem);
        float[][][] schempathps = TextureValues.getPathPoints(frameIndexForSchem);

        // Snapshot of the photo list taken before clearSelection. The loop walks this snapshot
        // while the view is refilled.
        ArrayList<Object> objectItems = new ArrayList<Object>(collageView.getPhoto());
        collageView.clearSelection();
        int p = 0;
        for (Object item : objectItems) {
            // Stickers are skipped and do not use up a slot.
            if (item instanceof ImageItem) {
                if (!((ImageItem) item).isSticker()) {
                    ImageItem imageItem = (ImageItem) item;
                    // Photos beyond the new frame's slot count are not placed here. With four
                    // photos and a three-slot frame, the first three fill slots 0 to 2.
                    if (p < schempathps.length) {
                        float x1 = schemcorrds[p][0];
                        float y1 = schemcorrds[p][1];
                        RectF templateBounds = new RectF(x1 - 0, y1 - 0, x1 + 0, y1 + 0);
                        // Runs before the outline loop so that sclX and sclY match the new frame.
                        RectF targetBounds = mapToCanvas(screenSize, templateBounds);
                        Path rgnu = new Path();
                        boolean highPoint = true;
                        float[][] schempntsln = schempathps[p];

                        for (int x = 0; x < schempntsln.length; ++x) {
                            if (highPoint) {
                                highPoint = false;
                                rgnu.moveTo(schempntsln[x][0] * sclX + collageView.canvasBounds.left, schempntsln[x][1] * sclY + collageView.canvasBounds.top);
                            } else {
                                rgnu.lineTo(schempntsln[x][0] * sclX + collageView.canvasBounds.left, schempntsln[x][1] * sclY + collageView.canvasBounds.top);
                            }
                        }

                        // The existing item keeps its bitmap and transform. Only its bounds and
                        // its pairing with a new outline change.
                        imageItem.setBounds(targetBounds);
                        imageItem.setHighlighted(false);
                        collageView.addItem(imageItem);
                        collageView.addPathItem(getBaseContext(), targetBounds, rgnu);
                        collageView.setSelected(p);
                        collageView.invalidate();
                        p++;
                    }
                }
            }
        }
        // With three photos placed, stepCounter becomes 4, the same value three addPicture calls
        // would leave.
        stepCounter = p + 1;
    }

    /**
     * Closes the first visible panel in a fixed order: text, edit, text styles, texture, sticker,
     * sticker style, gallery. Only when none is showing does back reach the superclass and finish
     * the activity.
     */
    private void handleBack() {
        collageView.setEditable(false);
        collageView.setEditable(false);

        if (lastlntlayoutLink.isShown()) {
            lastlntlayoutLink.setVisibility(View.GONE);
        } else if (extendedFace.isShown()) {
            extendedFace.setVisibility(View.GONE);
        } else if (textcoloursMain.isShown()) {
            textcoloursMain.setVisibility(View.GONE);
        } else if (texture_view_main_layout.isShown()) {
            texture_view_main_layout.setVisibility(View.GONE);
        } else if (sticker_main_layout.isShown()) {
            sticker_main_layout.setVisibility(View.GONE);
        } else if (stickerStylePanel.isShown()) {
            stickerStylePanel.setVisibility(View.GONE);
        } else if (gallerytopbo.isShown()) {
            gallerytopbo.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Formats the int as uppercase hex with at least six digits. An opaque color keeps its alpha
     * byte, so 0xFF00FF00 gives "#FF00FF00", while 0x0000FF gives "#0000FF".
     */
    private String formatColorHex(int c) {
        String rgb = "#";
        rgb += String.format("%06X", c);
        return rgb;
    }

    /**
     * Same decode rules as loadScaledBitmap. onFrameSelected uses it for the frame bitmap.
     */
    private Bitmap loadScaledBitmapCopy(int resId, boolean fitIntoScreen) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (fitIntoScreen) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * Renders a view into a new ARGB bitmap. An unmeasured view is first measured with no size
     * limits and laid out at the origin, and a measured view is drawn at its current size. A zero
     * width or height makes createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureView(View v) {
        Bitmap b;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return b;
    }

    @SuppressLint("NewApi")
    public void showCropDialog() {
        // Full-screen dialog, so the crop area can be as wide as the screen.
        cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        cropDialog.setContentView(R.layout.kpolaioi1);
        RelativeLayout cropLayout = (RelativeLayout) cropDialog.findViewById(R.id.relativecutomer);
        Pataqiodlsbbb1 cropView = (Pataqiodlsbbb1) cropDialog.findViewById(R.id.cropviwer);
        // The crop area is a square as wide as the screen. It shows AppState.cropBitmap,
        // which case 300 in onActivityResult sets first.
        cropLayout.getLayoutParams().width = AppState.screenWidth;
        cropLayout.getLayoutParams().height = AppState.screenWidth;
        cropView.setImageBitmap(AppState.cropBitmap);
        // EmptyViewListener receives the crop view's touch callbacks.
        cropView.setOnTouchImageViewListener(new EmptyViewListener(this));
        Button saveButton = (Button) cropDialog.findViewById(R.id.savebtncrop);
        // The save listener receives the whole crop container, so it acts on what that layout
        // shows.
        saveButton.setOnClickListener(new ApplyLayoutClickListener(this, cropLayout));
        Button rotateButton = (Button) cropDialog.findViewById(R.id.rottatecrops);
        // The rotate listener works on the crop view directly.
        rotateButton.setOnClickListener(new RotateClickListener(this, cropView));
        cropDialog.show();
    }

    /**
     * Routes results by request code. Any result other than RESULT_OK only marks this activity as
     * cancelled, and request codes not listed below are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean bitmapChanged = true;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Result of openPhotoPicker. The picked path is loaded off the main thread by
                // LoadImageTask.
                case 100:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        new LoadImageTask(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                case 101:
                    // A missing extras bundle throws a NullPointerException here, which the catch
                    // prints and ignores.
                    try {
                        String savePath = data.getExtras().getString("savepath");
                        if (savePath != null) {
                            new LoadFileTask(this, savePath).execute(new String[]{savePath});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        // The edited file's path is handed to LoadStoredPictureTask together with
                        // this activity.
                        String editedPath = data.getStringExtra("path");
                        if (editedPath != null) {
                            new LoadStoredPictureTask(this, editedPath).execute(new String[]{editedPath});
                        }
                    }
                    break;
                case 200:
                    // Reads the "bitmapchanged" flag when an extras bundle is present.
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                // The bitmap is stored first because showCropDialog reads
                // AppState.cropBitmap.
                case 300:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        AppState.cropBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                        showCropDialog();
                    }
                    break;
                case 500:
                    try {
                        collageView.setEditable(false);
                        // Wraps the shared TextConstants.textBitmap as a borderless sticker, sized
                        // against the collage image, in the same way onStickerSelected adds
                        // stickers.
                        ImageItem textImageItem = new ImageItem(TextConstants.textBitmap, getResources());
                        collageView.addItem(textImageItem);
                        textImageItem.setBorderVisible(false);
                        textImageItem.setSticker(true);
                        int[] dimensions = {collageView.getImage().getWidth(), collageView.getImage().getHeight()};
                        collageView.addItemWithSize(this, true, dimensions);
                        collageView.invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Dispatches every button by view id. Most toggles show their own panel and hide the others,
     * and showing a panel whose content is edited in a dialog opens that dialog instead.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View view) {
        // Opening the edit panel turns on item editing and hides the other panels. Closing it
        // turns editing off again.
        if (view.getId() == R.id.extragalles) {
            if (extendedFace.isShown()) {
                collageView.setEditable(false);
                extendedFace.setVisibility(View.GONE);
            } else {
                collageView.setEditable(true);
                this.lastlntlayoutLink.setVisibility(View.GONE);
                textcoloursMain.setVisibility(View.GONE);
                texture_view_main_layout.setVisibility(View.GONE);
                sticker_main_layout.setVisibility(View.GONE);
                stickerStylePanel.setVisibility(View.GONE);
                gallerytopbo.setVisibility(View.GONE);
                extendedFace.setVisibility(View.VISIBLE);
                Animation animationflwo = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup);
                extendedFace.startAnimation(animationflwo);

            }

        } else if (view.getId() == R.id.diffrenttextphoto) {
            if (textcoloursMain.getVisibility() == View.VISIBLE) {
                textcoloursMain.setVisibility(View.GONE);
            } else {
                Animation animationflwo = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup);
                textcoloursMain.startAnimation(animationflwo);

                // The text-style panel resets AppState.isTextMode before it appears.
                AppState.isTextMode = false;
                texture_view_main_layout.setVisibility(View.GONE);
                extendedFace.setVisibility(View.GONE);
                gallerytopbo.setVisibility(View.GONE);
                sticker_main_layout.setVisibility(View.GONE);
                textcoloursMain.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.stickerfoto) {
            collageView.setEditable(false);
            if (sticker_main_layout.getVisibility() == View.VISIBLE) {

                sticker_main_layout.setVisibility(View.GONE);

            } else {
                this.lastlntlayoutLink.setVisibility(View.GONE);
                textcoloursMain.setVisibility(View.GONE);
                stickerStylePanel.setVisibility(View.GONE);
                texture_view_main_layout.setVisibility(View.GONE);
                extendedFace.setVisibility(View.GONE);
                gallerytopbo.setVisibility(View.GONE);
                // The sticker choice opens as a dialog, so sticker_main_layout itself is not made
                // visible here.
                showStickerDialog();
            }


        } else if (view.getId() == R.id.emmojisticker) {
            sticker_main_layout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.photogallerylik) {
            collageView.setEditable(false);
            if (gallerytopbo.getVisibility() == View.VISIBLE) {
                gallerytopbo.setVisibility(View.GONE);
            } else {
                this.lastlntlayoutLink.setVisibility(View.GONE);
                stickerStylePanel.setVisibility(View.GONE);
                textcoloursMain.setVisibility(View.GONE);
                texture_view_main_layout.setVisibility(View.GONE);
                extendedFace.setVisibility(View.GONE);
                sticker_main_layout.setVisibility(View.GONE);
                gallerytopbo.setVisibility(View.VISIBLE);
                Animation animationflwo = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup);
                gallerytopbo.startAnimation(animationflwo);

            }

        } else if (view.getId() == R.id.teturephtoo) {
            collageView.setEditable(false);
            if (texture_view_main_layout.getVisibility() == View.VISIBLE) {
                texture_view_main_layout.setVisibility(View.GONE);
            } else {
                Animation animationflwo = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup);
                texture_view_main_layout.startAnimation(animationflwo);
                this.lastlntlayoutLink.setVisibility(View.GONE);
                sticker_main_layout.setVisibility(View.GONE);
                textcoloursMain.setVisibility(View.GONE);
                stickerStylePanel.setVisibility(View.GONE);
                gallerytopbo.setVisibility(View.GONE);
                texture_view_main_layout.setVisibility(View.VISIBLE);
                extendedFace.setVisibility(View.GONE);

            }

        } else if (view.getId() == R.id.imgviewtexturedone) {
            texture_view_main_layout.setVisibility(View.GONE);

        } else if (view.getId() == R.id.edittextphoto) {
            collageView.setEditable(false);
            if (lastlntlayoutLink.getVisibility() == View.VISIBLE) {
                lastlntlayoutLink.setVisibility(View.GONE);
            } else {
                stickerStylePanel.setVisibility(View.GONE);
                texture_view_main_layout.setVisibility(View.GONE);
                sticker_main_layout.setVisibility(View.GONE);
                textcoloursMain.setVisibility(View.GONE);
                gallerytopbo.setVisibility(View.GONE);
                extendedFace.setVisibility(View.GONE);
                showFontDialog();
            }
        } else if (view.getId() == R.id.nameedit5) {
            // Rotate and flip act on the selected item, so editing is switched on first.
            collageView.setEditable(true);
            collageView.rotateSelected();

        } else if (view.getId() == R.id.nameedit7) {
            collageView.setEditable(true);
            collageView.flipSelected();
        } else if (view.getId() == R.id.nameedit9) {
            collageView.setEditable(false);
            if (extendedFace.isShown()) {
                extendedFace.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.nameedit1) {
            // The size seek bar stays in the layout, switching between VISIBLE and INVISIBLE.
            collageView.setEditable(true);
            if (popSeekBar1.isShown()) {
                popSeekBar1.setVisibility(View.INVISIBLE);
            } else {
                popSeekBar1.setVisibility(View.VISIBLE);
            }

        } else if (view.getId() == R.id.nameedit3) {
            // The edit panel's color button works on "color_1", and the text color button below
            // works on "color_2".
            collageView.setEditable(true);
            isDirctSticker = false;
            openColorPicker();
        } else if (view.getId() == R.id.donefonte) {
            // The text is added first. Afterwards the input panel slides away and the sticker
            // style panel shows for the new item.
            addTextSticker();
            this.lastlntlayoutLink.setVisibility(View.INVISIBLE);
            this.lastlntlayoutLink.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.updown));
            stickerStylePanel.setVisibility(View.VISIBLE);
        }
        else if (view.getId() == R.id.clolrname) {
            collageView.setEditable(false);
            isDirctSticker = true;
            openColorPicker();

        }
        else if (view.getId() == R.id.doneimgtexts) {
            stickerStylePanel.setVisibility(View.GONE);
        }
        else if (view.getId() == R.id.savefoto) {

            try {
                // Saving is allowed only once the counter has passed the collage's photo count.
                // Each photo added through addPicture moves the counter up.
                if (stepCounter > collageView.getPhotoCount()) {
                    Bitmap saveBitMap = null;
                    // Draws the collage view into a bitmap. The progress dialog opens before the
                    // save task starts, and the task receives this activity.
                    saveBitMap = captureCollage();
                    if (saveBitMap != null) {
                        progressDialog = new ProgressDialog(Qopitolasm1.this, ProgressDialog.THEME_HOLO_DARK);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Save Photo Collage...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        saveCollage(saveBitMap);
                    } else {
                        Toast.makeText(Qopitolasm1.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(Qopitolasm1.this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.imfnamefont) {
            // Each of the five style buttons fixes fntStyle before showTextInputDialog opens, so
            // the glyph set is chosen before the text is typed.
            fntStyle = 1;
            AppState.isTextMode = false;
            texture_view_main_layout.setVisibility(View.GONE);
            extendedFace.setVisibility(View.GONE);
            gallerytopbo.setVisibility(View.GONE);
            sticker_main_layout.setVisibility(View.GONE);
            textcoloursMain.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.secondfnt) {
            fntStyle = 2;
            AppState.isTextMode = false;
            texture_view_main_layout.setVisibility(View.GONE);
            extendedFace.setVisibility(View.GONE);
            gallerytopbo.setVisibility(View.GONE);
            sticker_main_layout.setVisibility(View.GONE);
            textcoloursMain.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.thirdfnt) {
            fntStyle = 3;
            AppState.isTextMode = false;
            texture_view_main_layout.setVisibility(View.GONE);
            extendedFace.setVisibility(View.GONE);
            sticker_main_layout.setVisibility(View.GONE);
            gallerytopbo.setVisibility(View.GONE);
            textcoloursMain.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.fourfnt) {
            fntStyle = 4;
            AppState.isTextMode = false;
            texture_view_main_layout.setVisibility(View.GONE);
            extendedFace.setVisibility(View.GONE);
            gallerytopbo.setVisibility(View.GONE);
            sticker_main_layout.setVisibility(View.GONE);
            textcoloursMain.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.fntfive) {
            fntStyle = 5;
            AppState.isTextMode = false;
            texture_view_main_layout.setVisibility(View.GONE);
            sticker_main_layout.setVisibility(View.GONE);
            extendedFace.setVisibility(View.GONE);
            gallerytopbo.setVisibility(View.GONE);
            textcoloursMain.setVisibility(View.GONE);
            showTextInputDialog();
        }

    }

    /**
     * The native ad is paused before the superclass pause and resumed after the superclass resume.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Loads the native ad only when AppState reports a network. Without one, the ad view's height
     * is set to 0 to collapse it. Any exception, such as a missing view, is swallowed so onCreate
     * continues.
     */
    private void initializeNativeAd() {
        try {
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the interstitial advertisement if loaded, otherwise loads it
     */
    final void showInterstitial() {
        if (globeInterstitialAd != null && globeInterstitialAd.isLoaded()) {
            globeInterstitialAd.show();
        } else
            loadInterstitial();
    }

    /**
     * Loads interstitial advertisement
     */
    final void loadInterstitial() {
        // Does nothing if an ad is already loaded. The builder sets the child-directed tag twice
        // with the same value.
        if (!globeInterstitialAd.isLoaded()) {
            AdRequest msgAdRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
                    .tagForChildDirectedTreatment(true)
                    .build();

            globeInterstitialAd.loadAd(msgAdRequest);
        }
    }


    /**
     * Returns a bitmap the size of the input. It holds a black, blurred copy of the input's alpha,
     * drawn at the offset extractAlpha reports, with the input drawn unchanged on top, so the
     * shadow shows only where the blur reaches beyond opaque pixels.
     */
    public Bitmap blurShadow(Bitmap Image) {

        Paint localPaint = null;
        Paint objPaint = null;
        Canvas localCanvas = null;
        Bitmap result = null;
        Bitmap earsAlphaImage = null;
        int[] position = new int[2];
        float radius = 15;

        result = Bitmap.createBitmap(Image.getWidth(), Image.getHeight(),
                Bitmap.Config.ARGB_8888);
        localCanvas = new Canvas(result);


        // Clears the new bitmap so the area outside the shadow stays fully transparent.
        localCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        localPaint = new Paint();
        // SOLID blur keeps the opaque area solid and adds a blurred fringe of radius 15 around it.
        localPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID));


        // The blur enlarges the alpha bitmap, and position receives the offset (usually negative)
        // at which it lines up with the input.
        earsAlphaImage = Image.extractAlpha(localPaint, position);


        objPaint = new Paint();
        objPaint.setColor(Color.BLACK);

        // Part of the halo drawn at a negative offset falls outside the result and is clipped.
        localCanvas.drawBitmap(earsAlphaImage, position[0], position[1], objPaint);

        // The alpha bitmap is recycled once drawn, because it is needed only for this draw.
        earsAlphaImage.recycle();
        localCanvas.drawBitmap(Image, 0, 0, null);

        return result;
    }

    /**
     * Opens the full-screen text styling dialog with its preview, font and color grids and opacity
     * bar, and forces the soft keyboard open. onTextColorSelected, onTextBackgroundColorSelected
     * and onFontSelected write to fontPreview and popSeekBar, which are assigned here, so this
     * dialog must have opened before those callbacks run.
     */
    private void showFontDialog() {
        keyboardDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        keyboardDialog.setContentView(R.layout.kpoaqrth1);
        keyboardDialog.setCancelable(true);
        keyboardDialog.setCanceledOnTouchOutside(true);
        keyboardDialog.show();

        RelativeLayout relativeLayout = (RelativeLayout) keyboardDialog.findViewById(R.id.gridtextname);
        // The grid area takes half of AppState.screenHeight.
        relativeLayout.getLayoutParams().height = AppState.screenHeight / 2;

        keyboardIcon = (ImageView) keyboardDialog.findViewById(R.id.kybord);
        fontIcon = (ImageView) keyboardDialog.findViewById(R.id.fontname);
        colorIcon = (ImageView) keyboardDialog.findViewById(R.id.colorname);
        textureIcon = (ImageView) keyboardDialog.findViewById(R.id.fontteture);
        centerIcon = (ImageView) keyboardDialog.findViewById(R.id.centerfont);
        doneIcon = (ImageView) keyboardDialog.findViewById(R.id.donefpnt);

        fontPreview = (Pataqiodlsh1) keyboardDialog.findViewById(R.id.fontnamedialog);

        fontGrid = (GridView) keyboardDialog.findViewById(R.id.fontgriview);
        colorGrid = (GridView) keyboardDialog.findViewById(R.id.colorgridview);
        fontColorGrid = (GridView) keyboardDialog.findViewById(R.id.fntgricolornamsd);

        colorTextLayout = (LinearLayout) keyboardDialog.findViewById(R.id.colortextview);
        popSeekBar = (SeekBar) keyboardDialog.findViewById(R.id.skbaroplcitys);

        fontPreview.setGravity(Gravity.CENTER);

        // The opacity bar's listener handles background alpha changes.
        // onTextBackgroundColorSelected resets the bar to 255 after each color choice.
        popSeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
        doneIcon.setOnClickListener(new ApplyTextClickListener(this));
        textureIcon.setOnClickListener(new FontTabClickListener2(this));
        centerIcon.setOnClickListener(new GravityToggleClickListener(this));
        colorIcon.setOnClickListener(new ListTabClickListener(this));
        fontIcon.setOnClickListener(new ColorTabClickListener(this));
        keyboardIcon.setOnClickListener(new KeyboardToggleClickListener(this));

        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    /**
     * Opens the full-screen sticker chooser. The grid starts with EditorConstants.stickers, each
     * category icon gets its own listener, and a picked sticker comes back through
     * onStickerSelected.
     */
    private void showStickerDialog() {

        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        stickerDialog.setContentView(R.layout.kpolaiox1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickersGrids = (GridView) stickerDialog.findViewById(R.id.stickergridview);

        // The adapter receives this activity as its callback target, which is how
        // onStickerSelected is reached.
        stickerAdapter = new StickerAdapter(this, R.layout.kpoaqrte1, EditorConstants.stickers, this);
        stickersGrids.setAdapter(stickerAdapter);

        emojisoptionratelove = (ImageView) stickerDialog.findViewById(R.id.emojistivkerphoto);
        snaps_option = (ImageView) stickerDialog.findViewById(R.id.snapstivkerphoto);
        posetlove = (ImageView) stickerDialog.findViewById(R.id.lovestivkerphoto);
        emojisoptionflower = (ImageView) stickerDialog.findViewById(R.id.flowerstivkerphoto);
        comic_option = (ImageView) stickerDialog.findViewById(R.id.comicstivkerphoto);
        emojisoptionday = (ImageView) stickerDialog.findViewById(R.id.festivalstivkerphoto);

        emojisoptionratelove.setOnClickListener(new OptionAClickListener(this));
        snaps_option.setOnClickListener(new OptionBClickListener(this));
        posetlove.setOnClickListener(new OptionCClickListener(this));
        emojisoptionflower.setOnClickListener(new OptionDClickListener(this));
        comic_option.setOnClickListener(new OptionEClickListener(this));
        emojisoptionday.setOnClickListener(new OptionFClickListener(this));

        stickerDialog.show();
    }

    /**
     * Same rendering steps as captureView: measure and lay out an unmeasured view, or draw a
     * laid-out view at its size.
     */
    public static Bitmap captureViewFull(View v) {
        Bitmap b;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return b;
    }


    /**
     * Static form of hideSoftKeyboard that works with any context and view.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    private void saveCollage(Bitmap saveCollage) {

        // SaveImageTask2 receives this activity twice, as context and as owner, plus the captured
        // bitmap.
        new SaveImageTask2(this, this, saveCollage).execute();
    }


    /**
     * Draws the collage view as it currently looks, at its on-screen size, into a new ARGB bitmap.
     * A view not yet laid out has size 0, and createBitmap then throws.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        collageView.draw(canvas);
        return bitmap;
    }

    /**
     * Switches to a different frame and re-masks the background for it. Picking the current frame
     * does nothing.
     */
    @Override
    public void onFrameSelected(int frame) {

        if (this.frameIndex != frame) {
            this.frameIndex = frame;
            // The frame is set first, because maskToBitmap below sizes its mask from
            // collageView.getImage().
            collageView.setFrame(loadScaledBitmapCopy(this.frameIndex, false), this.frameIndex);
            AppState.backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundSelectedIndex);
            // A texture effect stored in AppState.effectBitmap is preferred. The freshly decoded
            // backgroundBitmap is used only when effectBitmap is null.
            if (AppState.effectBitmap != null) {
                collageView.setImages(blurShadow(maskToBitmap(new BitmapDrawable(getResources(), AppState.effectBitmap))));
            } else {
                backgroundIndex = 0;
                collageView.setImages(blurShadow(maskToBitmap(new BitmapDrawable(getResources(), AppState.backgroundBitmap))));
            }

            // Blur resets to 0 because the background is rebuilt without blur.
            blurLevelSeekBar.setProgress(0);
            // Existing photos move into the new frame's slots after the background is in place,
            // and stepCounter is recomputed.
            restoreFrameItems(this.frameIndex);
            collageView.invalidate();
        }
    }

    @Override
    public void onTextureSelected(int index) {
    }

    /**
     * With directSticker set, the selected item's image is swapped for the sticker. Otherwise the
     * sticker is added as a new borderless item sized against the collage image, and the chooser
     * closes.
     */
    @Override
    public void onStickerSelected(int sticker) {
        if (directSticker) {
            collageView.replaceSelected(sticker);
        } else {

            // The sticker id is a drawable resource decoded at its default density scaling.
            ImageItem imageItem = new ImageItem(BitmapFactory.decodeResource(getResources(), sticker), getResources());
            collageView.addItem(imageItem);
            imageItem.setBorderVisible(false);
            imageItem.setSticker(true);

            int[] dimensions = {collageView.getImage().getWidth(), collageView.getImage().getHeight()};
            collageView.addItemWithSize(this, true, dimensions);

            // The chooser is dismissed only for a new sticker, so in replace mode stickerDialog is
            // never read.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        collageView.invalidate();
    }


    @Override
    public void onTextColorSelected(int color) {
        // A color equal to "#123123" is not applied. It opens a custom picker that starts at red
        // instead.
        if (Color.parseColor("#123123") == color) {

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this));
            dialog.show();

        } else {
            fontPreview.setTextColor(color);
        }
    }

    @Override
    public void onTextBackgroundColorSelected(int color) {
        // "#f2f1f0" opens a custom picker, "#123123" sets a transparent background, and any other
        // color is applied and stored in textBackgroundColor.
        if (Color.parseColor("#f2f1f0") == color) {

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;
            fontPreview.setBackgroundColor(Color.TRANSPARENT);

        } else {
            textBackgroundColor = color;
            fontPreview.setBackgroundColor(color);

        }


        // Resets the opacity bar to full after each choice, so a new background starts opaque.
        popSeekBar.setProgress(255);

    }


    @Override
    public void onFontSelected(Object item) {
        // item.toString() must be an asset path such as an entry of fontPaths. createFromAsset
        // throws RuntimeException when the asset is missing.
        Typeface typeface = Typeface.createFromAsset(getAssets(), item.toString());
        fontPreview.setTypeface(typeface);
    }

    /**
     * Appends a glyph for each non-whitespace character of TextConstants.text by calling
     * applyLetterStyle. The loop counts n but reads at charIndex, which this method never resets,
     * so charIndex must be 0 before each pass over new text. For "Hi yo" it appends H, i, y and o,
     * and charIndex ends at 5.
     */
    final void typeAllLetters() {


        for (int n = 0; n < TextConstants.text.length(); n++) {

            if (!Character.isWhitespace(TextConstants.text.charAt(charIndex))) {
                applyLetterStyle(TextConstants.text.charAt(charIndex));
                charIndex++;
                // Logs the new position under an empty tag.
                Log.i("", "position=" + charIndex);
            } else charIndex++;
        }
    }

    /**
     * Opens the text entry dialog for letter-image text. DoubleSpaceWatcher watches the input,
     * cancel closes the dialog, and OK passes the entered text to TextSubmitClickListener2.
     */
    @SuppressLint("NewApi")
    public void showTextInputDialog() {
        textDialog = new Dialog(this);

        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        textDialog.setContentView(R.layout.kpoaqrtn1);

        Button cancels = (Button) textDialog.findViewById(R.id.btncancles);
        final EditText edtTextnamer = (EditText) textDialog.findViewById(R.id.edttextnamer);

        // The watcher receives the EditText itself, so it can change the text as it is typed.
        edtTextnamer.addTextChangedListener(new DoubleSpaceWatcher(this, edtTextnamer));

        cancels.setOnClickListener(new DismissDialogClickListener3(this));

        Button okButtons = (Button) textDialog.findViewById(R.id.buttonokays);

        okButtons.setOnClickListener(new TextSubmitClickListener2(this, edtTextnamer));

        textDialog.show();

    }

    /**
     * Scales a bitmap to exactly newWidth by newHeight, ignoring aspect ratio, and recycles the
     * input, so callers must not use it afterwards. A 200x100 bitmap resized to 100x100 uses
     * scales 0.5 and 1.0.
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // filter false gives nearest-neighbour sampling.
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();
        return resizedBitmap;
    }

    public Bitmap joinBitmaps(Bitmap b1, Bitmap b2) {
        // The output is as wide as both inputs together and as tall as the taller of the two. A
        // 120x80 b1 joined with a 60x100 b2 gives 180x100. The shorter one leaves a transparent
        // band below it.
        Bitmap output = Bitmap.createBitmap(b1.getWidth() + b2.getWidth(), Math.max(b1.getHeight(), b2.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // b1 sits at the top left and b2 starts at x = b1's width. Both are aligned to the top
        // edge.
        canvas.drawBitmap(b1, 0, 0, null);
        canvas.drawBitmap(b2, b1.getWidth(), 0, null);
        return output;
    }

    /**
     * Cuts the input after the last occurrence of the last word's final character, which drops
     * trailing spaces: "hello world  " gives "hello world". An empty or all-space input makes the
     * index lookup throw.
     */
    public static String trimToLastWord(String input) {
        String[] words = input.split(" ");
        String lastWord = words[words.length - 1];
        // lastIndexOf searches the whole string, so the cut lands at the final word's last letter
        // when no space follows it.
        int lastLetterPosition = input.lastIndexOf(lastWord.charAt(lastWord.length() - 1));
        return input.substring(0, lastLetterPosition + 1);
    }

}

/*
 * Runs the collage editor screen, where a shaped frame in a Qowestlasj1 view has its cells filled
 * with picked photos and gains a texture background, stickers, text and letter-image strips before
 * it is saved. onCreate loads the frame, masks a random texture to the view's image and adds a
 * shadow. A tapped cell reaches onSizeChanged, which records the 1-based slot and opens the picker
 * with request 100; onActivityResult passes the returned path to a background load task.
 * addPhotoToCell and restoreFramePaths call mapRectToCanvas first, because it sets scaleX and
 * scaleY, which scale each cell's shape points. nextPathIndex counts filled cells, and saving is
 * allowed once it exceeds the view's slot count.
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
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff.Mode;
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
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
 * Serves as its own click listener and as the frame, texture, sticker and font choice listener.
 * onCreate registers it with the collage view as both the tap listener and the button listener, so
 * cell taps and item taps arrive in onSizeChanged and onResult.
 */
public class Qowestlask1 extends Activity implements View.OnClickListener,
        FrameSelectListener, OnSizeChangedListener, OnResultListener {
    LinearLayout colorTextLayout;
    ColorAdapter colorAdapter;
    /**
     * The collage canvas found in onCreate. Most methods here read its image size, its frameBounds
     * offsets or its item list, so it must be set before any of them run.
     */
    Qowestlasj1 collageView;
    Dialog cropDialog, fontDialog, textDialog;
    private LinearLayout textOptionsLayout;
    private View fontPanel;
    private View texturepanel, frameTextPanel, galleryPanel,
            stickerPanel;
    /**
     * The frame's drawable resource id, where 0 means no frame was passed in. The same id is used
     * to decode the frame bitmap and as the key for FrameData.getCenters and
     * FrameData.getPathPoints, so the two always describe the same layout.
     */
    private int frameId;
    /**
     * 1-based cell number stored by onSizeChanged. addPhotoToCell and replacePhotoInCell subtract
     * one to index the centre and shape arrays. A value of 0 would index -1 and throw
     * ArrayIndexOutOfBoundsException.
     */
    private int selectedFrameIndex;
    /**
     * Supplies cell centres per frame id through getCenters. The shape outlines come from the
     * static FrameData.getPathPoints.
     */
    private FrameData frameLayoutData;
    private Bitmap frameBitmap;
    /**
     * Display size in pixels, read once in onCreate through getDisplaySize. It bounds photo
     * decoding and is the screen size given to mapRectToCanvas.
     */
    private Point screenSize;
    private int photoType;
    private Bitmap addPhotoBitmap;
    private LinearLayout styleOptionsLayout;
    private EditText textInput;
    private SeekBar sizeSeekBar;
    private LinearLayout textureLayout;
    /**
     * The tap details saved by onResult for a photo item. replacePhotoInCell reads its x and y to
     * test whether the tap lies inside the cell outline.
     */
    private ItemInfo touchedItem;
    ImageItem selectedSticker;
    /**
     * Font path handed to each TextItem built in addTextSticker. It is null until something
     * assigns it.
     */
    private String textFontPath;
    private TextItem textSticker;
    Pataqiodlsh1 fontNameView;
    private float displayDensity;

    /**
     * Letter-image set from 1 to 5. The five font buttons in onClick set it, and loadLetterBitmap
     * reads it to choose which resource family to decode.
     */
    private int fontStyleIndex = 1;
    /**
     * Scale from frame-image pixels to view pixels on each axis. Only mapRectToCanvas writes
     * these, and the shape-point loops that follow it read them.
     */
    private float scaleX, scaleY;
    private Dialog stickerDialog;
    private GridView stickerGridView;
    StickerAdapter stickerGridAdapter;
    private ImageView emojiButton, snapButton, loveButton,
            flowerButton, comicButton, festivalButton;
    ImageView keyboardButton, fontNameButton, colorNameButton,
            fontTextureButton, centerFontButton, doneFontButton;
    ProgressDialog progressDialog;
    GridView colorGridView, fontColorGridView;
    GridView fontGridView;
    FontAdapter fontAdapter;
    TextureAdapter textureAdapter;
    /**
     * pickingTextColor selects the preference key used by openColorPicker: true uses color_2, the
     * text colour that addTextSticker reads, and false uses color_1, the frame colour that
     * onCreate passes to setFrameColor.
     */
    boolean pickingTextColor, saveSucceeded;
    String savedPath;
    /**
     * currentIndex is the read position in TextConstants.text and is kept between renderCharacters
     * calls. currentBackgroundRes is the texture resource picked in onCreate, and onFrameSelected
     * decodes it again.
     */
    int currentIndex = 0, currentBackgroundRes, fontSizeStep = 1;
    int textPanelIndex;
    SeekBar textureBlurSeekBar;
    private InterstitialAd interstitialAd;
    /**
     * Background colour last chosen for the font preview. It is set to 0 when the sentinel colour
     * in onTextBackgroundColorSelected is picked.
     */
    int textBackgroundColor;
    /**
     * renderedBitmap is the letter strip that loadLetterBitmap extends one letter at a time. Both
     * it and letterBitmapA start from the same fontfullspc resource in onCreate.
     */
    Bitmap sourceBitmap, renderedBitmap;
    /**
     * The letter image decoded most recently. loadLetterBitmap replaces it for a–z in a known
     * style; otherwise it keeps its previous value.
     */
    Bitmap letterBitmapA;
    /**
     * Asset-relative paths of 38 font files in numbered order. Each string is relative to the
     * assets folder, which is the form Typeface.createFromAsset expects.
     */
    String[] fontPaths = {
            "fonts/hellofont1.ttf",
            "fonts/hellofont2.otf",
            "fonts/hellofont3.TTF",
            "fonts/hellofont4.otf",
            "fonts/hellofont5.ttf",
            "fonts/hellofont6.otf",
            "fonts/hellofont7.TTF",
            "fonts/hellofont8.ttf",
            "fonts/hellofont9.ttf",
            "fonts/hellofont10.ttf",
            "fonts/hellofont11.otf",
            "fonts/hellofont12.ttf",
            "fonts/hellofont13.ttf",
            "fonts/hellofont14.otf",
            "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf",
            "fonts/hellofont17.ttf",
            "fonts/hellofont18.otf",
            "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf",
            "fonts/hellofont21.ttf",
            "fonts/hellofont22.ttf",
            "fonts/hellofont23.ttf",
            "fonts/hellofont24.ttf",
            "fonts/hellofont25.otf",
            "fonts/hellofont26.ttf",
            "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf",
            "fonts/hellofont29.otf",
            "fonts/hellofont30.otf",
            "fonts/hellofont31.ttf",
            "fonts/hellofont32.ttf",
            "fonts/hellofont33.otf",
            "fonts/hellofont34.otf",
            "fonts/hellofont35.ttf",
            "fonts/hellofont36.ttf",
            "fonts/hellofont37.ttf",
            "fonts/hellofont38.ttf"
    };
    private NativeExpressAdView nativeAdView;
    int fontIndex = 0;

    /**
     * When cropMode is true, onStickerSelected applies the chosen resource as a mask on the
     * collage instead of adding a sticker item.
     */
    boolean drawEnabled = true, cropMode = false;
    private SeekBar opacitySeekBar;
    /**
     * Cleared in onCreate before the frame is initialised.
     */
    private ArrayList photoList = new ArrayList();
    /**
     * Starts at 1 and rises by one per photo added through addPhotoToCell. The save check compares
     * it with the slot count.
     */
    private int nextPathIndex = 1;
    /**
     * Static, so it is shared by all instances of this activity. onCreate creates the directory
     * from StoragePaths.tempPath if it does not exist.
     */
    private static File tempDir;

    public Qowestlask1() {
        photoList = new ArrayList();
        drawEnabled = true;
        cropMode = false;
    }

    /**
     * Swaps the photo in the tapped cell for the image at imagePath. The new item takes the old
     * item's ElementPath, so the cell keeps the old placement instead of the default fit. The
     * parameter touchedItem is the item being removed; this.touchedItem is the ItemInfo saved by
     * onResult and supplies the tap point. Unlike addPhotoToCell, it does not change
     * nextPathIndex.
     */
    void replacePhotoInCell(String imagePath, Path path, Object touchedItem) {
        float[][] framePoints = this.frameLayoutData.getCenters(frameId);
        float left = framePoints[this.selectedFrameIndex - 1][0];
        float top = framePoints[this.selectedFrameIndex - 1][1];
        // A zero-size rectangle at the cell centre. For a centre of (150, 200) it is RectF(150,
        // 200, 150, 200), which mapRectToCanvas then turns into a single point in view
        // coordinates.
        RectF boundingBox = new RectF(left - 0.0f, top - 0.0f,
                left + 0.0f,
                top + 0.0f);
        // Decodes the photo scaled to fit the screen size, which limits memory use for large
        // camera images.
        Bitmap textBitmap = BitmapLoader.loadScaledBitmap(this, this.screenSize.x, this.screenSize.y, true,
                null, imagePath);
        // Besides mapping the rectangle, this call refreshes scaleX and scaleY.
        RectF drawRect = mapRectToCanvas(this.screenSize, boundingBox);
        Region pathRegion = new Region();
        RectF pathBounds = new RectF();
        // Region.setPath needs a clip region. Using the path's own bounds keeps the whole outline,
        // so the contains test below matches exactly the points inside the cell shape.
        path.computeBounds(pathBounds, true);
        pathRegion.setPath(path,
                new Region((int) pathBounds.left, (int) pathBounds.top,
                        (int) pathBounds.right, (int) pathBounds.bottom));
        int i = 0;
        while (i < framePoints.length) {
            // The test does not depend on i. If the tap lies inside the path, the first pass does
            // the replacement and returns; otherwise every pass fails and the collage is left as
            // it was.
            if (pathRegion.contains((int) this.touchedItem.getX(),
                    (int) this.touchedItem.getY())) {
                ImageItem imageItem = new ImageItem(textBitmap, getResources());
                imageItem.setBounds(boundingBox);
                // The parameter must be an ImageItem or this cast throws ClassCastException. When
                // the item holds no transform, the view's stored path for it is used instead.
                ElementPath old = ((ImageItem) touchedItem).getTransform();
                if (old == null) {
                    old = this.collageView.findPath(touchedItem);
                }
                // The old item is removed before the new one is added, so the photo list does not
                // briefly hold two photos for one cell.
                this.collageView.getPhoto().remove(touchedItem);
                imageItem.setTag(imagePath);
                imageItem.setSticker(false);
                imageItem.setHighlighted(false);
                this.collageView.addItem(imageItem);
                this.collageView.placeLastItem(getBaseContext(),
                        drawRect, path);
                // Applied after placeLastItem so that it replaces the placement placeLastItem just
                // gave the new item.
                if (old != null) {
                    imageItem.setTransform(old);
                }
                return;
            }
            i++;
        }
    }

    /**
     * Puts the photo at imagePath into the cell numbered selectedFrameIndex. It builds the cell
     * outline as a Path in view coordinates, adds a non-sticker ImageItem clipped to that path,
     * records the 0-based slot and raises the filled-cell counter used by the save check. Each
     * call adds a new item, so picking a photo twice for the same cell adds a second item.
     */
    void addPhotoToCell(String imagePath) {
        float[][] positions = this.frameLayoutData.getCenters(frameId);
        // shapes[n] is the list of outline points for cell n, given in frame-image pixels.
        float[][][] shapes = FrameData.getPathPoints(frameId);
        Path path = new Path();
        float left = positions[this.selectedFrameIndex - 1][0];
        float top = positions[this.selectedFrameIndex - 1][1];
        RectF boundingBox = new RectF(left - 0.0f, top - 0.0f,
                left + 0.0f, top + 0.0f);
        Bitmap textBitmap = BitmapLoader.loadScaledBitmap(this,
                this.screenSize.x, this.screenSize.y, true, null, imagePath);
        // Besides mapping the centre, this sets scaleX and scaleY for the point loop below. With
        // scale 2.0 by 1.5 and frame offset (40, 60), shape point (100, 50) becomes (240, 135).
        RectF pathRect = mapRectToCanvas(this.screenSize, boundingBox);
        float[][] currentShape = shapes[this.selectedFrameIndex - 1];
        // the first point starts the outline, the rest are joined by lines
        boolean first = true;
        // The outline is left open here; the view receives it through placeLastItem and uses it as
        // the cell shape.
        for (int i = 0; i < currentShape.length; i++) {
            float x;
            float y;
            boolean z;
            if (first) {
                x = (currentShape[i][0] * this.scaleX) + this.collageView.frameBounds.left;
                y = (currentShape[i][1] * this.scaleY) + this.collageView.frameBounds.top;
                if (first) {
                    z = false;
                } else {
                    z = true;
                }
                path.moveTo(x, y);
                first = z;
            } else {
                x = (currentShape[i][0] * this.scaleX) + this.collageView.frameBounds.left;
                y = (currentShape[i][1] * this.scaleY) + this.collageView.frameBounds.top;
                path.lineTo(x, y);
            }
        }
        // The tag holds the source path, so the item can be traced back to its file.
        ImageItem textImageItem = new ImageItem(textBitmap, getResources());
        textImageItem.setBounds(boundingBox);
        textImageItem.setSticker(false);
        textImageItem.setTag(imagePath);
        textImageItem.setHighlighted(false);
        this.collageView.addItem(textImageItem);
        this.collageView.placeLastItem(getBaseContext(), pathRect, path);
        // The view stores slots from 0, so cell number 3 is stored as slot 2.
        this.collageView.setLastItemSlot(this.selectedFrameIndex - 1);
        // setFilledCount receives the value before the increment. The first photo passes 1 and
        // leaves nextPathIndex at 2; the next line does not change it further.
        this.collageView.setFilledCount(this.nextPathIndex++);
        this.nextPathIndex = this.nextPathIndex++;
    }

    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {
        // Sets up the whole editor. The layout comes first so the findViewById calls work; the ads
        // come next, then the storage folders, the panels and listeners, the frame, and finally
        // the textured background and the frame gallery.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpoaqrtw1);
        // Shared flag in AppState that records that the editor has been opened.
        AppState.editorOpened = true;
        this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                R.drawable.fontfullspc);
        this.renderedBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.fontfullspc);
        // The interstitial ad object must exist before loadAd runs, because loadAd calls isLoaded
        // on it without a null check.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new EditorAdClosedListener(this));
        loadAd();
        // With a network connection the native ad is requested; without one its height is set to 0
        // so it takes no space. Any exception is ignored so that an ad problem does not stop the
        // rest of the setup.
        try {
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                this.nativeAdView = (NativeExpressAdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                this.nativeAdView.loadAd(adRequest);
            } else {
                this.nativeAdView = (NativeExpressAdView) findViewById(R.id.adView);
                this.nativeAdView.getLayoutParams().height = 0;
            }
        } catch (Exception e0) {
        }
        this.frameLayoutData = new FrameData();
        // Creates the temp and app folders if they are missing. mkdirs also creates missing parent
        // folders, and its result is not checked.
        tempDir = new File(StoragePaths.tempPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        File collagesDir = new File(StoragePaths.appDir);
        if (!collagesDir.exists()) {
            collagesDir.mkdirs();
        }
        this.galleryPanel = findViewById(R.id.stleincluders);
        this.frameId = 0;
        Bundle bundle = getIntent().getExtras();
        // Without the "frame" extra, frameId stays 0, photoType keeps its default, and no frame
        // bitmap is decoded below.
        if (bundle != null && bundle.containsKey("frame")) {
            this.photoType = bundle.getInt("type");
            this.frameId = bundle.getInt("frame");
        }
        this.collageView = (Qowestlasj1) findViewById(R.id.viweforcollagefoto);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        // The frame colour comes from the color_1 preference, the same key that openColorPicker
        // starts from when pickingTextColor is false.
        this.collageView.setFrameColor(PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543));
        this.fontPanel = findViewById(R.id.linfordiffrenttext);
        this.fontPanel.setVisibility(View.GONE);
        // Text size slider with a range of 0 to 50, starting at 10.
        this.sizeSeekBar = (SeekBar) findViewById(R.id.skbarname);
        this.sizeSeekBar.setMax(50);
        this.sizeSeekBar.setProgress(10);
        this.sizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        this.texturepanel = findViewById(R.id.linfortexture);
        this.stickerPanel = findViewById(R.id.linforsticker);
        this.styleOptionsLayout = (LinearLayout) findViewById(R.id.linstickrerfntstyle);
        this.textureLayout = (LinearLayout) findViewById(R.id.texturebtnforlinyer);
        this.textureBlurSeekBar = (SeekBar) findViewById(R.id.textureblur);
        this.textureBlurSeekBar.setProgress(0);
        this.textureBlurSeekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this));
        populateStickerThumbnails();
        this.texturepanel.setVisibility(View.GONE);
        this.frameTextPanel = findViewById(R.id.btnforedtirtes);
        this.screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        // Placeholder image that initFrame receives for empty cells. It is decoded at resource
        // pixel size without density scaling.
        this.addPhotoBitmap = decodeBitmapRgb(R.drawable.addphoto, false);
        if (this.frameId != 0) {
            this.frameBitmap = decodeBitmapRgb(this.frameId, false);
            this.collageView.setFrameBitmap(this.frameBitmap);
            this.collageView.invalidate();
        }
        this.textInput = (EditText) findViewById(R.id.edtiorename);
        setupTextListeners();
        this.photoList.clear();
        this.textOptionsLayout = (LinearLayout) findViewById(R.id.linfortexts);
        this.textOptionsLayout.setVisibility(View.INVISIBLE);
        // Runs after the optional setFrameBitmap. The masking step below reads
        // collageView.getImage() to size the texture.
        this.collageView.initFrame(this.frameId, this.addPhotoBitmap, this.screenSize);
        this.displayDensity = getResources().getDisplayMetrics().density;
        // Picks a random texture. If the pick is either of two particular resources,
        // stickertexture01 is used instead.
        this.currentBackgroundRes = pickRandomItem(AppState.textureIds);
        if (currentBackgroundRes == (R.drawable.eiditoreoption12)) {
            currentBackgroundRes = R.drawable.stickertexture01;
        } else if (currentBackgroundRes == (R.drawable.gallerycroos)) {
            currentBackgroundRes = R.drawable.stickertexture01;
        }
        // defaultTexture and selectedBitmap start as the same bitmap. onFrameSelected masks with
        // selectedBitmap when it is not null and otherwise with defaultTexture.
        AppState.defaultTexture = BitmapFactory.decodeResource(getResources(),
                currentBackgroundRes);
        AppState.selectedBitmap = AppState.defaultTexture;
        fontIndex = 0;
        textureBlurSeekBar.setProgress(0);
        // The texture is cut to the collage image's opaque area and given a blurred black halo
        // before it becomes the view's background.
        this.collageView.setImages(createBlurredShadow(maskBitmapWithResource(currentBackgroundRes)));
        this.collageView.invalidate();
        FrameGallery3.populateFrameGallery(this, (LinearLayout) findViewById(R.id.liyerouter), this, this.photoType);
    }

    /**
     * Delegates to BlurHelper.blur with this activity as the context, passing blurStrength through
     * unchanged.
     */
    public Bitmap applyEffect(Bitmap bitmap, float blurStrength) {
        return BlurHelper.blur(this, bitmap, blurStrength);
    }

    /**
     * Returns one element chosen uniformly at random. An empty array throws
     * IllegalArgumentException from nextInt(0).
     */
    public static int pickRandomItem(int[] array) {
        Random random = new Random();
        return array[random.nextInt(array.length)];
    }

    /**
     * Connects the text input to a watcher for text changes and a listener for focus changes.
     */
    private void setupTextListeners() {
        textInput.addTextChangedListener(new TextInputWatcherQK1(this));
        textInput.setOnFocusChangeListener(new FocusLostListener4(this));
    }

    /**
     * Hides the soft keyboard using textInput's window token, so textInput must already be
     * attached to a window.
     */
    final void hideKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void populateStickerThumbnails() {
        if (this.textureLayout != null) {
            this.textureLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int id = 0;
        while (id < AppState.textureIds.length) {
            RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.kpolaiod1, null);
            item.setId(id);
            item.setOnClickListener(new OptionClickListener2(this));
            ((ImageView) item.findViewById(R.id.photoimgview)).setImageResource(AppState.textureIds[id]);
            this.textureLayout.addView(item);
            id++;
        }
    }

    /**
     * Returns a copy of the drawable, stretched to the collage image's size, with a pixel cleared
     * wherever the collage image pixel is 0. Only fully transparent pixels of the collage image
     * are 0 in ARGB, so the texture remains where the frame image has colour or alpha.
     */
    protected Bitmap maskBitmapWithDrawable(BitmapDrawable textureDrawable) {
        Bitmap image = this.collageView.getImage();
        int width = image.getWidth();
        Rect bounds = new Rect(0, 0, width, image.getHeight());
        Bitmap mask = Bitmap.createBitmap(bounds.width(), bounds.height(), Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(mask);
        textureDrawable.setBounds(bounds);
        textureDrawable.draw(maskCanvas);
        int pixelCount = bounds.width() * bounds.height();
        int[] maskPixels = new int[pixelCount];
        int[] imagePixels = new int[pixelCount];
        // The array names are crossed: maskPixels receives the collage image and imagePixels
        // receives the texture drawn into mask.
        image.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        mask.getPixels(imagePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        // For an image 400 by 300 the loop checks 120000 pixels. Memory use grows with the bitmap
        // size, since it holds two int arrays of that length.
        for (int index = 0; index < pixelCount; index++) {
            if (maskPixels[index] == 0) {
                imagePixels[index] = 0;
            }
        }
        mask.setPixels(imagePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return mask;
    }

    /**
     * The same masking as maskBitmapWithDrawable, but the texture comes from a resource id.
     * getDrawable must return a BitmapDrawable here or the cast throws.
     */
    protected Bitmap maskBitmapWithResource(int drawableId) {
        Bitmap image = this.collageView.getImage();
        int width = image.getWidth();
        Rect bounds = new Rect(0, 0, width, image.getHeight());
        BitmapDrawable background = (BitmapDrawable) getResources().getDrawable(drawableId);
        Bitmap mask = Bitmap.createBitmap(bounds.width(), bounds.height(), Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(mask);
        background.setBounds(bounds);
        background.draw(maskCanvas);
        int pixelCount = bounds.width() * bounds.height();
        int[] maskPixels = new int[pixelCount];
        int[] imagePixels = new int[pixelCount];
        image.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        mask.getPixels(imagePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int index = 0; index < pixelCount; index++) {
            if (maskPixels[index] == 0) {
                imagePixels[index] = 0;
            }
        }
        mask.setPixels(imagePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return mask;
    }

    @Deprecated
    @SuppressLint({"NewApi"})
    private static Point getDisplaySize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Decodes a resource as RGB_565 with dithering, which drops alpha and halves memory compared
     * with ARGB_8888. With scaleToDensity false the bitmap keeps the resource's own pixel size.
     */
    private Bitmap decodeBitmapRgb(int resourceId, boolean scaleToDensity) {
        Options options = new Options();
        options.inDither = true;
        options.inPreferredConfig = Config.RGB_565;
        if (scaleToDensity) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resourceId, options);
    }

    /**
     * Opens a colour picker that starts at the saved text or frame colour, depending on
     * pickingTextColor. If no colour has been saved, the same default value is used for both keys.
     */
    public void openColorPicker() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        int startColor;
        if (pickingTextColor) {
            startColor = sharedPref.getInt("color_2", -845543);
        } else {
            startColor = sharedPref.getInt("color_1", -845543);
        }
        // The picker opens at the saved colour. The chosen colour is passed on to
        // ColorPrefsListener with these preferences.
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, startColor,
                true, new ColorPrefsListener(this, sharedPref));
        colorPicker.show();
    }

    @Override
    public void onResult(Object image, ItemInfo info, int result) {
        Dialog dialog;
        if (image == null) {
            return;
        }
        if (!(image instanceof ImageItem) || ((ImageItem) image).isSticker()) {
            Button btnYes;
            Button btnNo;
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.kpoaqrtr1);
            // A ColorDrawable of 0 makes the dialog window background fully transparent, so only
            // the layout's own shapes show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(false);
            btnYes = (Button) dialog.findViewById(R.id.yesbuttons);
            btnNo = (Button) dialog.findViewById(R.id.nobuttons);
            btnYes.setOnClickListener(new RemoveItemClickListener3(this, image, dialog));
            btnNo.setOnClickListener(new DialogCloseClickListener(this, dialog));
            dialog.show();
            return;
        }
        // Stored before the dialog opens, because the option listeners and replacePhotoInCell read
        // these fields when a button is pressed later.
        this.selectedSticker = (ImageItem) image;
        this.touchedItem = info;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.kpolaiof1);
        // Back cannot close this dialog; one of its four buttons must be used.
        dialog.setCancelable(false);
        dialog.show();
        LinearLayout effectBtn = (LinearLayout) dialog.findViewById(R.id.effectbtnforlin);
        LinearLayout gridBtn = (LinearLayout) dialog.findViewById(R.id.replacephotolins);
        ((LinearLayout) dialog.findViewById(R.id.canslephotolins))
                .setOnClickListener(new DismissDialogListener5(this, dialog));
        ((LinearLayout) dialog.findViewById(R.id.flipfotolins))
                .setOnClickListener(new ApplyEffectClickListener3(this, dialog, image));
        effectBtn.setOnClickListener(new OpenEditorClickListener2(this, dialog, image));
        gridBtn.setOnClickListener(new DismissAndOpenListener2(this, dialog));
    }

    /**
     * Flips a bitmap around its centre. Ubhais mirrors top to bottom, Aaadis mirrors left to
     * right, and any other value returns src itself without copying. The flipped bitmap is
     * filtered while being drawn.
     */
    public static Bitmap flipBitmap(Bitmap src, FlipDirection3 type) {
        Matrix matrix = new Matrix();
        if (type == FlipDirection3.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type != FlipDirection3.Aaadis) {
            return src;
        } else {
            matrix.preScale(-1.0f, 1.0f);
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Screen size from the current display metrics. It can differ from getDisplaySize, which
     * onCreate uses.
     */
    final Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Maps a rectangle from frame-image pixels to view pixels and updates scaleX and scaleY. The
     * usable area is the screen minus the frame offset on both sides. For a 1080 px wide screen,
     * frameBounds.left 40 and an image 500 px wide: (1080 − 80) / 500 = 2.0, so x 100 maps to 100
     * × 2.0 + 40 = 240.
     */
    public RectF mapRectToCanvas(Point screenSize, RectF rect) {
        RectF mappedRect = new RectF();
        Bitmap image = this.collageView.getImage();
        float screenWidth = (float) screenSize.x;
        float screenHeight = (float) screenSize.y;
        int imageHeight = image.getHeight() / 1;
        int imageWidth = image.getWidth() / 1;
        // Height is handled the same way. For a 1920 px tall screen, frameBounds.top 60 and an
        // image 900 px tall: (1920 − 120) / 900 = 2.0.
        int availableHeight = (int) (screenHeight - 2.0f * this.collageView.frameBounds.top);
        int availableWidth = (int) (screenWidth - 2.0f * this.collageView.frameBounds.left);
        float f = (availableWidth * 1.0f) / ((float) imageWidth) * 1.0f;
        float scaleY = (availableHeight * 1.0f) / ((float) imageHeight) * 1.0f;
        // These fields are a side effect that addPhotoToCell and restoreFramePaths read right
        // after calling this method. The shape points must be scaled only after this call.
        this.scaleX = f;
        this.scaleY = scaleY;
        mappedRect.set((rect.left * this.scaleX) + this.collageView.frameBounds.left, (rect.top * this.scaleY) + this.collageView.frameBounds.top, (rect.right * this.scaleX) + this.collageView.frameBounds.left,
                (rect.bottom * this.scaleY) + this.collageView.frameBounds.top);
        return mappedRect;
    }

    @Override
    public void onSizeChanged(int frameIndex, int rawFrameIndex) {
        // rawFrameIndex is kept as the 1-based slot number used by addPhotoToCell and
        // replacePhotoInCell. frameIndex is not used.
        this.selectedFrameIndex = rawFrameIndex;
        this.textOptionsLayout.setVisibility(View.GONE);
        this.frameTextPanel.setVisibility(View.GONE);
        this.collageView.setEditing(false);
        AppState.replacePhoto = false;
        openImagePicker();
    }

    private void openImagePicker() {
        // Request code 100 is the one onActivityResult handles by loading the returned path.
        startActivityForResult(new Intent(this, Patrioalsh1.class), 100);
    }

    @Override
    public void onBackPressed() {
        dismissPanels();
    }

    /**
     * Same behaviour as the back key, for a back button in the layout.
     */
    public void onClickBack(View view) {
        dismissPanels();
    }

    /**
     * Adds the typed text as a highlighted, shadowed TextItem near the middle of the screen, using
     * the saved text colour. Empty input only shows a toast and adds nothing.
     */
    public void addTextSticker() {
        this.collageView.setEditing(false);
        String text = this.textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        int centerX = this.screenSize.x / 2;
        int centerY = this.screenSize.y / 2;
        Resources resources = getResources();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        int textHexColor = sharedPref.getInt("color_2", -845543);
        // The size scales with screen density: with density 2.0 the text is 70 px.
        int textSize = (int) (35.0f * this.displayDensity);
        this.textSticker = new TextItem(text, this.textFontPath, textSize, textHexColor, toHexColor(textHexColor), resources, getBaseContext());
        this.textSticker.setHighlighted(true);
        this.textSticker.setShadow(true);
        this.collageView.addItem(this.textSticker);
        // For a 1080 by 1920 screen and 70 px text, the starting box is RectF(400, 910, 640, 960),
        // to the left of and just above the centre.
        this.collageView.placeLastItem(this, new RectF(((float) centerX) - (2.0f * ((float) textSize)), (float) (centerY - 50), (float) (centerX + 100), (float) centerY), null);
        this.collageView.invalidate();
    }

    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory()
                    + "/dcim/" + AppConfig.folderName + "/temp");
        } catch (Exception e) {
        }
        if (this.nativeAdView != null) {
            this.nativeAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Rebuilds the photos for a new frame. Non-sticker photos are moved into the new frame's cells
     * in their old order, each clipped to the new cell outline and given its slot number.
     * nextPathIndex is then reset to match the number of cells filled.
     */
    private void restoreFramePaths(int frameIndex) {
        float[][] positions = this.frameLayoutData.getCenters(frameIndex);
        float[][][] shapes = FrameData.getPathPoints(frameIndex);
        // The list is copied before clearPhotos, so the loop still has the old items after the
        // view's list is emptied.
        ArrayList existingPhotos = new ArrayList(this.collageView.getPhoto());
        this.collageView.clearPhotos();
        int shapeIndex = 0;
        for (Object itemObj : existingPhotos) {
            // Only non-sticker ImageItems are put back, and in their old order. Stickers and text
            // items stay in the view; photos beyond the new frame's shape count are dropped.
            if ((itemObj instanceof ImageItem) && !((ImageItem) itemObj).isSticker()) {
                ImageItem imageItem = (ImageItem) itemObj;
                if (shapeIndex < shapes.length) {
                    float left = positions[shapeIndex][0];
                    float top = positions[shapeIndex][1];
                    RectF boundingBox = new RectF(left -
                            0f,
                            top - 0f, left +
                            0f, top +
                            0f);
                    // Called before the point loop so that scaleX and scaleY match the current
                    // view for this cell.
                    RectF pathRect = mapRectToCanvas(this.screenSize, boundingBox);
                    Path path = new Path();
                    boolean first = true;
                    float[][] currentShape = shapes[shapeIndex];
                    for (int i = 0; i < currentShape.length; i++) {
                        float x;
                        float y;
                        boolean z;
                        if (first) {
                            // Same mapping as in addPhotoToCell: an image-space point times the
                            // scale, plus the frame's left and top offset.
                            x = (currentShape[i][0] * this.scaleX) + this.collageView.frameBounds.left;
                            y = (currentShape[i][1] * this.scaleY) + this.collageView.frameBounds.top;
                            if (first) {
                                z = false;
                            } else {
                                z = true;
                            }
                            path.moveTo(x, y);
                            first = z;
                        } else {
                            x = (currentShape[i][0] * this.scaleX) + this.collageView.frameBounds.left;
                            y = (currentShape[i][1] * this.scaleY) + this.collageView.frameBounds.top;
                            path.lineTo(x, y);
                        }
                    }
                    // The item keeps its existing bitmap; only its bounds, highlight and cell path
                    // change.
                    imageItem.setBounds(pathRect);
                    imageItem.setHighlighted(false);
                    this.collageView.addItem(imageItem);
                    this.collageView.placeLastItem(getBaseContext(), pathRect, path);
                    this.collageView.setLastItemSlot(shapeIndex);
                    this.collageView.invalidate();
                    shapeIndex++;
                }
            }
        }
        // With three photos and a two-cell frame, shapeIndex ends at 2 and nextPathIndex becomes
        // 3, which is above the slot count of 2, so saving is allowed without adding another
        // photo.
        this.nextPathIndex = shapeIndex + 1;
    }

    /**
     * Hides the first visible panel in a fixed order: text options, frame text, font, texture,
     * sticker, style options, gallery. Only that one panel is closed per back press. When none is
     * visible, the Activity's default back handling runs, which finishes the activity.
     */
    private void dismissPanels() {
        this.collageView.setEditing(false);
        this.collageView.setEditing(false);
        if (this.textOptionsLayout.isShown()) {
            this.textOptionsLayout.setVisibility(View.GONE);
        } else if (this.frameTextPanel.isShown()) {
            this.frameTextPanel.setVisibility(View.GONE);
        } else if (this.fontPanel.isShown()) {
            this.fontPanel.setVisibility(View.GONE);
        } else if (this.texturepanel.isShown()) {
            this.texturepanel.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.styleOptionsLayout.isShown()) {
            this.styleOptionsLayout.setVisibility(View.GONE);
        } else if (this.galleryPanel.isShown()) {
            this.galleryPanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private String toHexColor(int color) {
        // color & ~0 is the colour unchanged. %X prints a negative int as its unsigned bits, so an
        // opaque colour gives eight digits including alpha, as in 0xFF00FF00 → "#FF00FF00". Values
        // below 0x1000000 are padded to six digits.
        return String.format("#%06X", Integer.valueOf(color & ~0));
    }

    /**
     * Same decoding as decodeBitmapRgb: RGB_565 with dithering, where the flag alone decides
     * density scaling. onFrameSelected passes false, so frame bitmaps keep their resource pixel
     * size.
     */
    private Bitmap decodeBitmapRgbScaled(int resourceId, boolean scaleToDensity) {
        Options options = new Options();
        options.inDither = true;
        options.inPreferredConfig = Config.RGB_565;
        if (scaleToDensity) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resourceId, options);
    }

    /**
     * Hides the soft keyboard for any view using the given context. The view must be attached for
     * its window token to be valid.
     */
    public static void hideKeyboardFor(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Draws a view into a new ARGB bitmap. If the view has not been measured yet (height 0 or
     * less), it is measured, laid out at the origin at its measured size, and then drawn.
     * Otherwise it is drawn at its current width and height. A measured size of 0 makes
     * Bitmap.createBitmap throw.
     */
    public static Bitmap captureView(View view) {
        Bitmap returnedBitmap;
        Canvas canvas;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Config.ARGB_8888);
            canvas = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Config.ARGB_8888);
            canvas = new Canvas(returnedBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return returnedBitmap;
    }

    @SuppressLint({"NewApi"})
    public void showCropDialog() {
        this.cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.cropDialog.setContentView(R.layout.kpolaioi1);
        RelativeLayout cutoutLayout = (RelativeLayout) this.cropDialog.findViewById(R.id.relativecutomer);
        Pataqiodlsbbb1 cropView = (Pataqiodlsbbb1) this.cropDialog.findViewById(R.id.cropviwer);
        LayoutParams layoutParams = cutoutLayout.getLayoutParams();
        layoutParams.width = AppState.screenWidth;
        layoutParams.height = AppState.screenWidth;
        cropView.setImageBitmap(AppState.cropBitmap);
        cropView.setOnTouchImageViewListener(new DialogCancelListener(this));
        ((Button) this.cropDialog.findViewById(R.id.savebtncrop)).setOnClickListener(new ImageSetClickListener(this, cutoutLayout));
        ((Button) this.cropDialog.findViewById(R.id.rottatecrops)).setOnClickListener(new RotateImageClickListener2(this, cropView));
        this.cropDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean bitmapChanged = true;
        if (resultCode != -1) {
            setResult(0);
            return;
        }
        switch (requestCode) {
            case 100:
                if (resultCode == -1 && data != null && data.getStringExtra("path") != null) {
                    // Request 100 comes from openImagePicker. Loading the photo happens off the
                    // main thread in PictureLoadTask, which receives the path as its only
                    // argument.
                    new PictureLoadTask(this).execute(new String[]{data.getStringExtra("path")});
                    return;
                }
                return;
            case 101:
                try {
                    // A null data intent or a missing extras bundle throws a NullPointerException
                    // here, which the catch below logs.
                    String path = data.getExtras().getString("savepath");
                    if (path != null) {
                        new ImageLoadTask(this, path).execute(new String[]{path});
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 105:
                if (resultCode == -1 && data != null) {
                    // Request 105 starts LoadPictureTask4 with the returned path; a missing path
                    // is ignored.
                    String selectedImagePath = data.getStringExtra("path");
                    if (selectedImagePath != null) {
                        new LoadPictureTask4(this, selectedImagePath).execute(new String[]{selectedImagePath});
                        return;
                    }
                    return;
                }
                return;
            case 200:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // Reads the bitmapchanged flag from the extras, and then returns without
                        // any further action.
                        bitmapChanged = extras.getBoolean("bitmapchanged");
                        return;
                    }
                    return;
                }
                return;
            case 300:
                if (resultCode == -1 && data != null && data.getStringExtra("path") != null) {
                    // The picked photo is decoded at screen size into the shared cropBitmap, which
                    // showCropDialog then displays.
                    AppState.cropBitmap = BitmapLoader.loadScaledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, data.getStringExtra("path"));
                    showCropDialog();
                    return;
                }
                return;
            case 500:
                try {
                    this.collageView.setEditing(false);
                    // TextConstants.textBitmap must already be filled in by the activity that
                    // returned this result.
                    ImageItem imageItem = new ImageItem(TextConstants.textBitmap, getResources());
                    this.collageView.addItem(imageItem);
                    imageItem.setBorderVisible(false);
                    imageItem.setSticker(true);
                    int[] maskSize = new int[]{this.collageView.getImage().getWidth(), this.collageView.getImage().getHeight()};
                    this.collageView.placeSticker(this, true, maskSize);
                    this.collageView.invalidate();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        if (v.getId() == R.id.extragalles) {
            if (this.frameTextPanel.isShown()) {
                this.collageView.setEditing(false);
                this.frameTextPanel.setVisibility(View.GONE);
                return;
            }
            this.collageView.setEditing(true);
            this.textOptionsLayout.setVisibility(View.GONE);
            this.fontPanel.setVisibility(View.GONE);
            this.texturepanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.styleOptionsLayout.setVisibility(View.GONE);
            this.galleryPanel.setVisibility(View.GONE);
            this.frameTextPanel.setVisibility(View.VISIBLE);
            this.frameTextPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
        } else if (v.getId() == R.id.diffrenttextphoto) {
            // getVisibility() == 0 means View.VISIBLE.
            if (this.fontPanel.getVisibility() == 0) {
                this.fontPanel.setVisibility(View.GONE);
                return;
            }
            this.fontPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            AppState.fontStyleActive = false;
            this.texturepanel.setVisibility(View.GONE);
            this.frameTextPanel.setVisibility(View.GONE);
            this.galleryPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.fontPanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.stickerfoto) {
            this.collageView.setEditing(false);
            if (this.stickerPanel.getVisibility() == 0) {
                this.stickerPanel.setVisibility(View.GONE);
                return;
            }
            this.textOptionsLayout.setVisibility(View.GONE);
            this.fontPanel.setVisibility(View.GONE);
            this.styleOptionsLayout.setVisibility(View.GONE);
            this.texturepanel.setVisibility(View.GONE);
            this.frameTextPanel.setVisibility(View.GONE);
            this.galleryPanel.setVisibility(View.GONE);
            showStickerDialog();
        } else if (v.getId() == R.id.emmojisticker) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.photogallerylik) {
            this.collageView.setEditing(false);
            if (this.galleryPanel.getVisibility() == 0) {
                this.galleryPanel.setVisibility(View.GONE);
                return;
            }
            this.textOptionsLayout.setVisibility(View.GONE);
            this.styleOptionsLayout.setVisibility(View.GONE);
            this.fontPanel.setVisibility(View.GONE);
            this.texturepanel.setVisibility(View.GONE);
            this.frameTextPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.galleryPanel.setVisibility(View.VISIBLE);
            this.galleryPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
        } else if (v.getId() == R.id.teturephtoo) {
            this.collageView.setEditing(false);
            if (this.texturepanel.getVisibility() == 0) {
                this.texturepanel.setVisibility(View.GONE);
                return;
            }
            this.texturepanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            this.textOptionsLayout.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.fontPanel.setVisibility(View.GONE);
            this.styleOptionsLayout.setVisibility(View.GONE);
            this.galleryPanel.setVisibility(View.GONE);
            this.texturepanel.setVisibility(View.VISIBLE);
            this.frameTextPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgviewtexturedone) {
            this.texturepanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.edittextphoto) {
            this.collageView.setEditing(false);
            if (this.textOptionsLayout.getVisibility() == 0) {
                this.textOptionsLayout.setVisibility(View.GONE);
                return;
            }
            this.styleOptionsLayout.setVisibility(View.GONE);
            this.texturepanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.fontPanel.setVisibility(View.GONE);
            this.galleryPanel.setVisibility(View.GONE);
            this.frameTextPanel.setVisibility(View.GONE);
            showTextEditDialog();
        } else if (v.getId() == R.id.nameedit5) {
            // Editing mode is turned on first, and then the view's fifth or seventh edit option is
            // applied.
            this.collageView.setEditing(true);
            this.collageView.applyEditOptionFive();
        } else if (v.getId() == R.id.nameedit7) {
            this.collageView.setEditing(true);
            this.collageView.applyEditOptionSeven();
        } else if (v.getId() == R.id.nameedit9) {
            this.collageView.setEditing(false);
            if (this.frameTextPanel.isShown()) {
                this.frameTextPanel.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.nameedit1) {
            this.collageView.setEditing(true);
            // Switches the size slider between visible and invisible; INVISIBLE keeps its space in
            // the layout.
            if (this.sizeSeekBar.isShown()) {
                this.sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.nameedit3) {
            this.collageView.setEditing(true);
            // With pickingTextColor false the picker edits color_1, the frame colour.
            this.pickingTextColor = false;
            openColorPicker();
        } else if (v.getId() == R.id.donefonte) {
            // Adds the text sticker, then hides the text options with the updown animation and
            // shows the style options for the new item.
            addTextSticker();
            this.textOptionsLayout.setVisibility(View.INVISIBLE);
            this.textOptionsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.updown));
            this.styleOptionsLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.clolrname) {
            this.collageView.setEditing(false);
            // With pickingTextColor true the picker edits color_2, which addTextSticker reads as
            // the text colour.
            this.pickingTextColor = true;
            openColorPicker();
        } else if (v.getId() == R.id.doneimgtexts) {
            this.styleOptionsLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.savefoto) {
            try {
                // Saving needs one increment per filled slot. With 3 slots, nextPathIndex must
                // reach 4. Replacing a photo through replacePhotoInCell does not raise it.
                if (this.nextPathIndex > this.collageView.getSlotCount()) {
                    if (captureCollage() != null) {
                        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Save Photo Collage...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        saveCollage(captureCollage());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!",
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {
            }
        } else if (v.getId() == R.id.imfnamefont) {
            this.fontStyleIndex = 1;
            AppState.fontStyleActive = false;
            this.texturepanel.setVisibility(View.GONE);
            this.frameTextPanel.setVisibility(View.GONE);
            this.galleryPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.fontPanel.setVisibility(View.GONE);
            showFontNameDialog();
        } else if (v.getId() == R.id.secondfnt) {
            this.fontStyleIndex = 2;
            AppState.fontStyleActive = false;
            this.texturepanel.setVisibility(View.GONE);
            this.frameTextPanel.setVisibility(View.GONE);
            this.galleryPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.fontPanel.setVisibility(View.GONE);
            showFontNameDialog();
        } else if (v.getId() == R.id.thirdfnt) {
            this.fontStyleIndex = 3;
            AppState.fontStyleActive = false;
            this.texturepanel.setVisibility(View.GONE);
            this.frameTextPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.galleryPanel.setVisibility(View.GONE);
            this.fontPanel.setVisibility(View.GONE);
            showFontNameDialog();
        } else if (v.getId() == R.id.fourfnt) {
            this.fontStyleIndex = 4;
            AppState.fontStyleActive = false;
            this.texturepanel.setVisibility(View.GONE);
            this.frameTextPanel.setVisibility(View.GONE);
            this.galleryPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.fontPanel.setVisibility(View.GONE);
            showFontNameDialog();
        } else if (v.getId() == R.id.fntfive) {
            this.fontStyleIndex = 5;
            AppState.fontStyleActive = false;
            this.texturepanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.frameTextPanel.setVisibility(View.GONE);
            this.galleryPanel.setVisibility(View.GONE);
            this.fontPanel.setVisibility(View.GONE);
            showFontNameDialog();
        }
    }

    @Override
    public void onPause() {
        if (this.nativeAdView != null) {
            this.nativeAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.nativeAdView != null) {
            this.nativeAdView.resume();
        }
    }

    /**
     * Shows the interstitial if it has loaded. Otherwise it asks for a load, so a later call can
     * show it.
     */
    final void showAd() {
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            loadAd();
        } else {
            this.interstitialAd.show();
        }
    }

    /**
     * Requests a new ad only when none is loaded, which avoids replacing an ad that is ready to
     * show.
     */
    final void loadAd() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Returns a copy of image with a black halo. The alpha channel is blurred with radius 15 in
     * SOLID mode and drawn in black at the offset extractAlpha reports, which can be negative
     * because the blur spreads outward. The original is then drawn on top. The result keeps the
     * input's size, so any halo past the edges is cut off.
     */
    public Bitmap createBlurredShadow(Bitmap image) {
        Bitmap shadow = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Config.ARGB_8888);
        Canvas shadowCanvas = new Canvas(shadow);
        // Clears the new bitmap to fully transparent before drawing.
        shadowCanvas.drawColor(0, Mode.CLEAR);
        Paint blurMask = new Paint();
        blurMask.setMaskFilter(new BlurMaskFilter(15.0f, Blur.SOLID));
        int[] offset = new int[2];
        Bitmap blurredAlpha = image.extractAlpha(blurMask, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        shadowCanvas.drawBitmap(blurredAlpha, (float) offset[0], (float) offset[1], shadowPaint);
        blurredAlpha.recycle();
        shadowCanvas.drawBitmap(image, 0.0f, 0.0f, null);
        return shadow;
    }

    private void showTextEditDialog() {
        // Opens the full-screen text editor dialog and connects its tab buttons, preview, colour
        // grids and opacity slider, then forces the soft keyboard open. The view fields set here
        // belong to this dialog and are replaced each time it opens.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.kpoaqrth1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout gridContainer = (RelativeLayout) textDialog.findViewById(R.id.gridtextname);
        // The lower grid area takes half the screen height stored in AppState.
        gridContainer.getLayoutParams().height = AppState.screenHeight / 2;
        keyboardButton = (ImageView) textDialog.findViewById(R.id.kybord);
        fontNameButton = (ImageView) textDialog.findViewById(R.id.fontname);
        colorNameButton = (ImageView) textDialog.findViewById(R.id.colorname);
        fontTextureButton = (ImageView) textDialog.findViewById(R.id.fontteture);
        centerFontButton = (ImageView) textDialog.findViewById(R.id.centerfont);
        doneFontButton = (ImageView) textDialog.findViewById(R.id.donefpnt);
        fontNameView = (Pataqiodlsh1) textDialog.findViewById(R.id.fontnamedialog);
        fontGridView = (GridView) textDialog.findViewById(R.id.fontgriview);
        colorGridView = (GridView) textDialog.findViewById(R.id.colorgridview);
        fontColorGridView = (GridView) textDialog.findViewById(R.id.fntgricolornamsd);
        colorTextLayout = (LinearLayout) textDialog.findViewById(R.id.colortextview);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.skbaroplcitys);
        fontNameView.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener2(this));
        doneFontButton.setOnClickListener(new TextDoneClickListener(this));
        fontTextureButton.setOnClickListener(new StyleTabClickListener(this));
        centerFontButton.setOnClickListener(new AlignmentToggleClickListener(this));
        colorNameButton.setOnClickListener(new FontTabClickListener3(this));
        fontNameButton.setOnClickListener(new ShapeTabAltClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardToggleClickListener2(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    private void showStickerDialog() {
        // Opens the full-screen sticker picker with a grid of EditorConstants.stickers and six
        // category buttons. The adapter is given this activity as its listener, so a pick reaches
        // onStickerSelected, which closes this dialog.
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.kpolaiox1);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGridView = (GridView) this.stickerDialog.findViewById(R.id.stickergridview);
        this.stickerGridAdapter = new StickerAdapter(this, R.layout.kpoaqrte1, EditorConstants.stickers, this);
        this.stickerGridView.setAdapter(this.stickerGridAdapter);
        this.emojiButton = (ImageView) this.stickerDialog.findViewById(R.id.emojistivkerphoto);
        this.snapButton = (ImageView) this.stickerDialog.findViewById(R.id.snapstivkerphoto);
        this.loveButton = (ImageView) this.stickerDialog.findViewById(R.id.lovestivkerphoto);
        this.flowerButton = (ImageView) this.stickerDialog.findViewById(R.id.flowerstivkerphoto);
        this.comicButton = (ImageView) this.stickerDialog.findViewById(R.id.comicstivkerphoto);
        this.festivalButton = (ImageView) this.stickerDialog.findViewById(R.id.festivalstivkerphoto);
        this.emojiButton.setOnClickListener(new ToolbarOptionOneClickListener(this));
        this.snapButton.setOnClickListener(new ToolbarOptionTwoClickListener(this));
        this.loveButton.setOnClickListener(new ToolbarOptionThreeClickListener(this));
        this.flowerButton.setOnClickListener(new ToolbarOptionFourClickListener(this));
        this.comicButton.setOnClickListener(new ToolbarOptionFiveClickListener(this));
        this.festivalButton.setOnClickListener(new ToolbarOptionSixClickListener(this));
        this.stickerDialog.show();
    }

    /**
     * Same logic as captureView: it measures and lays out an unmeasured view before drawing it
     * into a new ARGB bitmap.
     */
    public static Bitmap captureViewSnapshot(View view) {
        Bitmap bitmap;
        Canvas canvas;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;
    }

    private void saveCollage(Bitmap bitmap) {
        // Writes the bitmap in a background task; the activity is passed as both the context and
        // the callback owner.
        new SaveBitmapTask4(this, this, bitmap).execute(new Void[0]);
    }

    private Bitmap captureCollage() {
        // Renders the collage view at its current on-screen size. If the view has not been laid
        // out yet, its width and height are 0 and createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Config.ARGB_8888);
        this.collageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onFrameSelected(int frameId) {
        if (this.frameId != frameId) {
            this.frameId = frameId;
            this.collageView.changeFrame(decodeBitmapRgbScaled(this.frameId, false), this.frameId);
            // defaultTexture is decoded again from currentBackgroundRes, so switching frames does
            // not change the randomly chosen texture.
            AppState.defaultTexture = BitmapFactory.decodeResource(getResources(),
                    currentBackgroundRes);
            if (AppState.selectedBitmap != null) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), AppState.selectedBitmap);
                this.collageView.setImages(createBlurredShadow(maskBitmapWithDrawable(bitmapDrawable)));
            } else {
                fontIndex = 0;
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), AppState.defaultTexture);
                this.collageView.setImages(createBlurredShadow(maskBitmapWithDrawable(bitmapDrawable)));
            }
            this.textureBlurSeekBar.setProgress(0);
            restoreFramePaths(this.frameId);
            this.collageView.invalidate();
        }
    }

    @Override
    public void onTextureSelected(int num) {
    }

    @Override
    public void onStickerSelected(int stickerResId) {
        if (this.cropMode) {
            this.collageView.applyMaskResource(stickerResId);
        } else {
            Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), stickerResId);
            ImageItem stickerItem = new ImageItem(stickerBitmap, getResources());
            this.collageView.addItem(stickerItem);
            stickerItem.setBorderVisible(false);
            stickerItem.setSticker(true);
            int[] maskSize = new int[]{this.collageView.getImage().getWidth(), this.collageView.getImage().getHeight()};
            this.collageView.placeSticker(this, true, maskSize);
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.collageView.invalidate();
    }

    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED,
                    true, new TextColorPickListener2(this)).show();
        } else {
            fontNameView.setTextColor(color);
        }
    }

    @Override
    public void onTextBackgroundColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED,
                    true, new BackgroundColorListener3(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = 0;
            fontNameView.setBackgroundColor(0);
        } else {
            textBackgroundColor = color;
            fontNameView.setBackgroundColor(textBackgroundColor);
        }
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object item) {
        Typeface font = Typeface.createFromAsset(getAssets(), item.toString());
        fontNameView.setTypeface(font);
    }

    /**
     * Turns TextConstants.text into letter images by advancing currentIndex once per loop pass.
     * For "ab c" starting at 0: 'a' and 'b' are appended, the space is skipped, 'c' is appended,
     * and currentIndex ends at 4.
     */
    final void renderCharacters() {
        for (int i = 0; i < TextConstants.text.length(); i++) {
            // currentIndex is a field, so each call carries on from where the last call stopped
            // rather than from 0. A space is passed over. charAt throws
            // once currentIndex reaches the text length.
            if (!Character.isWhitespace(TextConstants.text.charAt(this.currentIndex))) {
                loadLetterBitmap(TextConstants.text.charAt(this.currentIndex));
                this.currentIndex++;
                Log.i("", "position=" + this.currentIndex);
            } else this.currentIndex++;
        }
    }

    /**
     * Called by renderCharacters for each non-space character. A letter decodes a new bitmap from
     * resources on every call; images are not cached. The letter is then appended to the right end
     * of renderedBitmap, so the strip grows left to right in text order.
     */
    @SuppressLint({"NewApi"})
    private void loadLetterBitmap(char letter) {
        // Only a to z, in either case, pick a new image; letter n uses image number n (a is 01, z
        // is 26). Any other character appends nothing. A fontStyleIndex outside 1 to 5 leaves
        // letterBitmapA unchanged, so a letter appends the previous image again.
        if (letter == 'a' || letter == 'A') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd01);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec01);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir01);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour01);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive01);
            }
        }
        if (letter == 'b' || letter == 'B') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd02);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec02);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir02);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour02);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive02);
            }
        }
        if (letter == 'c' || letter == 'C') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd03);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec03);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir03);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour03);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive03);
            }
        }
        if (letter == 'd' || letter == 'D') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd04);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec04);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir04);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour04);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive04);
            }
        }
        if (letter == 'e' || letter == 'E') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd05);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec05);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir05);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour05);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive05);
            }
        }
        if (letter == 'f' || letter == 'F') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd06);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec06);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir06);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour06);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive06);
            }
        }
        if (letter == 'g' || letter == 'G') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd07);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec07);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir07);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour07);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive07);
            }
        }
        if (letter == 'h' || letter == 'H') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd08);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec08);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir08);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour08);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive08);
            }
        }
        if (letter == 'i' || letter == 'I') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd09);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec09);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir09);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour09);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive09);
            }
        }
        if (letter == 'j' || letter == 'J') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd10);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec10);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir10);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour10);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive10);
            }
        }
        if (letter == 'k' || letter == 'K') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd11);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec11);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir11);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour11);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive11);
            }
        }
        if (letter == 'l' || letter == 'L') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd12);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec12);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir12);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour12);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive12);
            }
        }
        if (letter == 'm' || letter == 'M') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd13);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec13);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir13);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour13);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive13);
            }
        }
        if (letter == 'n' || letter == 'N') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd14);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec14);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir14);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour14);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive14);
            }
        }
        if (letter == 'o' || letter == 'O') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd15);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec15);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir15);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour15);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive15);
            }
        }
        if (letter == 'p' || letter == 'P') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd16);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec16);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir16);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour16);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive16);
            }
        }
        if (letter == 'q' || letter == 'Q') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd17);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec17);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir17);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour17);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive17);
            }
        }
        if (letter == 'r' || letter == 'R') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd18);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec18);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir18);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour18);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive18);
            }
        }
        if (letter == 's' || letter == 'S') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd19);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec19);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir19);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour19);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive19);
            }
        }
        if (letter == 't' || letter == 'T') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd20);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec20);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir20);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour20);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive20);
            }
        }
        if (letter == 'u' || letter == 'U') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd21);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec21);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir21);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour21);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive21);
            }
        }
        if (letter == 'v' || letter == 'V') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd22);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec22);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir22);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour22);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive22);
            }
        }
        if (letter == 'w' || letter == 'W') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd23);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec23);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir23);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour23);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive23);
            }
        }
        if (letter == 'x' || letter == 'X') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd24);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec24);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir24);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour24);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive24);
            }
        }
        if (letter == 'y' || letter == 'Y') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd25);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec25);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir25);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour25);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive25);
            }
        }
        if (letter == 'z' || letter == 'Z') {
            if (this.fontStyleIndex == 1) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd26);
            } else if (this.fontStyleIndex == 2) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec26);
            } else if (this.fontStyleIndex == 3) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir26);
            } else if (this.fontStyleIndex == 4) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour26);
            } else if (this.fontStyleIndex == 5) {
                this.letterBitmapA = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive26);
            }
        }
        // Each letter widens renderedBitmap by the letter's width. A 120 px wide strip plus an 80 px
        // letter gives 200 px. The height is the taller of the strip and the letter.
        if ((letter >= 'a' && letter <= 'z') || (letter >= 'A' && letter <= 'Z')) {
            this.renderedBitmap = appendBitmap(renderedBitmap, letterBitmapA);
        }
    }

    @SuppressLint({"NewApi"})
    public void showFontNameDialog() {
        fontDialog = new Dialog(Qowestlask1.this);
        fontDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        fontDialog.setContentView(R.layout.kpoaqrtn1);
        Button buttonCancel = (Button) fontDialog.findViewById(R.id.btncancles);
        EditText txtInput = (EditText) fontDialog.findViewById(R.id.edttextnamer);
        txtInput.addTextChangedListener(new SpaceLimitTextWatcher(this, txtInput));
        buttonCancel.setOnClickListener(new DialogDismissClickListener(this));
        Button okButton = (Button) fontDialog.findViewById(R.id.buttonokays);
        okButton.setOnClickListener(new TextSubmitClickListener3(this, txtInput));
        fontDialog.show();
    }

    /**
     * Stretches a bitmap to an exact size without filtering. For 200 by 100 to 100 by 100 the
     * factors are 0.5 and 1.0. The input is recycled, so callers must not use it afterwards.
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        Matrix resizeMatrix = new Matrix();
        resizeMatrix.postScale(((float) newWidth) / ((float) originalWidth), ((float) newHeight) / ((float) originalHeight));
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, resizeMatrix, false);
        bitmap.recycle();
        return resizedBitmap;
    }

    /**
     * Places two bitmaps side by side: bottomBitmap at x 0 and topBitmap at x equal to
     * bottomBitmap's width, both at the top edge. Neither input is recycled, so repeated appends
     * keep each old strip alive until it is collected.
     */
    public Bitmap appendBitmap(Bitmap bottomBitmap, Bitmap topBitmap) {
        // The height is the taller of the two, and the shorter one leaves transparent rows below it.
        Bitmap combinedBitmap = Bitmap.createBitmap(bottomBitmap.getWidth() + topBitmap.getWidth(), Math.max(bottomBitmap.getHeight(), topBitmap.getHeight()), Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);
        canvas.drawBitmap(bottomBitmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(topBitmap, (float) bottomBitmap.getWidth(), 0.0f, null);
        return combinedBitmap;
    }

    /**
     * Removes trailing spaces by cutting after the last character of the last word. For "hello
     * world  ", split drops the trailing empty strings, the last word is "world", the last 'd' is
     * at index 10, and the result is "hello world". An empty string or a string of only spaces
     * throws an index exception.
     */
    public static String trimToLastWord(String input) {
        String[] words = input.split(" ");
        String lastWord = words[words.length - 1];
        int lastCharIndex = input.lastIndexOf(lastWord.charAt(lastWord.length() - 1));
        return input.substring(0, lastCharIndex + 1);
    }
}

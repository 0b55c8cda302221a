/*
 * Runs a shape-collage editor screen. A frame image is split into polygon regions; tapping a
 * region opens a photo picker, and the chosen photo is loaded, scaled and placed inside that
 * region's outline on the collage view. Region centres and outline points come from
 * CollageLayoutHelper in frame-image pixels. mapToCanvas converts them to view pixels and records
 * scaleX and scaleY, which the path-building loops reuse, so it must run before them. Text items,
 * stickers, a randomly picked texture background with a drop shadow, and border and text colours
 * are layered on through dialogs and panels, and saving draws the whole view into one bitmap.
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
import android.view.ViewGroup;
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
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ToolbarHelper;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.Pataqiodlsbbb1;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class Qowestlasae1 extends Activity implements View.OnClickListener, FrameSelectListener, OnItemSelectedCallback, OnDimensionsChangedListener {
    /**
     * The custom view holding the frame image, the region photos, stickers and text; most methods
     * here read its frameRect, its getImage() bitmap or its item list.
     */
    Qowestlasad1 collageView;
    Dialog fontNameDialog;
    Dialog cropDialog;
    int fontPosition = 0;
    Bitmap tempBitmap;
    boolean saveSucceeded;
    String tempPath;
    int textSize;
    /**
     * The text dialog's alignment, cycled by GravityToggleListener: 1 centre, 2 left, 3 right.
     */
    int fontVariant = 1;
    /**
     * Created in onCreate from StoragePaths.appDir if it does not exist yet; being static, it is
     * shared by every instance of this activity.
     */
    private static File collageDir;
    /**
     * Set by onItemSelected when a regular photo is tapped, and read by placeImageInRegion to test
     * whether the last touch lies in the given outline; it stays null until that first tap.
     */
    private ItemInfo touchTracker;
    private ArrayList photoList = new ArrayList<>();
    /**
     * Starts at 1 and rises by one for each photo added through addPathItem; restoreItems resets it
     * to one more than the number of photos it puts back.
     */
    private int collageCounter = 1;
    /**
     * 1-based number of the region last tapped, written by onDimensionsChanged. addPathItem and
     * placeImageInRegion index the region arrays with selectedFrame - 1, so a value of 0 would
     * index -1.
     */
    private int selectedFrame;
    /**
     * Display size from getDisplaySizeCompat, read once in onCreate; it is the decode bound for
     * picked photos and the screen size that mapToCanvas scales against.
     */
    private Point screenSize;
    private CollageLayoutHelper layoutHelper;
    private TextItem textSticker;
    private ImageView snapImage;
    private ImageView emojiImage;
    private ImageView loveImage;
    private ImageView flowerImage;
    private ImageView comicImage;
    private ImageView festivalImage;
    private View galleryLayout;
    private SeekBar sizeSeekBar;
    /**
     * View pixels per frame-image pixel along each axis, written only by mapToCanvas. The outline
     * loops in addPathItem and restoreItems multiply raw region points by these, so they always
     * hold whatever the most recent mapToCanvas call computed.
     */
    private float scaleX, scaleY;
    /**
     * Chooses the preference key openColorPicker reads: true selects 'color_2', the text colour
     * addTextItem uses; false selects 'color_1', the border colour applied in onCreate.
     */
    boolean isTextColorMode;
    private float density;
    private View editLayout;
    boolean isFirstLaunch = true;
    private InterstitialAd adInterstitial;
    private NativeExpressAdView adView;
    private LinearLayout textLayout;
    private EditText nameInput;
    private String textFont;
    /**
     * When true, onStickerSelected passes the resource to the view's setStickerResource instead of
     * adding a new sticker item; it starts false.
     */
    boolean useExistingPhoto = false;

    ImageView keyboardButton;
    ImageView colorButton;
    ImageView fontButton;
    ImageView textureButton;
    ImageView centerButton;
    ImageView doneButton;
    private LinearLayout textureContainer, styleLayout;
    SeekBar textureBlurSeekBar;
    /**
     * The regular photo last tapped, stored by onItemSelected together with touchTracker.
     */
    ImageItem selectedItem;

    private View textureLayout;
    private Bitmap addPhotoBitmap;
    private View textOptionsLayout;
    private Bitmap fotoFrame;
    /**
     * Drawable resource id of the current frame, 0 when the intent gave none; it is both decoded
     * as a bitmap and passed to CollageLayoutHelper to fetch that frame's region centres and
     * outlines.
     */
    private int frameIndex;
    private int editType;

    Dialog textEditDialog;
    private Dialog stickerDialog;
    private GridView stickerGrid;
    ProgressDialog savingDialog;
    GridView fontGridView;
    FontAdapter fontAdapter;
    ColorAdapter colorAdapter;
    GridView colorGridView;
    TextureAdapter textureAdapter;
    GridView fontColorGridView;
    /**
     * Found in the text edit dialog; onTextBackgroundColorSelected sets it back to 255 and
     * BackgroundAlphaListener handles its changes.
     */
    private SeekBar opacitySeekBar;

    public Qowestlasae1() {

        photoList = new ArrayList<>();

        isFirstLaunch = true;
        useExistingPhoto = false;
    }

    /**
     * Replaces existingItem with a new photo loaded from imagePath, but only if the last touch
     * recorded in touchTracker lies inside the outline given by path. Preconditions: touchTracker
     * is set (onItemSelected does this), existingItem is an ImageItem (it is cast below), and
     * selectedFrame is a 1-based region number.
     */
    void placeImageInRegion(final String imagePath, final Path path, final Object existingItem) {
        // Only the centre of the chosen region is used: with width and height 0 the rect collapses
        // to that point, e.g. centre (300, 450) gives the rect (300, 450, 300, 450).
        float[][] initialRegions = layoutHelper.getRegionCenters(frameIndex);
        float x = initialRegions[selectedFrame - 1][0];
        float y = initialRegions[selectedFrame - 1][1];
        float width = 0;
        float height = 0;
        RectF initialRect = new RectF(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        // The photo is decoded within the screen size, then mapToCanvas moves the centre point
        // into view coordinates and refreshes scaleX and scaleY.
        Bitmap img = BitmapLoader.loadScaledBitmap(Qowestlasae1.this, screenSize.x, screenSize.y, true, null, imagePath);
        final RectF targetRect = mapToCanvas(screenSize, initialRect);

        // Region.setPath needs a clip region; clipping to the outline's own bounding box keeps
        // every pixel of the path, so contains() then tests the polygon itself rather than its
        // box.
        final Region region = new Region();
        RectF frameBounds = new RectF();
        path.computeBounds(frameBounds, true);
        region.setPath(path, new Region((int) frameBounds.left, (int) frameBounds.top, (int) frameBounds.right, (int) frameBounds.bottom));

        // The containment test reads only the stored touch point, not i, so it gives the same
        // answer on every pass: if it holds, the first pass replaces the item and the break ends
        // the loop; if not, nothing changes.
        for (int i = 0; i < initialRegions.length; i++) {
            if (region.contains((int) Qowestlasae1.this.touchTracker.getX(), (int) Qowestlasae1.this.touchTracker.getY())) {
                ImageItem photo = new ImageItem(img, Qowestlasae1.this.getResources());
                photo.setBounds(initialRect);
                // The old item's transform is taken first, falling back to the view's
                // findElementPath lookup, so the new photo can take it over once it is attached.
                ElementPath currentPath = ((ImageItem) existingItem).getTransform();
                if (currentPath == null) {
                    currentPath = Qowestlasae1.this.collageView.findElementPath(existingItem);
                }
                // The old item is removed before the new one is added, so the region ends up with
                // one photo; the new item is attached with the same outline path and then given
                // the saved transform, if there was one.
                Qowestlasae1.this.collageView.getPhoto().remove(existingItem);
                photo.setTag(imagePath);
                photo.setSticker(false);
                photo.setHighlighted(false);
                Qowestlasae1.this.collageView.addItem(photo);
                Qowestlasae1.this.collageView.attachItem(Qowestlasae1.this.getBaseContext(), targetRect, path);
                if (currentPath != null) {
                    photo.setTransform(currentPath);
                }
                break;
            }
        }
    }


    /**
     * Adds a newly picked photo to the region numbered selectedFrame: it decodes the photo, maps
     * the region centre to view space, rebuilds the region outline in view pixels, then adds and
     * attaches the photo with that outline. It also tells the view the region index and advances
     * collageCounter.
     */
    void addPathItem(final String imagePath) {
        float[][] initialRegions = layoutHelper.getRegionCenters(frameIndex);
        // Each region outline is a list of [x, y] points in frame-image pixels, one list per
        // region, in the same order as the region centres.
        float[][][] pathPoints = CollageLayoutHelper.getRegionPaths(frameIndex);
        Path path = new Path();
        float x = initialRegions[selectedFrame - 1][0];
        float y = initialRegions[selectedFrame - 1][1];
        float width = 0;
        float height = 0;
        RectF initialRect = new RectF(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        Bitmap img = BitmapLoader.loadScaledBitmap(Qowestlasae1.this, screenSize.x, screenSize.y, true, null, imagePath);
        // mapToCanvas has to run before the outline loop below, because it is what sets scaleX and
        // scaleY for the current frame.
        final RectF targetRect = mapToCanvas(screenSize, initialRect);

        float[][] regionCoordinates = pathPoints[selectedFrame - 1];
        // the first point starts the region outline, the rest are joined by lines
        boolean odd = true;
        for (int i = 0; i < regionCoordinates.length; i++) {
            float px;
            float py;
            if (odd) {
                odd = !odd;
                px = regionCoordinates[i][0];
                py = regionCoordinates[i][1];
                // Each point is scaled, then offset by the frame's top-left corner in the view.
                // Example: with scaleX 1.0, scaleY 1.52 and frameRect left 40, top 200, the point
                // (100, 100) becomes (140, 352).
                px *= scaleX;
                py *= scaleY;
                px += collageView.frameRect.left;
                py += collageView.frameRect.top;
                path.moveTo(px, py);
            } else {
                px = regionCoordinates[i][0];
                py = regionCoordinates[i][1];
                px *= scaleX;
                py *= scaleY;
                px += collageView.frameRect.left;
                py += collageView.frameRect.top;
                path.lineTo(px, py);
            }
        }

        ImageItem photo = new ImageItem(img, Qowestlasae1.this.getResources());
        photo.setBounds(initialRect);
        photo.setSticker(false);
        photo.setTag(imagePath);
        photo.setHighlighted(false);
        collageView.addItem(photo);
        collageView.attachItem(Qowestlasae1.this.getBaseContext(), targetRect, path);
        // setRegionIndex takes a 0-based index, while selectedFrame is 1-based, hence the minus
        // one.
        collageView.setRegionIndex(selectedFrame - 1);
        // Post-increment: the view receives the count from before this photo, and the field moves
        // one ahead of it.
        collageView.setPhotoCount(collageCounter++);
        // The save button compares the field with the region count, so with 4 regions saving is
        // allowed only once four photos have gone through here and the counter reaches 5.
    }

    /**
     * Builds the screen in a fixed order: ads, storage folders, frame choice from the intent
     * extras, the collage view and its listeners, panels and seek bars, display size, frame
     * bitmap, region placeholders, and finally a random texture masked to the frame and given a
     * shadow. The texture step reads collageView.getImage(), so it comes after the view's frame
     * and regions are set up.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.kpqstile1);
        // Global flag in AppState; nothing in this class sets it back to false.
        AppState.collageOpened = true;

        // letterBitmap and textBitmap start from the same drawable; drawLetterBitmap later
        // replaces letterBitmap per character and widens textBitmap from this starting image.
        letterBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.fontfullspc);

        textBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.fontfullspc);

        // The interstitial is created and a load is started at once, so it may already be loaded
        // when showInterstitial runs; if not, that call starts another load.
        adInterstitial = new InterstitialAd(this);
        adInterstitial.setAdUnitId(getString(R.string.ad_unit_id));
        adInterstitial.setAdListener(new InterstitialAdListenerQAE1(this));
        loadInterstitial();

        try {
            // With no network the banner view is kept but its height is set to 0 so it takes no
            // space; otherwise a child-directed request is loaded. Any exception here is caught
            // and ignored, so the rest of onCreate still runs.
            if (!AppState.isNetworkAvailable(getApplicationContext())) {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.getLayoutParams().height = 0;

            } else {
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();

                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.loadAd(adRequest);
            }
        } catch (Exception e) {
        }
        // grid drawing in layout
        layoutHelper = new CollageLayoutHelper();

        // create directory on sdcard

        final String DATA_LOCATION = StoragePaths.appDir;
        // Both folders are created up front; mkdirs also creates any missing parent folders.
        collageDir = new File(DATA_LOCATION);
        if (!collageDir.exists()) {
            collageDir.mkdirs();
        }

        final String TEMP_DIR_LOCATION = StoragePaths.tempPath;
        File file = new File(TEMP_DIR_LOCATION);
        if (!file.exists()) {
            file.mkdirs();
        }

        // initialize variables
        galleryLayout = findViewById(R.id.stleincluders);

        frameIndex = 0;
        Bundle extras = getIntent().getExtras();


        // frameIndex stays 0 unless the extras carry a 'frame' key, and 'type' is read only in
        // that case too. With 0, no frame bitmap is set below, but setupRegions and the layout
        // helper still receive 0.
        if (extras != null)
            if (extras.containsKey("frame")) {
                editType = extras.getInt("type");
                frameIndex = extras.getInt("frame");

            }


        collageView = (Qowestlasad1) findViewById(R.id.viweforcollagefoto);
        // This activity is registered as both the tap listener and the button listener, so the
        // view's callbacks arrive in the interface methods below.
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        // set default border color
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Qowestlasae1.this);
        // The saved border colour 'color_1' is applied at start; -845543 is only the fallback when
        // nothing has been saved, and openColorPicker uses the same fallback.
        collageView.setBorderColor(prefs.getInt("color_1", -845543));
        textOptionsLayout = findViewById(R.id.linfordiffrenttext);
        textOptionsLayout.setVisibility(View.GONE);

        sizeSeekBar = (SeekBar) findViewById(R.id.skbarname);
        // The text-size bar runs from 0 to 50 and starts at 10; TextSizeListener handles its
        // changes.
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new TextSizeListener(Qowestlasae1.this));

        // intialize add sticker layout
        textureLayout = findViewById(R.id.linfortexture);
        stickerLayout = findViewById(R.id.linforsticker);
        styleLayout = (LinearLayout) findViewById(R.id.linstickrerfntstyle);

        textureContainer = (LinearLayout) findViewById(R.id.texturebtnforlinyer);

        textureBlurSeekBar = (SeekBar) findViewById(R.id.textureblur);
        // The blur bar starts at 0 here, is set to 0 again later in onCreate, and once more
        // whenever onFrameSelected rebuilds the background.
        textureBlurSeekBar.setProgress(0);
        textureBlurSeekBar.setOnSeekBarChangeListener(new ImageBlurListener(this));
        // The texture thumbnails are built before the panel is hidden, so the list is already
        // filled when the panel is first opened.
        populateTextureList();
        textureLayout.setVisibility(View.GONE);

        editLayout = findViewById(R.id.btnforedtirtes);

        // get display size for scaling and others
        WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = w.getDefaultDisplay();
        // The screen size is read only once, here; nothing else in this class updates it
        // afterwards.
        screenSize = getDisplaySizeCompat(d);

        // Placeholder bitmap for empty regions; passing false turns off density scaling, so it
        // keeps the pixel size of the resource file.
        addPhotoBitmap = decodeBitmapResource(R.drawable.addphoto, false);

        // set background as per frame
        if (frameIndex != 0) {
            // Only a non-zero frameIndex is decoded, as a drawable resource id, and set as the
            // view's frame bitmap.
            fotoFrame = decodeBitmapResource(frameIndex, false);

            collageView.setFrameBitmap(fotoFrame);
            collageView.invalidate();
        }

        // intialize layout and required edts and listeners for add sticker,
        // add text layout
        nameInput = (EditText) findViewById(R.id.edtiorename);
        // The text watchers are attached once here, before the text panel is ever shown.
        setupTextWatchers();

        photoList.clear();
        textLayout = (LinearLayout) findViewById(R.id.linfortexts);
        textLayout.setVisibility(View.INVISIBLE);
        // setupRegions receives the frame id, the placeholder bitmap and the screen size; the
        // texture and mapping steps after this size themselves from collageView.getImage().
        collageView.setupRegions(frameIndex, addPhotoBitmap, screenSize);

        // Used only by addTextItem, where the text size is 35 times this value, e.g. density 2.0
        // gives 70 px.
        this.density = getResources().getDisplayMetrics().density;

        int[] xpressionsupdates = AppState.textureIds;
        // pickRandomInt throws if AppState.textureIds is empty.
        backgroundResId = pickRandomInt(xpressionsupdates);

        // Two ids in the texture list are replaced by stickertexture01, so neither is ever used as
        // the starting background.
        if (backgroundResId == R.drawable.eiditoreoption12) {
            backgroundResId = R.drawable.stickertexture01;
        } else if (backgroundResId == R.drawable.gallerycroos) {
            backgroundResId = R.drawable.stickertexture01;
        }
        AppState.textureBitmap = BitmapFactory.decodeResource(getResources(), backgroundResId);

        // The picked texture starts out as the background itself; onFrameSelected prefers
        // currentBitmap when masking.
        AppState.currentBitmap = AppState.textureBitmap;

        fontPosition = 0;

        textureBlurSeekBar.setProgress(0);
        // The texture resource is drawn stretched to the frame image, cut down to the frame's
        // non-transparent pixels, and given a black blurred shadow before setImages receives it.
        Bitmap image = loadMaskFromResource(backgroundResId);

        image = createShadowBitmap(image);
        collageView.setImages(image);
        collageView.invalidate();
        // ToolbarHelper receives this activity both as the context and as a later argument, along
        // with the toolbar container, the full CollageLayoutHelper.frames array and its length.
        ToolbarHelper.fill(this, (LinearLayout) findViewById(R.id.liyerouter), this, CollageLayoutHelper.frames, CollageLayoutHelper.frames.length, false);
    }

    /**
     * Returns BlurHelper's result for background2 at the given radius.
     */
    public Bitmap applyBlur(Bitmap background2, float radiusX) {
        background2 = new BlurHelper().blur(this, background2, radiusX);
        return background2;
    }

    /**
     * Each entry is equally likely, with a fresh Random on each call; duplicate entries raise that
     * value's chance, e.g. [a, a, b] picks a two times in three.
     */
    public static int pickRandomInt(int[] options) {
        int randomIndex = new Random().nextInt(options.length);
        return options[randomIndex];
    }

    // setup listeners
    private void setupTextWatchers() {
        nameInput.addTextChangedListener(new TextInputWatcherQAE1(Qowestlasae1.this));
        nameInput.setOnFocusChangeListener(new FocusLostListener3(Qowestlasae1.this));
    }

    /**
     * Uses nameInput's window token, so the keyboard is hidden only while nameInput is attached to
     * a window.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
    }

    // fill texture items into the container
    @SuppressLint("InflateParams")
    private void populateTextureList() {
        // Existing rows are removed first, so calling this again does not duplicate the
        // thumbnails.
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < AppState.textureIds.length; i++) {
            RelativeLayout container = (RelativeLayout) inflater.inflate(R.layout.kpolaiod1,
                    null);
            // Each row's view id is its index in AppState.textureIds, so the position can be read
            // back from the clicked view.
            container.setId(i);
            container.setOnClickListener(new TextureClickListenerQAE1(Qowestlasae1.this));

            ImageView imageView = (ImageView) container.findViewById(R.id.photoimgview);
            imageView.setImageResource(AppState.textureIds[i]);

            textureContainer.addView(container);
        }
    }

    /**
     * The text field inside the text edit dialog; it is null until showTextEditDialog runs, and
     * the text colour, background and font callbacks all write to it.
     */
    Pataqiodlsh1 textInput;

    LinearLayout colorTextLayout;
    // follwing functions are to masked the photos in shape regions
    protected Bitmap maskBitmapAlpha(BitmapDrawable bitmap2) {
        // Draws the given texture stretched to the frame image's size, then copies transparency
        // from the frame: each pixel that is exactly Color.TRANSPARENT in the frame image is
        // cleared in the result, and all others keep the texture colour. A 1000 x 1000 frame needs
        // two int arrays of 1,000,000 entries, about 4 MB each.
        Bitmap image = collageView.getImage();
        Rect frameRect = new Rect(0, 0, image.getWidth(), image.getHeight());
        Bitmap mask = Bitmap.createBitmap(frameRect.width(), frameRect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);

        bitmap2.setBounds(frameRect);
        bitmap2.draw(canvas);
        int pixelsTotal = frameRect.width() * frameRect.height();
        int[] pixels = new int[pixelsTotal];
        int[] mask_pixels = new int[pixelsTotal];

        image.getPixels(pixels, 0, frameRect.width(), 0, 0, frameRect.width(),
                frameRect.height());
        mask.getPixels(mask_pixels, 0, frameRect.width(), 0, 0,
                frameRect.width(), frameRect.height());

        for (int i = 0; i < pixels.length; i++) {
            // Only a pixel whose whole value is 0 counts; a partly transparent frame pixel, or one
            // with alpha 0 but other bits set, keeps the texture colour.
            if (pixels[i] == Color.TRANSPARENT) {
                mask_pixels[i] = Color.TRANSPARENT;
            }
        }
        mask.setPixels(mask_pixels, 0, frameRect.width(), 0, 0,
                frameRect.width(), frameRect.height());
        return mask;
    }
    private View stickerLayout;
    protected Bitmap loadMaskFromResource(int res) {
        // Same masking as maskBitmapAlpha, but the texture comes from a drawable resource id that
        // is cast to BitmapDrawable, so res must name a bitmap drawable or the cast throws
        // ClassCastException.
        Bitmap image = collageView.getImage();
        Rect frameRect = new Rect(0, 0, image.getWidth(), image.getHeight());
        BitmapDrawable d = (BitmapDrawable) getResources().getDrawable(res);
        Bitmap mask = Bitmap.createBitmap(frameRect.width(), frameRect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);

        d.setBounds(frameRect);
        d.draw(canvas);
        int pixelsTotal = frameRect.width() * frameRect.height();
        int[] pixels = new int[pixelsTotal];
        int[] mask_pixels = new int[pixelsTotal];

        image.getPixels(pixels, 0, frameRect.width(), 0, 0, frameRect.width(),
                frameRect.height());
        mask.getPixels(mask_pixels, 0, frameRect.width(), 0, 0,
                frameRect.width(), frameRect.height());

        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == Color.TRANSPARENT) {
                mask_pixels[i] = Color.TRANSPARENT;
            }
        }
        mask.setPixels(mask_pixels, 0, frameRect.width(), 0, 0,
                frameRect.width(), frameRect.height());
        return mask;
    }

    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySizeCompat(Display d) {
        // On platform versions that lack Display.getSize, the NoSuchMethodError fallback reads the
        // older width and height getters instead.
        Point size = new Point();
        try {
            d.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = d.getWidth();
            size.y = d.getHeight();
        }
        return size;
    }

    private Bitmap decodeBitmapResource(int resId, boolean isImage) {
        // Decodes as RGB_565 with dithering, which takes half the memory of ARGB_8888 and has no
        // alpha channel; isImage only decides whether density scaling is applied.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inDither = true;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        if (isImage) {
            opt.inScaled = true;
        } else {
            opt.inScaled = false;
        }

        return BitmapFactory.decodeResource(getResources(), resId, opt);
    }

    public void openColorPicker() {
        // The picker opens on the saved colour for the current mode: 'color_2' when
        // isTextColorMode is true, 'color_1' otherwise, both falling back to -845543.
        // BorderColorPickerListener receives the chosen result along with the preferences.
        int defaultColor = -845543;

        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(Qowestlasae1.this);
        if (Qowestlasae1.this.isTextColorMode) {
            defaultColor = prefs.getInt("color_2", -845543);
        } else {
            defaultColor = prefs.getInt("color_1", -845543);
        }

        yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, defaultColor, true,
                new BorderColorPickerListener(this, prefs));
        dialog.show();
    }

    // funtion to show dialog
    @Override
    public void onItemSelected(Object item, ItemInfo tracker, int trackerTouchSlop) {
        // A null item does nothing. A regular photo opens the photo options dialog; anything else,
        // stickers and text items included, opens a delete confirmation.
        if (item != null) {
            if (item instanceof ImageItem && !((ImageItem) item).isSticker()) {
                // Both values are kept for later: placeImageInRegion tests touchTracker's
                // coordinates against the region outline.
                selectedItem = (ImageItem) item;
                touchTracker = tracker;

                final Dialog log = new Dialog(this);
                log.requestWindowFeature(Window.FEATURE_NO_TITLE);
                log.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                log.setContentView(R.layout.kpolaiof1);
                // The options dialog cannot be closed by the back key; only its own buttons close
                // it, and each of their listeners is given the dialog.
                log.setCancelable(false);

                log.show();

                LinearLayout lay1 = (LinearLayout) log.findViewById(R.id.effectbtnforlin);

                LinearLayout lay2 = (LinearLayout) log.findViewById(R.id.replacephotolins);

                LinearLayout lay3 = (LinearLayout) log.findViewById(R.id.canslephotolins);
                lay3.setOnClickListener(new CancelPhotoOptionsListener(this, log));

                LinearLayout lay4 = (LinearLayout) log.findViewById(R.id.flipfotolins);
                lay4.setOnClickListener(new FlipPhotoListener(this, log, item));

                lay1.setOnClickListener(new EffectOpenClickListener(this, log, item));

                lay2.setOnClickListener(new GalleryPickClickListener(this, log));
            } else {
                final Dialog log = new Dialog(this);
                log.requestWindowFeature(Window.FEATURE_NO_TITLE);
                log.setContentView(R.layout.kpoaqrtr1);
                log.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                // The delete dialog ignores outside touches but, unlike the options dialog, can
                // still be cancelled with the back key.
                log.setCanceledOnTouchOutside(false);
                Button sure = (Button) log.findViewById(R.id.yesbuttons);
                Button no = (Button) log.findViewById(R.id.nobuttons);

                sure.setOnClickListener(new DeleteItemClickListener(this, item, log));

                no.setOnClickListener(new DismissDeleteDialogListener(this, log));
                log.show();
            }
        }
    }

    /**
     * Ubhais mirrors top to bottom (y scale -1) and Aaadis mirrors left to right (x scale -1); any
     * other value returns source unchanged. createBitmap moves the mirrored image back into
     * positive coordinates, so a 200 x 100 input gives a 200 x 100 output, and the source is not
     * recycled.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipDirection type) {
        Matrix matrix = new Matrix();
        if (type == FlipDirection.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == FlipDirection.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return source;
        }
        source = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, true);
        return source;
    }

    // get screen size
    final Point getScreenSize() {
        // Builds a new Point from the current DisplayMetrics on every call.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    // math functionality of region grid transformation
    public RectF mapToCanvas(Point point, RectF initialRect) {
        // Scales a rect from frame-image pixels to view pixels. Each scale is the screen size
        // minus twice the frame offset, divided by the image size: a 1080 x 1920 screen, frameRect
        // left 40 and top 200, and a 1000 x 1000 image give scaleX (1080-80)/1000 = 1.0 and scaleY
        // (1920-400)/1000 = 1.52, so the point (500, 500) maps to (540, 960).
        RectF targetRect = new RectF();
        Bitmap image = collageView.getImage();
        float screenWidth = point.x;
        float screenHeight = point.y;
        // The int casts truncate; an image height or width of 0 would make the matching scale
        // infinite.
        int imageHeight = (int) (image.getHeight() / 1);
        int imageWidth = (int) (image.getWidth() / 1);
        int imageMarginHeight = (int) (screenHeight - ((collageView.frameRect.top * 2)));
        int imageMarginWidth = (int) (screenWidth - (collageView.frameRect.left * 2));
        float scale1 = (imageMarginHeight * 1.0f / imageHeight * 1.0f);
        float scale2 = (imageMarginWidth * 1.0f / imageWidth * 1.0f);
        scaleX = scale2;
        scaleY = scale1;
        // All four edges are shifted by frameRect.left and frameRect.top.
        float x1 = initialRect.left * scale2 + collageView.frameRect.left;
        float y1 = initialRect.top * scale1 + collageView.frameRect.top;
        float x2 = initialRect.right * scale2 + collageView.frameRect.left;
        float y2 = initialRect.bottom * scale1 + collageView.frameRect.top;
        targetRect.set(x1, y1, x2, y2);
        return targetRect;
    }

    @Override
    public void onDimensionsChanged(int frame, int position) {
        // position is stored as the 1-based region number. Every editing panel closes and edit
        // mode ends before the picker opens, and AppState.photoSelected is reset.
        selectedFrame = position;
        textLayout.setVisibility(View.GONE);
        editLayout.setVisibility(View.GONE);
        collageView.setEditMode(false);
        AppState.photoSelected = false;
        // The picker's result comes back through onActivityResult under request code 100.
        openPhotoPicker();
    }

    private void openPhotoPicker() {
        // Patrioalsh1 is started for a result with code 100, which onActivityResult passes to
        // LoadItemTask.
        startActivityForResult(new Intent(this, Patrioalsh1.class), 100);
    }

    @Override
    public void onTextureSelected(int frameIndex) {
    }

    @Override
    public void onBackPressed() {
        // The back key and onClickBack share handleBackNavigation, so each press closes one open
        // panel before the activity itself can close.
        handleBackNavigation();
    }

    public void onClickBack(View v) {
        handleBackNavigation();
    }

    public void addTextItem() {
        // Adds the typed text as a text item near the screen centre. Empty input shows a toast and
        // returns before any item is created; the colour comes from 'color_2', the font from
        // textFont and the size from density.
        collageView.setEditMode(false);
        String inputText = nameInput.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        int centerX = screenSize.x / 2;
        int centerY = screenSize.y / 2;
        Resources resources = this.getResources();
        boolean isBorderEnabled = true;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Qowestlasae1.this);
        int textColorValue = prefs.getInt("color_2", -845543);
        // This local textSize hides the field of the same name; e.g. density 3.0 gives 105 px.
        final int textSize = (int) (35 * density);

        textSticker = new TextItem(inputText, textFont, textSize, textColorValue, formatHexColor(textColorValue), resources, getBaseContext());
        textSticker.setHighlighted(true);
        textSticker.setShadow(isBorderEnabled);
        collageView.addItem(textSticker);
        // The placement rect runs from centreX minus twice the text size to centreX + 100, and
        // from 50 px above centre down to centre: a 1080 x 1920 screen at density 2.0 (size 70)
        // gives (400, 910, 640, 960).
        collageView.attachItem(this, new RectF((float) centerX - textSize * 2, centerY - 50, centerX + 100, centerY), null);
        collageView.invalidate();
    }

    @Override
    protected void onDestroy() {
        // The temp folder under external storage is deleted each time the activity is destroyed;
        // failures are caught and ignored, so the banner is still destroyed and super.onDestroy
        // still runs.
        try {

            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory()
                    + "/dcim/" + AppConfig.folderName + "/temp");
        } catch (Exception e) {
        }

        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    private void restoreItems(int frame) {
        // Re-fits the existing photos to the regions of a new frame in list order, so the nth
        // regular photo goes to region n. The view's items are copied into a new list before
        // clearPhotos, so the loop walks a fixed snapshot.
        float[][] initialRegions = layoutHelper.getRegionCenters(frame);
        float[][][] pathPoints = CollageLayoutHelper.getRegionPaths(frame);
        ArrayList<Object> items = new ArrayList(collageView.getPhoto());
        collageView.clearPhotos();
        int pathIndex = 0;
        for (Object object : items) {
            // Only regular photos are put back by this loop; stickers and text items in the
            // snapshot are passed over. Once every region is filled, any further photos are not
            // re-added either.
            if (object instanceof ImageItem && !((ImageItem) object).isSticker()) {
                ImageItem photo = (ImageItem) object;

                if (pathIndex < pathPoints.length) {

                    float x = initialRegions[pathIndex][0];

                    float y = initialRegions[pathIndex][1];

                    float width = 0;

                    float height = 0;

                    RectF initialRect = new RectF(x - width / 2, y - height / 2, x + width / 2, y + height / 2);

                    // As in addPathItem, mapToCanvas runs before the outline is built, so scaleX
                    // and scaleY match the new frame.
                    RectF targetRect = mapToCanvas(screenSize, initialRect);

                    float[][] regionCoordinates = pathPoints[pathIndex];

                    Path path = new Path();
                    // the first point starts the region outline, the rest are joined by lines
                    boolean odd = true;
                    for (int i = 0; i < regionCoordinates.length; i++) {
                        float px;
                        float py;
                        if (odd) {
                            odd = !odd;
                            px = regionCoordinates[i][0];
                            py = regionCoordinates[i][1];
                            px *= scaleX;
                            py *= scaleY;
                            px += collageView.frameRect.left;
                            py += collageView.frameRect.top;
                            path.moveTo(px, py);
                        } else {
                            px = regionCoordinates[i][0];
                            py = regionCoordinates[i][1];
                            px *= scaleX;
                            py *= scaleY;
                            px += collageView.frameRect.left;
                            py += collageView.frameRect.top;
                            path.lineTo(px, py);
                        }
                    }

                    // Unlike addPathItem, the bounds here are the mapped view rect rather than the
                    // frame-space rect.
                    photo.setBounds(targetRect);
                    photo.setHighlighted(false);
                    collageView.addItem(photo);
                    collageView.attachItem(getBaseContext(), targetRect, path);
                    collageView.setRegionIndex(pathIndex);
                    collageView.invalidate();
                    pathIndex++;
                }
            }
        }
        // Example: four photos moved to a three-region frame fill three regions, pathIndex ends at
        // 3 and collageCounter becomes 4, which passes the save check 4 > 3.
        collageCounter = pathIndex + 1;
    }

    private void handleBackNavigation() {
        // Each call closes only the first visible panel in this order: text, edit, text options,
        // texture, sticker, style, gallery. Only when none is shown does the activity's default
        // back behaviour run.
        collageView.setEditMode(false);
        collageView.setEditMode(false);
        if (textLayout.isShown()) {
            textLayout.setVisibility(View.GONE);
        } else if (editLayout.isShown()) {
            editLayout.setVisibility(View.GONE);
        } else if (textOptionsLayout.isShown()) {
            textOptionsLayout.setVisibility(View.GONE);
        } else if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);
        }
        else if (styleLayout.isShown()) {
            styleLayout.setVisibility(View.GONE);
        }
        else if (galleryLayout.isShown()) {
            galleryLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private String formatHexColor(int color) {
        // Masking with ~0 keeps all 32 bits. %06X pads to at least six hex digits; an int with its
        // top bit set, as any colour with alpha 128 or more has, prints as eight digits that
        // include the alpha byte.
        int masked = color & (~0);
        return String.format("#%06X", masked);
    }

    // decode given drawable resource to bitmap
    private Bitmap decodeBitmapUnscaled(int resId, boolean isImage) {
        // Same decoding as decodeBitmapResource; onFrameSelected passes false, so frame bitmaps
        // keep their resource pixel size.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inDither = true;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        if (isImage) {
            opt.inScaled = true;
        } else {
            opt.inScaled = false;

        }
        return BitmapFactory.decodeResource(getResources(), resId, opt);
    }
    // capture view into a bitmap
    public static Bitmap captureViewBitmap(View v) {
        // A view that was never measured is measured without size limits and laid out at (0, 0)
        // before drawing; an already measured view is drawn at its current size and position.
        Bitmap b = null;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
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
        // Opens a full-screen crop dialog around AppState.cropBitmap with a square crop area, both
        // sides set to AppState.screenWidth. cropBitmap must already be loaded, as the request
        // code 300 branch does before calling this.
        cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        cropDialog.setContentView(R.layout.kpolaioi1);

        RelativeLayout crop_ar = (RelativeLayout) cropDialog.findViewById(R.id.relativecutomer);
        Pataqiodlsbbb1 crop_viwer = (Pataqiodlsbbb1) cropDialog.findViewById(R.id.cropviwer);

        crop_ar.getLayoutParams().width = AppState.screenWidth;

        crop_ar.getLayoutParams().height = AppState.screenWidth;

        crop_viwer.setImageBitmap(AppState.cropBitmap);

        crop_viwer.setOnTouchImageViewListener(new EmptyViewActionListener(this));

        Button butnsave = (Button) cropDialog.findViewById(R.id.savebtncrop);


        // The save listener receives the crop area layout, and the rotate listener receives the
        // crop viewer.
        butnsave.setOnClickListener(new ApplyCaptureClickListener(this, crop_ar));
        Button butnrottate = (Button) cropDialog.findViewById(R.id.rottatecrops);

        butnrottate.setOnClickListener(new RotateImageListener2(this, crop_viwer));

        cropDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs RESULT_OK; any other result code only sets this activity's own result
        // to cancelled. Request codes: 100 picked photo path, 101 'savepath' in the extras, 105
        // path loaded with progress, 200 'bitmapchanged' flag, 500 text bitmap added as a sticker,
        // 300 photo to crop.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        new LoadItemTask(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;

                case 101:
                    try {
                        // If data is null, the NullPointerException raised here is caught and
                        // printed along with any other failure in this branch.
                        Bundle bundle = data.getExtras();
                        String pathImg = bundle.getString("savepath");
                        if (pathImg != null) {
                            new LoadSavedPhotoTask(this, pathImg).execute(new String[]{pathImg});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        String filePath = data.getStringExtra("path");
                        if (filePath != null) {
                            new LoadProgressTask(this, filePath).execute(new String[]{filePath});
                        }
                    }
                    break;

                case 200:
                    boolean bitmapChanged = true;
                    if (data != null) {

                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmapChanged = extras.getBoolean(
                                    "bitmapchanged");

                        }
                    }
                    break;
                case 500: {
                    try {
                        collageView.setEditMode(false);
                        // The sticker bitmap is read from the static TextConstants.textBitmap, so
                        // it has to be filled before this result arrives; the item is attached as
                        // a sticker bounded by the frame image's width and height.
                        ImageItem photo = new ImageItem(TextConstants.textBitmap, Qowestlasae1.this.getResources());
                        collageView.addItem(photo);
                        photo.setBorderVisible(false);
                        photo.setSticker(true);
                        int width = collageView.getImage().getWidth();
                        int height = collageView.getImage().getHeight();
                        int[] cropbounds = new int[]{width, height};
                        collageView.attachSticker(this, true, cropbounds);
                        collageView.invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case 300:
                    if (resultCode == RESULT_OK && data != null) {
                        String filepath = data.getStringExtra("path");
                        if (filepath != null) {
                            // The picked file is decoded within the screen size and stored in
                            // AppState.cropBitmap, which showCropDialog reads next.
                            AppState.cropBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, filepath);

                            showCropDialog();
                        }
                    }
                    break;

            }
        } else {
            setResult(RESULT_CANCELED);

        }

    }

    /**
     * Drawable id of the texture picked in onCreate; onFrameSelected decodes it again into
     * AppState.textureBitmap.
     */
    int backgroundResId;
// main click listener
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View view) {
        // One handler for every toolbar and panel button, chosen by view id. A panel button hides
        // its own panel if it is showing; otherwise it hides the other panels and shows its own or
        // opens a dialog, several of them with the downup animation.
        if (view.getId() == R.id.extragalles) {
            if (editLayout.isShown()) {
                collageView.setEditMode(false);

                editLayout.setVisibility(View.GONE);
            } else {
                // Edit mode is turned on only while the edit panel is open; most of the other
                // panel buttons turn it off.
                collageView.setEditMode(true);
                textLayout.setVisibility(View.GONE);
                textOptionsLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.downup);
                editLayout.startAnimation(anim);
            }
        } else if (view.getId() == R.id.diffrenttextphoto) {
            if (textOptionsLayout.getVisibility() == View.VISIBLE) {
                textOptionsLayout.setVisibility(View.GONE);
            } else {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.downup);
                textOptionsLayout.startAnimation(anim);
                AppState.stickerMode = false;
                textureLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                textOptionsLayout.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.stickerfoto) {
            collageView.setEditMode(false);
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {

                textLayout.setVisibility(View.GONE);
                textOptionsLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                showStickerDialog();
            }
        }

        else if (view.getId() == R.id.emmojisticker) {
            stickerLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.photogallerylik) {
            collageView.setEditMode(false);
            if (galleryLayout.getVisibility() == View.VISIBLE) {
                galleryLayout.setVisibility(View.GONE);
            } else {
                textLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);

                textOptionsLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);

                stickerLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.downup);
                galleryLayout.startAnimation(anim);
            }
        } else if (view.getId() == R.id.teturephtoo) {
            collageView.setEditMode(false);
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.downup);
                textureLayout.startAnimation(anim);
                textLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                textOptionsLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);

                galleryLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgviewtexturedone) {
            textureLayout.setVisibility(View.GONE);

        } else if (view.getId() == R.id.edittextphoto) {

            collageView.setEditMode(false);
            if (textLayout.getVisibility() == View.VISIBLE) {
                textLayout.setVisibility(View.GONE);
            } else {
                styleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);

                stickerLayout.setVisibility(View.GONE);
                textOptionsLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);

                showTextEditDialog();

            }
        } else if (view.getId() == R.id.nameedit5) {
            collageView.setEditMode(true);
            // The zoom buttons switch edit mode on before zooming the view.
            collageView.zoomIn();
        } else if (view.getId() == R.id.nameedit7) {
            collageView.setEditMode(true);
            collageView.zoomOut();
        } else if (view.getId() == R.id.nameedit9) {
            collageView.setEditMode(false);
            if (editLayout.isShown()) {
                editLayout.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.nameedit1) {
            collageView.setEditMode(true);
            // Toggles between VISIBLE and INVISIBLE, so the seek bar keeps its space in the
            // layout.
            if (sizeSeekBar.isShown()) {
                sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.nameedit3) {
            collageView.setEditMode(true);
            // false sends the picker to 'color_1', the border colour.
            isTextColorMode = false;
            openColorPicker();
        } else if (view.getId() == R.id.donefonte) {
            // The text item is added first, then the text panel slides away and the style panel
            // appears; with empty text addTextItem returns early, but the panels still switch.
            addTextItem();
            textLayout.setVisibility(View.INVISIBLE);
            textLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.updown));
            styleLayout.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.clolrname) {
            collageView.setEditMode(false);
            // true makes the picker read 'color_2', the colour that addTextItem uses.
            isTextColorMode = true;
            openColorPicker();
        } else if (view.getId() == R.id.doneimgtexts) {
            styleLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.savefoto) {

            Bitmap result;

            try {
                // The view is captured before the progress dialog is shown, so the dialog never
                // appears in the saved image; the captured bitmap is then handed to
                // SaveCollageTask.
                if (collageCounter > collageView.getRegionCount()) {
                    result = captureCollage();
                    if (result != null) {
                        savingDialog = new ProgressDialog(Qowestlasae1.this, ProgressDialog.THEME_HOLO_DARK);
                        savingDialog.setTitle("Please Wait");
                        savingDialog.setMessage("Save Photo Collage...");
                        savingDialog.setIndeterminate(false);
                        savingDialog.setCancelable(false);
                        savingDialog.show();
                        saveCollage(result);
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.imfnamefont) {
            // The five font buttons set fontStyle from 1 to 5, which chooses the letter image set
            // in drawLetterBitmap, then close the other panels and open the name dialog.
            fontStyle = 1;
            AppState.stickerMode = false;
            textureLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            galleryLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            textOptionsLayout.setVisibility(View.GONE);
            showFontNameDialog();
        } else if (view.getId() == R.id.secondfnt) {
            fontStyle = 2;
            AppState.stickerMode = false;
            textureLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            galleryLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            textOptionsLayout.setVisibility(View.GONE);
            showFontNameDialog();
        } else if (view.getId() == R.id.thirdfnt) {
            fontStyle = 3;
            AppState.stickerMode = false;
            textureLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            galleryLayout.setVisibility(View.GONE);
            textOptionsLayout.setVisibility(View.GONE);
            showFontNameDialog();
        } else if (view.getId() == R.id.fourfnt) {
            fontStyle = 4;
            AppState.stickerMode = false;
            textureLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            galleryLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            textOptionsLayout.setVisibility(View.GONE);
            showFontNameDialog();
        } else if (view.getId() == R.id.fntfive) {
            fontStyle = 5;
            AppState.stickerMode = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            galleryLayout.setVisibility(View.GONE);
            textOptionsLayout.setVisibility(View.GONE);

            showFontNameDialog();
        }
    }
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

    final void showInterstitial() {
        // Shows the ad only if a load has finished; otherwise it starts a new load and shows
        // nothing this time.
        if (adInterstitial != null && adInterstitial.isLoaded()) {
            adInterstitial.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // No request is sent while an ad is already loaded, and requests are tagged
        // child-directed. adInterstitial must be set first, as onCreate does before its first
        // call.
        if (!adInterstitial.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
                    .tagForChildDirectedTreatment(true)
                    .build();
            adInterstitial.loadAd(adRequest);
        }
    }

    // add shadow to bitmap
    public Bitmap createShadowBitmap(Bitmap source) {
        // Draws a black, blurred copy of the source's alpha underneath the source itself.
        // extractAlpha with a 15 px SOLID blur returns a mask that can be larger than the source,
        // with offsetXY giving its position, which can be negative. Drawing at that offset lines
        // the shadow up, and because the output keeps the source size, any shadow beyond the edges
        // is cut off.
        Bitmap shadowBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadowBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint dropShadowPaint = new Paint();
        dropShadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        int[] offsetXY = new int[2];
        Bitmap dropShadow = source.extractAlpha(dropShadowPaint, offsetXY);

        Paint solidShadowPaint = new Paint();
        solidShadowPaint.setColor(Color.BLACK);

        canvas.drawBitmap(dropShadow, offsetXY[0], offsetXY[1], solidShadowPaint);
        // The mask is recycled right after drawing; the source bitmap is left to the caller.
        dropShadow.recycle();

        canvas.drawBitmap(source, 0, 0, null);

        return shadowBitmap;

    }

    /**
     * Opens the full-screen text editor, whose option grid takes half the screen height
     * (AppState.screenHeight / 2), connects each button to a listener class that receives this
     * activity, and forces the soft keyboard open.
     */
    private void showTextEditDialog() {
        textEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textEditDialog.setContentView(R.layout.kpoaqrth1);
        textEditDialog.setCancelable(true);
        textEditDialog.setCanceledOnTouchOutside(true);
        textEditDialog.show();
        RelativeLayout gridLayout = (RelativeLayout) textEditDialog.findViewById(R.id.gridtextname);
        gridLayout.getLayoutParams().height = AppState.screenHeight / 2;

        keyboardButton = (ImageView) textEditDialog.findViewById(R.id.kybord);
        fontButton = (ImageView) textEditDialog.findViewById(R.id.fontname);
        colorButton = (ImageView) textEditDialog.findViewById(R.id.colorname);
        textureButton = (ImageView) textEditDialog.findViewById(R.id.fontteture);
        centerButton = (ImageView) textEditDialog.findViewById(R.id.centerfont);
        doneButton = (ImageView) textEditDialog.findViewById(R.id.donefpnt);

        textInput = (Pataqiodlsh1) textEditDialog.findViewById(R.id.fontnamedialog);
        fontGridView = (GridView) textEditDialog.findViewById(R.id.fontgriview);
        colorGridView = (GridView) textEditDialog.findViewById(R.id.colorgridview);
        fontColorGridView = (GridView) textEditDialog.findViewById(R.id.fntgricolornamsd);
        colorTextLayout = (LinearLayout) textEditDialog.findViewById(R.id.colortextview);
        opacitySeekBar = (SeekBar) textEditDialog.findViewById(R.id.skbaroplcitys);

        // The text starts centred, matching fontVariant's starting value of 1.
        textInput.setGravity(Gravity.CENTER);


        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        doneButton.setOnClickListener(new TextDoneListener(this));
        textureButton.setOnClickListener(new ShowStyleTabListener(this));
        centerButton.setOnClickListener(new GravityToggleListener(this));
        colorButton.setOnClickListener(new ShowFrameTabListener(this));
        fontButton.setOnClickListener(new ShowBorderTabListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardListener(this));
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden, for example by
        // hideKeyboard or hideKeyboardFor.
        inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    StickerAdapter stickerAdapter;

    // show dialog of All stickers
    private void showStickerDialog() {
        // A new full-screen sticker dialog is built on each call, with a grid over
        // EditorConstants.stickers; outside of useExistingPhoto mode, onStickerSelected dismisses
        // it after adding a sticker.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.kpolaiox1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.stickergridview);
        stickerAdapter = new StickerAdapter(this, R.layout.kpoaqrte1, EditorConstants.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiImage = (ImageView) stickerDialog.findViewById(R.id.emojistivkerphoto);
        snapImage = (ImageView) stickerDialog.findViewById(R.id.snapstivkerphoto);
        loveImage = (ImageView) stickerDialog.findViewById(R.id.lovestivkerphoto);
        flowerImage = (ImageView) stickerDialog.findViewById(R.id.flowerstivkerphoto);
        comicImage = (ImageView) stickerDialog.findViewById(R.id.comicstivkerphoto);
        festivalImage = (ImageView) stickerDialog.findViewById(R.id.festivalstivkerphoto);

        // Six category buttons, each with its own listener class that holds this activity.
        emojiImage.setOnClickListener(new OptionAListener(this));
        snapImage.setOnClickListener(new OptionBListener(this));
        loveImage.setOnClickListener(new OptionCListener(this));
        flowerImage.setOnClickListener(new OptionDListener(this));
        comicImage.setOnClickListener(new OptionEListener(this));
        festivalImage.setOnClickListener(new OptionFListener(this));

        stickerDialog.show();

    }

    // capture bitmap from layout
    public static Bitmap captureViewBitmapLayout(View v) {
        // Same measure, layout and draw steps as captureViewBitmap.
        Bitmap b = null;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            b = Bitmap.createBitmap(v.getMeasuredWidth(),
                    v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return b;
    }

    /**
     * Static form of hideKeyboard that works with any context and view.
     */
    public static void hideKeyboardFor(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void saveCollage(Bitmap result) {
        // The task receives this activity twice plus the captured bitmap; onClick has already
        // shown savingDialog before this runs.
        new SaveCollageTask(this, this, result).execute(new Void[0]);
    }

    private Bitmap captureCollage() {
        // Draws everything the collage view draws into a new ARGB_8888 bitmap at the view's
        // current size; a view not yet laid out has a width or height of 0, and createBitmap
        // throws for that.
        Bitmap result = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        collageView.draw(new Canvas(result));
        return result;
    }

    @Override
    public void onFrameSelected(int frameIndex) {
        // Choosing the current frame again does nothing. Otherwise the frame is changed on the
        // view before the texture mask and restoreItems run, since both read
        // collageView.getImage() for their sizes.
        if (this.frameIndex != frameIndex) {

            this.frameIndex = frameIndex;
            collageView.changeFrame(decodeBitmapUnscaled(this.frameIndex, false), this.frameIndex);

            AppState.textureBitmap = BitmapFactory.decodeResource(getResources(),
                    backgroundResId);
            Bitmap image;

            // AppState.currentBitmap, set in onCreate to the starting texture, is used when
            // present; only when it is null is the freshly decoded texture used and fontPosition
            // reset.
            if (AppState.currentBitmap != null) {
                image = maskBitmapAlpha(new BitmapDrawable(getResources(), AppState.currentBitmap));
            } else {
                fontPosition = 0;
                image = maskBitmapAlpha(new BitmapDrawable(getResources(), AppState.textureBitmap));
            }
            image = createShadowBitmap(image);
            collageView.setImages(image);
            textureBlurSeekBar.setProgress(0);
            restoreItems(this.frameIndex);
            collageView.invalidate();
        }
    }

    @Override
    public void onStickerSelected(int resourceId) {
        if (this.useExistingPhoto) {
            collageView.setStickerResource(resourceId);
        } else {
            ImageItem item = new ImageItem(BitmapFactory.decodeResource(getResources(), resourceId), getResources());
            collageView.addItem(item);
            item.setBorderVisible(false);
            item.setSticker(true);
            int width = collageView.getImage().getWidth();
            int height = collageView.getImage().getHeight();
            int[] cropbounds = new int[]{width, height};
            collageView.attachSticker(this, true, cropbounds);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    /**
     * Asset paths for 38 fonts, with .ttf, .otf and upper-case .TTF endings; asset names are
     * case-sensitive, so each entry must match its file name exactly.
     */
    String[] fontArray = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};

    @Override
    public void onTextColorSelected(int color) {
        // The colour #123123 acts as a marker that opens a free colour picker starting at red,
        // with TextColorListener receiving the choice; any other colour is applied straight to
        // textInput.
        if (Color.parseColor("#123123") == color) {
            yuku.ambilwarna.AmbilWarnaDialog dialog2 = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
                    new TextColorListener(this));
            dialog2.show();
        } else {
            textInput.setTextColor(color);
        }
    }
    /**
     * Last background colour given to textInput; it becomes Color.TRANSPARENT after the #123123
     * choice.
     */
    int textBackgroundColor;

    @Override
    public void onTextBackgroundColorSelected(int color) {
        // #f2f1f0 opens a colour picker, #123123 clears the background to transparent, and any
        // other colour is applied as it is. In all three cases the opacity bar is set back to 255,
        // fully opaque, even while the picker is still open.
        if (Color.parseColor("#f2f1f0") == color) {
            yuku.ambilwarna.AmbilWarnaDialog dialog2 = new yuku.ambilwarna.AmbilWarnaDialog(
                    this, Color.RED, true, new BackgroundColorListener2(this));
            dialog2.show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;
            textInput.setBackgroundColor(Color.TRANSPARENT);


        } else {
            textBackgroundColor = color;
            textInput.setBackgroundColor(color);

        }
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object object) {
        // The object's string form is used as an asset path; createFromAsset throws a
        // RuntimeException if that asset cannot be loaded.
        Typeface tf = Typeface.createFromAsset(getAssets(), object.toString());

        textInput.setTypeface(tf);
    }

    /**
     * letterBitmap holds the image for the current character, and textBitmap is the strip that
     * grows as each letter is appended to it.
     */
    Bitmap letterBitmap, textBitmap;
    int charIndex = 0;

    /**
     * Builds the letter strip from TextConstants.text: whitespace only advances charIndex, and
     * every other character goes to drawLetterBitmap. charIndex is a field that is not reset here,
     * so it has to be 0 when this starts, or charAt runs past the end of the text.
     */
    final void drawTextLetters() {
        for (int i1 = 0; i1 < TextConstants.text.length(); i1++) {
            if (!Character
                    .isWhitespace(TextConstants.text.charAt(charIndex))) {
                drawLetterBitmap(TextConstants.text
                        .charAt(charIndex));
                charIndex++;
                Log.i("", "position=" + charIndex);
            } else charIndex++;
        }
    }

    /**
     * Letter image set used by drawLetterBitmap, from 1 to 5, set by the five font buttons in
     * onClick; it starts at 1.
     */
    private int fontStyle = 1;

    /**
     * Maps a letter, ignoring case, to its image in the current fontStyle set: a is 01, b is 02
     * and so on up to z as 26, with the prefixes styleabcd, styleabcdsec, styleabcdthir,
     * styleabcdfour and styleabcdfive for styles 1 to 5. Each image is decoded again from
     * resources on every call. Digits, punctuation and other characters leave both letterBitmap
     * and textBitmap unchanged.
     */
    @SuppressLint("NewApi")
    private void drawLetterBitmap(char letter) {
        if (letter == 'a' || letter == 'A') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd01);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec01);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir01);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour01);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive01);
            }
        }

        if (letter == 'b' || letter == 'B') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd02);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec02);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir02);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour02);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive02);
            }
        }

        if (letter == 'c' || letter == 'C') {

            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd03);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec03);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir03);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour03);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive03);
            }

        }

        if (letter == 'd' || letter == 'D') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd04);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec04);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir04);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour04);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive04);
            }
        }

        if (letter == 'e' || letter == 'E') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd05);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec05);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir05);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour05);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive05);
            }

        }

        if (letter == 'f' || letter == 'F') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd06);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec06);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir06);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour06);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive06);
            }

        }

        if (letter == 'g' || letter == 'G') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd07);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec07);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir07);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour07);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive07);
            }

        }

        if (letter == 'h' || letter == 'H') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd08);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec08);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir08);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour08);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive08);
            }
        }

        if (letter == 'i' || letter == 'I') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd09);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec09);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir09);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour09);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive09);
            }
        }

        if (letter == 'j' || letter == 'J') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd10);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec10);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir10);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour10);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive10);
            }
        }

        if (letter == 'k' || letter == 'K') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd11);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec11);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir11);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour11);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive11);
            }
        }

        if (letter == 'l' || letter == 'L') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd12);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec12);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir12);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour12);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive12);
            }
        }

        if (letter == 'm' || letter == 'M') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd13);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec13);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir13);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour13);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive13);
            }
        }
        if (letter == 'n' || letter == 'N') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd14);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec14);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir14);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour14);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive14);
            }
        }

        if (letter == 'o' || letter == 'O') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd15);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec15);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir15);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour15);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive15);
            }
        }

        if (letter == 'p' || letter == 'P') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd16);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec16);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir16);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour16);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive16);
            }
        }

        if (letter == 'q' || letter == 'Q') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd17);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec17);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir17);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour17);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive17);
            }
        }

        if (letter == 'r' || letter == 'R') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd18);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec18);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir18);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour18);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive18);
            }
        }

        if (letter == 's' || letter == 'S') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd19);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec19);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir19);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour19);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive19);
            }
        }

        if (letter == 't' || letter == 'T') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd20);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec20);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir20);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour20);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive20);
            }

        }

        if (letter == 'u' || letter == 'U') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd21);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec21);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir21);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour21);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive21);
            }
        }

        if (letter == 'v' || letter == 'V') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd22);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec22);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir22);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour22);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive22);
            }
        }

        if (letter == 'w' || letter == 'W') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd23);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec23);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir23);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour23);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive23);
            }
        }
        if (letter == 'x' || letter == 'X') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd24);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec24);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir24);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour24);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive24);
            }
        }
        if (letter == 'y' || letter == 'Y') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd25);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec25);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir25);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour25);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive25);
            }

        }
        if (letter == 'z' || letter == 'Z') {
            if (fontStyle == 1) {

                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcd26);
            }

            else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdsec26);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdthir26);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfour26);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.styleabcdfive26);
            }
        }

        // Each letter allocates a new bitmap one letter wider. The height is the taller of the
        // two, and the previous textBitmap is not recycled.
        if ((letter >= 'a' && letter <= 'z') || (letter >= 'A' && letter <= 'Z')) {
            textBitmap = appendBitmap(textBitmap, letterBitmap);
        }

    }

    @SuppressLint("NewApi")
    public void showFontNameDialog() {

        // Opens a small dialog with a text field for the styled-letter text; SpaceLimitWatcher and
        // the OK listener are both given that field, and the cancel listener receives this
        // activity.
        fontNameDialog = new Dialog(this);
        fontNameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        fontNameDialog.setContentView(R.layout.kpoaqrtn1);

        Button btncancle = (Button) fontNameDialog.findViewById(R.id.btncancles);
        EditText edtline = (EditText) fontNameDialog.findViewById(R.id.edttextnamer);

        edtline.addTextChangedListener(new SpaceLimitWatcher(this, edtline));

        btncancle.setOnClickListener(new DismissDialogListener4(this));

        Button butnok = (Button) fontNameDialog.findViewById(R.id.buttonokays);

        butnok.setOnClickListener(new ConfirmTextListener(this, edtline));

        fontNameDialog.show();
    }

    public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        // Stretches the bitmap to exactly wantedWidth x wantedHeight without keeping its aspect
        // ratio: 200 x 100 to 100 x 100 scales x by 0.5 and y by 1.0. The input is recycled, so
        // callers must not use it afterwards.
        int m = bitmap.getWidth();
        int n = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) wantedWidth / m, (float) wantedHeight / n);
        // Filtering is off, so scaled pixels are picked by nearest neighbour rather than blended.
        Bitmap output = Bitmap.createBitmap(bitmap, 0, 0, m, n, matrix, false);
        bitmap.recycle();
        return output;
    }

    /**
     * Places Bitmap2 to the right of Bitmap1 in a new bitmap whose width is the sum of both widths
     * and whose height is the taller of the two. Example: 120x80 and 60x90 give 180x90.
     * Neither input is recycled.
     */
    public Bitmap appendBitmap(Bitmap Bitmap1, Bitmap Bitmap2) {
        Bitmap resultBitmap = Bitmap.createBitmap(
                Bitmap1.getWidth() + Bitmap2.getWidth(), Math.max(Bitmap1.getHeight(), Bitmap2.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(Bitmap1, 0f, 0f, null);
        canvas.drawBitmap(Bitmap2, Bitmap1.getWidth(), 0f, null);
        return resultBitmap;
    }

    /**
     * Cuts the string just after the last occurrence of the last word's final character. Example:
     * 'hello world  ' splits into 'hello' and 'world' because trailing empty strings are dropped;
     * 'd' last occurs at index 10, which gives 'hello world'. An empty or all-space string throws,
     * since there is then no character or no word to read.
     */
    public static String trimToLastWord(String word) {
        String[] words = word.split(" ");
        String lastWord = words[words.length - 1];
        int indexOfLastWord = word.lastIndexOf(lastWord.charAt(lastWord
                .length() - 1));
        return word.substring(0, indexOfLastWord + 1);
    }

}

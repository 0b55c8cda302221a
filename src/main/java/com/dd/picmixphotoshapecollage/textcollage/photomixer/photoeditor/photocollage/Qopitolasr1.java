/*
 * Runs a shape-collage editor as an Android activity. It masks a randomly chosen texture to the
 * non-transparent pixels of the collage view's image and gives the result to the collage view
 * (Qopitolasq1). It then fills the frame's cells with photos chosen in a picker activity. A press
 * on an empty cell arrives through onDimensionsChanged, which stores the cell in selectedIndex
 * before starting the picker with request code 100, and onActivityResult sends each result, by
 * request code, to a background task. Changing the frame in onFrameSelected masks the texture
 * again and refits the existing photos through repositionItems, while text, stickers, fonts and
 * colors come from dialogs and panels this class toggles. Colors are kept in default shared
 * preferences under "color_1" and "color_2", and saving is allowed only once itemCounter is
 * greater than the view's slot count.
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

public class Qopitolasr1
        extends Activity 
        implements View.OnClickListener, FrameSelectListener, OnItemSelectedCallback, OnDimensionsChangedListener {

    /**
     * Slot chosen on the collage, copied from the button id in onDimensionsChanged.
     * placeItemInPath and addPhotoAlongPath subtract 1 from it to index both the position table
     * and the path table of the current frame.
     */
    private int                   selectedIndex;
    private LinearLayout          textureButtons;
    private EditText              nameEdit;

    private String                currentFontPath;
    /**
     * Last text item built by addTextItem. Each call replaces this reference, while earlier items
     * stay in the collage view.
     */
    private TextItem              textItem;
    /**
     * Chooses which preferences key openColorPicker reads. onClick sets it to false for the border
     * color button and to true for the text color button, just before it opens the picker.
     */
    boolean                       useSecondaryColor;
    private View                  texturePanel;
    private View                  editPanel;
    private View                  galleryPanel;
    private View                  stickerPanel;
    int                           itemIndex;
    ImageItem                     selectedItem;
    private View                  diffTextPanel;
    private LinearLayout          textPanel;
    private LinearLayout          fontStylePanel;
    /**
     * Horizontal factor from collage-image pixels to screen pixels. Only mapRectToCanvas writes
     * it, so code that scales path points with it must call mapRectToCanvas first, as
     * addPhotoAlongPath and repositionItems do.
     */
    private float                 scaleX;
    /**
     * Vertical counterpart of scaleX, written by the same call in mapRectToCanvas.
     */
    private float                 scaleY;
    /**
     * Display size read in onCreate. It is the target size for decoding picked photos and also the
     * size that mapRectToCanvas fits the frame into.
     */
    private Point                 screenSize;
    /**
     * Drawable resource id of the current frame, and also the key into CollageLayouts for
     * positions and paths. It stays 0 when the intent carries no "frame" extra, and onCreate then
     * decodes no frame bitmap.
     */
    private int                   frameIndex;
    /**
     * Resource id of the texture picked at random in onCreate. onFrameSelected decodes it again as
     * the base texture on every frame change.
     */
    int                           textureResId;
    /**
     * Screen density. addTextItem multiplies it by 35 to get the size of new text in pixels.
     */
    private float                 density;
    private SeekBar               sizeSeekBar;
    int                           fontSize;
    /**
     * Touch point handed to onItemSelected. It is kept so that the later replace step can hit-test
     * it against the cell path in placeItemInPath.
     */
    private ItemInfo              touchPoint;
    /**
     * Placeholder image for empty cells, decoded once in onCreate and passed to
     * collageView.initialize.
     */
    private Bitmap                addPhotoIcon;
    /**
     * One interstitial instance serves the whole activity. loadInterstitial requests an ad only
     * when none is loaded, and showInterstitial shows it only when it is loaded.
     */
    private InterstitialAd        interstitialAd;
    Bitmap                        tempBitmap;
    /**
     * Collage surface taken from the layout. Every mapping in this class offsets by its frameRect,
     * and the masking methods read its current image.
     */
    Qopitolasq1                   collageView;
    Pataqiodlsh1                  fontView;
    /**
     * When true, onStickerSelected swaps the current sticker's image instead of adding a new
     * sticker.
     */
    boolean replaceMode;
    Dialog                        cropDialog;
    /**
     * Native ad view from the layout. onCreate loads it only when the network is available, and
     * the lifecycle methods pause, resume and destroy it when it is not null.
     */
    private NativeExpressAdView   nativeAdView;
    Dialog                        fontDialog;
    GridView fontGrid;
    ColorAdapter                  colorAdapter;
    Bitmap                        textBitmap;
    GridView colorGrid;
    FontAdapter fontAdapter;
    GridView fontColorGrid;
    TextureAdapter                textureAdapter;
    LinearLayout colorTextLayout;
    private SeekBar               opacitySeekBar;
    /**
     * Temporary folder at StoragePaths.tempPath, created in onCreate when it does not exist.
     */
    private static File           tempDir;
    ProgressDialog                progressDialog;
    private int                   layoutType;
    private Dialog                stickerDialog;
    private GridView stickerGrid;
    StickerAdapter                stickerAdapter;
    private ImageView             emojiButton;
    private ImageView             snapButton;
    private ImageView             loveButton;
    private ImageView             flowerButton;
    private ImageView             comicButton;
    private ImageView             festivalButton;
    Dialog                        fontFullDialog;
    ImageView                     optionA;
    ImageView                     optionB;
    ImageView                     optionC;
    ImageView                     optionD;
    ImageView                     optionE;
    ImageView                     optionF;
    /**
     * Letter set used by pickLetterBitmap, from 1 to 5. Each of the five font buttons in onClick
     * sets its own value before it opens showFontDialog.
     */
    private int                   fontStyle                = 1;
    /**
     * Read position in TextConstants.text used by renderTextSequence, which only moves it forward.
     */
    int                           textPos                  = 0;
    int                           alignment                = 1;
    /**
     * Image of the most recently matched letter. pickLetterBitmap overwrites it and appends it to
     * textBitmap.
     */
    Bitmap                        letterBitmap;
    /**
     * The 38 bundled font assets, as paths relative to the assets folder, which is the form
     * Typeface.createFromAsset takes in onFontSelected.
     */
    String[] fontFiles             = {
        "fonts/hellofont1.ttf",   "fonts/hellofont2.otf",   "fonts/hellofont3.TTF",   "fonts/hellofont4.otf",
        "fonts/hellofont5.ttf",   "fonts/hellofont6.otf",   "fonts/hellofont7.TTF",   "fonts/hellofont8.ttf",
        "fonts/hellofont9.ttf",   "fonts/hellofont10.ttf",  "fonts/hellofont11.otf",  "fonts/hellofont12.ttf",
        "fonts/hellofont13.ttf",  "fonts/hellofont14.otf",  "fonts/hellofont15.ttf",  "fonts/hellofont16.ttf",
        "fonts/hellofont17.ttf",  "fonts/hellofont18.otf",  "fonts/hellofont19.ttf",  "fonts/hellofont20.ttf",
        "fonts/hellofont21.ttf",  "fonts/hellofont22.ttf",  "fonts/hellofont23.ttf",  "fonts/hellofont24.ttf",
        "fonts/hellofont25.otf",  "fonts/hellofont26.ttf",  "fonts/hellofont27.ttf",  "fonts/hellofont28.ttf",
        "fonts/hellofont29.otf",  "fonts/hellofont30.otf",  "fonts/hellofont31.ttf",  "fonts/hellofont32.ttf",
        "fonts/hellofont33.otf",  "fonts/hellofont34.otf",  "fonts/hellofont35.ttf",  "fonts/hellofont36.ttf",
        "fonts/hellofont37.ttf",  "fonts/hellofont38.ttf"   };
    /**
     * Level tied to the texture blur seek bar. onCreate and the base-texture branch of
     * onFrameSelected set it back to 0 together with the seek bar.
     */
    int                           filterLevel              = 0;
    private Bitmap                addPhotoBitmap;
    /**
     * Background color last applied to the text view. It is 0 when the transparent choice was made
     * in onTextBackgroundColorSelected.
     */
    int                           backgroundColor;
    SeekBar                       textureBlurSeekBar;
    boolean                       photoSelectable          = true;
    private ArrayList pathList            = new ArrayList  ();
    /**
     * Number of placed photos plus one. It starts at 1, addPhotoAlongPath post-increments it and
     * repositionItems recomputes it. The save button requires it to be greater than the view's
     * slot count, so a 4-slot frame needs 4 photos: the counter is then 5, and 5 > 4 passes.
     */
    private int                   itemCounter              = 1;
    /**
     * Position tables for each frame. It is created in onCreate, so any method that reads it must
     * run after onCreate.
     */
    private CollageLayouts        collageLayouts;
    String                        savedPath;
    boolean                       saveSucceeded;

    /**
     * Sets field values only. Views, resources and the intent are read in onCreate, because an
     * Activity is not attached to its context until after it is constructed.
     */
    public Qopitolasr1() {
        pathList = new ArrayList();
        photoSelectable = true;
        replaceMode = false;
    }

    // Replaces the tapped photo with the picked image inside the same frame cell.
    void placeItemInPath(String imagePath, Path path, Object item) {
        // The slot's origin comes from the position table of the current frame and is given in
        // collage-image pixels.
        float[][] positions = collageLayouts.getPositions(frameIndex);
        // selectedIndex is 1-based, because onDimensionsChanged copies the button id into it. Index 0 of
        // the position table is therefore slot 1. A value of 0, or one above the table length,
        // throws ArrayIndexOutOfBoundsException.
        float originX = positions[selectedIndex - 1][0];
        float originY = positions[selectedIndex - 1][1];
        // Width and height are zero, so baseRect is a single point at the slot origin. An origin
        // of (120, 80) gives RectF(120, 80, 120, 80), and mapRectToCanvas turns that into a point
        // on screen.
        float imgW = 0.0F;
        float imgH = 0.0F;
        RectF baseRect = new RectF(originX - imgW, originY - imgH, originX + imgW, originY + imgH);
        // The picked file is decoded with screenSize as the target size.
        Bitmap bitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
        // Besides mapping the point, this call refreshes scaleX and scaleY.
        RectF targetRect = mapRectToCanvas(screenSize, baseRect);
        // Region.setPath needs a clip region, so the path's own bounds, truncated to whole pixels,
        // serve as the clip. The region is the area the path fills within those bounds, and
        // truncation can shave up to a pixel off the right and bottom edges.
        Region region = new Region();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        region.setPath(path, new Region(
            (int) pathBounds.left,
            (int) pathBounds.top,
            (int) pathBounds.right,
            (int) pathBounds.bottom));
        for (int i = 0; i < positions.length; i++) {
            // This hit test uses the point saved in onItemSelected, not the loop index. If the
            // point lies outside the cell, nothing is replaced and the old photo stays.
            if (region.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
                // The replacement item starts with the zero-size baseRect as its bounds, as in
                // addPhotoAlongPath. It is then fitted through placeItem with targetRect and the
                // cell path.
                ImageItem imageItem = new ImageItem(bitmap, getResources());
                imageItem.setBounds(baseRect);
                // The old item's stored transform is carried over to the new photo. When the item
                // holds none, the view is asked for the transform it keeps for that item.
                ElementPath elementPath = ((ImageItem) item).getTransform();
                if (elementPath == null) {
                    elementPath = collageView.findElementPath(item);
                }
                // The old item is taken out of the view's photo list before the new one is added,
                // so the list does not keep both.
                collageView.getPhoto().remove(item);
                imageItem.setTag(imagePath);
                imageItem.setSticker(false);
                imageItem.setHighlighted(false);
                collageView.addItem(imageItem);
                collageView.placeItem(getBaseContext(), targetRect, path);
                // If neither source gave a transform, the new item keeps whatever placeItem set
                // up.
                if (elementPath != null) {
                    imageItem.setTransform(elementPath);
                }
                // One match is enough, because the remaining iterations would repeat the same
                // test.
                break;
            }
        }
    }

    /**
     * Adds a picked photo to the empty slot named by selectedIndex. The slot's position is mapped
     * to screen space, its outline is rebuilt as a Path from the frame's path table, and the new
     * item is placed inside that outline. A selectedIndex outside 1 to the table length throws
     * ArrayIndexOutOfBoundsException.
     */
    void addPhotoAlongPath(String imagePath) {
        float[][] textureRects   = collageLayouts.getPositions(frameIndex);
        float[][][] textureLayouts = CollageLayouts.getPaths(frameIndex);
        Path path = new Path();
        float offsetX = textureRects[selectedIndex - 1][0];
        float offsetY = textureRects[selectedIndex - 1][1];
        float imgW = 0.0F;
        float imgH = 0.0F;
        RectF baseRect = new RectF(offsetX - imgW, offsetY - imgH, offsetX + imgW, offsetY + imgH);
        Bitmap photoBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
        // This call must come before the path loop, because it sets scaleX and scaleY, which the
        // loop reads.
        RectF targetRect = mapRectToCanvas(screenSize, baseRect);
        float[][] layout = textureLayouts[selectedIndex - 1];
        boolean isFirstPoint = true;

        // The first point starts the outline with moveTo, and each later point extends it with
        // lineTo. Every point is scaled and then shifted by the frame's top-left corner: with
        // scaleX 2, scaleY 1.5 and the corner at (10, 20), the table point (50, 100) becomes (110,
        // 170).
        for (int i = 0; i < layout.length; i++) {
            if (isFirstPoint) {
                if (isFirstPoint) {
                    isFirstPoint = false;
                } else {
                    isFirstPoint = true;
                }
                path.moveTo(
                    layout[i][0] * scaleX + collageView.frameRect.left,
                    layout[i][1] * scaleY + collageView.frameRect.top);
            } else {
                path.lineTo(
                    layout[i][0] * scaleX + collageView.frameRect.left,
                    layout[i][1] * scaleY + collageView.frameRect.top);
            }
        }

        ImageItem imageItem = new ImageItem(photoBitmap, getResources());
        imageItem.setBounds(baseRect);
        imageItem.setSticker(false);
        imageItem.setTag(imagePath);
        imageItem.setHighlighted(false);
        collageView.addItem(imageItem);
        collageView.placeItem(getBaseContext(), targetRect, path);
        // The view gets the zero-based slot number, so selectedIndex 3 is sent as 2.
        collageView.setSlotIndex(selectedIndex - 1);
        // The current counter goes to the view before the field grows: with itemCounter at 1, the
        // view receives 1 and the field becomes 2.
        collageView.setItemCounter(itemCounter++);
    }

    /**
     * Sets up the editor in a fixed order: ads, folders, intent extras, the collage view and its
     * listeners, panels and seek bars, then the frame, the random texture and the frame gallery.
     * The texture masking near the end reads the collage view's image, so the view must be
     * initialized before it.
     */
    @Override
    @SuppressLint({ "NewApi", "ClickableViewAccessibility" })
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpolaion1);
        // Global flag shared through AppState, set as soon as the layout is in place.
        AppState.collageOpen = true;
        // Both bitmaps start as the same decoded resource. textBitmap is the strip that
        // pickLetterBitmap keeps appending letters to, so every generated word begins with this
        // image.
        letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
        textBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // The listener receives this activity, so ad events can call back into it.
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        loadInterstitial();
        try {
            // Without a network the ad view is collapsed to zero height and no ad is requested.
            // Any exception here, such as a missing view, is swallowed so that the rest of setup
            // still runs.
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                nativeAdView = (NativeExpressAdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
                nativeAdView.loadAd(adRequest);
            } else {
                nativeAdView = (NativeExpressAdView) findViewById(R.id.adView);
                nativeAdView.getLayoutParams().height = 0;
            }
        } catch (Exception ignored) {
        }
        collageLayouts = new CollageLayouts();
        // The temporary folder and the app folder are both created here when they are missing.
        tempDir = new File(StoragePaths.tempPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        File picsDir = new File(StoragePaths.appDir);
        if (!picsDir.exists()) {
            picsDir.mkdirs();
        }
        galleryPanel = findViewById(R.id.stleincluders);
        frameIndex = 0;
        // "type" and "frame" are read only when "frame" is present. Otherwise frameIndex stays 0
        // and layoutType keeps its default of 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            layoutType = extras.getInt("type");
            frameIndex = extras.getInt("frame");
        }
        collageView = (Qopitolasq1) findViewById(R.id.viweforcollagefoto);
        // The view reports back through the interfaces this class implements, such as
        // onItemSelected and onDimensionsChanged.
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The border color is the saved "color_1" value, the same key openColorPicker edits when
        // useSecondaryColor is false. -845543 is used when nothing has been saved yet.
        int savedColor = prefs.getInt("color_1", -845543);
        collageView.setBorderColor(savedColor);
        diffTextPanel = findViewById(R.id.linfordiffrenttext);
        diffTextPanel.setVisibility(View.GONE);
        sizeSeekBar = (SeekBar) findViewById(R.id.skbarname);
        // The size seek bar runs from 0 to 50 and starts at 10.
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));
        texturePanel = findViewById(R.id.linfortexture);
        stickerPanel = findViewById(R.id.linforsticker);
        fontStylePanel = (LinearLayout) findViewById(R.id.linstickrerfntstyle);
        textureButtons = (LinearLayout) findViewById(R.id.texturebtnforlinyer);
        textureBlurSeekBar = (SeekBar) findViewById(R.id.textureblur);
        textureBlurSeekBar.setProgress(0);
        textureBlurSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        // The texture strip is filled before its panel is hidden, so the items already exist when
        // the panel first opens.
        populateTextureViews();
        texturePanel.setVisibility(View.GONE);
        editPanel = findViewById(R.id.btnforedtirtes);
        // "window" is the value of Context.WINDOW_SERVICE.
        screenSize = getScreenSize(((WindowManager) getSystemService("window")).getDefaultDisplay());
        addPhotoIcon = decodeScaledResource(R.drawable.addphoto, false);
        // A frame bitmap is decoded only when the intent supplied a frame. With frameIndex 0 the
        // view gets no frame here.
        if (frameIndex != 0) {
            addPhotoBitmap = decodeScaledResource(frameIndex, false);
            collageView.setFrame(addPhotoBitmap);
            collageView.invalidate();
        }
        nameEdit = (EditText) findViewById(R.id.edtiorename);
        setupTextListeners();
        pathList.clear();
        textPanel = (LinearLayout) findViewById(R.id.linfortexts);
        textPanel.setVisibility(View.INVISIBLE);
        // Needs frameIndex, the placeholder icon and screenSize, which are all set above.
        collageView.initialize(frameIndex, addPhotoIcon, screenSize);
        density = getResources().getDisplayMetrics().density;
        // The random texture is drawn from the same id list as the texture strip. Two ids from
        // that list are replaced with stickertexture01 before use.
        textureResId = pickRandom(AppState.textureIds);
        if (textureResId == R.drawable.eiditoreoption12) {
            textureResId = R.drawable.stickertexture01;
        } else if (textureResId == R.drawable.gallerycroos) {
            textureResId = R.drawable.stickertexture01;
        }
        // Both fields start as the same bitmap. onFrameSelected prefers currentBitmap when it is
        // not null.
        AppState.baseTexture = BitmapFactory.decodeResource(getResources(), textureResId);
        AppState.currentBitmap = AppState.baseTexture;
        filterLevel = 0;
        textureBlurSeekBar.setProgress(0);
        // Masking takes its size and transparency from the collage view's image. addShadow then
        // adds the outline shadow before the result becomes the view's image.
        Bitmap maskedBitmap = maskWithResource(textureResId);
        Bitmap shadowBitmap = addShadow(maskedBitmap);
        collageView.setImages(shadowBitmap);
        collageView.invalidate();
        // Fills the frame gallery strip, passing this activity, a FrameSelectListener, together
        // with layoutType.
        FrameGallery2.populate(Qopitolasr1.this,
            (LinearLayout) findViewById(R.id.liyerouter),
            this, layoutType);
    }

    /**
     * Delegates to BlurHelper with this activity as the context and passes amount through
     * unchanged.
     */
    public Bitmap applyFilter(Bitmap source, float amount) {
        return BlurHelper.blur(this, source, amount);
    }

    /**
     * Picks one entry, with every index equally likely. An empty array makes Random.nextInt throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] options) {
        int randomIndex = new Random().nextInt(options.length);
        return options[randomIndex];
    }

    /**
     * Attaches a text watcher and a focus listener to the name field, and both receive this
     * activity.
     */
    private void setupTextListeners() {
        nameEdit.addTextChangedListener(new TextChangeWatcher(this));
        nameEdit.setOnFocusChangeListener(new TextFocusListener(this));
    }

    /**
     * Hides the soft keyboard using the name field's window token, so it only acts while that
     * field is attached to a window.
     */
    final void hideKeyboard() {
        ((InputMethodManager) getSystemService("input_method"))
            .hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
    }

    /**
     * Rebuilds the texture strip from AppState.textureIds, inflating one item per id. Each item's
     * view id is set to its array index, so item i corresponds to AppState.textureIds[i], and each
     * item gets its own click listener bound to this activity.
     */
    @SuppressLint("InflateParams")
    private void populateTextureViews() {
        if (textureButtons != null) {
            textureButtons.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
        for (int i = 0; i < AppState.textureIds.length; i++) {
            RelativeLayout itemLayout = (RelativeLayout) inflater
                .inflate(R.layout.kpolaiod1, null);
            itemLayout.setId(i);
            itemLayout.setOnClickListener(new OptionClickListener(this));
            ((ImageView) itemLayout.findViewById(R.id.photoimgview))
                .setImageResource(AppState.textureIds[i]);
            textureButtons.addView(itemLayout);
        }
    }

    /**
     * Builds a texture image the size of the collage image. The drawable is stretched over the
     * whole area, and every pixel where the collage image is fully transparent is then cleared, so
     * the texture shows only inside the image's shape.
     */
    protected Bitmap maskWithDrawable(BitmapDrawable maskDrawable) {
        Bitmap sourceBitmap = collageView.getImage();
        Bitmap maskedBitmap;
        Rect bounds = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());

        maskedBitmap = Bitmap.createBitmap(
            bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskedBitmap);
        maskDrawable.setBounds(bounds);
        maskDrawable.draw(canvas);
        
        // Two int arrays hold every pixel, so a 1080 by 1080 image needs 1,166,400 entries in each
        // array, about 4.7 MB per array.
        int totalPixels = bounds.width() * bounds.height();
        int[] sourcePixels = new int[totalPixels];
        int[] maskPixels = new int[totalPixels];
        sourceBitmap.getPixels(sourcePixels, 0, bounds.width(), 0, 0,
            bounds.width(), bounds.height());
        maskedBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0,
            bounds.width(), bounds.height());
        
        // Keep the texture only where the collage image is not transparent.
        for (int i = 0; i < totalPixels; i++) {
            // Only pixels equal to 0 in all four channels count as transparent, so a faint, partly
            // transparent pixel keeps the texture.
            if (sourcePixels[i] == Color.TRANSPARENT) {
                maskPixels[i] = Color.TRANSPARENT;
            }
        }
        
        maskedBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0,
            bounds.width(), bounds.height());
        return maskedBitmap;
    }

    /**
     * Masks the same way as maskWithDrawable, but takes the texture from a drawable resource. The
     * cast throws ClassCastException if the resource is not a bitmap drawable.
     */
    protected Bitmap maskWithResource(int resourceId) {
        Bitmap sourceBitmap = collageView.getImage();
        Bitmap maskedBitmap;
        Rect bounds = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());

        BitmapDrawable maskDrawable = (BitmapDrawable) getResources().getDrawable(resourceId);
        maskedBitmap = Bitmap.createBitmap(
            bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskedBitmap);
        maskDrawable.setBounds(bounds);
        maskDrawable.draw(canvas);
        
        int totalPixels = bounds.width() * bounds.height();
        int[] sourcePixels = new int[totalPixels];
        int[] maskPixels = new int[totalPixels];
        sourceBitmap.getPixels(sourcePixels, 0, bounds.width(), 0, 0,
            bounds.width(), bounds.height());
        maskedBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0,
            bounds.width(), bounds.height());
        
        // Keep the texture only where the collage image is not transparent.
        for (int i = 0; i < totalPixels; i++) {
            if (sourcePixels[i] == Color.TRANSPARENT) {
                maskPixels[i] = Color.TRANSPARENT;
            }
        }
        
        maskedBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0,
            bounds.width(), bounds.height());
        return maskedBitmap;
    }

    /**
     * Display.getSize exists from API level 13 on. On older systems the call throws
     * NoSuchMethodError, and the deprecated width and height getters are used instead.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * With filter false the bitmap is decoded without density scaling, so it keeps the file's
     * pixel size. RGB_565 uses two bytes per pixel and has no alpha channel.
     */
    private Bitmap decodeScaledResource(int resId, boolean filter) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (filter) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * Call only after setting useSecondaryColor. True selects "color_2", which addTextItem reads
     * for the text color; false selects "color_1", which onCreate applies as the border. The
     * picker opens on the saved color.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Both keys fall back to the same -845543 value that onCreate and addTextItem use as their
        // defaults.
        int savedColor = -845543;
        if (useSecondaryColor) {
            savedColor = prefs.getInt("color_2", savedColor);
        } else {
            savedColor = prefs.getInt("color_1", savedColor);
        }
        // The third argument enables the alpha slider. ColorSaveListener receives the preferences
        // so that it can store the chosen color.
        new AmbilWarnaDialog(this, savedColor, true, new ColorSaveListener(this, prefs)).show();
    }

    /**
     * Sorts the tapped item. A photo that is not a sticker gets an action dialog, while stickers
     * and any other item, such as text, get a delete confirmation. A null item does nothing.
     */
    @Override
    public void onItemSelected(Object selectedObject, ItemInfo effectParams, int itemTag) {
        if (selectedObject != null) {
            if (selectedObject instanceof ImageItem 
                && !((ImageItem) selectedObject).isSticker()) {
                // Both fields are stored before the dialog opens, because the replace path later
                // relies on touchPoint to find the cell.
                selectedItem = (ImageItem) selectedObject;
                touchPoint = effectParams;
                Dialog itemDialog = new Dialog(this);
                itemDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                itemDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                itemDialog.setContentView(R.layout.kpolaiof1);
                // Back and outside touches cannot dismiss this dialog, so it closes only through
                // its own buttons, whose listeners are given the dialog.
                itemDialog.setCancelable(false);
                itemDialog.show();
                LinearLayout editButton = (LinearLayout) itemDialog.findViewById(R.id.effectbtnforlin);
                LinearLayout replaceButton = (LinearLayout) itemDialog.findViewById(R.id.replacephotolins);
                LinearLayout cancelButton = (LinearLayout) itemDialog.findViewById(R.id.canslephotolins);
                cancelButton.setOnClickListener(new DismissDialogListener3(this, itemDialog));
                LinearLayout flipButton = (LinearLayout) itemDialog.findViewById(R.id.flipfotolins);
                flipButton.setOnClickListener(new ApplyEffectListener2(this, itemDialog, selectedObject));
                editButton.setOnClickListener(new OpenEditorListener2(this, itemDialog, selectedObject));
                // Replace receives only the dialog and this activity; the item to replace is
                // already held in selectedItem and touchPoint.
                replaceButton.setOnClickListener(new DismissAndOpenListener(this, itemDialog));
            } else {
                Dialog deleteDialog = new Dialog(this);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.setContentView(R.layout.kpoaqrtr1);
                deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Touches outside the confirmation do not close it. The yes button's listener
                // receives the item and the dialog.
                deleteDialog.setCanceledOnTouchOutside(false);
                Button yesButton = (Button) deleteDialog.findViewById(R.id.yesbuttons);
                Button noButton = (Button) deleteDialog.findViewById(R.id.nobuttons);
                yesButton.setOnClickListener(new RemoveItemListener(this, selectedObject, deleteDialog));
                noButton.setOnClickListener(new DismissDialogListener2(this, deleteDialog));
                deleteDialog.show();
            }
        }
    }

    /**
     * Mirrors the bitmap with a scale matrix: Ubhais mirrors it top to bottom and Aaadis left to
     * right. In a 100 by 50 bitmap, Ubhais moves the pixel at (10, 5) to (10, 44). Any other
     * direction returns the same source object, not a copy.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipDirection2 direction) {
        Matrix matrix = new Matrix();
        if (direction == FlipDirection2.Ubhais) {
            matrix.preScale(1.0F, -1.0F);
        } else if (direction == FlipDirection2.Aaadis) {
            matrix.preScale(-1.0F, 1.0F);
        } else {
            return source;
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), 
            source.getHeight(), matrix, true);
    }

    /**
     * Reads the current display metrics on each call instead of the size cached in screenSize.
     */
    final Point getScreenPixelSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Maps a rectangle from collage-image pixels to screen pixels inside the frame. The space on
     * screen is the target size minus the frame rectangle's left and top margins taken twice, and
     * each axis gets its own scale. With a 1080 by 1920 target, a frame corner at (40, 300) and a
     * 1000 by 1000 image, the scales are 1.0 and 1.32, so (100, 200) maps to (140, 564). As a side
     * effect it stores the scales in scaleX and scaleY.
     */
    public RectF mapRectToCanvas(Point targetSize, RectF sourceRect) {
        RectF outputRect = new RectF();
        Bitmap bitmap = collageView.getImage();

        float targetWidth = targetSize.x;
        float targetHeight = targetSize.y;
        int sourceHeight = bitmap.getHeight() / 1;
        int sourceWidth = bitmap.getWidth() / 1;
        // The casts drop fractions of a pixel from the available space before the division.
        int heightDiff = (int) (targetHeight - (collageView.frameRect.top * 2.0F));
        int widthDiff = (int) (targetWidth - (collageView.frameRect.left * 2.0F));
        float heightScale = ((heightDiff * 1.0F) / sourceHeight) * 1.0F;
        float widthScale = ((widthDiff * 1.0F) / sourceWidth) * 1.0F;
        scaleX = widthScale;
        scaleY = heightScale;
        outputRect.set(
            (sourceRect.left * widthScale) + collageView.frameRect.left,
            (sourceRect.top * heightScale) + collageView.frameRect.top,
            (sourceRect.right * widthScale) + collageView.frameRect.left,
            (sourceRect.bottom * heightScale) + collageView.frameRect.top);
        return outputRect;
    }

    /**
     * Handles a press on an empty cell. buttonId is kept as the 1-based slot, the text and edit
     * panels close, edit mode is turned off both in the view and in AppState, and the photo picker
     * opens.
     */
    @Override
    public void onDimensionsChanged(int position, int buttonId) {
        selectedIndex = buttonId;
        textPanel.setVisibility(View.GONE);
        editPanel.setVisibility(View.GONE);
        collageView.setEditMode(false);
        AppState.editMode = false;
        launchPhotoPicker();
    }

    /**
     * Request code 100 matches the branch in onActivityResult that loads the returned "path".
     */
    private void launchPhotoPicker() {
        Intent photoPickerIntent = new Intent(this, Patrioalsh1.class);
        startActivityForResult(photoPickerIntent, 100);
    }

    /**
     * The hardware back key and the on-screen back button both go through handleBack.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void onClickBack(View backButton) {
        handleBack();
    }

    /**
     * Builds a text item from the name field and places it near the screen center, sized at 35
     * density-independent pixels in the saved "color_2". On a 1080 by 1920 screen at density 3 the
     * size is 105 px and the placement rectangle is (330, 910, 640, 960). Empty or null text only
     * shows a toast.
     */
    public void addTextItem() {
        collageView.setEditMode(false);
        String inputText = nameEdit.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = screenSize.x / 2;
            int centerY = screenSize.y / 2;
            Resources resources = getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Reads the same key and fallback as the text color picker, so the color last chosen
            // there is used.
            int textColor = prefs.getInt("color_2", -845543);
            int textSize = (int) (35.0F * density);
            
            textItem = new TextItem(
                inputText,
                currentFontPath,
                textSize,
                textColor,
                formatColorHex(textColor),
                resources,
                getBaseContext());
            textItem.setHighlighted(true);
            textItem.setShadow(true);
            collageView.addItem(textItem);
            // The rectangle's left edge depends on the text size, while its right edge is a fixed
            // 100 px from the center. No clip path is given.
            collageView.placeItem(this,
                new RectF((float) centerX - (textSize * 2),
                    (float) centerY - 50,
                    (float) centerX + 100,
                    (float) centerY), null);
            collageView.invalidate();
        }
    }

    /**
     * Deletes the temporary folder under external storage when the activity is destroyed. A failed
     * delete is caught and does not stop the ad teardown or super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() 
                + "/dcim/" + AppConfig.folderName + "/temp");
        } catch (Exception e) {
        }
        // The ad view is destroyed before the activity's own teardown.
        if (nativeAdView != null) {
            nativeAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Refits existing photos into the cells of a new frame. The photo list is copied and the
     * view's photos are cleared. Each non-sticker ImageItem then gets the next cell in list order,
     * with its outline rebuilt the same way as in addPhotoAlongPath. Items beyond the number of
     * cells in the new frame are not added back here.
     */
    private void repositionItems(int frameIndex) {
        float[][] textureRects = collageLayouts.getPositions(frameIndex);
        float[][][] textureLayouts = CollageLayouts.getPaths(frameIndex);
        // The copy keeps the items available after clearPhotos runs.
        ArrayList photos = new ArrayList<>(collageView.getPhoto());
        collageView.clearPhotos();
        RectF targetRect;
        int itemIndex = 0;
        for (Object item : photos) {
            if (!(item instanceof ImageItem)) continue;
            ImageItem imageItem = (ImageItem) item;
            if (imageItem.isSticker()) continue;
            // Cells are filled in list order, so with 4 photos and a 3-cell frame the fourth photo
            // is skipped.
            if (itemIndex >= textureLayouts.length) continue;
            
            float originX = textureRects[itemIndex][0];
            float originY = textureRects[itemIndex][1];
            float width = 0.0F;
            float height = 0.0F;

            RectF baseRect = new RectF(
                originX - width, 
                originY - height, 
                originX + width, 
                originY + height);
            // Called before the path loop, so that scaleX and scaleY match this frame.
            targetRect = mapRectToCanvas(screenSize, baseRect);
            Path path = new Path();
            boolean isFirstPoint = true;
            float[][] layout = textureLayouts[itemIndex];

            for (int i = 0; i < layout.length; i++) {
                if (isFirstPoint) {
                    if (isFirstPoint) {
                        isFirstPoint = false;
                    } else {
                        isFirstPoint = true;
                    }
                    path.moveTo(
                        layout[i][0] * scaleX + collageView.frameRect.left,
                        layout[i][1] * scaleY + collageView.frameRect.top);
                } else {
                    path.lineTo(
                        layout[i][0] * scaleX + collageView.frameRect.left,
                        layout[i][1] * scaleY + collageView.frameRect.top);
                }
            }
            
            // Unlike a new photo, a refitted item gets the mapped screen rectangle as its bounds.
            imageItem.setBounds(targetRect);
            imageItem.setHighlighted(false);
            collageView.addItem(imageItem);
            collageView.placeItem(getBaseContext(), targetRect, path);
            collageView.setSlotIndex(itemIndex);
            collageView.invalidate();
            itemIndex++;
        }
        // The counter becomes the number of placed photos plus one, the same rule
        // addPhotoAlongPath keeps, so 3 refitted photos give 4.
        itemCounter = itemIndex + 1;
    }

    /**
     * Closes at most one panel per press, checking them in a fixed order from the text panel to
     * the gallery panel. Only when no panel is showing does the default back action run. isShown
     * is true only when the panel and all its parents are visible.
     */
    private void handleBack() {
        collageView.setEditMode(false);
        collageView.setEditMode(false);
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (editPanel.isShown()) {
            editPanel.setVisibility(View.GONE);
        } else if (diffTextPanel.isShown()) {
            diffTextPanel.setVisibility(View.GONE);
        } else if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (fontStylePanel.isShown()) {
            fontStylePanel.setVisibility(View.GONE);
        } else if (galleryPanel.isShown()) {
            galleryPanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Formats the int as upper-case hex after a "#", padded to at least six digits. TextItem
     * receives this string alongside the int color.
     */
    private String formatColorHex(int colorValue) {
        return String.format("#%06X", Integer.valueOf(colorValue & Color.WHITE));
    }

    /**
     * Uses the same decode settings as decodeScaledResource, and onFrameSelected uses it for the
     * new frame.
     */
    private Bitmap decodeResourceBitmap(int resId, boolean filter) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (filter) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view that has not been measured is measured,
     * laid out at the origin at its measured size and then drawn, while a measured view is drawn
     * at its current size. A view that ends with zero width or height makes Bitmap.createBitmap
     * throw IllegalArgumentException.
     */
    public static Bitmap captureView(View view) {
        int width, height;
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            width = view.getWidth();
            height = view.getHeight();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Opens a full-screen crop dialog that shows AppState.cropBitmap in a square as wide as
     * AppState.screenWidth. The apply button receives the square layout and the rotate button
     * receives the image view. AppState.cropBitmap must be set first, as the 300 branch of
     * onActivityResult does.
     */
    @SuppressLint("NewApi")
    public void showCropDialog() {
        cropDialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
        cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        cropDialog.setContentView(R.layout.kpolaioi1);
        RelativeLayout cropLayout = (RelativeLayout) cropDialog.findViewById(R.id.relativecutomer);
        final Pataqiodlsbbb1 cropView = (Pataqiodlsbbb1) cropDialog.findViewById(R.id.cropviwer);
        cropLayout.getLayoutParams().width = AppState.screenWidth;
        cropLayout.getLayoutParams().height = AppState.screenWidth;
        cropView.setImageBitmap(AppState.cropBitmap);
        cropView.setOnTouchImageViewListener(new NoOpCallback(this));
        Button applyButton = (Button) cropDialog.findViewById(R.id.savebtncrop);
        applyButton.setOnClickListener(new ImageSaveClickListener(this, cropLayout));
        Button rotateButton = (Button) cropDialog.findViewById(R.id.rottatecrops);
        rotateButton.setOnClickListener(new RotateImageClickListener(this, cropView));
        cropDialog.show();
    }

    /**
     * Routes picker and editor results by request code. resultCode -1 is Activity.RESULT_OK. Any
     * other result only sets this activity's own result to 0, RESULT_CANCELED, for whoever started
     * it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean result = true;
        if (resultCode == -1) {
            switch (requestCode) {
                // A photo was picked for an empty cell, and LoadPathTask loads its path in the
                // background.
                case 100:
                    if (resultCode == -1 && data != null && data.getStringExtra("path") != null) {
                        new LoadPathTask(this).execute(new String[] { data.getStringExtra("path") });
                        return;
                    } else {
                        return;
                    }
                case 101:
                    // If data is null, this line throws; the exception is caught, its stack trace
                    // printed, and the result dropped.
                    try {
                        String savePath = data.getExtras().getString("savepath");
                        if (savePath != null) {
                            new LoadDataTask(this, savePath).execute(new String[] { savePath });
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                // Another picker result with a "path" extra, handled by LoadPictureTask3.
                case 105:
                    if (resultCode == -1 && data != null) {
                        String path = data.getStringExtra("path");
                        if (path != null) {
                            new LoadPictureTask3(this, path).execute(new String[] { path });
                        }
                    }
                    return;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            result = extras.getBoolean("bitmapchanged");
                            return;
                        }
                        return;
                    }
                    return;
                // The picked image is decoded at screen size into AppState.cropBitmap, which
                // showCropDialog then displays.
                case 300:
                    if (resultCode == -1 && data != null && data.getStringExtra("path") != null) {
                        AppState.cropBitmap = BitmapLoader.loadScaledBitmap(this,
                            screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                        showCropDialog();
                        return;
                    }
                    return;
                case 500:
                    try {
                        collageView.setEditMode(false);
                        // The sticker bitmap is read from TextConstants.textBitmap rather than
                        // from the intent. If anything fails, the result is dropped after the
                        // stack trace is printed.
                        ImageItem imageItem = new ImageItem(TextConstants.textBitmap, getResources());
                        collageView.addItem(imageItem);
                        imageItem.setBorderVisible(false);
                        imageItem.setSticker(true);
                        // The sticker is placed relative to the width and height of the collage
                        // image, the same way onStickerSelected places stickers.
                        int[] size = {
                            collageView.getImage().getWidth(),
                            collageView.getImage().getHeight()
                        };
                        collageView.placeSticker(this, true, size);
                        collageView.invalidate();
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        } else {
            setResult(0);
        }
    }

    /**
     * Handles the clicks of the toolbar and panel buttons in one method, choosing the branch by
     * view id. For most panel buttons, opening a panel first hides the other panels, and pressing
     * the button of a panel that is already open closes it.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        // The edit panel is the only panel that turns edit mode on while it is open.
        if (view.getId() == R.id.extragalles) {
            if (editPanel.isShown()) {
                collageView.setEditMode(false);
                editPanel.setVisibility(View.GONE);
            } else {
                collageView.setEditMode(true);
                textPanel.setVisibility(View.GONE);
                diffTextPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                fontStylePanel.setVisibility(View.GONE);
                galleryPanel.setVisibility(View.GONE);
                editPanel.setVisibility(View.VISIBLE);
                editPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            }
        } else if (view.getId() == R.id.diffrenttextphoto) {
            if (diffTextPanel.getVisibility() == View.VISIBLE) {
                diffTextPanel.setVisibility(View.GONE);
            } else {
                diffTextPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
                AppState.styleMode = false;
                texturePanel.setVisibility(View.GONE);
                editPanel.setVisibility(View.GONE);
                galleryPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                diffTextPanel.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.stickerfoto) {
            // Instead of showing stickerPanel, this branch opens the full-screen sticker dialog.
            collageView.setEditMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                diffTextPanel.setVisibility(View.GONE);
                fontStylePanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                editPanel.setVisibility(View.GONE);
                galleryPanel.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (view.getId() == R.id.emmojisticker) {
            stickerPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.photogallerylik) {
            collageView.setEditMode(false);
            if (galleryPanel.getVisibility() == View.VISIBLE) {
                galleryPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                fontStylePanel.setVisibility(View.GONE);
                diffTextPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                editPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                galleryPanel.setVisibility(View.VISIBLE);
                galleryPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            }
        } else if (view.getId() == R.id.teturephtoo) {
            collageView.setEditMode(false);
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);
            } else {
                texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                diffTextPanel.setVisibility(View.GONE);
                fontStylePanel.setVisibility(View.GONE);
                galleryPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
                editPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgviewtexturedone) {
            texturePanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.edittextphoto) {
            collageView.setEditMode(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                fontStylePanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                diffTextPanel.setVisibility(View.GONE);
                galleryPanel.setVisibility(View.GONE);
                editPanel.setVisibility(View.GONE);
                showTextEditDialog();
            }
        } else if (view.getId() == R.id.nameedit5) {
            collageView.setEditMode(true);
            collageView.applyPrimaryEdit();
        } else if (view.getId() == R.id.nameedit7) {
            collageView.setEditMode(true);
            collageView.applySecondaryEdit();
        } else if (view.getId() == R.id.nameedit9) {
            collageView.setEditMode(false);
            if (editPanel.isShown()) {
                editPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.nameedit1) {
            collageView.setEditMode(true);
            if (sizeSeekBar.isShown()) {
                sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.nameedit3) {
            // The flag must be set before openColorPicker runs, because the picker reads it to
            // choose "color_1".
            collageView.setEditMode(true);
            useSecondaryColor = false;
            openColorPicker();
        } else if (view.getId() == R.id.donefonte) {
            addTextItem();
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.updown));
            fontStylePanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.clolrname) {
            collageView.setEditMode(false);
            useSecondaryColor = true;
            openColorPicker();
        } else if (view.getId() == R.id.doneimgtexts) {
            fontStylePanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.savefoto) {
            try {
                if (itemCounter > collageView.getSlotCount()) {
                    if (captureCollage() != null) {
                        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Save Photo Collage...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        saveCollage(captureCollage());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e2) {
            }
        } else if (view.getId() == R.id.imfnamefont) {
            fontStyle = 1;
            AppState.styleMode = false;
            texturePanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.GONE);
            galleryPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            diffTextPanel.setVisibility(View.GONE);
            showFontDialog();
        } else if (view.getId() == R.id.secondfnt) {
            fontStyle = 2;
            AppState.styleMode = false;
            texturePanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.GONE);
            galleryPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            diffTextPanel.setVisibility(View.GONE);
            showFontDialog();
        } else if (view.getId() == R.id.thirdfnt) {
            fontStyle = 3;
            AppState.styleMode = false;
            texturePanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            galleryPanel.setVisibility(View.GONE);
            diffTextPanel.setVisibility(View.GONE);
            showFontDialog();
        } else if (view.getId() == R.id.fourfnt) {
            fontStyle = 4;
            AppState.styleMode = false;
            texturePanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.GONE);
            galleryPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            diffTextPanel.setVisibility(View.GONE);
            showFontDialog();
        } else if (view.getId() == R.id.fntfive) {
            fontStyle = 5;
            AppState.styleMode = false;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.GONE);
            galleryPanel.setVisibility(View.GONE);
            diffTextPanel.setVisibility(View.GONE);
            showFontDialog();
        }
    }

    /**
     * The ad is paused before the activity pauses and is resumed after the activity resumes.
     */
    @Override
    public void onPause() {
        if (nativeAdView != null) {
            nativeAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAdView != null) {
            nativeAdView.resume();
        }
    }

    /**
     * Shows the interstitial when one is loaded. Otherwise this call only starts a load and shows
     * nothing.
     */
    final void showInterstitial() {
        if (interstitialAd == null
            || !interstitialAd.isLoaded()) {
            loadInterstitial();
        } else {
            interstitialAd.show();
        }
    }

    /**
     * Skips the request when an ad is already loaded, so a ready ad is not replaced.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest request = new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .tagForChildDirectedTreatment(true)
                .build();
            interstitialAd.loadAd(request);
        }
    }

    /**
     * Returns a bitmap of the same size with a blurred edge drawn behind the source's opaque
     * shape. extractAlpha with a SOLID blur of 15 gives the alpha mask, spread past the shape by
     * the blur, plus the offset at which it lines up with the source. The mask is drawn in
     * drawPaint's color and the source is drawn on top, and any blur that reaches past the edges
     * is cut off.
     */
    public Bitmap addShadow(Bitmap sourceBitmap) {
        Bitmap shadowBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(),
            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadowBitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint shadowPaint = new Paint();
        shadowPaint.setMaskFilter(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap shadow = sourceBitmap.extractAlpha(shadowPaint, offset);
        Paint drawPaint = new Paint();
        drawPaint.setColor(-16777216);
        canvas.drawBitmap(shadow, (float) offset[0], (float) offset[1], drawPaint);
        // The mask is recycled once it has been drawn, because only the composed bitmap is
        // returned.
        shadow.recycle();
        canvas.drawBitmap(sourceBitmap, 0.0F, 0.0F, null);
        return shadowBitmap;
    }

    /**
     * Opens the full-screen text editor. Its grid area takes half the screen height, each of its
     * six option buttons gets a listener bound to this activity, and the soft keyboard is forced
     * open. The grid and seek bar fields set here belong to this dialog and are replaced each time
     * it opens.
     */
    private void showTextEditDialog() {
        fontFullDialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
        fontFullDialog.setContentView(R.layout.kpoaqrth1);
        fontFullDialog.setCancelable(true);
        fontFullDialog.setCanceledOnTouchOutside(true);
        fontFullDialog.show();
        RelativeLayout gridLayout = (RelativeLayout) fontFullDialog.findViewById(R.id.gridtextname);
        gridLayout.getLayoutParams().height = AppState.screenHeight / 2;
        optionA = (ImageView) fontFullDialog.findViewById(R.id.kybord);
        optionB = (ImageView) fontFullDialog.findViewById(R.id.fontname);
        optionC = (ImageView) fontFullDialog.findViewById(R.id.colorname);
        optionD = (ImageView) fontFullDialog.findViewById(R.id.fontteture);
        optionE = (ImageView) fontFullDialog.findViewById(R.id.centerfont);
        optionF = (ImageView) fontFullDialog.findViewById(R.id.donefpnt);
        fontView = (Pataqiodlsh1) fontFullDialog.findViewById(R.id.fontnamedialog);

        fontGrid = (GridView) fontFullDialog.findViewById(R.id.fontgriview);
        colorGrid = (GridView) fontFullDialog.findViewById(R.id.colorgridview);
        fontColorGrid = (GridView) fontFullDialog.findViewById(R.id.fntgricolornamsd);
        colorTextLayout = (LinearLayout) fontFullDialog.findViewById(R.id.colortextview);
        opacitySeekBar = (SeekBar) fontFullDialog.findViewById(R.id.skbaroplcitys);

        fontView.setGravity(Gravity.CENTER);
        // onTextBackgroundColorSelected moves this seek bar to 255 after each background choice.
        opacitySeekBar.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));
        optionF.setOnClickListener(new TextDoneListenerQR1(this));
        optionD.setOnClickListener(new ShowSecondaryGridListener(this));
        optionE.setOnClickListener(new CycleAlignmentClickListener(this));
        optionC.setOnClickListener(new ShowTertiaryGridListener(this));
        optionB.setOnClickListener(new ShowTabBListener(this));
        optionA.setOnClickListener(new ShowKeyboardClickListener(this));
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    /**
     * Opens a new full-screen sticker dialog on each call, with a grid of EditorConstants.stickers
     * and six category buttons. The adapter receives this activity, which handles the chosen
     * sticker in onStickerSelected.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.kpolaiox1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.stickergridview);
        stickerAdapter = new StickerAdapter(this, R.layout.kpoaqrte1, EditorConstants.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiButton = (ImageView) stickerDialog.findViewById(R.id.emojistivkerphoto);
        snapButton = (ImageView) stickerDialog.findViewById(R.id.snapstivkerphoto);
        loveButton = (ImageView) stickerDialog.findViewById(R.id.lovestivkerphoto);
        flowerButton = (ImageView) stickerDialog.findViewById(R.id.flowerstivkerphoto);
        comicButton = (ImageView) stickerDialog.findViewById(R.id.comicstivkerphoto);
        festivalButton = (ImageView) stickerDialog.findViewById(R.id.festivalstivkerphoto);

        emojiButton.setOnClickListener(new EmojiStickerListenerQR1(this));
        snapButton.setOnClickListener(new SnapStickerListenerQR1(this));
        loveButton.setOnClickListener(new LoveStickerListenerQR1(this));
        flowerButton.setOnClickListener(new FlowerStickerListenerQR1(this));
        comicButton.setOnClickListener(new ComicStickerListenerQR1(this));
        festivalButton.setOnClickListener(new FestivalStickerListenerQR1(this));
        stickerDialog.show();
    }

    /**
     * Follows the same steps as captureView and returns a separate bitmap.
     */
    public static Bitmap captureViewCopy(View view) {
        int width, height;
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            width = view.getWidth();
            height = view.getHeight();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Hides the soft keyboard for any view, reaching the input method service through the given
     * context.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Starts SaveImageTask3, passing this activity twice along with the bitmap.
     */
    private void saveCollage(Bitmap bitmap) {
        new SaveImageTask3(this, this, bitmap).execute(new Void[0]);
    }

    /**
     * Draws the collage view at its current size into a new ARGB_8888 bitmap. A view with zero
     * width or height makes createBitmap throw.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        collageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Switches the frame. The new frame bitmap is decoded and given to the view, the texture is
     * masked to it again and the existing photos are refitted. Picking the frame that is already
     * active does nothing.
     */
    @Override
    public void onFrameSelected(int frameResId) {
        if (frameIndex != frameResId) {
            frameIndex = frameResId;
            // changeFrame runs before the masking below, which reads the view's current image for
            // size and transparency.
            Bitmap frameBitmap = decodeResourceBitmap(frameIndex, false);
            collageView.changeFrame(frameBitmap, frameIndex);
            AppState.baseTexture = BitmapFactory.decodeResource(getResources(), textureResId);
            // The texture the user last chose is kept if there is one. If not, the randomly picked
            // base texture is used and filterLevel goes back to 0.
            if (AppState.currentBitmap != null) {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), AppState.currentBitmap);
                Bitmap maskedBitmap = maskWithDrawable(drawable);
                Bitmap shadowBitmap = addShadow(maskedBitmap);
                collageView.setImages(shadowBitmap);
            } else {
                filterLevel = 0;
                BitmapDrawable drawable = new BitmapDrawable(getResources(), AppState.baseTexture);
                Bitmap maskedBitmap = maskWithDrawable(drawable);
                Bitmap shadowBitmap = addShadow(maskedBitmap);
                collageView.setImages(shadowBitmap);
            }
            // The seek bar returns to 0 in both branches.
            textureBlurSeekBar.setProgress(0);
            // Refitting comes last, so the photo paths are built from the new frame's tables.
            repositionItems(frameIndex);
            collageView.invalidate();
            return;
        }
    }

    @Override
    public void onTextureSelected(int position) {
    }

    /**
     * In replace mode the view swaps the current sticker's image and the dialog is left as it is.
     * Otherwise a new sticker item is decoded from the resource, marked as a sticker without a
     * border and placed relative to the collage image size, and the sticker dialog closes if it is
     * showing.
     */
    @Override
    public void onStickerSelected(int stickerResId) {
        if (replaceMode) {
            collageView.replaceSticker(stickerResId);
        } else {
            ImageItem imageItem = new ImageItem(
                BitmapFactory.decodeResource(getResources(), stickerResId), 
                getResources());
            collageView.addItem(imageItem);
            imageItem.setBorderVisible(false);
            imageItem.setSticker(true);
            int[] size = {
                collageView.getImage().getWidth(),
                collageView.getImage().getHeight()
            };
            collageView.placeSticker(this, true, size);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    /**
     * The color #123123 works as a button that opens a custom picker, not as a color to apply. Any
     * other color goes straight to the text view.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickedListenerQR1(this)).show();
        } else {
            fontView.setTextColor(color);
        }
    }

    /**
     * #f2f1f0 opens a custom picker. #123123 clears the background to transparent, and any other
     * color is applied and stored in backgroundColor. Opacity then resets to 255 in every
     * case.
     */
    @Override
    public void onTextBackgroundColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextBackgroundColorPickListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            fontView.setBackgroundColor(0);
        } else {
            backgroundColor = color;
            fontView.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * fontFile's toString must give an asset path. createFromAsset throws a RuntimeException when
     * the asset cannot be turned into a typeface.
     */
    @Override
    public void onFontSelected(Object fontFile) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontFile.toString());
        fontView.setTypeface(typeface);
    }

    final void renderTextSequence() {
        for (int i = 0; i < TextConstants.text.length(); i++) {
            char currentChar = TextConstants.text.charAt(textPos);
            if (!Character.isWhitespace(currentChar)) {
                pickLetterBitmap(TextConstants.text.charAt(textPos));
                textPos++;
                Log.i("", "position=" + textPos);
            } else textPos++;
        }
    }

    /**
     * Maps letters a to z, in either case, to the resource numbered 01 to 26 in the set chosen by
     * fontStyle (1 to 5). Any other character appends nothing. A style outside 1 to 5 leaves
     * letterBitmap as it was, and a letter then appends that bitmap again.
     */
    @SuppressLint("NewApi")
    private void pickLetterBitmap(char letter) {
        if (letter == 'a' || letter == 'A') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd01);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec01);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir01);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour01);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive01);
            }
        }
        if (letter == 'b' || letter == 'B') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd02);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec02);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir02);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour02);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive02);
            }
        }
        if (letter == 'c' || letter == 'C') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd03);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec03);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir03);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour03);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive03);
            }
        }
        if (letter == 'd' || letter == 'D') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd04);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec04);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir04);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour04);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive04);
            }
        }
        if (letter == 'e' || letter == 'E') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd05);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec05);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir05);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour05);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive05);
            }
        }
        if (letter == 'f' || letter == 'F') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd06);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec06);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir06);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour06);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive06);
            }
        }
        if (letter == 'g' || letter == 'G') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd07);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec07);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir07);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour07);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive07);
            }
        }
        if (letter == 'h' || letter == 'H') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd08);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec08);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir08);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour08);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive08);
            }
        }
        if (letter == 'i' || letter == 'I') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd09);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec09);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir09);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour09);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive09);
            }
        }
        if (letter == 'j' || letter == 'J') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd10);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec10);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir10);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour10);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive10);
            }
        }
        if (letter == 'k' || letter == 'K') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd11);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec11);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir11);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour11);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive11);
            }
        }
        if (letter == 'l' || letter == 'L') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd12);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec12);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir12);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour12);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive12);
            }
        }
        if (letter == 'm' || letter == 'M') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd13);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec13);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir13);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour13);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive13);
            }
        }
        if (letter == 'n' || letter == 'N') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd14);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec14);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir14);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour14);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive14);
            }
        }
        if (letter == 'o' || letter == 'O') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd15);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec15);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir15);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour15);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive15);
            }
        }
        if (letter == 'p' || letter == 'P') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd16);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec16);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir16);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour16);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive16);
            }
        }
        if (letter == 'q' || letter == 'Q') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd17);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec17);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir17);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour17);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive17);
            }
        }
        if (letter == 'r' || letter == 'R') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd18);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec18);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir18);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour18);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive18);
            }
        }
        if (letter == 's' || letter == 'S') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd19);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec19);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir19);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour19);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive19);
            }
        }
        if (letter == 't' || letter == 'T') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd20);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec20);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir20);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour20);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive20);
            }
        }
        if (letter == 'u' || letter == 'U') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd21);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec21);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir21);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour21);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive21);
            }
        }
        if (letter == 'v' || letter == 'V') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd22);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec22);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir22);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour22);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive22);
            }
        }
        if (letter == 'w' || letter == 'W') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd23);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec23);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir23);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour23);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive23);
            }
        }
        if (letter == 'x' || letter == 'X') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd24);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec24);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir24);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour24);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive24);
            }
        }
        if (letter == 'y' || letter == 'Y') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd25);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec25);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir25);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour25);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive25);
            }
        }
        if (letter == 'z' || letter == 'Z') {
            if (fontStyle == 1) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd26);
            } else if (fontStyle == 2) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec26);
            } else if (fontStyle == 3) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir26);
            } else if (fontStyle == 4) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour26);
            } else if (fontStyle == 5) {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive26);
            }
        }
        // Each letter builds a new, wider bitmap from textBitmap and letterBitmap, so a
        // five-letter word makes five allocations on top of the starting image.
        if ((letter >= 'a' && letter <= 'z') || (letter >= 'A' && letter <= 'Z')) {
            textBitmap = appendBitmap(textBitmap, letterBitmap);
        }
    }

    /**
     * Opens a small dialog with a text field and OK and cancel buttons. The field's watcher and
     * the OK listener both receive the field.
     */
    @SuppressLint("NewApi")
    public void showFontDialog() {
        fontDialog = new Dialog(this);
        fontDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        fontDialog.setContentView(R.layout.kpoaqrtn1);
        Button cancelButton = (Button) fontDialog.findViewById(R.id.btncancles);
        EditText inputText = (EditText) fontDialog.findViewById(R.id.edttextnamer);
        inputText.addTextChangedListener(new SingleSpaceTextWatcher(this, inputText));
        cancelButton.setOnClickListener(new DismissDialogClickListener(this));
        Button okButton = (Button) fontDialog.findViewById(R.id.buttonokays);
        okButton.setOnClickListener(new TextSubmitListener(this, inputText));
        fontDialog.show();
    }

    /**
     * Resizes to exactly the target size, with separate x and y factors: 200 by 100 to 100 by 100
     * uses 0.5 and 1.0. Filtering is off. The source is recycled, so callers must not use it
     * afterwards.
     */
    public Bitmap scaleBitmap(Bitmap sourceBitmap, int targetWidth, int targetHeight) {
        int sourceWidth = sourceBitmap.getWidth();
        int sourceHeight = sourceBitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleX = (float) targetWidth / sourceWidth;
        float scaleY = (float) targetHeight / sourceHeight;
        matrix.postScale(scaleX, scaleY);
        Bitmap scaledBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceWidth, sourceHeight, matrix, false);
        sourceBitmap.recycle();
        return scaledBitmap;
    }

    /**
     * Places secondBitmap to the right of firstBitmap. The height is the taller of the two, and
     * the shorter one leaves transparent space below it.
     * For example, 120x80 joined with 60x100 gives a 180x100 bitmap.
     */
    public Bitmap appendBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        int totalWidth = firstBitmap.getWidth() + secondBitmap.getWidth();
        int maxHeight = Math.max(firstBitmap.getHeight(), secondBitmap.getHeight());
        // Neither input is recycled, so the caller keeps both and also owns the returned bitmap.
        Bitmap combinedBitmap = Bitmap.createBitmap(totalWidth, maxHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);
        canvas.drawBitmap(firstBitmap, 0.0F, 0.0F, null);
        canvas.drawBitmap(secondBitmap, (float) firstBitmap.getWidth(), 0.0F, null);
        return combinedBitmap;
    }

    /**
     * Cuts the string after the last character of its last word, which drops trailing spaces.
     * "hello world  " splits into "hello" and "world", the last character is 'd' at index 10, and
     * the result is "hello world". An empty string throws StringIndexOutOfBoundsException, and a
     * string of only spaces splits into an empty array and throws ArrayIndexOutOfBoundsException.
     */
    public static String trimToLastWord(String inputString) {
        String[] words = inputString.split(" ");
        String lastWord = words[words.length - 1];
        char lastChar = lastWord.charAt(lastWord.length() - 1);
        // lastIndexOf searches the whole string, but only spaces can follow the last word, so the
        // last occurrence of that character is the end of the last word.
        return inputString.substring(0, inputString.lastIndexOf(lastChar) + 1);
    }
}

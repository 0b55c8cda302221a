/*
 * Drives the editor for a shaped photo collage: it loads a frame, fills the frame's shape with a
 * random texture, puts picked photos into numbered slots, and adds stickers, text and letter-image
 * strips before saving a capture of the collage view. A slot tap arrives in onDimensionsChanged,
 * which stores the 1-based slot in selectedIndex and opens the photo picker. The chosen path comes
 * back through onActivityResult and goes to background tasks. mapRectToCollage leaves scaleX and
 * scaleY behind for the slot-outline loops, so it must run before them. nextOrder counts placed
 * photos and gates saving.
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
import android.widget.TextView;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.BlurHelper;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ColorAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FontAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.StickerAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.StoragePaths;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextureAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Pataqiodlsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.view.Pataqiodlsbbb1;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Receives four kinds of callbacks: clicks from the layout and dialogs, frame picks from the strip
 * filled by FrameGridBuilder, taps on collage items, and slot taps reported through
 * onDimensionsChanged. Its fields carry state between these callbacks and the listener objects,
 * which are built with a reference to this activity.
 */
public class Qowestlasp1 extends Activity implements View.OnClickListener, FrameSelectListener, OnItemSelectedCallback, OnDimensionsChangedListener
{
    /**
     * Set only in the photo branch of onItemSelected, so it stays null until a non-sticker photo
     * has been tapped.
     */
    private ItemInfo itemInfo;
    /**
     * The collage view. It holds the items and the frame image, and its imageBounds supply the
     * offset added to every mapped coordinate.
     */
    Qowestlaso1 collageView;
    int brushSize;

    /**
     * The last non-sticker photo tapped, stored together with itemInfo.
     */
    ImageItem selectedItem;
    Pataqiodlsh1 textInput;
    GridView textureList;
    GridView colorList;
    GridView fontList;
    Bitmap loadedBitmap;
    /**
     * 0 after the transparent marker colour is picked, otherwise the last background colour picked
     * for the text.
     */
    int textBackgroundColor;
    boolean tempImageSaved;
    String tempImagePath;
    /**
     * Drawable resource id of the current frame, also used as the key into FrameData. 0 means the
     * intent brought no frame, and then onCreate loads no frame background.
     */
    private int frameIndex;
    /**
     * Frame category from the intent's "type" extra, passed on to FrameGridBuilder.populateFrames.
     */
    private int frameType;
    private Bitmap backgroundBitmap;
    private View galleryLayout;
    private ImageView emojiBtn;
    private ImageView comicBtn;
    private ImageView loveBtn;
    private ImageView flowerBtn;
    private ImageView festivalBtn;
    private ImageView snapBtn;
    private View textLayout;
    private View effectLayout;
    private FrameData frameData;
    private SeekBar sizeSeek;

    /**
     * Display density read in onCreate. addTextItem sizes new text at 35 times this value.
     */
    private float density;

    /**
     * Display size from getDisplaySize. It is passed to BitmapLoader as the target size, and
     * mapRectToCollage treats it as the view's extent.
     */
    private Point screenSize;
    /**
     * Font asset path handed to each TextItem that addTextItem creates.
     */
    private String fontPath;
    private TextItem textItem;
    private ArrayList textList = new ArrayList();
    private Bitmap addPhotoIcon;
    private LinearLayout textPanel;
    private LinearLayout stylePanel;
    /**
     * Next slot order number. It starts at 1, rises in addItemAlongPath, and rebuildItems resets
     * it to the number of photos it placed plus one.
     */
    private int nextOrder = 1;
    private EditText nameEdit;
    Dialog fontDialog;
    Dialog cropDialog;
    ProgressDialog progressDialog;
    /**
     * Selects which of the five letter-image sets applyLetterStyle uses. The font-style buttons in
     * onClick set it to a value from 1 to 5.
     */
    private int fontStyle = 1;
    Dialog textInputDialog;
    ImageView keyboardButton;
    ImageView styleButton;
    ImageView colorButton;
    ImageView fontButton;
    ImageView alignButton;
    LinearLayout fontOptions;
    ImageView doneButton;
    private SeekBar opacitySeek;
    /**
     * Chooses the saved colour that openColorPicker starts from. True means "color_2", which new
     * text uses; false means "color_1", the collage's primary colour.
     */
    boolean useSecondColor;
    /**
     * Strip of letter images built by applyLetterStyle. It starts as the fontfullspc image in
     * onCreate, and each letter is appended to its right.
     */
    Bitmap textBitmap;

    /**
     * Position in TextConstants.text read by typeWithSampleText. The shown code only ever
     * increments it.
     */
    int textIndex = 0;
    /**
     * Static, so every instance shares it. onCreate sets it to the app directory.
     */
    private static File mainDir;
    int alignment = 1;
    /**
     * 38 font asset paths, hellofont1 to hellofont38, with mixed extension case.
     */
    String[] fontFiles = { "fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf",
            "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf",
            "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf",
            "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
            "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf",
            "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf",
            "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf", };
    /**
     * Image of the last letter decoded by applyLetterStyle. It is kept between calls.
     */
    Bitmap letterBitmap;
    private InterstitialAd interstitialAd;
    /**
     * Scale from frame coordinates to view pixels. Every call to mapRectToCollage writes these
     * values, and the path loops that follow it read them.
     */
    private float scaleX, scaleY;
    private NativeExpressAdView nativeAd;
    /**
     * 1-based slot number from onDimensionsChanged. The slot arrays are indexed with selectedIndex
     * - 1, so slot 1 reads row 0.
     */
    private int selectedIndex;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;
    private GridView stickerGrid;

    TextureAdapter textureAdapter;
    ColorAdapter colorAdapter;
    FontAdapter fontAdapter;
    /**
     * Texture resource chosen at random in onCreate. onFrameSelected decodes it again into
     * AppState.backgroundBitmap.
     */
    int defaultLayoutRes;

    private View textureLayout;

    /**
     * Set to 0 in onCreate, and in onFrameSelected when no filtered background exists.
     */
    int filterLevel = 0;
    SeekBar textureBlurSeek;
    boolean isReady = true;
    /**
     * When true, onStickerSelected sets the picked resource as the texture instead of adding a
     * sticker.
     */
    boolean isTextureMode = false;
    /**
     * Repeats the values the field initialisers already give, so a new instance starts with an
     * empty textList, isReady true and texture mode off.
     */
    public Qowestlasp1()
    {
        textList = new ArrayList();
        isReady = true;
        isTextureMode = false;
    }
    private LinearLayout textureButtons;
    private View stickerLayout;

    /**
     * Replaces the photo obj in slot selectedIndex with the image at imagePath, clipped by path,
     * and moves obj's transform onto the new item. The new item is added only when the tap stored
     * in itemInfo lies inside the region of path.
     */
    void applyImage(String imagePath, Path path, Object obj) {
        float[][] centers = frameData.getCenters(frameIndex);
        float cx = centers[selectedIndex - 1][0];
        float cy = centers[selectedIndex - 1][1];

        float w = 0F;
        float h = 0F;

        // w and h are 0, so bounds is an empty rectangle on the slot centre. Example: a centre of
        // (300, 400) gives bounds (300, 400, 300, 400).
        RectF bounds = new RectF(cx - w, cy - h, cx + w, cy + h);

        // The image is decoded before the region test, so the file is read even when the tap falls
        // outside the path.
        Bitmap bitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);

        // Besides mapping bounds, this call refreshes scaleX and scaleY.
        RectF pathRect = mapRectToCollage(screenSize, bounds);

        Region pathRegion = new Region();
        RectF regionBounds = new RectF();

        // The path's own bounds are the clip for setPath, so the region is the path's filled area
        // trimmed to whole pixels. The casts truncate, so a left edge of 10.7 becomes 10.
        path.computeBounds(regionBounds, true);
        pathRegion.setPath(path, new Region(
                (int) regionBounds.left,
                (int) regionBounds.top,
                (int) regionBounds.right,
                (int) regionBounds.bottom
        ));

        // The test below does not depend on i. Either the first pass places the new item and
        // returns, or every pass skips.
        for (int i = 0; i < centers.length; i++) {
            if (!pathRegion.contains((int) itemInfo.getX(), (int) itemInfo.getY()))
                continue;

            ImageItem newItem = new ImageItem(bitmap, getResources());
            newItem.setBounds(bounds);
            // The transform is read while obj is still in the view's photo list. findElementPath
            // is the fallback when obj carries no transform of its own.
            ElementPath elementPath = ((ImageItem) obj).getTransform();
            if (elementPath == null) {
                elementPath = collageView.findElementPath(obj);
            }

            // obj leaves the photo list before the new item is added.
            collageView.getPhoto().remove(obj);
            newItem.setTag(imagePath);
            newItem.setSticker(false);
            newItem.setHighlighted(false);
            collageView.addItem(newItem);
            collageView.addPathItem(getBaseContext(), pathRect, path);

            if (elementPath != null) {
                newItem.setTransform(elementPath);
            }

            return;
        }
    }

    /**
     * Adds the photo at imagePath to slot selectedIndex, clipped by that slot's outline from
     * FrameData. Each outline point is scaled and then offset by the view's image bounds. Example:
     * with scales 1.5, a left bound of 40 and a top bound of 200, the point (100, 60) becomes
     * (190, 290). selectedIndex must be at least 1 and no larger than the slot count.
     */
    void addItemAlongPath(String imagePath) {
        float[][] centers = frameData.getCenters(frameIndex);
        float[][][] pathPoints = FrameData.getPathPoints(frameIndex);

        Path path = new Path();
        float cx = centers[selectedIndex - 1][0];
        float cy = centers[selectedIndex - 1][1];

        float w = 0F;
        float h = 0F;

        RectF bounds = new RectF(cx - w, cy - h, cx + w, cy + h);

        Bitmap bitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);

        // This call must come before the path loop, because it sets the scaleX and scaleY the loop
        // reads.
        RectF pathRect = mapRectToCollage(screenSize, bounds);

        float[][] points = pathPoints[selectedIndex - 1];
        // The first point starts the outline with moveTo and each later point extends it with
        // lineTo. No close() is added; filling or clipping treats the outline as closed.
        boolean firstPoint = true;

        for (int i = 0; i < points.length; i++) {
            if (firstPoint) {
                firstPoint = !firstPoint;
                path.moveTo(points[i][0] * scaleX + collageView.imageBounds.left, points[i][1] * scaleY + collageView.imageBounds.top);
            } else {
                path.lineTo(points[i][0] * scaleX + collageView.imageBounds.left, points[i][1] * scaleY + collageView.imageBounds.top);
            }
        }

        ImageItem newItem = new ImageItem(bitmap, getResources());
        newItem.setBounds(bounds);
        newItem.setSticker(false);
        newItem.setTag(imagePath);
        newItem.setHighlighted(false);

        collageView.addItem(newItem);
        collageView.addPathItem(getBaseContext(), pathRect, path);
        // Selects the new photo by its 0-based slot index.
        collageView.selectItem(selectedIndex - 1);
        // nextOrder rises by one per photo placed here. The save button compares it with
        // collageView.getItemCount().
        collageView.setItemOrder(nextOrder++);
    }

    /**
     * Sets up the screen in order: ads, storage folders, the frame from the intent, panels and
     * seek bars, a random texture masked to the collage image and given a shadow, and last the
     * frame strip. screenSize must be set before collageView.setup, which receives it.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedState)
    {

        super.onCreate(savedState);
        setContentView(R.layout.kpoaqrty1);
        AppState.editorActive = true;
        letterBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.fontfullspc);
        textBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.fontfullspc);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        interstitialAd.setAdListener(new AdCloseListener(Qowestlasp1.this));
        // Starts loading the interstitial now so that showAd can show it later.
        loadAd();
        try {
            // With a network, the native ad loads. Without one it stays in the layout at height 0.
            // Any exception in this block is ignored, so ad trouble does not stop the rest of
            // setup.
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                nativeAd = (NativeExpressAdView) findViewById(R.id.adView);
                nativeAd.loadAd(new AdRequest.Builder()
                        .tagForChildDirectedTreatment(true).build());
            } else {
                nativeAd = (NativeExpressAdView) findViewById(R.id.adView);

                nativeAd.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        frameData = new FrameData();
        // Both folders are created when they do not exist yet.
        mainDir = new File(StoragePaths.appDir);
        if (!mainDir.exists())
            mainDir.mkdirs();
        File imageDir = new File(StoragePaths.tempPath);
        if (!imageDir.exists())
            imageDir.mkdirs();
        galleryLayout = findViewById(R.id.stleincluders);
        frameIndex = 0;
        Bundle imgItem2 = getIntent().getExtras();
        // Without a "frame" extra, frameIndex stays 0 and frameType keeps its default of 0.
        if ((imgItem2 != null) && (imgItem2.containsKey("frame")))
        {
            frameType = imgItem2.getInt("type");
            frameIndex = imgItem2.getInt("frame");
        }
        collageView = (Qowestlaso1) findViewById(R.id.viweforcollagefoto);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The primary colour comes from "color_1" and falls back to the opaque 0xFFF31919 when
        // nothing has been saved.
        int defaultColor = 0xFFF31919;
        int text = prefs.getInt("color_1", defaultColor);
        collageView.setPrimaryColor(text);
        textLayout = findViewById(R.id.linfordiffrenttext);
        textLayout.setVisibility(View.GONE);
        sizeSeek = (SeekBar) findViewById(R.id.skbarname);

        // The size bar runs from 0 to 50 and starts at 10.
        sizeSeek.setMax(50);
        sizeSeek.setProgress(10);
        sizeSeek.setOnSeekBarChangeListener(new SizeSeekBarListener2(this));
        textureLayout=findViewById(R.id.linfortexture);
        stickerLayout = findViewById(R.id.linforsticker);
        stylePanel = (LinearLayout) findViewById(R.id.linstickrerfntstyle);
        textureButtons = (LinearLayout) findViewById(R.id.texturebtnforlinyer);
        textureBlurSeek = (SeekBar) findViewById(R.id.textureblur);
        textureBlurSeek.setProgress(0);
        textureBlurSeek.setOnSeekBarChangeListener(new FilterSeekBarListener2(this));
        // textureButtons must already be found, because populateTextureButtons fills it.
        populateTextureButtons();
        textureLayout.setVisibility(View.GONE);
        effectLayout = findViewById(R.id.btnforedtirtes);
        screenSize = getDisplaySize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
        addPhotoIcon = loadResourceBitmap(R.drawable.addphoto, false);
        // Here frameIndex is a drawable id. When it is 0, no frame image is loaded.
        if (frameIndex != 0)
        {
            backgroundBitmap = loadResourceBitmap(frameIndex, false);
            collageView.setBackgroundImage(backgroundBitmap);
            collageView.invalidate();
        }
        nameEdit = (EditText) findViewById(R.id.edtiorename);
        setupNameInput();
        textList.clear();
        textPanel = (LinearLayout) findViewById(R.id.linfortexts);
        textPanel.setVisibility(View.INVISIBLE);
        // collageView.setup receives screenSize and addPhotoIcon, both set above.
        collageView.setup(frameIndex, addPhotoIcon, screenSize);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        density = metrics.density;
        // Two ids from AppState.textureIds are replaced with stickertexture01, so neither of them
        // becomes the starting texture.
        defaultLayoutRes = pickRandom(AppState.textureIds);
        if (defaultLayoutRes == R.drawable.eiditoreoption12)
        {
            defaultLayoutRes = R.drawable.stickertexture01;
        } else if (defaultLayoutRes == R.drawable.gallerycroos)
        {
            defaultLayoutRes = R.drawable.stickertexture01;
        }
        // backgroundBitmap and filteredBackground start as the same bitmap. onFrameSelected uses
        // filteredBackground whenever it is non-null.
        AppState.backgroundBitmap = BitmapFactory.decodeResource(getResources(), defaultLayoutRes);
        AppState.filteredBackground = AppState.backgroundBitmap;
        filterLevel = 0;
        textureBlurSeek.setProgress(0);
        // The texture is clipped to the non-transparent pixels of collageView's image and then
        // given a blurred black edge.
        collageView.setImages(this.createShadowBitmap(this.maskBitmapFromResource(defaultLayoutRes)));
        collageView.invalidate();
        // This activity is passed as the listener for the frame strip.
        FrameGridBuilder.populateFrames(this, (LinearLayout) findViewById(R.id.liyerouter), this, frameType);
    }

    /**
     * Delegates to the static BlurHelper.applyBlur with this activity as the context and returns
     * its result.
     */
    public Bitmap applyBlur(Bitmap sentBitmap, float radius)
    {
        new BlurHelper();
        Bitmap bitmap = BlurHelper.applyBlur(this, sentBitmap, radius);

        return bitmap;
    }
    /**
     * Returns a uniformly random element. An empty array makes nextInt throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] array)
    {
        return array[new Random().nextInt(array.length)];
    }
    /**
     * Connects nameEdit to a text watcher and a focus-loss listener, both built with this
     * activity.
     */
    private void setupNameInput()
    {
        nameEdit.addTextChangedListener(new NameTextWatcher(Qowestlasp1.this));
        nameEdit.setOnFocusChangeListener(new FocusLostListener5(Qowestlasp1.this));
    }
    /**
     * Hides the soft keyboard using nameEdit's window token, so nameEdit must be attached to a
     * window.
     */
    final void hideInputMethod()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
    }
    /**
     * Rebuilds the texture strip with one inflated cell for each entry of AppState.textureIds.
     * Each cell's view id is its index, so the third texture's cell gets id 2. Every cell gets a
     * click listener built with this activity.
     */
    @SuppressLint("InflateParams")
    private void populateTextureButtons()
    {
        if (textureButtons != null)
        {
            textureButtons.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppState.textureIds.length; i++)
        {
            RelativeLayout menuLayout = (RelativeLayout) inflater.inflate(R.layout.kpolaiod1, null);
            menuLayout.setId(i);
            menuLayout.setOnClickListener(new ImageOptionClickListener2(Qowestlasp1.this));
            ImageView imv = (ImageView) menuLayout.findViewById(R.id.photoimgview);
            imv.setImageResource(AppState.textureIds[i]);
            textureButtons.addView(menuLayout);
        }
    }
    /**
     * Draws bdrawable stretched to the size of collageView's image. It then clears each pixel
     * where that image's pixel is exactly 0, meaning fully transparent black; a transparent white
     * pixel, 0x00FFFFFF, is not cleared. The result therefore takes the outline of the collage
     * image.
     */
    protected Bitmap maskBitmapFromDrawable(BitmapDrawable bdrawable)
    {

        Bitmap backgroundBmp = this.collageView.getImage();
        Rect rect = new Rect(0, 0, backgroundBmp.getWidth(), backgroundBmp.getHeight());

        int w = rect.width();
        int h = rect.height();

        Bitmap maskedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(maskedBitmap);

        bdrawable.setBounds(rect);
        bdrawable.draw(canvas);

        // Two int arrays of w*h entries each. A 1000x1000 image needs 2 million ints, or 8 MB.
        int size = w * h;

        int[] maskedBmpPixels = new int[size];
        int[] backgroundBmpPixels = new int[size];

        backgroundBmp.getPixels(backgroundBmpPixels, 0, w, 0, 0, w, h);
        maskedBitmap.getPixels(maskedBmpPixels, 0, w, 0, 0, w, h);

        for (int i = 0; i < size; i++)
        {
            int pixel = backgroundBmpPixels[i];
            if (pixel == 0) maskedBmpPixels[i] = 0;
        }
        maskedBitmap.setPixels(maskedBmpPixels, 0, w, 0, 0, w, h);
        return maskedBitmap;
    }

    /**
     * Does the same masking as maskBitmapFromDrawable, starting from a drawable resource. The
     * resource must yield a BitmapDrawable, otherwise the cast throws ClassCastException.
     */
    protected Bitmap maskBitmapFromResource(int resId)
    {

        Bitmap backgroundBmp = this.collageView.getImage();
        Rect rect = new Rect(0, 0, backgroundBmp.getWidth(), backgroundBmp.getHeight());
        BitmapDrawable bdrawable = (BitmapDrawable) getResources().getDrawable(resId);

        int w = rect.width();
        int h = rect.height();

        Bitmap maskedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(maskedBitmap);

        bdrawable.setBounds(rect);
        bdrawable.draw(canvas);

        int size = w * h;

        int[] maskedBmpPixels = new int[size];
        int[] backgroundBmpPixels = new int[size];

        backgroundBmp.getPixels(backgroundBmpPixels, 0, w, 0, 0, w, h);
        maskedBitmap.getPixels(maskedBmpPixels, 0, w, 0, 0, w, h);

        for (int i = 0; i < size; i++)
        {
            int pixel = backgroundBmpPixels[i];
            if (pixel == 0) maskedBmpPixels[i] = 0;
        }
        maskedBitmap.setPixels(maskedBmpPixels, 0, w, 0, 0, w, h);
        return maskedBitmap;
    }
    /**
     * Reads the display size. If the platform lacks Display.getSize, the NoSuchMethodError is
     * caught and the older getWidth and getHeight are used instead.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(Display display)
    {
        Point point = new Point();

        try
        {

            display.getSize(point);
        }
        catch (java.lang.NoSuchMethodError ignore)
        { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }
    /**
     * Decodes a resource as RGB_565, which has no alpha channel, so transparent areas come out
     * opaque. With sampling false, inScaled is off and the bitmap keeps the pixel size it has in
     * the file rather than being scaled for screen density.
     */
    private Bitmap loadResourceBitmap(int resId, boolean sampling)
    {


        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        if (sampling)
        {

            opts.inScaled = true;
        } else
            opts.inScaled = false;
        Bitmap result = BitmapFactory.decodeResource(getResources(), resId, opts);
        return result;
    }
    /**
     * Opens the colour picker on the colour saved under "color_2" when useSecondColor is set, and
     * under "color_1" otherwise. Either one defaults to 0xFFF31919.
     */
    public void openColorPicker()
    {
        SharedPreferences prefs =  PreferenceManager.getDefaultSharedPreferences(this);
        int defaultColor = 0xFFF31919;
        int startColor;
        if (useSecondColor)
            startColor = prefs.getInt("color_2", defaultColor);
        else
            startColor = prefs.getInt("color_1", defaultColor);
        // The picker opens on the saved colour with alpha editing enabled, and its result goes to
        // ColorPreferenceListener together with the shared preferences.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, startColor, true, new ColorPreferenceListener(Qowestlasp1.this, prefs)
        );
        dialog.show();
    }

    /**
     * A sticker, or any object that is not an ImageItem, gets a delete confirmation. Any other
     * photo gets the photo options dialog. A null selection does nothing.
     */
    @Override
    public void onItemSelected(final Object selectedItem, final ItemInfo info, int order)
    {
        if (selectedItem != null)
        {
            if ((!(selectedItem instanceof ImageItem)) || (((ImageItem) selectedItem).isSticker()))
            {
                final Dialog customDialog1 = new Dialog(Qowestlasp1.this);
                customDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                customDialog1.setContentView(R.layout.kpoaqrtr1);
                customDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                customDialog1.setCanceledOnTouchOutside(false);
                Button yes = (Button) customDialog1.findViewById(R.id.yesbuttons);
                Button no = (Button) customDialog1.findViewById(R.id.nobuttons);
                yes.setOnClickListener(new DeleteItemClickListenerQP1(Qowestlasp1.this, selectedItem, customDialog1));
                no.setOnClickListener(new DialogDismissClickListener2(Qowestlasp1.this, customDialog1));
                customDialog1.show();
            } else
            {
                // Stored on the activity because the options below act after this method returns;
                // applyImage reads itemInfo's x and y.
                this.selectedItem = (ImageItem) selectedItem;
                this.itemInfo = info;

                final Dialog customDialog = new Dialog(Qowestlasp1.this);
                customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                customDialog.setContentView(R.layout.kpolaiof1);
                // Because the dialog is not cancelable, the back key cannot close it.
                customDialog.setCancelable(false);
                customDialog.show();
                LinearLayout cancel = (LinearLayout) customDialog.findViewById(R.id.canslephotolins);
                LinearLayout refresh = (LinearLayout) customDialog.findViewById(R.id.flipfotolins);
                LinearLayout effect = (LinearLayout) customDialog.findViewById(R.id.effectbtnforlin);
                LinearLayout replace = (LinearLayout) customDialog.findViewById(R.id.replacephotolins);
                cancel.setOnClickListener(new DismissDialogListener6(Qowestlasp1.this, customDialog));
                refresh.setOnClickListener(new ApplyEffectClickListener4(Qowestlasp1.this, customDialog, selectedItem));
                effect.setOnClickListener(new OpenEditorClickListener3(Qowestlasp1.this, customDialog, selectedItem));

                replace.setOnClickListener(new OpenPickerListener(Qowestlasp1.this, customDialog));

            }
        }
    }

    /**
     * Returns a mirrored copy of the image. Ubhais flips it top to bottom and Aaadis flips it left
     * to right. Any other mode returns the image object itself, uncopied.
     */
    public static Bitmap flipBitmap(Bitmap image, FlipMode2 mode)
    {
        Matrix mirrorM = new Matrix();
        if (mode == FlipMode2.Ubhais)
        {
            mirrorM.preScale(1, -1);
        } else
        {
            if (mode != FlipMode2.Aaadis)
            {
                return image;
            }
            mirrorM.preScale(-1, 1);
        }
        image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), mirrorM, true);

        return image;
    }

    /**
     * Returns the display metrics' pixel size as a new Point, separate from the screenSize field
     * set in onCreate.
     */
    final Point getScreenSize()
    {
        DisplayMetrics dispMetrics = this.getResources().getDisplayMetrics();
        return new Point(dispMetrics.widthPixels, dispMetrics.heightPixels);
    }

    /**
     * Maps a rectangle from frame coordinates to view pixels. The scales are the space inside the
     * view's image bounds on both sides divided by the collage image's size, and they are also
     * stored in scaleX and scaleY. Example: a 1080x1920 screen, a left bound of 40, a top bound of
     * 200 and a 1000x1000 image give scaleX = 1000/1000 = 1.0 and scaleY = 1520/1000 = 1.52, so
     * the point (500, 500) maps to (540, 960).
     */
    public RectF mapRectToCollage(Point screenSize, RectF source)
    {
        // Divisors of 1 leave the bitmap size unchanged.
        int maxHeight = 1;
        int maxWidth = 1;

        RectF dest = new RectF();
        Bitmap backgroundBmp = this.collageView.getImage();

        float width = screenSize.x;
        float height = screenSize.y;

        int bitmapHeight = backgroundBmp.getHeight() / maxHeight;
        int bitmapWidth = backgroundBmp.getWidth() / maxWidth;
        // The int casts drop any fraction of the available height and width before the division.
        int croppedHeight = (int) (height - (collageView.imageBounds.top * 2));
        int croppedWidth = (int) (width - (collageView.imageBounds.left *2));

        float hScale = bitmapHeight;
        float vScale = croppedHeight;
        float scaleV = (vScale * 1.0f / hScale) * 1.0f;

        vScale = croppedWidth;
        hScale = bitmapWidth;

        float scaleH = (vScale * 1.0f / hScale) * 1.0f;
        this.scaleX = scaleH;
        this.scaleY = scaleV;

        float left = source.left;
        float right = source.right;
        float top = source.top;
        float bottom = source.bottom;

        dest.set(left * scaleH + collageView.imageBounds.left, top * scaleV + collageView.imageBounds.top, right * scaleH + collageView.imageBounds.left, bottom * scaleV + collageView.imageBounds.top);
        return dest;
    }
    /**
     * height is stored as selectedIndex, the 1-based slot number read by addItemAlongPath and
     * applyImage. width is not used. Editing panels close before the photo picker opens.
     */
    @Override
    public void onDimensionsChanged(int width, int height)
    {
        this.selectedIndex = height;
        this.textPanel.setVisibility(View.GONE);
        this.effectLayout.setVisibility(View.GONE);
        collageView.setInteractive(false);
        AppState.textEditing = false;
        openPhotoPicker();
    }
    /**
     * Request code 100 sends the picked path to LoadImageTask2 in onActivityResult.
     */
    private void openPhotoPicker()
    {
        Intent i = new Intent(this, Patrioalsh1.class);
        startActivityForResult(i, 100);
    }
    /**
     * Back closes the first open panel in handleBack's fixed order before it ever leaves the
     * screen.
     */
    @Override
    public void onBackPressed()
    {

        handleBack();
    }

    /**
     * Click handler from the layout that behaves like the back key.
     */
    public void onClickBack(View view)
    {

        handleBack();
    }
    /**
     * Adds the text typed in nameEdit as a highlighted, shadowed TextItem in the "color_2" colour,
     * which is passed both as an int and as a hex string. Empty text only shows a toast. The text
     * size is 35 dp in pixels, for example 105 at density 3.
     */
    public void addTextItem()
    {
        collageView.setInteractive(false);
        String text = this.nameEdit.getText().toString();
        if (TextUtils.isEmpty(text))
        {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else
        {
            int screenW = this.screenSize.x;
            int screenH = this.screenSize.y;
            int x = screenW / 2;
            int y = screenH / 2;
            Resources res = getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            int layoutDefault = 0xFFF31919;
            int layout = prefs.getInt("color_2", layoutDefault);

            // The cast truncates, so 35 * 2.625 = 91.875 becomes 91.
            int textSize = (int) (35 * density);
            this.textItem = new TextItem(text, this.fontPath, textSize, layout, colorToHex(layout), res, getBaseContext());
            this.textItem.setHighlighted(true);
            this.textItem.setShadow(true);
            collageView.addItem(this.textItem);
            // The placement box is anchored on the screen centre. On a 1080x1920 screen with size
            // 105, it spans x from 330 to 640 and y from 910 to 960.
            collageView.addPathItem(this, new RectF((float) x - textSize * 2, y - 50, x + 100, y), null);
            collageView.invalidate();
        }
    }

    /**
     * Deletes the temp folder under the dcim folder of external storage and ignores any failure.
     * It then destroys the native ad before the base class tears down.
     */
    @Override
    protected void onDestroy()
    {
        try
        {
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory()+"/dcim/"+ AppConfig.folderName+"/temp");
        } catch (Exception e)
        {

        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
    /**
     * Moves the existing photos into the slots of a new frame. Non-sticker ImageItems take the
     * slots in list order until the slots run out, and only items passed to addItem here are added
     * back after clearItems. nextOrder becomes the placed count plus one; for example, three
     * photos in a two-slot frame leave it at 3. centers must have at least as many rows as the
     * path array.
     */
    private void rebuildItems(int frameIndex)
    {
        float[][] centers = frameData.getCenters(frameIndex);
        float[][][] slotPathWeights = FrameData.getPathPoints(frameIndex);

        // The list is copied first so the loop still walks the old items after clearItems has run.
        List<?> photoCopy = new ArrayList<Object>(collageView.getPhoto());
        Object photo = photoCopy;
        collageView.clearItems();

        int slot = 0;
        for (Object item : (List<?>) photo)
        {
            boolean eligible = (item instanceof ImageItem) && !((ImageItem) item).isSticker();
            if (eligible && slot < slotPathWeights.length)
            {
                float cx = centers[slot][0];
                float cy = centers[slot][1];
                // A zero-size box on the slot centre. The call also refreshes scaleX and scaleY
                // before the outline below reads them.
                RectF mapped = mapRectToCollage(screenSize, new RectF(cx - 0, cy - 0, cx + 0, cy + 0));
                Path slotPath = new Path();

                float[][] pathPoints = slotPathWeights[slot];
                boolean firstPoint = true;

                for (int i = 0; i < pathPoints.length; i++) {
                    if (firstPoint) {
                        firstPoint = !firstPoint;
                        slotPath.moveTo(
                                pathPoints[i][0] * scaleX + collageView.imageBounds.left,
                                pathPoints[i][1] * scaleY + collageView.imageBounds.top
                        );
                    } else {
                        slotPath.lineTo(
                                pathPoints[i][0] * scaleX + collageView.imageBounds.left,
                                pathPoints[i][1] * scaleY + collageView.imageBounds.top
                        );
                    }
                }
                ImageItem imageItem = (ImageItem) item;
                imageItem.setBounds(mapped);
                imageItem.setHighlighted(false);
                ImageItem restoredItem = imageItem;
                collageView.addItem(restoredItem);
                collageView.addPathItem(getBaseContext(), mapped, slotPath);
                // After each placement, the slot is selected by its 0-based index.
                collageView.selectItem(slot);
                collageView.invalidate();
                slot++;
            }
        }
        nextOrder = slot + 1;

    }

    /**
     * Closes only the first visible panel, checked in this order: textPanel, effectLayout,
     * textLayout, textureLayout, stickerLayout, stylePanel, galleryLayout. When none is visible,
     * the activity's default back behaviour runs.
     */
    private void handleBack() {
        this.collageView.setInteractive(false);
        collageView.setInteractive(false);
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (effectLayout.isShown()) {
            effectLayout.setVisibility(View.GONE);
        } else if (textLayout.isShown()) {
            textLayout.setVisibility(View.GONE);
        } else if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);
        } else if (stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);
        } else if (galleryLayout.isShown()) {
            galleryLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Masking with 0xFFFFFFFF leaves the int unchanged, and %X prints a negative int as its
     * unsigned 32-bit pattern. An opaque colour therefore keeps its alpha: 0xFFF31919 gives
     * "#FFF31919", while 0x00123456 gives "#123456".
     */
    private String colorToHex(int color)
    {
        return String.format("#%06X", (0xFFFFFFFF & color));
    }

    /**
     * Decodes the same way as loadResourceBitmap. onFrameSelected uses it to load the frame image.
     */
    private Bitmap loadBitmapScaled(int resId, boolean sampling)
    {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        if (sampling)
        {

            opts.inScaled = true;
        } else
            opts.inScaled = false;
        Bitmap d = BitmapFactory.decodeResource(getResources(), resId,
                opts);
        return d;
    }
    /**
     * Draws view into a new ARGB_8888 bitmap. An unmeasured view is first measured with no size
     * limits and laid out at the origin. A measured view keeps its current position and size. A
     * width or height of 0 makes createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureView(View view)
    {
        Bitmap bitmap = null;
        if (view.getMeasuredHeight() <= 0)
        {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);

        } else
        {

            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;

    }
    /**
     * Shows AppState.cropBitmap, which case 300 of onActivityResult sets, in a crop view. The done
     * button's listener gets the square container and the rotate button's listener gets the crop
     * view.
     */
    @SuppressLint("NewApi")
    public void showCropDialog()
    {
        // The crop dialog fills the screen, and the crop area is a square AppState.screenWidth pixels
        // on each side.
        cropDialog = new Dialog(Qowestlasp1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cropDialog.setContentView(R.layout.kpolaioi1);
        RelativeLayout imageLl = (RelativeLayout) cropDialog.findViewById(R.id.relativecutomer);

        Pataqiodlsbbb1 imView = (Pataqiodlsbbb1) cropDialog.findViewById(R.id.cropviwer);
        imageLl.getLayoutParams().width = AppState.screenWidth;
        imageLl.getLayoutParams().height = AppState.screenWidth;
        imView.setImageBitmap(AppState.cropBitmap);
        imView.setOnTouchImageViewListener(new EmptyActionListener(Qowestlasp1.this));
        Button donebutton = (Button) cropDialog.findViewById(R.id.savebtncrop);
        donebutton.setOnClickListener(new ChooseBackgroundListener(Qowestlasp1.this, imageLl));
        Button rotatebutoon = (Button) cropDialog.findViewById(R.id.rottatecrops);
        rotatebutoon.setOnClickListener(new RotateImageListener3(Qowestlasp1.this, imView));
        cropDialog.show();
    }
    /**
     * Sends each request code to its handler. Any result other than RESULT_OK only sets this
     * activity's own result to cancelled. Codes 100, 105 and 300 read a "path" extra; code 101
     * reads "savepath".
     */
    @Override
    protected void onActivityResult(int reqcode, int rescode, Intent res)
    {
        if (rescode == RESULT_OK)
        {
            switch (reqcode)
            {
                case 100:
                    // RESULT_OK was already checked above. A null intent or a missing path does
                    // nothing.
                    if (rescode == RESULT_OK && res != null) {
                        String path = res.getStringExtra("path");
                        if (path != null)
                            new LoadImageTask2(Qowestlasp1.this).execute(new String[]{path});

                    }
                    break;
                case 101:
                    try {
                        // A null intent throws here, and the catch below prints the exception.
                        String savePath = res.getExtras().getString("savepath");
                        if (savePath != null)
                            new LoadPathTask2(Qowestlasp1.this, savePath).execute(savePath);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;


                // Handled like code 100, except that LoadPictureTask5 also receives the path in
                // its constructor.
                case 105:
                    if (rescode == RESULT_OK && res != null) {
                        String path = res.getStringExtra("path");
                        if (path != null)
                            new LoadPictureTask5(Qowestlasp1.this, path).execute(path);

                    }
                    break;
                case 200:
                    boolean exchange = true;

                    if (res != null) {
                        Bundle extras = res.getExtras();
                        if (extras != null)
                            exchange = extras.getBoolean("bitmapchanged");
                    }


                    break;

                case 300:
                    // The picked photo becomes AppState.cropBitmap, decoded toward the screen
                    // size, before the crop dialog opens and reads it.
                    if (rescode == Activity.RESULT_OK && res != null && res.getStringExtra("path") != null) {

                        AppState.cropBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, res.getStringExtra("path"));
                        showCropDialog();

                    }
                    break;
                // Adds TextConstants.textBitmap as a new item fitted to the collage image's
                // size. Failures are caught and printed.
                case 500:
                    try {
                        collageView.setInteractive(false);
                        ImageItem imageItem = new ImageItem(TextConstants.textBitmap, getResources());

                        collageView.addItem(imageItem);
                        imageItem.setBorderVisible(false);
                        imageItem.setSticker(true);
                        int viewWidth = collageView.getImage().getWidth();
                        int viewHeight = collageView.getImage().getHeight();
                        int[] dimensions = new int[]{viewWidth, viewHeight};
                        collageView.fitItem(this, true, dimensions);
                        collageView.invalidate();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }

        } else
        {
            this.setResult(RESULT_CANCELED);
        }

    }
    /**
     * Dispatches on the id of the clicked view. Panel buttons toggle their panel and hide other
     * panels when opening it, and each branch sets whether collageView reacts to touches.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v)
    {
        if (v.getId() == R.id.extragalles)
        {
            if (effectLayout.isShown())
            {
                collageView.setInteractive(false);
                effectLayout.setVisibility(View.GONE);
            } else
            {
                collageView.setInteractive(true);
                textPanel.setVisibility(View.GONE);
                textLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.VISIBLE);
                effectLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            }
        }
        else
        if (v.getId() == R.id.diffrenttextphoto)
        {
            if (textLayout.getVisibility() == View.VISIBLE)
            {
                textLayout.setVisibility(View.GONE);
            } else
            {
                textLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
                AppState.fontPanelOpen = false;
                textureLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.VISIBLE);

            }
        }
        else
        if (v.getId() == R.id.stickerfoto)
        {
            collageView.setInteractive(false);
            if (stickerLayout.getVisibility() == View.VISIBLE)
            {
                stickerLayout.setVisibility(View.GONE);
            } else
            {
                textPanel.setVisibility(View.GONE);
                textLayout.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                showStickerDialog();
            }
        }
        else
        if (v.getId() == R.id.emmojisticker)
        {
            stickerLayout.setVisibility(View.GONE);
        }
        else
        if (v.getId() == R.id.photogallerylik)
        {
            collageView.setInteractive(false);
            if (galleryLayout.getVisibility() == View.VISIBLE)
            {
                galleryLayout.setVisibility(View.GONE);
            } else
            {
                textPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                textLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.VISIBLE);
                galleryLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            }
        }
        else
        if (v.getId() == R.id.teturephtoo)
        {
            collageView.setInteractive(false);
            if (textureLayout.getVisibility() == View.VISIBLE)
            {
                textureLayout.setVisibility(View.GONE);
            } else
            {
                textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
                textPanel.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
                effectLayout.setVisibility(View.GONE);
            }
        }
        else
            if (v.getId() == R.id.imgviewtexturedone)
            {
                textureLayout.setVisibility(View.GONE);
            } else
            if (v.getId() == R.id.edittextphoto)
            {
                collageView.setInteractive(false);
                if (textPanel.getVisibility() == View.VISIBLE)
                {
                    textPanel.setVisibility(View.GONE);
                }
                else
                {

                    stylePanel.setVisibility(View.GONE);
                    textureLayout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    textLayout.setVisibility(View.GONE);
                    galleryLayout.setVisibility(View.GONE);
                    effectLayout.setVisibility(View.GONE);
                    showTextEditDialog();
                }
            }

        else
        if (v.getId() == R.id.nameedit5)
        {
            collageView.setInteractive(true);
            collageView.flipHorizontal();
        }
        else
        if (v.getId() == R.id.nameedit7)
        {
            collageView.setInteractive(true);
            collageView.flipVertical();
        }
        else
            if (v.getId() == R.id.nameedit9)
            {
                collageView.setInteractive(false);
                if (effectLayout.isShown())
                    effectLayout.setVisibility(View.GONE);
            } else
        if (v.getId() == R.id.nameedit1)
        {
            // Shows or hides the size bar. INVISIBLE keeps its space in the layout.
            collageView.setInteractive(true);
            if (sizeSeek.isShown())
                sizeSeek.setVisibility(View.INVISIBLE);
            else
                sizeSeek.setVisibility(View.VISIBLE);
        } else
        if (v.getId() == R.id.nameedit3)
        {
            collageView.setInteractive(true);
            useSecondColor = false;
            openColorPicker();
        } else
        if (v.getId() == R.id.donefonte)
        {
            // The text is added before the input panel closes. If the text was empty, addTextItem
            // only shows a toast, but the style panel still opens.
            addTextItem();
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.updown));
            stylePanel.setVisibility(View.VISIBLE);
        } else
        if (v.getId() == R.id.clolrname)
        {
            collageView.setInteractive(false);
            useSecondColor = true;
            openColorPicker();
        } else
        if (v.getId() == R.id.doneimgtexts)
        {
            stylePanel.setVisibility(View.GONE);
        } else
        if (v.getId() == R.id.savefoto)
        {
            try
            {
                // Saving needs nextOrder to be greater than collageView.getItemCount(). With a
                // count of 3, for example, three photos must have been placed since nextOrder
                // started at 1.
                if (this.nextOrder > collageView.getItemCount())
                {
                    Bitmap bitmap = captureCollage();
                    if (bitmap!=null)
                    {
                        try
                        {
                            if (false)
                                throw new FileNotFoundException();


                            // The user cannot cancel the progress dialog. SaveImageTask4 receives
                            // this activity and the captured bitmap.
                            progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                            progressDialog.setTitle("Please Wait");
                            progressDialog.setMessage("Save Photo Collage...");
                            progressDialog.setIndeterminate(false);
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            this.saveCollage(captureCollage());

                        } catch (FileNotFoundException e)
                        {


                            e.printStackTrace();
                        }

                    } else
                    {

                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }


                } else
                {

                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e)
            {
            }
        }
        else
            if (v.getId() == R.id.imfnamefont)
            {
                // Each font-style button sets fontStyle, hides the other panels and then asks for
                // the text in showFontNameDialog.
                fontStyle = 1;
                AppState.fontPanelOpen = false;
                textureLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.GONE);
                showFontNameDialog();
            } else
            if (v.getId() == R.id.secondfnt)
            {
                fontStyle = 2;
                AppState.fontPanelOpen = false;
                textureLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.GONE);
                showFontNameDialog();
            } else
            if (v.getId() == R.id.thirdfnt)
            {
                fontStyle = 3;
                AppState.fontPanelOpen = false;
                textureLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.GONE);
                showFontNameDialog();
            } else
            if (v.getId() == R.id.fourfnt)
            {
                fontStyle = 4;
                AppState.fontPanelOpen = false;
                textureLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.GONE);
                showFontNameDialog();
            } else
            if (v.getId() == R.id.fntfive)
            {
                fontStyle = 5;
                AppState.fontPanelOpen = false;
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.GONE);
                showFontNameDialog();
            }
    }
    /**
     * The ad pauses before the base class does, and in onResume it resumes after the base class.
     */
    @Override
    public void onPause()
    {
        if (nativeAd != null) {
            nativeAd.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume()
    {
        super.onResume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }
    /**
     * Shows the interstitial if it is loaded. Otherwise it starts another load so that a later
     * call can show it.
     */
    final void showAd()
    {
        if ((interstitialAd != null) && (interstitialAd.isLoaded()))
        {
            interstitialAd.show();
        } else
        {
            loadAd();
        }
    }
    /**
     * Requests an ad only when none is loaded, flagged for child-directed treatment.
     * interstitialAd must already exist; onCreate creates it before the first call.
     */
    final void loadAd()
    {
        if (!interstitialAd.isLoaded())
        {
            AdRequest request;
            request = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(request);
        }
    }
    /**
     * Returns the bitmap drawn over a black halo. extractAlpha with a SOLID blur of radius 15
     * gives a mask that is solid inside the shape and fuzzy outside it, and it fills offset with
     * where to draw that mask. The result keeps the input's size, so any halo beyond the input's
     * edges is cut off.
     */
    public Bitmap createShadowBitmap(Bitmap bitmap)
    {
        Bitmap shadowBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // Clear the canvas
        Canvas c = new Canvas(shadowBitmap);
        c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        int[] offset = new int[2];
        Bitmap alphaBitmap = bitmap.extractAlpha(blurPaint, offset);

        // Render the blur to the canvas
        Paint blackPaint = new Paint();
        blackPaint.setColor(0xFF000000);
        c.drawBitmap(alphaBitmap, offset[0], offset[1], blackPaint);
        // The mask is recycled once drawn. The input bitmap is still drawn on top afterwards.
        alphaBitmap.recycle();
        // Draws the mainBitmap above its shadow
        c.drawBitmap(bitmap, 0, 0, null);
        return shadowBitmap;
    }

    /**
     * Opens a full-screen text editor dialog whose grid area is half of AppState.screenHeight, for
     * example 960 on a 1920-pixel screen. Each tab button gets a listener built with this
     * activity, and the soft keyboard is forced open at the end.
     */
    private void showTextEditDialog()
    {
        this.textInputDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textInputDialog.setContentView(R.layout.kpoaqrth1);
        textInputDialog.setCancelable(true);
        textInputDialog.setCanceledOnTouchOutside(true);
        textInputDialog.show();
        RelativeLayout imageLl = (RelativeLayout) textInputDialog.findViewById(R.id.gridtextname);
        imageLl.getLayoutParams().height = AppState.screenHeight / 2;
        keyboardButton = (ImageView) textInputDialog.findViewById(R.id.kybord);
        styleButton = (ImageView) textInputDialog.findViewById(R.id.fontname);
        colorButton = (ImageView) textInputDialog.findViewById(R.id.colorname);
        // Here the colour tab shows the fonts and the font tab the colours; the labels say so.
        ((TextView) textInputDialog.findViewById(R.id.colornamelabel)).setText("Font");
        ((TextView) textInputDialog.findViewById(R.id.fontnamelabel)).setText("Colour");
        fontButton = (ImageView) textInputDialog.findViewById(R.id.fontteture);
        alignButton = (ImageView) textInputDialog.findViewById(R.id.centerfont);
        doneButton = (ImageView) textInputDialog.findViewById(R.id.donefpnt);
        textInput = (Pataqiodlsh1) textInputDialog.findViewById(R.id.fontnamedialog);
        textureList = (GridView) textInputDialog.findViewById(R.id.fontgriview);
        colorList = (GridView) textInputDialog.findViewById(R.id.colorgridview);
        fontList = (GridView) textInputDialog.findViewById(R.id.fntgricolornamsd);
        fontOptions = (LinearLayout) textInputDialog.findViewById(R.id.colortextview);
        opacitySeek = (SeekBar) textInputDialog.findViewById(R.id.skbaroplcitys);
        textInput.setGravity(Gravity.CENTER);

        opacitySeek.setOnSeekBarChangeListener(new ColorSeekListener(Qowestlasp1.this));
        doneButton.setOnClickListener(new ApplyTextListener(Qowestlasp1.this));
        fontButton.setOnClickListener(new ShowFontPanelListener(Qowestlasp1.this));
        alignButton.setOnClickListener(new AlignToggleListener2(Qowestlasp1.this));
        colorButton.setOnClickListener(new ShowColorPanelListener(Qowestlasp1.this));
        styleButton.setOnClickListener(new ShowStylePanelListener(Qowestlasp1.this));
        keyboardButton.setOnClickListener(new ShowKeyboardListener2(Qowestlasp1.this));
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Creates a new full-screen sticker dialog on each call. The grid's adapter gets this activity
     * as its callback, and each of the six category buttons gets its own listener class.
     */
    private void showStickerDialog()
    {

        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.kpolaiox1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.stickergridview);

        stickerAdapter = new StickerAdapter(this, R.layout.kpoaqrte1, EditorConstants.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);
        emojiBtn = (ImageView) stickerDialog.findViewById(R.id.emojistivkerphoto);
        snapBtn = (ImageView) stickerDialog.findViewById(R.id.snapstivkerphoto);
        loveBtn = (ImageView) stickerDialog.findViewById(R.id.lovestivkerphoto);
        flowerBtn = (ImageView) stickerDialog.findViewById(R.id.flowerstivkerphoto);
        comicBtn = (ImageView) stickerDialog.findViewById(R.id.comicstivkerphoto);
        festivalBtn = (ImageView) stickerDialog.findViewById(R.id.festivalstivkerphoto);
        emojiBtn.setOnClickListener(new FirstOptionClickListener(Qowestlasp1.this));
        snapBtn.setOnClickListener(new SecondOptionClickListener(Qowestlasp1.this));
        loveBtn.setOnClickListener(new ThirdOptionClickListener(Qowestlasp1.this));
        flowerBtn.setOnClickListener(new FourthOptionClickListener(Qowestlasp1.this));
        comicBtn.setOnClickListener(new FifthOptionClickListener(Qowestlasp1.this));
        festivalBtn.setOnClickListener(new SixthOptionClickListener(Qowestlasp1.this));
        stickerDialog.show();
    }
    /**
     * Draws the view the same way captureView does.
     */
    public static Bitmap captureViewCopy(View view)
    {
        Bitmap bitmap = null;
        if (view.getMeasuredHeight() <= 0)
        {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else
        {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);

        }
        return bitmap;
    }
    /**
     * Hides the keyboard for the window that v is attached to.
     */
    public static void hideKeyboard(Context ctx, View v)
    {
        InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Hands the bitmap to a new SaveImageTask4 and starts it.
     */
    private void saveCollage(Bitmap bitmap)
    {
        new SaveImageTask4(Qowestlasp1.this, this, bitmap).execute();
    }
    /**
     * Draws collageView at its current size into a new bitmap. Before layout that size is 0, and
     * createBitmap throws.
     */
    private Bitmap captureCollage()
    {
        int w = collageView.getWidth();
        int h = collageView.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        collageView.draw(canvas);
        return bitmap;
    }

    /**
     * Switches to frame i unless it is already the current frame. setFrameImage runs before the
     * masks, which take their size from collageView.getImage(). The filtered texture is used when
     * one exists, otherwise the default texture. The blur bar returns to 0 and rebuildItems moves
     * the existing photos into the new frame's slots.
     */
    @Override
    public void onFrameSelected(int i)
    {
        if (frameIndex != i)
        {
            frameIndex = i;
            collageView.setFrameImage(loadBitmapScaled(frameIndex, false), frameIndex);
            // Every frame change resets AppState.backgroundBitmap to a fresh decode of the
            // starting texture.
            AppState.backgroundBitmap = BitmapFactory.decodeResource(getResources(), defaultLayoutRes);
            if (AppState.filteredBackground != null)
            {

                collageView.setImages(this.createShadowBitmap(this.maskBitmapFromDrawable(new BitmapDrawable(getResources(), AppState.filteredBackground))));
            } else
            {

                filterLevel = 0;
                collageView.setImages(this.createShadowBitmap(this.maskBitmapFromDrawable(new BitmapDrawable(getResources(), AppState.backgroundBitmap))));

            }
            textureBlurSeek.setProgress(0);
            rebuildItems(frameIndex);
            collageView.invalidate();
        }
    }

    @Override
    public void onTextureSelected(int index)
    {
    }

    /**
     * In texture mode the picked resource replaces the selected sticker. Otherwise it is added as a new
     * sticker fitted to the collage image, and the sticker dialog closes if it is showing.
     */
    @Override
    public void onStickerSelected(int resId) {
        if (isTextureMode) {
            collageView.setTexture(resId);
        } else {
            ImageItem imageItem = new ImageItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
            collageView.addItem(imageItem);
            imageItem.setBorderVisible(false);
            imageItem.setSticker(true);

            // fitItem gets the collage image's width and height, just as in case 500 of
            // onActivityResult.
            int viewWidth = collageView.getImage().getWidth();
            int viewHeight = collageView.getImage().getHeight();
            int[] dimensions = new int[]{viewWidth, viewHeight};

            collageView.fitItem(this, true, dimensions);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    /**
     * One fixed marker colour opens a colour picker that starts at red. Any other pick becomes the
     * text colour directly.
     */
    @Override
    public void onTextColorSelected(int pickedColor)
    {
        if (Color.parseColor("#123123") == pickedColor)
        {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener2(Qowestlasp1.this));
            dialog.show();
        } else
        {
            textInput.setTextColor(pickedColor);
        }

    }
    /**
     * Two fixed color values act as markers. The first opens a color picker; the second makes the
     * background transparent and sets textBackgroundColor to 0. Any other value is applied as it is. The
     * opacity bar always goes back to 255, full opacity.
     */
    @Override
    public void onTextBackgroundColorSelected(int pickedColor)
    {
        if (Color.parseColor("#f2f1f0") == pickedColor)
        {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener2(Qowestlasp1.this));
            dialog.show();
        } else if (Color.parseColor("#123123") == pickedColor)
        {
            textBackgroundColor = 0;
            textInput.setBackgroundColor(Color.TRANSPARENT);
        } else
        {
            textBackgroundColor = pickedColor;
            textInput.setBackgroundColor(pickedColor);
        }

        opacitySeek.setProgress(255);
    }

    /**
     * The toString() of font must be a path under assets. createFromAsset throws a
     * RuntimeException when it cannot load that path.
     */
    @Override
    public void onFontSelected(Object font)
    {
        Typeface selectedTypeface = Typeface.createFromAsset(getAssets(), font.toString());

        textInput.setTypeface(selectedTypeface);
    }
    /**
     * Passes the characters of TextConstants.text to applyLetterStyle one at a time and skips
     * whitespace. The loop runs text.length() times but reads at textIndex, which advances once
     * per pass.
     */
    final void typeWithSampleText()
    {

        for (int i = 0; i < TextConstants.text.length(); i++)
        {
            if (!Character.isWhitespace(TextConstants.text.charAt(textIndex)))
            {
                applyLetterStyle(TextConstants.text.charAt(textIndex));
                textIndex++;
                Log.i("", "position=" + textIndex);
            } else textIndex++;
        }

    }
    /**
     * Picks the image for one letter from the style set chosen by fontStyle (1 to 5) and appends
     * it to textBitmap. Upper and lower case share one image. A character outside A to Z appends
     * nothing. For a fontStyle outside 1 to 5, letterBitmap keeps its previous image and a letter
     * appends that image again.
     */
    @SuppressLint("NewApi")
    private void applyLetterStyle(char character)
    {

        // Each block decodes a new bitmap on every call. Styles 1 to 5 use the styleabcd,
        // styleabcdsec, styleabcdthir, styleabcdfour and styleabcdfive sets plus a two-digit
        // letter number. For example, 'c' in style 3 gives styleabcdthir03 and 'z' in style 1
        // gives styleabcd26.
        if (character == 'a' || character == 'A')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd01);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec01);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir01);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour01);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive01);
            }


        }
        if (character == 'b' || character == 'B')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd02);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec02);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir02);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour02);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive02);
            }
        }
        if (character == 'c' || character == 'C')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd03);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec03);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir03);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour03);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive03);
            }
        }
        if (character == 'd' || character == 'D')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd04);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec04);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir04);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour04);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive04);
            }
        }
        if (character == 'e' || character == 'E')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd05);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec05);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir05);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour05);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive05);
            }
        }
        if (character == 'f' || character == 'F')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd06);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec06);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir06);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour06);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive06);
            }
        }
        if (character == 'g' || character == 'G')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd07);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec07);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir07);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour07);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive07);
            }
        }
        if (character == 'h' || character == 'H')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd08);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec08);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir08);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour08);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive08);
            }
        }
        if (character == 'i' || character == 'I')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd09);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec09);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir09);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour09);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive09);
            }
        }
        if (character == 'j' || character == 'J')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd10);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec10);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir10);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour10);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive10);
            }
        }
        if (character == 'k' || character == 'K')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd11);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec11);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir11);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour11);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive11);
            }
        }
        if (character == 'l' || character == 'L')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd12);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec12);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir12);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour12);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive12);
            }
        }
        if (character == 'm' || character == 'M')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd13);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec13);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir13);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour13);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive13);
            }
        }
        if (character == 'n' || character == 'N')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd14);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec14);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir14);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour14);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive14);
            }
        }
        if (character == 'o' || character == 'O')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd15);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec15);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir15);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour15);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive15);
            }
        }
        if (character == 'p' || character == 'P')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd16);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec16);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir16);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour16);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive16);
            }
        }
        if (character == 'q' || character == 'Q')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd17);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec17);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir17);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour17);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive17);
            }
        }
        if (character == 'r' || character == 'R')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd18);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec18);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir18);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour18);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive18);
            }
        }
        if (character == 's' || character == 'S')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd19);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec19);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir19);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour19);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive19);
            }
        }
        if (character == 't' || character == 'T')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd20);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec20);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir20);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour20);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive20);
            }
        }
        if (character == 'u' || character == 'U')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd21);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec21);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir21);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour21);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive21);
            }
        }
        if (character == 'v' || character == 'V')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd22);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec22);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir22);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour22);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive22);
            }
        }
        if (character == 'w' || character == 'W')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd23);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec23);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir23);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour23);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive23);
            }
        }
        if (character == 'x' || character == 'X')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd24);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec24);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir24);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour24);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive24);
            }
        }
        if (character == 'y' || character == 'Y')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd25);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec25);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir25);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour25);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive25);
            }
        }
        if (character == 'z' || character == 'Z')
        {
            if (fontStyle == 1)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd26);
            } else if (fontStyle == 2)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec26);
            } else if (fontStyle == 3)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir26);
            } else if (fontStyle == 4)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour26);
            } else if (fontStyle == 5)
            {
                letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive26);
            }
        }
        // Each letter appends one letter image to the right of textBitmap, so its width grows by
        // that letter's width.
        if ((character >= 'a' && character <= 'z') || (character >= 'A' && character <= 'Z'))
        {
            // joinBitmaps returns a new bitmap that replaces textBitmap. The old strip is not
            // recycled.
            textBitmap = joinBitmaps(textBitmap, letterBitmap);
        }

    }
    /**
     * Asks for the text in a small dialog. Its field gets a DoubleSpaceTextWatcher2, and the OK
     * button passes the field to TextEntryConfirmListener.
     */
    @SuppressLint("NewApi")

    public void showFontNameDialog()
    {
        fontDialog = new Dialog(this);
        fontDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fontDialog.setContentView(R.layout.kpoaqrtn1);
        Button btncanclefont = (Button) fontDialog.findViewById(R.id.btncancles);
        EditText edttextnamer = (EditText) fontDialog.findViewById(R.id.edttextnamer);
        edttextnamer.addTextChangedListener(new DoubleSpaceTextWatcher2(Qowestlasp1.this, edttextnamer));
        btncanclefont.setOnClickListener(new DismissDialogClickListener4(Qowestlasp1.this));
        Button btnokfont = (Button) fontDialog.findViewById(R.id.buttonokays);
        btnokfont.setOnClickListener(new TextEntryConfirmListener(Qowestlasp1.this, edttextnamer));
        fontDialog.show();
    }

    /**
     * Returns bitmapToScale resized to newWidth by newHeight; resizing 200x100 to 100x100 uses
     * scales of 0.5 and 1.0. Filtering is off. The input is recycled, so callers must not use it
     * afterwards.
     */
    public Bitmap scaleBitmap(Bitmap bitmapToScale, int newWidth, int newHeight)
    {
        //get the original width and height
        int width = bitmapToScale.getWidth();
        int height = bitmapToScale.getHeight();
        // create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the bit map
        matrix.postScale(((float) newWidth / width), ((float) newHeight / height));

        // recreate the new Bitmap and set it back
        Bitmap bitmap = Bitmap.createBitmap(bitmapToScale, 0, 0, width, height, matrix, false);
        bitmapToScale.recycle();
        return bitmap;
    }

    /**
     * Places bitmap2 to the right of bitmap1. The width is the sum of both, and the height is the
     * taller of the two. Example: 100x50 followed by 40x60 gives 140x60.
     */
    public Bitmap joinBitmaps(Bitmap bitmap1, Bitmap bitmap2)
    {
        int width = bitmap1.getWidth() + bitmap2.getWidth();
        int height = Math.max(bitmap1.getHeight(), bitmap2.getHeight());
        // A new ARGB_8888 bitmap starts transparent, so the area below the shorter image stays
        // clear.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas dest = new Canvas(bitmap);
        dest.drawBitmap(bitmap1, 0, 0, null);
        dest.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);
        return bitmap;
    }
    /**
     * Cuts s after the last occurrence of the final character of its last word, which removes
     * trailing spaces. For example, "ab cd  " splits into "ab" and "cd", 'd' is last found at
     * index 4, and the result is "ab cd". An empty string or one made only of spaces throws an
     * index exception.
     */
    public static String trimToLastWord(String s)
    {
        String parts[] = s.split(" ");
        String last = parts[parts.length - 1];

        char lastChar = last.charAt(last.length() - 1);
        int index = s.lastIndexOf(lastChar);
        return s.substring(0, index + 1);
    }
}

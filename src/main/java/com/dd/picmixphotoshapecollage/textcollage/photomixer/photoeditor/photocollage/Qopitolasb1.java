/*
 * Runs the collage editor screen. It fills the slots of a shaped frame with photos, lays a texture
 * behind them, adds stickers and text, and saves the result. onCreate reads the frame id and type
 * from the intent, sets up collageView (Qopitolase1) and builds the texture and frame lists.
 * Tapping an empty slot calls onDimensionsChanged, which stores the slot number and opens the
 * photo picker; results come back through onActivityResult. Slot polygons from ShapeApplication
 * are scaled by mapRect, which stores scaleX and scaleY for the path code that runs right after
 * it. itemCounter counts placed photos plus one, and saving is allowed only once it exceeds the
 * frame's slot count.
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

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Pataqiodlsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.BlurHelper;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ColorAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FontAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.StickerAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextureAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.StoragePaths;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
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
 * Serves as its own listener for toolbar clicks, frame, sticker, colour and font picks, and slot
 * and item taps from collageView, so every editor event arrives at a method of this class.
 */
public class Qopitolasb1 extends Activity implements View.OnClickListener, FrameSelectListener,
        OnDimensionsChangedListener, OnItemSelectedCallback {
    /**
     * The panel views below are shown and hidden by onClick and handleBack; opening one panel from
     * the toolbar first hides the others it lists.
     */
    private View stickerLayout;
    private View effectLayout;
    private View galleryLayout;
    /**
     * Full screen size in pixels, set once in onCreate; used as the target size when photos are
     * loaded and as the area that mapRect fits the frame into.
     */
    private Point screenSize;
    private LinearLayout textLayout;
    private View textureLayout;
    /**
     * Supplies the per-frame slot anchor points through getShapeSize, indexed by zero-based slot.
     */
    private ShapeApplication shapes;
    private LinearLayout textureContainer;
    /**
     * One-based slot number of the slot being filled; array lookups use selectedIndex - 1, so 0 or
     * a value above the slot count would index out of range.
     */
    private int selectedIndex;
    private View fontOptionsLayout;
    private SeekBar sizeSeek;
    /**
     * Horizontal frame-to-screen factor, written only by mapRect and read when slot polygons are
     * turned into screen paths.
     */
    private float scaleX;
    /**
     * Vertical counterpart of scaleX, with the same writer and readers.
     */
    private float scaleY;
    private GridView stickerGrid;
    ProgressDialog progressDialog;
    Dialog textDialog;
    /**
     * Touch info for the photo last tapped in onItemSelected; placeImageInPath tests its x and y
     * against the slot path.
     */
    private ItemInfo selectedInfo;
    /**
     * Frame category from the "type" extra, passed to FrameListHelper so the frame list matches
     * it.
     */
    private int frameType;
    /**
     * Photo item last tapped, kept so the option dialog's listeners can act on it.
     */
    ImageItem selectedImage;
    private static File appDir;
    /**
     * Display density, used to scale the base text size in addTextItem.
     */
    private float density;
    private TextItem textItem;
    private String fontPath;
    private EditText nameEdit;
    /**
     * Cleared in onCreate before the frame is set up.
     */
    private ArrayList items = new ArrayList<>();
    StickerAdapter stickerAdapter;
    /**
     * Drawable resource id of the current frame, also the key for ShapeApplication slot data; 0
     * means no frame was passed and none is drawn.
     */
    private int frameId = 0;
    private Bitmap frameBitmap;
    private Dialog stickerDialog;
    private ImageView emojiBtn;
    private ImageView snapBtn;
    private ImageView loveBtn;
    private ImageView flowerBtn;
    private ImageView comicBtn;
    private ImageView festivalBtn;
    /**
     * The view that holds and draws the frame, texture, photos, stickers and text items.
     */
    Qopitolase1 collageView;
    /**
     * Placeholder image handed to setupFrame for slots that have no photo yet.
     */
    private Bitmap addPhotoBitmap;
    private InterstitialAd interstitialAd;
    private NativeExpressAdView adView;
    Dialog cropDialog;
    GridView fontGrid;
    TextureAdapter fontAdapter;
    ImageView keyboardBtn;
    ImageView fontNameBtn;
    ImageView colorBtn;
    ImageView textureBtn;
    ImageView centerBtn;
    private SeekBar fontAlphaSeek;
    ColorAdapter colorAdapter;
    GridView colorGrid;
    FontAdapter fontColorAdapter;
    ImageView doneBtn;
    Pataqiodlsh1 fontNameView;
    GridView fontColorGrid;
    LinearLayout colorTextLayout;
    private LinearLayout styleLayout;
    Dialog fontDialog;
    /**
     * Most recent letter image picked by drawLetter; it is appended to fontCanvasBitmap.
     */
    Bitmap fontBitmap;
    /**
     * Growing strip of letter images; each letter replaces it with a wider bitmap from
     * combineBitmaps.
     */
    Bitmap fontCanvasBitmap;
    /**
     * Letter image set, 1 to 5, chosen by the five font-style buttons in onClick and read by
     * drawLetter.
     */
    private int fontStyle = 1;
    /**
     * Placed photos plus one: it starts at 1, addPhotoToShape raises it by one per photo and
     * rebuildElements resets it to the re-placed count plus one.
     */
    private int itemCounter = 1;
    /**
     * Asset paths of the bundled fonts hellofont1 to hellofont38, 38 entries in all.
     */
    String[] fontFiles = new String[]{"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf",
            "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf",
            "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf",
            "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
            "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf", "fonts/hellofont29.otf",
            "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
            "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    boolean imageSaved;
    int brushSize;
    /**
     * Chooses which stored colour showColorPicker edits: true edits "color_2", false edits
     * "color_1".
     */
    boolean isBackgroundColor;
    /**
     * Background colour of the text preview; 0 is stored when the transparent palette entry is
     * picked.
     */
    int textBackgroundColor;
    Bitmap sourceBitmap;
    String tempImagePath;
    /**
     * Random texture resource picked from AppState.textureIds in onCreate, reused whenever a frame
     * change needs the default texture.
     */
    int defaultTexture;
    /**
     * This is the read position in TextConstants.text, and it is kept across calls to
     * drawText.
     */
    int charIndex = 0;
    int fontVariant = 1;
    /**
     * Index of the chosen texture, set back to 0 whenever the default texture is applied.
     */
    int textureIndex = 0;
    SeekBar textureBlurSeek;

    /**
     * Replaces the photo item target with a new item loaded from the file at shapeName, clipped to
     * shapePath. The swap happens only when the last touch point lies inside the path's region,
     * and the new item takes over the target's transform so it keeps its pan and zoom. The check
     * inside the loop reads only selectedInfo, so a touch outside the path leaves the collage
     * unchanged.
     */
    void placeImageInPath(String shapeName, Path shapePath, Object target) {
        int shapeIndex = 1;
        float[][] positions = this.shapes.getShapeSize(this.frameId);
        // Anchor of the slot in frame coordinates; the -1 turns the one-based selectedIndex into
        // an array index.
        float centerX = positions[this.selectedIndex - shapeIndex][0];
        float centerY = positions[this.selectedIndex - shapeIndex][1];
        // A zero-size rectangle moved to the anchor, so for an anchor of (120, 80) the bounds
        // become (120, 80, 120, 80).
        RectF shapeBounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        shapeBounds.offset(centerX - 0.0f, centerY - 0.0f);
        // Loads the chosen image scaled for the full screen size.
        Bitmap shapeBitmap = BitmapLoader.loadScaledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, shapeName);
        // Also refreshes scaleX and scaleY as a side effect of mapRect.
        RectF mappedBounds = mapRect(this.screenSize, shapeBounds);
        Region shapeRegion = new Region();
        RectF pathBounds = new RectF();
        shapePath.computeBounds(pathBounds, true);
        // The region clip is the path's bounding box cut to whole pixels, so the region is the
        // filled path shape within those bounds.
        shapeRegion.setPath(shapePath, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));

        for (int i = 0; i < positions.length; i++) {
            if (shapeRegion.contains((int) this.selectedInfo.getX(), (int) this.selectedInfo.getY())) {
                ImageItem imageItem = new ImageItem(shapeBitmap, getResources());
                imageItem.setBounds(shapeBounds);
                // The transform is read before the target is removed, falling back to
                // collageView's stored path when the item carries none.
                ElementPath elementPath = ((ImageItem) target).getTransform();
                if (elementPath == null) {
                    elementPath = this.collageView.getElementPath(target);
                }

                // Removing the old item first keeps one photo per slot.
                collageView.getPhoto().remove(target);

                imageItem.setTag(shapeName);
                imageItem.setSticker(false);
                imageItem.setHighlighted(false);

                collageView.addItem(imageItem);

                // Positions the newest item in the mapped bounds and clips it to the slot path.
                collageView.positionItem(getBaseContext(), mappedBounds, shapePath);

                // Reapplying the saved transform keeps the replacement where the old photo sat.
                if (elementPath != null) {
                    imageItem.setTransform(elementPath);
                }

                return;
            }

        }

    }

    /**
     * Loads the photo at photoPath, builds the clip path for the slot in selectedIndex from the
     * frame's polygon data, adds the photo to collageView and records which slot it fills. Each
     * call counts one more placed photo in itemCounter, which the save button checks.
     */
    void addPhotoToShape(String photoPath) {
        int shapeIndex = 1;
        int moveFlag = 1;
        float[][] positions = this.shapes.getShapeSize(this.frameId);
        // Polygon data indexed as [slot][vertex][x or y], in frame image coordinates.
        float[][][] polygons = ShapeApplication.getShapePolygons(this.frameId);
        Path shapePath = new Path();
        float centerX = positions[this.selectedIndex - shapeIndex][0];
        float centerY = positions[this.selectedIndex - shapeIndex][1];
        RectF shapeBounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        shapeBounds.offset(centerX - 0.0f, centerY - 0.0f);
        Bitmap shapeBitmap = BitmapLoader.loadScaledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, photoPath);
        // mapRect must run before the vertex loop, because the loop reads the scaleX and scaleY it
        // stores.
        RectF mappedBounds = mapRect(this.screenSize, shapeBounds);
        float[][] shapePolys = polygons[this.selectedIndex - shapeIndex];

        // The first vertex starts the path with moveTo and each later vertex adds a straight line.
        // For a vertex at (10, 20), with scale 2 and collage bounds at left 30 and top 40, the
        // point lands at (50, 80).
        for (int i = 0; i < shapePolys.length; i++) {
            if (moveFlag != 0) {
                if (moveFlag != 0) {
                    moveFlag = 0;
                } else {
                    moveFlag = 1;
                }
                shapePath.moveTo(shapePolys[i][0] * this.scaleX + this.collageView.bounds.left, shapePolys[i][1] * this.scaleY + this.collageView.bounds.top);
            } else {

                shapePath.lineTo(shapePolys[i][0] * this.scaleX + this.collageView.bounds.left, shapePolys[i][1] * this.scaleY + this.collageView.bounds.top);
            }
        }

        // The photo item starts as a non-sticker so tapping it opens the photo options instead of
        // the remove dialog.
        ImageItem imageItem = new ImageItem(shapeBitmap, getResources());
        imageItem.setBounds(shapeBounds);
        imageItem.setSticker(false);
        imageItem.setTag(photoPath);
        imageItem.setHighlighted(false);

        this.collageView.addItem(imageItem);
        this.collageView.positionItem(getBaseContext(), mappedBounds, shapePath);
        // Slot numbers given to collageView are zero-based.
        this.collageView.setItemSlot(this.selectedIndex - shapeIndex);
        // setPhotoCount gets the count before the increment, so the first photo passes 1 and
        // itemCounter becomes 2.
        this.collageView.setPhotoCount(this.itemCounter++);

        this.itemCounter = this.itemCounter++;
    }

    public Qopitolasb1() {
        this.items = new ArrayList();
        this.defaultMode = true;
        this.stickerMode = false;
    }


    /**
     * stickerMode decides whether onStickerSelected swaps the view's sticker resource or adds a
     * new sticker item.
     */
    boolean defaultMode = true;
    boolean stickerMode = false;

    /**
     * Returns whatever BlurHelper.blur gives for this bitmap and amount, with this activity as the
     * context.
     */
    public Bitmap applyBlur(Bitmap bitmap, float blurAmount) {
        BlurHelper b = new BlurHelper();

            bitmap = b.blur(this, bitmap, blurAmount);

        return bitmap;
    }
    /**
     * Returns one element chosen uniformly at random; an empty array makes Random.nextInt throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] a) {
        return a[new Random().nextInt(a.length)];
    }
    /**
     * Builds the editor. It loads the ads, creates the storage folders, reads the frame extras and
     * wires collageView. It then sets up the panels and seek bars, draws the frame and a random
     * starting texture, and fills the frame list.
     */
    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpolaioa1);
        // Global flag that other code can read to know the editor is open.
        AppState.editorActive = true;
        // Both letter bitmaps start from the same image, so every composed letter strip begins
        // with it.
        this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
        this.fontCanvasBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
        // The interstitial is created and requested here so it may be ready by the time showAd is
        // called.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new EditorAdListener(this));
        loadAd();
        // The banner loads only with a network connection; otherwise its height is set to 0 so it
        // takes no space. Any exception here is ignored so the editor still opens.
        try{
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                this.adView = (NativeExpressAdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .tagForChildDirectedTreatment(true)
                        .build();
                this.adView.loadAd(adRequest);
            } else {
                this.adView = (NativeExpressAdView) findViewById(R.id.adView);
                this.adView.getLayoutParams().height = 0;
            }
        }catch(Exception e){
        }



        this.shapes = new ShapeApplication();
        // Creates the app folder and the temp folder when they are missing.
        appDir = new File(StoragePaths.appDir);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File demoFolder = new File(StoragePaths.tempPath);
        if (!demoFolder.exists()) {
            demoFolder.mkdirs();
        }


        this.galleryLayout = findViewById(R.id.stleincluders);
        this.frameId = 0;
        Bundle extras = getIntent().getExtras();
        // "type" is read only when "frame" is present; with no extras frameId stays 0.
        if (extras != null && extras.containsKey("frame")) {
            this.frameType = extras.getInt("type");
            this.frameId = extras.getInt("frame");
        }

        this.collageView = (Qopitolase1) findViewById(R.id.viweforcollagefoto);
        // Slot taps and item taps from collageView are routed back to this activity.
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);


        // The frame colour comes from the stored "color_1" preference, with a fixed default when
        // nothing is stored yet.
        int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        this.collageView.setFrameColor(color);
        this.fontOptionsLayout = findViewById(R.id.linfordiffrenttext);
        this.fontOptionsLayout.setVisibility(View.GONE);

        this.sizeSeek = (SeekBar) findViewById(R.id.skbarname);
        // Size bar range is 0 to 50 and it starts at 10.
        this.sizeSeek.setMax(50);
        this.sizeSeek.setProgress(10);
        this.sizeSeek.setOnSeekBarChangeListener(new ProgressSeekListener2(this));
        this.textureLayout = findViewById(R.id.linfortexture);
        this.stickerLayout = findViewById(R.id.linforsticker);
        this.styleLayout = (LinearLayout) findViewById(R.id.linstickrerfntstyle);
        this.textureContainer = (LinearLayout) findViewById(R.id.texturebtnforlinyer);

        this.textureBlurSeek = (SeekBar) findViewById(R.id.textureblur);
        this.textureBlurSeek.setProgress(0);
        this.textureBlurSeek.setOnSeekBarChangeListener(new TextureBlurSeekListenerQB1(this));

        // Buttons are built while the panel is still present, then the panel is hidden until the
        // toolbar opens it.
        populateTextureButtons();
        this.textureLayout.setVisibility(View.GONE);
        this.effectLayout = findViewById(R.id.btnforedtirtes);

        this.screenSize = getScreenSize(((WindowManager) getSystemService("window")).getDefaultDisplay());

        // The placeholder is decoded at its stored pixel size, without density scaling.
        this.addPhotoBitmap = decodeBitmapResource(R.drawable.addphoto, false);

        // With frameId 0 no frame bitmap is decoded or set.
        if (this.frameId != 0) {
            this.frameBitmap = decodeBitmapResource(this.frameId, false);
            this.collageView.setFrameBitmap(this.frameBitmap);
            this.collageView.invalidate();
        }
        this.nameEdit = (EditText) findViewById(R.id.edtiorename);
        setupNameEdit();

        this.items.clear();
        this.textLayout = (LinearLayout) findViewById(R.id.linfortexts);
        this.textLayout.setVisibility(View.INVISIBLE);
        // Lays out the slots of the frame with the placeholder image at the measured screen size.
        this.collageView.setupFrame(this.frameId, this.addPhotoBitmap, this.screenSize);

        this.density = getResources().getDisplayMetrics().density;
        this.defaultTexture = pickRandom(AppState.textureIds);
        // These two entries of AppState.textureIds are never used as the starting texture.
        // stickertexture01 is used in their place.
        if (this.defaultTexture == R.drawable.eiditoreoption12) {
            this.defaultTexture = R.drawable.stickertexture01;
        } else if (this.defaultTexture == R.drawable.gallerycroos) {
            this.defaultTexture = R.drawable.stickertexture01;
        }
        // The starting texture becomes both the default and the selected texture, so a later frame
        // change reapplies it.
        AppState.textureBitmap = BitmapFactory.decodeResource(getResources(), this.defaultTexture);
        AppState.selectedTexture = AppState.textureBitmap;
        this.textureIndex = 0;
        this.textureBlurSeek.setProgress(0);
        // The texture is drawn at the size of collageView.getImage(), its pixels are cleared
        // wherever that image is fully transparent, and applyShadow adds the blurred outline.
        this.collageView.setImages(applyShadow(drawableResToBitmap(this.defaultTexture)));
        this.collageView.invalidate();
        // Fills the frame strip with frames of frameType, with this activity receiving the picks
        // through onFrameSelected.
        FrameListHelper.populate(this, (LinearLayout) findViewById(R.id.liyerouter), this, this.frameType);
    }

    /**
     * Builds one inflated button per entry of AppState.textureIds, showing that texture, all
     * sharing ToolbarClickListener.
     */
    @SuppressLint({"InflateParams"})
    private void populateTextureButtons() {
        if (this.textureContainer != null) {
            // Removing old buttons first keeps a repeat call from doubling the list.
            this.textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
        for (int i = 0; i < AppState.textureIds.length; i++) {
            RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.kpolaiod1, null);
            // Each button's view id is its index in AppState.textureIds, which is how the shared
            // click listener tells the buttons apart.
            item.setId(i);
            item.setOnClickListener(new ToolbarClickListener(this));
            ((ImageView) item.findViewById(R.id.photoimgview)).setImageResource(AppState.textureIds[i]);
            this.textureContainer.addView(item);
        }

    }

    // Draws the drawable at collage size and clears the pixels that are transparent in the collage image.
    protected Bitmap drawableToBitmap(BitmapDrawable drawable) {
        Bitmap src = this.collageView.getImage();
        int width = src.getWidth();
        Rect bounds = new Rect(0, 0, width, src.getHeight());

        Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        // Only pixels whose whole ARGB value is 0 are cleared, so a fully transparent pixel with
        // colour bits set, such as 0x00FFFFFF, keeps the texture pixel.
        int[] pixels = new int[(bounds.width() * bounds.height())];
        int[] pixels2 = new int[(bounds.width() * bounds.height())];
        src.getPixels(pixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        bitmap.getPixels(pixels2, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == 0) {
                pixels2[i] = 0;
            }
        }
        bitmap.setPixels(pixels2, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return bitmap;
    }

    /**
     * Same masking as drawableToBitmap, but the drawable comes from a resource id; the resource
     * must be a bitmap drawable or the cast throws ClassCastException.
     */
    protected Bitmap drawableResToBitmap(int resId) {
        Bitmap src = this.collageView.getImage();
        int width = src.getWidth();
        Rect bounds = new Rect(0, 0, width, src.getHeight());
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resId);
        Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        int[] pixels = new int[(bounds.width() * bounds.height())];
        int[] pixels2 = new int[(bounds.width() * bounds.height())];
        src.getPixels(pixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        bitmap.getPixels(pixels2, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        // Walks both pixel arrays in step and clears a texture pixel wherever the collage image
        // pixel is exactly 0.
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == 0) {
                pixels2[i] = 0;
            }
        }
        bitmap.setPixels(pixels2, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return bitmap;
    }

    /**
     * Reads the display size with getSize, falling back to getWidth and getHeight when that method
     * is missing on the device.
     */
    @Deprecated
    @SuppressLint({"NewApi"})
    private static Point getScreenSize(Display display) {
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
     * Decodes with dithering on and RGB_565, so alpha is dropped; the boolean sets only inScaled,
     * and false decodes at the file's own pixel size.
     */
    private Bitmap decodeBitmapResource(int resId, boolean dither) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        if (dither) {
            opts.inScaled = true;
        } else {
            opts.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, opts);
    }

    /**
     * The picker opens at the stored colour for the current target. The chosen colour goes to ColorPrefListener
     * along with the default preferences.
     */
    public void showColorPicker() {
        int colorStart = 0;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // color_2 is the key addTextItem reads for new text, and color_1 is the key onCreate uses
        // for the frame colour.
        if (this.isBackgroundColor) {
            colorStart = pref.getInt("color_2", -845543);
        } else {
            colorStart = pref.getInt("color_1", -845543);
        }
        new AmbilWarnaDialog(this, colorStart, true, new ColorPrefListener(this, pref)).show();
    }

    /**
     * Opens a dialog for the tapped item; a null item does nothing. Text items and stickers get a
     * yes or no remove dialog. Plain photos are stored with their touch info and get the options
     * dialog with edit, replace, flip and cancel actions.
     */
    @Override
    public void onItemSelected(Object item, ItemInfo info, int position) {
        if (item != null) {
            if (!(item instanceof ImageItem) || ((ImageItem) item).isSticker()) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.kpoaqrtr1);
                // A colour of 0 makes the dialog window background transparent.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCanceledOnTouchOutside(false);
                Button yes = (Button) dialog.findViewById(R.id.yesbuttons);
                Button no = (Button) dialog.findViewById(R.id.nobuttons);
                yes.setOnClickListener(new RemoveItemClickListener(this, item, dialog));
                no.setOnClickListener(new DismissClickListener(this, dialog));
                dialog.show();
                return;
            }
            // These are kept before the dialog opens so the replace flow knows which photo and
            // touch point to use.
            this.selectedImage = (ImageItem) item;
            this.selectedInfo = info;
            Dialog secondOptiondialog = new Dialog(this);
            secondOptiondialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            secondOptiondialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            secondOptiondialog.setContentView(R.layout.kpolaiof1);
            // The options dialog can be closed only through its own buttons.
            secondOptiondialog.setCancelable(false);
            secondOptiondialog.show();
            LinearLayout edit = (LinearLayout) secondOptiondialog.findViewById(R.id.effectbtnforlin);
            LinearLayout replace = (LinearLayout) secondOptiondialog.findViewById(R.id.replacephotolins);
            LinearLayout cancel = (LinearLayout) secondOptiondialog.findViewById(R.id.canslephotolins);
            cancel.setOnClickListener(new DismissClickListener(this, secondOptiondialog));
            ((LinearLayout) secondOptiondialog.findViewById(R.id.flipfotolins)).setOnClickListener(new ApplyEffectClickListener(this, secondOptiondialog, item));
            edit.setOnClickListener(new OpenEditorClickListener(this, secondOptiondialog, item));
            replace.setOnClickListener(new OpenGalleryClickListener(this, secondOptiondialog));
        }
    }

    /**
     * Ubhais mirrors top to bottom and Aaadis mirrors left to right; any other value returns the
     * same bitmap object without copying.
     */
    public static Bitmap flipBitmap(Bitmap bmp, FlipDirection type) {
        Matrix matrix = new Matrix();
        if (type == FlipDirection.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == FlipDirection.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return bmp;
        }
        // Filtering is on, and the new bitmap has the same size as the input.
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
    }

    /**
     * Returns the current display width and height in pixels from the resource metrics.
     */
    final Point getDisplaySize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    // Maps a rectangle in frame coordinates to view coordinates and stores the scale factors used.
    public RectF mapRect(Point screenSize, RectF frameRect) {
        RectF result = new RectF();
        Bitmap collage = this.collageView.getImage();
        float screenW = screenSize.x;
        float screenH = screenSize.y;
        int frameH = collage.getHeight() / 1;
        int frameW = collage.getWidth() / 1;
        // Available space is the screen minus the collage margin on both sides. For a 1080 by 1920
        // screen with bounds left 40 and top 200, and a 500 by 760 frame, available is 1000 by
        // 1520, so both scales are 2.
        int availableH = (int) (screenH - this.collageView.bounds.top * 2.0f);
        int availableW = (int) (screenW - this.collageView.bounds.left * 2.0f);
        float scaleY = availableH * 1.0f / frameH * 1.0f;
        float scaleX = availableW * 1.0f / frameW * 1.0f;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // With those scales, a frame rectangle starting at (100, 50) maps its top-left corner to
        // (240, 300).
        result.set(frameRect.left * scaleX + this.collageView.bounds.left, frameRect.top * scaleY + this.collageView.bounds.top, scaleX * frameRect.right + this.collageView.bounds.left, scaleY * frameRect.bottom + this.collageView.bounds.top);
        return result;
    }

    /**
     * Called when an empty slot is tapped, and leads straight into the photo picker.
     */
    @Override
    public void onDimensionsChanged(int width, int height) {
        // Only the height argument is used. It becomes the 1-based slot index that addPhotoToShape
        // and placeImageInPath read after the picker returns.
        this.selectedIndex = height;
        // Open panels are closed and edit mode is turned off before the picker covers the screen.
        this.textLayout.setVisibility(View.GONE);
        this.effectLayout.setVisibility(View.GONE);
        this.collageView.setEditMode(false);
        AppState.editingPhoto = false;
        openPicker();
    }

    private void openPicker() {
        // Request code 100 is the one onActivityResult hands to ImageScaleTaskQB1.
        startActivityForResult(new Intent(this, Patrioalsh1.class), 100);
    }

    /**
     * Back first closes an open panel and leaves the screen only when none is showing.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void onClickBack(View v) {
        handleBack();
    }

    /**
     * Adds the text from nameEdit as a new text item, or shows a toast and adds nothing when it is
     * empty.
     */
    public void addTextItem() {
        this.collageView.setEditMode(false);
        String name = this.nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        
        int X = this.screenSize.x / 2;
        int Y = this.screenSize.y / 2;
        Resources res = getResources();
        // Text colour is the stored "color_2" value, and its hex string is passed along with it.
        int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
        // Base size is 35 units times density, so density 2 gives 70 pixels.
        int fontSize = (int) (35.0f * this.density);
        this.textItem = new TextItem(name, this.fontPath, fontSize, color, getHexColor(color), res, getBaseContext());
        this.textItem.setHighlighted(true);
        this.textItem.setShadow(true);
        this.collageView.addItem(this.textItem);
        // Places the text around the screen centre: on a 1080 by 1920 screen at density 2 the
        // rectangle is (400, 910, 640, 960).
        this.collageView.positionItem(this, new RectF(((float) X) - ((float) (fontSize * 2)), (float) (Y - 50), (float) (X + 100), (float) Y), null);
        this.collageView.invalidate();
    }

    /**
     * Deletes the temp folder under DCIM for this app, ignoring any error, and destroys the banner
     * before the activity ends.
     */
    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        } catch (Exception e) {
        }
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Moves the existing photos into the slots of the frame with this id. A copy of the item list
     * is taken so the loop still has the old items after clearItems. Only non-sticker photos are
     * re-added, in list order, to slots 0, 1, 2 and so on, up to the new frame's polygon count.
     * Items that are not re-added are not in the view afterwards.
     */
    private void rebuildElements(int frameId) {
        float[][] shapeSizes = this.shapes.getShapeSize(frameId);
        float[][][] shapePolygons = ShapeApplication.getShapePolygons(frameId);
        ArrayList<Object> copy = new ArrayList<>(this.collageView.getPhoto());
        this.collageView.clearItems();
        int index = 0;
        for (Object element : copy) {
            if ((element instanceof ImageItem) && !((ImageItem) element).isSticker() && index < shapePolygons.length) {
                ImageItem imageItem = (ImageItem) element;
                RectF bounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
                // Anchor of slot index in the new frame, as a zero-size rectangle.
                bounds.offset(shapeSizes[index][0] - 0.0f, shapeSizes[index][1] - 0.0f);
                // This mapRect call refreshes scaleX and scaleY before the path loop reads them.
                RectF translatedBounds = mapRect(this.screenSize, bounds);
                Path shapePath = new Path();
                boolean moveFlag = true;
                float[][] coords = shapePolygons[index];
                for (int j = 0; j < coords.length; j++) {
                    if (moveFlag) {
                        if (moveFlag) {
                            moveFlag = false;
                        } else {
                            moveFlag = true;
                        }
                        // As in addPhotoToShape, only the first vertex moves the pen, the rest add
                        // lines, and the scale comes from the mapRect call just above.
                        shapePath.moveTo((coords[j][0] * this.scaleX) + this.collageView.bounds.left, (coords[j][1] * this.scaleY) + this.collageView.bounds.top);
                    } else {

                        shapePath.lineTo((coords[j][0] * this.scaleX) + this.collageView.bounds.left, (coords[j][1] * this.scaleY) + this.collageView.bounds.top);
                    }
                }

                // The bounds are reset to the new slot while the item keeps its bitmap.
                imageItem.setBounds(translatedBounds);
                imageItem.setHighlighted(false);
                this.collageView.addItem(imageItem);
                this.collageView.positionItem(getBaseContext(), translatedBounds,  shapePath);
                this.collageView.setItemSlot(index);
                this.collageView.invalidate();
                index++;
            }
        }
        // Keeps the rule that itemCounter is the placed count plus one: three re-placed photos
        // leave it at 4.
        this.itemCounter = index + 1;
    }

    /**
     * Checks the panels in a fixed order, text, effects, font options, texture, sticker, style,
     * gallery, and hides only the first one showing; with none showing it falls through to the
     * normal back behaviour.
     */
    private void handleBack() {
        this.collageView.setEditMode(false);
        this.collageView.setEditMode(false);
        if (this.textLayout.isShown()) {
            this.textLayout.setVisibility(View.GONE);
            return;
        } else if (this.effectLayout.isShown()) {
            this.effectLayout.setVisibility(View.GONE);
            return;
        } else if (this.fontOptionsLayout.isShown()) {
            this.fontOptionsLayout.setVisibility(View.GONE);
            return;
        } else if (this.textureLayout.isShown()) {
            this.textureLayout.setVisibility(View.GONE);
            return;
        } else if (this.stickerLayout.isShown()) {
            this.stickerLayout.setVisibility(View.GONE);
            return;
        } else if (this.styleLayout.isShown()) {
            this.styleLayout.setVisibility(View.GONE);
            return;
        } else if (this.galleryLayout.isShown()) {
            this.galleryLayout.setVisibility(View.GONE);
            return;
        } else {
            super.onBackPressed();
            return;
        }
    }

    /**
     * Formats the int as uppercase hex after a '#'. The mask keeps all 32 bits, so an opaque
     * colour prints eight digits including alpha: 0xFFFF0000 gives "#FFFF0000".
     */
    private String getHexColor(int color) {
        return String.format("#%06X", new Object[]{Integer.valueOf(0xFFFFFFFF & color)});
    }

    /**
     * Same decoding as decodeBitmapResource; onFrameSelected uses it for the new frame.
     */
    private Bitmap decodeBitmapResourceScaled(int resId, boolean dither) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        if (dither) {
            opts.inScaled = true;
        } else {
            opts.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, opts);
    }

    /**
     * Renders a view into a new ARGB bitmap. A view with no measured height is measured with the
     * raw spec -2 and laid out at the origin first; a measured view is drawn at its current size.
     * A zero width or height makes createBitmap throw.
     */
    public static Bitmap viewToBitmap(View v) {
        Bitmap bitmap;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(-2, -2);
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(new Canvas(bitmap));
            return bitmap;
        }
        bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Shows the picture in AppState.cropBitmap in a full-screen dialog whose work area is a square
     * as wide as the screen. The save button passes that area to ApplyFrameClickListener and the
     * rotate button turns the image through RotateImageListener.
     */
    @SuppressLint({"NewApi"})
    public void showCropDialog() {
        this.cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.cropDialog.setContentView(R.layout.kpolaioi1);
        RelativeLayout mainLayout = (RelativeLayout) this.cropDialog.findViewById(R.id.relativecutomer);
        Pataqiodlsbbb1 imageView = (Pataqiodlsbbb1) this.cropDialog.findViewById(R.id.cropviwer);
        // Width and height both use screenWidth, which keeps the area square.
        mainLayout.getLayoutParams().width = AppState.screenWidth;
        mainLayout.getLayoutParams().height = AppState.screenWidth;
        imageView.setImageBitmap(AppState.cropBitmap);
        imageView.setOnTouchImageViewListener(new CanvasViewListener(this));
        ((Button) this.cropDialog.findViewById(R.id.savebtncrop)).setOnClickListener(new ApplyFrameClickListener(this, mainLayout));
        ((Button) this.cropDialog.findViewById(R.id.rottatecrops)).setOnClickListener(new RotateImageListener(this, imageView));
        this.cropDialog.show();
    }

    /**
     * Handles results only when resultCode is -1, which is RESULT_OK. Each request code starts its
     * own follow-up: 100 scales the picked photo, 101 and 105 load a picture from a path, 300
     * opens the crop dialog and 500 adds the prepared text bitmap as a sticker. Every OK branch
     * returns, so setResult at the end runs only for other result codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean z = true;
        if (resultCode == -1) {
            String string;
            switch (requestCode) {
                case 100:
                    if (resultCode == -1 && data != null && data.getStringExtra("path") != null) {
                        // The picked path goes to ImageScaleTaskQB1, off the main thread.
                        new ImageScaleTaskQB1(this).execute(new String[]{data.getStringExtra("path")});
                        return;
                    }
                    return;
                case 101:
                    try {
                        // Null data or extras throw here and are caught below, so nothing is
                        // loaded.
                        string = data.getExtras().getString("savepath");
                        if (string != null) {
                            new LoadPictureTask(this, string).execute(new String[]{string});
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();

                        return;
                    }
                case 105:
                    if (resultCode == -1 && data != null) {
                        string = data.getStringExtra("path");
                        if (string != null) {
                            new LoadPictureTask(this, string).execute(new String[]{string});
                            return;
                        }
                        return;
                    }
                    return;
                // The "bitmapchanged" flag is read into a local variable and the method returns.
                case 200:
                    if (data != null) {
                        Bundle bundle2 = data.getExtras();
                        if (bundle2 != null) {
                            z = bundle2.getBoolean("bitmapchanged");
                        }
                        return;
                    }
                    return;
                case 300:
                    if (resultCode == -1 && data != null && data.getStringExtra("path") != null) {
                        // The crop source is loaded at screen size into AppState so showCropDialog
                        // can read it.
                        AppState.cropBitmap = BitmapLoader.loadScaledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, data.getStringExtra("path"));
                        showCropDialog();
                        return;
                    }
                    return;
                case 500:
                    try {
                        // The text bitmap in TextConstants becomes a borderless sticker, placed by
                        // collageView using the frame image's width and height.
                        this.collageView.setEditMode(false);
                        ImageItem item = new ImageItem(TextConstants.textBitmap, getResources());
                        this.collageView.addItem(item);
                        item.setBorderVisible(false);
                        item.setSticker(true);
                        int[] whPair = new int[]{this.collageView.getImage().getWidth(), this.collageView.getImage().getHeight()};
                        this.collageView.positionSticker(this, true, whPair);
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
        // 0 is RESULT_CANCELED.
        setResult(0);
    }

    /**
     * Routes every toolbar button by view id. Panel buttons toggle: a visible panel is hidden,
     * otherwise the others are hidden and this one shown with the downup animation. The other
     * buttons step items, toggle the size bar, pick colours, add text, save or choose a letter
     * style.
     */
    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        if (v.getId() == R.id.extragalles) {
            if (this.effectLayout.isShown()) {
                this.collageView.setEditMode(false);
                this.effectLayout.setVisibility(View.GONE);
            } else {
                // The effects panel is the only panel that turns edit mode on while it shows.
                this.collageView.setEditMode(true);
                this.textLayout.setVisibility(View.GONE);
                this.fontOptionsLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.GONE);
                this.galleryLayout.setVisibility(View.GONE);
                this.effectLayout.setVisibility(View.VISIBLE);
                this.effectLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            }
        } else if (v.getId() == R.id.diffrenttextphoto) {
            // A visibility of 0 is View.VISIBLE.
            if (this.fontOptionsLayout.getVisibility() == 0) {
                this.fontOptionsLayout.setVisibility(View.GONE);
            } else {
                this.fontOptionsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
                AppState.textStyleMode = false;
                this.textureLayout.setVisibility(View.GONE);
                this.effectLayout.setVisibility(View.GONE);
                this.galleryLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.fontOptionsLayout.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.stickerfoto) {
            this.collageView.setEditMode(false);
            if (this.stickerLayout.getVisibility() == 0) {
                this.stickerLayout.setVisibility(View.GONE);
            } else {
                this.textLayout.setVisibility(View.GONE);
                this.fontOptionsLayout.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.effectLayout.setVisibility(View.GONE);
                this.galleryLayout.setVisibility(View.GONE);
                // Stickers open in a full-screen dialog rather than an inline panel.
                showStickerDialog();
            }
        } else if (v.getId() == R.id.emmojisticker) {
            this.stickerLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.photogallerylik) {
            this.collageView.setEditMode(false);
            if (this.galleryLayout.getVisibility() == 0) {
                this.galleryLayout.setVisibility(View.GONE);
            } else {
                this.textLayout.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.GONE);
                this.fontOptionsLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.effectLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.galleryLayout.setVisibility(View.VISIBLE);
                this.galleryLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            }
        } else if (v.getId() == R.id.teturephtoo) {
            this.collageView.setEditMode(false);
            if (this.textureLayout.getVisibility() == 0) {
                this.textureLayout.setVisibility(View.GONE);
            } else {
                this.textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
                this.textLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.fontOptionsLayout.setVisibility(View.GONE);
                this.styleLayout.setVisibility(View.GONE);
                this.galleryLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.VISIBLE);
                this.effectLayout.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.imgviewtexturedone) {
            this.textureLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.edittextphoto) {
            this.collageView.setEditMode(false);
            if (this.textLayout.getVisibility() == 0) {
                this.textLayout.setVisibility(View.GONE);
            } else {
                this.styleLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.fontOptionsLayout.setVisibility(View.GONE);
                this.galleryLayout.setVisibility(View.GONE);
                this.effectLayout.setVisibility(View.GONE);
                // Text entry opens the full-screen font dialog.
                showFontDialog();
            }
        } else if (v.getId() == R.id.nameedit5) {
            this.collageView.setEditMode(true);
            // The step buttons turn edit mode on first so collageView acts on the selected item.
            this.collageView.stepForward();
        } else if (v.getId() == R.id.nameedit7) {
            this.collageView.setEditMode(true);
            this.collageView.stepBack();
        } else if (v.getId() == R.id.nameedit9) {
            this.collageView.setEditMode(false);
            if (this.effectLayout.isShown()) {
                this.effectLayout.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.nameedit1) {
            this.collageView.setEditMode(true);
            // The size bar's visibility is toggled on each press.
            if (this.sizeSeek.isShown()) {
                this.sizeSeek.setVisibility(View.INVISIBLE);
            } else {
                this.sizeSeek.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.nameedit3) {
            this.collageView.setEditMode(true);
            // false makes the picker edit "color_1".
            this.isBackgroundColor = false;
            showColorPicker();
        } else if (v.getId() == R.id.donefonte) {
            // Adds the text item first, then swaps the text panel for the style panel.
            addTextItem();
            this.textLayout.setVisibility(View.INVISIBLE);
            this.textLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.updown));
            this.styleLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.clolrname) {
            this.collageView.setEditMode(false);
            // true makes the picker edit "color_2", the colour new text uses.
            this.isBackgroundColor = true;
            showColorPicker();
        } else if (v.getId() == R.id.doneimgtexts) {
            this.styleLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.savefoto) {
            try {
                // A frame with 4 slots allows saving once itemCounter is 5, that is after four
                // photos. The first captureCollage call here is only a null check; saveCollage
                // gets a second, fresh capture. Any exception ends the click with no message.
                if (this.itemCounter > this.collageView.getSlotCount()) {
                    if (captureCollage() != null) {
                        // A modal progress dialog is shown before the save task starts.
                        this.progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        this.progressDialog.setTitle("Please Wait");
                        this.progressDialog.setMessage("Save Photo Collage...");
                        this.progressDialog.setIndeterminate(false);
                        this.progressDialog.setCancelable(false);
                        this.progressDialog.show();
                        saveCollage(captureCollage());
                        return;
                    }
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                return;
            } catch (Exception e4) {
                return;
            }
        } else if (v.getId() == R.id.imfnamefont) {
            // Each of the five style buttons stores its style number for drawLetter and closes the
            // other panels before opening the name dialog.
            this.fontStyle = 1;
            AppState.textStyleMode = false;
            this.textureLayout.setVisibility(View.GONE);
            this.effectLayout.setVisibility(View.GONE);
            this.galleryLayout.setVisibility(View.GONE);
            this.stickerLayout.setVisibility(View.GONE);
            this.fontOptionsLayout.setVisibility(View.GONE);
            showNameDialog();
        } else if (v.getId() == R.id.secondfnt) {
            this.fontStyle = 2;
            AppState.textStyleMode = false;
            this.textureLayout.setVisibility(View.GONE);
            this.effectLayout.setVisibility(View.GONE);
            this.galleryLayout.setVisibility(View.GONE);
            this.stickerLayout.setVisibility(View.GONE);
            this.fontOptionsLayout.setVisibility(View.GONE);
            showNameDialog();
        } else if (v.getId() == R.id.thirdfnt) {
            this.fontStyle = 3;
            AppState.textStyleMode = false;
            this.textureLayout.setVisibility(View.GONE);
            this.effectLayout.setVisibility(View.GONE);
            this.stickerLayout.setVisibility(View.GONE);
            this.galleryLayout.setVisibility(View.GONE);
            this.fontOptionsLayout.setVisibility(View.GONE);
            showNameDialog();
        } else if (v.getId() == R.id.fourfnt) {
            this.fontStyle = 4;
            AppState.textStyleMode = false;
            this.textureLayout.setVisibility(View.GONE);
            this.effectLayout.setVisibility(View.GONE);
            this.galleryLayout.setVisibility(View.GONE);
            this.stickerLayout.setVisibility(View.GONE);
            this.fontOptionsLayout.setVisibility(View.GONE);
            showNameDialog();
        } else if (v.getId() == R.id.fntfive) {
            this.fontStyle = 5;
            AppState.textStyleMode = false;
            this.textureLayout.setVisibility(View.GONE);
            this.stickerLayout.setVisibility(View.GONE);
            this.effectLayout.setVisibility(View.GONE);
            this.galleryLayout.setVisibility(View.GONE);
            this.fontOptionsLayout.setVisibility(View.GONE);
            showNameDialog();
        }
    }

    /**
     * Ignores a pick of the frame already shown. Otherwise it swaps the frame and rebuilds the
     * masked, shadowed texture for its shape. It then sets the blur bar back to 0 and moves the
     * existing photos into the new slots.
     */
    @Override
    public void onFrameSelected(int frameId) {
        if (this.frameId != frameId) {
            this.frameId = frameId;
            this.collageView.changeFrame(decodeBitmapResourceScaled(this.frameId, false), this.frameId);
            // Resets the default texture bitmap from defaultTexture each time the frame changes.
            AppState.textureBitmap = BitmapFactory.decodeResource(getResources(), this.defaultTexture);

            // A selected texture is reapplied; without one the default is used and textureIndex
            // goes back to 0.
            if (AppState.selectedTexture != null) {
                this.collageView.setImages(applyShadow(drawableToBitmap(new BitmapDrawable(getResources(), AppState.selectedTexture))));
            } else {
                this.textureIndex = 0;
                this.collageView.setImages(applyShadow(drawableToBitmap(new BitmapDrawable(getResources(), AppState.textureBitmap))));
            }
            this.textureBlurSeek.setProgress(0);
            // Runs after the frame swap, so the slot positions come from the new frame id.
            rebuildElements(this.frameId);
            this.collageView.invalidate();
        }
    }

    @Override
    public void onTextureSelected(int drawableRes) {
    }

    /**
     * In sticker mode the pick only changes collageView's sticker resource. Otherwise it adds a
     * new borderless sticker item and closes the sticker dialog, which showStickerDialog must
     * already have created.
     */
    @Override
    public void onStickerSelected(int stickerRes) {
        if (this.stickerMode) {
            this.collageView.setStickerResource(stickerRes);
        } else {
            ImageItem sticker = new ImageItem(BitmapFactory.decodeResource(getResources(), stickerRes), getResources());
            this.collageView.addItem(sticker);
            sticker.setBorderVisible(false);
            sticker.setSticker(true);
            // Placement uses the frame image's width and height.
            this.collageView.positionSticker(this, true, new int[]{this.collageView.getImage().getWidth(), this.collageView.getImage().getHeight()});
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.collageView.invalidate();
    }

    /**
     * The palette entry with the exact value "#123123" opens a free colour picker starting at red,
     * whose choice goes to TextColorListener3; any other value colours the text preview directly.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener3(this)).show();
            return;
        }
        this.fontNameView.setTextColor(color);
    }

    /**
     * The "#f2f1f0" entry opens the free picker, the "#123123" entry sets a transparent background
     * of 0, and any other value is applied as is. In every case the alpha bar is set to 255.
     */
    @Override
    public void onTextBackgroundColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener5(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.textBackgroundColor = 0;
            this.fontNameView.setBackgroundColor(0);
        } else {
            this.textBackgroundColor = color;
            this.fontNameView.setBackgroundColor(color);
        }
        this.fontAlphaSeek.setProgress(255);
    }

    /**
     * The picked object's string form is used as an asset path for the preview typeface;
     * fontNameView exists only after showFontDialog has run.
     */
    @Override
    public void onFontSelected(Object object) {
        this.fontNameView.setTypeface(Typeface.createFromAsset(getAssets(), object.toString()));
    }

    /**
     * Makes one pass per character of TextConstants.text, reading at charIndex and advancing it
     * each time. Whitespace is skipped and every other character goes to drawLetter; starting from
     * 0, "ab c" sends a, b and c and leaves charIndex at 4.
     */
    final void drawText() {
        for (int i = 0; i < TextConstants.text.length(); i++) {
            if (!Character.isWhitespace(TextConstants.text.charAt(this.charIndex))) {
                drawLetter(TextConstants.text.charAt(this.charIndex));
                this.charIndex++;
                Log.i("", "position=" + this.charIndex);
            } else this.charIndex++;
        }
    }

    // Picks the letter image for the current style and appends it to the text bitmap.
    @SuppressLint({"NewApi"})
    private void drawLetter(char letter) {

        // Only the letters a–z and A–Z with style 1 to 5 load a new image. Other characters append
        // nothing below; with any other style a letter appends the previous image again.
        if (letter == 'a' || letter == 'A') {
            // The five styles use the sets styleabcd, styleabcdsec, styleabcdthir, styleabcdfour
            // and styleabcdfive. The two-digit suffix is the letter's place in the alphabet, 01
            // for a up to 26 for z, and upper and lower case share one image.
            if (this.fontStyle == 1) {
                this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd01);
            } else if (this.fontStyle == 2) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec01);
            } else if (this.fontStyle == 3) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir01);
            } else if (this.fontStyle == 4) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour01);
            } else if (this.fontStyle == 5) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive01);
            }
        }

        if (letter == 'b' || letter == 'B') {
            if (this.fontStyle == 1) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd02);
            } else if (this.fontStyle == 2) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec02);
            } else if (this.fontStyle == 3) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir02);
            } else if (this.fontStyle == 4) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour02);
            } else if (this.fontStyle == 5) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive02);
            }
        }


        if (letter == 'c' || letter == 'C') {
            if (this.fontStyle == 1) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd03);
            } else if (this.fontStyle == 2) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec03);
            } else if (this.fontStyle == 3) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir03);
            } else if (this.fontStyle == 4) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour03);
            } else if (this.fontStyle == 5) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive03);
            }
        }


        if (letter == 'd' || letter == 'D') {
            if (this.fontStyle == 1) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd04);
            } else if (this.fontStyle == 2) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec04);
            } else if (this.fontStyle == 3) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir04);
            } else if (this.fontStyle == 4) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour04);
            } else if (this.fontStyle == 5) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive04);
            }
        }


        if (letter == 'e' || letter == 'E') {
            if (this.fontStyle == 1) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd05);
            } else if (this.fontStyle == 2) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec05);
            } else if (this.fontStyle == 3) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir05);
            } else if (this.fontStyle == 4) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour05);
            } else if (this.fontStyle == 5) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive05);
            }
        }


        if (letter == 'f' || letter == 'F') {
            if (this.fontStyle == 1) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd06);
            } else if (this.fontStyle == 2) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec06);
            } else if (this.fontStyle == 3) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir06);
            } else if (this.fontStyle == 4) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour06);
            } else if (this.fontStyle == 5) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive06);
            }
        }


        if (letter == 'g' || letter == 'G') {
            if (this.fontStyle == 1) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd07);
            } else if (this.fontStyle == 2) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec07);
            } else if (this.fontStyle == 3) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir07);
            } else if (this.fontStyle == 4) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour07);
            } else if (this.fontStyle == 5) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive07);
            }
        }


        if (letter == 'h' || letter == 'H') {
            if (this.fontStyle == 1) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd08);
            } else if (this.fontStyle == 2) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec08);
            } else if (this.fontStyle == 3) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir08);
            } else if (this.fontStyle == 4) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour08);
            } else if (this.fontStyle == 5) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive08);
            }
        }


        if (letter == 'i' || letter == 'I') {
            if (this.fontStyle == 1) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd09);
            } else if (this.fontStyle == 2) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec09);
            } else if (this.fontStyle == 3) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir09);
            } else if (this.fontStyle == 4) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour09);
            } else if (this.fontStyle == 5) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive09);
            }
        }


        if (letter == 'j' || letter == 'J') {
            if (this.fontStyle == 1) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd10);
            } else if (this.fontStyle == 2) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec10);
            } else if (this.fontStyle == 3) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir10);
            } else if (this.fontStyle == 4) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour10);
            } else if (this.fontStyle == 5) {
            		this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive10);
            }
        }


        // Same pattern as above: suffix 11 for k in each of the five sets.
        if (letter == 'k' || letter == 'K') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd11);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec11);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir11);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour11);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive11);
            }
        }


        if (letter == 'l' || letter == 'L') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd12);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec12);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir12);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour12);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive12);
            }
        }


        if (letter == 'm' || letter == 'M') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd13);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec13);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir13);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour13);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive13);
            }
        }


        if (letter == 'n' || letter == 'N') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd14);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec14);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir14);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour14);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive14);
            }
        }


        if (letter == 'o' || letter == 'O') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd15);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec15);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir15);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour15);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive15);
            }
        }


        if (letter == 'p' || letter == 'P') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd16);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec16);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir16);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour16);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive16);
            }
        }


        if (letter == 'q' || letter == 'Q') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd17);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec17);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir17);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour17);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive17);
            }
        }


        if (letter == 'r' || letter == 'R') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd18);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec18);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir18);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour18);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive18);
            }
        }



        // Suffix 19 for s in each set.
        if (letter == 's' || letter == 'S') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd19);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec19);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir19);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour19);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive19);
            }
        }


        if (letter == 't' || letter == 'T') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd20);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec20);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir20);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour20);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive20);
            }
        }


        if (letter == 'u' || letter == 'U') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd21);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec21);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir21);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour21);
            } else if (this.fontStyle == 5) {
                   this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive21);
            }
        }


        if (letter == 'v' || letter == 'V') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd22);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec22);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir22);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour22);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive22);
            }
        }


        if (letter == 'w' || letter == 'W') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd23);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec23);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir23);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour23);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive23);
            }
        }


        if (letter == 'x' || letter == 'X') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd24);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec24);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir24);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour24);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive24);
            }
        }


        if (letter == 'y' || letter == 'Y') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd25);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec25);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir25);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour25);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive25);
            }
        }

        // z is the last block, suffix 26; after it only the append step remains.
        if (letter == 'z' || letter == 'Z') {
            if (this.fontStyle == 1) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd26);
            } else if (this.fontStyle == 2) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec26);
            } else if (this.fontStyle == 3) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir26);
            } else if (this.fontStyle == 4) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour26);
            } else if (this.fontStyle == 5) {
                    this.fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive26);
            }
        }


        // Each letter makes a new bitmap one letter wider. Its height is the taller of the text
        // bitmap and the letter image.
        if ((letter >= 'a' && letter <= 'z') || (letter >= 'A' && letter <= 'Z')) {
            // The strip begins with the image fontCanvasBitmap held at onCreate, and each letter
            // is added to its right.
            Bitmap result = combineBitmaps(this.fontCanvasBitmap, this.fontBitmap);
            this.fontCanvasBitmap = result;
        }
    }

    /**
     * Opens a name dialog whose text field is watched by SingleSpaceWatcher2. Cancel goes to
     * ResetClickListener and OK hands the field to NameDialogOkListener.
     */
    @SuppressLint({"NewApi"})
    public void showNameDialog() {
        this.textDialog = new Dialog(this);
        this.textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.textDialog.setContentView(R.layout.kpoaqrtn1);
        Button b = (Button) this.textDialog.findViewById(R.id.btncancles);
        EditText edtName = (EditText) this.textDialog.findViewById(R.id.edttextnamer);
        edtName.addTextChangedListener(new SingleSpaceWatcher2(this, edtName));
        b.setOnClickListener(new ResetClickListener(this));
        ((Button) this.textDialog.findViewById(R.id.buttonokays)).setOnClickListener(new NameDialogOkListener(this, edtName));
        this.textDialog.show();
    }

    /**
     * Scales to exactly width by height, so 200 by 100 scaled to 100 by 100 uses factors 0.5 and
     * 1. The input bitmap is recycled afterwards and must not be used again by the caller.
     */
    public Bitmap scaleBitmap(Bitmap bitmapToScale, int width, int height) {
        int w = bitmapToScale.getWidth();
        int h = bitmapToScale.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) width) / ((float) w), ((float) height) / ((float) h));
        Bitmap b = Bitmap.createBitmap(bitmapToScale, 0, 0, w, h, matrix, false);
        bitmapToScale.recycle();
        return b;
    }

    public Bitmap combineBitmaps(Bitmap first, Bitmap second) {
        // The width is the sum of both widths, and the height is the taller of the two.
        // For example, 100×80 plus 60×50 gives 160×80.
        Bitmap comboBImage = Bitmap.createBitmap(first.getWidth() + second.getWidth(), Math.max(first.getHeight(), second.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(comboBImage);
        // Both images are top-aligned; the area below the shorter one stays transparent.
        canvas.drawBitmap(first, 0.0f, 0.0f, null);
        canvas.drawBitmap(second, (float) first.getWidth(), 0.0f, null);
        return comboBImage;
    }

    /**
     * Cuts off whatever follows the last occurrence of the last word's final character. "hi there
     * " splits to a last word of "there", whose last letter is 'e', giving "hi there". An empty
     * string or one made only of spaces throws, since there is no last word or letter.
     */
    public static String trimToLastWord(String theString) {
        String[] split = theString.split(" ");
        String lastWord = split[split.length - 1];
        char lastLetter = lastWord.charAt(lastWord.length() - 1);
        return theString.substring(0, theString.lastIndexOf(lastLetter) + 1);
    }

    /**
     * Pauses the banner, when there is one, before the activity pauses.
     */
    @Override
    public void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner after the activity resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    /**
     * Shows the interstitial when it has loaded; otherwise it starts a new load so a later call
     * can show it.
     */
    final void showAd() {
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            loadAd();
        } else {
            this.interstitialAd.show();
        }
    }

    /**
     * Requests a new ad only when none is loaded; interstitialAd must already exist, as it is
     * created in onCreate before the first call.
     */
    final void loadAd() {
        if (!this.interstitialAd.isLoaded()) {
            this.interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).tagForChildDirectedTreatment(true).build());
        }
    }

    // Draws a solid black blurred outline of the bitmap's alpha behind the bitmap itself.
    public Bitmap applyShadow(Bitmap original) {
        Bitmap myOriginalBitmap = original;
        // The result has the original's size, so the part of the blurred outline that spreads past
        // the edges is cut off.
        Bitmap myBlurryBitmap = Bitmap.createBitmap(myOriginalBitmap.getWidth(), myOriginalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(myBlurryBitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paintBlur = new Paint();
        paintBlur.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        // extractAlpha applies the radius-15 solid blur to the alpha mask and writes the mask's
        // offset into offsetXY, which is negative because the blur grows the mask outward.
        Bitmap mybfilteredpremovent = myOriginalBitmap.extractAlpha(paintBlur, offsetXY);
        Paint paintPremovent = new Paint();
        paintPremovent.setColor(-16777216);
        // The alpha-only mask takes the paint's colour when drawn, which gives the shadow its
        // colour.
        canvas.drawBitmap(mybfilteredpremovent, (float) offsetXY[0], (float) offsetXY[1], paintPremovent);
        mybfilteredpremovent.recycle();
        canvas.drawBitmap(myOriginalBitmap, 0.0f, 0.0f, null);
        return myBlurryBitmap;
    }
    /**
     * Opens the full-screen text dialog and binds its views to the fields the colour, font and
     * alpha callbacks use, so those callbacks depend on this having run. Each button gets its own
     * listener, the grid area takes half the screen height and the soft keyboard is forced open.
     */
    private void showFontDialog() {
        this.fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fontDialog.setContentView(R.layout.kpoaqrth1);
        this.fontDialog.setCancelable(true);
        this.fontDialog.setCanceledOnTouchOutside(true);
        this.fontDialog.show();
        ((RelativeLayout) this.fontDialog.findViewById(R.id.gridtextname)).getLayoutParams().height = AppState.screenHeight / 2;
        this.keyboardBtn = (ImageView) this.fontDialog.findViewById(R.id.kybord);
        this.fontNameBtn = (ImageView) this.fontDialog.findViewById(R.id.fontname);
        this.colorBtn = (ImageView) this.fontDialog.findViewById(R.id.colorname);
        this.textureBtn = (ImageView) this.fontDialog.findViewById(R.id.fontteture);
        this.centerBtn = (ImageView) this.fontDialog.findViewById(R.id.centerfont);
        this.doneBtn = (ImageView) this.fontDialog.findViewById(R.id.donefpnt);
        this.fontNameView = (Pataqiodlsh1) this.fontDialog.findViewById(R.id.fontnamedialog);
        this.fontGrid = (GridView) this.fontDialog.findViewById(R.id.fontgriview);
        this.colorGrid = (GridView) this.fontDialog.findViewById(R.id.colorgridview);
        this.fontColorGrid = (GridView) this.fontDialog.findViewById(R.id.fntgricolornamsd);
        this.colorTextLayout = (LinearLayout) this.fontDialog.findViewById(R.id.colortextview);
        this.fontAlphaSeek = (SeekBar) this.fontDialog.findViewById(R.id.skbaroplcitys);
        this.fontNameView.setGravity(Gravity.CENTER);
        this.fontAlphaSeek.setOnSeekBarChangeListener(new SecondaryTextAlphaSeekListener(this));
        this.doneBtn.setOnClickListener(new TextConfirmListener(this));
        this.textureBtn.setOnClickListener(new ShowFontGridListener(this));
        this.centerBtn.setOnClickListener(new AlignToggleListener(this));
        this.colorBtn.setOnClickListener(new FontColorClickListener(this));
        this.fontNameBtn.setOnClickListener(new ShapeTabClickListener(this));
        this.keyboardBtn.setOnClickListener(new ShowKeyboardClickListenerQB1(this));
        ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
    /**
     * Wires nameEdit's text watcher and the listener that reacts to focus loss.
     */
    private void setupNameEdit() {
        this.nameEdit.addTextChangedListener(new NameTextWatcherQB1(this));
        this.nameEdit.setOnFocusChangeListener(new FocusLossListener(this));
    }

    /**
     * Hides the soft keyboard using nameEdit's window token.
     */
    final void hideKeyboardNow() {
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.nameEdit.getWindowToken(), 0);
    }


    /**
     * Builds a new full-screen sticker dialog on each call, with a grid fed from
     * EditorConstants.stickers that reports picks to onStickerSelected. Six category buttons each
     * get their own listener.
     */
    private void showStickerDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.kpolaiox1);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.stickergridview);
        this.stickerAdapter = new StickerAdapter(this, R.layout.kpoaqrte1, EditorConstants.stickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.emojiBtn = (ImageView) this.stickerDialog.findViewById(R.id.emojistivkerphoto);
        this.snapBtn = (ImageView) this.stickerDialog.findViewById(R.id.snapstivkerphoto);
        this.loveBtn = (ImageView) this.stickerDialog.findViewById(R.id.lovestivkerphoto);
        this.flowerBtn = (ImageView) this.stickerDialog.findViewById(R.id.flowerstivkerphoto);
        this.comicBtn = (ImageView) this.stickerDialog.findViewById(R.id.comicstivkerphoto);
        this.festivalBtn = (ImageView) this.stickerDialog.findViewById(R.id.festivalstivkerphoto);
        this.emojiBtn.setOnClickListener(new FirstToolClickListener(this));
        this.snapBtn.setOnClickListener(new SecondOptionListener(this));
        this.loveBtn.setOnClickListener(new ToolbarFirstOptionClickListener(this));
        this.flowerBtn.setOnClickListener(new ChooseOtherStyleDClick(this));
        this.comicBtn.setOnClickListener(new SecondToolClickListener(this));
        this.festivalBtn.setOnClickListener(new ModeClickListener(this));
        this.stickerDialog.show();
    }

    /**
     * Same rendering as viewToBitmap: an unmeasured view is measured and laid out at the origin, a
     * measured one is drawn at its current size.
     */
    public static Bitmap viewToBitmapCopy(View v) {
        Bitmap bitmap;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(-2, -2);
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(new Canvas(bitmap));
            return bitmap;
        }
        bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public static void hideKeyboard(Context context, View editText) {
        ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Runs SaveCollageTaskQB1 on the bitmap, passing this activity for both of its first two
     * arguments.
     */
    private void saveCollage(Bitmap bitmap) {
        new SaveCollageTaskQB1(this, this, bitmap).execute(new Void[0]);
    }

    /**
     * Draws collageView at its current size into a new ARGB bitmap; the view must already be laid
     * out, since a zero width or height makes createBitmap throw.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        this.collageView.draw(new Canvas(bitmap));
        return bitmap;
    }
}

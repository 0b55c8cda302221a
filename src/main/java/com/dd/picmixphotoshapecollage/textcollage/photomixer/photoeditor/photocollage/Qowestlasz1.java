/*
 * Runs the collage editing screen. It loads the frame chosen by the caller and a random texture
 * into the collage view, fills the frame's regions with photos, and layers text, letter-image text
 * and stickers on top. A tap on an empty region reaches onPositionSet, which stores the 1-based
 * region and opens the image picker; the chosen path comes back through onActivityResult to a
 * background task, and checkout then clips the photo to that region's outline. Outline points are
 * frame-image coordinates turned into screen coordinates with scaleX and scaleY, which
 * mapRectToImage writes just before each path is built. onFrameSelected swaps the frame, rebuilds
 * the texture shadow and moves the existing photos into the new regions, while saving draws the
 * whole collage view into a bitmap once layerCounter shows that every region has had a photo
 * added.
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
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

/**
 * The activity is its own listener. It is passed to the collage view for taps and button presses,
 * to LayerPanel and to StickerAdapter, so region, item, frame, sticker, color and font choices all
 * return to the callbacks in this class.
 */
public class Qowestlasz1 extends Activity implements
        View.OnClickListener,
        FrameSelectListener,
        PointCallback,
        ItemCallback2 {

    /**
     * Static, so it outlives a single activity instance; onCreate creates the StoragePaths.appDir
     * directory when it is missing.
     */
    private static File photoDir;
    /**
     * Preview text view from the font dialog. Each showFontPicker call binds it again, and the
     * text color, background and font callbacks write to it, so they rely on that dialog having
     * been opened first.
     */
    Pataqiodlsh1 fontPreview;
    GridView fontGrid;
    ColorAdapter fontAdapter;
    FontAdapter textureAdapter;
    GridView colorGrid;
    TextureAdapter colorAdapter;
    GridView fontColorGrid;
    LinearLayout colorTextLayout;
    /**
     * Opacity slider in the font dialog; onTextBackgroundColorSelected sets it back to 255 after
     * each background choice.
     */
    private SeekBar opacityBar;
    /**
     * Background color chosen for the text preview; one particular palette color is stored as
     * Color.TRANSPARENT instead of as itself.
     */
    int textBackgroundColor;
    /**
     * Texture blur slider; it is set back to 0 whenever the texture shadow is rebuilt in onCreate
     * or onFrameSelected.
     */
    SeekBar textureBlurBar;
    private InterstitialAd interstitialAd;
    private NativeExpressAdView nativeAdView;
    Bitmap previewBitmap;
    boolean tempSaved;
    String savedPath;
    /**
     * Decoded in onCreate only when the intent supplied a nonzero frame id; otherwise it stays
     * null.
     */
    private Bitmap frameBitmap;
    /**
     * 1-based region number set by onPositionSet. Both checkout methods index with
     * selectedRegion - 1, so 0 or a value above the frame's region count throws
     * ArrayIndexOutOfBoundsException.
     */
    private int selectedRegion;
    /**
     * getCenters is called on this instance and getOutlines statically. Both are keyed by frameId
     * and indexed by the zero-based region.
     */
    private ShapeProvider shapeProvider;
    private LinearLayout textureContainer;
    private EditText textInput;
    private String fontPath;
    /**
     * Most recent text item built by addTextSticker; each new text replaces this reference, while
     * earlier items stay in the collage view.
     */
    private TextItem textSticker;
    /**
     * Selects the preference key that openColorPicker opens on: true means "color_2", the color
     * given to new text, and false means "color_1", the collage item color. onClick sets it before
     * each openColorPicker call.
     */
    boolean pickingTextColor;
    private View textureView;
    private View effectsPanel;
    private View galleryPanel;
    private View stickerPanel;
    int frameIndex;
    ImageItem selectedSticker;
    private LinearLayout textPanel;
    private LinearLayout stickerStylePanel;
    /**
     * Written only by mapRectToImage. checkout and rebuildPhotoRegions read scaleX and scaleY
     * right after calling it, so that call has to stay ahead of any path building.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Display size read once in onCreate; it bounds photo decoding and supplies the screen extent
     * that mapRectToImage shares between the frame and its margins.
     */
    private Point screenSize;
    /**
     * Serves both as the drawable resource id of the frame bitmap and as the ShapeProvider key. A
     * value of 0 means the intent passed no frame, and no frame bitmap is decoded.
     */
    private int frameId;
    /**
     * Random pick from AppState.textureIds made in onCreate, with two specific drawables replaced
     * by stickertexture01; onFrameSelected decodes it again into AppState.textureBitmap.
     */
    int textureResId;
    /**
     * Display density that turns the fixed text size of 35 into pixels; at density 2 a new text
     * item gets size 70.
     */
    private float density;
    private SeekBar textSizeBar;
    /**
     * Touch details kept by onItemAction when a photo is tapped; the three-argument checkout tests
     * its x and y against the region's clip path.
     */
    private ItemInfo touchInfo;
    /**
     * Read from the intent's "type" extra only when a "frame" extra is also present, then passed
     * to LayerPanel.populate.
     */
    private int collageType;
    /**
     * Placeholder image given to initFrame for regions that have no photo yet.
     */
    private Bitmap addPhotoBitmap;
    Qowestlasy1 collageView;
    Dialog cropDialog;
    Dialog textDialog;
    private View diffTextPanel;
    /**
     * fontBitmap holds the last letter image decoded, and shadowBitmap is the strip those letters
     * are appended to. Both start from the same drawable, so the strip begins with that image
     * before the first letter.
     */
    Bitmap fontBitmap;
    Bitmap shadowBitmap;
    /**
     * Shown just before the collage bitmap is handed to SaveCollageTask3; the user cannot cancel
     * it.
     */
    ProgressDialog saveDialog;
    private Dialog stickerDialog;
    private GridView stickerGrid;
    StickerAdapter stickerAdapter;
    private ImageView emojiButton;
    private ImageView snapButton;
    private ImageView loveButton;
    private ImageView flowerButton;
    private ImageView comicButton;
    private ImageView festivalButton;
    Dialog textEditDialog;
    ImageView keyboardButton;
    ImageView fontNameButton;
    ImageView colorNameButton;
    ImageView textureButton;
    ImageView centerButton;
    ImageView doneButton;
    /**
     * Chooses one of five letter-image sets, 1 to 5, and is set by the five style buttons in
     * onClick. Any other value leaves loadLetterImage with the previous fontBitmap.
     */
    private int fontStyle = 1;
    /**
     * Read position in TextConstants.text, advanced by drawTextCharacters.
     */
    int charIndex = 0;
    int fontIndex = 1;
    /**
     * Asset paths of 38 bundled fonts, in the form onFontSelected passes to
     * Typeface.createFromAsset.
     */
    String[] fontPaths = {"fonts/hellofont1.ttf","fonts/hellofont2.otf","fonts/hellofont3.TTF","fonts/hellofont4.otf",
            "fonts/hellofont5.ttf","fonts/hellofont6.otf","fonts/hellofont7.TTF","fonts/hellofont8.ttf","fonts/hellofont9.ttf",
            "fonts/hellofont10.ttf","fonts/hellofont11.otf","fonts/hellofont12.ttf","fonts/hellofont13.ttf",
            "fonts/hellofont14.otf","fonts/hellofont15.ttf","fonts/hellofont16.ttf","fonts/hellofont17.ttf",
            "fonts/hellofont18.otf","fonts/hellofont19.ttf","fonts/hellofont20.ttf",
            "fonts/hellofont21.ttf","fonts/hellofont22.ttf","fonts/hellofont23.ttf","fonts/hellofont24.ttf",
            "fonts/hellofont25.otf","fonts/hellofont26.ttf","fonts/hellofont27.ttf","fonts/hellofont28.ttf",
            "fonts/hellofont29.otf","fonts/hellofont30.otf","fonts/hellofont31.ttf","fonts/hellofont32.ttf",
            "fonts/hellofont33.otf","fonts/hellofont34.otf","fonts/hellofont35.ttf","fonts/hellofont36.ttf",
            "fonts/hellofont37.ttf","fonts/hellofont38.ttf"};
    int blurLevel = 0;
    boolean isFirstLaunch = true;
    /**
     * When true, onStickerSelected calls collageView.replaceSticker instead of adding a new
     * sticker.
     */
    boolean isReplacingPhoto = false;
    /**
     * Raw list that onCreate empties.
     */
    private ArrayList touchItemList = new ArrayList<>();
    /**
     * Starts at 1 and grows by one for each photo added through checkout(path). Saving is refused
     * while it is <= collageView.getRegionCount(). With 3 regions, three such calls bring it to 4
     * and unlock saving. The other checkout leaves it; rebuildPhotoRegions sets it to one more
     * than the number of photos it puts back.
     */
    private int layerCounter = 1;

    // Puts the photo at the given path into the region under the last touch point, replacing the old item
    void checkout(String photoPath, Path clipPath, Object item) {
        float[][] slots = shapeProvider.getCenters(frameId);
        float cx = slots[selectedRegion - 1][0];
        float cy = slots[selectedRegion - 1][1];
        // The rect has zero size and is a single point at the region center. For a center of (120,
        // 80) it is (120, 80, 120, 80), so placeItem receives a mapped position rather than an
        // area.
        RectF slotRect = new RectF(cx - 0.0F, cy - 0.0F, cx + 0.0F, cy + 0.0F);
        Bitmap bitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y,
                true, null, photoPath);
        // Maps the point into screen coordinates and, as a side effect, updates scaleX and scaleY.
        RectF mappedRect = mapRectToImage(screenSize, slotRect);
        Region region = new Region();
        RectF pathBounds = new RectF();
        // Region.setPath needs a clip region, so the path's own bounds, truncated to ints, serve
        // as that region; contains then tells whether a pixel lies inside the path.
        clipPath.computeBounds(pathBounds, true);
        region.setPath(clipPath, new Region((int) pathBounds.left, (int) pathBounds.top,
                (int) pathBounds.right, (int) pathBounds.bottom));
        // The item is replaced only when the last touch point lies inside the clip path. Otherwise
        // attempt counts up to the number of regions, and the method returns without changing the
        // collage.
        int attempt = 0;
        while (attempt < slots.length) {
            if (!region.contains((int) touchInfo.getX(), (int) touchInfo.getY())) {
                attempt++;
                continue;
            }
            ImageItem photoItem = new ImageItem(bitmap, getResources());
            photoItem.setBounds(slotRect);
            // The new photo takes over the old item's transform, or else the region the collage
            // view records for that item, so it appears where the old one was.
            ElementPath photoRegion = ((ImageItem) item).getTransform();
            if (photoRegion == null) {
                photoRegion = collageView.findRegion(item);
            }
            // The old item leaves the photo list before the new one is added, which keeps one
            // photo per region.
            collageView.getPhoto().remove(item);
            photoItem.setTag(photoPath);
            photoItem.setSticker(false);
            photoItem.setHighlighted(false);
            collageView.addItem(photoItem);
            collageView.placeItem(getBaseContext(), mappedRect, clipPath);
            // Applied after placeItem, so the saved transform is the last one set on the new item.
            if (photoRegion != null) {
                photoItem.setTransform(photoRegion);
            }
            break;
        }
    }

    // Puts the photo at the given path into the currently selected region
    void checkout(String photoPath) {
        float[][] slots = shapeProvider.getCenters(frameId);
        // Each outline is an array of [x, y] points in frame-image units, and the selected
        // region's outline becomes the clip path.
        float[][][] outlines = ShapeProvider.getOutlines(frameId);
        Path clipPath = new Path();
        float cx = slots[selectedRegion - 1][0];
        float cy = slots[selectedRegion - 1][1];
        RectF slotRect = new RectF(cx - 0.0F, cy - 0.0F, cx + 0.0F, cy + 0.0F);
        Bitmap bitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y,
                true, null, photoPath);
        RectF mappedRect = mapRectToImage(screenSize, slotRect);
        float[][] points = outlines[selectedRegion - 1];
        boolean isMoveTo = true;
        // Only the first point reaches the moveTo branch, because isMoveTo is cleared there and
        // not set again; each later point becomes a lineTo. Example: points (0,0), (100,0) and
        // (100,100) with scaleX 2, scaleY 1.5 and frame offset (10, 20) give moveTo(10,20),
        // lineTo(210,20) and lineTo(210,170).
        for (int p = 0; p < points.length; p++) {
            if (isMoveTo) {
                if (isMoveTo) {
                    isMoveTo = false;
                } else {
                    isMoveTo = true;
                }
                clipPath.moveTo(points[p][0] * scaleX + collageView.frameBounds.left,
                        points[p][1] * scaleY + collageView.frameBounds.top);
            } else {
                clipPath.lineTo(points[p][0] * scaleX + collageView.frameBounds.left,
                        points[p][1] * scaleY + collageView.frameBounds.top);
            }
        }
        ImageItem photoItem = new ImageItem(bitmap, getResources());
        photoItem.setBounds(slotRect);
        photoItem.setSticker(false);
        photoItem.setTag(photoPath);
        photoItem.setHighlighted(false);
        collageView.addItem(photoItem);
        collageView.placeItem(getBaseContext(), mappedRect, clipPath);
        // The region index given to the collage view is zero-based, one less than selectedRegion.
        collageView.setRegionIndex(selectedRegion - 1);
        // Passes the current count and then increments it; the first photo passes 1 and leaves
        // layerCounter at 2.
        collageView.setAddedCount(layerCounter++);
    }

    /**
     * Builds the screen in a fixed order. The layout comes first so that findViewById works, then
     * ads, directories, frame, text input and finally the texture shadow, which reads sizes from
     * the collage view after initFrame.
     */
    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpqstilc1);
        // Records in shared AppState that the collage screen is open.
        AppState.collageOpen = true;
        fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
        shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
        // The interstitial is created and a load is requested at once, so a later showInterstitial
        // call may find it ready.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new CloseAdListener(this));
        loadInterstitial();
        // Without a network connection the native ad view is collapsed to zero height instead of
        // loaded. Any exception in either branch is swallowed, and the layout stays as it was.
        try {
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                nativeAdView = (NativeExpressAdView) findViewById(R.id.adView);
                nativeAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            } else {
                nativeAdView = (NativeExpressAdView) findViewById(R.id.adView);
                nativeAdView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        shapeProvider = new ShapeProvider();
        // The app folder and the temporary folder are both created up front; onDestroy later
        // deletes a temp folder under external storage.
        photoDir = new File(StoragePaths.appDir);
        if (!photoDir.exists()) photoDir.mkdirs();
        File filephoto = new File(StoragePaths.tempPath);
        if (!filephoto.exists()) filephoto.mkdirs();
        galleryPanel = findViewById(R.id.stleincluders);
        // frameId stays 0, and collageType keeps its default of 0, unless the intent carries a
        // "frame" extra.
        frameId = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            collageType = extras.getInt("type");
            frameId = extras.getInt("frame");
        }
        // The collage view reports region taps and item buttons back to this activity through the
        // two listeners set here.
        collageView = (Qowestlasy1) findViewById(R.id.viweforcollagefoto);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        // The item color comes from the "color_1" preference with a fixed default, the same key
        // openColorPicker reads when pickingTextColor is false.
        int itemColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        collageView.setItemColor(itemColor);
        diffTextPanel = findViewById(R.id.linfordiffrenttext);
        diffTextPanel.setVisibility(View.GONE);
        textSizeBar = (SeekBar) findViewById(R.id.skbarname);
        // The text size slider ranges from 0 to 50 and starts at 10.
        textSizeBar.setMax(50);
        textSizeBar.setProgress(10);
        textSizeBar.setOnSeekBarChangeListener(new TextSizeSeekListener2(this));
        textureView = findViewById(R.id.linfortexture);
        stickerPanel = findViewById(R.id.linforsticker);
        stickerStylePanel = (LinearLayout) findViewById(R.id.linstickrerfntstyle);
        textureContainer = (LinearLayout) findViewById(R.id.texturebtnforlinyer);
        textureBlurBar = (SeekBar) findViewById(R.id.textureblur);
        textureBlurBar.setProgress(0);
        textureBlurBar.setOnSeekBarChangeListener(new BlurSeekListener(this));
        // The texture strip is filled before its panel is hidden, so the cells are ready when the
        // panel is shown.
        loadTextureList();
        textureView.setVisibility(View.GONE);
        effectsPanel = findViewById(R.id.btnforedtirtes);
        // getDisplaySize falls back to the deprecated width and height calls on older devices.
        screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        addPhotoBitmap = loadScaledBitmap(R.drawable.addphoto, false);
        // The frame bitmap is decoded without density scaling, so it keeps the resource's own
        // pixel size.
        if (frameId != 0) {
            frameBitmap = loadScaledBitmap(frameId, false);
            collageView.setFrameBitmap(frameBitmap);
            collageView.invalidate();
        }
        textInput = (EditText) findViewById(R.id.edtiorename);
        setupTextListeners();
        touchItemList.clear();
        textPanel = (LinearLayout) findViewById(R.id.linfortexts);
        textPanel.setVisibility(View.INVISIBLE);
        // Gives the collage view the frame id, placeholder and screen size. The texture steps
        // below read collageView.getImage(), so they come after this call.
        collageView.initFrame(frameId, addPhotoBitmap, screenSize);
        density = getResources().getDisplayMetrics().density;
        // If the random pick lands on either of the two drawables tested below, stickertexture01
        // is used in its place.
        textureResId = pickRandom(AppState.textureIds);
        if (textureResId == R.drawable.eiditoreoption12) {
            textureResId = R.drawable.stickertexture01;
        } else if (textureResId == R.drawable.gallerycroos) {
            textureResId = R.drawable.stickertexture01;
        }
        // originalBitmap and currentBitmap start out as the same bitmap object; onFrameSelected
        // prefers currentBitmap whenever it is not null.
        AppState.originalBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
        AppState.currentBitmap = AppState.originalBitmap;
        blurLevel = 0;
        textureBlurBar.setProgress(0);
        // The texture is masked to the collage image's non-transparent pixels and given a dark
        // blurred edge before it becomes the collage view's images.
        collageView.setImages(createShadowBitmap(loadMaskFromResource(textureResId)));
        collageView.invalidate();
        // Fills the layer strip, with this activity passed as its listener.
        LayerPanel.populate(this, (LinearLayout) findViewById(R.id.liyerouter), this, collageType);
    }

    /**
     * Creates a new BlurHelper for each call and returns the blurred bitmap it produces; the
     * strength is passed through unchanged.
     */
    public Bitmap applyEffect(Bitmap bitmap, float strength) {
        Bitmap resultBitmap = null;
        BlurHelper fullEffect = new BlurHelper();
        resultBitmap = fullEffect.blur(this, bitmap, strength);
        return resultBitmap;
    }

    public static int pickRandom(int[] values) {
        // Picks one element with equal chance. An empty array makes Random.nextInt(0) throw
        // IllegalArgumentException.
        return values[new Random().nextInt(values.length)];
    }

    private void setupTextListeners() {
        // Watches the text field both for edits and for loss of focus.
        textInput.addTextChangedListener(new TextInputWatcherQZ1(this));
        textInput.setOnFocusChangeListener(new FocusLostListener6(this));
    }

    final void hideKeyboard() {
        // Hides the soft keyboard for the window that holds textInput.
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void loadTextureList() {
        // Removes earlier cells first, so a second call does not duplicate the strip.
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppState.textureIds.length; i++) {
            View view = inflater.inflate(R.layout.kpolaiod1, null);
            RelativeLayout cellLayout = (RelativeLayout) view;
            // Each cell's view id is its index in AppState.textureIds, and a single
            // ImageChoiceClick type handles every cell.
            cellLayout.setId(i);
            cellLayout.setOnClickListener(new ImageChoiceClick(this));

            ImageView imageView = (ImageView) cellLayout.findViewById(R.id.photoimgview);
            imageView.setImageResource(AppState.textureIds[i]);

            textureContainer.addView(cellLayout);
        }
    }

    /**
     * Stretches the drawable to the collage image's size, then clears each mask pixel where the
     * collage image is exactly Color.TRANSPARENT. Example: a 400x600 image needs two int arrays of
     * 240000 entries each, filled and written back in one pass.
     */
    protected Bitmap maskBitmap(BitmapDrawable maskDrawable) {
        Bitmap currentBitmap = collageView.getImage();
        int boundSize = currentBitmap.getWidth();
        Rect boundsRect = new Rect(0, 0, boundSize, currentBitmap.getHeight());
        BitmapDrawable maskDrawableCopy = maskDrawable;
        Bitmap maskFrameBitmap = Bitmap.createBitmap(boundsRect.width(), boundsRect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskFrameBitmap);

        maskDrawableCopy.setBounds(boundsRect);
        maskDrawableCopy.draw(maskCanvas);

        int totalPixels = boundsRect.width() * boundsRect.height();
        int[] sourcePixels = new int[totalPixels];
        int[] maskPixels = new int[totalPixels];
        currentBitmap.getPixels(sourcePixels, 0, boundsRect.width(), 0, 0,
                boundsRect.width(), boundsRect.height());
        maskFrameBitmap.getPixels(maskPixels, 0, boundsRect.width(), 0, 0,
                boundsRect.width(), boundsRect.height());
        // Only the exact value 0 counts as transparent here; a pixel with any nonzero alpha or
        // color keeps its texture pixel.
        for (int p = 0; p < totalPixels; p++) {
            if (sourcePixels[p] == Color.TRANSPARENT) {
                maskPixels[p] = Color.TRANSPARENT;
            }
        }
        maskFrameBitmap.setPixels(maskPixels, 0, boundsRect.width(), 0, 0,
                boundsRect.width(), boundsRect.height());

        return maskFrameBitmap;
    }

    /**
     * Follows the same steps as maskBitmap, but the texture comes from a resource id. That
     * resource has to decode to a BitmapDrawable, or the cast throws ClassCastException.
     */
    protected Bitmap loadMaskFromResource(int maskResourceId) {
        Bitmap currentBitmap = collageView.getImage();
        int boundSize = currentBitmap.getWidth();
        Rect boundsRect = new Rect(0, 0, boundSize, currentBitmap.getHeight());
        BitmapDrawable maskDrawable = (BitmapDrawable) getResources().getDrawable(maskResourceId);
        Bitmap maskFrameBitmap = Bitmap.createBitmap(boundsRect.width(), boundsRect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskFrameBitmap);

        maskDrawable.setBounds(boundsRect);
        maskDrawable.draw(maskCanvas);

        int totalPixels = boundsRect.width() * boundsRect.height();
        int[] sourcePixels = new int[totalPixels];
        int[] maskPixels = new int[totalPixels];
        currentBitmap.getPixels(sourcePixels, 0, boundsRect.width(), 0, 0,
                boundsRect.width(), boundsRect.height());
        maskFrameBitmap.getPixels(maskPixels, 0, boundsRect.width(), 0, 0,
                boundsRect.width(), boundsRect.height());
        for (int p = 0; p < totalPixels; p++) {
            if (sourcePixels[p] == Color.TRANSPARENT) {
                maskPixels[p] = Color.TRANSPARENT;
            }
        }
        maskFrameBitmap.setPixels(maskPixels, 0, boundsRect.width(), 0, 0,
                boundsRect.width(), boundsRect.height());

        return maskFrameBitmap;
    }

    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            // Display.getSize is tried first, and a NoSuchMethodError on older platforms falls
            // back to getWidth and getHeight.
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    private Bitmap loadScaledBitmap(int resourceId, boolean isTransparent) {
        // Decodes a drawable as RGB_565, which has no alpha channel. The flag only switches
        // density scaling, and false keeps the resource's own pixel size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (isTransparent) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(this.getResources(), resourceId, options);
    }

    /**
     * The dialog opens on the saved color. pickingTextColor stays set for PreferenceColorListener,
     * which receives the preferences.
     */
    public void openColorPicker() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        int initialColor;
        if (pickingTextColor) {
            initialColor = sharedPreferences.getInt("color_2", -845543);
        } else {
            initialColor = sharedPreferences.getInt("color_1", -845543);
        }

        yuku.ambilwarna.AmbilWarnaDialog dialogColorPicker = new yuku.ambilwarna.AmbilWarnaDialog(this,
                initialColor, true,
                new PreferenceColorListener(this,
                        sharedPreferences));
        dialogColorPicker.show();
    }

    /**
     * A null item is ignored. Stickers and non-photo items get a delete confirmation. A photo
     * opens the edit dialog, and its touch info is kept for checkout.
     */
    @Override
    public void onItemAction(Object item, ItemInfo touchInfo, int action) {
        if (item != null) {
            if (!(item instanceof ImageItem) || ((ImageItem) item).isSticker()) {
                // Confirmation dialog for removing the item. Tapping outside does not close it, so
                // one of its two buttons has to.
                final Dialog dialog2 = new Dialog(this);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.kpoaqrtr1);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog2.setCanceledOnTouchOutside(false);
                Button yesButton = (Button) dialog2.findViewById(R.id.yesbuttons);
                Button noButton = (Button) dialog2.findViewById(R.id.nobuttons);
                yesButton.setOnClickListener(new DeleteItemClickListener2(this, item, dialog2));
                noButton.setOnClickListener(new CloseDialogListener2(this, dialog2));
                dialog2.show();
            } else {
                // The tapped photo and its touch point are kept for the replace path in the
                // three-argument checkout.
                selectedSticker = (ImageItem) item;
                this.touchInfo = touchInfo;
                final Dialog dialogImageEdit = new Dialog(this);
                dialogImageEdit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogImageEdit.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialogImageEdit.setContentView(R.layout.kpolaiof1);
                // The dialog cannot be cancelled, so one of its four option buttons has to close
                // it; each of their listeners receives the dialog.
                dialogImageEdit.setCancelable(false);
                dialogImageEdit.show();
                final LinearLayout effectlins = (LinearLayout) dialogImageEdit.findViewById(R.id.effectbtnforlin);
                LinearLayout replacephotolins = (LinearLayout) dialogImageEdit.findViewById(R.id.replacephotolins);
                ((LinearLayout) dialogImageEdit.findViewById(R.id.canslephotolins))
                        .setOnClickListener(new DismissDialogListener8(this, dialogImageEdit));
                ((LinearLayout) dialogImageEdit.findViewById(R.id.flipfotolins))
                        .setOnClickListener(new ApplyEffectClickListener5(this, dialogImageEdit, item));
                effectlins.setOnClickListener(new OpenEditorClickListener4(this, dialogImageEdit, item));
                replacephotolins.setOnClickListener(new LaunchActivityClickListener(this, dialogImageEdit));
            }
        }
    }

    public static Bitmap flipBitmap(Bitmap source, FlipMode3 type) {
        // Ubhais scales y by -1, a vertical flip, and Aaadis scales x by -1, a horizontal flip.
        // Any other mode returns the same source object; a flip returns a new filtered bitmap and
        // leaves source as it was.
        Matrix matrix = new Matrix();
        if (type == FlipMode3.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == FlipMode3.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return source;
        }
        return source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    final Point getScreenSize() {
        // Takes the size from the resources' display metrics, not from the Display object used for
        // screenSize.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Point p = new Point();
        p.x = displayMetrics.widthPixels;
        p.y = displayMetrics.heightPixels;
        return p;
    }

    public RectF mapRectToImage(Point screenSize, RectF rect) {
        // The scale is the screen extent left after removing the frame offset on both sides,
        // divided by the collage image size. Example: a 1080x1920 screen, frame offset (40, 200)
        // and a 500x760 image give scaleX = (1080-80)/500 = 2 and scaleY = (1920-400)/760 = 2, so
        // the point (100, 50) maps to (240, 300).
        RectF rectf = new RectF();
        Bitmap frameBitmap = collageView.getImage();
        float screenWidth = screenSize.x;
        float screenHeight = screenSize.y;
        int frameHeight = frameBitmap.getHeight() / 1;
        int frameWidth = frameBitmap.getWidth() / 1;
        // Each margin-reduced extent is truncated to an int before the division.
        int screenPadding = (int) (screenHeight - collageView.frameBounds.top * 2.0F);
        int screenPaddingX = (int) (screenWidth - collageView.frameBounds.left * 2.0F);
        float down = screenPadding * 1.0F / frameHeight * 1.0F;
        float left = screenPaddingX * 1.0F / frameWidth * 1.0F;
        scaleX = left;
        scaleY = down;
        rectf.set((rect.left * left
                + collageView.frameBounds.left),
                (rect.top * down
                        + collageView.frameBounds.top),
                (rect.right * left
                        + collageView.frameBounds.left),
                (rect.bottom * down + collageView.frameBounds.top));

        return rectf;
    }

    @Override
    public void onPositionSet(int frameId, int position) {
        // Stores the tapped region, closes the text and effects panels, ends editing and opens the
        // photo picker.
        selectedRegion = position;
        textPanel.setVisibility(View.GONE);
        effectsPanel.setVisibility(View.GONE);
        collageView.setEditing(false);
        AppState.regionSelecting = false;
        openImagePicker();
    }

    private void openImagePicker() {
        // Request code 100 sends the chosen path to LoadImageFromPathTask in onActivityResult.
        Intent intent = new Intent(this, Patrioalsh1.class);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onBackPressed() {
        // The hardware back key and the on-screen back button take the same path.
        handleBackNavigation();
    }

    public void onClickBack(View view) {
        handleBackNavigation();
    }

    public void addTextSticker() {
        collageView.setEditing(false);
        String textInputString = textInput.getText().toString();
        // Empty text only shows a toast, and nothing is added.
        if (TextUtils.isEmpty(textInputString)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int textX = screenSize.x / 2;
            int textY = screenSize.y / 2;
            Resources resources = getResources();
            SharedPreferences sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(this);
            // New text uses the "color_2" preference, the key openColorPicker opens on when
            // pickingTextColor is true.
            int textColor = sharedPreferences.getInt("color_2", -845543);
            // Example: density 3 gives size 105, and on a 1080x1920 screen the text rect is (330,
            // 910, 640, 960), its left edge being the center x minus twice the size.
            int textSize = (int) (35.0f * density);
            Context context = this.getBaseContext();

            textSticker = new TextItem(textInputString, fontPath, textSize, textColor,
                    formatHexColor(textColor), resources, context);
            textSticker.setHighlighted(true);
            textSticker.setShadow(true);

            collageView.addItem(textSticker);
            RectF textRegion = new RectF(
                    (float) textX - textSize * 2,
                    textY - 50,
                    textX + 100,
                    textY);
            // A null path places the text without a clip outline.
            collageView.placeItem(this, textRegion, null);
            collageView.invalidate();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // The temp folder under external storage is deleted, with any error ignored, and then
            // the native ad is destroyed before the activity finishes.
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        } catch (Exception ignore) {
        }

        if (nativeAdView != null) {
            nativeAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Moves the existing photos into the new frame's regions in list order, so the k-th photo gets
     * region k.
     */
    private void rebuildPhotoRegions(int frameId) {
        float[][] slots = shapeProvider.getCenters(frameId);
        float[][][] clipPaths = ShapeProvider.getOutlines(frameId);
        // The photo list is copied before clearPhotos, so the loop still sees every earlier item.
        ArrayList<?> photoItems = new ArrayList<>(collageView.getPhoto());
        collageView.clearPhotos();

        int slotIndex = 0;
        for (Object item : photoItems) {
            // Stickers and non-photo items are skipped and not added back by this method, and so
            // are photos beyond the new frame's region count.
            if (!(item instanceof ImageItem) || ((ImageItem) item).isSticker()) {
                continue;
            }
            ImageItem photoItem = (ImageItem) item;
            if (slotIndex >= clipPaths.length) {
                continue;
            }

            float cx = slots[slotIndex][0];
            float cy = slots[slotIndex][1];
            RectF slotRect = new RectF(cx, cy, cx, cy);
            // mapRectToImage runs again for each region, refreshing scaleX and scaleY before that
            // region's outline is built below.
            slotRect = this.mapRectToImage(screenSize, slotRect);

            Path clipPath = new Path();
            boolean isMoveTo = true;
            float[][] points = clipPaths[slotIndex];
            for (int p = 0; p < points.length; p++) {
                if (isMoveTo) {
                    if (isMoveTo) {
                        isMoveTo = false;
                    } else {
                        isMoveTo = true;
                    }
                    clipPath.moveTo(points[p][0] * scaleX
                                    + collageView.frameBounds.left,
                            points[p][1] * scaleY + collageView.frameBounds.top);
                } else {
                    clipPath.lineTo(points[p][0] * scaleX
                                    + collageView.frameBounds.left,
                            points[p][1] * scaleY + collageView.frameBounds.top);
                }
            }

            photoItem.setBounds(slotRect);
            photoItem.setHighlighted(false);
            collageView.addItem(photoItem);
            collageView.placeItem(getBaseContext(), slotRect, clipPath);
            collageView.setRegionIndex(slotIndex);
            collageView.invalidate();
            slotIndex++;
        }
        // Example: two photos placed leave layerCounter at 3, so saving is allowed with 2 regions
        // and refused with 3.
        layerCounter = slotIndex + 1;
    }

    private void handleBackNavigation() {
        // Each press closes only the first visible panel in this fixed order, and the activity's
        // own back runs only when none is shown. isShown is false when an ancestor is hidden, so
        // such a panel is passed over.
        collageView.setEditing(false);
        collageView.setEditing(false);

        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (effectsPanel.isShown()) {
            effectsPanel.setVisibility(View.GONE);
        } else if (diffTextPanel.isShown()) {
            diffTextPanel.setVisibility(View.GONE);
        } else if (textureView.isShown()) {
            textureView.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (stickerStylePanel.isShown()) {
            stickerStylePanel.setVisibility(View.GONE);
        } else if (galleryPanel.isShown()) {
            galleryPanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private String formatHexColor(int color) {
        // %06X sets a minimum of six digits, so an opaque ARGB color prints all eight; Color.RED
        // gives "#FFFF0000".
        return String.format("#%06X", (0xFFFFFFFF & color));
    }

    private Bitmap loadBitmapResource(int resourceId, boolean isTransparent) {
        // Uses the same decode options as loadScaledBitmap; onFrameSelected decodes the new frame
        // with it.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (isTransparent) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(this.getResources(), resourceId, options);
    }

    public static Bitmap captureView(View view) {
        Bitmap bitmap = null;
        // A view that was never measured is measured without limits and laid out at the origin
        // before drawing; a measured view is laid out and drawn at its current bounds. A zero
        // width or height makes Bitmap.createBitmap throw IllegalArgumentException.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(),
                    view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;
    }

    @SuppressLint("NewApi")
    public void showCropDialog() {
        // Expects AppState.cropBitmap to be set already, as the request 300 result does before
        // calling this. The crop container is a square whose side is AppState.screenWidth.
        cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        cropDialog.setContentView(R.layout.kpolaioi1);
        RelativeLayout relativecutomer = (RelativeLayout) cropDialog.findViewById(R.id.relativecutomer);
        final Pataqiodlsbbb1 imageView = (Pataqiodlsbbb1) cropDialog.findViewById(R.id.cropviwer);
        relativecutomer.getLayoutParams().width = AppState.screenWidth;
        relativecutomer.getLayoutParams().height = AppState.screenWidth;
        imageView.setImageBitmap(AppState.cropBitmap);
        imageView.setOnTouchImageViewListener(new EmptyActionListener2(this));

        Button savebtncrop = (Button) cropDialog.findViewById(R.id.savebtncrop);
        // The save button's listener receives the crop container view, and the rotate button's
        // listener receives the crop image view.
        savebtncrop.setOnClickListener(new BackgroundPickListener(this, relativecutomer));
        Button rottate = (Button) cropDialog.findViewById(R.id.rottatecrops);
        rottate.setOnClickListener(new RotateClickListener3(this, imageView));
        cropDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isBitmapChanged = true;
        // A resultCode of -1 is Activity.RESULT_OK. Any other result only sets RESULT_CANCELED on
        // this activity, and each request code below sends the returned data to its own task or
        // dialog.
        if (resultCode == -1) {
            switch (requestCode) {
                case 100:
                    // Request 100 is the code openImagePicker starts the picker with.
                    if (resultCode == -1 && data != null && data.getStringExtra("path") != null) {
                        new LoadImageFromPathTask(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                case 101:
                    // A missing intent or missing extras throws inside this try, and the error is
                    // only printed, so the request is dropped.
                    try {
                        String pathname = data.getExtras().getString("savepath");
                        if (pathname != null) {
                            new LoadPictureTask7(this, pathname).execute(new String[]{pathname});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105:
                    if (resultCode == -1 && data != null) {
                        String photopath = data.getStringExtra("path");
                        if (photopath != null) {
                            new LoadDataTask2(this, photopath).execute(new String[]{photopath});
                        }
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            isBitmapChanged = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                case 300:
                    if (resultCode == -1 && data != null &&
                            data.getStringExtra("path") != null) {
                        // The chosen photo is decoded within the screen size into
                        // AppState.cropBitmap before the crop dialog that shows it opens.
                        AppState.cropBitmap = BitmapLoader.loadScaledBitmap(this,
                                screenSize.x,
                                screenSize.y, true, null,
                                data.getStringExtra("path"));

                        showCropDialog();
                    }
                    break;
                case 500:
                    try {
                        collageView.setEditing(false);
                        // TextConstants.textBitmap is added as a borderless sticker and positioned
                        // against the collage image size; any failure is printed and the step is
                        // skipped.
                        ImageItem item = new ImageItem(TextConstants.textBitmap, getResources());
                        collageView.addItem(item);
                        item.setBorderVisible(false);
                        item.setSticker(true);
                        int[] imageSize = {collageView.getImage().getWidth(),
                                collageView.getImage().getHeight()};
                        collageView.positionSticker(this, true, imageSize);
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

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View view) {
        // One handler serves every button and branches on the view id. Opening a panel first hides
        // most of the other panels, while tapping an open panel's button just hides it.
        if (view.getId() == R.id.extragalles) {
            // Toggle effects panel
            if (effectsPanel.isShown()) {
                collageView.setEditing(false);
                effectsPanel.setVisibility(View.GONE);
            } else {
                collageView.setEditing(true);
                textPanel.setVisibility(View.GONE);
                diffTextPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stickerStylePanel.setVisibility(View.GONE);
                galleryPanel.setVisibility(View.GONE);

                effectsPanel.setVisibility(View.VISIBLE);
                effectsPanel.startAnimation(
                        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            }
        } else if (view.getId() == R.id.diffrenttextphoto) {
            if (diffTextPanel.getVisibility() == View.VISIBLE) {
                diffTextPanel.setVisibility(View.GONE);
            } else {
                diffTextPanel.startAnimation(
                        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));

                AppState.styleTextActive = false;
                textureView.setVisibility(View.GONE);
                effectsPanel.setVisibility(View.GONE);
                galleryPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);

                diffTextPanel.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.stickerfoto) {
            collageView.setEditing(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                diffTextPanel.setVisibility(View.GONE);
                stickerStylePanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                effectsPanel.setVisibility(View.GONE);
                galleryPanel.setVisibility(View.GONE);
                // Stickers are picked in a dialog, so the sticker panel itself is not shown in
                // this branch.
                showStickerPicker();
            }
        } else if (view.getId() == R.id.emmojisticker) {
            stickerPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.photogallerylik) {
            collageView.setEditing(false);
            if (galleryPanel.getVisibility() == View.VISIBLE) {
                galleryPanel.setVisibility(View.GONE);
            } else {
                // Show gallery panel
                textPanel.setVisibility(View.GONE);
                stickerStylePanel.setVisibility(View.GONE);
                diffTextPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                effectsPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);

                galleryPanel.setVisibility(View.VISIBLE);
                galleryPanel.startAnimation(
                        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            }
        } else if (view.getId() == R.id.teturephtoo) {
            collageView.setEditing(false);
            if (textureView.getVisibility() == View.VISIBLE) {
                textureView.setVisibility(View.GONE);
            } else {
                // Show texture panel
                textureView.startAnimation(
                        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                diffTextPanel.setVisibility(View.GONE);
                stickerStylePanel.setVisibility(View.GONE);
                galleryPanel.setVisibility(View.GONE);

                textureView.setVisibility(View.VISIBLE);
                effectsPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgviewtexturedone) {
            textureView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.edittextphoto) {
            collageView.setEditing(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                // Show text editor
                stickerStylePanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                diffTextPanel.setVisibility(View.GONE);
                galleryPanel.setVisibility(View.GONE);
                effectsPanel.setVisibility(View.GONE);

                showFontPicker();
            }
        } else if (view.getId() == R.id.nameedit5) {
            // Editing is switched on before the collage view applies the change.
            collageView.setEditing(true);
            collageView.applyNameEdit5();
        } else if (view.getId() == R.id.nameedit7) {
            collageView.setEditing(true);
            collageView.applyNameEdit7();
        } else if (view.getId() == R.id.nameedit9) {
            collageView.setEditing(false);
            if (effectsPanel.isShown()) {
                effectsPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.nameedit1) {
            collageView.setEditing(true);
            // Toggles the text size slider between VISIBLE and INVISIBLE, so it keeps its layout
            // space while hidden.
            if (textSizeBar.isShown()) {
                textSizeBar.setVisibility(View.INVISIBLE);
            } else {
                textSizeBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.nameedit3) {
            collageView.setEditing(true);
            // false makes the picker open on the collage item color stored under "color_1".
            pickingTextColor = false;
            openColorPicker();
        } else if (view.getId() == R.id.donefonte) {
            // The text is added first. The text panel then slides out and the sticker style panel
            // appears, even when addTextSticker only showed its empty-text toast.
            addTextSticker();
            textPanel.setVisibility(View.INVISIBLE);

            textPanel.startAnimation(
                    AnimationUtils.loadAnimation(getApplicationContext(), R.anim.updown));
            stickerStylePanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.clolrname) {
            collageView.setEditing(false);
            pickingTextColor = true;
            openColorPicker();
        } else if (view.getId() == R.id.doneimgtexts) {
            stickerStylePanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.savefoto) {
            // Any exception on the save path, such as Bitmap.createBitmap throwing for a
            // zero-sized collage view, is swallowed without a message.
            try {
                // Saving is refused until every region has received a photo, as counted by
                // layerCounter.
                if (layerCounter <= collageView.getRegionCount()) {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!",
                            Toast.LENGTH_LONG).show();
                } else {
                    if (renderCollage() == null) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!",
                                Toast.LENGTH_LONG).show();
                    } else {
                        try {
                            if (false) throw new FileNotFoundException();
                            // The progress dialog appears before the rendered collage is handed to
                            // saveCollage.
                            saveDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                            saveDialog.setTitle("Please Wait");
                            saveDialog.setMessage("Save Photo Collage...");
                            saveDialog.setIndeterminate(false);
                            saveDialog.setCancelable(false);
                            saveDialog.show();
                            saveCollage(renderCollage());
                        } catch (FileNotFoundException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.imfnamefont) {
            // Each of the five style buttons sets fontStyle to its number from 1 to 5, hides the
            // same panels and opens the text input dialog.
            fontStyle = 1;
            AppState.styleTextActive = false;
            textureView.setVisibility(View.GONE);
            effectsPanel.setVisibility(View.GONE);
            galleryPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            diffTextPanel.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.secondfnt) {
            fontStyle = 2;
            AppState.styleTextActive = false;
            textureView.setVisibility(View.GONE);
            effectsPanel.setVisibility(View.GONE);
            galleryPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            diffTextPanel.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.thirdfnt) {
            fontStyle = 3;
            AppState.styleTextActive = false;
            textureView.setVisibility(View.GONE);
            effectsPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            galleryPanel.setVisibility(View.GONE);
            diffTextPanel.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.fourfnt) {
            fontStyle = 4;
            AppState.styleTextActive = false;
            textureView.setVisibility(View.GONE);
            effectsPanel.setVisibility(View.GONE);
            galleryPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            diffTextPanel.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.fntfive) {
            fontStyle = 5;
            AppState.styleTextActive = false;
            textureView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            effectsPanel.setVisibility(View.GONE);
            galleryPanel.setVisibility(View.GONE);
            diffTextPanel.setVisibility(View.GONE);
            showTextInputDialog();
        }
    }

    @Override
    public void onPause() {
        // The native ad is paused before super.onPause, and onResume resumes it after
        // super.onResume.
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

    final void showInterstitial() {
        // When no ad is ready nothing is shown; a load is requested instead, so that a later call
        // can show the ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // No second load starts while an ad is loaded. interstitialAd has to exist already, which
        // onCreate ensures by creating it before the first call.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().
                    tagForChildDirectedTreatment(true).
                    tagForChildDirectedTreatment(true).
                    build();
            interstitialAd.loadAd(adRequest);
        }
    }

    public Bitmap createShadowBitmap(Bitmap bitmap) {
        // The result has the source's size, with the source drawn over a black copy of its blurred
        // alpha, which gives the shape a dark edge.
        Bitmap bitmaplast = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvastext = new Canvas(bitmaplast);
        canvastext.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint backgroundPaints = new Paint();
        // SOLID keeps the shape's interior opaque and blurs only outside it, with a radius of 15.
        backgroundPaints.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsets = new int[2];
        // extractAlpha writes in offsets where the mask's top-left lies relative to the source. A
        // blur that grows the mask gives negative offsets, and whatever falls outside the canvas
        // is cut off.
        Bitmap offsets2 = bitmap.extractAlpha(backgroundPaints, offsets);
        Paint bitmappaint = new Paint();
        bitmappaint.setColor(Color.BLACK);
        canvastext.drawBitmap(offsets2, offsets[0], offsets[1], bitmappaint);
        // The temporary alpha mask is recycled once it has been drawn.
        offsets2.recycle();
        canvastext.drawBitmap(bitmap, 0, 0, null);
        return bitmaplast;
    }

    private void showFontPicker() {
        // Each call creates a new full-screen dialog and binds all its view fields again, so the
        // font, color and background callbacks act on the latest dialog. The grid area is half of
        // AppState.screenHeight, and the soft keyboard is forced open at the end.
        textEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textEditDialog.setContentView(R.layout.kpoaqrth1);
        textEditDialog.setCancelable(true);
        textEditDialog.setCanceledOnTouchOutside(true);
        textEditDialog.show();
        RelativeLayout gridRelative = (RelativeLayout) textEditDialog.findViewById(R.id.gridtextname);
        gridRelative.getLayoutParams().height = AppState.screenHeight / 2;
        keyboardButton = (ImageView) textEditDialog.findViewById(R.id.kybord);
        fontNameButton = (ImageView) textEditDialog.findViewById(R.id.fontname);
        colorNameButton = (ImageView) textEditDialog.findViewById(R.id.colorname);
        textureButton = (ImageView) textEditDialog.findViewById(R.id.fontteture);
        centerButton = (ImageView) textEditDialog.findViewById(R.id.centerfont);
        doneButton = (ImageView) textEditDialog.findViewById(R.id.donefpnt);
        fontPreview = (Pataqiodlsh1) textEditDialog.findViewById(R.id.fontnamedialog);
        fontGrid = (GridView) textEditDialog.findViewById(R.id.fontgriview);
        colorGrid = (GridView) textEditDialog.findViewById(R.id.colorgridview);
        fontColorGrid = (GridView) textEditDialog.findViewById(R.id.fntgricolornamsd);
        colorTextLayout = (LinearLayout) textEditDialog.findViewById(R.id.colortextview);
        opacityBar = (SeekBar) textEditDialog.findViewById(R.id.skbaroplcitys);
        fontPreview.setGravity(Gravity.CENTER);
        opacityBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));

        doneButton.setOnClickListener(new TextConfirmClick(this));

        textureButton.setOnClickListener(new ShowStyleGridClick(this));
        centerButton.setOnClickListener(new CycleAlignmentClick(this));
        colorNameButton.setOnClickListener(new ShowStyleListClick(this));
        fontNameButton.setOnClickListener(new ShowFontTabClick(this));
        keyboardButton.setOnClickListener(new ShowKeyboardClick(this));
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void showStickerPicker() {
        // Each call creates a new dialog. The adapter receives EditorConstants.stickers and this
        // activity, whose onStickerSelected adds the chosen sticker and dismisses the dialog; each
        // of the six category buttons gets its own listener.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.kpolaiox1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.stickergridview);
        stickerAdapter = new StickerAdapter(this, R.layout.kpoaqrte1,
                EditorConstants.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);
        emojiButton = (ImageView) stickerDialog.findViewById(R.id.emojistivkerphoto);
        snapButton = (ImageView) stickerDialog.findViewById(R.id.snapstivkerphoto);
        loveButton = (ImageView) stickerDialog.findViewById(R.id.lovestivkerphoto);
        flowerButton = (ImageView) stickerDialog.findViewById(R.id.flowerstivkerphoto);
        comicButton = (ImageView) stickerDialog.findViewById(R.id.comicstivkerphoto);
        festivalButton = (ImageView) stickerDialog.findViewById(R.id.festivalstivkerphoto);
        emojiButton.setOnClickListener(new ChooseStyleAClick(this));
        snapButton.setOnClickListener(new ChooseStyleBClick(this));
        loveButton.setOnClickListener(new ChooseStyleCClick(this));
        flowerButton.setOnClickListener(new ChooseStyleDClick(this));

        comicButton.setOnClickListener(new ChooseStyleEClick(this));
        festivalButton.setOnClickListener(new ChooseStyleFClick(this));
        stickerDialog.show();
    }

    public static Bitmap captureViewFull(View view) {
        Bitmap screenshot;
        // Follows the same steps as captureView: measure and lay out at the origin when
        // unmeasured, otherwise draw at the current bounds.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            screenshot = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenshot);
            view.layout(0, 0, view.getMeasuredWidth(),
                    view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenshot);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(canvas);
        }

        return screenshot;
    }

    public static void hideKeyboardFor(Context context, View view) {
        // Static form of hideKeyboard that works for any context and view.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void saveCollage(Bitmap flattenedBitmap) {
        // Rendering happens in onClick; this method only starts SaveCollageTask3 with the finished
        // bitmap.
        new SaveCollageTask3(this, this, flattenedBitmap).execute();
    }

    private Bitmap renderCollage() {
        // Draws the collage view at its current width and height into a new ARGB_8888 bitmap, with
        // no scaling.
        Bitmap b = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        collageView.draw(c);
        return b;
    }

    @Override
    public void onFrameSelected(int frameId) {
        // Choosing the current frame again does nothing.
        if (this.frameId != frameId) {
            this.frameId = frameId;
            // setFrame comes first, and maskBitmap then sizes the texture to whatever
            // collageView.getImage() returns.
            collageView.setFrame(loadBitmapResource(
                    this.frameId, false), this.frameId);
            AppState.textureBitmap = BitmapFactory.decodeResource(getResources(),
                    textureResId);

            // The current texture is used when it is set; otherwise the freshly decoded texture is
            // used and blurLevel is reset.
            if (AppState.currentBitmap != null) {
                Bitmap shd = createShadowBitmap(maskBitmap(new BitmapDrawable(getResources(),
                        AppState.currentBitmap)));

                collageView.setImages(shd);
            } else {
                blurLevel = 0;
                Bitmap shd = createShadowBitmap(maskBitmap(new BitmapDrawable(getResources(),
                        AppState.textureBitmap)));
                collageView.setImages(shd);
            }
            textureBlurBar.setProgress(0);
            // Photos move into the new regions only after the frame and texture are in place.
            rebuildPhotoRegions(this.frameId);
            collageView.invalidate();
        }
    }

    @Override
    public void onTextureSelected(int id) {
    }

    @Override
    public void onStickerSelected(int id) {
        // In replace mode the sticker with this resource id replaces the existing one; otherwise
        // it is decoded, added as a borderless sticker and positioned against the collage image
        // size.
        if (isReplacingPhoto) {
            collageView.replaceSticker(id);
        } else {
            ImageItem photoItem =
                    new ImageItem(BitmapFactory.decodeResource(getResources(), id), getResources());
            collageView.addItem(photoItem);
            photoItem.setBorderVisible(false);
            photoItem.setSticker(true);
            collageView.positionSticker(this, true, new int[]{
                    collageView.getImage().getWidth(),
                    collageView.getImage().getHeight()});
            // The picker dialog closes after an added sticker; in replace mode it is left as it
            // is.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    @Override
    public void onTextColorSelected(int color) {
        // One particular palette color works as a marker: it opens the custom color dialog,
        // starting at red, instead of setting that color on the preview.
        if (Color.parseColor("#123123") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED,
                    true, new TextColorListener2(this)).show();
        } else {
            fontPreview.setTextColor(color);
        }
    }

    @Override
    public void onTextBackgroundColorSelected(int color) {
        // Two marker colors are checked. The first opens the custom color dialog, the second
        // clears the background to transparent, and any other color is stored and shown.
        if (Color.parseColor("#f2f1f0") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED,
                    true, new BackgroundColorListener4(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;
            fontPreview.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = color;
            fontPreview.setBackgroundColor(color);
        }
        // Opacity goes back to 255 after every choice, including the dialog case before any color
        // has been picked.
        opacityBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object obj) {
        // The object's string form is used as the asset path, in the same form as the entries of
        // fontPaths.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), obj.toString());
        fontPreview.setTypeface(typeface);
    }

    final void drawTextCharacters() {
        // Runs once per character of TextConstants.text, reading at charIndex from its current
        // value; whitespace only advances it, and every other character goes to loadLetterImage.
        // Example: "Hi yo" loads H, i, y and o, appending four images to shadowBitmap.
        for (int i = 0; i < TextConstants.text.length(); i++) {
            if (!Character.isWhitespace(TextConstants.text.charAt(charIndex))) {
                loadLetterImage(TextConstants.text.charAt(charIndex));
                charIndex++;
                Log.i("", "position=" + charIndex);
            } else charIndex++;
        }
    }

    @SuppressLint("NewApi")
    private void loadLetterImage(char letter) {
        // Maps a letter, ignoring case, to image number 01 to 26 by its place in the alphabet,
        // taken from the set fontStyle selects: styleabcd, styleabcdsec, styleabcdthir,
        // styleabcdfour or styleabcdfive for 1 to 5. Characters outside A to Z change nothing.
        if (letter == 'a' || letter == 'A') {
            // With a fontStyle outside 1 to 5 no branch matches, yet the letter is still appended
            // below, using the previous fontBitmap.
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd01);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec01);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir01);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour01);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive01);
            }
        }
        if (letter == 'b' || letter == 'B') {

            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd02);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec02);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir02);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour02);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive02);
            }
        }
        if (letter == 'c' || letter == 'C') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd03);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec03);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir03);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour03);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive03);
            }
        }
        if (letter == 'd' || letter == 'D') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd04);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec04);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir04);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour04);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive04);
            }
        }
        if (letter == 'e' || letter == 'E') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd05);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec05);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir05);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour05);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive05);
            }
        }
        if (letter == 'f' || letter == 'F') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd06);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec06);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir06);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour06);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive06);
            }
        }
        if (letter == 'g' || letter == 'G') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd07);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec07);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir07);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour07);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive07);
            }
        }
        if (letter == 'h' || letter == 'H') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd08);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec08);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir08);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour08);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive08);
            }
        }
        // 'i' is the ninth letter, so it takes image 09 of the chosen set.
        if (letter == 'i' || letter == 'I') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd09);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec09);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir09);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour09);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive09);
            }
        }
        if (letter == 'j' || letter == 'J') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd10);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec10);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir10);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour10);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive10);
            }
        }
        if (letter == 'k' || letter == 'K') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd11);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec11);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir11);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour11);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive11);
            }
        }
        if (letter == 'l' || letter == 'L') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd12);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec12);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir12);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour12);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive12);
            }
        }
        if (letter == 'm' || letter == 'M') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd13);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec13);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir13);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour13);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive13);
            }
        }
        if (letter == 'n' || letter == 'N') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd14);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec14);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir14);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour14);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive14);
            }
        }
        if (letter == 'o' || letter == 'O') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd15);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec15);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir15);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour15);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive15);
            }
        }
        if (letter == 'p' || letter == 'P') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd16);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec16);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir16);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour16);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive16);
            }
        }
        if (letter == 'q' || letter == 'Q') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd17);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec17);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir17);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour17);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive17);
            }
        }
        if (letter == 'r' || letter == 'R') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd18);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec18);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir18);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour18);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive18);
            }
        }
        if (letter == 's' || letter == 'S') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd19);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec19);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir19);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour19);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive19);
            }
        }
        if (letter == 't' || letter == 'T') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd20);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec20);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir20);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour20);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive20);
            }
        }
        if (letter == 'u' || letter == 'U') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd21);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec21);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir21);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour21);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive21);
            }
        }
        if (letter == 'v' || letter == 'V') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd22);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec22);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir22);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour22);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive22);
            }
        }
        if (letter == 'w' || letter == 'W') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd23);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec23);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir23);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour23);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive23);
            }
        }
        if (letter == 'x' || letter == 'X') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd24);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec24);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir24);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour24);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive24);
            }
        }
        if (letter == 'y' || letter == 'Y') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd25);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec25);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir25);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour25);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive25);
            }
        }
        // 'z' takes image 26, the last in each set.
        if (letter == 'z' || letter == 'Z') {
            if (fontStyle == 1) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd26);
            } else if (fontStyle == 2) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec26);
            } else if (fontStyle == 3) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir26);
            } else if (fontStyle == 4) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour26);
            } else if (fontStyle == 5) {
                fontBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive26);
            }
        }
        // Each letter is appended to the right of the strip. The new width is the sum of both
        // widths, and the height is the taller of the two. Example: a 100x80 strip plus a
        // 50x60 letter gives 150x80.
        if ((letter >= 'a' && letter <= 'z') || (letter >= 'A' && letter <= 'Z')) {
            shadowBitmap = concatBitmaps(shadowBitmap, fontBitmap);
        }
    }

    @SuppressLint("NewApi")
    public void showTextInputDialog() {
        // Each call builds a new dialog. SingleSpaceWatcher watches the input field, the OK
        // listener receives that field, and cancel goes through DismissDialogClick.
        textDialog = new Dialog(this);
        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        textDialog.setContentView(R.layout.kpoaqrtn1);
        final Button cancleButton = (Button) textDialog.findViewById(R.id.btncancles);
        final EditText editText = (EditText) textDialog.findViewById(R.id.edttextnamer);
        editText.addTextChangedListener(new SingleSpaceWatcher(this, editText));
        cancleButton.setOnClickListener(new DismissDialogClick(this));
        final Button buttonoky = (Button) textDialog.findViewById(R.id.buttonokays);
        buttonoky.setOnClickListener(new TextSubmitClick(this, editText));

        textDialog.show();

    }

    public Bitmap scaleBitmap(Bitmap bitmapToScale, int newWidth, int newHeight) {
        // Scales each axis separately to reach the requested size, then recycles the input, so
        // callers must not use it afterwards. Example: 200x100 to 100x100 scales x by 0.5 and y by
        // 1.0.
        int width = bitmapToScale.getWidth();
        int height = bitmapToScale.getHeight();
        Matrix mat = new Matrix();
        mat.postScale((float) newWidth / width, (float) newHeight / height);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmapToScale, 0, 0, width, height, mat, false);
        bitmapToScale.recycle();
        return scaledBitmap;

    }

    public Bitmap concatBitmaps(Bitmap top, Bitmap bottom) {

        // Neither input is recycled, and the area below the shorter bitmap stays transparent.
        Bitmap bmOverlay = Bitmap.createBitmap(top.getWidth() + bottom.getWidth(), Math.max(top.getHeight(), bottom.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(top, 0, 0, null);
        canvas.drawBitmap(bottom, top.getWidth(), 0, null);
        return bmOverlay;
    }

    public static String trimToLastWord(String input) {
        // Cuts the string after the last occurrence of the final character of its last
        // space-separated word. Example: "hello world  " splits to ["hello", "world"] because
        // trailing empty strings are dropped; the last character 'd' is at index 10, so the result
        // is "hello world". Empty input throws StringIndexOutOfBoundsException, and all-space
        // input gives an empty array and throws ArrayIndexOutOfBoundsException.
        String[] words = input.split(" ");
        String lastWord = words[words.length - 1];
        return input.substring(0, input.lastIndexOf(lastWord.charAt(lastWord.length() - 1)) + 1);
    }
}

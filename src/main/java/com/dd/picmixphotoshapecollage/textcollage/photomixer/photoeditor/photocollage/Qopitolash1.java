/*
 * Runs the collage editing screen: it loads a frame overlay and a random texture background into
 * the collage view, lets the user fill the frame's numbered slots with photos, and adds text,
 * stickers and letter-image text on top. addShapeElement and placeImageOnPath turn an image path
 * into a photo item clipped by a slot outline built from FrameConfig polygon points. mapToCanvas
 * must run before such an outline is built, because it sets the scaleX and scaleY that map those
 * points onto the screen. Switching frames re-lays the existing photos into the new slots and
 * resets nextId, which the save button compares against the slot count. Opening most tool panels
 * hides the others, and Back closes the first visible one before leaving. The preference keys
 * color_1 and color_2 hold the frame and text colours.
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
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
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

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The collage view receives this activity as its tap listener and its button listener.
 * FrameGallery and StickerAdapter also receive it, so its callback methods are entered from those
 * components as well as from the toolbar buttons.
 */
@SuppressWarnings("deprecation")
public class Qopitolash1 extends Activity implements View.OnClickListener,
		FrameSelectListener, OnDimensionsChangedListener, OnItemSelectedCallback {
	
	/**
	 * Sets up the element list and both flags before onCreate runs. Because replaceMode starts
	 * false, a sticker pick adds a new sticker rather than replacing one.
	 */
	public Qopitolash1() {
		elements = new ArrayList<Object>();
		isReady=true;
		replaceMode=false;
	}

	/**
	 * Custom view that holds the frame image, the placed items and frameBounds. Most methods here
	 * read its image size or frameBounds, so onCreate must find it before anything else uses it.
	 */
	Qopitolasg1 collageView;
	/**
	 * Frame-image-to-screen scale factors. Only mapToCanvas writes them, and the code that maps
	 * polygon points into a Path reads them. If mapToCanvas is skipped, the values left by the
	 * previous call are used.
	 */
	private float scaleX;
	private float scaleY;
	/**
	 * Full display size in pixels, taken from getDisplaySize. Photos are loaded at this size, and
	 * mapToCanvas fits the frame into this area.
	 */
	private Point screenSize;
	private LinearLayout textLayout;

	private TextItem textElement;
	private Bitmap addPhotoBitmap;
	/**
	 * Tap position saved by onItemSelected. placeImageOnPath tests it against the slot's path
	 * region, so it must be set before a replacement photo is placed.
	 */
	private ItemInfo touchInfo;
	/**
	 * Source of the per-frame slot centres, keyed by frameIndex. FrameConfig.getPolygons is read
	 * with the same key and indexed by the same slot number, so each slot needs an entry in both
	 * arrays.
	 */
	private FrameConfig frameProvider;
	private Bitmap overlayBitmap;
	private EditText textInput;
	private float displayDensity;
	/**
	 * Counts filled slots plus one and starts at 1. addShapeElement passes it to setAddedCount and
	 * then increments it. restoreElements resets it to the number of placed photos plus one.
	 * Saving is allowed only once it exceeds getSlotCount(); a three-slot frame needs it at 4.
	 */
	private int nextId = 1;

	private SeekBar textSizeSeekBar;
	private SeekBar opacitySeekBar;
	private String currentText;
	private LinearLayout styleLayout;
	private View fontLayout;

	private View textureLayout;
	private View stickerLayout;
	private View effectsLayout;
	private View galleryLayout;

	LinearLayout colorTextLayout;
	private LinearLayout textureContainer;

	/**
	 * The interstitial is created and first requested in onCreate. The native ad view can stay
	 * null if its lookup throws there, so the lifecycle methods check it before use.
	 */
	private InterstitialAd interstitialAd;
	private NativeExpressAdView nativeAdView;

	/**
	 * Temp folder taken from StoragePaths.tempPath and created in onCreate when absent. Being
	 * static, it is shared by every instance of this activity.
	 */
	private static File cacheDir;
	boolean saveSucceeded;
	/**
	 * One-based slot number taken from onDimensionsChanged. It is read as coordinates[selectedIndex -
	 * 1], so 0 would index -1 and throw.
	 */
	private int selectedIndex;

	ProgressDialog progressDialog;
	String savePath;

	/**
	 * Cleared in onCreate. The items drawn on the canvas live in the collage view's own list,
	 * returned by getPhoto, not in this list.
	 */
	private ArrayList<Object> elements;

	SeekBar textureBlurSeekBar;
	/**
	 * Photo item last tapped. onItemSelected stores it for the listeners of its options dialog.
	 */
	ImageItem selectedElement;
	int pendingIndex;
	/**
	 * Frame category read from the intent's type extra and passed to FrameGallery.populate.
	 */
	private int collageType;
	/**
	 * Drawable resource id of the current frame, or 0 when there is none. onCreate decodes this
	 * value as the overlay bitmap, and the same value is the key passed to getCenters and
	 * getPolygons.
	 */
	private int frameIndex;
	
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kpolaiok1);
		AppState.collageOpen = true;
		// Both glyph bitmaps start from the same resource. styleBitmap is what a letter appends
		// when the style matches none of the five branches. combinedBitmap is the strip that
		// letters are appended to, so this image forms its left end.
		styleBitmap = BitmapFactory.decodeResource(getResources(),

				R.drawable.fontfullspc);
		combinedBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.fontfullspc);
		// The ad unit id and listener are set before loadInterstitialAd runs, because that method
		// calls isLoaded on this object.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new TextEditorAdListener(this));
		loadInterstitialAd();
				// Without a network the native ad view is collapsed to zero height instead of
				// loaded. Any exception in this block is swallowed, which can leave nativeAdView
				// null.
				try {
					if (AppState.isNetworkAvailable(this.getApplicationContext())) {
						nativeAdView = (NativeExpressAdView) findViewById(R.id.adView);
						AdRequest adRequest = new AdRequest.Builder()
								.tagForChildDirectedTreatment(true).build();
						nativeAdView.loadAd(adRequest);
					} else {
						nativeAdView = (NativeExpressAdView) findViewById(R.id.adView);
						nativeAdView.getLayoutParams().height = 0;
					}
				} catch (Exception e) {

				}
		frameProvider = new FrameConfig();
		cacheDir = new File(StoragePaths.tempPath);
		if (!cacheDir.exists())
			cacheDir.mkdirs();

		File saveDir = new File(StoragePaths.appDir);
		if (!saveDir.exists())
			saveDir.mkdirs();

		galleryLayout = findViewById(R.id.stleincluders);
		frameIndex = 0;
		// type and frame are read only when the frame key is present. Otherwise frameIndex stays 0
		// and collageType keeps its default of 0.
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.containsKey("frame")) {
			collageType = extras.getInt("type");
			frameIndex = extras.getInt("frame");
		}

		collageView = (Qopitolasg1) findViewById(R.id.viweforcollagefoto);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The frame colour comes from color_1, the key openColorPicker starts from when
		// useSecondColor is false. The literal is only the fallback used when the key is absent.
		int defaultColor = prefs.getInt("color_1", -845543);
		collageView.setPrimaryColor(defaultColor);

		fontLayout = (View) findViewById(R.id.linfordiffrenttext);
		fontLayout.setVisibility(View.GONE);
		textSizeSeekBar = (SeekBar) findViewById(R.id.skbarname);
		// The text size bar runs from 0 to 50 and starts at 10.
		textSizeSeekBar.setMax(50);
		textSizeSeekBar.setProgress(10);
		textSizeSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
		textureLayout = (View) findViewById(R.id.linfortexture);
		stickerLayout = (View) findViewById(R.id.linforsticker);
		styleLayout = (LinearLayout) findViewById(R.id.linstickrerfntstyle);
		textureContainer = (LinearLayout) findViewById(R.id.texturebtnforlinyer);
		// The blur bar starts at 0 here. It is set back to 0 each time a background or a new frame
		// is applied.
		textureBlurSeekBar = (SeekBar) findViewById(R.id.textureblur);
		textureBlurSeekBar.setProgress(0);
		textureBlurSeekBar
				.setOnSeekBarChangeListener(new ImageFilterSeekBarListener(this));
		// Builds one thumbnail per entry of AppState.textureIds into textureContainer, which must
		// already have been found above.
		populateTextureGrid();
		textureLayout.setVisibility(View.GONE);
		effectsLayout = (View) findViewById(R.id.btnforedtirtes);

		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();
		screenSize = getDisplaySize(display);
		
		// Placeholder image for empty slots, decoded unscaled in RGB_565.
		addPhotoBitmap = loadBitmapResource(R.drawable.addphoto,
				false);
		// A frame id of 0 means no overlay: nothing is decoded and setFrameBitmap is not called.
		if (frameIndex != 0) {
			overlayBitmap = loadBitmapResource(frameIndex,
					false);
			collageView.setFrameBitmap(overlayBitmap);
			collageView.invalidate();

		}

		textInput = (EditText) findViewById(R.id.edtiorename);
		setupTextWatchers();

		elements.clear();

		textLayout = (LinearLayout) findViewById(R.id.linfortexts);
		// INVISIBLE keeps the text panel's layout space, unlike the GONE used for the other
		// panels.
		textLayout.setVisibility(View.INVISIBLE);
		
		// This call runs even when frameIndex is 0.
		collageView.setupFrame(frameIndex, addPhotoBitmap,
				screenSize);

		displayDensity = getResources().getDisplayMetrics().density;
		// Picks a random background from AppState.textureIds. Two of those ids are swapped for
		// stickertexture01, so neither ever becomes the background. An empty array would make
		// pickRandom throw.
		backgroundRes = pickRandom(AppState.textureIds);
		if (backgroundRes == R.drawable.eiditoreoption12) {
			backgroundRes = R.drawable.stickertexture01;
		} else if (backgroundRes == R.drawable.gallerycroos) {
			backgroundRes = R.drawable.stickertexture01;
		}
		// originalBitmap and currentBitmap start as the same object. onFrameSelected prefers
		// currentBitmap whenever it is non-null.
		AppState.originalBitmap = BitmapFactory.decodeResource(getResources(),
				backgroundRes);
		AppState.currentBitmap = AppState.originalBitmap;
		textureIndex = 0;
		textureBlurSeekBar.setProgress(0);
		// The background is drawn at the frame image's size and cut down to the frame's filled
		// pixels by resourceToMask. shadowBitmap then gives it a black halo. resourceToMask sizes
		// itself from collageView.getImage(), so that image must already exist at this point.
		collageView.setImages(shadowBitmap(resourceToMask(backgroundRes)));

		collageView.invalidate();
		FrameGallery.populate(this,
				(LinearLayout) findViewById(R.id.liyerouter),
				this, collageType);

	}

	

	/**
	 * Creates a new BlurHelper on each call, passes this activity as the context and hands radius
	 * through unchanged.
	 */
	public Bitmap applyBlur(Bitmap bmp, float radius) {
		BlurHelper helper = new BlurHelper();
		return helper.blur(this, bmp, radius);
	}

	int backgroundRes;

	/**
	 * Uniform pick using a fresh Random on each call. An empty array throws
	 * IllegalArgumentException from nextInt(0). A one-element array always returns that element.
	 */
	public static int pickRandom(int[] imageResources) {
		final Random random = new Random();
		return imageResources[random.nextInt(imageResources.length)];
	}

	private void setupTextWatchers() {
		// Both listeners receive this activity. This must run after textInput has been found.
		textInput.addTextChangedListener(new InputTextWatcher(this));
		textInput.setOnFocusChangeListener(new FocusLostListener(this));
	}

	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses textInput's window token, so the keyboard is hidden only while textInput is
		// attached to a window.
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	int textureIndex = 0;

	@SuppressLint("InflateParams")
	private void populateTextureGrid() {
		// Clearing first stops repeated calls from stacking duplicate thumbnails.
		if (textureContainer != null)
			textureContainer.removeAllViews();

		LayoutInflater inflater = (LayoutInflater) getSystemService(Qopitolash1.LAYOUT_INFLATER_SERVICE);
		// Each thumbnail's view id is set to its index in AppState.textureIds, so the click
		// handler can map a view back to a texture.
		for (int i = 0; i < AppState.textureIds.length; i++) {
			RelativeLayout thumbLayout = (RelativeLayout) inflater
					.inflate(R.layout.kpolaiod1, null);
			thumbLayout.setId(i);
			thumbLayout.setOnClickListener(new ImageChoiceClickListener(this));
			ImageView thumbImage = (ImageView) thumbLayout
					.findViewById(R.id.photoimgview);
			thumbImage.setImageResource(AppState.textureIds[i]);
			textureContainer.addView(thumbLayout);

		}
	}

	/**
	 * Draws the drawable stretched over the frame image's full size. It then clears every output
	 * pixel whose frame pixel is 0, so the result covers only the frame's filled area. Example: a
	 * 1000x1700 frame gives a 1000x1700 result, whatever the drawable's own size.
	 */
	protected Bitmap maskBitmapByAlpha(BitmapDrawable drawable) {
		Bitmap mask = collageView.getImage();
		int width = mask.getWidth();
		

		Rect dest = new Rect(0, 0, width, mask.getHeight());
		Bitmap bm = Bitmap.createBitmap(dest.width(), dest.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bm);
		// Stretching the drawable to the frame's exact size keeps the two pixel arrays
		// index-aligned, so index i means the same pixel in both.
		drawable.setBounds(dest);
		drawable.draw(canvas);

		// Each array holds width*height ints. A 1000x1700 frame needs two arrays of 1,700,000 ints
		// each.
		int pixelCount = dest.width() * dest.height();
		int[] maskPixels = new int[pixelCount];
		int[] overlayPixels = new int[pixelCount];

		mask.getPixels(maskPixels, 0, dest.width(), 0, 0, dest.width(),
				dest.height());
		bm.getPixels(overlayPixels, 0, dest.width(), 0, 0, dest.width(),
				dest.height());
		

		for (int i = 0; i < pixelCount; i++) {
			// The whole packed ARGB value is compared with 0. Only a frame pixel with alpha and
			// every colour channel at 0 clears the matching output pixel.
			int alpha = maskPixels[i];
			if (alpha == 0)
				overlayPixels[i] = 0;
		}

		bm.setPixels(overlayPixels, 0, dest.width(), 0, 0, dest.width(),
				dest.height());
		return bm;

	}

	/**
	 * Applies the same masking as maskBitmapByAlpha, but looks up the source drawable by resource
	 * id. The cast requires a bitmap resource; any other drawable type throws ClassCastException.
	 */
	protected Bitmap resourceToMask(int resId) {
		Bitmap mask = collageView.getImage();
		int width = mask.getWidth();
	  

		Rect dest = new Rect(0, 0, width, mask.getHeight());

		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(
				(int) resId);

		Bitmap bm = Bitmap.createBitmap(dest.width(), dest.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bm);
		drawable.setBounds(dest);
		drawable.draw(canvas);

		int pixelCount = dest.width() * dest.height();
		int[] maskPixels = new int[pixelCount];
		int[] overlayPixels = new int[pixelCount];

		mask.getPixels(maskPixels, 0, dest.width(), 0, 0, dest.width(),
				dest.height());
		bm.getPixels(overlayPixels, 0, dest.width(), 0, 0, dest.width(),
				dest.height());
		

		for (int i = 0; i < pixelCount; i++) {
			int alpha = maskPixels[i];
			if (alpha == 0)
				overlayPixels[i] = 0;
		}

		bm.setPixels(overlayPixels, 0, dest.width(), 0, 0, dest.width(),
				dest.height());
		return bm;

	}

	@SuppressWarnings("deprecation")
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		// Display.getSize is tried first. On platforms without that method, the NoSuchMethodError
		// is caught and the older width and height getters fill the point.
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) { // Older device
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	private Bitmap loadBitmapResource(int resourceId, boolean scale) {
		// RGB_565 has no alpha channel and uses half the memory per pixel of ARGB_8888. With scale
		// false the image is not resized for screen density, so its pixel size matches the file.
		// BitmapFactory returns null when decoding fails.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inDither = true;
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scale)
			opt.inScaled = true;
		else
			opt.inScaled = false;
		return BitmapFactory.decodeResource(getResources(), resourceId, opt);
	}

	/**
	 * Start colour for the custom-colour pickers opened from the text colour and text background
	 * callbacks.
	 */
	private static final int highlightcolor = Color.RED;

	/**
	 * useSecondColor decides which preference key the dialog starts from: color_2 for text,
	 * color_1 for the frame. The onClick handlers set the flag just before calling this method,
	 * and ColorSavePickListener receives the same preferences.
	 */
	public void openColorPicker() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int defaultColor;
if(useSecondColor)
{
	 defaultColor = prefs.getInt("color_2", -845543);

}
else
{
	 defaultColor = prefs.getInt("color_1", -845543);

}
		AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, defaultColor,
				true, new ColorSavePickListener(this, prefs));
		colorPicker.show();
	}

	/**
	 * A null item does nothing. A photo, meaning an ImageItem not marked as a sticker, opens a
	 * non-cancellable options dialog and stores the item and the tap for its listeners. Any other
	 * item, stickers and text included, opens a yes/no removal dialog.
	 */
	@Override
	public void onItemSelected(Object image, ItemInfo info, int index) {
		if (image != null) {

			if (image instanceof ImageItem && !((ImageItem) image).isSticker()) {

				selectedElement = (ImageItem) image;
				touchInfo = info;
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.kpolaiof1);
				// With setCancelable(false), Back does not close this dialog; only the cancel
				// button's listener does.
				dialog.setCancelable(false);
				dialog.show();

				LinearLayout effectButton = (LinearLayout) dialog
						.findViewById(R.id.effectbtnforlin);
				LinearLayout replaceButton = (LinearLayout) dialog
						.findViewById(R.id.replacephotolins);
				LinearLayout cancelButton = (LinearLayout) dialog
						.findViewById(R.id.canslephotolins);

				LinearLayout rotateButton = (LinearLayout) dialog
						.findViewById(R.id.flipfotolins);

				// Each listener receives the dialog so it can dismiss it. The flip and effect
				// listeners also receive the tapped item.
				cancelButton.setOnClickListener(new DismissClickListener3(
						this, dialog));
				rotateButton
						.setOnClickListener(new ApplyEffectClickListener2(
								this, dialog, image));

				effectButton.setOnClickListener(new InputPathClickListener(
						this, dialog, image));

				replaceButton.setOnClickListener(new OpenPickerClickListener(
						this, dialog));
			} else {

				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.kpoaqrtr1);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				// Touching outside does not dismiss the removal dialog. Back still can, because
				// setCancelable is left at its default of true.
				dialog.setCanceledOnTouchOutside(false);

				Button yesButton = (Button) dialog.findViewById(R.id.yesbuttons);
				Button noButton = (Button) dialog.findViewById(R.id.nobuttons);

				yesButton.setOnClickListener(new ConfirmRemoveClickListener(this,
						image, dialog));

				noButton.setOnClickListener(new DismissClickListener2(this, dialog));
				dialog.show();

			}
		}

	}
	/**
	 * Letter-image style from 1 to 5. The five style buttons in onClick set it before the name
	 * dialog opens, and loadLetterBitmap reads it.
	 */
	private int fontStyle = 1;

	/**
	 * ImageMode.Ubhais mirrors top to bottom (scale -1 on y), and ImageMode.Aaadis mirrors left to
	 * right (scale -1 on x). Any other mode returns the same bitmap object. Otherwise the result
	 * is a new filtered bitmap of the same size.
	 */
	public static Bitmap flipBitmap(Bitmap bmp, ImageMode effect) {
		Matrix m = new Matrix();

		if (effect == ImageMode.Ubhais) {
			m.preScale(1, -1);
		} else if (effect == ImageMode.Aaadis) {
			m.preScale(-1, 1);
		} else {
			return bmp;
		}
		bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
				m, true);
		return bmp;
	}

	/**
	 * Switches onStickerSelected between replacing the current sticker and adding a new one.
	 */
	boolean replaceMode = false;

	boolean isReady = true;

	final Point getScreenSize() {
		// Returns a new Point built from the width and height in the resources' DisplayMetrics.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	// Maps a rect in frame-image coordinates onto the collage view and stores the scale factors.
	public RectF mapToCanvas(Point point, RectF rect) {
		// The frame image is stretched to fill the screen minus a frameBounds margin on each side,
		// so the two axes scale independently. Example: a 1080x1920 screen with frameBounds left
		// 40 and top 110, and a 1000x1700 frame image, leaves 1000x1700 available, so both ratios
		// are 1.0.
		RectF result = new RectF();
		Bitmap image = collageView.getImage();
		float width = point.x;
		float height = point.y;
		int imageHeight = image.getHeight() / 1;
		int imageWidth = image.getWidth() / 1;
		int availableHeight = (int) (height - collageView.frameBounds.top * 2.0F);
		int availableWidth = (int) (width - collageView.frameBounds.left * 2.0F);
		float ratioY = availableHeight * 1.0F / imageHeight * 1.0F;
		float ratioX = availableWidth * 1.0F / imageWidth * 1.0F;
		// Side effect: later code scales polygon points by these two fields. Callers therefore
		// call this method before building a slot Path.
		scaleX = ratioX;
		scaleY = ratioY;
		float left = rect.left;
		float right = rect.right;
		float top = rect.top;
		float bottom = rect.bottom;
		// Left and top get the origin offset. Example above, rect point (500, 850): left 540, top
		// about 960. Right and bottom get the same offset.
		result.set(left * ratioX + collageView.frameBounds.left,
				top * ratioY + collageView.frameBounds.top,
				ratioX * right + collageView.frameBounds.left,
				ratioY * bottom + collageView.frameBounds.top);
		return result;
	}

	/**
	 * Replaces the tapped photo with the image at imagePath in slot selectedIndex and keeps the
	 * old item's transform. The target rect is zero-sized and sits at the slot centre, because
	 * both offsets are 0.
	 */
	void placeImageOnPath(String imagePath, Path path, Object image) {
		float[][] coordinates = frameProvider.getCenters(frameIndex);

		float x = coordinates[selectedIndex - 1][0];
		float y = coordinates[selectedIndex - 1][1];
		float hOffset = 0;
		float vOffset = 0;
		RectF targetRect = new RectF(x - hOffset, y - vOffset, x + hOffset, y
				+ vOffset);

		// The photo is loaded scaled against the full screen size. Loading happens on the calling
		// thread, before the tap is checked.
		Bitmap bitmap = BitmapLoader.loadScaledBitmap(this,
				screenSize.x, screenSize.y, true, null, imagePath);

		final RectF refRect = mapToCanvas(screenSize, targetRect);

	
		// The region is the path's interior clipped to its integer bounds. Region.contains then
		// tests the saved tap point against the slot's shape.
		Region pathRegion = new Region();
		RectF pathBounds = new RectF();
		path.computeBounds(pathBounds, true);
		pathRegion.setPath(path, new Region((int) pathBounds.left,
				(int) pathBounds.top, (int) pathBounds.right,
				(int) pathBounds.bottom));

		// The condition does not depend on index, so the body runs at most once, on the first
		// pass, and only when the tap lies inside the region. Otherwise nothing changes and the
		// loaded bitmap is dropped.
		for (int index = 0; index < coordinates.length; index++) {
			if (pathRegion.contains((int) touchInfo.getX(),
					(int) touchInfo.getY())) {

				ImageItem collageImage = new ImageItem(bitmap, getResources());
				collageImage.setBounds(targetRect);
				// The old transform is read before the old item is removed, falling back to the
				// view's stored path for that item. It is applied after layoutElement, so it
				// overrides the placement the layout produced.
				ElementPath existingPath = ((ImageItem) image).getTransform();
				if (existingPath == null) {
					existingPath = collageView.getElementPath(image);
				}

				// The old item is removed from the view's list directly, before the new one is
				// added.
				collageView.getPhoto().remove(image);

				collageImage.setTag(imagePath);
				collageImage.setSticker(false);
				collageImage.setHighlighted(false);

				collageView.addElement(collageImage);

				collageView.layoutElement(this.getBaseContext(), refRect, path);

				if (existingPath != null) {
					collageImage.setTransform(existingPath);
				}

				break;
			}
		}
	}

	/**
	 * Adds a new photo to the slot numbered selectedIndex. It loads the image, builds the slot
	 * outline in screen coordinates from its polygon points, lays the item out in that outline and
	 * marks the slot filled with assignSlot. Each call advances nextId by one.
	 */
	void addShapeElement(String imagePath) {
		float hOffset = 0;
		float vOffset = 0;
		float[][] coordinates = frameProvider.getCenters(frameIndex);
		float[][][] polygonPoints = FrameConfig.getPolygons(frameIndex);
		int colorIndex = 0;
		Path path = new Path();
		float x = coordinates[selectedIndex - 1][0];
		float y = coordinates[selectedIndex - 1][1];
		RectF targetRect = new RectF(x - hOffset, y - vOffset, x + hOffset, y
				+ vOffset);

		Bitmap bitmap = BitmapLoader.loadScaledBitmap(this,
				screenSize.x, screenSize.y, true, null, imagePath);

		boolean isMoveToAction = true;

		// Must run before the loop below, because it sets the scaleX and scaleY used to map each
		// polygon point.
		final RectF refRect = mapToCanvas(screenSize, targetRect);
     
		float[][] polygonCoordinates = polygonPoints[selectedIndex - 1];
		for (int i = 0; i < polygonCoordinates.length; i++) {
			// isMoveToAction starts true and is cleared at the first point, since colorIndex is
			// always 0 here. Point 0 therefore starts the path with moveTo, and every later point
			// adds a lineTo edge. Example: four points give one moveTo and three lineTo calls.
			if (isMoveToAction) {
				colorIndex = 0;
				if (colorIndex == 0) {
					isMoveToAction = false;
				} else {
					isMoveToAction = true;
				}
			
				// Each point is scaled from frame-image units and shifted by the frame's top-left
				// margin, the same mapping mapToCanvas uses. With the earlier example, point (500,
				// 850) lands at (540, 960).
				path.moveTo(polygonCoordinates[i][0] * scaleX + collageView.frameBounds.left,
						polygonCoordinates[i][1] * scaleY + collageView.frameBounds.top);
			} else {
				path.lineTo(polygonCoordinates[i][0] * scaleX + collageView.frameBounds.left,
						polygonCoordinates[i][1] * scaleY + collageView.frameBounds.top);
			}
		}

		ImageItem collageImage = new ImageItem(bitmap, getResources());
		collageImage.setBounds(targetRect);

		collageImage.setSticker(false);
		collageImage.setTag(imagePath);
		collageImage.setHighlighted(false);

		collageView.addElement(collageImage);

		collageView.layoutElement(this.getBaseContext(), refRect, path);
		// The view numbers slots from zero, while selectedIndex numbers them from one.
		collageView.assignSlot(selectedIndex - 1);

		// Post-increment: the view receives the current count, and then nextId moves on.
		collageView.setAddedCount(nextId++);

	}

	@Override
	public void onDimensionsChanged(int direction, int index) {
		// Receives a one-based slot index and stores it for addShapeElement and placeImageOnPath;
		// direction is not read. It then closes the text and effects panels, leaves edit mode and
		// opens the picker.
		selectedIndex = index;
		textLayout.setVisibility(View.GONE);
		effectsLayout.setVisibility(View.GONE);
		collageView.setEditMode(false);
		AppState.effectMode = false;

		openFrameChooser();
	}

	private void openFrameChooser() {
		Intent intent = new Intent(this, Patrioalsh1.class);
		// onActivityResult matches request code 100 and hands the returned path to
		// ReloadImageTask.
		startActivityForResult(intent, 100);
	}

	@Override
	public void onBackPressed() {
		handleBackNavigation();
	}

	/**
	 * Takes a View so it can be bound as a click handler. It behaves the same as the system Back
	 * key.
	 */
	public void onClickBack(View view) {
		handleBackNavigation();
	}

	

	/**
	 * Builds a text item from textInput with the color_2 colour and a size of 35 dp in pixels,
	 * then lays it out around the screen centre. Empty input only shows a toast. Example: a
	 * 1080x1920 screen at density 3.0 gives size 105 and the rect (330, 910, 640, 960).
	 */
	public void addTextElement() {
		collageView.setEditMode(false);
		String textContent = textInput.getText().toString();
		if (TextUtils.isEmpty(textContent)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int canvasCenterX = screenSize.x / 2;
			int canvasCenterY = screenSize.y / 2;
			Resources resources = getResources();
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			int textColor = prefs.getInt("color_2", -845543);
			int textSize = (int) (35 * displayDensity);
			String colorHex = colorToHex(textColor);

			textElement = new TextItem(textContent, currentText, textSize,
					textColor, colorHex, resources, this.getBaseContext());
			// The new item is highlighted, drawn with a shadow and kept in textElement.
			textElement.setHighlighted(true);
			textElement.setShadow(true);

			collageView.addElement(textElement);
			collageView.layoutElement(this, new RectF(canvasCenterX - 2 * textSize,
					canvasCenterY - 50, canvasCenterX + 100, canvasCenterY),
					null);
			collageView.invalidate();
		}
	}

	@Override
	protected void onDestroy() {
		// Deletes the temp folder under external storage when the activity is destroyed and
		// ignores any failure. It then frees the native ad before calling the superclass.
		try {
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory()
					+ "/dcim/"
					+ AppConfig.folderName + "/temp");
		} catch (Exception e) {
		}
		if (nativeAdView != null) {
			nativeAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Re-lays the current photos into the slots of frame backgroundIndex. The view's list is
	 * copied before clearPhotos, so the loop still sees the old items. Photos are placed in list
	 * order into slots 0, 1, 2 and so on. Stickers, non-ImageItem entries and photos beyond the
	 * new frame's slot count are not re-added by this loop. Example: four photos in a three-slot
	 * frame place three and set nextId to 4.
	 */
	private void restoreElements(int backgroundIndex) {
		float[][] coordinates = frameProvider.getCenters(backgroundIndex);
		float[][][] polygonPoints = FrameConfig.getPolygons(backgroundIndex);
		final float hOffset = 0;
		final float vOffset = 0;
		int colorIndex = 0;

		ArrayList<Object> imageObjects = new ArrayList<Object>(
				collageView.getPhoto());
		collageView.clearPhotos();
  
		int elementCounter = 0;
		for (Object imageObject : imageObjects) {
			if (imageObject instanceof ImageItem) {
				if (!((ImageItem) imageObject).isSticker()) {
					ImageItem element = (ImageItem) imageObject;
					if (elementCounter < polygonPoints.length) {
					  
						Path path = new Path();
						float x = coordinates[elementCounter][0];
						float y = coordinates[elementCounter][1];

						RectF targetRect = new RectF(x - hOffset, y - vOffset,
								x + hOffset, y + vOffset);
						// Called once per slot, just before that slot's path is built, so scaleX
						// and scaleY always match this frame.
						final RectF actualRect = mapToCanvas(screenSize,
								targetRect);
					  
						// Follows the same point walk as addShapeElement: moveTo for the first
						// point, lineTo for the rest.
						boolean isMoveToAction = true;
						float[][] polygonCoordinates = polygonPoints[elementCounter];
						for (int i = 0; i < polygonCoordinates.length; i++) {
							if (isMoveToAction) {
								if (colorIndex == 0) {
									isMoveToAction = false;
								} else {
									isMoveToAction = true;
								}
								path.moveTo(polygonCoordinates[i][0] * scaleX
										+ collageView.frameBounds.left,
										polygonCoordinates[i][1] * scaleY
												+ collageView.frameBounds.top);
							} else {
								path.lineTo(polygonCoordinates[i][0] * scaleX
										+ collageView.frameBounds.left,
										polygonCoordinates[i][1] * scaleY
												+ collageView.frameBounds.top);
							}
						}

						// The item's bounds become the mapped slot centre, which has zero size,
						// before the item is added back.
						element.setBounds(actualRect);
						element.setHighlighted(false);

						collageView.addElement(element);

						collageView.layoutElement(this.getBaseContext(), actualRect,
								path);

						collageView.assignSlot(elementCounter);
						collageView.invalidate();
						elementCounter++;
					}
				}
			}
		}
		// Counts only the photos placed here. A frame with more slots than photos keeps the save
		// button refusing until the remaining slots are filled.
		nextId = elementCounter + 1;

	}

	/**
	 * Closes only the first visible panel, in this order: text, effects, fonts, texture, sticker,
	 * style, gallery. Back finishes normally only when none of them is visible. Edit mode is
	 * turned off in every case.
	 */
	private void handleBackNavigation() {
		collageView.setEditMode(false);
		collageView.setEditMode(false);
		if (textLayout.isShown()) {
			textLayout.setVisibility(View.GONE);
		} else if (effectsLayout.isShown()) {
			effectsLayout.setVisibility(View.GONE);
		} else if (fontLayout.isShown()) {
			fontLayout.setVisibility(View.GONE);
		} else if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if (styleLayout.isShown()) {
			styleLayout.setVisibility(View.GONE);
		} else if (galleryLayout.isShown()) {
			galleryLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}

	}

	/**
	 * The mask leaves the int unchanged, and %X prints a negative int in its unsigned 32-bit form.
	 * A colour with the top alpha bit set therefore prints eight digits with alpha first:
	 * 0xFF336699 gives #FF336699, while 0x00336699 gives #336699.
	 */
	private String colorToHex(int color) {
		return String.format("#%06X", (0xFFFFFFFF & color));
	}

	/**
	 * Dispatches on the clicked view's id. Most panel buttons toggle their panel: a visible panel
	 * is hidden; otherwise the other panels are hidden and this one is shown or its dialog opened.
	 * Edit mode is switched on only for the effects panel and the nameedit1, 3, 5 and 7 buttons.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.extragalles) {
			if (effectsLayout.isShown()) {
				collageView.setEditMode(false);
				effectsLayout.setVisibility(View.GONE);
			} else {
				collageView.setEditMode(true);
				textLayout.setVisibility(View.GONE);
				fontLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				galleryLayout.setVisibility(View.GONE);
				effectsLayout.setVisibility(View.VISIBLE);
				effectsLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.downup));
			}
		} else if (v.getId() == R.id.diffrenttextphoto) {
			// Opening the font panel leaves textLayout and styleLayout as they are, unlike the
			// other toggles.
			if (fontLayout.getVisibility() == View.VISIBLE) {
				fontLayout.setVisibility(View.GONE);
			} else {
				fontLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.downup));
			AppState.textStyleMode=false;
				textureLayout.setVisibility(View.GONE);
				effectsLayout.setVisibility(View.GONE);
				galleryLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				fontLayout.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.stickerfoto) {
			collageView.setEditMode(false);
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {
				textLayout.setVisibility(View.GONE);
				fontLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				effectsLayout.setVisibility(View.GONE);
				galleryLayout.setVisibility(View.GONE);
				// Stickers open in a fullscreen dialog rather than a panel; stickerLayout itself
				// stays hidden.
				showStickerDialog();
			}
		} else if (v.getId() == R.id.emmojisticker) {

			stickerLayout.setVisibility(View.GONE);

		}

		else if (v.getId() == R.id.photogallerylik) {
			collageView.setEditMode(false);
			if (galleryLayout.getVisibility() == View.VISIBLE) {
				galleryLayout.setVisibility(View.GONE);
			} else {
				textLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				fontLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				effectsLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				galleryLayout.setVisibility(View.VISIBLE);
				galleryLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.downup));
			}
		} else if (v.getId() == R.id.teturephtoo) {

			collageView.setEditMode(false);
			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {
				textureLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.downup));
				textLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				fontLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				galleryLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
				effectsLayout.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.imgviewtexturedone) {

			textureLayout.setVisibility(View.GONE);

		} else if (v.getId() == R.id.edittextphoto) {

			collageView.setEditMode(false);
			if (textLayout.getVisibility() == View.VISIBLE) {
				textLayout.setVisibility(View.GONE);
			} else {
				styleLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				fontLayout.setVisibility(View.GONE);
				galleryLayout.setVisibility(View.GONE);
				effectsLayout.setVisibility(View.GONE);
				// Text entry also opens as a dialog; textLayout stays hidden.
				showTextEditDialog();
			}
		} else if (v.getId() == R.id.nameedit5) {
			collageView.setEditMode(true);
			collageView.onNameEdit5();
		} else if (v.getId() == R.id.nameedit7) {
			collageView.setEditMode(true);
			collageView.onNameEdit7();
		} else if (v.getId() == R.id.nameedit9) {
			collageView.setEditMode(false);
			if (effectsLayout.isShown()) {
				effectsLayout.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.nameedit1) {
			collageView.setEditMode(true);
			if (textSizeSeekBar.isShown()) {
				textSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				textSizeSeekBar.setVisibility(View.VISIBLE);
			}
		}

		else if (v.getId() == R.id.nameedit3) {
			collageView.setEditMode(true);
			// Frame colour: openColorPicker starts from color_1.
			useSecondColor = false;
			openColorPicker();
		}

		else if (v.getId() == R.id.donefonte) {
			// Adds the typed text first. It then hides the entry panel with the updown animation
			// and shows the style panel.
			addTextElement();
			textLayout.setVisibility(View.INVISIBLE);
			textLayout.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.updown));
			styleLayout.setVisibility(View.VISIBLE);
		}

		else if (v.getId() == R.id.clolrname) {
			collageView.setEditMode(false);
			// Text colour: openColorPicker starts from color_2, the key addTextElement reads.
			useSecondColor = true;
			openColorPicker();
		} else if (v.getId() == R.id.doneimgtexts) {

			styleLayout.setVisibility(View.GONE);

		} else if (v.getId() == R.id.savefoto) {
			try {

				// Saving requires every slot to be filled. nextId is the filled count plus one, so
				// a three-slot frame needs nextId at 4. SaveImageTask writes the capture, and any
				// exception in this branch is swallowed.
				if (nextId > collageView.getSlotCount()) {

					if (captureCollage() != null) {

						try {

							progressDialog = new ProgressDialog(this,
									ProgressDialog.THEME_HOLO_DARK);
							progressDialog.setTitle("Please Wait");
							progressDialog
									.setMessage("Save Photo Collage...");
							progressDialog.setIndeterminate(false);
							progressDialog.setCancelable(false);
							progressDialog.show();
							// captureCollage draws the view again here, so the bitmap that gets
							// saved is a separate capture from the one tested above.
							saveCollage(captureCollage());
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

					} else {
						Toast.makeText(this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}
				} else {

					Toast.makeText(
							this,
							"Please Add All photo and than Save Collage !!!",
							Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.imfnamefont) {

			// The five style buttons differ only in the fontStyle value, 1 to 5, that they set
			// before opening the name dialog. loadLetterBitmap chooses its glyph set from that
			// value.
			fontStyle = 1;
			AppState.textStyleMode=false;
			textureLayout.setVisibility(View.GONE);
			effectsLayout.setVisibility(View.GONE);
			galleryLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			fontLayout.setVisibility(View.GONE);
			showFontNameDialog();

		} else if (v.getId() == R.id.secondfnt) {

			fontStyle = 2;
			AppState.textStyleMode=false;
			textureLayout.setVisibility(View.GONE);
			effectsLayout.setVisibility(View.GONE);
			galleryLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			fontLayout.setVisibility(View.GONE);
			showFontNameDialog();

		} else if (v.getId() == R.id.thirdfnt) {

			fontStyle = 3;
			AppState.textStyleMode=false;
			textureLayout.setVisibility(View.GONE);
			effectsLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			galleryLayout.setVisibility(View.GONE);
			fontLayout.setVisibility(View.GONE);
			showFontNameDialog();

		} else if (v.getId() == R.id.fourfnt) {

			fontStyle = 4;
			AppState.textStyleMode=false;
		
			textureLayout.setVisibility(View.GONE);
			effectsLayout.setVisibility(View.GONE);
			galleryLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			fontLayout.setVisibility(View.GONE);
			showFontNameDialog();

		} else if (v.getId() == R.id.fntfive) {
			fontStyle = 5;
			AppState.textStyleMode=false;
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			effectsLayout.setVisibility(View.GONE);
			galleryLayout.setVisibility(View.GONE);
			fontLayout.setVisibility(View.GONE);
			showFontNameDialog();

		}
	}

	@Override
	public void onPause() {
		// The ad is paused before the superclass call, and onResume resumes it after the
		// superclass call, following lifecycle order.
		if (nativeAdView != null) {
			nativeAdView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (nativeAdView != null) {
			nativeAdView.resume();
		}
	}

	final void showInterstitialAd() {
		// When no ad is ready, this only requests one, so nothing is shown on this call.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd() {
		// Skips the request when an ad is already loaded, so repeated calls don't reload it.
		// interstitialAd must exist before this is called, as onCreate ensures.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).tagForChildDirectedTreatment(true).build();
			// Load ads into Interstitial Ads
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Returns a new ARGB bitmap the size of bm. It holds a black, blurred copy of bm's alpha shape
	 * underneath, with bm drawn on top unchanged. extractAlpha with a SOLID blur of radius 15
	 * widens the shape, and offsetXY gives where that larger mask starts relative to bm, negative
	 * by the blur spread. Any halo outside bm's bounds is cut off by the same-size output.
	 */
	public Bitmap shadowBitmap(Bitmap bm) {
		Bitmap out = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		canvas.drawColor(android.graphics.Color.TRANSPARENT,
				android.graphics.PorterDuff.Mode.CLEAR);

		Paint ptBlur = new Paint();
		ptBlur.setMaskFilter(new android.graphics.BlurMaskFilter(15,
				android.graphics.BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		Bitmap bmAlpha = bm.extractAlpha(ptBlur, offsetXY);

		Paint ptAlphaColor = new Paint();

		ptAlphaColor.setColor(android.graphics.Color.BLACK);

		canvas.drawBitmap(bmAlpha, offsetXY[0], offsetXY[1], ptAlphaColor);

		// Only the temporary mask is recycled; bm is still owned by the caller.
		bmAlpha.recycle();
		canvas.drawBitmap(bm, 0, 0, null);
		return out;
	}

	/**
	 * Last background colour chosen for the text preview; TRANSPARENT once cleared.
	 */
	int textBackgroundColor;

	Dialog textDialog;
	ImageView keyboardIcon;
	ImageView fontNameIcon;
	ImageView colorIcon;
	ImageView textureIcon;
	ImageView centerIcon;
	ImageView doneIcon;
	private void showTextEditDialog() {
		// Opens a fullscreen, cancellable text editor dialog and wires its toolbar icons. The
		// three grids are looked up, but this method attaches no adapter to them.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.kpoaqrth1);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout gridLayout = (RelativeLayout) textDialog
				.findViewById(R.id.gridtextname);
		// The grid area is set to half of AppState.screenHeight.
		gridLayout.getLayoutParams().height = AppState.screenHeight / 2;

		keyboardIcon = (ImageView) textDialog.findViewById(R.id.kybord);
		fontNameIcon = (ImageView) textDialog.findViewById(R.id.fontname);

		colorIcon = (ImageView) textDialog.findViewById(R.id.colorname);

		textureIcon = (ImageView) textDialog.findViewById(R.id.fontteture);

		centerIcon = (ImageView) textDialog.findViewById(R.id.centerfont);

		doneIcon = (ImageView) textDialog.findViewById(R.id.donefpnt);

		previewText = (Pataqiodlsh1) textDialog
				.findViewById(R.id.fontnamedialog);

		fontGrid = (GridView) textDialog.findViewById(R.id.fontgriview);
		colorGrid = (GridView) textDialog.findViewById(R.id.colorgridview);
		textureGrid = (GridView) textDialog
				.findViewById(R.id.fntgricolornamsd);

		colorTextLayout = (LinearLayout) textDialog
				.findViewById(R.id.colortextview);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.skbaroplcitys);

		previewText.setGravity(Gravity.CENTER);

		opacitySeekBar
				.setOnSeekBarChangeListener(new OpacitySeekListener(this));

		doneIcon.setOnClickListener(new TextConfirmClickListener(this));

		textureIcon.setOnClickListener(new FontTabClickListener(this));

		centerIcon.setOnClickListener(new AlignmentCycleListener(this));

		colorIcon.setOnClickListener(new StylePanelClickListener(this));

		fontNameIcon.setOnClickListener(new ShapePanelClickListener(this));

		keyboardIcon.setOnClickListener(new KeyboardToggleListener(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open as the dialog appears.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
	}

	/**
	 * The field names differ from their types: fontAdapter is a ColorAdapter, colorAdapter is a
	 * TextureAdapter and textureAdapter is a FontAdapter.
	 */
	ColorAdapter fontAdapter;
	TextureAdapter colorAdapter;
	FontAdapter textureAdapter;
	GridView fontGrid;
	GridView colorGrid;
	GridView textureGrid;
	Pataqiodlsh1 previewText;
	private Dialog stickerDialog;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;
	private ImageView emojiIcon;
	private ImageView snapIcon;
	private ImageView loveIcon;
	private ImageView flowerIcon;
	private ImageView comicIcon;
	private ImageView festivalIcon;

	private void showStickerDialog() {

		// Builds a new fullscreen sticker dialog on every call. Its grid shows
		// EditorConstants.stickers, and this activity is passed to the adapter as its listener.
		// Each of the six category icons gets its own preset listener.
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.kpolaiox1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.stickergridview);
		stickerAdapter = new StickerAdapter(this, R.layout.kpoaqrte1,
				EditorConstants.stickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		emojiIcon = (ImageView) stickerDialog
				.findViewById(R.id.emojistivkerphoto);

		snapIcon = (ImageView) stickerDialog
				.findViewById(R.id.snapstivkerphoto);

		loveIcon = (ImageView) stickerDialog
				.findViewById(R.id.lovestivkerphoto);

		flowerIcon = (ImageView) stickerDialog
				.findViewById(R.id.flowerstivkerphoto);

		comicIcon = (ImageView) stickerDialog
				.findViewById(R.id.comicstivkerphoto);

		festivalIcon = (ImageView) stickerDialog
				.findViewById(R.id.festivalstivkerphoto);
		emojiIcon.setOnClickListener(new PresetOneClickListener(this));

		snapIcon.setOnClickListener(new PresetTwoClickListener(this));

		loveIcon.setOnClickListener(new PresetThreeClickListener(this));

		flowerIcon.setOnClickListener(new PresetFourClickListener(this));

		comicIcon.setOnClickListener(new PresetFiveClickListener(this));

		festivalIcon.setOnClickListener(new PresetSixClickListener(this));

		stickerDialog.show();
	}

	public static Bitmap captureViewLayout(View v) {
		final Bitmap bitmap;
		// Renders v into a new ARGB bitmap. An unmeasured view is first measured with no limits
		// and laid out at 0,0. A measured view is drawn at its current size. In either branch, a
		// zero width or height makes createBitmap throw IllegalArgumentException.
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return bitmap;
	}

	public static void hideKeyboardFor(Context context, View view) {
		// Static form of hideKeyboard that works for any view. The keyboard is hidden only when
		// the view is attached and has a window token.
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	private void saveCollage(Bitmap bmp) throws FileNotFoundException {
		// Starts SaveImageTask with this activity and the bitmap and returns at once. This body
		// never raises the declared FileNotFoundException.
		new SaveImageTask(this, this, bmp).execute(new Void[0]);

	}

	private Bitmap captureCollage() {
		// Draws the collage view at its current width and height into a new ARGB bitmap. Before
		// layout both sizes are 0, and createBitmap throws.
		Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(),
				collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		collageView.draw(canvas);
		return bitmap;

	}

	Bitmap photoBitmap;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is Activity.RESULT_OK. Any other result only sets RESULT_CANCELED on this activity.
		// Request 100 is the slot picker started by openFrameChooser.
		boolean isExit = true;
		if (resultCode == -1) {
			switch (requestCode) {
			case 100:

				if (resultCode == -1) {
					if (data != null) {
						// The path from the path extra goes to ReloadImageTask.
						if (data.getStringExtra("path") != null) {
							new ReloadImageTask(this).execute(new String[] { data.getStringExtra("path") });
						}

					}
				}

				break;
			case 101:
				{
					// Request 101 reads its path from the extras bundle under the key savepath. A
					// null intent or bundle throws inside the try and is only logged.
					try {
						String picturePath = data.getExtras().getString("savepath");
						if (picturePath != null) {
							new LoadPhotoTask(this,
									picturePath).execute(new String[] {picturePath });
						}
					} catch (Exception except) {
						except.printStackTrace();
					}
					break;
				}

			case 105:
				if (resultCode == Activity.RESULT_OK && data != null) {
					String picturePath = data.getStringExtra("path");
					if (picturePath != null) {
						new LoadPictureTask2(this,
								picturePath).execute(new String[] { picturePath });
					}
				}
				break;
			case 300:
				if (resultCode == Activity.RESULT_OK && data != null
						&& data.getStringExtra("path") != null) {
					// Request 300 decodes the image on this thread at screen size into
					// AppState.cropBitmap, which showCropDialog then displays.
					AppState.cropBitmap = BitmapLoader.loadScaledBitmap(
							this, screenSize.x, screenSize.y, true, null,
							data.getStringExtra("path"));

					showCropDialog();
				}
				break;

			case 200:
				// Request 200 reads bitmapchanged into isExit.
				if (data != null) {
					Bundle b = data.getExtras();
					if (b != null)
						isExit = b.getBoolean("bitmapchanged");
				}

				break;

			case 500:
				// Request 500 adds TextConstants.textBitmap as a borderless sticker, laid out
				// against the frame image's size. Any failure is logged.
				try {
					collageView.setEditMode(false);
					ImageItem collageImage = new ImageItem(
							TextConstants.textBitmap,
							getResources());
					collageView.addElement(collageImage);

					collageImage.setBorderVisible(false);
					collageImage.setSticker(true);

					int[] coordinates = {
							collageView.getImage().getWidth(),
							collageView.getImage().getHeight() };

					collageView.layoutSticker(this, true, coordinates);

					collageView.invalidate();
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}

	}

	/**
	 * Thirty-eight font paths relative to the assets folder, as Typeface.createFromAsset expects.
	 * The case of the extensions varies.
	 */
	String[] fontPaths = { "fonts/hellofont1.ttf", "fonts/hellofont2.otf",
			"fonts/hellofont3.TTF", "fonts/hellofont4.otf",
			"fonts/hellofont5.ttf", "fonts/hellofont6.otf",
			"fonts/hellofont7.TTF", "fonts/hellofont8.ttf",
			"fonts/hellofont9.ttf", "fonts/hellofont10.ttf",
			"fonts/hellofont11.otf", "fonts/hellofont12.ttf",
			"fonts/hellofont13.ttf", "fonts/hellofont14.otf",
			"fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
			"fonts/hellofont17.ttf", "fonts/hellofont18.otf",
			"fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
			"fonts/hellofont21.ttf", "fonts/hellofont22.ttf",
			"fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
			"fonts/hellofont25.otf", "fonts/hellofont26.ttf",
			"fonts/hellofont27.ttf", "fonts/hellofont28.ttf",
			"fonts/hellofont29.otf", "fonts/hellofont30.otf",
			"fonts/hellofont31.ttf", "fonts/hellofont32.ttf",
			"fonts/hellofont33.otf", "fonts/hellofont34.otf",
			"fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
			"fonts/hellofont37.ttf", "fonts/hellofont38.ttf" };
	/**
	 * true when the picker sets the text colour (color_2), false when it sets the frame colour
	 * (color_1).
	 */
	boolean useSecondColor;
	/**
	 * Read position into TextConstants.text for renderLetters. renderLetters never resets it.
	 */
	int charIndex = 0;
	int selectedFont = 1;

	@Override
	public void onFrameSelected(int index) {
		if (frameIndex != index) {
			frameIndex = index;
			collageView.changeFrame(decodeBitmapOption(frameIndex, false), frameIndex);
			// originalBitmap is decoded again from backgroundRes on every frame change.
			AppState.originalBitmap = BitmapFactory.decodeResource(
					getResources(), backgroundRes);
			
			if (AppState.currentBitmap != null) {
				collageView.setImages(shadowBitmap(maskBitmapByAlpha(new BitmapDrawable(
						getResources(), AppState.currentBitmap))));

			} else {
				textureIndex = 0;
				collageView.setImages(shadowBitmap(maskBitmapByAlpha(new BitmapDrawable(
						getResources(), AppState.originalBitmap))));
			}
			textureBlurSeekBar.setProgress(0);
			restoreElements(frameIndex);
			collageView.invalidate();
		}
	}

	@Override
	public void onTextureSelected(int index) {
	}

	@Override
	public void onStickerSelected(int resId) {
		// Outside replace mode this path calls stickerDialog.isShowing, so showStickerDialog must
		// have run first. The dialog closes after a single pick.
		if (replaceMode) {
			collageView.replaceSticker(resId);
		} else {
			ImageItem collageSticker = new ImageItem(BitmapFactory
					.decodeResource(getResources(), resId), getResources());
			collageView.addElement(collageSticker);
			collageSticker.setBorderVisible(false);
			collageSticker.setSticker(true);

			int[] coordinates = { collageView.getImage().getWidth(),
					collageView.getImage().getHeight() };

			collageView.layoutSticker(this, true, coordinates);
			if (stickerDialog.isShowing())
				stickerDialog.dismiss();

		}
		collageView.invalidate();

	}

	@Override
	public void onTextColorSelected(int color) {
		// A colour equal to #123123 opens a custom picker that starts from red. Any other colour
		// is applied straight to the preview.
		if (Color.parseColor("#123123") == color)
			new AmbilWarnaDialog(this, highlightcolor,true, new TextColorPickListener(this)).show();
		else
			previewText.setTextColor(color);

	}

	@Override
	public void onTextBackgroundColorSelected(int color) {
		// Two marker colours are handled: #f2f1f0 opens a custom picker and #123123 clears the
		// background to transparent. Any other colour is applied. The opacity bar returns to 255
		// in all three cases, including before the picker returns.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, highlightcolor,true, new BackgroundColorPickListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			textBackgroundColor = Color.TRANSPARENT;
			previewText.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = color;
			previewText.setBackgroundColor(color);
		}
		opacitySeekBar.setProgress(255);


	}

	@Override
	public void onFontSelected(Object fontPath) {
		// fontPath is converted with toString and loaded from assets on each pick. A path that
		// doesn't exist makes createFromAsset throw.
		Typeface font = Typeface.createFromAsset(getAssets(), fontPath.toString());
		previewText.setTypeface(font);

	}

	/**
	 * charIndex is a field, so position carries across calls; a space is passed over.
	 */
	final void renderLetters() {
		// Example with text "Hi A" and charIndex at 0: four passes append H and i, skip the space
		// and append A, ending with charIndex at 4. charIndex plus the text length must stay
		// within the text. A second call starting from 4 would index past the end and throw
		// StringIndexOutOfBoundsException.
		for (int i = 0; i < TextConstants.text.length(); i++) {
			if (Character.isWhitespace(TextConstants.text.charAt(charIndex)) == true) {
				charIndex++;
			} else {
				loadLetterBitmap(TextConstants.text.charAt(charIndex));
				charIndex++;
				// Logs the next read position under an empty tag.
				Log.i("", "position=" + charIndex);
			}
		}
	}

	/**
	 * styleBitmap is the last decoded glyph. combinedBitmap is the growing strip of appended
	 * glyphs and starts from the resource decoded in onCreate.
	 */
	Bitmap styleBitmap;
	Bitmap combinedBitmap;

	/**
	 * Loads the glyph for letter in the current fontStyle (1 to 5) and appends it to
	 * combinedBitmap. Other characters append nothing. Other styles keep the previous
	 * styleBitmap, which a letter then appends again.
	 */
	@SuppressLint("NewApi")
	private void loadLetterBitmap(char letter) {
		// Each letter maps to a resource number from 01 to 26 in alphabet order. Styles 1 to 5 map
		// to the prefixes styleabcd, styleabcdsec, styleabcdthir, styleabcdfour and styleabcdfive.
		// Example: 'K' in style 3 decodes styleabcdthir11. Upper and lower case share a glyph.
		if (letter == 'a' || letter == 'A') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd01);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec01);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir01);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour01);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive01);
			}

		}
		if (letter == 'b' || letter == 'B') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd02);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec02);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir02);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour02);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive02);
			}

		}
		if (letter == 'c' || letter == 'C') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd03);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec03);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir03);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour03);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive03);
			}

		}
		if (letter == 'd' || letter == 'D') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd04);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec04);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir04);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour04);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive04);
			}

		}
		if (letter == 'e' || letter == 'E') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd05);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec05);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir05);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour05);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive05);
			}
		}
		if (letter == 'f' || letter == 'F') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd06);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec06);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir06);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour06);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive06);
			}
		}
		if (letter == 'g' || letter == 'G') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd07);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec07);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir07);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour07);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive07);
			}
		}
		if (letter == 'h' || letter == 'H') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd08);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec08);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir08);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour08);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive08);
			}
		}
		if (letter == 'i' || letter == 'I') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd09);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec09);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir09);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour09);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive09);
			}
		}
		if (letter == 'j' || letter == 'J') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd10);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec10);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir10);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour10);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive10);
			}
		}
		if (letter == 'k' || letter == 'K') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd11);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec11);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir11);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour11);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive11);
			}
		}
		if (letter == 'l' || letter == 'L') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd12);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec12);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir12);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour12);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive12);
			}
		}
		if (letter == 'm' || letter == 'M') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd13);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec13);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir13);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour13);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive13);
			}
		}
		if (letter == 'n' || letter == 'N') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd14);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec14);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir14);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour14);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive14);
			}
		}
		if (letter == 'o' || letter == 'O') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd15);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec15);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir15);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour15);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive15);
			}
		}
		if (letter == 'p' || letter == 'P') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd16);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec16);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir16);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour16);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive16);
			}
		}
		if (letter == 'q' || letter == 'Q') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd17);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec17);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir17);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour17);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive17);
			}
		}
		if (letter == 'r' || letter == 'R') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd18);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec18);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir18);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour18);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive18);
			}
		}
		if (letter == 's' || letter == 'S') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd19);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec19);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir19);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour19);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive19);
			}
		}
		if (letter == 't' || letter == 'T') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd20);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec20);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir20);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour20);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive20);
			}
		}

		if (letter == 'u' || letter == 'U') {

			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd21);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec21);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir21);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour21);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive21);
			}
		}

		if (letter == 'v' || letter == 'V') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd22);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec22);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir22);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour22);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive22);
			}
		}

		if (letter == 'w' || letter == 'W') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd23);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec23);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir23);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour23);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive23);
			}
		}

		if (letter == 'x' || letter == 'X') {
			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd24);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec24);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir24);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour24);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive24);
			}
		}

		if (letter == 'y' || letter == 'Y') {

			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd25);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec25);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir25);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour25);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive25);
			}
		}

		if (letter == 'z' || letter == 'Z') {

			if (fontStyle == 1) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcd26);
			} else if (fontStyle == 2) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdsec26);
			} else if (fontStyle == 3) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdthir26);
			} else if (fontStyle == 4) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfour26);
			} else if (fontStyle == 5) {
				styleBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.styleabcdfive26);
			}
		}

		// Each letter widens combinedBitmap by the glyph width. Its height becomes the taller of
		// itself and the glyph.
		if ((letter >= 'a' && letter <= 'z') || (letter >= 'A' && letter <= 'Z')) {
			// appendBitmap returns a new bitmap, and the previous strip is left to the garbage
			// collector.
			combinedBitmap = appendBitmap(combinedBitmap, styleBitmap);
		}

	}

	Dialog fontDialog;

	@SuppressLint("NewApi")
	public void showFontNameDialog() {

		// Asks for the name to render as letter images. The text field gets a
		// DoubleSpaceTextWatcher, and the OK listener receives the field to read from. A new
		// dialog is built on every call and kept in fontDialog.
		fontDialog = new Dialog(this);

		fontDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		fontDialog.setContentView(R.layout.kpoaqrtn1);

		Button cancelButton = (Button) fontDialog
				.findViewById(R.id.btncancles);
		EditText nameInput = (EditText) fontDialog
				.findViewById(R.id.edttextnamer);
		nameInput.addTextChangedListener(new DoubleSpaceTextWatcher(this,
				nameInput));

		cancelButton.setOnClickListener(new DismissDialogClickListener2(this));

		Button okButton = (Button) fontDialog.findViewById(R.id.buttonokays);

		okButton.setOnClickListener(new TextSubmitClickListener(this,
				nameInput));
		fontDialog.show();

	}

	public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
		// Stretches the bitmap to exactly wantedWidth x wantedHeight, scaling each axis on its own
		// without filtering. Example: 200x100 to 100x100 scales x by 0.5 and y by 1.0. The input
		// is recycled, so callers must not use it afterwards.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		matrix.postScale((float) wantedWidth / width, (float) wantedHeight / height);
		Bitmap output = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, false);
		bitmap.recycle();
		return output;
	}

	Dialog cropDialog;

	public void showCropDialog() {

		// Shows AppState.cropBitmap in a crop view inside a square layout whose sides equal
		// AppState.screenWidth. The save button's listener receives that layout, and the
		// rottatecrops button's listener receives the crop view. cropBitmap must be set first, as
		// request 300 does.
		cropDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		cropDialog.setContentView(R.layout.kpolaioi1);
		RelativeLayout layout = (RelativeLayout) cropDialog
				.findViewById(R.id.relativecutomer);
		Pataqiodlsbbb1 cropView = (Pataqiodlsbbb1) cropDialog
				.findViewById(R.id.cropviwer);
		layout.getLayoutParams().width = AppState.screenWidth;
		layout.getLayoutParams().height = AppState.screenWidth;
		cropView.setImageBitmap(AppState.cropBitmap);
		cropView.setOnTouchImageViewListener(new NoOpTouchCallback(this));

		Button saveButton = (Button) cropDialog.findViewById(R.id.savebtncrop);
		saveButton.setOnClickListener(new BackgroundSelectClickListener(this,
				layout));

		Button cancelCropButton = (Button) cropDialog
				.findViewById(R.id.rottatecrops);

		cancelCropButton.setOnClickListener(new RotateImageClickListenerQH1(this,
				cropView));
		cropDialog.show();

	}

	/**
	 * Places secondBmp to the right of firstBmp. Width is the sum, height is the taller of the
	 * two. Example: 40x60 + 30x50 gives 70x60.
	 */
	public Bitmap appendBitmap(Bitmap firstBmp, Bitmap secondBmp) {
		// Both bitmaps are drawn with a null paint at full opacity. Where the shorter bitmap ends,
		// the strip stays transparent. Neither input is recycled.
		Bitmap result = Bitmap.createBitmap(firstBmp.getWidth()
				+ secondBmp.getWidth(), Math.max(firstBmp.getHeight(), secondBmp.getHeight()),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(firstBmp, 0f, 0f, null);
		canvas.drawBitmap(secondBmp, firstBmp.getWidth(), 0f, null);

		return result;
	}

	private Bitmap decodeBitmapOption(int resId, boolean scale) {
		// Uses the same options as loadBitmapResource: RGB_565, dithered and no density scaling.
		// It decodes the frame image when the frame changes.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inDither = true;
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scale)
			opt.inScaled = true;
		else
			opt.inScaled = false;
		return BitmapFactory.decodeResource(getResources(), resId, opt);
	}

	public static String trimToLastWord(String string) {
		// Cuts the string just after the last occurrence of the final word's last character, which
		// drops trailing spaces. Example: "ab cd  " splits to [ab, cd], since split drops trailing
		// empty strings; the last character d is at index 4, so the result is "ab cd". An empty
		// string, or one made only of spaces, throws because there is no last character.
		String[] words = string.split(" ");
		String lastWord = words[words.length - 1];
		return string.substring(0,
				string.lastIndexOf(lastWord.charAt(lastWord.length() - 1)) + 1);
	}

	public static Bitmap captureView(View view) {
		final Bitmap bitmap;
		// Renders the same way as captureViewLayout: an unmeasured view is measured and laid out
		// at the origin, and a measured view is drawn at its current size.
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}
		return bitmap;
	}
}

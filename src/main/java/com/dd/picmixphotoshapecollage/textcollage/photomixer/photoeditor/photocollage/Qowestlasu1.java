/*
 * Runs the collage editor for the FrameData frames. The frame's drawable id and a type arrive as
 * the "frame" and "type" extras, the frame's cells come from FrameData, and photos, text, stickers
 * and a textured border are laid onto a CollageView. A tap on a cell comes back through
 * onPositionChanged, which stores the cell number in selectedFrame and opens the picker as request
 * 100. addImageFromPath and replaceStickerImage then turn that cell's outline into a clip path in
 * view coordinates through mapToView, which also sets the scaleX and scaleY those paths use.
 * onFrameSelected re-masks the background texture against a newly chosen frame image and moves the
 * existing photos into its cells in order. nextLayer counts placed photos and must pass the
 * frame's cell count before saving is allowed; styled text is built letter by letter by appending
 * glyph bitmaps chosen by fontStyle.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppConfig;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Pataqiodlsh1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FrameSelectListener;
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

public class Qowestlasu1 extends Activity implements
		View.OnClickListener, FrameSelectListener, DimensionListener2, ResultCallback {

	/**
	 * The storage directory from StoragePaths.appDir, created in onCreate if missing. It is
	 * static, so every instance of this screen shares it.
	 */
	private static File appDir;
	/**
	 * Decoded from R.drawable.addphoto in onCreate and handed to collageView.initFrame.
	 */
	private Bitmap addPhotoIcon;
	/**
	 * The "type" extra of the starting intent, passed on to FrameListBuilder.populateFrames. It
	 * stays 0 when the extras hold no "frame".
	 */
	private int collageType;
	/**
	 * Screen size read from the default Display in onCreate. mapToView and the photo loaders take
	 * it as their target size, so it must be set before any photo is placed.
	 */
	private Point screenSize;
	/**
	 * Drawable id of the current frame image and also the key into FrameData's cell tables. It is
	 * 0 when no frame was given, and FrameData lists no cells for 0.
	 */
	private int frameId;
	/**
	 * The frame image decoded in onCreate when the extras name a frame.
	 */
	private Bitmap frameBitmap;
	/**
	 * Both scales are rewritten by every mapToView call, from the collage image size to the area
	 * inside collageView.bounds. The clip paths read them, so mapToView must run before a path is
	 * built.
	 */
	private float scaleX;
	private float scaleY;
	/**
	 * 1-based cell number stored by onPositionChanged. The cell arrays are indexed with
	 * selectedFrame - 1, so it must lie between 1 and the frame's cell count.
	 */
	private int selectedFrame;
	/**
	 * The photo item last tapped, stored by onItemResult for the photo dialog's listeners.
	 */
	ImageItem selectedSticker;

	private View stickerView;
	private View effectsView;
	private View textOptionsView;
	private LinearLayout textPanel;
	private EditText etText;

	private View textureView;
	private View galleryView;
	private LinearLayout stylePanel;

	/**
	 * The TextItem last added by addText.
	 */
	private TextItem text1;

	/**
	 * Used only for getCenters. The outlines come from the static FrameData.getPathPoints, and
	 * both read the same cell table, so centres and outlines line up index by index.
	 */
	private FrameData shapeCoordinates;
	/**
	 * Passed as the font path to each new TextItem that addText creates.
	 */
	private String fontPath;

	private SeekBar sizeSeek;
	private LinearLayout textureLayout;
	/**
	 * Blur bar for the background texture. It is reset to 0 whenever the texture is masked again.
	 */
	SeekBar blurSeek;
	StickerAdapter stickerAdapter;
	private GridView stickerGrid;
	private ImageView emojiImage, snapImage, loveImage, flowerImage,comicImage, festivalImage;

	/**
	 * bitmap grows to the right each time appendLetter adds a glyph, and fontBitmap holds the
	 * glyph decoded last. Both start as R.drawable.fontfullspc in onCreate.
	 */
	Bitmap bitmap, fontBitmap;
	Dialog cropDialog, fontDialog,fontSelectDialog;
	Pataqiodlsh1 textInput;
	FontAdapter fontAdapter;
	ColorAdapter colorAdapter;
	TextureAdapter textureAdapter;
	/**
	 * Holds the frame image, the texture, the photos, the text and the stickers; most methods here
	 * work through it.
	 */
	CollageView collageView;
	Bitmap previewBitmap;
	/**
	 * Drawable id of the starting background texture, picked at random in onCreate.
	 * onFrameSelected decodes it again as AppState.defaultTexture.
	 */
	int backgroundRes;
	boolean imageSaved;
	String tempImagePath;
	/**
	 * Chooses which stored colour showColorPicker edits: true means "color_2", the colour addText
	 * gives new text, and false means "color_1", the frame colour.
	 */
	boolean pickingBackground;
	/**
	 * One more than the photos placed. It starts at 1, addImageFromPath adds one on each call, and
	 * rearrangePhotos resets it. Saving needs it above collageView.getCellCount(); for example, it
	 * is 5 after four photos in a four-cell frame, and 5 > 4 allows the save.
	 */
	private int nextLayer = 1;
	/**
	 * Background colour of the text being edited, set by onTextBackgroundColorSelected. It becomes
	 * transparent when the "#123123" colour is chosen.
	 */
	int textBackgroundColor;
	/**
	 * Glyph set used by appendLetter, from 1 to 5. The five font buttons in onClick set it.
	 */
	private int fontStyle = 1;
	/**
	 * positionIndex is the read position that buildStyledText keeps between calls.
	 */
	int positionIndex = 0, alignMode = 1;
	/**
	 * Font asset paths ending in .ttf, .otf or .TTF. Asset names are case-sensitive, so each entry
	 * must match its file exactly.
	 */
	String[] fontPaths = { "fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf",
			"fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf",
			"fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
			"fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
			"fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
			"fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
			"fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf",
			"fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf",
			"fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
			"fonts/hellofont37.ttf", "fonts/hellofont38.ttf" };
	
	/**
	 * Shown by onClick while a collage is being saved.
	 */
	ProgressDialog progressDialog;
	GridView textureGrid,colorGrid,thirdPanel;
	ImageView keyboardButton,backgroundButton,colorButton,fontButton,alignButton,doneButton;
	
	private SeekBar opacitySeek;
	LinearLayout fourthPanel;
	private Dialog stickerDialog;

	/**
	 * effectLevel is reset to 0 together with the blur bar whenever the default texture is
	 * applied.
	 */
	int effectLevel=0,fontSize;
	
	private NativeExpressAdView adView;
	/**
	 * Created in onCreate before the first load. loadInterstitial reads it without a null check.
	 */
	private InterstitialAd interstitialAd;
	
	/**
	 * Sets the fields declared at the end of the class, which have no initializers. itemList
	 * starts empty, isFirstLaunch starts true, and replaceMode starts false, so onStickerSelected
	 * adds new stickers until replaceMode is changed.
	 */
	public Qowestlasu1() {
		this.itemList = new ArrayList<ItemInfo>();
		isFirstLaunch = true;
		replaceMode = false;

	}

	// Replaces the tapped photo cell with the picked image.
	void replaceStickerImage(String path, Path clipPath, Object item) {
		// Needs frameId listed in FrameData, selectedFrame in range and selectedInfo set by
		// onItemResult. An unlisted frame gives an empty array here, and the index below then
		// throws.
		float[][] centers = shapeCoordinates.getCenters(frameId);
		float x = centers[selectedFrame - 1][0];
		float y = centers[selectedFrame - 1][1];
		// The region is the single point at the cell centre. mapToView turns it into view
		// coordinates and refreshes scaleX and scaleY.
		RectF photoRegion = new RectF(x - 0, y - 0, x + 0, y + 0);
		// Decoded before the tap test below, whether or not a replacement follows.
		Bitmap bitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, path);
		RectF viewRegion = mapToView(screenSize, photoRegion);
		// The region is the filled clipPath, clipped to its bounds cast to whole pixels.
		// region.contains then tests the tap point against the cell's outline rather than its
		// bounding box.
		Region region = new Region();
		RectF bounds = new RectF();
		clipPath.computeBounds(bounds, true);
		region.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
		int i = 0;
		// The tap test is the same on every pass. A tap inside the region replaces the photo on
		// the first pass and breaks out; a tap outside leaves everything unchanged.
		while (i < centers.length) {
			if (!region.contains((int) selectedInfo.getX(), (int) selectedInfo.getY())) {
				i++;
				continue;
			}
			ImageItem newItem = new ImageItem(bitmap, getResources());
			newItem.setBounds(photoRegion);
			// The old item's saved transform is kept so the new photo takes over its pose. When
			// the item has none, the view is asked for it while the old item is still in it.
			ElementPath properties = ((ImageItem) item).getTransform();
			if (properties == null) {
				properties = collageView.getProperties(item);
			}
			// The old photo leaves the view's photo list. newItem goes in tagged with its path and
			// marked as a non-sticker, so a later tap on it gets the photo dialog in onItemResult.
			collageView.getPhoto().remove(item);
			newItem.setTag(path);
			newItem.setSticker(false);
			newItem.setHighlighted(false);
			collageView.addItem(newItem);
			collageView.placeItem(getBaseContext(), viewRegion, clipPath);
			// Applied after placeItem has run, so the replacement ends up with the old photo's
			// saved transform.
			if (properties != null) {
				newItem.setTransform(properties);
			}
			break;
		}
	}

	// Puts the picked image into the selected cell of the current frame.
	void addImageFromPath(String path) {
		// Has the same preconditions as replaceStickerImage: frameId must be listed in FrameData,
		// and selectedFrame must run from 1 to its cell count, or the lookups below throw.
		float[][] centers = shapeCoordinates.getCenters(frameId);
		float[][][] pointCollection = FrameData.getPathPoints(frameId);
		Path clipPath = new Path();
		float x = centers[selectedFrame - 1][0];
		float y = centers[selectedFrame - 1][1];
		RectF photoRegion = new RectF(x - 0, y - 0, x + 0, y + 0);
		Bitmap bitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, path);
		// Must run before the path loop, because it sets the scaleX and scaleY that the loop uses.
		RectF viewRegion = mapToView(screenSize, photoRegion);
		float[][] points = pointCollection[selectedFrame - 1];
		boolean first = true;
		// Builds the clip path from the cell outline, given in collage-image pixels. Each corner
		// is scaled and then shifted by collageView.bounds: with scaleX 3 and bounds.left 90, x 10
		// becomes 120 and x 290 becomes 960. The outline repeats its first corner, so the last
		// lineTo closes the shape.
		for (int i = 0; i < points.length; i++) {
			if (first) {
				first = false;
				clipPath.moveTo(points[i][0] * scaleX + collageView.bounds.left, points[i][1] * scaleY + collageView.bounds.top);
			} else {
				clipPath.lineTo(points[i][0] * scaleX + collageView.bounds.left, points[i][1] * scaleY + collageView.bounds.top);
			}
		}
		ImageItem newItem = new ImageItem(bitmap, getResources());
		newItem.setBounds(photoRegion);
		newItem.setSticker(false);
		newItem.setTag(path);
		newItem.setHighlighted(false);
		collageView.addItem(newItem);
		collageView.placeItem(getBaseContext(), viewRegion, clipPath);
		// Tells the view which 0-based cell was filled and how many photos it now holds.
		// setPhotoCount gets the value before the increment, so the first photo passes 1 and
		// leaves nextLayer at 2.
		collageView.setCellIndex(selectedFrame - 1);
		collageView.setPhotoCount(nextLayer++);
	}

	/**
	 * Builds the screen in a fixed order: ads, storage directories, extras, collage view and
	 * panels, frame image, initFrame, then the random background, which has to follow initFrame,
	 * and last the frame strip.
	 */
	@SuppressLint( { "NewApi", "ClickableViewAccessibility" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kpqstila1);
		// Marks the editor as active in the app-wide AppState.
		AppState.editorActive=true;
		
		fontBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
		bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
		
		// The interstitial is created here, before loadInterstitial runs, because loadInterstitial
		// dereferences it.
		interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
	    interstitialAd.setAdListener(new AdCloseListener2(this));
	    loadInterstitial();
	    
	   try
	   {
			// With a network the native ad loads; without one, the ad view's height is set to 0 so
			// it takes no space. adView is found in both branches, so onPause, onResume and
			// onDestroy see it set. Any exception here is ignored.
			if(AppState.isNetworkAvailable(getApplicationContext()))
			{
				adView=(NativeExpressAdView)findViewById(R.id.adView);
				 AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
					     .build();
				 
				 adView.loadAd(adRequest);
			}
			else
			{
				adView=(NativeExpressAdView)findViewById(R.id.adView);
				adView.getLayoutParams().height=0;
			}
	   }catch(Exception ex)
	   {}

		shapeCoordinates = new FrameData();

		// Both storage directories are created along with any missing parents when they do not
		// exist yet.
		appDir = new File(StoragePaths.appDir);
		if (!appDir.exists()) {
			appDir.mkdirs();
		}

		File appxDir = new File(StoragePaths.tempPath);
		if (!appxDir.exists()) {
			appxDir.mkdirs();
		}
		galleryView = findViewById(R.id.stleincluders);
		frameId = 0;
		// frameId and collageType stay 0 unless the extras hold "frame". "type" is read only
		// together with "frame", and getInt gives 0 when "type" is absent.
		Bundle bnd = this.getIntent().getExtras();
		if (bnd != null && bnd.containsKey("frame")) {
			collageType = bnd.getInt("type");
			frameId = bnd.getInt("frame");
		}

		// This activity is registered as both the view's tap listener and its button click
		// listener.
		collageView = (CollageView) findViewById(R.id.viweforcollagefoto);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The frame colour that showColorPicker saved under "color_1", with a fixed default when
		// none is stored.
		int color = prefs.getInt("color_1", 0xFFF31919);
		collageView.setFrameColor(color);
		
		textOptionsView = findViewById(R.id.linfordiffrenttext);
		textOptionsView.setVisibility(View.GONE);

		// The size bar runs from 0 to 50 and starts at 10.
		sizeSeek = (SeekBar) findViewById(R.id.skbarname);
		sizeSeek.setMax(50);
		sizeSeek.setProgress(10);
		sizeSeek.setOnSeekBarChangeListener(new SizeSeekListener(this));

		textureView = findViewById(R.id.linfortexture);
		stickerView = findViewById(R.id.linforsticker);
		stylePanel = (LinearLayout) findViewById(R.id.linstickrerfntstyle);
		textureLayout = (LinearLayout) findViewById(R.id.texturebtnforlinyer);

		// The texture blur bar starts at 0, and ImageSeekBarListener handles its changes.
		blurSeek = (SeekBar) findViewById(R.id.textureblur);
		blurSeek.setProgress(0);
		blurSeek.setOnSeekBarChangeListener(new ImageSeekBarListener(this));

		// The texture tiles are built once here, and their panel starts hidden.
		loadTextures();
		textureView.setVisibility(View.GONE);

		effectsView = findViewById(R.id.btnforedtirtes);
		// screenSize must be known before any photo is placed, because the loaders and mapToView
		// read it.
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		screenSize = getDisplaySize(display);

		// Decoded at its own pixel size without density scaling; see decodeBitmap.
		addPhotoIcon = decodeBitmap(R.drawable.addphoto, false);

		// With no "frame" extra, no frame image is set here, but initFrame below still runs with
		// frameId 0.
		if (frameId != 0) {
			frameBitmap = decodeBitmap(frameId, false);
			collageView.setFrame(frameBitmap);
			collageView.invalidate();
		}

		// setupTextInput uses etText, so the view must be found first.
		etText = (EditText) findViewById(R.id.edtiorename);
		setupTextInput();

		this.itemList.clear();

		// INVISIBLE rather than GONE, so the panel keeps its space in the layout.
		textPanel = (LinearLayout) findViewById(R.id.linfortexts);
		textPanel.setVisibility(View.INVISIBLE);
		

		collageView.initFrame(frameId, addPhotoIcon, screenSize);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Screen density, used by addText to turn the minimum text size into pixels.
		density = metrics.density;
		// A random entry of AppState.textureIds becomes the starting background. Two of its entries
		// are swapped for stickertexture01, so neither is ever used as a start.
		backgroundRes = randomItem(AppState.textureIds);
		if (backgroundRes == R.drawable.eiditoreoption12)
			backgroundRes = R.drawable.stickertexture01;
		else if (backgroundRes == R.drawable.gallerycroos)
			backgroundRes = R.drawable.stickertexture01;

		// The decoded texture becomes both the default and the current texture, so onFrameSelected
		// masks it again until another texture is set.
		AppState.defaultTexture = BitmapFactory.decodeResource(getResources(), backgroundRes);
		AppState.textureBitmap=AppState.defaultTexture;
		
		// The effect level and the blur bar start at 0, matching the unblurred texture.
		effectLevel=0;
		blurSeek.setProgress(0);
		// maskResource reads collageView.getImage(), so this runs only after initFrame above.
		collageView.setImages(addShadow(maskResource(backgroundRes)));
		collageView.invalidate();
		
		LinearLayout layout=(LinearLayout)findViewById(R.id.liyerouter);
		// This activity is passed as the FrameSelectListener, and its onFrameSelected treats the
		// value it receives as a frame drawable id.
		FrameListBuilder.populateFrames(this, layout, this, collageType);
	}

	public Bitmap blurBitmap(Bitmap bitmap, float radius) {

		Bitmap Blurredbitmap = BlurHelper.blur(this, bitmap, radius);

		return Blurredbitmap;
	}

	/**
	 * Picks one entry uniformly with a new Random on each call. An empty array makes nextInt(0)
	 * throw IllegalArgumentException.
	 */
	public static int randomItem(int i[]) {
		Random rgenerator = new Random();
		int siz = i.length;
		return i[rgenerator.nextInt(siz)];
	}

	private void setupTextInput() {

		// The watcher does nothing; the text is read only when addText runs.
		etText.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void afterTextChanged(Editable s) {

			}
		});
		// Each time the box gains focus, the window's soft input mode is set to always hidden.
		etText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					getWindow()
							.setSoftInputMode(
									WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				}
			}
		});
	}

	final void hideSoftKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(etText.getWindowToken(), 0);
	}

	/**
	 * Rebuilds the texture strip with one tile per AppState.textureIds entry. Each tile is clicked
	 * through its own ImagePickClickListener.
	 */
	@SuppressLint("InflateParams")
	private void loadTextures() {

		if (textureLayout != null) {
			textureLayout.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < AppState.textureIds.length; i++) {

			// Inflated without a parent view, then added to textureLayout below.
			RelativeLayout mainView = (RelativeLayout) inflater.inflate(R.layout.kpolaiod1, null);
			// The view id is the index into AppState.textureIds, and the click handler reads it
			// back.
			mainView.setId(i);
			mainView.setOnClickListener(new ImagePickClickListener(this));
			ImageView photo = (ImageView) mainView.findViewById(R.id.photoimgview);
			photo.setImageResource(AppState.textureIds[i]);
			textureLayout.addView(mainView);
		}

	}

	// Draws the drawable at the collage size and clears it where the collage image is transparent.
	protected Bitmap maskDrawable(BitmapDrawable drw) {

		Bitmap sourceBitmap = collageView.getImage();
		int sourceWidth = sourceBitmap.getWidth();
		int sourceHeight = sourceBitmap.getHeight();

		Rect bmpRect = new Rect(0, 0, sourceWidth, sourceHeight);
		// The result is ARGB_8888 so it can hold the transparent pixels set below. The drawable is
		// stretched over the whole collage image size.
		Bitmap maskedBmp = Bitmap.createBitmap(bmpRect.width(),bmpRect.height(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(maskedBmp);
		drw.setBounds(bmpRect);
		drw.draw(c);

		int[] inPixels = new int[bmpRect.width() * bmpRect.height()];
		int[] outPixels = new int[inPixels.length];

		sourceBitmap.getPixels(inPixels, 0, bmpRect.width(), 0, 0, bmpRect.width(), bmpRect.height());
		maskedBmp.getPixels(outPixels, 0, bmpRect.width(), 0, 0, bmpRect.width(), bmpRect.height());

		// Only pixels exactly equal to Color.TRANSPARENT, with all four channels 0, are cleared; a
		// pixel with alpha 0 but other bits set keeps the texture. The texture therefore shows on
		// the frame's opaque parts and is cut out where the cell windows are.
		for (int i = 0; i < inPixels.length; i++) {
			if (inPixels[i] == Color.TRANSPARENT) {
				outPixels[i] = Color.TRANSPARENT;
			}
		}
		maskedBmp.setPixels(outPixels, 0, bmpRect.width(), 0, 0,bmpRect.width(), bmpRect.height());

		return maskedBmp;
	}

	/**
	 * Works like maskDrawable but takes a drawable resource. The resource must be a
	 * BitmapDrawable, or the cast below throws ClassCastException.
	 */
	protected Bitmap maskResource(int drawableId) {

		Bitmap sourceBitmap = collageView.getImage();

		int sourceWidth = sourceBitmap.getWidth();
		int sourceHeight = sourceBitmap.getHeight();

		Rect bmpRect = new Rect(0, 0, sourceWidth, sourceHeight);
		BitmapDrawable drw = (BitmapDrawable)getResources().getDrawable(drawableId);
		Bitmap maskedBmp = Bitmap.createBitmap(bmpRect.width(),bmpRect.height(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(maskedBmp);
		drw.setBounds(bmpRect);
		drw.draw(c);

		int[] inPixels = new int[bmpRect.width() * bmpRect.height()];
		int[] outPixels = new int[inPixels.length];

		sourceBitmap.getPixels(inPixels, 0, bmpRect.width(), 0, 0,bmpRect.width(), bmpRect.height());
		maskedBmp.getPixels(outPixels, 0, bmpRect.width(), 0, 0,bmpRect.width(), bmpRect.height());

		for (int i = 0; i < inPixels.length; i++) {
			if (inPixels[i] == Color.TRANSPARENT) {
				outPixels[i] = Color.TRANSPARENT;
			}
		}
		maskedBmp.setPixels(outPixels, 0, bmpRect.width(), 0, 0,bmpRect.width(), bmpRect.height());

		return maskedBmp;
	}

	/**
	 * Uses Display.getSize, and on platforms without that method falls back to the older getWidth
	 * and getHeight.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(Display DISPLAY) {

		Point screenSize = new Point();
		try {
			DISPLAY.getSize(screenSize);
		} catch (NoSuchMethodError e) {
			screenSize.x = DISPLAY.getWidth();
			screenSize.y = DISPLAY.getHeight();
		}

		return screenSize;
	}

	/**
	 * Decodes with dithering and asks for RGB_565, a preference the decoder may ignore for images
	 * with alpha. With downscale false, inScaled is off, which keeps the resource's own pixel size
	 * instead of scaling it for screen density; onCreate passes false.
	 */
	private Bitmap decodeBitmap(int resourceId, boolean downscale) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (downscale) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId,
			options);
		return bitmap;
	}

	/**
	 * Opens a colour picker for either the frame colour or the text colour, as pickingBackground
	 * decides.
	 */
	public void showColorPicker() {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int startColor;
		// Starts the picker from the stored colour the click chose. Both keys share the same
		// default.
		if (pickingBackground) {
			startColor = prefs.getInt("color_2", 0xFFF31919);
		} else {
			startColor = prefs.getInt("color_1", 0xFFF31919);

		}
		AmbilWarnaDialog dlg = new AmbilWarnaDialog(this, startColor, true,
				new AmbilWarnaDialog.OnAmbilWarnaListener() {
					// OK stores the colour with a synchronous commit. Only the frame colour is
					// applied at once; the text colour takes effect at the next addText. Cancel
					// changes nothing.
					public void onOk(AmbilWarnaDialog dialog, int color) {

						if (pickingBackground) {
							prefs.edit().putInt("color_2", color).commit();
						} else {
							prefs.edit().putInt("color_1", color).commit();
							collageView.setFrameColor(color);
						}
					}

					public void onCancel(AmbilWarnaDialog dialog) {
					}
				});
		dlg.show();
	}

	/**
	 * %06X pads to at least six hex digits and prints a negative int as unsigned, so an alpha byte
	 * shows: 0x00123456 gives "#123456", but 0xFF00FF00 gives "#FF00FF00".
	 */
	private String toHexColor(int color) {
		String Hex = String.format("#%06X", color);
		return Hex;

	}

	/**
	 * Shows a full-screen crop dialog with a transparent window background over
	 * AppState.cropBitmap.
	 */
	@SuppressLint("NewApi")
	public void showCropDialog() {

		cropDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		cropDialog.setContentView(R.layout.kpolaioi1);
		RelativeLayout relativecutomer=(RelativeLayout)cropDialog.findViewById(R.id.relativecutomer);
		final Pataqiodlsbbb1 cropperview = (Pataqiodlsbbb1) cropDialog.findViewById(R.id.cropviwer);
		
		// The crop area is a square with sides of AppState.screenWidth. AppState.cropBitmap must be
		// set before this dialog is shown.
		relativecutomer.getLayoutParams().width=AppState.screenWidth;
		relativecutomer.getLayoutParams().height=AppState.screenWidth;
		
		// Shows AppState.cropBitmap, which request 300 in onActivityResult sets just before
		// calling this method.
		cropperview.setImageBitmap(AppState.cropBitmap);
		cropperview.setOnTouchImageViewListener(new NoOpListener(this));
		Button savebtncrop=(Button)cropDialog.findViewById(R.id.savebtncrop);
		// Save hands the square layout to ApplyBackgroundListener, and rotate hands the crop view
		// to RotateClickListener2.
		savebtncrop.setOnClickListener(new ApplyBackgroundListener(this,relativecutomer));
		
		Button rottatecrops=(Button)cropDialog.findViewById(R.id.rottatecrops);
		rottatecrops.setOnClickListener(new RotateClickListener2(this,cropperview));
		cropDialog.show();
		
	}

	/**
	 * Acts only on RESULT_OK. Any other result sets this activity's own result to RESULT_CANCELED
	 * and ignores the request code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
		switch (requestCode) {
		// Request 100 comes from openGallery after a cell tap. The picked "path" is handed to
		// LoadPathTask3, which runs in the background.
		case 100:
			if (resultCode == RESULT_OK && data!=null && (data.getStringExtra("path")!=null))
			{
					LoadPathTask3 activity=new LoadPathTask3(this);
					activity.execute(data.getStringExtra("path"));
			}
			break;
		
		// For request 105 the "path" goes both to the task's constructor and to execute.
		case 105:
			if (resultCode == RESULT_OK && data!= null) {
				String path=data.getStringExtra("path");
				if(path!=null)
					{
					LoadPictureTask6 activity=new LoadPictureTask6(this,path);				
					activity.execute(path);
					}
			}
			break;
		// Request 101 reads "savepath" from the extras. A null data or null extras throws inside
		// the try, and the exception is only printed.
		case 101:
			
			try {
				Bundle b=data.getExtras();
				String path=b.getString("savepath");
				if(path!=null)
					{LoadSourceTask task=new LoadSourceTask(this,path);
					task.execute(path);}
			} catch (Exception ex) {ex.printStackTrace(); }
			break;
			
		case 200:
			boolean result = true;
			if (data != null) {
				Bundle extras = data.getExtras();
				if (extras != null) {
					result = extras.getBoolean("bitmapchanged");
				}
			}
			break;
			
		// Request 300 loads the picked image, scaled to the screen size, into AppState.cropBitmap,
		// which the crop dialog then shows.
		case 300:
			if (resultCode == RESULT_OK && data!=null && (data.getStringExtra("path")!=null)) 
			{	
				AppState.cropBitmap=BitmapLoader.loadScaledBitmap(this,screenSize.x, screenSize.y, true,null,data.getStringExtra("path"));
				showCropDialog();
			}
			break;
		// Request 500 adds TextConstants.textBitmap as a borderless sticker. If anything fails,
		// the exception is printed and the request is dropped.
		case 500:
				try {
					collageView.showControls(false);
					ImageItem singleItem = new ImageItem(TextConstants.textBitmap, getResources());
					collageView.addItem(singleItem);
					singleItem.setBorderVisible(false);
					singleItem.setSticker(true);
					// The collage image's width and height, handed to placeSticker as the area to
					// place the sticker in.
					int[] bounds = { collageView.getImage().getWidth(),collageView.getImage().getHeight() };
					collageView.placeSticker(this, true, bounds);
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
	 * Dispatches on the clicked view's id. Each panel button toggles its panel: a second click
	 * hides it, and opening it hides the other panels that branch lists.
	 */
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View view) {
		
		// The effects panel is the only toggle that shows the view's controls while it is open and
		// hides them when it closes.
		if (view.getId() == R.id.extragalles) {

			if (effectsView.isShown()) {
				collageView.showControls(false);
				effectsView.setVisibility(View.GONE);
			} else {
				collageView.showControls(true);
				
				textPanel.setVisibility(View.GONE);
				textOptionsView.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				stickerView.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				galleryView.setVisibility(View.GONE);
				effectsView.setVisibility(View.VISIBLE);
				effectsView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
			}
		} else if (view.getId() == R.id.diffrenttextphoto) {
			if (textOptionsView.getVisibility() == View.VISIBLE) {
				textOptionsView.setVisibility(View.GONE);
			} else {
				
				textOptionsView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
				// Opening text options also clears AppState.styledTextMode. textPanel and
				// stylePanel are left as they are.
				AppState.styledTextMode=false;
				textureView.setVisibility(View.GONE);
				effectsView.setVisibility(View.GONE);
				galleryView.setVisibility(View.GONE);
				stickerView.setVisibility(View.GONE);
				textOptionsView.setVisibility(View.VISIBLE);
			}

		} else if (view.getId() == R.id.stickerfoto) {
			collageView.showControls(false);
			if (stickerView.getVisibility() == View.VISIBLE)
				{stickerView.setVisibility(View.GONE);}
			else {
				
				textPanel.setVisibility(View.GONE);
				textOptionsView.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				effectsView.setVisibility(View.GONE);
				galleryView.setVisibility(View.GONE);
				// This branch opens the sticker dialog and leaves stickerView hidden.
				showStickerDialog();
			}

		} else if (view.getId() == R.id.emmojisticker) {
			stickerView.setVisibility(View.GONE);
		} else if (view.getId() == R.id.photogallerylik) {
			collageView.showControls(false);
			if (galleryView.getVisibility() == View.VISIBLE)
				{galleryView.setVisibility(View.GONE);}
			else {
				
				textPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				textOptionsView.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				effectsView.setVisibility(View.GONE);
				stickerView.setVisibility(View.GONE);
				galleryView.setVisibility(View.VISIBLE);
				galleryView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
			}

		} else if (view.getId() == R.id.teturephtoo) {
			collageView.showControls(false);
			if (textureView.getVisibility() == View.VISIBLE)
				{textureView.setVisibility(View.GONE);}
			else {
				textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
				
				textPanel.setVisibility(View.GONE);
				stickerView.setVisibility(View.GONE);
				textOptionsView.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				galleryView.setVisibility(View.GONE);
				textureView.setVisibility(View.VISIBLE);
				effectsView.setVisibility(View.GONE);
			}

		} else if (view.getId() == R.id.imgviewtexturedone) {
			textureView.setVisibility(View.GONE);
		} else if (view.getId() == R.id.edittextphoto) {
			
			collageView.showControls(false);
			if (textPanel.getVisibility() == View.VISIBLE)
				{textPanel.setVisibility(View.GONE);}
			else {
				
				stylePanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				stickerView.setVisibility(View.GONE);
				textOptionsView.setVisibility(View.GONE);
				galleryView.setVisibility(View.GONE);
				effectsView.setVisibility(View.GONE);
				// Opening text entry shows the full-screen text dialog rather than textPanel.
				showTextDialog();
				
			}

		}
		
		else if (view.getId() == R.id.nameedit5) 
		{
			// These two ids only show the controls and hand the action over to collageView.
			collageView.showControls(true);
			
			collageView.onEditFive();

		} 
		else if (view.getId() == R.id.nameedit7) 
		{
			
			collageView.showControls(true);
			collageView.onEditSeven();
		} 
		else if (view.getId() == R.id.nameedit9) 
		{
			// Hides the controls and the effects panel and leaves the other panels as they are.
			collageView.showControls(false);
			if (effectsView.isShown()) {
				
				effectsView.setVisibility(View.GONE);
			}

		} 
		else if (view.getId() == R.id.nameedit1) 
		{
			collageView.showControls(true);
			
			// Toggles the size bar between VISIBLE and INVISIBLE, so it keeps its layout space
			// either way.
			if(sizeSeek.isShown()){sizeSeek.setVisibility(View.INVISIBLE);}
			else
			{sizeSeek.setVisibility(View.VISIBLE);}

		} 
		
		else if (view.getId() == R.id.nameedit3) 
		{
			collageView.showControls(true);
			// false selects the frame colour, stored as "color_1".
			pickingBackground = false;
			showColorPicker();
		} else if (view.getId() == R.id.donefonte) {
			// Adds the typed text to the collage, then swaps textPanel for the style panel.
			addText();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.updown));
			stylePanel.setVisibility(View.VISIBLE);
		} else if (view.getId() == R.id.clolrname) {
			collageView.showControls(false);
			// true selects the text colour, stored as "color_2".
			pickingBackground = true;
			showColorPicker();

		} else if (view.getId() == R.id.doneimgtexts) {
			stylePanel.setVisibility(View.GONE);

		} else if (view.getId() == R.id.savefoto) {
			try {
				// Saving needs nextLayer above the cell count, which means at least as many photos
				// placed as there are cells. The bitmap drawn for the check is not kept; a second
				// capture is the one that gets saved. Any exception ends the click without a
				// message.
				if (nextLayer > collageView.getCellCount()) {
					
					if (captureCollage() != null) {

							// Not cancelable by the user, so it stays up until code dismisses it.
							progressDialog = new ProgressDialog(this,
									AlertDialog.THEME_HOLO_DARK);
							progressDialog.setTitle("Please Wait");
							progressDialog.setMessage("Save Photo Collage...");
							progressDialog.setIndeterminate(false);
							progressDialog.setCancelable(false);
							progressDialog.show();
							saveCollage(captureCollage());

					} else {
						Toast.makeText(this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(this,
							"Please Add All photo and than Save Collage !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {

			}
		}
		else if (view.getId() == R.id.imfnamefont) {
			// Each of the five font buttons stores its glyph set in fontStyle, hides the panels
			// and asks for the text through showFontNameDialog.
			fontStyle = 1;
			AppState.styledTextMode=false;
			textureView.setVisibility(View.GONE);
			effectsView.setVisibility(View.GONE);
			galleryView.setVisibility(View.GONE);
			stickerView.setVisibility(View.GONE);
			textOptionsView.setVisibility(View.GONE);
			showFontNameDialog();
		}
		else if (view.getId() == R.id.secondfnt) {
			fontStyle = 2;
			AppState.styledTextMode=false;
			textureView.setVisibility(View.GONE);
			effectsView.setVisibility(View.GONE);
			galleryView.setVisibility(View.GONE);
			stickerView.setVisibility(View.GONE);
			textOptionsView.setVisibility(View.GONE);
			showFontNameDialog();
		}

		else if (view.getId() == R.id.thirdfnt) {
			fontStyle = 3;
			AppState.styledTextMode=false;
			textureView.setVisibility(View.GONE);
			effectsView.setVisibility(View.GONE);
			stickerView.setVisibility(View.GONE);
			galleryView.setVisibility(View.GONE);
			textOptionsView.setVisibility(View.GONE);
			showFontNameDialog();
		}

		else if (view.getId() == R.id.fourfnt) {
			fontStyle = 4;
			AppState.styledTextMode=false;
			textureView.setVisibility(View.GONE);
			effectsView.setVisibility(View.GONE);
			galleryView.setVisibility(View.GONE);
			stickerView.setVisibility(View.GONE);
			textOptionsView.setVisibility(View.GONE);
			showFontNameDialog();
		}

		else if (view.getId() == R.id.fntfive) {
			fontStyle = 5;
			AppState.styledTextMode=false;
			textureView.setVisibility(View.GONE);
			stickerView.setVisibility(View.GONE);
			effectsView.setVisibility(View.GONE);
			galleryView.setVisibility(View.GONE);
			textOptionsView.setVisibility(View.GONE);
			showFontNameDialog();
		}
	}

	/**
	 * Called by the collage view for a tapped item. Stickers and anything that is not an ImageItem
	 * get a delete confirmation, and non-sticker photos get the photo dialog. The two tests are
	 * complements, so one branch runs for any non-null item; a null item does nothing.
	 */
	@Override
	public void onItemResult(Object view,final ItemInfo info, int event) {
		if (view != null) {
			if (!(view instanceof ImageItem)||((ImageItem) view).isSticker()) {
				final Dialog dialog=new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.kpoaqrtr1);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setCanceledOnTouchOutside(false);

				Button yesbutton = (Button) dialog.findViewById(R.id.yesbuttons);
				Button nobutton = (Button) dialog.findViewById(R.id.nobuttons);
				final Object vieww = view;
				yesbutton.setOnClickListener(new DeleteItemListener(this,vieww,dialog));
				nobutton.setOnClickListener(new DismissDialogListener7(this,dialog));
				dialog.show();
				
			} else if (view instanceof ImageItem && !((ImageItem) view).isSticker()) {
				
				// Stored for the dialog's listeners. selectedInfo is the tap point that
				// replaceStickerImage tests later.
				selectedSticker = (ImageItem) view;
				this.selectedInfo = info;
				final Dialog dialog=new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setContentView(R.layout.kpolaiof1);
				// Not cancelable, so back and outside touches do not close it; only its buttons
				// do.
				dialog.setCancelable(false);
				dialog.show();
				final Object vieww = view;
				LinearLayout effectbtn=(LinearLayout)dialog.findViewById(R.id.effectbtnforlin);
				
				LinearLayout replacebtnsc=(LinearLayout)dialog.findViewById(R.id.replacephotolins);
							
					LinearLayout cancelbtn=(LinearLayout)dialog.findViewById(R.id.canslephotolins);
					cancelbtn.setOnClickListener(new DismissDialogListener7(this,dialog));	
					LinearLayout flipfotolin=(LinearLayout)dialog.findViewById(R.id.flipfotolins);
					// The flip row is wired to ApplyEffectListener3 and the effect row to
					// OpenEditorListener3. Replace goes through OpenGalleryListener.
					flipfotolin.setOnClickListener(new ApplyEffectListener3(this,dialog,vieww));

					effectbtn.setOnClickListener(new OpenEditorListener3(this,dialog,vieww));
					replacebtnsc.setOnClickListener(new OpenGalleryListener(this,dialog));
					
				
			}
		}
	}

	/**
	 * Ubhais mirrors top to bottom by scaling y by -1, and Aaadis mirrors left to right by scaling
	 * x by -1. Any other mode returns the same source object. A flip creates a new filtered bitmap
	 * of the same size and leaves the source as it is.
	 */
	public static Bitmap flipBitmap(Bitmap source, FlipMode mode) {
		Matrix matrix = new Matrix();
		if (mode == FlipMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (mode == FlipMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			 
			return source;
		}

		source = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
		return source;
	}

	/**
	 * Screen size from the display metrics, unlike screenSize, which onCreate reads from the
	 * Display.
	 */
	final Point getScreenSize() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		Point displaymetrics = new Point(dm.widthPixels, dm.heightPixels);
		return displaymetrics;
	}

	private float density;
	private ItemInfo selectedInfo;

	// Maps a rectangle from collage image coordinates to view coordinates and stores the scale factors.
	public RectF mapToView(Point screenSize, RectF source) {
		RectF target = new RectF();
		int screenWidth = screenSize.x;
		int screenHeight = screenSize.y;

		Bitmap photo = collageView.getImage();
		int sourceHeight = photo.getHeight() / 1;
		int sourceWidth = photo.getWidth() / 1;
		// The target area is the screen minus a margin of bounds.left on each side and bounds.top
		// above and below. With a 1080-wide screen, bounds.left 90 and a 300-wide image,
		// targetWidth is 900 and scaleX is 3, so x 10 maps to 10 × 3 + 90 = 120.
		int targetHeight = (int) (screenHeight - 2 * collageView.bounds.top);
		int targetWidth = (int) (screenWidth - 2 * collageView.bounds.left);
		// Stored in fields as a side effect. The clip paths built after this call reuse them, and
		// each call overwrites them.
		scaleY = targetHeight * 1.0f / sourceHeight * 1.0f;
		scaleX = targetWidth * 1.0f / sourceWidth * 1.0f;

		target.set(source.left * scaleX + collageView.bounds.left,
				source.top * scaleY + collageView.bounds.top,
				source.right * scaleX + collageView.bounds.left,
				source.bottom * scaleY + collageView.bounds.top);
		return target;
	}

	/**
	 * Called when a cell is tapped. The second argument is the 1-based cell number and is kept in
	 * selectedFrame; the field frameId is shadowed, not changed, and index is not used. The text
	 * and effects panels close before the picker opens.
	 */
	@Override
	public void onPositionChanged(int index, int frameId) {
		
		selectedFrame = frameId;
		textPanel.setVisibility(View.GONE);
		effectsView.setVisibility(View.GONE);
		collageView.showControls(false);
		AppState.pickerMode=false;
		openGallery();
	}

	/**
	 * The picker's result comes back to onActivityResult as request 100.
	 */
	private void openGallery() {
		Intent intent = new Intent(this, Patrioalsh1.class);
		startActivityForResult(intent, 100);
	}

	/**
	 * Back closes the first visible panel before leaving the screen; see handleBack.
	 */
	@Override
	public void onBackPressed() {
		handleBack();
	}

	public void onClickBack(View view) {
		handleBack();
	}
	
	/**
	 * Empty text only shows a toast. Otherwise a shadowed TextItem in the "color_2" colour is
	 * added and placed near the screen centre. On a 1080×1920 screen at density 3, minSize is 105
	 * and the placement rect is (330, 910, 640, 960).
	 */
	public void addText() {
		
		collageView.showControls(false);
		String text = etText.getText().toString();

		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();

		} else {

			int width = screenSize.x / 2;
			int height = screenSize.y / 2;

			Resources resources = getResources();

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

			int colorr = prefs.getInt("color_2", 0xFFF31919);

			// 35 scaled by the display density, so the minimum text size stays the same physical
			// size across screens.
			int minSize = (int) (35 * density);
			text1 = new TextItem(text, fontPath, minSize, colorr, toHexColor(colorr),resources, getBaseContext());
			text1.setHighlighted(true);
			text1.setShadow(true);
			collageView.addItem(text1);
			collageView.placeItem(this, new RectF(width - minSize * 2, height - 50,width + 100, height), null);
			collageView.invalidate();
		}
	}

	@Override
	protected void onDestroy() {
		
		try
		{
			// Removes the temp folder under the dcim directory of external storage, and ignores
			// any failure. The ad view is destroyed before super.onDestroy.
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory()+"/dcim/"+AppConfig.folderName+"/temp");
		} catch (Exception e) {
		}
		
		if (adView != null) {
	        adView.destroy();
	    }
		super.onDestroy();
	}
	
	/**
	 * Moves the existing photos into the cells of frameId in their list order. The list is copied
	 * before clearPhotos empties the view. Each non-sticker photo then gets the next cell's centre
	 * region and clip path, and photos beyond the new cell count are not added back.
	 */
	private void rearrangePhotos(int frameId) {
		float[][] firstPoints = shapeCoordinates.getCenters(frameId);
		float[][][] pointCollection = FrameData.getPathPoints(frameId);
		ArrayList items = new ArrayList(collageView.getPhoto());
		collageView.clearPhotos();
		int pieceIndex = 0;
		for (Object item : items) {
			// Only non-sticker photos are added back. Stickers and other items stay in the view,
			// as clearPhotos leaves them.
			if (item instanceof ImageItem && !(((ImageItem) item).isSticker())) {
				ImageItem pItem = (ImageItem) item;
				// pointCollection and firstPoints come from the same cell table, so this bound
				// covers both.
				if (pieceIndex < pointCollection.length) {
					float x = firstPoints[pieceIndex][0];
					float y = firstPoints[pieceIndex][1];
					RectF photoRegion = new RectF(x - 0, y - 0, x + 0, y + 0);
					// mapToView runs first so that scaleX and scaleY match the current collage
					// image for the path below.
					photoRegion = mapToView(screenSize, photoRegion);
					Path path = new Path();
					boolean first = true;
					float[][] points = pointCollection[pieceIndex];
					for (int i = 0; i < points.length; i++) {

						if (first) {
							first = false;
							path.moveTo(points[i][0] * scaleX +  collageView.bounds.left, points[i][1] * scaleY +  collageView.bounds.top);
						} else {

							path.lineTo(points[i][0] * scaleX + collageView.bounds.left, points[i][1] * scaleY +  collageView.bounds.top);
						}

					}
					pItem.setBounds(photoRegion);
					pItem.setHighlighted(false);
					collageView.addItem(pItem);
					collageView.placeItem(getBaseContext(), photoRegion, path);
					// The cell index is 0-based, as in addImageFromPath.
					collageView.setCellIndex(pieceIndex);
					collageView.invalidate();
					pieceIndex++;
				}
			}
		}
		// nextLayer follows the photos placed. Four photos moved to a two-cell frame give 3, so
		// saving is allowed; two photos moved to a four-cell frame also give 3, so two more photos
		// are needed.
		nextLayer = pieceIndex + 1;

	}

	/**
	 * Hides only the first visible panel, in this order: textPanel, effects, text options,
	 * texture, sticker, style, gallery. Only when none is shown does back fall through to the
	 * default and leave the screen. isShown also requires the panel's parents to be visible.
	 */
	private void handleBack() {

		collageView.showControls(false);
		collageView.showControls(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else {
			if (effectsView.isShown()) {
				effectsView.setVisibility(View.GONE);
			} else {
				if (textOptionsView.isShown()) {
					textOptionsView.setVisibility(View.GONE);
				}
				else {
					if (textureView.isShown()) {
						textureView.setVisibility(View.GONE);
					} else {
						if (stickerView.isShown()) {
							stickerView.setVisibility(View.GONE);
						} else {
							
								if (stylePanel.isShown()) {
									stylePanel.setVisibility(View.GONE);
								} else {
									
									if (galleryView.isShown()) {
										galleryView.setVisibility(View.GONE);
									} else {
										super.onBackPressed();
									}

								}

							}
						}

					}

				

			}
		}

	}

	/**
	 * Decodes the same way as decodeBitmap; onFrameSelected uses it for the new frame image.
	 */
	private Bitmap decodeFrameBitmap(int resourceId, boolean downscale) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (downscale) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId,
				options);
		return bitmap;
	}

	/**
	 * Draws the view into a new ARGB_8888 bitmap. A view that has not been measured yet is
	 * measured with no limits and laid out at (0, 0) first, while a measured view is laid out
	 * again in its current place. A width or height of 0 makes createBitmap throw.
	 */
	public static Bitmap viewToBitmap(View view) {
		Bitmap returnedBitmap = null;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
			returnedBitmap = b;
		} else {
			Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
			returnedBitmap = b;
		}

		return returnedBitmap;
	}

	/**
	 * Returns a same-size copy of bitmap with a black halo under its opaque parts. extractAlpha,
	 * with a SOLID blur of radius 15, gives a widened alpha mask and the offset where it lands,
	 * negative when the blur reaches past the edges. The mask is drawn in black at that offset and
	 * the original on top; any halo beyond the edges is cut off.
	 */
	public Bitmap addShadow(Bitmap bitmap) {
		Bitmap shadow = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shadow);
		canvas.drawColor(android.graphics.Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint p = new Paint();
		p.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offset = new int[2];
		Bitmap alpha = bitmap.extractAlpha(p, offset);
		Paint p2 = new Paint();
		p2.setColor(android.graphics.Color.BLACK);
		canvas.drawBitmap(alpha, offset[0], offset[1], p2);
		// The mask is recycled once drawn; the input bitmap is not touched.
		alpha.recycle();
		canvas.drawBitmap(bitmap, 0, 0, null);
		return shadow;
	}

	/**
	 * Builds the full-screen text dialog and wires its buttons. textInput and opacitySeek are
	 * found here, so the colour and font callbacks below work only after this dialog has been
	 * shown.
	 */
	private void showTextDialog() {
		fontSelectDialog=new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontSelectDialog.setContentView(R.layout.kpoaqrth1);
		fontSelectDialog.setCancelable(true);
		fontSelectDialog.setCanceledOnTouchOutside(true);
		fontSelectDialog.show();
		
		RelativeLayout gridtextname=(RelativeLayout)fontSelectDialog.findViewById(R.id.gridtextname);
		// The grid area takes half of AppState.screenHeight.
		gridtextname.getLayoutParams().height=AppState.screenHeight/2;
		
		keyboardButton=(ImageView)fontSelectDialog.findViewById(R.id.kybord);
		backgroundButton=(ImageView)fontSelectDialog.findViewById(R.id.fontname);
		colorButton=(ImageView)fontSelectDialog.findViewById(R.id.colorname);
		fontButton=(ImageView)fontSelectDialog.findViewById(R.id.fontteture);
		alignButton=(ImageView)fontSelectDialog.findViewById(R.id.centerfont);
		doneButton=(ImageView)fontSelectDialog.findViewById(R.id.donefpnt);
		
		textInput=(Pataqiodlsh1)fontSelectDialog.findViewById(R.id.fontnamedialog);
		textureGrid=(GridView)fontSelectDialog.findViewById(R.id.fontgriview);
		colorGrid=(GridView)fontSelectDialog.findViewById(R.id.colorgridview);
		thirdPanel=(GridView)fontSelectDialog.findViewById(R.id.fntgricolornamsd);
		fourthPanel=(LinearLayout)fontSelectDialog.findViewById(R.id.colortextview);
		opacitySeek=(SeekBar)fontSelectDialog.findViewById(R.id.skbaroplcitys);
		
		textInput.setGravity(Gravity.CENTER);
		opacitySeek.setOnSeekBarChangeListener(new OpacityChangeListener(this));
		
		alignButton.setOnClickListener(new CycleGravityListener(this));
		fontButton.setOnClickListener(new ShowFontsListener(this));
		doneButton.setOnClickListener(new ApplyTextListener2(this));
		colorButton.setOnClickListener(new ShowColorTabListener(this));
		backgroundButton.setOnClickListener(new ShowTextureTabListener(this));
		keyboardButton.setOnClickListener(new ShowKeyboardListenerQU1(this));
		InputMethodManager imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Toggles the soft keyboard with SHOW_FORCED as the dialog opens.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Full-screen sticker picker. The grid starts with EditorConstants.stickers, this activity is
	 * the adapter's listener, and each of the six category images gets its own listener.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.kpolaiox1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.stickergridview);
		stickerAdapter = new StickerAdapter(this, R.layout.kpoaqrte1, EditorConstants.stickers,this);
		stickerGrid.setAdapter(stickerAdapter);

		emojiImage = (ImageView) stickerDialog.findViewById(R.id.emojistivkerphoto);
		snapImage = (ImageView) stickerDialog.findViewById(R.id.snapstivkerphoto);
		loveImage = (ImageView) stickerDialog.findViewById(R.id.lovestivkerphoto);
		flowerImage = (ImageView) stickerDialog.findViewById(R.id.flowerstivkerphoto);
		comicImage = (ImageView) stickerDialog.findViewById(R.id.comicstivkerphoto);
		festivalImage = (ImageView) stickerDialog.findViewById(R.id.festivalstivkerphoto);
		emojiImage.setOnClickListener(new FirstOptionListener(this));
		snapImage.setOnClickListener(new ThirdOptionListener(this));
		loveImage.setOnClickListener(new FourthOptionListener(this));
		flowerImage.setOnClickListener(new FifthOptionListener(this));
		comicImage.setOnClickListener(new SixthOptionListener(this));
		festivalImage.setOnClickListener(new SeventhOptionListener(this));
		stickerDialog.show();
	}
	

	/**
	 * Does the same as viewToBitmap.
	 */
	public static Bitmap loadBitmapFromView(View view) {
		Bitmap returnedBitmap = null;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
			returnedBitmap = b;
		} else {
			Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
			returnedBitmap = b;
		}

		return returnedBitmap;
	}
	
	/**
	 * Hides the soft keyboard of the window that v belongs to.
	 */
	public static void hideKeyboard(Context ctx, View v) {
		InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	
	
	/**
	 * Hands the capture to SaveCollageTask2, which runs in the background.
	 */
	private void saveCollage(Bitmap bitmap) {
		SaveCollageTask2 task = new SaveCollageTask2(this,this, bitmap);
		task.execute();
	}

	/**
	 * Draws the collage view at its current size into a new ARGB_8888 bitmap. The view must
	 * already be laid out, because a size of 0 makes createBitmap throw.
	 */
	private Bitmap captureCollage() {
		Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(),
				collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		collageView.draw(canvas);
		return bitmap;
	}

	/**
	 * position is the frame's drawable id, and choosing the frame already shown does nothing.
	 * Otherwise the new frame image is set, the texture is masked against it and shadowed again,
	 * the blur bar goes back to 0, and the photos move into the new cells.
	 */
	@Override
	public void onFrameSelected(int position) {

		if (frameId != position) {
			frameId = position;
			collageView.changeFrame(decodeFrameBitmap(frameId, false), frameId);
			 AppState.defaultTexture=BitmapFactory.decodeResource(getResources(), backgroundRes);
			 
			 // The current texture is used when one is set. Only without it does the reloaded
			 // default apply, with effectLevel reset. maskDrawable sizes its result from
			 // collageView.getImage() after changeFrame has run.
			 if(AppState.textureBitmap!=null){
			 collageView.setImages(addShadow(maskDrawable(new BitmapDrawable(getResources(),AppState.textureBitmap))));}
			 else{
			 effectLevel=0;
			 collageView.setImages(addShadow(maskDrawable(new BitmapDrawable(getResources(),AppState.defaultTexture))));}
			 blurSeek.setProgress(0);
			rearrangePhotos(frameId);
			

			collageView.invalidate();
		}
	}

	@Override
	public void onTextureSelected(int position) {
		
	}
	
	/**
	 * position is a drawable id. Outside replace mode the sticker is decoded, added without a
	 * border and placed within the collage image's size, and the dialog closes; stickerDialog must
	 * already exist here. In replace mode the pick goes to collageView.replaceSticker instead.
	 */
	@Override
	public void onStickerSelected(int position) {
		if (!replaceMode) {
			ImageItem pendingPhoto = new ImageItem(BitmapFactory.decodeResource(getResources(), position), getResources());
			collageView.addItem(pendingPhoto);
			pendingPhoto.setBorderVisible(false);
			pendingPhoto.setSticker(true);
			int[] bounds = { collageView.getImage().getWidth(),
					collageView.getImage().getHeight() };
			collageView.placeSticker(this, true, bounds);
			if(stickerDialog.isShowing())
				stickerDialog.dismiss();

		} else {
			collageView.replaceSticker(position);
		}
		collageView.invalidate();
	}

	/**
	 * A colour equal to parsed "#123123" opens a full picker starting at red, and its OK sets the
	 * text colour. Any other colour is applied at once. textInput must exist, from showTextDialog.
	 */
	@Override
	public void onTextColorSelected(int color) {
		AmbilWarnaDialog dlg = null;
		if(Color.parseColor("#123123")==color)
			{
				dlg = new AmbilWarnaDialog(this, Color.RED, true,new AmbilWarnaDialog.OnAmbilWarnaListener() {
					@SuppressLint("NewApi")
					public void onOk(AmbilWarnaDialog dialog, int color) {
						textInput.setTextColor(color);								
					}

					public void onCancel(AmbilWarnaDialog dialog) {
					}

				});
				dlg.show();
			}
		else{
			
			textInput.setTextColor(color);
		}
		
	}

	/**
	 * Three cases. The "#f2f1f0" colour opens a picker whose OK sets only the box background and
	 * leaves textBackgroundColor as it was. The "#123123" colour makes both transparent. Any other
	 * colour is stored and applied.
	 */
	@Override
	public void onTextBackgroundColorSelected(int color) {
		
		AmbilWarnaDialog dlg = null;
		if(Color.parseColor("#f2f1f0")==color)
			{
				dlg = new AmbilWarnaDialog(this, Color.RED, true,new AmbilWarnaDialog.OnAmbilWarnaListener() {
					@SuppressLint("NewApi")
					public void onOk(AmbilWarnaDialog dialog, int color) {
						textInput.setBackgroundColor(color);								
					}

					public void onCancel(AmbilWarnaDialog dialog) {
					}

				});
				dlg.show();
			}
		else if(Color.parseColor("#123123")==color)
			{
			textBackgroundColor=android.graphics.Color.TRANSPARENT;
			textInput.setBackgroundColor(android.graphics.Color.TRANSPARENT);
			}
		else{textBackgroundColor=color;
		
			textInput.setBackgroundColor(color);}
		// Runs in every case, after the colour is stored, and sets the opacity bar to 255.
		opacitySeek.setProgress(255);
		
	}

	/**
	 * The string form of position is an asset path. The typeface is created from it on each call,
	 * with no cache.
	 */
	@Override
	public void onFontSelected(Object position) {
		
		Typeface typeface = Typeface.createFromAsset(getAssets(),position.toString());
		textInput.setTypeface(typeface);
	}

	/**
	 * With positionIndex at 0 and text "hi yo", the five passes read indexes 0 to 4, append h, i,
	 * y and o, skip the space, and leave positionIndex at 5.
	 */
	final void buildStyledText() {
		char c;
		// Each pass appends the character at positionIndex, or passes over whitespace.
		// positionIndex is a field and keeps its value between calls. If it starts above 0, charAt
		// can run past the end.
		for (int i = 0; i < TextConstants.text.length(); i++) {

			if (!Character.isWhitespace(TextConstants.text.charAt(positionIndex))) {
				c = TextConstants.text.charAt(positionIndex);
				appendLetter(c);
				positionIndex++;
				Log.i("","position="+positionIndex);
			} else positionIndex++;

		}

	}

	
	/**
	 * Picks the glyph for c case-insensitively: letter n of the alphabet, from a = 01 to z = 26,
	 * in the set fontStyle selects. Set 1 is styleabcd, 2 is styleabcdsec, 3 is styleabcdthir, 4
	 * is styleabcdfour and 5 is styleabcdfive. For example, 'C' with fontStyle 3 loads
	 * styleabcdthir03. Each letter decodes its glyph from resources again.
	 */
	@SuppressLint("NewApi")
	private void appendLetter(char c) {
		if (c == 'a' || c == 'A') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd01);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec01);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir01);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour01);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive01);
			}
		}
		
		if (c == 'b' || c == 'B') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd02);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec02);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir02);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour02);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive02);
			}
		}
		
		
		if (c == 'c' || c == 'C') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd03);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec03);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir03);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour03);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive03);
			}
		}
		
		
		if (c == 'd' || c == 'D') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd04);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec04);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir04);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour04);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive04);
			}
		}
		
		
		if (c == 'E' || c == 'e') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd05);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec05);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir05);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour05);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive05);
			}
		}
		
		
		if (c == 'F' || c == 'f') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd06);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec06);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir06);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour06);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive06);
			}
		}
		
		if (c == 'g' || c == 'G') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd07);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec07);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir07);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour07);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive07);
			}
		}
		
		if (c == 'H' || c == 'h') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd08);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec08);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir08);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour08);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive08);
			}
		}
		
		if (c == 'I' || c == 'i') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd09);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec09);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir09);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour09);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive09);
			}
		}
		
		if (c == 'j' || c == 'J') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd10);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec10);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir10);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour10);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive10);
			}
		}
		
		
		
		if (c == 'k' || c == 'K') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd11);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec11);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir11);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour11);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive11);
			}
		}
		
		if (c == 'l' || c == 'L') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd12);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec12);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir12);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour12);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive12);
			}
		}
		
		
		if (c == 'm' || c == 'M') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd13);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec13);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir13);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour13);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive13);
			}
		}
		
		if (c == 'n' || c == 'N') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd14);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec14);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir14);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour14);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive14);
			}
		}
		
		if (c == 'o' || c == 'O') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd15);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec15);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir15);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour15);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive15);
			}
		}
		
		if (c == 'p' || c == 'P') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd16);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec16);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir16);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour16);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive16);
			}
		}
		
		if (c == 'Q' || c == 'q') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd17);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec17);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir17);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour17);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive17);
			}
		}
		
		if (c == 'R' || c == 'r') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd18);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec18);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir18);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour18);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive18);
			}
		}
		
		
		if (c == 'S' || c == 's') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd19);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec19);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir19);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour19);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive19);
			}
		}
		
		if (c == 'T' || c == 't') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd20);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec20);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir20);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour20);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive20);
			}
		}
		
		
		
		if (c == 'u' || c == 'U') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd21);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec21);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir21);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour21);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive21);
			}
		}
		
		if (c == 'v' || c == 'V') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd22);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec22);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir22);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour22);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive22);
			}
		}
		
		
		if (c == 'W' || c == 'w') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd23);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec23);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir23);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour23);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive23);
			}
		}
		
		if (c == 'x' || c == 'X') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd24);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec24);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir24);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour24);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive24);
			}
		}
		
		if (c == 'y' || c == 'Y') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd25);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec25);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir25);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour25);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive25);
			}
		}
		
		
		if (c == 'z' || c == 'Z') {
			if (fontStyle == 1) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd26);
			} else if (fontStyle == 2) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdsec26);
			} 

			else if (fontStyle == 3) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdthir26);
			} else if (fontStyle == 4) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfour26);
			} else if (fontStyle == 5) {
				fontBitmap = 
						BitmapFactory.decodeResource(getResources(),R.drawable.styleabcdfive26);
			}
		}
		
		// Only a letter a-z or A-Z appends, so bitmap grows by one glyph width per letter,
		// starting from the image decoded in onCreate. Any other fontStyle leaves fontBitmap as
		// it was, so a letter then appends the previous glyph again.
		if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
			bitmap=appendBitmap(bitmap, fontBitmap);
		}
		
	}
	/**
	 * Asks for the text of the styled letters. FontNameWatcher watches the box, OK hands the box
	 * to CreateTextClickListener, and cancel goes to CancelDialogListener.
	 */
	@SuppressLint("NewApi")
	public void showFontNameDialog() {

		fontDialog = new Dialog(this);
		fontDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		fontDialog.setContentView(R.layout.kpoaqrtn1);

		Button cancelBtn = (Button) fontDialog.findViewById(R.id.btncancles);
		EditText editText = (EditText) fontDialog.findViewById(R.id.edttextnamer);

		editText.addTextChangedListener(new FontNameWatcher(this,editText));
		cancelBtn.setOnClickListener(new CancelDialogListener(this));
		Button yesbutton = (Button) fontDialog.findViewById(R.id.buttonokays);
		
		yesbutton.setOnClickListener(new CreateTextClickListener(this,editText));
		fontDialog.show();
		
	}

	/**
	 * Scales to exactly newWidth × newHeight without filtering; 600×200 to 300×100 uses factors
	 * 0.5 and 0.5. The input is then recycled, so callers must drop it and keep only the result.
	 */
	public Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		
		Bitmap newbitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, false);
		bitmap.recycle();
		return newbitmap;
	}
	
	
	
public Bitmap appendBitmap(Bitmap bmp1,Bitmap bmp2) {
		
		 // Width is the sum of both widths, and height is the taller of the two. 100×50 followed
		 // by 40×60 gives 140×60.
		 Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth()+bmp2.getWidth(), Math.max(bmp1.getHeight(), bmp2.getHeight()), Bitmap.Config.ARGB_8888);
		 Canvas canvas = new Canvas(bmOverlay);
		 // bmp1 sits at the left and bmp2 right after it, both top-aligned; the shorter one leaves
		 // transparent space below it. Neither input is recycled.
		 canvas.drawBitmap(bmp1, 0, 0, null);
		 canvas.drawBitmap(bmp2, bmp1.getWidth(), 0, null);
		return bmOverlay;
	}

/**
 * Cuts off whatever follows the last non-space character. The last word's final character is found
 * with lastIndexOf and the text is cut after it: "hi there  " splits into "hi" and "there", 'e' is
 * last found at 7, and the result is "hi there". Text that is empty or only spaces throws, because
 * there is no last character to find.
 */
public static String trimToLastWord(String text) {

	String[] temp=text.split(" ");
	String w=temp[temp.length-1];
	int ad=w.charAt(w.length()-1);
	int e=text.lastIndexOf(ad);
	String str = text.substring(0, e + 1);
	return str;
	}


/**
 * The ad view resumes after the activity does, and in onPause it pauses before the activity does.
 */
@Override
public void onResume() {

	super.onResume();
	if (adView != null) {
        adView.resume();
    }
}

@Override
public void onPause() {
	
	if (adView != null) {
        adView.pause();
    }

    super.onPause();
}

/**
 * Shows the interstitial only when one is loaded. Otherwise this call just starts a load and
 * nothing is shown.
 */
final void showInterstitial() {
	
	if (interstitialAd != null && interstitialAd.isLoaded()) {
		interstitialAd.show();
	} else {
		loadInterstitial();
	}
}

/**
 * Requests a new ad, tagged for child-directed treatment, only while none is loaded.
 * interstitialAd must already exist, which onCreate ensures before its first call.
 */
final void loadInterstitial() {
	
	if (!interstitialAd.isLoaded()) {
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
			     .tagForChildDirectedTreatment(true).build();
		interstitialAd.loadAd(adRequest);
	}
}

boolean isFirstLaunch;
/**
 * When true, onStickerSelected passes the pick to collageView.replaceSticker instead of adding a
 * new sticker; the constructor starts it false.
 */
boolean replaceMode;
private ArrayList itemList;

}

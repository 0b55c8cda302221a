/*
 * Runs a square photo editor screen: it first opens a picker under request 300, then shows the
 * picked photo over a blurred copy of itself and clips a second blurred copy to a chosen shape
 * mask with a colored glow. Stickers and text are layered on a StickerView, which is captured and
 * handed to OptionEClickListener for saving. onClick shows at most one of four option panels at a
 * time, or starts other screens whose results come back through onActivityResult under request
 * codes 101, 300 and 500. Selection callbacks from the adapters built here update the mask, the
 * stickers or the text dialog. Shared state lives in AppState: selectedBitmap, filteredBitmap,
 * maskedBitmap and the finishOnCancel flag that decides whether a cancelled screen also closes
 * this one. A separate path joins per-letter drawables in one of five styles onto combinedBitmap.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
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

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.ShapeApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Adapters created here receive this as their listener, so frame, texture, sticker, color and font
 * picks come back into the overridden callbacks below.
 */
public class Patrioalse1 extends Activity implements View.OnClickListener, FrameSelectListener {

	/**
	 * Rebuilt on every showTextInputDialog call, so it always refers to the most recent input
	 * dialog.
	 */
	Dialog textInputDialog;
	StickerView stickerView;
	/**
	 * Set only by showStickerDialog; onStickerSelected dismisses it, so a sticker pick expects
	 * this dialog to exist already.
	 */
	private Dialog stickerDialog;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;
	private ImageView emojiButton, snapButton, loveButton, flowerButton, comicButton, festivalButton;
	Dialog textEditDialog;
	ImageView keyboardButton, fontButton, colorButton, textureButton, alignButton, doneButton;
	/**
	 * Null until showTextEditDialog has run; onTextColorSelected, onTextBackgroundColorSelected
	 * and onFontSelected all write to it.
	 */
	Pataqiodlsh1 fontPreview;
	GridView fontGrid;
	TextureAdapter optionAdapter;
	ColorAdapter styleAdapter;
	GridView colorGrid;
	FontAdapter shadowAdapter;
	GridView colorNameGrid;
	LinearLayout colorTextLayout;
	private SeekBar opacitySeekBar;
	/**
	 * Holds the chosen text background color, or 0 (fully transparent) after the clear marker in
	 * onTextBackgroundColorSelected.
	 */
	int textBackgroundColor;
	public static String textFlag = "t";
	public static String keyPart = "";
	static final String TAG = Patrioalse1.class.getSimpleName();
	private NativeExpressAdView nativeAdView;
	private InterstitialAd interstitialAd;
	int styleIndex = 1;
	
	String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf",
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
			"fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
	
	
	/**
	 * Position in TextConstants.text that typeText reads next; nothing in this class resets it, so
	 * it carries over between calls.
	 */
	int letterIndex = 0;
	/**
	 * Letter style chosen by the fontabc1 to fontabc5 buttons; selectLetterBitmap only handles the
	 * values 1 to 5.
	 */
	private int abcStyle = 1;
	/**
	 * Glow color applied by addOutlineEffect; white until onTextureSelected replaces it, and
	 * applyStrokeToView reuses the stored value for each new mask.
	 */
	private int outlineColor = Color.WHITE;
	
	/**
	 * Filled in onCreate and used as the target bounds when BitmapLoader loads a picked or
	 * filtered photo.
	 */
	private Point screenSize;
	private View texturePanel, textPanel, stickerPanel, shapePanel;
	private SeekBar blurSeekBar;


 	Bitmap letterBitmap, combinedBitmap, blurredBitmap;
 	ProgressDialog saveProgressDialog;
 	ImageView maskImage, backgroundImage;
	/**
	 * Current shape mask. onFrameSelected changes it, and each new pick (request 300) reuses it.
	 */
	int maskResId = R.drawable.transperntimges;
	/**
	 * Blur radius for the masked copy; it starts equal to the blur seek bar's initial progress of
	 * 25.
	 */
	int blurRadius = 25;
	/**
	 * Placeholder width until onCreate replaces it with the real display width.
	 */
	private int screenWidth = 400;
	/**
	 * Static, so the last picked or filtered path stays across instances; the filter button passes
	 * it on as "inputpath".
	 */
	public static String imagePath;
	private Patrioalso1 photoView;


	@Override
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.kpolaior1);
		
		
		// Both bitmaps start from the same image, and combinedBitmap is the left end that
		// joinBitmaps extends one letter at a time.
		letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
		combinedBitmap = BitmapFactory.decodeResource( getResources(), R.drawable.fontfullspc);
		// Set before the first picker starts, so cancelling this initial pick makes
		// onActivityResult finish the editor as well.
		AppState.finishOnCancel = true;
		startActivityForResult(new Intent(this, Patrioalsh1.class), 300);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

		// The listener is attached before loadInterstitialAd so it is already in place for the
		// first load.
		interstitialAd.setAdListener(new AdCloseListenerE1(this));

		loadInterstitialAd();

		// Any exception while setting up the banner is swallowed, so an ad failure never stops the
		// rest of onCreate.
		try {
			if (AppState.isNetworkAvailable(getApplicationContext())) {

				nativeAdView = (NativeExpressAdView) findViewById(R.id.adView);
				// Every ad request in this class is tagged for child-directed treatment.
				AdRequest adRequest = new AdRequest.Builder()
						.tagForChildDirectedTreatment(true).build();
				nativeAdView.loadAd(adRequest);
				nativeAdView.setVisibility(View.VISIBLE);
			} else {
				nativeAdView = (NativeExpressAdView) findViewById(R.id.adView);
				nativeAdView.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}
		
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		// getScreenSize falls back to the older Display getters on platforms without getSize.
		screenSize = getScreenSize(display);
		stickerView = (StickerView) findViewById(R.id.imgstickershown);
		// -1 is 0xFFFFFFFF, opaque white, used as the sticker canvas background.
		stickerView.setBackgroundColor(-1);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		texturePanel = findViewById(R.id.viwerinclude5);
		textPanel = findViewById(R.id.viwerinclude2);
		stickerPanel = findViewById(R.id.viwerinclude4);
		shapePanel = findViewById(R.id.viwerinclude1);
		// All four option panels start hidden; onClick and closeOpenPanel keep at most one of them
		// visible.
		texturePanel.setVisibility(View.GONE);
		textPanel.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		shapePanel.setVisibility(View.GONE);
		backgroundImage = (ImageView) findViewById(R.id.psticimgone);
		photoView = (Patrioalso1) findViewById(R.id.photoimgviwereltiven);
		maskImage = (ImageView) findViewById(R.id.photocropmask);
		// AppState.selectedBitmap holds the last photo, or none on the first run. The pick started
		// above only replaces it once its result arrives.
		blurredBitmap = blurBitmap(AppState.selectedBitmap, 25.0F);
		photoView.setOnTouchListener(new TextAlphaSeekListener(this));
		photoView.setOnTouchListener(new PhotoGestureListener());
		// The blurred copy fills the square background behind the sharp photo shown in photoView.
		backgroundImage.setImageBitmap(blurredBitmap);
		photoView.setImageBitmap(AppState.selectedBitmap);
		Display defaultDisplay = getWindowManager().getDefaultDisplay();
		Point point = new Point();
		defaultDisplay.getSize(point);
		// The width also becomes the height below, so the background and the sticker area are
		// squares as wide as the screen, e.g. 1080 by 1080.
		screenWidth = point.x;
		backgroundImage.getLayoutParams().width = screenWidth;
		backgroundImage.getLayoutParams().height = screenWidth;
		stickerView.getLayoutParams().width = screenWidth;
		stickerView.getLayoutParams().height = screenWidth;
		blurSeekBar = (SeekBar) findViewById(R.id.secoldskbars);
		// Matches the initial blurRadius of 25, so the slider and the field start in agreement.
		blurSeekBar.setProgress(25);
		blurSeekBar.setOnSeekBarChangeListener(new ShowTertiaryGridListener(this));
		stickerView.setOnStickerOperationListener(new ShowTabBListener(this));
		ToolbarHelper.fillColors(this, (LinearLayout) findViewById(R.id.lisechoriscal),
				this, Constants.toolbarItems);
		ToolbarHelper.fill(this, (LinearLayout) findViewById(R.id.liyerouter),
				this, ShapeApplication.shapeImageIds, Constants.toolbarItems, false);
	}

	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
		Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Delegates to the static BlurHelper.blur with this activity as context; f2 is the radius, 25
	 * in onCreate and after a new pick.
	 */
	public Bitmap blurBitmap(Bitmap bitmap, float f2) {
		BlurHelper blurHelper = new BlurHelper();
		return BlurHelper.blur((Context) this, bitmap, f2);
	}



	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View view) {
		// Each toolbar button is matched by view id; toggle buttons close their panel if it is
		// already open.
		if (view.getId() == R.id.teturebtns) {
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
			} else {
				// The slide-up animation starts, and the other three panels are hidden before this
				// one is made visible, keeping only one panel on screen.
				texturePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.downup));
				stickerPanel.setVisibility(View.GONE);
				shapePanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id.stivcerbtn) {
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				texturePanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				shapePanel.setVisibility(View.GONE);
				// The sticker button opens a full-screen dialog rather than showing stickerPanel,
				// so stickerPanel stays hidden here.
				showStickerDialog();
			}
		} else if (view.getId() == R.id.textclickerbtn) {
			texturePanel.setVisibility(View.GONE);
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			shapePanel.setVisibility(View.GONE);
			// The text button always opens a fresh edit dialog after hiding every panel; it does
			// not toggle.
			showTextEditDialog();
		} else if (view.getId() == R.id.savephotobtn) {
			try {
				// The sticker view is locked before it is captured; onRestart unlocks it again
				// when the user comes back to this screen.
				stickerView.setLocked(true);
				if (captureStickerView() != null) {
					saveProgressDialog = new ProgressDialog(Patrioalse1.this,
							ProgressDialog.THEME_HOLO_DARK);
					saveProgressDialog.setTitle("Please Wait");
					saveProgressDialog.setMessage("Save InstaSquare Photo...");
					saveProgressDialog.setIndeterminate(false);
					saveProgressDialog.setCancelable(false);
					saveProgressDialog.show();

					// The progress dialog is shown first, then the capture is passed to the
					// background save task.
					saveBitmap(captureStickerView());

				} else {
					Toast.makeText(this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
			}
		} else if (view.getId() == R.id.filterbtn) {
			// Cleared so that cancelling the filter screen only returns here instead of finishing
			// the editor.
			AppState.finishOnCancel = false;
			texturePanel.setVisibility(View.GONE);
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			shapePanel.setVisibility(View.GONE);
			Intent intent = new Intent(this, Patrioalsi1.class);
			// The filter screen gets the current imagePath and replies under request 101 with a
			// "savepath" extra.
			intent.putExtra("inputpath", imagePath);
			startActivityForResult(intent, 101);
		} else if (view.getId() == R.id.phototextbtn) {
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				textPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.downup));
				AppState.finishOnCancel = false;
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				shapePanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id.shapebtns) {
			if (shapePanel.getVisibility() == View.VISIBLE) {
				shapePanel.setVisibility(View.GONE);
			} else {
				texturePanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				shapePanel.setVisibility(View.VISIBLE);
				shapePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.downup));
			}
		} else if (view.getId() == R.id.gallerybtn) {
			// A re-pick uses the same request code 300 as the first pick, but with finishOnCancel
			// cleared a cancel keeps the editor open.
			AppState.finishOnCancel = false;
			texturePanel.setVisibility(View.GONE);
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			shapePanel.setVisibility(View.GONE);

			startActivityForResult(new Intent(this, Patrioalsh1.class), 300);

		} else if (view.getId() == R.id.fontlinyeroutr) {
			AppState.finishOnCancel = false;
			texturePanel.setVisibility(View.GONE);
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			shapePanel.setVisibility(View.GONE);
			// The text screen replies under request 500; the result is read from
			// TextConstants.textBitmap rather than from the intent.
			startActivityForResult(new Intent(this, Patrioalsr1.class), 500);

		} else if (view.getId() == R.id.fontabc1) {
			// The five fontabc buttons differ only in the style number stored before the input
			// dialog opens.
			abcStyle = 1;
			AppState.finishOnCancel = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			shapePanel.setVisibility(View.GONE);
			textPanel.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (view.getId() == R.id.fontabc2) {
			abcStyle = 2;
			AppState.finishOnCancel = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			shapePanel.setVisibility(View.GONE);
			textPanel.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (view.getId() == R.id.fontabc3) {
			abcStyle = 3;
			AppState.finishOnCancel = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			shapePanel.setVisibility(View.GONE);
			textPanel.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (view.getId() == R.id.fontabc4) {
			abcStyle = 4;
			AppState.finishOnCancel = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			shapePanel.setVisibility(View.GONE);
			textPanel.setVisibility(View.GONE);
			showTextInputDialog();
		} else if (view.getId() == R.id.fontabc5) {
			abcStyle = 5;
			AppState.finishOnCancel = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			shapePanel.setVisibility(View.GONE);
			textPanel.setVisibility(View.GONE);
			showTextInputDialog();
		}

	}

	@Override
	public void onBackPressed() {
		handleBackPress();
	}

	/**
	 * Back presses close one panel at a time before leaving the screen.
	 */
	public void handleBackPress() {
		closeOpenPanel();
	}

	/**
	 * Panels are checked in a fixed order and only the first shown one is hidden; the activity's
	 * own back handling runs only when none is shown.
	 */
	private void closeOpenPanel() {
		if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		} else if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (shapePanel.isShown()) {
			shapePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int paramInt1, int paramInt2,
			Intent paramIntent) {

		// 0 is RESULT_CANCELED; the flag is cleared before finishing so it applies to one
		// cancellation only.
		if (paramInt2 == 0 && AppState.finishOnCancel) {
			AppState.finishOnCancel = false;
			finish();
		}
		// -1 is RESULT_OK; any other result only sets this activity's own result to cancelled and
		// skips the request handling.
		if (paramInt2 != -1) {
			setResult(0);
		} else {
			switch (paramInt1) {
			case 101:
				try {
					// A missing extras bundle throws here and is caught below, leaving the photo
					// unchanged.
					String savepath = paramIntent.getExtras().getString(
							"savepath");
					if (savepath != null) {
						imagePath = savepath;

						// The filtered image goes to AppState.filteredBitmap and photoView only;
						// selectedBitmap, the background blur and the mask keep the earlier photo.
						AppState.filteredBitmap = BitmapLoader
								.loadScaledBitmap(Patrioalse1.this, screenSize.x, screenSize.y,true, null, imagePath);
						photoView.setImageBitmap(AppState.filteredBitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 300:
				if (paramInt2 == -1 && paramIntent != null
						&& paramIntent.getStringExtra("path") != null) {
					// The path is kept in imagePath so a later filter run starts from this photo.
					imagePath = paramIntent.getStringExtra("path");
					AppState.selectedBitmap = BitmapLoader.loadScaledBitmap(Patrioalse1.this, screenSize.x, screenSize.y, true, null,
									paramIntent.getStringExtra("path"));
					photoView.setImageBitmap(AppState.selectedBitmap);
					// The background uses a fixed radius of 25, while the masked copy below uses
					// the current blurRadius field.
					blurredBitmap = blurBitmap(AppState.selectedBitmap,
							25.0F);
					backgroundImage.setImageBitmap(blurredBitmap);
					// The new photo is clipped with the mask chosen earlier (maskResId), so a
					// re-pick keeps the chosen shape.
					applyStrokeToView(maskImage, maskResId,
							blurBitmap(AppState.selectedBitmap, blurRadius));
				}
				break;

			case 500:
				try {
					// Wraps the bitmap left in TextConstants.textBitmap by the text screen and
					// adds it as a text sticker; a failure is only logged.
					BitmapDrawable bd = new BitmapDrawable(getResources(),
							TextConstants.textBitmap);
					stickerView.addTextSticker(new StickerDrawable(bd));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onPause() {
		// The native banner is paused and resumed with the activity, and destroyed before the
		// activity is.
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

	@Override
	public void onDestroy() {
		if (nativeAdView != null) {
			nativeAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * If no ad is ready, this call shows nothing and only starts a load, so a later call may show
	 * it.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd() {
		// Skips the request when an ad is already loaded, so repeated calls do not fetch again.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest1 = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest1);
		}
	}

	@Override
	protected void onRestart() {
		// Reverses the lock set before saving, so stickers can be edited again after returning to
		// this screen.
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}

	@Override
	public void onFrameSelected(int paramInt) {
		// The chosen mask is stored first, so a later photo pick reuses it, then the mask image is
		// rebuilt from a blurred copy of the current photo.
		this.maskResId = paramInt;
		applyStrokeToView(maskImage, paramInt,
				blurBitmap(AppState.selectedBitmap, this.blurRadius));
	}

	@Override
	public void onTextureSelected(int paramInt) {
		// The color is stored for later masks and applied at once to the unoutlined copy in
		// AppState.maskedBitmap, which applyStrokeToView must already have set.
		this.outlineColor = paramInt;
		this.maskImage.setImageBitmap(addOutlineEffect(AppState.maskedBitmap, paramInt));
	}

	@Override
	public void onStickerSelected(int paramInt) {
		// The drawable is loaded by resource id and added as a regular sticker, then the picker
		// dialog is closed.
		Drawable localDrawable = ContextCompat.getDrawable(
				getApplicationContext(), paramInt);
		this.stickerView.addSticker(new StickerDrawable(localDrawable));
		if (this.stickerDialog.isShowing()) {
			this.stickerDialog.dismiss();
		}
	}

	@Override
	public void onTextColorSelected(int paramInt) {
		// "#123123" acts as a marker rather than a color: it opens the picker and leaves the text
		// color unchanged. fontPreview exists only after showTextEditDialog has run.
		if (Color.parseColor("#123123") == paramInt) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new ShowKeyboardClickListener(this))
					.show();
			return;
		}
		this.fontPreview.setTextColor(paramInt);
	}

	@Override
	public void onTextBackgroundColorSelected(int paramInt) {
		// "#f2f1f0" opens the color picker instead of applying a color, and "#123123" here clears
		// the background to transparent (0).
		if (Color.parseColor("#f2f1f0") == paramInt) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new FontSizeSeekListener(this))
					.show();
		} else if (Color.parseColor("#123123") == paramInt) {
			this.textBackgroundColor = 0;
			this.fontPreview.setBackgroundColor(0);
		} else {
			this.textBackgroundColor = paramInt;
			this.fontPreview.setBackgroundColor(paramInt);
		}
		// In all three cases the opacity slider returns to 255, its full value.
		this.opacitySeekBar.setProgress(255);
	}

	@Override
	public void onFontSelected(Object paramObject) {
		// paramObject's string form is used as an asset path, like the entries in fontPaths, and a
		// new Typeface is created from it on each pick.
		Typeface localTypeface = Typeface.createFromAsset(getAssets(),
				paramObject.toString());
		this.fontPreview.setTypeface(localTypeface);
	}

	/**
	 * Clips paramBitmap to the shape of mask resource paramInt, shows it with a glow in
	 * paramImageView and stores the unoutlined result in AppState.maskedBitmap.
	 */
	@SuppressLint("NewApi")
	public void applyStrokeToView(ImageView paramImageView,
			int paramInt, Bitmap paramBitmap) {

		// The mask decides the output size; the photo is stretched to the mask's width and height,
		// e.g. a 1080x1080 photo and a 600x800 mask give 600x800.
		Bitmap localBitmap1 = BitmapFactory.decodeResource(getResources(), paramInt);
		Bitmap localBitmap2 = Bitmap.createBitmap(localBitmap1.getWidth(),
				localBitmap1.getHeight(), Bitmap.Config.ARGB_8888);
		Bitmap localBitmap3 = Bitmap.createScaledBitmap(paramBitmap,
				localBitmap1.getWidth(), localBitmap1.getHeight(), true);
		localBitmap2.setHasAlpha(true);
		Canvas localCanvas1 = new Canvas(localBitmap2);
		Paint localPaint1 = new Paint();
		localPaint1.setStrokeWidth(10.0F);
		// With DST_ATOP the photo already on the canvas is kept only where the mask has alpha, so
		// the mask's transparent areas come out transparent.
		PorterDuffXfermode localPorterDuffXfermode = new PorterDuffXfermode(
				PorterDuff.Mode.DST_ATOP);
		localPaint1.setXfermode(localPorterDuffXfermode);
		// The photo is drawn first so that it is the destination when the mask is drawn over it
		// with DST_ATOP.
		localCanvas1.drawBitmap(localBitmap3, 0.0F, 0.0F, null);
		localCanvas1.drawBitmap(localBitmap1, 0.0F, 0.0F, localPaint1);
		localPaint1
				.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		Paint localPaint2 = new Paint();
		localPaint2.setColor(Color.WHITE);
		localPaint2.setStrokeWidth(10);
		localPaint2.setDither(true);
		localPaint2.setStyle(Paint.Style.STROKE);
		localPaint2.setStrokeJoin(Paint.Join.ROUND);
		localPaint2.setStrokeCap(Paint.Cap.ROUND);
		localPaint2.setPathEffect(new PathEffect());
		localPaint2.setAntiAlias(true);
		Canvas localCanvas2 = new Canvas(localBitmap2);
		localCanvas2.drawBitmap(localBitmap2, 0, 0, localPaint2);
	
		// The displayed image gets the glow in the current outlineColor, while the stored copy
		// below stays without it.
		paramImageView.setImageBitmap(addOutlineEffect(
				localBitmap2,this.outlineColor));
		
		// The clipped image is stored before any outline is added. onTextureSelected can then draw a
		// new outline from this plain copy instead of stacking outlines.
		AppState.maskedBitmap = localBitmap2;
		
	}

	/**
	 * Returns a new bitmap of the same size with a blurred glow in color paramInt behind the shape
	 * of paramBitmap; paramBitmap itself is not changed.
	 */
	public Bitmap addOutlineEffect(Bitmap paramBitmap, int paramInt) {

		Bitmap localBitmap1 = Bitmap.createBitmap(paramBitmap.getWidth(),
				paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas localCanvas = new Canvas(localBitmap1);
		// The new canvas is cleared to fully transparent so only the glow and the original show in
		// the result.
		localCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

		Paint localPaint1 = new Paint();
		localPaint1.setStyle(Paint.Style.STROKE);
		localPaint1.setStrokeWidth(8.0F);
		localPaint1.setColor(paramInt);
		// The blur mask filter spreads the extracted alpha by 8 pixels, which forms the soft halo.
		localPaint1.setMaskFilter(new BlurMaskFilter(8.0F,
				BlurMaskFilter.Blur.NORMAL));
		int[] arrayOfInt = new int[2];
		// extractAlpha writes into arrayOfInt the offset at which the returned alpha-only bitmap
		// must be drawn to line up with the original.
		Bitmap localBitmap2 = paramBitmap.extractAlpha(localPaint1, arrayOfInt);
		Paint localPaint2 = new Paint();
		localPaint2.setStyle(Paint.Style.STROKE);
		localPaint2.setStrokeWidth(8.0F);
		localPaint2.setColor(paramInt);
		// An alpha-only bitmap is drawn in the paint's color, so the halo takes color paramInt.
		localCanvas.drawBitmap(localBitmap2, arrayOfInt[0], arrayOfInt[1],
				localPaint2);
		// The temporary alpha bitmap is recycled once drawn; any halo beyond the original size is
		// cut off by the same-size output.
		localBitmap2.recycle();
		// The original is drawn last, on top, so the glow only shows around its edges.
		localCanvas.drawBitmap(paramBitmap, 0.0F, 0.0F, null);

		return localBitmap1;
	}

	/**
	 * Builds a new full-screen dialog on each call and rebinds all text-edit fields to its views.
	 * Callbacks such as onTextColorSelected therefore act on the latest dialog.
	 */
	private void showTextEditDialog() {

		Dialog localDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.textEditDialog = localDialog;
		this.textEditDialog.setContentView(R.layout.kpoaqrth1);
		this.textEditDialog.setCancelable(true);
		this.textEditDialog.setCanceledOnTouchOutside(true);
		this.textEditDialog.show();

		((RelativeLayout) this.textEditDialog.findViewById(R.id.gridtextname))
				.getLayoutParams().height = AppState.screenHeight / 2;
		this.keyboardButton = ((ImageView) this.textEditDialog.findViewById(R.id.kybord));
		this.fontButton = ((ImageView) this.textEditDialog.findViewById(R.id.fontname));
		this.colorButton = ((ImageView) this.textEditDialog.findViewById(R.id.colorname));
		this.textureButton = ((ImageView) this.textEditDialog.findViewById(R.id.fontteture));
		this.alignButton = ((ImageView) this.textEditDialog.findViewById(R.id.centerfont));
		this.doneButton = ((ImageView) this.textEditDialog.findViewById(R.id.donefpnt));
		this.fontPreview = ((Pataqiodlsh1) this.textEditDialog.findViewById(R.id.fontnamedialog));
		this.fontGrid = ((GridView) this.textEditDialog.findViewById(R.id.fontgriview));
		this.colorGrid = ((GridView) this.textEditDialog.findViewById(R.id.colorgridview));
		this.colorNameGrid = ((GridView) this.textEditDialog.findViewById(R.id.fntgricolornamsd));
		this.colorTextLayout = ((LinearLayout) this.textEditDialog.findViewById(R.id.colortextview));
		this.opacitySeekBar = ((SeekBar) this.textEditDialog.findViewById(R.id.skbaroplcitys));
		// Each view is looked up in the new dialog, so these fields always point at the latest
		// dialog's views.
		this.fontPreview.setGravity(Gravity.CENTER);
		this.opacitySeekBar.setOnSeekBarChangeListener(new OptionAClickListener(this));

		this.doneButton.setOnClickListener(new OptionBClickListener(this));
		this.textureButton.setOnClickListener(new OptionCClickListener(this));
		this.alignButton.setOnClickListener(new AlignClickListener(this));
		this.colorButton.setOnClickListener(new TextureGridBuilder(this));
		this.fontButton.setOnClickListener(new TextureClickListener(this));
		this.keyboardButton.setOnClickListener(new KeyboardClickListener(this));

		// The soft keyboard is forced open as soon as the dialog is shown so text can be typed at
		// once.
		InputMethodManager localInputMethodManager = (InputMethodManager) getSystemService("input_method");
		localInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Builds a new full-screen sticker dialog on each call; the adapter gets this as listener so a
	 * tap reaches onStickerSelected.
	 */
	private void showStickerDialog() {
		Dialog localDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog = localDialog;
		this.stickerDialog.setContentView(R.layout.kpolaiox1);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);
		this.stickerGrid = ((GridView) this.stickerDialog.findViewById(R.id.stickergridview));
		this.stickerAdapter = new StickerAdapter(this, R.layout.kpoaqrte1, EditorConstants.stickers, this);
		this.stickerGrid.setAdapter(stickerAdapter);

		this.emojiButton = ((ImageView) this.stickerDialog.findViewById(R.id.emojistivkerphoto));
		this.snapButton = ((ImageView) this.stickerDialog.findViewById(R.id.snapstivkerphoto));
		this.loveButton = ((ImageView) this.stickerDialog.findViewById(R.id.lovestivkerphoto));
		this.flowerButton = ((ImageView) this.stickerDialog.findViewById(R.id.flowerstivkerphoto));
		this.comicButton = ((ImageView) this.stickerDialog.findViewById(R.id.comicstivkerphoto));
		this.festivalButton = ((ImageView) this.stickerDialog.findViewById(R.id.festivalstivkerphoto));
		// Each of the six category buttons has its own listener, each given this activity.
		this.emojiButton.setOnClickListener(new IntPairListener(this));
		this.snapButton.setOnClickListener(new ItemSelectionListener(this));
		this.loveButton.setOnClickListener(new InterstitialAdListener(this));
		this.flowerButton.setOnClickListener(new NoOpCallback(this));
		this.comicButton.setOnClickListener(new ImageSaveClickListener(this));
		this.festivalButton.setOnClickListener(new RotateImageClickListener(this));
		// The dialog is shown only after the grid and all buttons are wired.
		this.stickerDialog.show();
	}
	
	/**
	 * An unmeasured view is measured with no size limits and laid out at 0,0 before drawing; a
	 * measured view keeps its current size and bounds.
	 */
	public static Bitmap captureView(View v) {

		Bitmap b;

		if(v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

         b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
         Canvas c = new Canvas(b);
         v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
         v.draw(c);

		} 
		else {
	         b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
	         Canvas c = new Canvas(b);
	         v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
	         v.draw(c);
			
		}
		

		return b;
	}


	/**
	 * Needs a view attached to a window, since its window token identifies the window whose
	 * keyboard is hidden.
	 */
	public static void hideKeyboard(Context paramContext, View paramView) {
		InputMethodManager localInputMethodManager = (InputMethodManager) paramContext.getSystemService("input_method");
		localInputMethodManager.hideSoftInputFromWindow(
				paramView.getWindowToken(), 0);
	}

	private void saveBitmap(Bitmap paramBitmap) {
		// The bitmap and this activity are handed to OptionEClickListener, which is started with
		// an empty Void array.
		new OptionEClickListener(this, this, paramBitmap).execute(
				new Void[0]);
	}

	/**
	 * Draws stickerView into a new ARGB bitmap of its current on-screen size.
	 */
	private Bitmap captureStickerView() {
		Bitmap localBitmap = Bitmap.createBitmap(this.stickerView.getWidth(),
				this.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		this.stickerView.draw(new Canvas(localBitmap));
		return localBitmap;
	}

	@SuppressLint("NewApi")
	public void showTextInputDialog() {

		this.textInputDialog = new Dialog(this);
		// Color 0 makes the dialog window background fully transparent.
		this.textInputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		this.textInputDialog.setContentView(R.layout.kpoaqrtn1);
		Button localButton = (Button) this.textInputDialog.findViewById(R.id.btncancles);
		EditText eText = (EditText) this.textInputDialog.findViewById(R.id.edttextnamer);
		// The text watcher and the OK listener both receive the same EditText.
		eText.addTextChangedListener(new ApplyTextClickListener(this, eText));
		localButton.setOnClickListener(new ShowSecondaryGridListener(this));
		
		((Button) this.textInputDialog.findViewById(R.id.buttonokays))
				.setOnClickListener(new CycleAlignmentClickListener(this,
						eText));
		this.textInputDialog.show();
		
		
	}
	
	
	/**
	 * Cuts text after the last character of its last space-separated word, e.g. "hello world  "
	 * gives "hello world" (last word "world", last 'd' at index 10, substring to 11); an empty or
	 * all-space string throws.
	 */
	public static String trimToLastWord(String data) {
	    String[] mString = data.split(" ");

	    String lastWord = mString[mString.length - 1];
	    data = data.substring(0, data.lastIndexOf(lastWord.charAt(lastWord.length() - 1)) + 1);

	    return data;
	}
	
	
	/**
	 * Places second to the right of first. The width is the sum and the height is the taller of
	 * the two, e.g. 100x50 plus 40x60 gives 140x60.
	 */
	public Bitmap joinBitmaps(Bitmap first, Bitmap second) 
	{
	    int width  = first.getWidth() + second.getWidth();
	    int height = Math.max(first.getHeight(), second.getHeight());

	    Bitmap joined = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(joined);

	    canvas.drawBitmap(first, 0, 0, null);
	    canvas.drawBitmap(second, first.getWidth(),0, null);

	    return joined;
	}
	
	
	
	/**
	 * Each of the TextConstants.text.length() rounds advances letterIndex by one and reads the
	 * character at letterIndex, not at j, so letterIndex must be 0 for every read to stay inside
	 * the text.
	 */
	final void typeText()
	{
		// Appends letter images for the text, advancing letterIndex past each one
		
				for(int j=0;j<TextConstants.text.length() ;j++)
				{
				  // Whitespace is skipped without picking an image, so no letter image is added
				  // for it.
				  if(!Character.isWhitespace(TextConstants.text.charAt(letterIndex)))
				  { 
					selectLetterBitmap(TextConstants.text.charAt(letterIndex));
					letterIndex++;
					Log.i("", "position="+letterIndex);
				  } else letterIndex++;
				  
				}
			
		
	}
	
	
	/**
	 * Scales by separate x and y factors, e.g. 200x100 to 100x100 uses 0.5 and 1.0; the source is
	 * recycled, so the caller must not use it afterwards.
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
	    // create the scaled bitmap and free the source
	    Bitmap resizedBitmap = Bitmap.createBitmap(bitmapToScale, 0, 0, width, height, matrix, false);
	    bitmapToScale.recycle();
	    return resizedBitmap;
	}
	

	
	/**
	 * Letters a to z map to drawable numbers 01 to 26 in the family for abcStyle, e.g. 'C' in
	 * style 2 loads styleabcdsec03; case is ignored.
	 */
	@SuppressLint("NewApi")
	private void selectLetterBitmap(char ch)
	{
		// Pick the letter image of the current style; other characters keep the previous image.
				if(ch=='a' || ch=='A')
				{
					// An abcStyle outside 1 to 5 loads nothing, leaving letterBitmap as the
					// previous image.
					if(abcStyle==1)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd01);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec01);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir01);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour01);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive01);
				}
				
				if (ch == 'b' || ch=='B')
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd02);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec02);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir02);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour02);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive02);
				}
				if (ch == 'c'|| ch=='C') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd03);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec03);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir03);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour03);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive03);
				}
				if (ch == 'd' || ch=='D') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd04);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec04);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir04);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour04);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive04);
				}
				if (ch == 'e' || ch=='E') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd05);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec05);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir05);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour05);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive05);
				}
				if (ch == 'f' || ch=='F') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd06);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec06);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir06);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour06);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive06);
				}
				if (ch == 'g' || ch=='G') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd07);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec07);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir07);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour07);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive07);
				}
				if (ch == 'h' || ch=='H') 
				{
					if (abcStyle == 1)
					letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd08);	
					else if(abcStyle==2)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec08);	
					else if(abcStyle==3)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir08);	
					else if(abcStyle==4)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour08);	
					else if(abcStyle==5)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive08);	
				}
				if (ch == 'i' || ch=='I') 
				{
					if (abcStyle == 1)
					letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd09);	
					else if(abcStyle==2)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec09);	
					else if(abcStyle==3)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir09);	
					else if(abcStyle==4)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour09);	
					else if(abcStyle==5)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive09);	
				}
				if (ch == 'j' || ch=='J') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd10);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec10);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir10);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour10);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive10);
				}
				if (ch == 'k' || ch=='K') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd11);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec11);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir11);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour11);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive11);
				}
				if (ch == 'l'|| ch=='L') 
				{
					if (abcStyle == 1)
					letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd12);	
					else if(abcStyle==2)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec12);	
					else if(abcStyle==3)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir12);	
					else if(abcStyle==4)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour12);	
					else if(abcStyle==5)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive12);	
				}
				if (ch == 'm' || ch=='M') 
				{
					if (abcStyle == 1)
					letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd13);	
					else if(abcStyle==2)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec13);	
					else if(abcStyle==3)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir13);	
					else if(abcStyle==4)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour13);	
					else if(abcStyle==5)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive13);	
				}
				if (ch == 'n' || ch=='N') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd14);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec14);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir14);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour14);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive14);
				}
				if (ch == 'o' || ch=='O') 
				{
					if (abcStyle == 1)
					letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd15);	
					else if(abcStyle==2)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec15);	
					else if(abcStyle==3)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir15);	
					else if(abcStyle==4)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour15);	
					else if(abcStyle==5)
					letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive15);	
				}
				if (ch == 'p' || ch=='P') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd16);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec16);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir16);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour16);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive16);
				}
				if (ch == 'q' || ch=='Q') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd17);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec17);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir17);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour17);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive17);
				}
				if (ch == 'r' || ch=='R') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd18);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec18);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir18);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour18);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive18);
				}
				if (ch == 's'|| ch=='S') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd19);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec19);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir19);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour19);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive19);
				}
				if (ch == 't' || ch=='T') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd20);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec20);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir20);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour20);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive20);
				}
				if (ch == 'u'|| ch=='U') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd21);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec21);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir21);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour21);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive21);
				}
				
				if (ch == 'v' || ch=='V') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd22);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec22);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir22);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour22);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive22);
				}
				if (ch == 'w' || ch=='W') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd23);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec23);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir23);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour23);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive23);
				}
				if (ch == 'x' ||  ch=='X') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd24);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec24);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir24);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour24);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive24);
				}
				if (ch == 'y'|| ch=='Y') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd25);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec25);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir25);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour25);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive25);
				}
				if (ch == 'z' || ch=='Z') 
				{
					if (abcStyle == 1)
						letterBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.styleabcd26);
					else if(abcStyle==2)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec26);
					else if(abcStyle==3)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir26);
					else if(abcStyle==4)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour26);
					else if(abcStyle==5)
						letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive26);
				}
				
				// Only a letter a-z or A-Z is joined, so combinedBitmap grows by one image per
				// letter.
				if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z'))
				{
					// The letter image goes to the right of everything joined so far, so each call
					// makes a new, wider combinedBitmap.
					combinedBitmap = joinBitmaps(combinedBitmap,letterBitmap);
				}
		
	}

}

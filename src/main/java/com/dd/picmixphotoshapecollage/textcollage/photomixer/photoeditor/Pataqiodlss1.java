/*
 * Runs a picture-in-picture photo editor screen. On creation it at once starts another activity
 * for an image path, loads that image scaled to the screen, and shows it sharp in an overlay view
 * over a blurred copy of itself, while a masked, framed version of the blurred copy is composed by
 * applyFrame. Toolbar clicks in onClick toggle three bottom panels, keeping at most one visible,
 * open fullscreen text and sticker dialogs, start an effect activity, or capture the sticker view
 * and hand it to a save task. Results return through onActivityResult under request codes 101, 300
 * and 400, which update the shared AppState bitmaps and redraw. The static AppState.finishOnCancel
 * flag decides whether a cancelled result closes the screen, and interstitial and native ads are
 * loaded and driven by the activity lifecycle.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Receives the FrameSelectListener callbacks for frames, textures, stickers, text colours and
 * fonts, because it passes itself as the listener to ToolbarHelper and the sticker adapter.
 */
public class Pataqiodlss1 extends Activity implements
		View.OnClickListener,
		FrameSelectListener
{
    static final String TAG = Pataqiodlss1.class.getSimpleName();

	LinearLayout colorTextLayout;
	private SeekBar opacitySeekBar;
	/**
	 * Starts transparent in onCreate and is replaced by onTextBackgroundColorSelected; the
	 * sentinel colour sets it back to transparent.
	 */
	int textBackgroundColor;
	ImageView frameImageView;
	private ImageView framePhotoView;
    private Point screenSize;
	private View textureLayout;
	private View stickerLayout;
	private View shapeLayout;
    Bitmap blurredBitmap;
	private SeekBar blurSeekBar;
	ImageView photoImageView;
	private Patrioalsm1 photoOverlayView;
	private InterstitialAd interstitialAd;
	private NativeExpressAdView adView;
	/**
	 * Static, so it is shared by every instance; it holds the path of the latest image from
	 * results 101, 300 or 400 and is passed as "inputpath" to the effect activity.
	 */
	public static String imagePath ;
    ProgressDialog saveProgressDialog;
	StickerView stickerView;
	private Dialog stickerDialog;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;
	private ImageView emojiButton;
	private ImageView snapButton;
	private ImageView loveButton;
	private ImageView flowerButton;
	private ImageView comicButton;
	private ImageView festivalButton;
	Dialog textDialog;
	ImageView keyboardButton;
	ImageView fontButton;
	ImageView colorButton;
	ImageView textureButton;
	ImageView centerButton;
	ImageView doneButton;
	Pataqiodlsh1 fontPreview;
	GridView fontGrid;
	TextureAdapter fontListAdapter;
	ColorAdapter colorListAdapter;
	GridView colorGrid;
	FontAdapter textureListAdapter;
	GridView fontColorGrid;

    int zoomLevel = 1;
	/**
	 * 38 asset-relative paths, suitable for Typeface.createFromAsset; file extensions differ in
	 * case and must match the asset names exactly.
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
			"fonts/hellofont38.ttf",
	};

	private int selectedFont = -1;
	/**
	 * Only a default; onCreate overwrites it with the display width before any view is sized.
	 */
	private int photoSize = 400;
	/**
	 * Current frame drawable, applied as the background of framePhotoView by applyFrame and
	 * replaced by onFrameSelected.
	 */
	int frameResId = R.drawable.bigpip01;
	/**
	 * Blur radius used by onCreate, onFrameSelected and onTextureSelected; 25 matches the seek
	 * bar's initial progress.
	 */
	int blurLevel = 25;

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kpoaqrtx1);

		textBackgroundColor = Color.TRANSPARENT;

        // The flag is set before the first launch so that cancelling this initial request makes
        // onActivityResult finish the editor; the result arrives only after onCreate has returned.
        AppState.finishOnCancel = true;
        startActivityForResult(new Intent(Pataqiodlss1.this, Patrioalsh1.class), 300);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Used as the bounds for BitmapLoader.loadScaledBitmap in every result handler.
        screenSize = getScreenSize(display);

        interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdStateListener(this));
		// Requests the first interstitial now so that showAd can display it later once loaded.
		loadAd();

		// The native ad loads only with a network; without one its height is set to 0 so it takes
		// no room, and any exception here is swallowed so setup continues.
		try {
			if(AppState.isNetworkAvailable(getApplicationContext()))
			{
				adView = (NativeExpressAdView) findViewById(R.id.adView);
				// tagForChildDirectedTreatment(true) marks the request as child-directed.
				AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(request);
			}
			else
			{
				adView = (NativeExpressAdView) findViewById(R.id.adView);
				ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
				layoutParams.height = 0;
			}
		}catch (Exception e){}

		stickerView = (StickerView) findViewById(R.id.imgsticerkviwer);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		textureLayout = (View) findViewById(R.id.phtoincluerd);
		stickerLayout =  (View) findViewById(R.id.phtoincluerc);
		shapeLayout =  (View) findViewById(R.id.phtoincluera);

		// All three panels start hidden; onClick and handleBack keep at most one of them visible.
		textureLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.GONE);
		shapeLayout.setVisibility(View.GONE);

		framePhotoView = (ImageView) findViewById(R.id.framephtooviwer);
		photoImageView = (ImageView)findViewById(R.id.phtooimfviwer);
		photoOverlayView = (Patrioalsm1)findViewById(R.id.stickviwerphotos);
        frameImageView = (ImageView)findViewById(R.id.phtoofrmaimgviwer);
        // Blurs whatever AppState.selectedBitmap holds when the screen is created (none on a first
        // start). Results from requests 300 and 400 later replace both the photo and its blurred copy.
        blurredBitmap = blurBitmap(AppState.selectedBitmap, blurLevel);

		photoOverlayView.setOnTouchListener(new PhotoTouchListener(this));
		photoOverlayView.setOnTouchListener(new GestureTouchListener());

        // The blurred copy fills the background view while the sharp image goes into the overlay
        // view.
        photoImageView.setImageBitmap(blurredBitmap);
        photoOverlayView.setImageBitmap(AppState.selectedBitmap);

		Display display1 = getWindowManager().getDefaultDisplay();
		Point size = new Point();

		display1.getSize(size);
		// The display width becomes the side of three square views; a 1080-pixel-wide screen gives
		// 1080×1080 background, sticker and frame views.
		photoSize = size.x;

		ViewGroup.LayoutParams photoLayout = photoImageView.getLayoutParams();
		photoLayout.width = photoSize;
		photoLayout.height = photoSize;

		ViewGroup.LayoutParams stickerLayout = stickerView.getLayoutParams();
		stickerLayout.width = photoSize;
		stickerLayout.height = photoSize;

		ViewGroup.LayoutParams frameLayout = framePhotoView.getLayoutParams();
		frameLayout.width = photoSize;
		frameLayout.height = photoSize;

		blurSeekBar = (SeekBar) findViewById(R.id.secoldskbars);

		// Matches blurLevel's initial 25 so the bar and the first blur agree.
		blurSeekBar.setProgress(25);
		blurSeekBar.setOnSeekBarChangeListener(new BlurSeekListener(this));

		stickerView.setOnStickerOperationListener(new StickerOperationListenerSS1(this));

        LinearLayout horizontalListLayout = (LinearLayout) findViewById(R.id.lisechoriscal);
		// Both toolbars pass this activity as click and selection listener, so item taps come back
		// through the FrameSelectListener callbacks.
		ToolbarHelper.fill(this, horizontalListLayout, this, ToolbarHelper.pipPhotos, 20, true);
        LinearLayout listLayout = (LinearLayout) findViewById(R.id.liyerouter);
		ToolbarHelper.fill(this, listLayout, this, ToolbarHelper.pipFrames, 20, false);
        // The default frame and mask are stored statically in ToolbarHelper; frameResId mirrors
        // the frame, and every later applyFrame call reads the mask from
        // ToolbarHelper.maskResource.
        ToolbarHelper.frameResource = R.drawable.bigpip01;
        frameResId = ToolbarHelper.frameResource;
        ToolbarHelper.maskResource = R.drawable.maskpip01;
        // On a first start AppState.selectedBitmap may be null, leaving blurredBitmap null, and
        // cropToSquare would then throw; the frame is drawn later by the request 300 result
        // instead.
        if (blurredBitmap != null) applyFrame(frameImageView, ToolbarHelper.frameResource, ToolbarHelper.maskResource, blurredBitmap);
	}

    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            // Older platforms lack getSize
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Creates a new BlurHelper on each call and delegates to it with this activity as context;
     * callers pass either blurLevel or a fixed 25.
     */
    public Bitmap blurBitmap(final Bitmap bitmap, final float radius){
		BlurHelper blurHelper = new BlurHelper();
		return blurHelper.blur(this, bitmap, radius);
    }

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tetureotton) {
			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {
				textureLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.downup));
				stickerLayout.setVisibility(View.GONE);
				shapeLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.stickerbottom) {
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				shapeLayout.setVisibility(View.GONE);
				showStickerDialog();
			}
		} else if (v.getId() == R.id.textbottomg) {
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			shapeLayout.setVisibility(View.GONE);

			showTextDialog();
		} else if (v.getId() == R.id.savephtoobttom) {
			try {
                // Stickers are locked before the capture; onRestart unlocks them when the user
                // returns.
                stickerView.setLocked(true);

                // Draws the sticker view at its current size into a new bitmap; a zero-size view
                // makes createBitmap throw, which the catch below swallows.
                Bitmap bitmap = captureCanvas();

				if(bitmap != null) {
					// Kept in a field, not a local, so it outlives this method while the save task
					// runs; it is not cancelable by the user.
					saveProgressDialog = new ProgressDialog(Pataqiodlss1.this, AlertDialog.THEME_HOLO_DARK);
					saveProgressDialog.setTitle("Please Wait");
					saveProgressDialog.setMessage("Save PIP Photo...");
					saveProgressDialog.setIndeterminate(false);
					saveProgressDialog.setCancelable(false);
					saveProgressDialog.show();
					saveImage(bitmap);
				}
				else{
					Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
				}
			}catch (Exception e){ }
		} else if (v.getId() == R.id.effectbottom) {
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			shapeLayout.setVisibility(View.GONE);

			Intent intent = new Intent(Pataqiodlss1.this, Patrioalsi1.class);
			intent.putExtra("inputpath", imagePath);
			// Cleared so that cancelling the effect screen keeps the editor open.
			AppState.finishOnCancel = false;
			startActivityForResult(intent, 101);

		} else if (v.getId() == R.id.shapebotom){
			if (shapeLayout.getVisibility() == View.VISIBLE) {
				shapeLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				shapeLayout.setVisibility(View.VISIBLE);
				shapeLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.downup));
			}

		} else if (v.getId() == R.id.phtoovbottoma){
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			shapeLayout.setVisibility(View.GONE);

			// Same request code as the first pick, but with the flag cleared a cancel here leaves
			// the editor open.
			AppState.finishOnCancel = false;
			startActivityForResult(new Intent(Pataqiodlss1.this, Patrioalsh1.class), 300);
		}
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

    public void onClickBack(View v) {
        handleBack();
    }

    /**
     * Closes the first shown panel in the order texture, sticker, shape; only when none is shown
     * does back leave the activity. isShown also needs every ancestor visible.
     */
    private void handleBack() {
		if(textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if(stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if(shapeLayout.isShown()) {
			shapeLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Leave the editor when the initial photo pick is cancelled
		if(resultCode == RESULT_CANCELED && AppState.finishOnCancel)
		{
			// Cleared so that a later cancel does not finish the editor again.
			AppState.finishOnCancel = false;
			finish();
		}
		
		// Any non-OK result, including the cancel that just finished the activity, reaches the
		// else branch and sets this activity's own result to cancelled.
		if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101: {
                    try {
                        // If data or its extras are null, the NullPointerException is caught below
                        // and nothing changes.
                        String outputPath = data.getExtras().getString("savepath");
                        if (outputPath != null) {
							imagePath = outputPath;
                            // The effect output goes into AppState.effectBitmap and only the
                            // overlay view; the blurred background and frame still come from
                            // AppState.selectedBitmap, which onFrameSelected and onTextureSelected
                            // blur again.
                            AppState.effectBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
                            photoOverlayView.setImageBitmap(AppState.effectBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case 300: {
					// Needs both a non-null intent and a "path" extra; otherwise the current image
					// is kept.
					if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {

						imagePath = data.getStringExtra("path");
						AppState.selectedBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));

						photoOverlayView.setImageBitmap(AppState.selectedBitmap);
						// Blurs the new image with radius 25, then redraws background and frame
						// with the current frame and mask, so all three views show the same image.
						blurredBitmap = blurBitmap(AppState.selectedBitmap, 25);
						photoImageView.setImageBitmap(blurredBitmap);
						applyFrame(frameImageView, frameResId, ToolbarHelper.maskResource, blurredBitmap);
					}
                    break;
                }

                // Arrives from the gallery tile in onTextureSelected and is handled exactly like
                // request 300.
                case 400: {
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {

						imagePath = data.getStringExtra("path");
						AppState.selectedBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));

						photoOverlayView.setImageBitmap(AppState.selectedBitmap);
						blurredBitmap = blurBitmap(AppState.selectedBitmap, 25);
						photoImageView.setImageBitmap(blurredBitmap);
                        applyFrame(frameImageView, frameResId, ToolbarHelper.maskResource, blurredBitmap);
					}
                    break;
                }

                default: {
                    break;
                }
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

	/**
	 * Shows the interstitial only if loading has finished; otherwise it just asks for a load, so
	 * an early call shows nothing.
	 */
	final void showAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * Skips the request when an ad is already loaded; interstitialAd must exist, which onCreate
	 * ensures before its first call.
	 */
	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(request);
		}
	}
	
    @Override
    public void onPause()
   {
		// adView stays null if setup threw before assigning it, hence the checks in the three
		// lifecycle methods.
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

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		// Undoes the lock set before saving, so stickers can be edited again after coming back
		// from another activity.
		super.onRestart();
		if(stickerView != null){
			stickerView.setLocked(false);
		}
	}

	@SuppressLint("NewApi")
	public void applyFrame(ImageView imageView, int frame, int mask,
			Bitmap userPhoto) {
		
		Bitmap imgMask = BitmapFactory.decodeResource(this.getResources(),
				mask);
		final Bitmap result = Bitmap.createBitmap(imgMask.getWidth(),
				imgMask.getHeight(), Bitmap.Config.ARGB_8888);
		userPhoto = Bitmap.createScaledBitmap(cropToSquare(userPhoto),
				imgMask.getWidth(), imgMask.getHeight(), true);

		result.setHasAlpha(true);

		Canvas mCanvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setStrokeWidth(10);

		paint.setXfermode(new PorterDuffXfermode(
				android.graphics.PorterDuff.Mode.DST_ATOP));

		mCanvas.drawBitmap(userPhoto, 0, 0, null);
		mCanvas.drawBitmap(imgMask, 0, 0, paint);

		paint.setXfermode(new PorterDuffXfermode(
				android.graphics.PorterDuff.Mode.CLEAR));

		Paint mBorderPaint = new Paint();
		int strokeWidth = 10;

		mBorderPaint.setColor(Color.WHITE);
		mBorderPaint.setStrokeWidth(strokeWidth);
		mBorderPaint.setDither(true);
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setStrokeJoin(Paint.Join.ROUND);
		mBorderPaint.setStrokeCap(Paint.Cap.ROUND);
		mBorderPaint.setPathEffect(new PathEffect());
		mBorderPaint.setAntiAlias(true);
		Canvas mCanvas2 = new Canvas(result);
		mCanvas2.drawBitmap(result, 0, 0, mBorderPaint);

		imageView.setImageBitmap(result);

		framePhotoView.setBackgroundResource(frame);

	}

	/**
	 * Returns the largest centred square. For 1080×720: side 720, cropW = 540 − 360 = 180, cropH =
	 * 360 − 540 clamps to 0, so the square starts at (180, 0). For 720×1280: cropW clamps to 0 and
	 * cropH = 640 − 360 = 280. A square input is returned at full size from (0, 0).
	 */
	public Bitmap cropToSquare(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int newWidth = (height > width) ? width
				: height;
		int newHeight = (height > width) ? height - (height - width)
				: height;
		int cropW = width / 2 - height / 2;
		cropW = (cropW < 0) ? 0
				: cropW;
		int cropH = height / 2 - width / 2;
		cropH = (cropH < 0) ? 0
				: cropH;
		Bitmap cropImg = Bitmap.createBitmap(bitmap, cropW, cropH, newWidth,
				newHeight);

		return cropImg;

	}

	@Override
	public void onFrameSelected(int frameResource) {
        frameResId = frameResource;
		applyFrame(frameImageView, frameResId, ToolbarHelper.maskResource, blurBitmap(AppState.selectedBitmap, blurLevel));
    }

	@Override
	public void onTextureSelected(int frameImageResource) {
		if(frameImageResource == R.drawable.gallerycroos){
			AppState.finishOnCancel = false;
			startActivityForResult(new Intent(Pataqiodlss1.this, Patrioalsh1.class), 400);
		} else {
			AppState.selectedBitmap = BitmapFactory.decodeResource(getResources(), frameImageResource);
			applyFrame(frameImageView, frameResId, ToolbarHelper.maskResource, blurBitmap(AppState.selectedBitmap, blurLevel));
		}
    }

	@Override
	public void onStickerSelected(int frameStickerResource) {
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), frameStickerResource);
		stickerView.addSticker(new StickerDrawable(drawable));
		if(stickerDialog.isShowing())
		{
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onTextColorSelected(int color) {
		if(Color.parseColor("#123123") == color) {
			yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListenerSS1(this));
			dialog.show();
		} else {
			fontPreview.setTextColor(color);
		}
	}

	@Override
	public void onTextBackgroundColorSelected(int color) {
		if(Color.parseColor("#f2f1f0") == color) {
			yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this));
			dialog.show();
		}
		else{
			if (Color.parseColor("#123123") == color) {
				textBackgroundColor = Color.TRANSPARENT;
				fontPreview.setBackgroundColor(Color.TRANSPARENT);
			} else {
				textBackgroundColor = color;
				fontPreview.setBackgroundColor(color);
			}
		}
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void onFontSelected(Object resource) {
		Typeface typeface = Typeface.createFromAsset(getAssets(), resource.toString());
		fontPreview.setTypeface(typeface);
	}

	/**
	 * Builds a new fullscreen dialog on each call and rebinds all the text fields to its views, so
	 * later callbacks act on the latest dialog. The tool grid gets half the screen height, and the
	 * soft keyboard is forced open at the end.
	 */
	private void showTextDialog() {
		textDialog = new Dialog(Pataqiodlss1.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.kpoaqrth1);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);

		textDialog.show();

		ViewGroup.LayoutParams layoutParams1 = ((RelativeLayout) textDialog.findViewById(R.id.gridtextname)).getLayoutParams();
		layoutParams1.height = AppState.screenHeight / 2;

		keyboardButton = (ImageView) textDialog.findViewById(R.id.kybord);
		fontButton = (ImageView) textDialog.findViewById(R.id.fontname);
		colorButton = (ImageView) textDialog.findViewById(R.id.colorname);
		textureButton = (ImageView) textDialog.findViewById(R.id.fontteture);
		centerButton = (ImageView) textDialog.findViewById(R.id.centerfont);
		doneButton = (ImageView) textDialog.findViewById(R.id.donefpnt);
		fontPreview = (Pataqiodlsh1) textDialog
				.findViewById(R.id.fontnamedialog);
		fontGrid = (GridView) textDialog.findViewById(R.id.fontgriview);
		colorGrid = (GridView) textDialog.findViewById(R.id.colorgridview);
		fontColorGrid = (GridView) textDialog.findViewById(R.id.fntgricolornamsd);
		colorTextLayout = (LinearLayout) textDialog.findViewById(R.id.colortextview);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.skbaroplcitys);

		fontPreview.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
		doneButton.setOnClickListener(new DoneClickListener(this));
		textureButton.setOnClickListener(new TextureClickListenerSS1(this));
		centerButton.setOnClickListener(new CenterClickListener(this));
		colorButton.setOnClickListener(new ColorClickListener(this));
		fontButton.setOnClickListener(new FontClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardClickListenerSS1(this));

		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED,
						InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * A new dialog and adapter are built on each open; the grid lists EditorConstants.stickers and
	 * the adapter gets this activity as listener, so a tap reaches onStickerSelected. The six
	 * category buttons get their own listeners.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(Pataqiodlss1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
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

		emojiButton.setOnClickListener(new EmojiClickListener(this));
		snapButton.setOnClickListener(new SnapClickListener(this));
		loveButton.setOnClickListener(new LoveClickListener(this));
		flowerButton.setOnClickListener(new FlowerClickListener(this));
		comicButton.setOnClickListener(new ComicClickListener(this));
		festivalButton.setOnClickListener(new FestivalClickListener(this));

		stickerDialog.show();
	}

	/**
	 * An unmeasured view is measured with UNSPECIFIED specs, so it takes its natural size, and is
	 * laid out at the origin before drawing. A measured view is drawn at its current size and
	 * position. If either size is still 0, createBitmap throws.
	 */
	public static Bitmap captureView(View v) {
		Bitmap bitmap;

		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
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

	/**
	 * Hides the keyboard attached to the given view's window, with flags 0.
	 */
	public static void hideKeyboard(Context context, View yourEditText) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(yourEditText.getWindowToken(), 0);
	}

	/**
	 * Starts a SaveImageTask with this activity as both leading arguments and the captured bitmap.
	 */
	private void saveImage(Bitmap bitmap) {
        SaveImageTask task = new SaveImageTask(this, this, bitmap);
        task.execute();
	}

	/**
	 * Uses the sticker view's current laid-out size, so the image matches the square set up in
	 * onCreate.
	 */
	private Bitmap captureCanvas() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvasBitmap = new Canvas(bitmap);
		stickerView.draw(canvasBitmap);
		return bitmap;
	}

}

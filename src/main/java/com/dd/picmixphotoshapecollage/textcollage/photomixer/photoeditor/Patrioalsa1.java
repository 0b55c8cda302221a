/*
 * Builds a layered photo composition and lets the user decorate it with stickers, text and frames.
 * On start it opens a picker for request 300; when the picker returns, the chosen photo is scaled
 * to the screen and blurred. The blur fills five stacked square views of shrinking size, the sharp
 * photo sits in a half-width view, and a blurred copy is cut through a frame drawable and
 * outlined. onClick switches four panels, opens sticker and text dialogs, or starts editor
 * activities whose results come back through onActivityResult under requests 101, 300 and 500.
 * Photos and text bitmaps are shared through static fields of AppState and TextConstants. Saving
 * draws the sticker view into a bitmap and hands it to SaveImageTask3.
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
import android.view.ViewGroup;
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

import java.io.FileNotFoundException;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Patrioalsa1 extends Activity implements View.OnClickListener,FrameSelectListener{

	/**
	 * Four option panels. Most onClick branches hide the other panels before showing one, and
	 * closeTopLayer hides them one at a time on back.
	 */
	private View stickerLayer,shapeLayer,diffTextLayer,textureLayer;
	/**
	 * Placeholder width; onCreate replaces it with the display width before any view is sized from
	 * it.
	 */
	int screenWidth=400;
	private NativeExpressAdView adView;
	/**
	 * Five views that all show the same blurred photo, sized in onCreate to 100, 90, 80, 70 and 60
	 * percent of the screen width.
	 */
	ImageView photoView1,photoView2,photoView3,photoView4,photoView5;
	/**
	 * Shows the sharp photo at half the screen width; it is replaced by the effect result when
	 * request 101 returns.
	 */
	Patrioalsm1 mainPhotoView;
	
	ViewGroup.LayoutParams photo2Params,photo3Params,photo4Params,photo5Params,photo6Params,carouselParams;
	
	Bitmap blurredBitmap;
	RelativeLayout carouselLayout;
	
	private SeekBar blurSeekBar,secondSeekBar;
	
	private RelativeLayout maskLayout;
	private ViewGroup.LayoutParams maskLayoutParams;
	
	private InterstitialAd interstitialAd;
	/**
	 * Path of the current photo. Request 300 sets it to the picked path and request 101 to the
	 * path the effect screen saved; the effect screen receives it as "inputpath".
	 */
	public static String savedPath;
	public static String selectedMode = "a";
	
	 StickerView stickerView;
	 Dialog textInputDialog;
	 ProgressDialog saveProgressDialog;
	 ProgressDialog progressDialog;
	 private Dialog stickerDialog;
	 private GridView stickerGrid;
	 StickerAdapter stickerAdapter;
	 private ImageView emojiTab,snapTab,loveTab,flowerTab;
	 private ImageView comicTab,festivalTab;	 
	 Bitmap styleBitmap,styleResult;
	 /**
	  * Glyph set from 1 to 5, set by the fontabc buttons and read by selectCharStyle. Any other
	  * value leaves styleBitmap unchanged for a letter.
	  */
	 private int fontStyle=1;
	 
	 ImageView maskView;
	 
	 Dialog textEditDialog;
	 ImageView keyboardButton,fontNameButton,colorNameButton;
	 ImageView textureButton,centerButton,doneButton;
	 Pataqiodlsh1 fontPreview;
	 GridView fontGrid,colorGrid;
	 FontAdapter gridAdapter;
	 TextureAdapter fontAdapter;
	 ColorAdapter colorAdapter;
	 
	 GridView fontColorGrid;
	 LinearLayout colorTextLayout;
	 private SeekBar opacitySeekBar;
	 /**
	  * Background colour of the text preview; it becomes Color.TRANSPARENT when the no-background
	  * marker colour is picked.
	  */
	 int textBackgroundColor;
	
	 int lastKind = 1;
	 
	 static final String TAG = Patrioalsa1.class.getSimpleName();
	 
	 /**
	  * Asset-relative font paths numbered 1 to 38 with mixed extension cases. Asset lookups match
	  * names exactly, so each entry must match its file's case.
	  */
	 String[] fontPaths={"fonts/hellofont1.ttf",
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
				"fonts/hellofont38.ttf"};
	 
	 /**
	  * Index into TextConstants.text that renderText advances once per character. renderText never
	  * resets it, so a second run starts where the last one stopped.
	  */
	 int textPosition=0;
	
	
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kpolaioq1);	

		// Both bitmaps start as the same placeholder image. selectCharStyle overwrites styleBitmap
		// per letter and appends it to styleResult, so the placeholder stays at the left edge of
		// the result.
		styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
		styleResult=BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
		
		AppState.finishOnCancel = true;
		Intent intent = new Intent(this, Patrioalsh1.class);
		// Request 300 is handled in onActivityResult, which loads the picked photo and rebuilds
		// every layer.
		startActivityForResult(intent, 300);
		
		// The interstitial is built and a load is requested here; showInterstitial shows it only
		// once loading has finished.
		interstitialAd=new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener(this));
		loadInterstitial();
		
		// The banner is loaded only when the network is available and hidden otherwise. Any
		// exception is swallowed so the rest of onCreate still runs.
		try {
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				adView = (NativeExpressAdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
					      .build();
				adView.loadAd(adRequest);
				adView.setVisibility(View.VISIBLE);
			} else {
				adView = (NativeExpressAdView) findViewById(R.id.adView);
				adView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}	
		
		// Kept as the maximum bounds for BitmapLoader.loadScaledBitmap when results return later.
		screenSize = getDisplaySize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
		
		// The sticker view starts with a white background and unlocked. The save branch locks it
		// and onRestart unlocks it again.
		stickerView=(StickerView) findViewById(R.id.stickerviwe);
		
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
	    stickerView.setConstrained(true);

		textureLayer=(View)findViewById(R.id.includertexture);
		diffTextLayer=(View)findViewById(R.id.linfordiffrenttext);
		stickerLayer=(View)findViewById(R.id.includersticker);
		shapeLayer=(View)findViewById(R.id.includerone);


		// All four panels start hidden until a click shows one.
		textureLayer.setVisibility(View.GONE);
		diffTextLayer.setVisibility(View.GONE);
		stickerLayer.setVisibility(View.GONE);
		shapeLayer.setVisibility(View.GONE);
		
		photoView1=(ImageView)findViewById(R.id.photoviweone1);
		photoView2=(ImageView)findViewById(R.id.photoviweone2);
		photoView3=(ImageView)findViewById(R.id.photoviweone3);
		photoView4=(ImageView)findViewById(R.id.photoviweone4);
		photoView5=(ImageView)findViewById(R.id.photoviweone5);
		
		carouselLayout=(RelativeLayout)findViewById(R.id.relviwecasl);
		
		maskLayout=(RelativeLayout)findViewById(R.id.maksrelativevier);
		
		mainPhotoView=(Patrioalsm1) findViewById(R.id.photoviweone6);
		maskView = (ImageView)findViewById(R.id.photomaskign);
		
		// Without a photo yet the blur gives none. The picker started above returns later through
		// onActivityResult and rebuilds these layers.
		blurredBitmap=createBlurredBitmap(AppState.photoBitmap,25);
		// A view holds only one touch listener, so the second call replaces the first and only
		// GestureTouchListener receives touches.
		mainPhotoView.setOnTouchListener(new TouchConsumeListener(Patrioalsa1.this));
		mainPhotoView.setOnTouchListener(new GestureTouchListener());
		
		photoView1.setImageBitmap(blurredBitmap);
		photoView2.setImageBitmap(blurredBitmap);
		photoView3.setImageBitmap(blurredBitmap);
		photoView4.setImageBitmap(blurredBitmap);
		photoView5.setImageBitmap(blurredBitmap);
		mainPhotoView.setImageBitmap(AppState.photoBitmap);
		
		// The width from Display.getSize drives every size below. For example, 1080 pixels gives
		// 1080, 972, 864, 756 and 648 for the five blur views.
		Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
		
		// The largest blur view and the sticker view are both made square at full width, so a
		// capture of the sticker view is square.
		photoView1.getLayoutParams().width=screenWidth;
		photoView1.getLayoutParams().height=screenWidth;
		stickerView.getLayoutParams().width=screenWidth;
		stickerView.getLayoutParams().height=screenWidth;
		
		photo2Params=photoView2.getLayoutParams();
		photo2Params.height=(screenWidth*90/100);
		photo2Params.width=(screenWidth*90/100);
		
		photo3Params=photoView3.getLayoutParams();
		photo3Params.height=(screenWidth*80/100);
		photo3Params.width=(screenWidth*80/100);
		
		photo4Params=photoView4.getLayoutParams();
		photo4Params.height=(screenWidth*70/100);
		photo4Params.width=(screenWidth*70/100);
		
		photo5Params=photoView5.getLayoutParams();
		photo5Params.height=(screenWidth*60/100);
		photo5Params.width=(screenWidth*60/100);		
		
		// The sharp photo, the carousel and the mask container all share half the width, 540 for a
		// 1080-pixel screen. Integer division truncates odd results.
		photo6Params=mainPhotoView.getLayoutParams();
		photo6Params.height=(screenWidth*50/100);
		photo6Params.width=(screenWidth*50/100);
		
		carouselParams=carouselLayout.getLayoutParams();
		carouselParams.height=(screenWidth*50/100);
		carouselParams.width=(screenWidth*50/100);
		
		maskLayoutParams=maskLayout.getLayoutParams();
		maskLayoutParams.height=(screenWidth*50/100);
		maskLayoutParams.width=(screenWidth*50/100);
		
		blurSeekBar=(SeekBar)findViewById(R.id.blureskbars);
		secondSeekBar=(SeekBar)findViewById(R.id.secoldskbars);
		
		// Both seek bars get separate FilterLevelSeekListener instances bound to this activity.
		// They start at 25 and 4.
		secondSeekBar.setProgress(25);
		
		secondSeekBar.setOnSeekBarChangeListener(new FilterLevelSeekListener(this));

		blurSeekBar.setProgress(4);
		
		blurSeekBar.setOnSeekBarChangeListener(new FilterLevelSeekListener(this));
		
		// Sticker add, edit and delete events go to StickerOperationListener3.
		stickerView.setOnStickerOperationListener(new StickerOperationListener3(this));
		
		// Both toolbars get this activity as their click and selection listener. Their items call
		// back into onClick or the FrameSelectListener methods below.
		ToolbarHelper.fillColors(this,(LinearLayout)findViewById(R.id.lisechoriscal),this,Constants.toolbarItems);
		ToolbarHelper.fill(this,(LinearLayout)findViewById(R.id.liyerouter),this,ShapeApplication.shapeImageIds,Constants.toolbarItems,false);
	}
	
    /**
     * Uses Display.getSize where it exists and falls back to the older getWidth and getHeight when
     * the method is missing at runtime.
     */
    @SuppressLint("NewApi") private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }
    
	/**
	 * Delegates to BlurHelper with this activity as context. Every call site shown passes a radius
	 * of 25.
	 */
	public Bitmap createBlurredBitmap(Bitmap image, float radius) {
		BlurHelper helper=new BlurHelper();
	    Bitmap outputBitmap = helper.applyBlur(this,image,radius);
	    return outputBitmap;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View view) {
		
		if(view.getId()==R.id.tettureclick){
			if (textureLayer.getVisibility() == View.VISIBLE) {
				textureLayer.setVisibility(View.GONE);
			} else {
				textureLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
				stickerLayer.setVisibility(View.GONE);
				shapeLayer.setVisibility(View.GONE);
				diffTextLayer.setVisibility(View.GONE);
				textureLayer.setVisibility(View.VISIBLE);	
			}
		}
		else if(view.getId()==R.id.stickerclick){
			if (stickerLayer.getVisibility() == View.VISIBLE) {
				stickerLayer.setVisibility(View.GONE);
			} else {
				textureLayer.setVisibility(View.GONE);
				diffTextLayer.setVisibility(View.GONE);
				shapeLayer.setVisibility(View.GONE);
				showStickerPicker();
			}
		}
		
		else if(view.getId()==R.id.textclicker){
			textureLayer.setVisibility(View.GONE);
			diffTextLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);	
			showTextEditor();
		}
		else if(view.getId()==R.id.saveclicker){

			// The view is locked before capturing. captureStickerView draws a new bitmap on every
			// call, so the view is rendered twice: once for the null check and once for the saved
			// bitmap. A zero-size view makes createBitmap throw, and the outer catch swallows
			// that.
			try{
				stickerView.setLocked(true);
				stickerView.setLocked(true);
				if (captureStickerView() != null) {
					try {
						// The progress dialog cannot be cancelled; it is shown before
						// SaveImageTask3 starts.
						saveProgressDialog = new ProgressDialog(Patrioalsa1.this,ProgressDialog.THEME_HOLO_DARK);
						saveProgressDialog.setTitle("Please Wait");
						saveProgressDialog.setMessage("Save Cascading Photo...");
						saveProgressDialog.setIndeterminate(false);
						saveProgressDialog.setCancelable(false);
						saveProgressDialog.show();
						saveImage(captureStickerView());
					} catch (FileNotFoundException e1) {
						e1.printStackTrace();
					}
				} else {
					Toast.makeText(this, "Something Wrong Please Try Again !!!",Toast.LENGTH_LONG).show();
				}
			}
			catch(Exception e){
				
			}
		}
		else if(view.getId()==R.id.effectclicke){
			
			AppState.finishOnCancel = false;
			textureLayer.setVisibility(View.GONE);
			diffTextLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);	
			shapeLayer.setVisibility(View.GONE);	
			Intent intent = new Intent(Patrioalsa1.this, Patrioalsi1.class);
			intent.putExtra("inputpath", savedPath);

			startActivityForResult(intent, 101);
		}
		else if(view.getId()==R.id.shapeclicker){
			if (shapeLayer.getVisibility() == View.VISIBLE) {
				shapeLayer.setVisibility(View.GONE);
			} else {
				textureLayer.setVisibility(View.GONE);
				diffTextLayer.setVisibility(View.GONE);
				stickerLayer.setVisibility(View.GONE);
				shapeLayer.setVisibility(View.VISIBLE);
				shapeLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
			}
		}
		
		else if(view.getId()==R.id.diffrenttextphoto){
			if (diffTextLayer.getVisibility() == View.VISIBLE) {
				diffTextLayer.setVisibility(View.GONE);
			} else {
				diffTextLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
				AppState.finishOnCancel = false;
				textureLayer.setVisibility(View.GONE);
				stickerLayer.setVisibility(View.GONE);	
				shapeLayer.setVisibility(View.GONE);	
				diffTextLayer.setVisibility(View.VISIBLE);	
			}
		}
		
		else if(view.getId()==R.id.galleryclicker){
			AppState.finishOnCancel = false;
			textureLayer.setVisibility(View.GONE);
			diffTextLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);	
			shapeLayer.setVisibility(View.GONE);	
			Intent intent = new Intent(this, Patrioalsh1.class);
			startActivityForResult(intent, 300);
		}
		
		else if(view.getId()==R.id.fontlinyeroutr){
			AppState.finishOnCancel = false;
			textureLayer.setVisibility(View.GONE);
			diffTextLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);	
			shapeLayer.setVisibility(View.GONE);	
			Intent intent = new Intent(this, Patrioalsr1.class);
			startActivityForResult(intent, 500);
		}
		
		else if(view.getId()==R.id.fontabc1){			
			fontStyle=1;
			AppState.finishOnCancel = false;
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);	
			shapeLayer.setVisibility(View.GONE);
			diffTextLayer.setVisibility(View.GONE);
			showTextInputDialog();
		}
		else if(view.getId()==R.id.fontabc2){			
			fontStyle=2;
			AppState.finishOnCancel = false;
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);	
			shapeLayer.setVisibility(View.GONE);
			diffTextLayer.setVisibility(View.GONE);
			showTextInputDialog();
		}
		else if(view.getId()==R.id.fontabc3){			
			fontStyle=3;
			AppState.finishOnCancel = false;
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);	
			shapeLayer.setVisibility(View.GONE);
			diffTextLayer.setVisibility(View.GONE);
			showTextInputDialog();
		}
		else if(view.getId()==R.id.fontabc4){			
			fontStyle=4;
			AppState.finishOnCancel = false;
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);	
			shapeLayer.setVisibility(View.GONE);
			diffTextLayer.setVisibility(View.GONE);
			showTextInputDialog();
		}
		else if(view.getId()==R.id.fontabc5){			
			fontStyle=5;
			AppState.finishOnCancel = false;
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);	
			shapeLayer.setVisibility(View.GONE);
			diffTextLayer.setVisibility(View.GONE);
			showTextInputDialog();
		}
		
	}
	
	@Override
	public void onBackPressed() {
				closeTopLayer();
	}
	

	public void onClickBack(View view) {
				closeTopLayer();
	}

	/**
	 * Hides the first shown panel, checked in the order texture, different-text, sticker, shape.
	 * Back leaves the activity only when none is shown. isShown also requires every ancestor to be
	 * visible.
	 */
	private void closeTopLayer() {
		if (textureLayer.isShown()) {
			textureLayer.setVisibility(View.GONE);
		} 
		else if (diffTextLayer.isShown()) {
			diffTextLayer.setVisibility(View.GONE);
		}
		else if (stickerLayer.isShown()) {
			stickerLayer.setVisibility(View.GONE);
		}
		else if (shapeLayer.isShown()) {
			shapeLayer.setVisibility(View.GONE);
		}
		else {
			super.onBackPressed();
		}
	}
		
	/**
	 * Filled in onCreate before any picker launch, so the result handlers can rely on it.
	 */
	private Point screenSize;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// onCreate sets finishOnCancel before launching the first picker, and every later launch in
		// this class clears it first. Only cancelling that first pick finishes the editor; a later
		// cancel simply returns here.
		if (resultCode == RESULT_CANCELED && AppState.finishOnCancel) {
			AppState.finishOnCancel = false;
			finish();
		}
		// Only RESULT_OK is processed; a cancel that does not finish the editor falls through to
		// the else branch.
		if(resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// A null intent throws a NullPointerException inside the try, which is printed and
			// ignored. Only the sharp view gets the effect result; the blurred layers and the mask
			// keep the earlier photo.
			case 101:
				try {

					final Bundle extras = data.getExtras();
					final String returnedData = extras.getString("savepath");
					if (returnedData != null) {
						
						savedPath=returnedData;
						AppState.effectBitmap =BitmapLoader.loadScaledBitmap(
								this, 
								screenSize.x, 
								screenSize.y,
								true,
								null,
								savedPath);
						mainPhotoView.setImageBitmap(AppState.effectBitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				// Reloads the photo into AppState.photoBitmap and rebuilds every layer from it.
				// The mask uses the current frame and blurLevel, so a chosen frame survives a new
				// photo.
				case 300:
					if (resultCode == Activity.RESULT_OK) {
						if (data != null && data.getStringExtra("path") != null) {
							savedPath=data.getStringExtra("path");
							AppState.photoBitmap =BitmapLoader.loadScaledBitmap(
									this, 
									screenSize.x, 
									screenSize.y,
									true,
									null,
									data.getStringExtra("path"));
							mainPhotoView.setImageBitmap(AppState.photoBitmap);
							blurredBitmap=createBlurredBitmap(AppState.photoBitmap,25);
							photoView1.setImageBitmap(blurredBitmap);
							photoView2.setImageBitmap(blurredBitmap);
							photoView3.setImageBitmap(blurredBitmap);
							photoView4.setImageBitmap(blurredBitmap);
							photoView5.setImageBitmap(blurredBitmap);
							applyStyleToView(maskView, transparentImageRes, createBlurredBitmap(AppState.photoBitmap, blurLevel));
						}
					} 					
					break;
					
					case 500:
						try{
							// Reads the shared TextConstants.textBitmap rather than the
							// returned intent. On failure the exception is logged and no sticker
							// is added.
							Drawable sticker = new BitmapDrawable(getResources(),
									TextConstants.textBitmap);
							stickerView.addTextSticker(new StickerDrawable(sticker));


						}catch(Exception e){
							e.printStackTrace();
						}
						break;
					}
				} else {
			// Marks this activity's own result as cancelled whenever a child result is not OK,
			// including when the first pick was cancelled and finish was just called.
			setResult(RESULT_CANCELED);
		}

	}
	
	@SuppressLint("NewApi")
	public void applyStyleToView(ImageView imageView,int drawableResId,Bitmap image){
		
		Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), drawableResId);
		Bitmap styledPhoto = Bitmap.createBitmap(srcBitmap.getWidth(),srcBitmap.getHeight(),Bitmap.Config.ARGB_8888);
		Bitmap frameBitmap = Bitmap.createScaledBitmap(image, srcBitmap.getWidth(),srcBitmap.getHeight(),true);
		
		styledPhoto.setHasAlpha(true);
		Canvas canvas = new Canvas(styledPhoto);
		Paint paint = new Paint();
		paint.setStrokeWidth(10);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

		canvas.drawBitmap(frameBitmap, 0, 0, null);
		canvas.drawBitmap(srcBitmap, 0, 0, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		
		Paint border = new Paint();
		border.setColor(Color.WHITE);
		border.setStrokeWidth(10);
		border.setDither(true);
		border.setStyle(Paint.Style.STROKE);

		border.setStrokeJoin(Paint.Join.ROUND);
		border.setStrokeCap(Paint.Cap.ROUND);
		border.setPathEffect(new PathEffect());
		border.setAntiAlias(true);
		Canvas canvas2 = new Canvas(styledPhoto);
			    
		canvas2.drawBitmap(styledPhoto, 0, 0, border);
		
		// The visible mask is the framed photo plus a soft outline in the current outlineColor.
		imageView.setImageBitmap(createOutlineBitmap(styledPhoto,outlineColor));
		// Stores the masked photo before the outline is added. onTextureSelected can then redraw
		// just the outline in a new color without rebuilding the mask.
		AppState.styledBitmap = styledPhoto;
		
		
	}
	
	/**
	 * Returns a bitmap the same size as the source, with the source drawn over a blurred copy of
	 * its own alpha shape in outlineColor. Glow that spreads past the source bounds is clipped.
	 */
	public Bitmap createOutlineBitmap(Bitmap source, int outlineColor) {

	    // This is the bitmap that we will be returning
	    // Make sure we use ARGB_8888 in order to allow
	    // for transparency
	    Bitmap result = Bitmap.createBitmap(source.getWidth(), 
	                                        source.getHeight(), 
	                                        Bitmap.Config.ARGB_8888);

	    // Setup the canvas
	    Canvas canvas = new Canvas(result);

	    // Make sure we start with a 100% transparent bitmap
	    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

	    // The paint attributes will essentially create
	    // an outline effect
	    Paint paint = new Paint();
	        paint.setStyle(Paint.Style.STROKE); //Draw shapes as outlines only
	        paint.setStrokeWidth(8);
	        paint.setColor(outlineColor);
	        paint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));
	        
	        int[] offsetXY = new int[2];
	        // With a BlurMaskFilter on the paint, extractAlpha returns a widened, blurred mask and
	        // writes in offsetXY the offsets that line it up with the source.
	        Bitmap alphaBitmap = source.extractAlpha(paint, offsetXY); //Copy alpha channel of input bitmap

	        Paint bitmapPaint = new Paint(); 
	        bitmapPaint.setStyle(Paint.Style.STROKE);
	        bitmapPaint.setStrokeWidth(8);
	        bitmapPaint.setColor(outlineColor);

	        canvas.drawBitmap(alphaBitmap, offsetXY[0], offsetXY[1], bitmapPaint ); //Use computed offset to allow mask to overlap
	        // The temporary mask is recycled straight after its single draw; only the result
	        // bitmap is kept.
	        alphaBitmap.recycle();
	        canvas.drawBitmap(source, 0, 0, null );
	    
	    // Finished outline
	    return result;
	}
	
	@Override 
    public void onPause() {
        // adView is only set when its view was found in onCreate, so each lifecycle hook checks
        // for null before forwarding.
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

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (adView != null) {
        	adView.destroy();
        }
        super.onDestroy();
    }
	
	
	/**
	 * Shows the interstitial if one is ready; otherwise it only starts a load, so a later call can
	 * show it.
	 */
	final void showInterstitial() {
		    if (interstitialAd != null && interstitialAd.isLoaded()) {
		    	interstitialAd.show();
		    } else {
		      loadInterstitial();
		    }
	}
	
	final void loadInterstitial() {
		    // Skips a new request while an ad is already loaded. interstitialAd must already be
		    // built, as onCreate does before its first call.
		    if (!interstitialAd.isLoaded()) {
			    AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
				      .build();
		      interstitialAd.loadAd(interstitialRequest);
		    }
	}
	
	@Override
	protected void onRestart() {
		// Unlocks the sticker view that the save branch locked, so stickers can be edited after
		// returning.
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}
	
	/*===========Text Dialog=========*/


	@SuppressLint("NewApi")
	public void showTextInputDialog(){			
		// A new dialog is built on every call. The watcher and both buttons receive this activity
		// and the same EditText, so the OK listener reads what was typed.
		textInputDialog = new Dialog(this);
		textInputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		textInputDialog.setContentView(R.layout.kpoaqrtn1);

		Button cancleButton=(Button)textInputDialog.findViewById(R.id.btncancles);	
		EditText inputEditText=(EditText)textInputDialog.findViewById(R.id.edttextnamer);
		
		inputEditText.addTextChangedListener(new FontTextWatcher(this, inputEditText));

		cancleButton.setOnClickListener(new CancelClickListener2(this));
		Button okButton=(Button)textInputDialog.findViewById(R.id.buttonokays);

		okButton.setOnClickListener(new OkClickListener2(this, inputEditText));
		
		textInputDialog.show();
	}	

	/**
	 * Scales with a matrix of newWidth/width by newHeight/height; 200x100 to 100x100 gives factors
	 * 0.5 and 1.0. The input is recycled, so callers must not use it afterwards.
	 */
	public Bitmap scaleBitmap(Bitmap bitmapToScale, int newWidth, int newHeight) {  
		int width = bitmapToScale.getWidth();
		int height = bitmapToScale.getHeight();

		Matrix matrix = new Matrix();
		matrix.postScale(((float) newWidth) / width,
				((float) newHeight) / height);
		Bitmap scaledBitmap = Bitmap.createBitmap(bitmapToScale, 0, 0, width, height,
				matrix, false);
		bitmapToScale.recycle();
		return scaledBitmap;
	}
	
	/**
	 * Joins two bitmaps side by side. The width is the sum and the height is the taller of the two:
	 * 100x80 followed by 60x90 gives 160x90.
	 */
	public Bitmap appendBitmap(Bitmap mSrcBitmap, Bitmap mDstBitmap) {
		Bitmap mBitmap = Bitmap.createBitmap(
				mSrcBitmap.getWidth()+mDstBitmap.getWidth(), Math.max(mSrcBitmap.getHeight(), mDstBitmap.getHeight()),
				Bitmap.Config.ARGB_8888);

		Canvas mCanvas = new Canvas(mBitmap);
		// Both bitmaps are top-aligned, so below the shorter one a transparent strip remains.
		mCanvas.drawBitmap(mSrcBitmap, 0, 0, null);
		mCanvas.drawBitmap(mDstBitmap, mSrcBitmap.getWidth(), 0, null);
		return mBitmap;
	}  
	 
	 final void renderText(){
		 
		 // Loops once per character but reads at textPosition rather than i, so it starts
		 // correctly only when textPosition is 0; otherwise the read passes the end and throws.
		 // For "Hi yo" it runs five times, skips the space and styles H, i, y and o.
		 for(int i=0;i<TextConstants.text.length();i++){			 
			 
			final char character = TextConstants.text.charAt(textPosition);


			if (!Character.isWhitespace(character)) {	
				
				selectCharStyle(character);

				textPosition++;
				Log.i("", "position=" + textPosition);

			} else textPosition++;
		 }
		 
	 }  
	
	 @SuppressLint("NewApi")
	private void selectCharStyle(char ch){
		 
		 // Each of the 26 blocks picks the same drawable family for a lower- or upper-case letter,
		 // with a suffix from 01 for a to 26 for z and a family prefix chosen by fontStyle.
		 if(ch=='a'||ch=='A'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd01);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec01);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir01);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour01);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive01);
				}
			}
			
			if(ch=='b'||ch=='B'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd02);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec02);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir02);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour02);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive02);
				}
			}
			
			if(ch=='c'||ch=='C'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd03);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec03);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir03);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour03);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive03);
				}
			}
			
			if(ch=='d'||ch=='D'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd04);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec04);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir04);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour04);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive04);
				}
			}
			
			if(ch=='e'||ch=='E'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd05);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec05);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir05);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour05);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive05);
				}
			}
			
			if(ch=='f'||ch=='F'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd06);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec06);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir06);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour06);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive06);
				}
			}
			
			if(ch=='g'||ch=='G'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd07);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec07);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir07);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour07);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive07);
				}
			}
			
			if(ch=='h'||ch=='H'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd08);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec08);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir08);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour08);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive08);
				}
			}
			
			if(ch=='i'||ch=='I'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd09);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec09);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir09);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour09);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive09);
				}
			}
			
			if(ch=='j'||ch=='J'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd10);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec10);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir10);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour10);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive10);
				}
			}
			
			if(ch=='k'||ch=='K'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd11);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec11);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir11);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour11);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive11);
				}
			}
			
			if(ch=='l'||ch=='L'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd12);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec12);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir12);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour12);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive12);
				}
			}

			if(ch=='m'||ch=='M'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd13);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec13);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir13);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour13);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive13);
				}
			}

			if(ch=='n'||ch=='N'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd14);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec14);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir14);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour14);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive14);
				}
			}

			if(ch=='o'||ch=='O'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd15);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec15);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir15);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour15);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive15);
				}
			}
			
			if(ch=='p'||ch=='P'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd16);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec16);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir16);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour16);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive16);
				}
			}

			if(ch=='q'||ch=='Q'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd17);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec17);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir17);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour17);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive17);
				}
			}

			if(ch=='r'||ch=='R'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd18);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec18);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir18);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour18);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive18);
				}
			}
			if(ch=='s'||ch=='S'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd19);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec19);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir19);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour19);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive19);
				}
			}
			if(ch=='t'||ch=='T'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd20);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec20);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir20);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour20);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive20);
				}
			}
			if(ch=='u'||ch=='U'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd21);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec21);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir21);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour21);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive21);
				}
			}

			if(ch=='v'||ch=='V'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd22);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec22);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir22);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour22);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive22);
				}
			}
			if(ch=='w'||ch=='W'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd23);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec23);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir23);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour23);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive23);
				}
			}			
			if(ch=='x'||ch=='X'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd24);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec24);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir24);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour24);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive24);
				}
			}
			if(ch=='y'||ch=='Y'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd25);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec25);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir25);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour25);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive25);
				}
			}
			// z and Z use suffix 26, the last in each family. Digits and punctuation match no
			// block and leave styleBitmap as it was.
			if(ch=='z'||ch=='Z'){
				if(fontStyle==1){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd26);
				}else if(fontStyle==2){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec26);
				}else if(fontStyle==3){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir26);
				}else if(fontStyle==4){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour26);
				}else if(fontStyle==5){
					styleBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive26);
				}
			}
			
			// Only a letter from a to z appends, so styleResult grows by one glyph width per letter.
			if((ch>='a'&&ch<='z')||(ch>='A'&&ch<='Z')){
				styleResult=appendBitmap(styleResult, styleBitmap);
			}
	}
	 
		public static String trimToLastWord(String textInput) {
			// Finds the last character of the last space-separated word and cuts the string just
			// after its last occurrence. "ab cd  " splits to ab and cd, 'd' is at index 4, and "ab
			// cd" is returned. An empty or all-space input throws.
			String[] testsplit = textInput.split(" ");
			String word = testsplit[testsplit.length - 1];
			int index = word.charAt(word.length() - 1);

			int i = textInput.lastIndexOf(index);
			String spliceTest = textInput.substring(0, i + 1);
			return spliceTest;
		}    
		

	@Override
	public void onFrameSelected(int resId) 
	{
		// Stores the chosen frame so a later photo pick reuses it, then rebuilds the mask from a
		// fresh blur of the current photo.
		transparentImageRes = resId;
		applyStyleToView(maskView, transparentImageRes, createBlurredBitmap(AppState.photoBitmap, blurLevel));
	}


	/**
	 * Default frame drawable for the mask; onFrameSelected replaces it.
	 */
	int transparentImageRes = R.drawable.transperntimges;
	/**
	 * Blur radius used for the mask. Nothing shown changes it from 25.
	 */
	int blurLevel = 25;
	/**
	 * Outline colour for the mask, white until onTextureSelected changes it.
	 */
	private int outlineColor = Color.WHITE;
	@Override
	public void onTextureSelected(int color) 
	{
		outlineColor = color;
		// Redraws only the outline around AppState.styledBitmap, so applyStyleToView must have
		// stored that bitmap first.
		maskView.setImageBitmap(createOutlineBitmap(AppState.styledBitmap, outlineColor));
	}


	
	 int shadowRadius = 5;

	 @Override
	 public void onStickerSelected(int resId) 
	 {
		 // Adds the chosen drawable as a new sticker and then closes the picker. stickerDialog
		 // exists only after showStickerPicker has run.
		 Drawable sticker = ContextCompat.getDrawable(getApplicationContext(), resId);
		 stickerView.addSticker(new StickerDrawable(sticker));
		 if(stickerDialog.isShowing()){
			 stickerDialog.dismiss();
		 }
	 }


	 @Override
	 public void onTextColorSelected(int textColor) 
	 {
		 // this marker color opens the custom color picker
		 if(Color.parseColor("#123123")==textColor){
			 AmbilWarnaDialog dialog = new AmbilWarnaDialog(Patrioalsa1.this, Color.RED, true, new TextColorPickListenerA1(this));

			 dialog.show();
		 }
		 else
		 {
			 // fontPreview is set only by showTextEditor, so colour callbacks rely on that dialog
			 // having been opened.
			 fontPreview.setTextColor(textColor);
		 }
	 }


	 @Override
	 public void onTextBackgroundColorSelected(int color) 
	 {
		 // #f2f1f0 opens the custom color picker and #123123 means no background.
		 if(Color.parseColor("#f2f1f0")==color){
			 new AmbilWarnaDialog(Patrioalsa1.this, Color.RED, true, new BackgroundPickListenerA1(this)).show();
		 }
		 else
		 {
			 textBackgroundColor = Color.parseColor("#123123")==color ? Color.TRANSPARENT : color;
			 fontPreview.setBackgroundColor(textBackgroundColor);
		 }
		 // Opacity resets to fully opaque on every selection, including when the custom picker is
		 // opened.
		 opacitySeekBar.setProgress(255);
	 }
	 
	 @Override
	 public void onFontSelected(Object fontPath)
	 {

		 // The object's string form is used as an asset path; createFromAsset throws if no such
		 // asset exists.
		 Typeface newFont = Typeface.createFromAsset(getAssets(), fontPath.toString());
		 fontPreview.setTypeface(newFont);
	 }
	
	private void showTextEditor(){
		// A new full-screen dialog is built on each call and shown before its views are looked up;
		// every preview and grid field is reassigned from it.
		textEditDialog= new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textEditDialog.setContentView(R.layout.kpoaqrth1);
		textEditDialog.setCancelable(true);
		textEditDialog.setCanceledOnTouchOutside(true);
		textEditDialog.show();
		
		RelativeLayout relativeLayout=(RelativeLayout) textEditDialog.findViewById(R.id.gridtextname);
		// The grid area takes half of AppState.screenHeight.
		relativeLayout.getLayoutParams().height=AppState.screenHeight/2;;

		keyboardButton=(ImageView)textEditDialog.findViewById(R.id.kybord);
		fontNameButton=(ImageView)textEditDialog.findViewById(R.id.fontname);
		colorNameButton=(ImageView)textEditDialog.findViewById(R.id.colorname);
		textureButton=(ImageView)textEditDialog.findViewById(R.id.fontteture);
		centerButton=(ImageView)textEditDialog.findViewById(R.id.centerfont);
		doneButton=(ImageView)textEditDialog.findViewById(R.id.donefpnt);
		fontPreview=(Pataqiodlsh1)textEditDialog.findViewById(R.id.fontnamedialog);
		fontGrid=(GridView)textEditDialog.findViewById(R.id.fontgriview);
		colorGrid=(GridView)textEditDialog.findViewById(R.id.colorgridview);
		fontColorGrid = (GridView) textEditDialog.findViewById(R.id.fntgricolornamsd);
		colorTextLayout = (LinearLayout) textEditDialog.findViewById(R.id.colortextview);
		
		opacitySeekBar = (SeekBar) textEditDialog.findViewById(R.id.skbaroplcitys);
				
		fontPreview.setGravity(Gravity.CENTER);
		
		opacitySeekBar
				.setOnSeekBarChangeListener(new OpacitySeekListener2(this));
		
		// Every button listener is built with this activity, so the handlers act on the fields
		// assigned above.
		doneButton.setOnClickListener(new FontTextConfirmListener(this));
		
		textureButton.setOnClickListener(new FontGalleryClickListener(this));
		
		centerButton.setOnClickListener(new FontGravityToggleListener(this));
		
		colorNameButton.setOnClickListener(new StickerPanelClickListener(this));
		
		fontNameButton.setOnClickListener(new ShapePanelClickListener(this));
		
		keyboardButton.setOnClickListener(new KeyboardToggleListener(this));
		
		// Forces the soft keyboard open as the editor appears.
		InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	private void showStickerPicker(){
		// A new dialog and adapter are built on each call. The adapter gets this activity as its
		// listener, so a tap on a sticker reaches onStickerSelected.
		stickerDialog= new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.kpolaiox1);	
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);	
		stickerGrid=(GridView) stickerDialog.findViewById(R.id.stickergridview);		
		stickerAdapter=new StickerAdapter(this, R.layout.kpoaqrte1, EditorConstants.stickers,this);
		stickerGrid.setAdapter(stickerAdapter);
		emojiTab=(ImageView) stickerDialog.findViewById(R.id.emojistivkerphoto);
		snapTab=(ImageView) stickerDialog.findViewById(R.id.snapstivkerphoto);
		loveTab=(ImageView) stickerDialog.findViewById(R.id.lovestivkerphoto);
		flowerTab=(ImageView) stickerDialog.findViewById(R.id.flowerstivkerphoto);
		comicTab=(ImageView) stickerDialog.findViewById(R.id.comicstivkerphoto);
		festivalTab=(ImageView) stickerDialog.findViewById(R.id.festivalstivkerphoto);
		// Each of the six category tabs has its own listener bound to this activity.
		emojiTab.setOnClickListener(new CategoryOneClickListener(this));
		snapTab.setOnClickListener(new CategoryTwoClickListener(this));
		loveTab.setOnClickListener(new CategoryThreeClickListener(this));
		flowerTab.setOnClickListener(new CategoryFourClickListener(this));
		comicTab.setOnClickListener(new CategoryFiveClickListener(this));
		festivalTab.setOnClickListener(new CategorySixClickListener(this));
		stickerDialog.show();
	}
	
	
	/*==========Method for capture photo========*/
	public static Bitmap captureView(
			final View view) {
		Bitmap b;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			b = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			b = Bitmap
					.createBitmap(view.getWidth(), view.getHeight(),
							Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}
		return b;
	}
	
	public static void hideKeyboard( final Context context, final View view )
	{
		// Hides the keyboard for the window that holds the given view.
		InputMethodManager inputMMgr = (InputMethodManager)context.getSystemService( Context.INPUT_METHOD_SERVICE );
		inputMMgr.hideSoftInputFromWindow( view.getWindowToken(), 0 );
	}

	private void saveImage(
			Bitmap image) throws FileNotFoundException {
		// The bitmap is handed to SaveImageTask3 with this activity as context and as its second
		// argument, and the task runs through execute().
		new SaveImageTask3(this,this, image).execute();;
	}
	
	private Bitmap captureStickerView() {
		// Draws the sticker view at its current size into a new ARGB_8888 bitmap; a width or
		// height of zero makes createBitmap throw.
		Bitmap bitmap = null;
		bitmap = Bitmap.createBitmap(stickerView.getWidth(),stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);
		
		return bitmap;
	}
	
}

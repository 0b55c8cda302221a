/*
 * Builds a square photo collage: a blurred background image with a StickerView on top that holds
 * photo, image and text stickers, and saves a capture of that StickerView. onCreate at once opens
 * Patrioalsh1 with request 300, and onActivityResult sets each returned image as the background
 * (300), adds it as a bordered photo sticker (600), or adds TextConstants.textBitmap as a text
 * sticker (500). onClick toggles four bottom panels, hiding the other three whenever it opens one,
 * and opens the sticker, text-edit and text-input dialogs. Styled words are built by typeText and
 * loadLetterBitmap, which append one letter image per character to mergedBitmap using the shared
 * charIndex and fontStyleIndex. State passes to other screens through static AppState fields, and
 * both ad views follow the activity lifecycle.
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
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Pataqiodlst1 extends Activity implements View.OnClickListener, FrameSelectListener {
    /**
     * Path of the most recently picked or saved image, set by results 101, 300 and 600. Being
     * static, it keeps its value across instances of this activity.
     */
    public static String lastImagePath;
    static final String TAG = Pataqiodlst1.class.getSimpleName();
    ImageView doneButton, keyboardButton, textureButton, fontButton, colorButton, centerButton;
    /**
     * Bound only in showTextEditDialog, so the text color, background and font callbacks below
     * need that dialog to have been opened at least once first.
     */
    Pataqiodlsh1 textView;
    LinearLayout colorTextContainer;
    ImageView photoView;
    GridView fontGrid, colorGrid;
    Dialog textEditDialog, textInputDialog;
    ColorAdapter colorAdapter;
    GridView fontColorGrid;
    /**
     * Blurred copy of AppState.backgroundImage shown in photoView. It is rebuilt on the initial
     * load and on result 300, but not when a texture or solid color is chosen.
     */
    Bitmap backgroundBitmap;
    int styleIndex = 1;
    TextureAdapter textureAdapter;
    private SeekBar sizeSeekBar;
    private SeekBar opacitySeekBar;
    private Point screenSize;
    /**
     * styleBitmap holds the most recently decoded letter image. mergedBitmap is the growing word
     * image, to which each appended letter adds on the right. Both start as the fontfullspc
     * drawable.
     */
    Bitmap mergedBitmap, styleBitmap;
    private Dialog stickerDialog;
    StickerAdapter stickerAdapter;
    private GridView stickerGrid;
    private ImageView emojiButton, snapButton, loveButton, flowerButton, comicButton, festivalButton;
    StickerView stickerView;
    private View texturePanel;
    private View fontPanel;
    private View stickerPanel;
    private View shapePanel;
    /**
     * Color applied behind the text; 0 (fully transparent) when the "no background" swatch is
     * chosen.
     */
    int textBackgroundColor;
    private NativeExpressAdView adView;
    private InterstitialAd interstitialAd;
    ProgressDialog saveProgress;
    String[] fontPaths = {
            "fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf",
            "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf",
            "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
            "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
            "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
            "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
            "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf",
            "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf",
            "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
            "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"
    };
    /**
     * Read cursor into TextConstants.text, advanced by typeText. typeText starts from this value
     * rather than from 0, so it must be 0 before a new text is typed.
     */
    int charIndex = 0;
    /**
     * Selects which of the five letter-image sets loadLetterBitmap decodes; the fontabc1 to
     * fontabc5 buttons set it to 1 through 5.
     */
    private int fontStyleIndex = 1;
    private int lastBackgroundColor = Color.WHITE;
    /**
     * Placeholder width that onCreate replaces with the real display width before using it to size
     * the views.
     */
    private int screenWidth = 400;
    FontAdapter shapeAdapter;
    /**
     * Mirrors the size seek bar: 25 after a photo is blurred as the background, 0 after a texture
     * or solid color is chosen, which are shown without blur.
     */
    int blurProgress = 25;

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View view) {
        // A second tap on the texture button hides its panel; otherwise the panel animates in and
        // the other three panels are hidden first.
        if (view.getId() == R.id.textureclick) {
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);

            } else {
                texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));

                stickerPanel.setVisibility(View.GONE);
                shapePanel.setVisibility(View.GONE);
                fontPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
            }

        } else if (view.getId() == R.id.stickerclickimg) {
            // Hides the sticker panel if it is showing. Otherwise it closes the other panels and
            // opens the fullscreen sticker dialog, and stickerPanel itself stays hidden.
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                texturePanel.setVisibility(View.GONE);
                fontPanel.setVisibility(View.GONE);
                shapePanel.setVisibility(View.GONE);
                showStickerDialog();
            }

        } else if (view.getId() == R.id.extraclicker) {
            // Closes every panel before opening the fullscreen text-edit dialog, so no panel stays
            // visible behind it.
            texturePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            showTextEditDialog();


        } else if (view.getId() == R.id.svaephtooclicker) {
            try {
                // Locks the sticker view before it is captured. It stays locked until onRestart
                // unlocks it when the user comes back to this activity.
                stickerView.setLocked(true);

                // captureCanvas sizes its bitmap from the sticker view's current width and height;
                // if either is 0, Bitmap.createBitmap throws, and the empty catch below drops the
                // save without any message.
                Bitmap bm = captureCanvas();

                if (bm != null) {
                    // Not cancelable, so back cannot dismiss it while the save runs. It is kept in
                    // a field rather than a local so it can be reached after this method returns.
                    saveProgress = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                    saveProgress.setTitle("Please Wait");
                    saveProgress.setMessage("Save Screpbook Photo...");
                    saveProgress.setIndeterminate(false);
                    saveProgress.setCancelable(false);
                    saveProgress.show();
                    saveImage(captureCanvas());
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {

            }


        } else if (view.getId() == R.id.filterclick) {
            texturePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            // Cleared so that canceling this picker does not finish the editor; only the first
            // pick, launched from onCreate, is meant to do that.
            AppState.finishOnCancel = false;
            Intent intent = new Intent(Pataqiodlst1.this, Patrioalsh1.class);
            // Request 600 is handled in onActivityResult: the chosen photo is loaded, framed by
            // addBorder and added as a sticker.
            startActivityForResult(intent, 600);


        } else if (view.getId() == R.id.fnttextclickernam) {
            // Same toggle as the texture panel. It also clears finishOnCancel, although this
            // branch starts no activity.
            if (fontPanel.getVisibility() == View.VISIBLE) {
                fontPanel.setVisibility(View.GONE);
            } else {
                fontPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
                AppState.finishOnCancel = false;
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                shapePanel.setVisibility(View.GONE);
                fontPanel.setVisibility(View.VISIBLE);
            }

        } else if (view.getId() == R.id.shapecliick) {
            // Unlike the other toggles, this one starts the animation after making the panel
            // visible.
            if (shapePanel.getVisibility() == View.VISIBLE) {
                shapePanel.setVisibility(View.GONE);
            } else {
                texturePanel.setVisibility(View.GONE);
                fontPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                shapePanel.setVisibility(View.VISIBLE);
                shapePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            }

        } else if (view.getId() == R.id.galleryclick) {
            // Request 300 replaces the background. The return skips the rest of onClick; nothing
            // follows this chain anyway.
            AppState.finishOnCancel = false;
            texturePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            startActivityForResult(new Intent(Pataqiodlst1.this, Patrioalsh1.class), 300);
            return;
        } else if (view.getId() == R.id.fontlinyeroutr) {
            AppState.finishOnCancel = false;
            texturePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            // Request 500 is handled by reading TextConstants.textBitmap, not the returned intent,
            // and adding it as a text sticker.
            startActivityForResult(new Intent(Pataqiodlst1.this, Patrioalsr1.class), 500);
            return;
        } else if (view.getId() == R.id.fontabc1) {

            // Each fontabc button records its letter-image set, 1 to 5, for loadLetterBitmap,
            // closes all panels and opens the text-input dialog; only the stored index differs
            // between the five branches.
            fontStyleIndex = 1;
            AppState.finishOnCancel = false;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.fontabc2) {
            fontStyleIndex = 2;
            AppState.finishOnCancel = false;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.fontabc3) {
            fontStyleIndex = 3;
            AppState.finishOnCancel = false;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.fontabc4) {
            fontStyleIndex = 4;
            AppState.finishOnCancel = false;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.fontabc5) {
            fontStyleIndex = 5;
            AppState.finishOnCancel = false;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            showTextInputDialog();
        }
    }

    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.kpolaiot1);
        // Both bitmaps are seeded with the same drawable, decoded twice. The first letter
        // concatBitmaps appends therefore goes to the right of this image rather than onto an
        // empty bitmap.
        styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
        mergedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
        // Set before the first picker opens, so canceling this initial photo pick finishes the
        // editor through onActivityResult.
        AppState.finishOnCancel = true;
        // The result is delivered only after onCreate returns, so the views and screenSize
        // assigned below are ready by the time onActivityResult uses them.
        startActivityForResult(new Intent(Pataqiodlst1.this, Patrioalsh1.class), 300);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdListenerST1(this));
        // loadInterstitial calls isLoaded on interstitialAd, so it must run after the ad object is
        // constructed above.
        loadInterstitial();

        // Any exception while setting up the native ad view is caught and ignored, so the rest of
        // onCreate still runs when the ad view cannot be set up.
        try {
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                // Ad requests here and in loadInterstitial are tagged for child-directed
                // treatment.
                AdRequest adRequest = new AdRequest
                        .Builder()
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(adRequest);
                adView.setVisibility(View.VISIBLE);
            } else {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }


        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // screenSize later bounds images loaded from picked paths and sets the size of the
        // solid-color backgrounds made in onFrameSelected.
        screenSize = getDisplaySize(display);
        stickerView = (StickerView) findViewById(R.id.scrpstickerviwe);

        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        texturePanel = findViewById(R.id.viweinclduer5);
        fontPanel = findViewById(R.id.viweinclduer2);
        stickerPanel = findViewById(R.id.viweinclduer4);
        shapePanel = findViewById(R.id.viweinclduer1);

        texturePanel.setVisibility(View.GONE);
        fontPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        shapePanel.setVisibility(View.GONE);
        photoView = (ImageView) findViewById(R.id.photoscrapviw);
        // Blurs with 25, which matches the initial progress of sizeSeekBar set below and the
        // starting value of blurProgress.
        backgroundBitmap = blurBitmap(AppState.backgroundImage, 25f);


        photoView.setImageBitmap(backgroundBitmap);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        defaultDisplay.getSize(size);
        // photoView and stickerView are both given the display width as both width and height, so
        // the two views are the same square size and the saved capture is square.
        screenWidth = size.x;
        photoView.getLayoutParams().width = screenWidth;
        photoView.getLayoutParams().height = screenWidth;
        stickerView.getLayoutParams().width = screenWidth;
        stickerView.getLayoutParams().height = screenWidth;

        sizeSeekBar = (SeekBar) findViewById(R.id.secoldskbars);
        // Starts at 25 to match the blur strength applied to the initial background.
        sizeSeekBar.setProgress(25);
        sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
        // Sticker add, move and delete events from the sticker view go to
        // StickerOperationListener2, which is given this activity.
        stickerView.setOnStickerOperationListener(new StickerOperationListener2(this));

        // Both strips are filled from Constants.toolbarItems. This activity is passed as the
        // FrameSelectListener whose texture and color callbacks are implemented below.
        ToolbarHelper.fillTextures(Pataqiodlst1.this, (LinearLayout) findViewById(R.id.lisechoriscal), this, Constants.toolbarItems);
        ToolbarHelper.fillColors(Pataqiodlst1.this, (LinearLayout) findViewById(R.id.liyerouter), this, Constants.toolbarItems, false);


    }

    /**
     * Returns the display size in pixels. Display.getSize is missing before API level 13, so the
     * resulting NoSuchMethodError falls back to the older getWidth and getHeight.
     */
    @SuppressLint("NewApi")
    private static Point getDisplaySize(Display display) {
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
     * Delegates to BlurHelper.blur with this activity as the Context; f is the strength passed
     * through unchanged, 25 at every call in this file.
     */
    public Bitmap blurBitmap(Bitmap input, float f) {
        return BlurHelper.blur(this, input, f);
    }

    /**
     * Back closes at most one open panel per press and only leaves the activity when none is
     * showing.
     */
    @Override
    public void onBackPressed() {
        hideOpenPanel();
    }

    public void onClickBack(View view) {
        hideOpenPanel();
    }

    /**
     * Checks the panels in a fixed order, texture, font, sticker, shape, and hides only the first
     * one shown. The default back behavior, which finishes the activity, runs only when none of
     * the four is visible.
     */
    private void hideOpenPanel() {
        if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (fontPanel.isShown()) {
            fontPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (shapePanel.isShown()) {
            shapePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs the cancel check first, then the switch on requestCode; the switch handles only
     * RESULT_OK and ignores codes not listed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Finishing is allowed once: the flag is cleared first so later cancellations leave the
        // editor open. There is no return, so execution continues into the else branch below and
        // sets this activity's result.
        if (resultCode == RESULT_CANCELED && AppState.finishOnCancel) {
            AppState.finishOnCancel = false;
            finish();
        }


        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:

                    try {
                        // A missing extras bundle throws a NullPointerException here, which the
                        // catch below prints and then ignores.
                        String photoPath = data.getExtras().getString("savepath");
                        if (photoPath != null) {
                            lastImagePath = photoPath;
                            // Loads the saved file at the screen dimensions into
                            // AppState.savedImage; the canvas shown here is not changed.
                            AppState.savedImage = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, lastImagePath);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case 500:

                    try {
                        // The text sticker comes from the static TextConstants.textBitmap rather
                        // than from the returned intent, so that static must already hold the
                        // rendered text when request 500 returns.
                        Drawable drawable = new BitmapDrawable(getResources(), TextConstants.textBitmap);
                        stickerView.addTextSticker(new StickerDrawable(drawable));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case 600:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            if (data.getStringExtra("path") != null) {
                                lastImagePath = data.getStringExtra("path");
                                // The photo is loaded at the screen dimensions and stored in
                                // AppState.photoSticker; addBorder then replaces it with a copy
                                // that has a 10-pixel white frame.
                                AppState.photoSticker = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                                AppState.photoSticker = addBorder(AppState.photoSticker, 10);
                                Drawable drawable1 = new BitmapDrawable(getResources(), AppState.photoSticker);
                                stickerView.addSticker(new StickerDrawable(drawable1));
                            }
                        }
                    }

                    break;


                case 300:

                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            if (data.getStringExtra("path") != null) {

                                lastImagePath = data.getStringExtra("path");
                                // The new photo replaces AppState.backgroundImage. The blurred
                                // copy is what gets displayed, and blurProgress and the seek bar
                                // are reset to 25 so they match that blur.
                                AppState.backgroundImage = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));

                                backgroundBitmap = blurBitmap(AppState.backgroundImage, 25f);
                                photoView.setImageBitmap(backgroundBitmap);
                                blurProgress = 25;
                                sizeSeekBar.setProgress(25);

                            }
                        }
                    }

                    break;

            }
        } else {
            // Any result other than RESULT_OK, including the cancel that finished the activity
            // above, sets this activity's own result to RESULT_CANCELED.
            setResult(RESULT_CANCELED);
        }
    }


    /**
     * Returns a new bitmap i pixels larger on each side, filled white, with the source drawn at
     * (i, i). A 200x100 source with i = 10 gives 220x120 with a 10-pixel white frame. The source
     * bitmap is not modified or recycled.
     */
    private Bitmap addBorder(Bitmap resourceId, int i) {
        Bitmap dest = Bitmap.createBitmap(resourceId.getWidth() + (i * 2), resourceId.getHeight() + (i * 2), resourceId.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(resourceId, (float) i, (float) i, null);
        return dest;
    }


    /**
     * The native ad is paused before the activity pauses, resumed after it resumes and destroyed
     * before it is destroyed; adView stays null if onCreate failed before assigning it.
     */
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

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Used by the ad listener and other helpers; when no ad is ready it requests one, so a later
     * call can show it.
     */
    final void showInterstitial() {
        // Show the ad if it's ready, otherwise load a new one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }


    /**
     * interstitialAd must already be constructed, since isLoaded is called on it without a null
     * check.
     */
    final void loadInterstitial() {
        // Load an ad unless one is already loaded.
        if (!interstitialAd.isLoaded()) {
            AdRequest req = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(req);
        }
    }


    /**
     * Undoes the lock set before a capture, so stickers can be edited again after another screen,
     * such as the save flow, returns to this one.
     */
    @Override
    protected void onRestart() {
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
        super.onRestart();
    }

    /**
     * index is a drawable resource id. The texture is shown as decoded, without blur, so
     * blurProgress and the seek bar drop to 0; backgroundBitmap keeps its previous blurred image.
     */
    @Override
    public void onTextureSelected(int index) {
        AppState.backgroundImage = BitmapFactory.decodeResource(getResources(), index);
        photoView.setImageBitmap(AppState.backgroundImage);
        blurProgress = 0;
        sizeSeekBar.setProgress(0);
    }

    /**
     * Builds an ARGB_8888 bitmap the size of the screen, filled entirely with color, and uses it
     * as the unblurred background; for example a 1080x1920 screen gives a 1080x1920 solid bitmap.
     */
    @Override
    public void onFrameSelected(int color) {
        lastBackgroundColor = color;
        AppState.backgroundImage = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        AppState.backgroundImage.eraseColor(color);
        photoView.setImageBitmap(AppState.backgroundImage);
        blurProgress = 0;
        sizeSeekBar.setProgress(0);
    }

    /**
     * index is a drawable resource id. stickerDialog must exist, which holds when this is called
     * from the sticker grid that showStickerDialog sets up, and the dialog closes after each pick.
     */
    @Override
    public void onStickerSelected(int index) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), index);
        stickerView.addSticker(new StickerDrawable(drawable));

        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }


    /**
     * The swatch with the exact value #123123 acts as a marker: it opens the AmbilWarnaDialog
     * color picker starting at red instead of coloring the text, and TextColorPickerListenerST1
     * receives the chosen color.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
                    new TextColorPickerListenerST1(this));
            dialog.show();
        } else {
            textView.setTextColor(color);
        }
    }

    /**
     * Two marker values: #f2f1f0 opens the color picker, and #123123 clears the background to 0
     * (transparent). Any other color is stored in textBackgroundColor and applied.
     */
    @Override
    public void onTextBackgroundColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
                    new BackgroundColorPickerListenerST1(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = 0;
            textView.setBackgroundColor(0);
        } else {
            textBackgroundColor = color;
            textView.setBackgroundColor(color);
        }
        // Resets opacity to 255, fully opaque, on every branch, including the picker branch before
        // a color has been chosen there.
        opacitySeekBar.setProgress(255);
    }


    /**
     * fontPath.toString() is used as an asset path; Typeface.createFromAsset throws if that asset
     * does not exist.
     */
    @Override
    public void onFontSelected(Object fontPath) {
        Typeface t = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textView.setTypeface(t);
    }


    /**
     * Each call builds a new fullscreen dialog and rebinds every text-editing field to its views,
     * so the callbacks above always act on the most recently opened dialog.
     */
    private void showTextEditDialog() {
        textEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textEditDialog.setContentView(R.layout.kpoaqrth1);
        textEditDialog.setCancelable(true);
        textEditDialog.setCanceledOnTouchOutside(true);
        textEditDialog.show();

        RelativeLayout gridContainer = (RelativeLayout) textEditDialog.findViewById(R.id.gridtextname);
        // The grid area is set to half of AppState.screenHeight, for example 960 pixels on a
        // 1920-pixel-high screen.
        gridContainer.getLayoutParams().height = AppState.screenHeight / 2;

        keyboardButton = (ImageView) textEditDialog.findViewById(R.id.kybord);
        fontButton = (ImageView) textEditDialog.findViewById(R.id.fontname);
        colorButton = (ImageView) textEditDialog.findViewById(R.id.colorname);
        textureButton = (ImageView) textEditDialog.findViewById(R.id.fontteture);
        centerButton = (ImageView) textEditDialog.findViewById(R.id.centerfont);
        doneButton = (ImageView) textEditDialog.findViewById(R.id.donefpnt);
        textView = (Pataqiodlsh1) textEditDialog.findViewById(R.id.fontnamedialog);
        fontGrid = (GridView) textEditDialog.findViewById(R.id.fontgriview);
        colorGrid = (GridView) textEditDialog.findViewById(R.id.colorgridview);
        fontColorGrid = (GridView) textEditDialog.findViewById(R.id.fntgricolornamsd);
        colorTextContainer = (LinearLayout) textEditDialog.findViewById(R.id.colortextview);
        opacitySeekBar = (SeekBar) textEditDialog.findViewById(R.id.skbaroplcitys);
        textView.setGravity(Gravity.CENTER);
        // Each listener receives this activity and reaches the views through the fields bound
        // above, so the bindings must come before these calls.
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListenerST1(this));
        doneButton.setOnClickListener(new TextConfirmClickListener(this));
        textureButton.setOnClickListener(new FontStyleClickListener(this));
        centerButton.setOnClickListener(new TextGravityToggleListener(this));
        colorButton.setOnClickListener(new ColorClickListener2(this));
        fontButton.setOnClickListener(new FontClickListener2(this));
        keyboardButton.setOnClickListener(new KeyboardClickListener2(this));

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the user can type right away once the dialog is shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    /**
     * Each call builds a new fullscreen sticker dialog; the adapter gets this activity as
     * listener, so tapping a sticker calls onStickerSelected, which adds it and dismisses the
     * dialog.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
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
        // Each category button gets a listener holding this activity, which can switch the grid to
        // that category's stickers.
        emojiButton.setOnClickListener(new EmojiClickListener2(this));
        snapButton.setOnClickListener(new SnapClickListener2(this));
        loveButton.setOnClickListener(new LoveClickListener2(this));
        flowerButton.setOnClickListener(new FlowerClickListener2(this));
        comicButton.setOnClickListener(new ComicClickListener2(this));
        festivalButton.setOnClickListener(new FestivalClickListener2(this));
        stickerDialog.show();
    }

    /**
     * A view that has not been measured yet, with a measured height of 0 or less, is measured with
     * UNSPECIFIED specs, which gives its natural size, and laid out at the origin. A view already
     * measured is drawn at its current width and height. A natural size of 0 makes
     * Bitmap.createBitmap throw.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap returnedBitmap;
        int height = view.getMeasuredHeight();
        // Measure and lay out the view first if it has not been measured yet
        if (height <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);

        }
        return returnedBitmap;

    }

    /**
     * Uses the window token of the given view; the view must be attached to a window for the
     * keyboard to hide.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Passes this activity twice, as both constructor arguments, together with the bitmap, then
     * starts SaveImageTask2 with execute().
     */
    private void saveImage(Bitmap bitmap) {
        SaveImageTask2 task = new SaveImageTask2(this, this, bitmap);
        task.execute();
    }

    /**
     * Width and height come from the sticker view's current layout, so the capture has to run
     * after that view has been laid out.
     */
    private Bitmap captureCanvas() {
        // Render the sticker view into a bitmap for saving.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }

    /**
     * The transparent window background lets only the content of the kpoaqrtn1 layout show,
     * without the default dialog frame.
     */
    @SuppressLint("NewApi")
    public void showTextInputDialog() {
        textInputDialog = new Dialog(this);
        textInputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        textInputDialog.setContentView(R.layout.kpoaqrtn1);
        Button cancelButton, okButton;
        cancelButton = (Button) textInputDialog.findViewById(R.id.btncancles);
        EditText textField = (EditText) textInputDialog.findViewById(R.id.edttextnamer);

        // The watcher and the OK listener both receive textField, so they act on this dialog's
        // input field.
        textField.addTextChangedListener(new TextChangedWatcher(this, textField));

        cancelButton.setOnClickListener(new CancelClickListener(this));
        okButton = (Button) textInputDialog.findViewById(R.id.buttonokays);
        okButton.setOnClickListener(new OkClickListener(this, textField));
        textInputDialog.show();
    }

    /**
     * Finds the last character of the last space-separated token, then cuts the string just after
     * the last occurrence of that character. For "hello world ", split drops the trailing empty
     * token, the last character is 'd' at index 10, and the result is "hello world". An empty
     * string makes charAt(-1) throw.
     */
    public static String trimToLastWord(String currentString) {
        String[] tempStringsArr = currentString.split(" ");
        String lastStr = tempStringsArr[tempStringsArr.length - 1];
        char lastChar = lastStr.charAt(lastStr.length() - 1);
        int indexOfSpace = currentString.lastIndexOf(lastChar);
        return currentString.substring(0, indexOfSpace + 1);
    }

    /**
     * Runs text.length() times and advances charIndex once per pass, so starting from 0 each
     * character is read exactly once. For "Hi yo", H, i, y and o are appended and the space is
     * skipped, ending with charIndex at 5. A nonzero start reads past the end and throws.
     */
    final void typeText() {
        for (int i = 0; i < TextConstants.text.length(); i++) {

            if (!Character.isWhitespace(TextConstants.text.charAt(charIndex))) {
                loadLetterBitmap(TextConstants.text.charAt(charIndex));
                charIndex += 1;
                Log.i("", "position=" + charIndex);

            } else charIndex += 1;
        }
    }

    /**
     * Scale factors are target size over source size: 200x100 scaled to 100x100 uses 0.5
     * horizontally and 1.0 vertically. Filtering is off. The source is recycled, so callers must
     * not use it after this returns.
     */
    public Bitmap scaleBitmap(Bitmap source, int newWidth, int newHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) newWidth) / ((float) width), ((float) newHeight) / ((float) height));
        Bitmap newBitmap = Bitmap.createBitmap(source, 0, 0, width, height,
                matrix, false);
        source.recycle();
        return newBitmap;
    }

    public Bitmap concatBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        // The result height is the taller of the two. With a 100x80 bitmap1 and a 60x50
        // bitmap2, the result is 160x80.
        Bitmap temp = Bitmap.createBitmap(bitmap1.getWidth()
                + bitmap2.getWidth(), Math.max(bitmap1.getHeight(), bitmap2.getHeight()), Bitmap.Config.ARGB_8888);

        // bitmap1 is drawn at the origin and bitmap2 starts at x = bitmap1's width, both aligned
        // to the top. Any area below the shorter one stays transparent, and neither input is
        // changed or recycled.
        Canvas c = new Canvas(temp);
        c.drawBitmap(bitmap1, 0, 0, null);
        c.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);

        return temp;
    }


    /**
     * Decodes the image for one letter into styleBitmap and appends it to mergedBitmap. Upper and
     * lower case match the same image, and the alphabet position picks the two-digit suffix, from
     * 01 for a to 26 for z.
     */
    @SuppressLint("NewApi")
    private void loadLetterBitmap(char letter) {
        // Every letter block has the same shape: fontStyleIndex 1 to 5 selects the styleabcd, sec,
        // thir, four or five image set. The blocks are separate if statements, but a character can
        // match only one of them.
        if (letter == 'a' || letter == 'A') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd01);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec01);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir01);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour01);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive01);
            }
        }

        // For example, 'B' with fontStyleIndex 3 decodes styleabcdthir02, the second image of the
        // third set.
        if (letter == 'b' || letter == 'B') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd02);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec02);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir02);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour02);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive02);
            }
        }

        if (letter == 'c' || letter == 'C') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd03);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec03);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir03);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour03);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive03);
            }
        }

        if (letter == 'd' || letter == 'D') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd04);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec04);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir04);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour04);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive04);
            }
        }

        if (letter == 'e' || letter == 'E') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd05);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec05);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir05);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour05);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive05);
            }
        }

        if (letter == 'f' || letter == 'F') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd06);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec06);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir06);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour06);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive06);
            }
        }

        if (letter == 'g' || letter == 'G') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd07);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec07);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir07);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour07);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive07);
            }
        }

        if (letter == 'h' || letter == 'H') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd08);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec08);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir08);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour08);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive08);
            }
        }

        if (letter == 'i' || letter == 'I') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd09);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec09);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir09);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour09);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive09);
            }
        }

        if (letter == 'j' || letter == 'J') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd10);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec10);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir10);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour10);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive10);
            }
        }


        // Letters from k onward follow the same pattern; only the numeric suffix of the drawable
        // changes.
        if (letter == 'k' || letter == 'K') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd11);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec11);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir11);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour11);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive11);
            }
        }


        if (letter == 'l' || letter == 'L') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd12);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec12);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir12);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour12);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive12);
            }
        }


        if (letter == 'm' || letter == 'M') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd13);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec13);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir13);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour13);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive13);
            }
        }


        if (letter == 'n' || letter == 'N') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd14);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec14);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir14);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour14);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive14);
            }
        }


        if (letter == 'o' || letter == 'O') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd15);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec15);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir15);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour15);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive15);
            }
        }


        if (letter == 'p' || letter == 'P') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd16);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec16);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir16);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour16);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive16);
            }
        }


        if (letter == 'q' || letter == 'Q') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd17);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec17);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir17);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour17);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive17);
            }
        }


        if (letter == 'r' || letter == 'R') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd18);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec18);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir18);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour18);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive18);
            }
        }


        if (letter == 's' || letter == 'S') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd19);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec19);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir19);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour19);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive19);
            }
        }


        if (letter == 't' || letter == 'T') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd20);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec20);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir20);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour20);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive20);
            }
        }


        if (letter == 'u' || letter == 'U') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd21);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec21);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir21);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour21);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive21);
            }
        }


        if (letter == 'v' || letter == 'V') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd22);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec22);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir22);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour22);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive22);
            }
        }


        if (letter == 'w' || letter == 'W') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd23);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec23);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir23);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour23);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive23);
            }
        }


        if (letter == 'x' || letter == 'X') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd24);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec24);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir24);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour24);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive24);
            }
        }


        if (letter == 'y' || letter == 'Y') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd25);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec25);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir25);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour25);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive25);
            }
        }


        // Last letter block: 'z' or 'Z' uses suffix 26. Characters outside a to z, such as digits
        // or punctuation, match no block, so styleBitmap keeps its previous image.
        if (letter == 'z' || letter == 'Z') {
            if (fontStyleIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd26);
            } else if (fontStyleIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec26);
            } else if (fontStyleIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir26);
            } else if (fontStyleIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour26);
            } else if (fontStyleIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive26);
            }
        }


        // Only a letter a–z/A–Z appends. With a fontStyleIndex outside 1–5 the letter appends
        // the previous image again.
        if ((letter >= 'a' && letter <= 'z') || (letter >= 'A' && letter <= 'Z')) {
            // Each call replaces mergedBitmap with a new, wider bitmap, so a five-letter word
            // performs five concatenations, each copying every earlier letter again.
            mergedBitmap = concatBitmaps(mergedBitmap, styleBitmap);
        }

    }

}

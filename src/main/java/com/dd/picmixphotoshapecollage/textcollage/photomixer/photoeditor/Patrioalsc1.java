/*
 * Runs an editing screen that shows a background image, blurred by default, under a square
 * StickerView. The user can add stickers and letter-image text over it, then save what the
 * StickerView draws. onCreate builds the views and at once starts Patrioalsh1 for request 300.
 * onActivityResult then loads the chosen path into AppState.backgroundBitmap at screen size, blurs
 * it with radius 25 and shows it. onClick keeps at most one of four bottom panels visible and
 * opens the sticker, font and text-name dialogs. The FrameSelectListener callbacks then change the
 * background, the stickers or the dialog's text view. State shared with other screens lives in
 * AppState statics and in the static savedPhotoPath.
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

/**
 * Acts as its own click listener and as the FrameSelectListener passed to ToolbarHelper and
 * StickerAdapter, so toolbar, texture, color, sticker and font choices all arrive at methods of
 * this one instance.
 */
public class Patrioalsc1 extends Activity implements View.OnClickListener, FrameSelectListener {
    /**
     * The six category buttons in the sticker dialog. They are looked up again each time
     * showStickerDialog builds a new dialog, so they stay null until it runs once.
     */
    private ImageView comicButton;
    /**
     * Created anew by every showStickerDialog call. onStickerSelected dereferences it, so stickers
     * must be picked through that dialog.
     */
    private Dialog stickerDialog;
    private GridView stickerGridView;
    StickerAdapter stickerAdapter;
    private ImageView emojiButton;
    private ImageView snapButton;
    private ImageView loveButton;
    private ImageView flowerButton;
    private ImageView festivalButton;
    /**
     * Created in onCreate before loadInterstitial runs, because loadInterstitial calls isLoaded on
     * it without a null check.
     */
    private InterstitialAd interstitialAd;
    StickerView stickerView;
    /**
     * The default of 400 is replaced in onCreate by the display width. It then sets both sides of
     * the photo view and the sticker view, which keeps them square.
     */
    private int screenWidth = 400;
    /**
     * stickerPanel, shapePanel, filterPanel and texturePanel start GONE. Every onClick branch
     * hides the ones it does not show, so at most one is visible at a time.
     */
    private View stickerPanel;
    private View shapePanel;
    private View filterPanel;
    private View texturePanel;
    /**
     * Holds the blurred copy of AppState.backgroundBitmap that applyEffect produced last. Texture
     * and color picks show an unblurred bitmap instead and do not update this field.
     */
    Bitmap currentBitmap;
    /**
     * Read position in TextConstants.text. typeText reads the character at this index rather than
     * at its loop counter, and keeps it as a field between calls.
     */
    int textPosition = 0;
    ImageView photoImageView;
    /**
     * Glyph set for drawLetterStyle, 1 to 5. The five font buttons in onClick set it before
     * showFontNameDialog opens.
     */
    private int fontIndex = 1;
    /**
     * Shown by the save branch of onClick just before SaveImageTask4 starts. It cannot be
     * cancelled by the user.
     */
    ProgressDialog savingDialog;
    /**
     * Static, so it outlives this instance. It holds the path from the last successful 300 or 101
     * result.
     */
    public static String savedPhotoPath;
    /**
     * Tracks the blur level: 25 after a photo is picked, 0 after a texture or solid color replaces
     * the background. It is kept equal to the progress set on sizeSeekBar.
     */
    int seekValue = 25;
    /**
     * The text view's background color chosen in onTextBackgroundColorSelected. The #123123 swatch
     * stores Color.TRANSPARENT here.
     */
    int backgroundColor;
    /**
     * Lives in the font dialog and is bound by showFontDialog. onTextBackgroundColorSelected
     * resets it to 255 after every background choice.
     */
    private SeekBar opacitySeekBar;
    GridView fontColorGridView;
    private NativeExpressAdView adView;
    /**
     * Both start as the fontfullspc image decoded in onCreate. drawLetterStyle replaces
     * styleBitmap with one glyph per letter and grows textBitmap by joining that glyph onto its
     * right edge.
     */
    Bitmap textBitmap, styleBitmap;
    /**
     * Set once in onCreate. It gives the target size for loading picked photos and the size of the
     * solid-color backgrounds made in onFrameSelected.
     */
    private Point screenSize;
    static final String TAG = Patrioalsc1.class.getSimpleName();

    //drawing text view
    LinearLayout colorTextLayout;
    /**
     * The font dialog's views are bound by showFontDialog, and each call replaces them with the
     * views of a new dialog. Until it runs, textView and the other fields are null.
     */
    Dialog fontDialog;
    GridView fontGridView;
    TextureAdapter fontAdapter;
    GridView colorGridView;
    ColorAdapter colorAdapter;
    ImageView keyboardButton;
    ImageView fontNameButton;
    ImageView colorButton;
    ImageView textureButton;
    ImageView centerButton;
    ImageView doneButton;
    /**
     * The text preview inside the font dialog. The text-color, background-color and font callbacks
     * all apply their choice to this view.
     */
    Pataqiodlsh1 textView;
    FontAdapter fontColorAdapter;
    Dialog fontInputDialog;
    /**
     * Looked up in onCreate and reset to 25 after a photo pick or to 0 after a texture or color
     * pick, so its thumb always reflects seekValue.
     */
    private SeekBar sizeSeekBar;

    int styleMode = 1;

    /**
     * 38 font paths relative to the app's assets folder. The extensions mix .ttf, .otf and .TTF,
     * and asset lookups match names exactly, so each entry must match the file name letter for
     * letter.
     */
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
     * This is updated only by onFrameSelected and starts as white.
     */
    private int selectedColor = Color.WHITE;


    /**
     * The order here matters. Layout and shared flags come first, then the picker for request 300
     * is launched. Its result is delivered only after onCreate returns, so the views found below
     * are ready when onActivityResult uses them.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpolaiou1);
        // With the flag true, a cancelled result in onActivityResult finishes this activity, so
        // backing out of the first photo pick leaves the screen.
        AppState.finishOnCancel = true;
        styleBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.fontfullspc);
        textBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fontfullspc);
        // Request code 300 is the one handled by the photo-loading branch of onActivityResult.
        startActivityForResult(new Intent(Patrioalsc1.this, Patrioalsh1.class), 300);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdListener2(this));
        loadInterstitial();


        // Both branches look up the same ad view. Without a network it is hidden, not loaded. Any
        // exception here is swallowed, so setup continues without the ad.
        try {
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                AdRequest adRequestt = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequestt);
                adView.setVisibility(View.VISIBLE);
            } else {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        // getDisplaySize falls back to older Display calls, unlike the direct getSize call a few
        // lines below.
        screenSize = getDisplaySize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());

        stickerView = (StickerView) findViewById(R.id.photostickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        // The sticker view starts unlocked. The save branch of onClick locks it, and onRestart
        // unlocks it again.
        stickerView.setConstrained(true);

        texturePanel = findViewById(R.id.textureincluder);
        stickerPanel = findViewById(R.id.stickeincluder);
        shapePanel = findViewById(R.id.galeryinclude);
        filterPanel = findViewById(R.id.linfordiffrenttext);
        // All four panels begin hidden. onClick opens them one at a time.
        texturePanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        shapePanel.setVisibility(View.GONE);
        filterPanel.setVisibility(View.GONE);


        photoImageView = (ImageView) findViewById(R.id.photoimgviwe);
        // Shows a radius-25 blur of whatever AppState.backgroundBitmap holds now. The 300 result
        // later replaces it with the picked photo.
        currentBitmap = applyEffect(AppState.backgroundBitmap, 25);
        photoImageView.setImageBitmap(currentBitmap);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        // Both views get the same width and height. For example, a 1080-pixel-wide screen makes
        // each 1080 by 1080, so the captured sticker view is square.
        photoImageView.getLayoutParams().width = screenWidth;
        photoImageView.getLayoutParams().height = screenWidth;
        stickerView.getLayoutParams().width = screenWidth;
        stickerView.getLayoutParams().height = screenWidth;


        sizeSeekBar = (SeekBar) findViewById(R.id.secoldskbars);
        // 25 matches the radius passed to applyEffect above.
        sizeSeekBar.setProgress(25);
        sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener(this));

        stickerView.setOnStickerOperationListener(new StickerEventListener(this));


        LinearLayout footerLayout = (LinearLayout) findViewById(R.id.lisechoriscal);
        // Fills the two toolbars from Constants.toolbarItems and passes this activity both as
        // context and as the listener for the created items.
        ToolbarHelper.fillTextures(this, footerLayout, this, Constants.toolbarItems);


        LinearLayout headrlayout = (LinearLayout) findViewById(R.id.liyerouter);
        ToolbarHelper.fillColors(this, headrlayout, this, Constants.toolbarItems, false);
    }

    /**
     * Display.getSize does not exist on very old platform levels. There the call throws
     * NoSuchMethodError at run time, and the deprecated getWidth and getHeight supply the size
     * instead.
     */
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }


    /**
     * Returns whatever the static BlurHelper.blur produces for the source bitmap, with this
     * activity as context and progress as the blur amount. onCreate and the 300 result pass 25.
     */
    public Bitmap applyEffect(Bitmap sourceBitmap, float progress) {
        BlurHelper blurHelper = new BlurHelper();
        Bitmap blurredBitmap = BlurHelper.blur(Patrioalsc1.this, sourceBitmap, progress);
        return blurredBitmap;
    }


    /**
     * Dispatches on the clicked view's id. Texture, filter and shape toggle their own panel. A
     * click while that panel is visible only hides it; otherwise the other panels are hidden and
     * the panel slides in with the downup animation. The remaining ids hide every panel and then
     * open a dialog, start the picker or save.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.texturephoto) {
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);
            } else {
                texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
                stickerPanel.setVisibility(View.GONE);
                shapePanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.stickerphoto) {
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                texturePanel.setVisibility(View.GONE);
                shapePanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                showStickerDialog();
            }

        } else if (v.getId() == R.id.fontphoto) {
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            showFontDialog();

        } else if (v.getId() == R.id.savephoto) {
            try{
            stickerView.setLocked(true);
            if (captureStickerView() != null) {
                savingDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
                savingDialog.setTitle("Please Wait");
                savingDialog.setMessage("Saving Photo...");
                savingDialog.setIndeterminate(false);
                savingDialog.setCancelable(false);
                savingDialog.show();
                saveImage(captureStickerView());
            } else {
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
            }catch (Exception e){

            }

        } else if (v.getId() == R.id.fillterphoto) {
            if (filterPanel.getVisibility() == View.VISIBLE) {
                filterPanel.setVisibility(View.GONE);
            } else {
                // After this, a cancelled activity result no longer finishes the screen. The
                // gallery and font-name branches clear the flag the same way.
                AppState.finishOnCancel = false;
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                shapePanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.VISIBLE);
                filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            }


        } else if(v.getId()==R.id.shapephotos){
            if (shapePanel.getVisibility() == View.VISIBLE) {
                shapePanel.setVisibility(View.GONE);
            }else{
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                shapePanel.setVisibility(View.VISIBLE);
                filterPanel.setVisibility(View.GONE);
                shapePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup));
            }

        }else if (v.getId() == R.id.phtoogalery) {
            AppState.finishOnCancel = false;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);

            startActivityForResult(new Intent(Patrioalsc1.this, Patrioalsh1.class), 300);


        }else if (v.getId() == R.id.imfnamefont) {
            fontIndex = 1;
            AppState.finishOnCancel = false;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            showFontNameDialog();

        }else if (v.getId() == R.id.secondfnt) {
            fontIndex = 2;
            AppState.finishOnCancel = false;

            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            showFontNameDialog();

        }else if (v.getId() == R.id.thirdfnt) {
            fontIndex = 3;
            AppState.finishOnCancel = false;

            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            showFontNameDialog();

        }else if (v.getId() == R.id.fourfnt) {
            fontIndex = 4;
            AppState.finishOnCancel = false;

            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            showFontNameDialog();

        }else if (v.getId() == R.id.fntfive) {
            fontIndex = 5;
            AppState.finishOnCancel = false;

            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            shapePanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            showFontNameDialog();
        }
    }

    /**
     * Builds a new text-entry dialog on every call. The EditText is given to TextChangeWatcher and
     * to the OK listener, so both read the same field. The cancel listener only receives this
     * activity.
     */
    @SuppressLint("NewApi")
    public void showFontNameDialog() {

        fontInputDialog = new Dialog(this);
        fontInputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fontInputDialog.setContentView(R.layout.kpoaqrtn1);

        Button cancelButton = (Button) fontInputDialog.findViewById(R.id.btncancles);

        final EditText writeText = (EditText) fontInputDialog.findViewById(R.id.edttextnamer);
        writeText.addTextChangedListener(new TextChangeWatcher(this, writeText));
        cancelButton.setOnClickListener(new CancelClickListener3(this));
        Button okButton = (Button) fontInputDialog.findViewById(R.id.buttonokays);
        okButton.setOnClickListener(new OkClickListener3(this, writeText));
        fontInputDialog.show();
    }

    /**
     * Scales the bitmap to exactly wantedWidth by wantedHeight, with independent x and y factors.
     * For example, 200x100 to 100x100 gives factors 0.5 and 1.0. The input is recycled afterwards,
     * so callers must not use it again.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) wantedWidth) / width;
        float scaleHeight = ((float) wantedHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();
        return scaledBitmap;
    }


    /**
     * Draws b1 at the origin and b2 just right of it, both top-aligned, on a new ARGB_8888 bitmap.
     * Neither input is changed or recycled here.
     */
    public Bitmap joinBitmaps(Bitmap b1, Bitmap b2) {
        // The result is as wide as both inputs together and as tall as the taller of the two. For
        // example, a 100x50 b1 and a 30x40 b2 give a 130x50 bitmap. The shorter one has a
        // transparent strip under it.
        Bitmap newBmp = Bitmap.createBitmap(b1.getWidth() + b2.getWidth(), Math.max(b1.getHeight(), b2.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas comboImage = new Canvas(newBmp);
        comboImage.drawBitmap(b1, 0f, 0f, null);
        comboImage.drawBitmap(b2, b1.getWidth(), 0f, null);
        return newBmp;
    }

    /**
     * Runs exactly TextConstants.text.length() times and consumes the character at textPosition on
     * each pass. Whitespace only advances the position. For example, "ab c" read from position 0
     * sends a, b and c to drawLetterStyle and leaves textPosition at 4. Other non-letters also
     * reach drawLetterStyle, which appends nothing for them.
     */
    final void typeText() {
        for (int i = 0; i < TextConstants.text.length(); i++) {
            if (!Character.isWhitespace(TextConstants.text.charAt(textPosition))) {

                drawLetterStyle(TextConstants.text.charAt(textPosition));
                textPosition++;
                Log.i("", "position=" + textPosition);
            } else textPosition++;
        }
    }

    /**
     * Appends one glyph image for a letter to textBitmap. Letters match regardless of case.
     * fontIndex (1 to 5) picks which of the five glyph sets is used. Any other character appends
     * nothing. A fontIndex outside 1 to 5 leaves styleBitmap as it was, so a letter appends the
     * glyph loaded last again.
     */
    @SuppressLint("NewApi")
    private void drawLetterStyle(char indexletter) {
        // Every letter block follows one pattern. The resource number 01 to 26 is the letter's
        // place in the alphabet, and fontIndex 1 to 5 chooses the styleabcd, sec, thir, four or
        // five family. A new bitmap is decoded on every letter.
        if (indexletter == 'a' || indexletter == 'A') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd01);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec01);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir01);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour01);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive01);
            }
        }
        if (indexletter == 'b' || indexletter == 'B') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd02);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec02);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir02);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour02);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive02);
            }
        }

        if (indexletter == 'c' || indexletter == 'C') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd03);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec03);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir03);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour03);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive03);
            }
        }
        if (indexletter == 'd' || indexletter == 'D') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd04);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec04);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir04);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour04);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive04);
            }

        }
        if (indexletter == 'e' || indexletter == 'E') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd05);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec05);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir05);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour05);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive05);
            }
        }
        if (indexletter == 'f' || indexletter == 'F') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd06);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec06);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir06);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour06);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive06);
            }
        }
        if (indexletter == 'g' || indexletter == 'G') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd07);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec07);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir07);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour07);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive07);
            }
        }
        if (indexletter == 'h' || indexletter == 'H') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd08);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec08);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir08);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour08);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive08);
            }
        }
        if (indexletter == 'i' || indexletter == 'I') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd09);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec09);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir09);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour09);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive09);
            }

        }
        if (indexletter == 'j' || indexletter == 'J') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd10);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec10);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir10);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour10);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive10);
            }

        }
        if (indexletter == 'k' || indexletter == 'K') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd11);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec11);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir11);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour11);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive11);
            }
        }
        if (indexletter == 'l' || indexletter == 'L') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd12);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec12);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir12);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour12);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive12);
            }
        }
        if (indexletter == 'm' || indexletter == 'M') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd13);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec13);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir13);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour13);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive13);
            }
        }
        if (indexletter == 'n' || indexletter == 'N') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd14);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec14);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir14);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour14);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive14);
            }
        }
        if (indexletter == 'o' || indexletter == 'O') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd15);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec15);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir15);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour15);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive15);
            }
        }
        if (indexletter == 'p' || indexletter == 'P') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd16);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec16);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir16);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour16);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive16);
            }
        }
        if (indexletter == 'q' || indexletter == 'Q') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd17);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec17);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir17);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour17);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive17);
            }
        }
        if (indexletter == 'r' || indexletter == 'R') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd18);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec18);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir18);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour18);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive18);
            }
        }
        if (indexletter == 's' || indexletter == 'S') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd19);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec19);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir19);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour19);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive19);
            }
        }
        if (indexletter == 't' || indexletter == 'T') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd20);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec20);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir20);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour20);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive20);
            }
        }
        if (indexletter == 'u' || indexletter == 'U') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd21);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec21);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir21);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour21);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive21);
            }
        }
        if (indexletter == 'v' || indexletter == 'V') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd22);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec22);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir22);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour22);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive22);
            }
        }
        if (indexletter == 'w' || indexletter == 'W') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd23);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec23);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir23);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour23);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive23);
            }
        }
        if (indexletter == 'x' || indexletter == 'X') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd24);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec24);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir24);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour24);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive24);
            }
        }
        if (indexletter == 'y' || indexletter == 'Y') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd25);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec25);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir25);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour25);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive25);
            }
        }
        if (indexletter == 'z' || indexletter == 'Z') {
            if (fontIndex == 1) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcd26);
            } else if (fontIndex == 2) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdsec26);
            } else if (fontIndex == 3) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdthir26);
            } else if (fontIndex == 4) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfour26);
            } else if (fontIndex == 5) {
                styleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.styleabcdfive26);
            }
        }

        // Each letter makes textBitmap wider by the width of the glyph. It starts as the
        // fontfullspc image decoded in onCreate. Its height becomes the taller of itself and the
        // glyph.
        if ((indexletter >= 'a' && indexletter <= 'z') || (indexletter >= 'A' && indexletter <= 'Z')) {
            // joinBitmaps returns a new, wider bitmap, and it replaces textBitmap. With glyphs 40
            // pixels wide, for example, three letters add 120 pixels to the starting width.
            textBitmap = joinBitmaps(textBitmap, styleBitmap);
        }

    }


    /**
     * Cuts off trailing spaces. split drops trailing empty tokens, so the last element is the last
     * word. The cut then falls right after the last occurrence of that word's final character. For
     * example, "hello world  " becomes "hello world". A string of only spaces makes split return
     * an empty array, and strs[-1] throws.
     */
    public static String trimToLastWord(String str) {
        String strs[] = str.split(" ");
        String lastWord = strs[strs.length - 1];
        return str.substring(0, str.lastIndexOf(lastWord.charAt(lastWord.length() - 1)) + 1);
    }


    /**
     * Gives the captured bitmap to SaveImageTask4 together with this activity and starts it with
     * execute().
     */
    private void saveImage(Bitmap bitmap) {
        new SaveImageTask4(this, this, bitmap).execute();
    }

    /**
     * Draws only the sticker view, at its current laid-out size, into a new ARGB_8888 bitmap. It
     * needs a view that has been laid out, because zero width or height makes Bitmap.createBitmap
     * throw.
     */
    private Bitmap captureStickerView() {
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }

    /**
     * Builds a new fullscreen font dialog on every call and rebinds all the font-dialog fields to
     * its views. Each button gets a listener holding this activity. The soft keyboard is then
     * forced open for typing into textView.
     */
    private void showFontDialog() {

        fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.kpoaqrth1);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();


        ViewGroup.LayoutParams param = ((RelativeLayout) fontDialog.findViewById(R.id.gridtextname))
                .getLayoutParams();
        // The grid area takes half of AppState.screenHeight. The existing layout params object is
        // changed directly, before the dialog lays it out.
        param.height = AppState.screenHeight / 2;


        keyboardButton = (ImageView) fontDialog.findViewById(R.id.kybord);
        fontNameButton = (ImageView) fontDialog.findViewById(R.id.fontname);
        colorButton = (ImageView) fontDialog.findViewById(R.id.colorname);
        textureButton = (ImageView) fontDialog.findViewById(R.id.fontteture);
        centerButton = (ImageView) fontDialog.findViewById(R.id.centerfont);
        doneButton = (ImageView) fontDialog.findViewById(R.id.donefpnt);
        textView = (Pataqiodlsh1) fontDialog.findViewById(R.id.fontnamedialog);

        fontGridView = (GridView) fontDialog.findViewById(R.id.fontgriview);
        colorGridView = (GridView) fontDialog.findViewById(R.id.colorgridview);
        fontColorGridView = (GridView) fontDialog.findViewById(R.id.fntgricolornamsd);

        colorTextLayout = (LinearLayout) fontDialog.findViewById(R.id.colortextview);

        opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.skbaroplcitys);
        textView.setGravity(Gravity.CENTER);

        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener3(this));

        doneButton.setOnClickListener(new DoneClickListener2(this));

        textureButton.setOnClickListener(new TextureClickListener2(this));


        centerButton.setOnClickListener(new CenterClickListener2(this));


        colorButton.setOnClickListener(new ColorClickListener3(this));

        fontNameButton.setOnClickListener(new FontClickListener3(this));

        keyboardButton.setOnClickListener(new KeyboardClickListener3(this));


        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
        // hideKeyboard.
        InputMethodManager imgr = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);


    }

    /**
     * Builds a new fullscreen sticker dialog on each call. StickerAdapter gets
     * EditorConstants.stickers and this activity as listener, so a tapped sticker reaches
     * onStickerSelected, which adds it and dismisses the dialog. The six category buttons get
     * listeners holding this activity.
     */
    private void showStickerDialog() {

        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.kpolaiox1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGridView = (GridView) stickerDialog.findViewById(R.id.stickergridview);
        stickerAdapter = new StickerAdapter(this,
                R.layout.kpoaqrte1, EditorConstants.stickers, this);
        stickerGridView.setAdapter(stickerAdapter);

        emojiButton = (ImageView) stickerDialog.findViewById(R.id.emojistivkerphoto);
        snapButton = (ImageView) stickerDialog.findViewById(R.id.snapstivkerphoto);
        loveButton = (ImageView) stickerDialog.findViewById(R.id.lovestivkerphoto);
        flowerButton = (ImageView) stickerDialog.findViewById(R.id.flowerstivkerphoto);
        comicButton = (ImageView) stickerDialog.findViewById(R.id.comicstivkerphoto);
        festivalButton = (ImageView) stickerDialog.findViewById(R.id.festivalstivkerphoto);

        emojiButton.setOnClickListener(new EmojiClickListener3(this));

        snapButton.setOnClickListener(new SnapClickListener3(this));

        loveButton.setOnClickListener(new LoveClickListener3(this));


        flowerButton.setOnClickListener(new FlowerClickListener3(this));


        comicButton.setOnClickListener(new ComicClickListener3(this));


        festivalButton.setOnClickListener(new FestivalClickListener3(this));

        stickerDialog.show();
    }

    /**
     * Back first closes an open panel. The activity only finishes when no panel is showing.
     */
    @Override
    public void onBackPressed() {
        hidePanels();
    }

    public void onClickBack(View v) {
        hidePanels();
    }

    /**
     * Hides just the first shown panel, checked in the fixed order texture, sticker, shape,
     * filter. isShown also needs every ancestor to be visible. Only when none is shown does the
     * default back behaviour run.
     */
    private void hidePanels() {


        if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (shapePanel.isShown()) {
            shapePanel.setVisibility(View.GONE);
        } else if (filterPanel.isShown()) {
            filterPanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * A view not yet measured is measured with UNSPECIFIED specs and laid out at the origin, so
     * even a GONE view gets a size to draw at. A measured view is drawn at its current width and
     * height, with layout repeated at its existing bounds. A view that still measures zero makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureView(View view) {
        Bitmap returnedBitmap;
        if (view.getMeasuredHeight() <= 0) {
            int specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(specWidth, specWidth);


            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            // draw the possibly invisible or "gone" view into a bitmap (the measurement already done implicitly allows you to draw the "gone" view)
            returnedBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(0, 0, measuredWidth, measuredHeight);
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
     * Hides the soft keyboard for the window that focusedView is attached to. Flags of 0 request
     * no special hiding behaviour.
     */
    public static void hideKeyboard(Context context, View focusedView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // leave the screen when the initial photo pick is cancelled
        if(resultCode==0){
            if(AppState.finishOnCancel){
                AppState.finishOnCancel=false;
                finish();
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Reads the "savepath" extra and loads it scaled to the screen into
                // AppState.savedBitmap. A missing intent or extras throws inside the try and is
                // only printed.
                case 101:
                    try{
                        String selectedPhotoPath = data.getExtras().getString("savepath");
                        if (selectedPhotoPath != null) {
                            savedPhotoPath = selectedPhotoPath;
                            AppState.savedBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, savedPhotoPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 300:
                    // Loads the picked path at screen size and re-blurs it at 25. seekValue and
                    // the seek bar are reset to that same 25.
                    if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        savedPhotoPath = data.getStringExtra("path");
                        AppState.backgroundBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                        currentBitmap = applyEffect(AppState.backgroundBitmap, 25);
                        photoImageView.setImageBitmap(currentBitmap);
                        seekValue = 25;
                        sizeSeekBar.setProgress(25);
                    }
                    break;

                case 500:
                    // Turns the shared TextConstants.textBitmap into a sticker on the sticker
                    // view. A failure is printed and the result is dropped.
                    try {
                        BitmapDrawable drawable = new BitmapDrawable(getResources(), TextConstants.textBitmap);
                        stickerView.addSticker(new StickerDrawable(drawable));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }

        } else {
            // Any result other than RESULT_OK also sets this activity's own result to 0, the
            // cancelled code.
            setResult(0);
        }

    }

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
     * Shows the interstitial if it has finished loading. Otherwise it only starts a load, so a
     * later call can show it.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Requests an ad only when none is loaded yet, with the same child-directed tag as the native
     * ad.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    protected void onRestart() {
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
        super.onRestart();
    }


    @Override
    public void onTextureSelected(int resId) {
        AppState.backgroundBitmap = BitmapFactory.decodeResource(getResources(), resId);
        photoImageView.setImageBitmap(AppState.backgroundBitmap);
        seekValue = 0;
        sizeSeekBar.setProgress(0);
    }

    @Override
    public void onFrameSelected(int color) {
        selectedColor = color;
        AppState.backgroundBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        AppState.backgroundBitmap.eraseColor(color);
        photoImageView.setImageBitmap(AppState.backgroundBitmap);
        seekValue = 0;
        sizeSeekBar.setProgress(0);
    }

    @Override
    public void onStickerSelected(int resId) {
        Drawable stickerDrawable = ContextCompat.getDrawable(getApplicationContext(), resId);
        stickerView.addSticker(new StickerDrawable(stickerDrawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
                    new TextColorPickListener(this)).show();
        } else {
            textView.setTextColor(color);
        }
    }

    @Override
    public void onTextBackgroundColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
                    new BackgroundPickListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = Color.TRANSPARENT;
            textView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            textView.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object font) {
        Typeface fontTypeface = Typeface.createFromAsset(getAssets(), font.toString());
        textView.setTypeface(fontTypeface);

    }

}

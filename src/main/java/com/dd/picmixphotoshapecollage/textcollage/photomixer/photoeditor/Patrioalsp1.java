/*
 * Runs a photo collage editor screen. On creation it opens a picker activity at once (request
 * 300); the returned image path is loaded into the shared AppState.backgroundBitmap, blurred and
 * shown in a square image view beneath a StickerView. Toolbar clicks in onClick toggle three
 * bottom panels or open full-screen sticker and text dialogs. FrameSelectListener callbacks
 * replace the background, add stickers or restyle the text preview. Saving renders the sticker
 * view to a bitmap for a background task, and AppState.finishOnCancel decides whether a cancelled
 * picker closes this screen.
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
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.effect.util.BitmapLoader;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Patrioalsp1 extends Activity implements View.OnClickListener, FrameSelectListener {


    /**
     * Full display size in pixels, used as the target size for loaded backgrounds and for the
     * solid-colour background bitmap.
     */
    private Point screenSize;
    ImageView photoImageView;
    Bitmap photoBitmap;
    /**
     * Path of the last image chosen in the picker (request 300) or returned under the savepath
     * extra (request 101); being static, it outlives this activity instance.
     */
    public static String selectedPath;
    /**
     * Background colour last applied to the text preview; it holds Color.TRANSPARENT when the
     * transparent choice was picked.
     */
    int backgroundColor;
    ProgressDialog progressDialog;

    /**
     * The click and back handlers hide the other two panels before showing one, so at most one is
     * visible at a time.
     */
    private View textureLayout, stickerLayout, galleryLayout;

    StickerView stickerView;

    public static String tag = "h";
    static final String LOG_TAG = Patrioalsp1.class.getSimpleName();
    /**
     * Side length in pixels of the square photo and sticker views; onCreate replaces the 400
     * default with the screen width.
     */
    private int photoSize = 400;


    private NativeExpressAdView adView;
    private InterstitialAd interstitialAd;


    ImageView centerFontView, fontNameButton, colorNameButton, textureButton, keyboardButton, doneView;
    Pataqiodlsh1 fontNameView;
    GridView fontGridView, colorGridView, colorNameGridView;
    TextureAdapter fontAdapter;
    ColorAdapter colorAdapter;
    FontAdapter colorNameAdapter;
    LinearLayout colorTextLayout;

    private Dialog stickerDialog;
    private GridView stickerGridView;
    StickerAdapter stickerAdapter;
    private ImageView emojiButton, snapButton, loveButton, flowerButton, comicButton, festivalButton;

    Dialog fontDialog;
    /**
     * Last colour passed to onFrameSelected; white until a colour is picked.
     */
    private int selectedColor = Color.WHITE;
    private SeekBar progressSeekBar;
    private SeekBar alphaSeekBar;
    int scale = 1;
    /**
     * Tracks the blur seek bar position: 25 for a freshly blurred photo, 0 once a solid colour or
     * texture replaces the background.
     */
    int alphaProgress=25;
    /**
     * Asset-relative paths of the bundled font files, in the form Typeface.createFromAsset
     * expects.
     */
    String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf",
            "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
            "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf",
            "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
            "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf",
            "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};


    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpolaios1);
        // Set before the start-up pick so that cancelling it finishes this screen (see
        // onActivityResult); the gallery and filter buttons clear it before their own launches.
        AppState.finishOnCancel = true;

        // The picker opens straight away; its result under request 300 replaces the initial
        // background with the chosen photo.
        startActivityForResult(new Intent(Patrioalsp1.this, Patrioalsh1.class), 300);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdListener3(this));
        // Starts preloading the interstitial so showAd can display it later without waiting.
        loadAd();
        // The native banner is requested only when a network is available and is hidden otherwise
        // so it takes no space; any exception here is swallowed, leaving the screen usable without
        // the ad.
        try {
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                // Same request settings as loadAd: the request is tagged for child-directed
                // treatment.
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
                adView.setVisibility(View.VISIBLE);
            } else {

                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        // getDisplaySize falls back to the older width and height getters where Display.getSize is
        // missing.
        screenSize = getDisplaySize(((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        stickerView = (StickerView) findViewById(R.id.photostickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        textureLayout = (View) findViewById(R.id.textureincluder);
        stickerLayout = (View) findViewById(R.id.stickeincluder);
        galleryLayout = (View) findViewById(R.id.galeryinclude);
        // All three panels start hidden and only appear through the toolbar buttons in onClick.
        textureLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        galleryLayout.setVisibility(View.GONE);
        photoImageView = (ImageView) findViewById(R.id.photoimgviwe);


        // Blurs whatever AppState.backgroundBitmap holds at this point; radius 25 matches the seek
        // bar's starting position set below.
        photoBitmap = blurBitmap(AppState.backgroundBitmap, 25);
        photoImageView.setImageBitmap(photoBitmap);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Both views become a square whose side is the screen width, so a 1080 px wide screen
        // gives 1080 x 1080 and the saved collage is square.
        photoSize = size.x;

        photoImageView.getLayoutParams().width = photoSize;
        photoImageView.getLayoutParams().height = photoSize;
        stickerView.getLayoutParams().width = photoSize;
        stickerView.getLayoutParams().height = photoSize;


        progressSeekBar = (SeekBar) findViewById(R.id.secoldskbars);
        // Starts at 25 to match the blur radius used above and the initial alphaProgress.
        progressSeekBar.setProgress(25);


        progressSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));


        stickerView.setOnStickerOperationListener(new StickerOperationListener4(this));

        LinearLayout bannerTop = (LinearLayout) findViewById(R.id.lisechoriscal);
        // The texture and colour strips are built from the same Constants.toolbarItems, with this
        // activity as both click listener and selection listener.
        ToolbarHelper.fillTextures(this, bannerTop, this, Constants.toolbarItems);

        LinearLayout bannerBottom = (LinearLayout) findViewById(R.id.liyerouter);
        ToolbarHelper.fillColors(this, bannerBottom, this, Constants.toolbarItems, false);

    }

    /**
     * Returns the display size in pixels; it catches NoSuchMethodError so platforms without
     * getSize(Point) use the deprecated getWidth and getHeight instead.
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
     * Returns a new blurred bitmap produced by BlurHelper; the radius is passed through unchanged,
     * and both call sites use 25.
     */
    public Bitmap blurBitmap(Bitmap bitmap, float radius) {
        Bitmap outBitmap;
        BlurHelper blurHelper = new BlurHelper();
        outBitmap = blurHelper.blur(Patrioalsp1.this, bitmap, radius);
        return outBitmap;
    }

    /**
     * Dispatches toolbar clicks by view id. Panel buttons act as toggles: a second tap hides the
     * panel, otherwise the other panels are hidden first, and the texture and gallery panels slide
     * in with the downup animation.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.texturephoto) {
            if (textureLayout.getVisibility() == View.VISIBLE) {

                textureLayout.setVisibility(View.GONE);
            } else {
                Animation downTop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup);
                textureLayout.startAnimation(downTop);
                stickerLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);

            }

        } else if (v.getId() == R.id.stickerphoto) {
            // The sticker panel itself is never shown by this branch; opening it goes through the
            // full-screen sticker dialog instead.
            if (stickerLayout.getVisibility() == View.VISIBLE) {

                stickerLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                showStickerDialog();

            }
        } else if (v.getId() == R.id.fontphoto) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            galleryLayout.setVisibility(View.GONE);
            showFontDialog();
        } else if (v.getId() == R.id.savephoto) {
            try {
                // The view is locked before it is rendered and unlocked again in onRestart when
                // the user comes back to this screen; any exception during saving is swallowed.
                stickerView.setLocked(true);
                if (captureCollage() != null) {

                    // The progress dialog cannot be cancelled, so it stays up while the save task
                    // works on the rendered collage.
                    progressDialog=new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                    progressDialog.setTitle("Please Wait");
                    progressDialog.setMessage("Saving Photo Collage...");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    saveCollage(captureCollage());

                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            }catch (Exception ex){

            }
        } else if (v.getId() == R.id.fillterphoto) {
            // Cleared so that cancelling the filter screen returns here instead of finishing. Its
            // result (request 500) arrives through TextConstants.textBitmap.
            AppState.finishOnCancel = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            galleryLayout.setVisibility(View.GONE);


            Intent Intent6 = new Intent(Patrioalsp1.this, Patrioalsr1.class);
            startActivityForResult(Intent6, 500);
        } else if (v.getId() == R.id.shapephotos) {

            if (galleryLayout.getVisibility() == View.VISIBLE) {

                galleryLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.VISIBLE);
                Animation downTop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.downup);
                galleryLayout.startAnimation(downTop);
            }


        } else if (v.getId() == R.id.phtoogalery) {
            // Cleared so that cancelling this later pick keeps the current photo instead of
            // closing the screen; a new pick arrives under request 300, as at start-up.
            AppState.finishOnCancel = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            galleryLayout.setVisibility(View.GONE);

            Intent Intent6 = new Intent(Patrioalsp1.this, Patrioalsh1.class);
            startActivityForResult(Intent6, 300);
        }

    }

    private void saveCollage(Bitmap bitmap) {
        // Starts SaveImageTaskP1 with this activity and the rendered collage; the writing itself
        // happens inside that task.
        SaveImageTaskP1 saveTask = new SaveImageTaskP1(this, this, bitmap);
        saveTask.execute();

    }


    /**
     * Renders the sticker view into a new ARGB_8888 bitmap of its current size; the view must
     * already be laid out, because createBitmap throws on a zero width or height.
     */
    private Bitmap captureCollage() {
        Bitmap bmp = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        stickerView.draw(canvas);
        return bmp;
    }


    /**
     * Builds a new full-screen text dialog on every call and reassigns the shared button, grid,
     * preview and seek-bar fields to views inside it, so those fields refer to the latest dialog.
     */
    private void showFontDialog() {
        fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.kpoaqrth1);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);

        fontDialog.show();

        RelativeLayout relativeLayout = (RelativeLayout) fontDialog.findViewById(R.id.gridtextname);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // Sets the grid area to half the screen height from AppState.screenHeight, e.g. 960 px on
        // a 1920 px tall screen.
        layoutParams.height = AppState.screenHeight / 2;
        keyboardButton = (ImageView) fontDialog.findViewById(R.id.kybord);
        fontNameButton = (ImageView) fontDialog.findViewById(R.id.fontname);
        colorNameButton = (ImageView) fontDialog.findViewById(R.id.colorname);
        textureButton = (ImageView) fontDialog.findViewById(R.id.fontteture);
        centerFontView = (ImageView) fontDialog.findViewById(R.id.centerfont);
        doneView = (ImageView) fontDialog.findViewById(R.id.donefpnt);
        fontNameView = (Pataqiodlsh1) fontDialog.findViewById(R.id.fontnamedialog);
        fontGridView = (GridView) fontDialog.findViewById(R.id.fontgriview);
        colorGridView = (GridView) fontDialog.findViewById(R.id.colorgridview);
        colorNameGridView = (GridView) fontDialog.findViewById(R.id.fntgricolornamsd);
        colorTextLayout = (LinearLayout) fontDialog.findViewById(R.id.colortextview);
        alphaSeekBar = (SeekBar) fontDialog.findViewById(R.id.skbaroplcitys);
        fontNameView.setGravity(Gravity.CENTER);

        // Each control gets its own listener object holding this activity, through which it
        // reaches the preview and grid fields assigned above.
        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
        doneView.setOnClickListener(new FontDoneClickListener(this));
        textureButton.setOnClickListener(new TextureClickListener3(this));
        centerFontView.setOnClickListener(new CenterFontClickListener(this));
        colorNameButton.setOnClickListener(new ColorNameClickListener(this));
        fontNameButton.setOnClickListener(new FontNameClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardClickListener4(this));

        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the user can type into the text preview right away.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Creates a fresh full-screen sticker dialog each time. The category buttons get listeners
     * holding this activity, and picking a sticker ends in onStickerSelected, which closes the
     * dialog.
     */
    private void showStickerDialog() {

        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.kpolaiox1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGridView = (GridView) stickerDialog.findViewById(R.id.stickergridview);
        // The grid starts with EditorConstants.stickers.
        stickerAdapter = new StickerAdapter(this, R.layout.kpoaqrte1, EditorConstants.stickers, this);
        stickerGridView.setAdapter(stickerAdapter);
        emojiButton = (ImageView) stickerDialog.findViewById(R.id.emojistivkerphoto);
        snapButton = (ImageView) stickerDialog.findViewById(R.id.snapstivkerphoto);
        loveButton = (ImageView) stickerDialog.findViewById(R.id.lovestivkerphoto);
        flowerButton = (ImageView) stickerDialog.findViewById(R.id.flowerstivkerphoto);
        comicButton = (ImageView) stickerDialog.findViewById(R.id.comicstivkerphoto);
        festivalButton = (ImageView) stickerDialog.findViewById(R.id.festivalstivkerphoto);


        emojiButton.setOnClickListener(new EmojiStickerClickListener(this));
        snapButton.setOnClickListener(new SnapStickerClickListener(this));
        loveButton.setOnClickListener(new LoveStickerClickListener(this));
        flowerButton.setOnClickListener(new FlowerStickerClickListener(this));
        comicButton.setOnClickListener(new ComicStickerClickListener(this));
        festivalButton.setOnClickListener(new FestivalStickerClickListener(this));
        stickerDialog.show();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void onClickBack(View v) {
        handleBack();
    }

    /**
     * Each back press closes one visible bottom panel, checked in texture, sticker, gallery order;
     * the screen is left only when none is shown.
     */
    private void handleBack() {
        if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);

        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);

        } else if (galleryLayout.isShown()) {
            galleryLayout.setVisibility(View.GONE);

        } else {
            super.onBackPressed();
        }
    }


    /**
     * Receives a colour int and replaces the background with a new screen-sized bitmap filled with
     * that colour, unblurred, then resets the blur bar and alphaProgress to 0.
     */
    @Override
    public void onFrameSelected(int pos) {
        selectedColor = pos;
        AppState.backgroundBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        AppState.backgroundBitmap.eraseColor(pos);

        photoImageView.setImageBitmap(AppState.backgroundBitmap);
        alphaProgress=0;
        progressSeekBar.setProgress(0);

    }

    /**
     * Here pos is a drawable resource id; it is decoded into the shared background and shown
     * without blur, and the blur bar resets to 0.
     */
    @Override
    public void onTextureSelected(int pos) {
        AppState.backgroundBitmap = BitmapFactory.decodeResource(getResources(), pos);

        photoImageView.setImageBitmap(AppState.backgroundBitmap);
        alphaProgress=0;
        progressSeekBar.setProgress(0);
    }

    /**
     * pos is a drawable resource id; the drawable is wrapped as a sticker and the dialog closes if
     * it is still open.
     */
    @Override
    public void onStickerSelected(int pos) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), pos);
        stickerView.addSticker(new StickerDrawable(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    //FrameSelectListener Start
    //#123123 = color edit
    @Override
    public void onTextColorSelected(int pos) {
        // Any other value is applied directly to the preview text colour; the picker opens at red
        // and reports its choice through ColorPickListener.
        if (Color.parseColor("#123123") == pos) {
            AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, Color.RED, true, new ColorPickListener(this));
            ambilWarnaDialog.show();
        } else {
            fontNameView.setTextColor(pos);
        }
    }

    //#f2f1f0 = color edit
    //#123123 = transparent
    @Override
    public void onTextBackgroundColorSelected(int pos) {
        // The picker sentinel opens a colour dialog starting at red, handled by
        // BackgroundColorPickListener2; the transparent sentinel clears the preview background,
        // and any other colour is applied and remembered in backgroundColor.
        if (Color.parseColor("#f2f1f0") == pos) {
            AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener2(this));
            ambilWarnaDialog.show();
        } else {
            if (Color.parseColor("#123123") == pos) {
                backgroundColor = Color.TRANSPARENT;
                fontNameView.setBackgroundColor(Color.TRANSPARENT);
            } else {
                backgroundColor = pos;
                fontNameView.setBackgroundColor(pos);
            }
        }
        // Whichever branch ran, the opacity bar resets to fully opaque (255).
        alphaSeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object obj) {
        // obj's string form is used as an asset path, such as a fontPaths entry.
        Typeface texturekkp = Typeface.createFromAsset(getAssets(), obj.toString());
        fontNameView.setTypeface(texturekkp);
    }
    //FrameSelectListener End


    public static Bitmap captureView(View view) {
        // Renders any view to a bitmap. A view that has not been measured is measured without
        // constraints and laid out at its natural size first, so views that are off screen can
        // still be captured; a measured view is drawn at its current size and position.
        Bitmap viewBitmap = null;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            viewBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(viewBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(viewBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return viewBitmap;
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Dispatches results by request code: 300 swaps in a newly picked photo, 500 inserts the text
     * bitmap as a sticker, and 101 loads a saved image into AppState.savedBitmap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel closes this screen only while finishOnCancel is set, as during the start-up
        // pick; the flag is cleared first so it takes effect once.
        if (resultCode == RESULT_CANCELED) {
            if (AppState.finishOnCancel) {
                AppState.finishOnCancel = false;
                finish();
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 300:

                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            if (data.getStringExtra("path")!= null) {
                                selectedPath = data.getStringExtra("path");

                                // The photo is loaded scaled to the screen size, blurred at radius
                                // 25 as at start-up, and the blur bar is reset to 25 to match.
                                AppState.backgroundBitmap =  BitmapLoader.loadScaledBitmap(this,screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                                photoBitmap = blurBitmap(AppState.backgroundBitmap, 25);
                                photoImageView.setImageBitmap(photoBitmap);
                                alphaProgress=25;
                                progressSeekBar.setProgress(25);

                            }
                        }
                    }
                    break;

                case 500:
                    try {
                        // The result comes from the shared TextConstants.textBitmap, not from
                        // the Intent.
                        BitmapDrawable finalResult = new BitmapDrawable(getResources(),TextConstants.textBitmap);
                        stickerView.insertSticker(new StickerDrawable(finalResult));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 101:
                    try {
                        // The saved path comes in the savepath extra; any exception in this case
                        // is printed and ignored.
                        Bundle bundle = data.getExtras();
                        String choseImgPath = bundle.getString("savepath");
                        if (choseImgPath != null) {
                            selectedPath = choseImgPath;

                            AppState.savedBitmap = BitmapLoader.loadScaledBitmap(this,screenSize.x,screenSize.y,true,null,selectedPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        } else {
            // Every result that is not OK, cancels included, is passed on as RESULT_CANCELED to
            // whatever started this activity.
            setResult(Activity.RESULT_CANCELED);
        }
    }

    @Override
    public void onPause() {
        // The banner is paused, resumed and destroyed along with the activity; it stays null if
        // the ad setup in onCreate threw before assigning it.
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
     * Shows the interstitial once it has finished loading; otherwise it starts another load so a
     * later call can show it.
     */
    final void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // Reload the ad.
            loadAd();
        }
    }

    final void loadAd() {
        // Skips the request when an ad is already loaded, so repeated calls do not replace it.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    protected void onRestart() {
        // Unlocks the sticker view that the save action locked, so editing resumes when the user
        // returns.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
        super.onRestart();
    }


}

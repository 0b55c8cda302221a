/*
 * Holds process-wide state in static fields: bitmaps and flags that screens and listeners hand to
 * each other, a default output size, ad settings and resource-id tables for the texture panels.
 * onCreate sets up the shared ImageLoader once per process, before adapters call
 * ImageLoader.getInstance(). isNetworkAvailable reports whether any active network is connected or
 * connecting. Because every field is static, values last as long as the process, and any screen
 * can overwrite a bitmap that another screen left there.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The Application subclass only gets onCreate if the manifest names it as the application class.
 */
public class AppState extends Application
{
    public static Bitmap backupBitmap;
    public static boolean adsEnabled = true;
    public static String fileName = "";
    /**
     * Default output size, 1080 wide by 1920 high in pixels.
     */
    public static int defaultWidth = 1080;
    public static int defaultHeight = 1920;
    /**
     * The screen size and scale factors start at 0 until they are assigned, so dividing by them
     * before that fails or gives infinity.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static float scaleX;
    public static float scaleY;
    public static Bitmap sourceBitmap;
    public static Bitmap drawnBitmap;
    public static Bitmap maskBitmap;
    public static Bitmap overlayBitmap;
    /**
     * These are boxed Booleans set to false, so they start false rather than null.
     */
    public static Boolean adShown = false;
    /**
     * All three start null. Readers must allow for null until a bitmap is stored.
     */
    public static Bitmap currentBitmap = null, tempBitmap = null,previewBitmap = null;

    public static Boolean isLoading = false;
    /**
     * Bitmaps and flags that an editor and its listeners hand to each other.
     */
    public static Bitmap backgroundBitmap, backgroundImage, baseTexture, blurredBitmap, capturedBitmap, colorBackground, cropBitmap, defaultTexture, displayBitmap, effectBitmap, filteredBackground, filteredBitmap, layoutBitmap, maskedBitmap, originalBitmap, photoBitmap, photoSticker, pickedBitmap, savedBitmap, savedImage, selectedBitmap, selectedTexture, styledBitmap, textureBitmap;
    /**
     * Every flag here starts false.
     */
    public static boolean collageOpen, collageOpened, customBackground, customImageSelected, customSelected, customTexture, editMode, editingPhoto, editorActive, editorOpened, effectMode, finishOnCancel, fontPanelOpen, fontStyleActive, isDragEnabled, isEditorOpen, isTextMode, photoSelected, pickFromGallery, pickerMode, regionSelecting, replacePhoto, stickerMode, styleMode, styleTextActive, styledTextMode, textEditing, textStyleMode, useColorBackground, useCustomBackground, usingCustomImage;
         public static String encodedStringA = "Daop9uhZmV2P8MW6UvbMF6H4xppUl+KojkVwR/1ISK9vK3+Gu30Jtg==";
    public static String encodedStringB = "Daop9uhZmV2P8MW6UvbMF6H4xppUl+KojkVwR/1ISK9vK3+Gu30Jtg==";
    public static String encodedStringC = "Daop9uhZmV2P8MW6UvbMF6H4xppUl+KojkVwR/1ISK9vK3+Gu30Jtg==";

    /**
     * A Play Store search URI in the market: scheme. It opens only where an app handles that
     * scheme.
     */
    public static String marketUrl = "market://search?q=pub:SampleStudio";

    @Override
    public void onCreate()
    {
        super.onCreate();
        // This must run before any ImageLoader display call; the library refuses to display
        // through an instance that has not been initialised.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }



    /**
     * Needs the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isNetworkAvailable(Context ctx)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, and that case counts
        // as offline. A network that is still connecting already counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }



    /**
     * Holds 32 entries: two leading thumbnails and then the same 30 textures as stickerTextures,
     * so for i of 2 or more, entry i matches stickerTextures[i - 2].
     */
    public static int[] textureThumbs = new int[]
    {
            R.drawable.thmclorl,
            R.drawable.changebackground,
            R.drawable.stickertexture01,
            R.drawable.stickertexture02,
            R.drawable.stickertexture03,
            R.drawable.stickertexture04,
            R.drawable.stickertexture05,
            R.drawable.stickertexture06,
            R.drawable.stickertexture07,
            R.drawable.stickertexture08,
            R.drawable.stickertexture09,
            R.drawable.stickertexture10,
            R.drawable.stickertexture11,
            R.drawable.stickertexture12,
            R.drawable.stickertexture13,
            R.drawable.stickertexture14,
            R.drawable.stickertexture15,
            R.drawable.stickertexture16,
            R.drawable.stickertexture17,
            R.drawable.stickertexture18,
            R.drawable.stickertexture19,
            R.drawable.stickertexture20,
            R.drawable.stickertexture21,
            R.drawable.stickertexture22,
            R.drawable.stickertexture23,
            R.drawable.stickertexture24,
            R.drawable.stickertexture25,
            R.drawable.stickertexture26,
            R.drawable.stickertexture27,
            R.drawable.stickertexture28,
            R.drawable.stickertexture29,
            R.drawable.stickertexture30
    };

    /**
     * The 30 texture drawables, numbered 01 to 30 in order.
     */
    public static int[] stickerTextures = new int[]
    {
            R.drawable.stickertexture01,
            R.drawable.stickertexture02,
            R.drawable.stickertexture03,
            R.drawable.stickertexture04,
            R.drawable.stickertexture05,
            R.drawable.stickertexture06,
            R.drawable.stickertexture07,
            R.drawable.stickertexture08,
            R.drawable.stickertexture09,
            R.drawable.stickertexture10,
            R.drawable.stickertexture11,
            R.drawable.stickertexture12,
            R.drawable.stickertexture13,
            R.drawable.stickertexture14,
            R.drawable.stickertexture15,
            R.drawable.stickertexture16,
            R.drawable.stickertexture17,
            R.drawable.stickertexture18,
            R.drawable.stickertexture19,
            R.drawable.stickertexture20,
            R.drawable.stickertexture21,
            R.drawable.stickertexture22,
            R.drawable.stickertexture23,
            R.drawable.stickertexture24,
            R.drawable.stickertexture25,
            R.drawable.stickertexture26,
            R.drawable.stickertexture27,
            R.drawable.stickertexture28,
            R.drawable.stickertexture29,
            R.drawable.stickertexture30
    };

    /**
     * Holds 26 entries, all pointing to the same drawable.
     */
    public static int[] transparentImages = new int[]
    {
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges,
            R.drawable.transperntimges
    };

    /**
     * The texture panel of the collage editors: entry 0 opens the colour picker, entry 1 the
     * gallery, the rest are textures.
     */
    public static int[] textureIds = new int[stickerTextures.length + 2];

    /**
     * Static initialisers run in textual order, so stickerTextures is already filled here.
     * textureIds, declared after it, gets length 30 + 2 = 32.
     */
    static
    {
        textureIds[0] = R.drawable.eiditoreoption12;
        textureIds[1] = R.drawable.gallerycroos;
        // Copies stickerTextures[0..29] into textureIds[2..31], behind the two fixed entries.
        System.arraycopy(stickerTextures, 0, textureIds, 2, stickerTextures.length);
    }
}

/*
 * Holds ordered tables of drawable ids for shape thumbnails, in small sets named by count and one
 * tiny set, plus a helper that turns a Base64 string back into text with DES. Callers pick an
 * image by position: index k of a table is the drawable numbered k plus one, and each array's
 * length bounds the positions a caller may use. decrypt builds its key from
 * HistoryAdapter.cipherKey and returns its input unchanged when it catches a checked crypto or
 * encoding error.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.util.Base64;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.HistoryAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class TextureResources {
    /**
     * 42 entries, shapesmallfive01 to shapesmallfive42 at indexes 0 to 41. final fixes only the
     * array reference, so any code can still overwrite an element, and every reader would then see
     * the change.
     */
    public static final int[] smallFiveShapes = {R.drawable.shapesmallfive01, R.drawable.shapesmallfive02, R.drawable.shapesmallfive03, R.drawable.shapesmallfive04, R.drawable.shapesmallfive05, R.drawable.shapesmallfive06, R.drawable.shapesmallfive07, R.drawable.shapesmallfive08, R.drawable.shapesmallfive09, R.drawable.shapesmallfive10, R.drawable.shapesmallfive11, R.drawable.shapesmallfive12, R.drawable.shapesmallfive13, R.drawable.shapesmallfive14, R.drawable.shapesmallfive15, R.drawable.shapesmallfive16, R.drawable.shapesmallfive17, R.drawable.shapesmallfive18, R.drawable.shapesmallfive19, R.drawable.shapesmallfive20, R.drawable.shapesmallfive21, R.drawable.shapesmallfive22, R.drawable.shapesmallfive23, R.drawable.shapesmallfive24, R.drawable.shapesmallfive25, R.drawable.shapesmallfive26, R.drawable.shapesmallfive27, R.drawable.shapesmallfive28, R.drawable.shapesmallfive29, R.drawable.shapesmallfive30, R.drawable.shapesmallfive31, R.drawable.shapesmallfive32, R.drawable.shapesmallfive33, R.drawable.shapesmallfive34, R.drawable.shapesmallfive35, R.drawable.shapesmallfive36, R.drawable.shapesmallfive37, R.drawable.shapesmallfive38, R.drawable.shapesmallfive39, R.drawable.shapesmallfive40, R.drawable.shapesmallfive41, R.drawable.shapesmallfive42};
    /**
     * 39 entries. FrameGallery2.populate uses this table for its thumbnails and indexes it by
     * frame position, so CollageLayouts.frames can hold at most 39 frames, and frame 0 shows index
     * 0.
     */
    public static final int[] smallFourShapes = {R.drawable.shapesmallfour01, R.drawable.shapesmallfour02, R.drawable.shapesmallfour03, R.drawable.shapesmallfour04, R.drawable.shapesmallfour05, R.drawable.shapesmallfour06, R.drawable.shapesmallfour07, R.drawable.shapesmallfour08, R.drawable.shapesmallfour09, R.drawable.shapesmallfour10, R.drawable.shapesmallfour11, R.drawable.shapesmallfour12, R.drawable.shapesmallfour13, R.drawable.shapesmallfour14, R.drawable.shapesmallfour15, R.drawable.shapesmallfour16, R.drawable.shapesmallfour17, R.drawable.shapesmallfour18, R.drawable.shapesmallfour19, R.drawable.shapesmallfour20, R.drawable.shapesmallfour21, R.drawable.shapesmallfour22, R.drawable.shapesmallfour23, R.drawable.shapesmallfour24, R.drawable.shapesmallfour25, R.drawable.shapesmallfour26, R.drawable.shapesmallfour27, R.drawable.shapesmallfour28, R.drawable.shapesmallfour29, R.drawable.shapesmallfour30, R.drawable.shapesmallfour31, R.drawable.shapesmallfour32, R.drawable.shapesmallfour33, R.drawable.shapesmallfour34, R.drawable.shapesmallfour35, R.drawable.shapesmallfour36, R.drawable.shapesmallfour37, R.drawable.shapesmallfour38, R.drawable.shapesmallfour39};
    /**
     * 22 entries, from shapesmallnine01 at index 0 through shapesmallnine22 at index 21, so a
     * caller's position must be below 22.
     */
    public static final int[] smallNineShapes = {R.drawable.shapesmallnine01, R.drawable.shapesmallnine02, R.drawable.shapesmallnine03, R.drawable.shapesmallnine04, R.drawable.shapesmallnine05, R.drawable.shapesmallnine06, R.drawable.shapesmallnine07, R.drawable.shapesmallnine08, R.drawable.shapesmallnine09, R.drawable.shapesmallnine10, R.drawable.shapesmallnine11, R.drawable.shapesmallnine12, R.drawable.shapesmallnine13, R.drawable.shapesmallnine14, R.drawable.shapesmallnine15, R.drawable.shapesmallnine16, R.drawable.shapesmallnine17, R.drawable.shapesmallnine18, R.drawable.shapesmallnine19, R.drawable.shapesmallnine20, R.drawable.shapesmallnine21, R.drawable.shapesmallnine22};
    /**
     * 19 entries at indexes 0 to 18, the same length as smallEightShapes, so any position valid in
     * one table is valid in the other.
     */
    public static final int[] smallSevenShapes = {R.drawable.shapesmallseven01, R.drawable.shapesmallseven02, R.drawable.shapesmallseven03, R.drawable.shapesmallseven04, R.drawable.shapesmallseven05, R.drawable.shapesmallseven06, R.drawable.shapesmallseven07, R.drawable.shapesmallseven08, R.drawable.shapesmallseven09, R.drawable.shapesmallseven10, R.drawable.shapesmallseven11, R.drawable.shapesmallseven12, R.drawable.shapesmallseven13, R.drawable.shapesmallseven14, R.drawable.shapesmallseven15, R.drawable.shapesmallseven16, R.drawable.shapesmallseven17, R.drawable.shapesmallseven18, R.drawable.shapesmallseven19};
    /**
     * 19 entries, shapesmalleight01 to shapesmalleight19; a position of 19 or above throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] smallEightShapes = {R.drawable.shapesmalleight01, R.drawable.shapesmalleight02, R.drawable.shapesmalleight03, R.drawable.shapesmalleight04, R.drawable.shapesmalleight05, R.drawable.shapesmalleight06, R.drawable.shapesmalleight07, R.drawable.shapesmalleight08, R.drawable.shapesmalleight09, R.drawable.shapesmalleight10, R.drawable.shapesmalleight11, R.drawable.shapesmalleight12, R.drawable.shapesmalleight13, R.drawable.shapesmalleight14, R.drawable.shapesmalleight15, R.drawable.shapesmalleight16, R.drawable.shapesmalleight17, R.drawable.shapesmalleight18, R.drawable.shapesmalleight19};
    /**
     * 31 entries; the brackets after the name declare the same int array type as the other tables.
     */
    public static final int smallSixShapes[] = {R.drawable.shapesmallsix01, R.drawable.shapesmallsix02, R.drawable.shapesmallsix03, R.drawable.shapesmallsix04, R.drawable.shapesmallsix05, R.drawable.shapesmallsix06, R.drawable.shapesmallsix07, R.drawable.shapesmallsix08, R.drawable.shapesmallsix09, R.drawable.shapesmallsix10, R.drawable.shapesmallsix11, R.drawable.shapesmallsix12, R.drawable.shapesmallsix13, R.drawable.shapesmallsix14, R.drawable.shapesmallsix15, R.drawable.shapesmallsix16, R.drawable.shapesmallsix17, R.drawable.shapesmallsix18, R.drawable.shapesmallsix19, R.drawable.shapesmallsix20, R.drawable.shapesmallsix21, R.drawable.shapesmallsix22, R.drawable.shapesmallsix23, R.drawable.shapesmallsix24, R.drawable.shapesmallsix25, R.drawable.shapesmallsix26, R.drawable.shapesmallsix27, R.drawable.shapesmallsix28, R.drawable.shapesmallsix29, R.drawable.shapesmallsix30, R.drawable.shapesmallsix31};
    /**
     * 74 entries, the longest table here, with indexes 0 to 73 mapping to shapesmallthree01 to
     * shapesmallthree74.
     */
    public static final int[] smallThreeShapes = {R.drawable.shapesmallthree01, R.drawable.shapesmallthree02, R.drawable.shapesmallthree03, R.drawable.shapesmallthree04, R.drawable.shapesmallthree05, R.drawable.shapesmallthree06, R.drawable.shapesmallthree07, R.drawable.shapesmallthree08, R.drawable.shapesmallthree09, R.drawable.shapesmallthree10, R.drawable.shapesmallthree11, R.drawable.shapesmallthree12, R.drawable.shapesmallthree13, R.drawable.shapesmallthree14, R.drawable.shapesmallthree15, R.drawable.shapesmallthree16, R.drawable.shapesmallthree17, R.drawable.shapesmallthree18, R.drawable.shapesmallthree19, R.drawable.shapesmallthree20, R.drawable.shapesmallthree21, R.drawable.shapesmallthree22, R.drawable.shapesmallthree23, R.drawable.shapesmallthree24, R.drawable.shapesmallthree25, R.drawable.shapesmallthree26, R.drawable.shapesmallthree27, R.drawable.shapesmallthree28, R.drawable.shapesmallthree29, R.drawable.shapesmallthree30, R.drawable.shapesmallthree31, R.drawable.shapesmallthree32, R.drawable.shapesmallthree33, R.drawable.shapesmallthree34, R.drawable.shapesmallthree35, R.drawable.shapesmallthree36, R.drawable.shapesmallthree37, R.drawable.shapesmallthree38, R.drawable.shapesmallthree39, R.drawable.shapesmallthree40, R.drawable.shapesmallthree41, R.drawable.shapesmallthree42, R.drawable.shapesmallthree43, R.drawable.shapesmallthree44, R.drawable.shapesmallthree45, R.drawable.shapesmallthree46, R.drawable.shapesmallthree47, R.drawable.shapesmallthree48, R.drawable.shapesmallthree49, R.drawable.shapesmallthree50, R.drawable.shapesmallthree51, R.drawable.shapesmallthree52, R.drawable.shapesmallthree53, R.drawable.shapesmallthree54, R.drawable.shapesmallthree55, R.drawable.shapesmallthree56, R.drawable.shapesmallthree57, R.drawable.shapesmallthree58, R.drawable.shapesmallthree59, R.drawable.shapesmallthree60, R.drawable.shapesmallthree61, R.drawable.shapesmallthree62, R.drawable.shapesmallthree63, R.drawable.shapesmallthree64, R.drawable.shapesmallthree65, R.drawable.shapesmallthree66, R.drawable.shapesmallthree67, R.drawable.shapesmallthree68, R.drawable.shapesmallthree69, R.drawable.shapesmallthree70, R.drawable.shapesmallthree71, R.drawable.shapesmallthree72, R.drawable.shapesmallthree73, R.drawable.shapesmallthree74};
    /**
     * 49 entries, with indexes 0 to 48 mapping to shapesmalltwo01 to shapesmalltwo49.
     */
    public static final int[] smallTwoShapes = {R.drawable.shapesmalltwo01, R.drawable.shapesmalltwo02, R.drawable.shapesmalltwo03, R.drawable.shapesmalltwo04, R.drawable.shapesmalltwo05, R.drawable.shapesmalltwo06, R.drawable.shapesmalltwo07, R.drawable.shapesmalltwo08, R.drawable.shapesmalltwo09, R.drawable.shapesmalltwo10, R.drawable.shapesmalltwo11, R.drawable.shapesmalltwo12, R.drawable.shapesmalltwo13, R.drawable.shapesmalltwo14, R.drawable.shapesmalltwo15, R.drawable.shapesmalltwo16, R.drawable.shapesmalltwo17, R.drawable.shapesmalltwo18, R.drawable.shapesmalltwo19, R.drawable.shapesmalltwo20, R.drawable.shapesmalltwo21, R.drawable.shapesmalltwo22, R.drawable.shapesmalltwo23, R.drawable.shapesmalltwo24, R.drawable.shapesmalltwo25, R.drawable.shapesmalltwo26, R.drawable.shapesmalltwo27, R.drawable.shapesmalltwo28, R.drawable.shapesmalltwo29, R.drawable.shapesmalltwo30, R.drawable.shapesmalltwo31, R.drawable.shapesmalltwo32, R.drawable.shapesmalltwo33, R.drawable.shapesmalltwo34, R.drawable.shapesmalltwo35, R.drawable.shapesmalltwo36, R.drawable.shapesmalltwo37, R.drawable.shapesmalltwo38, R.drawable.shapesmalltwo39, R.drawable.shapesmalltwo40, R.drawable.shapesmalltwo41, R.drawable.shapesmalltwo42, R.drawable.shapesmalltwo43, R.drawable.shapesmalltwo44, R.drawable.shapesmalltwo45, R.drawable.shapesmalltwo46, R.drawable.shapesmalltwo47, R.drawable.shapesmalltwo48, R.drawable.shapesmalltwo49};
    /**
     * 50 entries, shapetiny01 to shapetiny50. Unlike the other tables, these names carry no small
     * prefix and no count word.
     */
    public static final int[] tinyShapes = {R.drawable.shapetiny01, R.drawable.shapetiny02, R.drawable.shapetiny03, R.drawable.shapetiny04, R.drawable.shapetiny05, R.drawable.shapetiny06, R.drawable.shapetiny07, R.drawable.shapetiny08, R.drawable.shapetiny09, R.drawable.shapetiny10, R.drawable.shapetiny11, R.drawable.shapetiny12, R.drawable.shapetiny13, R.drawable.shapetiny14, R.drawable.shapetiny15, R.drawable.shapetiny16, R.drawable.shapetiny17, R.drawable.shapetiny18, R.drawable.shapetiny19, R.drawable.shapetiny20, R.drawable.shapetiny21, R.drawable.shapetiny22, R.drawable.shapetiny23, R.drawable.shapetiny24, R.drawable.shapetiny25, R.drawable.shapetiny26, R.drawable.shapetiny27, R.drawable.shapetiny28, R.drawable.shapetiny29, R.drawable.shapetiny30, R.drawable.shapetiny31, R.drawable.shapetiny32, R.drawable.shapetiny33, R.drawable.shapetiny34, R.drawable.shapetiny35, R.drawable.shapetiny36, R.drawable.shapetiny37, R.drawable.shapetiny38, R.drawable.shapetiny39, R.drawable.shapetiny40, R.drawable.shapetiny41, R.drawable.shapetiny42, R.drawable.shapetiny43, R.drawable.shapetiny44, R.drawable.shapetiny45, R.drawable.shapetiny46, R.drawable.shapetiny47, R.drawable.shapetiny48, R.drawable.shapetiny49, R.drawable.shapetiny50};

    /**
     * Decrypts a Base64 string with DES and returns the plain text. When one of the caught
     * exceptions occurs, it returns the input unchanged, so on failure the caller receives the
     * encoded text itself.
     */
    public static String decrypt(String strEncrypted) {
        try {
            // The key is the UTF-8 bytes of HistoryAdapter.cipherKey. DESKeySpec uses the first 8
            // of them and throws InvalidKeyException when fewer than 8 are present, which the
            // catch below handles.
            byte[] bytesKey = HistoryAdapter.cipherKey.getBytes("UTF8");
            // generateSecret turns the spec into a key object and throws InvalidKeySpecException
            // if the DES factory rejects the spec.
            SecretKey RawKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(bytesKey));
            // Flag 0 is Base64.DEFAULT. Input that is not valid Base64 makes decode throw
            // IllegalArgumentException, which none of the catches handle, so it reaches the
            // caller.
            byte[] decodedString = Base64.decode(strEncrypted, 0);
            // "DES" alone leaves the mode and padding to the provider's defaults, and these must
            // match whatever produced the ciphertext.
            Cipher cipher = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, RawKey);
            // doFinal throws IllegalBlockSizeException when the decoded length is not a multiple
            // of the 8-byte DES block, and a wrong key or altered data usually fails the padding
            // check with BadPaddingException. The resulting bytes become a String in the default
            // charset.
            return new String(cipher.doFinal(decodedString));
        } catch (InvalidKeyException e) {
            // Each caught failure only prints its stack trace and then falls through to return the
            // original string.
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        // This line runs only after a caught exception, because the successful path returns inside
        // the try.
        return strEncrypted;
    }
}

/*
 * An Application subclass that holds process-wide static values shared between screens, such as
 * the default screen size, storage directories, a shared bitmap and captions, and texture drawable
 * ids. It also offers static helpers: one saves a bitmap as a PNG under the album folder and
 * announces the file to the media scanner, one reports whether a network is connected or
 * connecting, and one reverses a Base64 DES encoding using a key taken from CollageApp.appPath.
 * The mutable static fields have no accessors and are changed by direct assignment.
 */
package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.aldevel.Glass.Photo.Frame.collagemixer.CollageApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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

/**
 * Suppresses the lint check for the hard-coded sdcard path used in sharedImageUri.
 */
@SuppressLint("SdCardPath")
public class PhotoApplication2 extends Application {
	/**
	 * <p>
	 * Constructor for PhotoApplication.
	 * </p>
	 */
	public PhotoApplication2() {

	}

	/**
	 * <p>
	 * runGarbageCollection.
	 * </p>
	 */
	public static void runGarbageCollection() {
		// Finalizers run first so the objects they release can be reclaimed by the collection
		// requests that follow. Both gc calls are only requests that the runtime may ignore.
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
	}

	/** Constant <code>screenWidth=1080</code> */
	public static int screenWidth = 1080;
	/** Constant <code>screenHeight=1920</code> */
	public static int screenHeight = 1920;
	/** Constant <code>sampleSize=1</code> */
	public static int sampleSize = 1;
	/** Constant <code>defaultMode=0</code> */
	public static int defaultMode = 0;

	/** Constant <code>cacheDirectory</code> */
	public static final String cacheDirectory = Environment.getExternalStorageDirectory() + File.separator + "kindlecollages" + File.separator + "photokindlecollages" + File.separator + "cache" + File.separator;
	/** Constant <code>effectsDirectory</code> */
	public static final String effectsDirectory = Environment
			.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
			+ File.separator + "Effects";

	/** Constant <code>sharedImageUri="file:///sdcard/DCIM/share.png"</code> */
	public static String sharedImageUri = "file:///sdcard/DCIM/share.png";
	/** Constant <code>sharedBitmap</code> */
	public static Bitmap sharedBitmap;
	/** Constant <code>shareCaption</code> */
	public static String shareCaption;
	/** Constant <code>lastPath</code> */
	public static String lastPath;

	/** Constant <code>tempJpgName="temp.jpg"</code> */
	public static String tempJpgName = "temp.jpg";
	/** Constant <code>tempPngName="temps.png"</code> */
	public static String tempPngName = "temps.png";

	/** Constant <code>gridColumns=1</code> */
	public static int gridColumns = 1;

	/** Constant <code>pendingText=""</code> */
	public static String pendingText = "";

	/** Constant <code>musFileName="MUS.png"</code> */
	public static String musFileName = "MUS.png";
	/** Constant <code>publisherMarketUrl="market://search?q=pub:Sample+Studio"</code> */
	public static String publisherMarketUrl = "market://search?q=pub:Sample+Studio";

	/**
	 * <p>saveBitmapAsPng.</p>
	 *
	 * @param context a {@link Context} object.
	 * @param bmp a {@link Bitmap} object.
	 * @param width a int.
	 * @param height a int.
	 * @param filename a {@link String} object.
	 */
	public static boolean saveBitmapAsPng(Context context, Bitmap bmp,
			int width, int height, String filename) {
		// The folder is read from albumFolderName when this method is called, so a change to that
		// static field redirects later saves. The width and height arguments are not used in the
		// path.
		File dir = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" + albumFolderName + "/");
		String dirpath = Environment.getExternalStorageDirectory() + "/dcim/"
				+ albumFolderName + "/";
		// The result of mkdirs is not checked. If the folder cannot be created, opening the output
		// stream throws and the method returns false.
		if (!dir.exists()) {
			dir.mkdirs();
		}
		try {
			// The whole PNG is encoded into memory first and then written to the file in a single
			// call.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// For example, the filename pic1 gives pic1.png inside the album folder.
			File f = new File(dirpath, filename + ".png");
			mediaScanIntent.setData(Uri.fromFile(f));
			// createNewFile returns false for an existing file, and the stream below is opened
			// with append set to false, so an existing file of the same name is overwritten.
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f, false);
			try {
				// PNG is lossless, so the quality value of 100 has no effect on the output.
				bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
				fo.write(bytes.toByteArray());
			} finally {
				// The stream closes even when compress or write throws, and the exception still
				// reaches the outer catch.
				fo.close();
			}
			// The broadcast is sent only after the stream is closed, so the media scanner sees the
			// complete file.
			context.sendBroadcast(mediaScanIntent);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, from file creation through the broadcast, is reported only by this
			// false result and the stack trace.
			return false;
		}
		return true;
	}

	/** Constant <code>albumFolderName="PicEditorcollage"</code> */
	public static String albumFolderName = "PicEditorcollage";
	/** Constant <code>encodedValue</code> */
	public static String encodedValue = "oeUYZpNczXl4tsOuK/PV/6YzdZ+XtBxGXrEZjKOaAuzPambJefxKAcPfSQ4Goz+v";
	/** Constant <code>pngExtension=".png"</code> */
	public static String pngExtension = ".png";
	/** Constant <code>selectedEffect=0</code> */
	public static int selectedEffect = 0;
	/** Constant <code>lastCaption=""</code> */
	public static String lastCaption = "";

	/**
	 * <p>isNetworkAvailable.</p>
	 *
	 * @param context a {@link Context} object.
	 * @return a boolean.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// A null active network means no connection. A network that is still connecting counts as
		// available.
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}

	/** Constant <code>textureResIds</code> */
	public static int[] textureResIds = { R.drawable.txtpltfont,
			R.drawable.texturephotos01, R.drawable.texturephotos02,
			R.drawable.texturephotos03, R.drawable.texturephotos04,
			R.drawable.texturephotos05, R.drawable.texturephotos06,
			R.drawable.texturephotos07, R.drawable.texturephotos08,
			R.drawable.texturephotos09, R.drawable.texturephotos10,
			R.drawable.texturephotos11, R.drawable.texturephotos12,
			R.drawable.texturephotos13, R.drawable.texturephotos14,
			R.drawable.texturephotos15, R.drawable.texturephotos16,
			R.drawable.texturephotos17, R.drawable.texturephotos18,
			R.drawable.texturephotos19, R.drawable.texturephotos20,
			R.drawable.texturephotos21, R.drawable.texturephotos22,
			R.drawable.texturephotos23, R.drawable.texturephotos24,
			R.drawable.texturephotos25, R.drawable.texturephotos26,
			R.drawable.texturephotos27, R.drawable.texturephotos28 };

	/** Constant <code>featureEnabled=true</code> */
	public static boolean featureEnabled = true;

	/** Share mode of the last saved picture, read by the share screen (1 hides Instagram). */
	public static int shareCollageMode;

	/**
	 * <p>decryptString.</p>
	 *
	 * @param encrypdata a {@link String} object.
	 * @return a {@link String} object.
	 */
	public static String decryptString(String encrypdata) {
		// Output starts as the input, so if any listed exception is caught, the encoded text is
		// returned unchanged. A malformed Base64 string makes decode throw
		// IllegalArgumentException, which is not caught here and reaches the caller.
		String output = encrypdata;

		try {
			// DESKeySpec uses the first 8 bytes of the key material. A key string shorter than 8
			// bytes in UTF-8 throws InvalidKeyException, which is caught below.
			DESKeySpec keySpec = new DESKeySpec(
					CollageApp.appPath.getBytes("UTF8"));
			SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(
					keySpec);

			// Flag 0 is Base64.DEFAULT.
			byte[] matrixBytes = Base64.decode(output, 0);
			// A plain "DES" transformation takes the provider's default mode and padding, so it
			// matches only data encrypted with those same defaults.
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] plainTextPwdBytes = cipher.doFinal(matrixBytes);
			// The decrypted bytes are decoded with the platform default charset.
			output = new String(plainTextPwdBytes);
		} catch (InvalidKeyException e) {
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
		return output;
	}
}

/*
 * Static helpers for an Android ad and download layer: network and carrier classification, a
 * device identifier built from telephony and settings values, placeholder and query building for
 * requests, an HTTP POST helper, dialog, share and SMS intents, asset images, zip extraction, and
 * stream readers (readAll, readInt, readAscii) built on readStream. Downloads are handed to
 * DownloadThread2, which reports through the caller's Handler. getOperatorType, getDeviceId and
 * getPackageName keep their first result in static fields, so later calls ignore the Context. A
 * lazily created singleton also holds a synchronized in-memory bitmap map keyed by folder and URL.
 */
package com.download.cache;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DeviceUtils {

	/**
	 * Returns 0 when no active network is connected or any call throws, and 4 when the type name
	 * is WIFI. For MOBILE it returns 1 if a default proxy host is set, otherwise 3 for the six
	 * listed telephony types and 2 for any other. Other type names keep 0.
	 */
	public static int getNetworkType2(final Context context) {
		int netType = 0;
		try {
			ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = null;
			info = connMgr.getActiveNetworkInfo();
			if ((info != null) && (info.isConnected())) {
				String typeName = info.getTypeName();
				if (typeName.equalsIgnoreCase("WIFI")) {
					netType = 4;
				} else if (typeName.equalsIgnoreCase("MOBILE")) {
					// The proxy check comes first, so a proxied mobile link returns 1 whatever its
					// radio type.
					String proxyHost = Proxy.getDefaultHost();
					if(!TextUtils.isEmpty(proxyHost)){
						netType = 1;
					}else{
						TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
						int type = telephonyManager.getNetworkType();
						boolean is3g = false;
						switch (type) {
							case TelephonyManager.NETWORK_TYPE_UMTS :
							case TelephonyManager.NETWORK_TYPE_HSDPA :
							case TelephonyManager.NETWORK_TYPE_HSUPA :
							case TelephonyManager.NETWORK_TYPE_HSPA :
							case TelephonyManager.NETWORK_TYPE_EVDO_0 :
							case TelephonyManager.NETWORK_TYPE_EVDO_A : {
								is3g = true;
								break;
							}
							default :
								break;
						}

						netType = (is3g == true ? 3 : 2);
					}
				}
			}
		}catch(Exception e){
		}

		return netType;
	}


    /**
     * Scales by display density and rounds half up: 10 dp at density 2.75 gives (int)(27.5 + 0.5)
     * = 28.
     */
    public static int dpToPx(Context context, float dp)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5f);
    }

    /**
     * A single read may return fewer bytes than asked, so this loops until len bytes fill
     * buf[pos..pos+len) or the stream ends. It returns len on success and -1 if the stream ends
     * first or an IOException occurs, so a short tail is reported as -1, not as a partial count.
     */
    private static int readStream(InputStream in, int pos, int len, byte[] buf)
	{
		int readSize = 0;
		try {
			readSize = in.read(buf, pos, len);
			while (readSize != -1 && readSize < len) {
				int n = in.read(buf, pos + readSize, len - readSize);
				if (n == -1) {
					readSize = -1;
					break;
				}
				readSize += n;
			}
			if( readSize == -1) {
				readSize = -1;
			} else {
				assert readSize == len : String.format("len %d readSize %d", len, readSize);
			}
		} catch (IOException e) {
			e.printStackTrace();
			readSize = -1;
		} 
		
		return readSize;
	}

	// Reads a big-endian 32-bit int into buf and decodes it; 0 at end of stream
	static int readInt(InputStream in, byte[] buf) {
		int value = 0;
		if (readAll(in, buf) != -1) {
			for (int i = 0; i < 4; i++) {
				// Each byte is masked to 0..255 and shifted into place, most significant first:
				// bytes 00 00 01 02 give (1 << 8) | 2 = 258. buf needs at least four bytes, and
				// readAll fills all of it, so a longer buffer consumes more than four bytes from
				// the stream.
				value = (buf[i] & 0xff) << (4 - i - 1) * 8 | value;
			}
		}
		return value;
	}
    
    public static boolean debugMode = false;
    
    /**
     * Each millisecond timestamp is cut to whole days since the epoch before subtracting, so times
     * a millisecond apart across midnight UTC count as one day: 86,400,000 and 86,399,999 give 1 -
     * 0 = 1.
     */
    public static long daysBetween(long l0, long l1)
    {
    	long days = l0 / 1000 / 3600 / 24 - l1 / 1000 / 3600 / 24;
    	return days;
    }

    /**
     * Buttons follow the item count: one item gives a neutral button, two give positive and
     * negative, three give positive, neutral and negative, and four or more become a list. An
     * empty title or message is left out. With null or no items nothing is shown and null is
     * returned; otherwise the dialog is shown here and returned.
     */
    public static Dialog createDialog(Context context,String[] items,String title,String mess,DialogInterface.OnClickListener listenner,int style )
    {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if(title!=null&&title.length()>0){
			builder.setTitle(title);
		}
		if(mess!=null&&mess.length()>0){
			builder.setMessage(mess);
		}
		int len = items == null ? 0 : items.length;
		if(items==null||len==0){
		}else if(len==1){
			builder.setNeutralButton(items[0], listenner);
		}else if(len==2){
			builder.setPositiveButton(items[0],listenner);
			builder.setNegativeButton(items[1],listenner);
		}else if(len==3){
			builder.setPositiveButton(items[0],listenner);
			builder.setNeutralButton(items[1], listenner);
			builder.setNegativeButton(items[2], listenner);
		}else{
			builder.setItems(items, listenner);
		}

		Dialog dialog=null;
		if(items!=null&&len!=0){
			dialog=builder.show();
		}
    		return dialog;
    }
static private String subscriberId = null;
    /**
     * Maps the subscriber ID prefix to a code: 3 for 46000 or 46002, 2 for 46001, 1 for 46003, 4
     * for any other non-empty ID, and 5 for a null or empty ID or any exception. The result is
     * stored in operatorType, so once set the telephony service is not asked again.
     */
    static public String getOperatorType(Context context){
    	try{
    	if(operatorType == null){
    		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    		subscriberId = tm.getSubscriberId();
    		if(subscriberId!=null && subscriberId.length()>0){
    			if(subscriberId.startsWith("46000") || subscriberId.startsWith("46002")){
    				operatorType = "3";
    			}else if(subscriberId.startsWith("46001")){
    				operatorType = "2";
    			}else if(subscriberId.startsWith("46003")){
    				operatorType = "1";
    			}else{
    				operatorType = "4";
    			}
    		}else{
    			operatorType = "5";
    		}
    	}
    	}catch(Exception e){
    		operatorType = "5";
    	}
    	return operatorType;
    }
	private static String operatorType = null;
      
    /**
     * True only if str parses as a Java int, so "007" and "-5" pass, while "3.0", null and values
     * beyond the int range give false.
     */
    public static boolean isNumeric(String str){
        try{
           Integer.parseInt(str);
        return true;
        }catch(Exception e){
        return false;
        }
   }
    static private String deviceIdCache = null;
    /**
     * Builds the identifier once and caches it. The UUID's high half is the hash of ANDROID_ID;
     * the low half combines the device ID's hash, shifted up 32 bits, with the SIM serial's hash.
     * Dashes are stripped from the UUID text, leaving 32 hex digits. If the TelephonyManager is
     * null or something throws before the cache is set, null is returned and the next call tries
     * again.
     */
    static public String getDeviceId(Context context)
	{
		if( deviceIdCache != null)
		{
			return deviceIdCache;
		}
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			if( tm != null ) {
				// A device ID stored in FileStorage under sysdata/DeviceID takes precedence over
				// the telephony one.
				String deviceid = FileStorage.getInstance().readString("sysdata", "DeviceID");
				if( deviceid == null || deviceid.length() == 0 )
				{
					deviceid = ""+tm.getDeviceId();
					if( deviceid == null || deviceid.length() == 0 ) {
						deviceid = ""+System.currentTimeMillis();
						FileStorage.getInstance().saveString("sysdata", "DeviceID", deviceid);
					}
				}
				
				// Concatenating with "" turns a null serial into the text "null", so a hash is
				// still computed.
				String data2 = ""+tm.getSimSerialNumber();
				long l0 = (""+Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).hashCode();
				long l1 = ((long) deviceid.hashCode() << 32) | data2.hashCode();
				UUID deviceUuid = new UUID(l0, l1);
				
				deviceIdCache = deviceUuid.toString();
				deviceIdCache = deviceIdCache.replaceAll("\\-", "");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return deviceIdCache;
	}

	/**
	 * {ASUUID} always gets the raw device ID, while __ANDROIDID__ and __IDFA__ get the same ID,
	 * MD5-hashed when md5 is non-zero. __AKEY__ gets the MD5 of the package name and __OS__ gets
	 * 0. A null device ID is first turned into the empty string.
	 */
	public static String replacePlaceholders(String s, Context context, int md5)
	{
		String did = getDeviceId(context);
		if(did == null) {
			did = "";
		}
		s = s.replaceAll("\\{ASUUID\\}", did);

		if(md5!=0) {
			did = md5(did);
		}
		s = s.replaceAll("__ANDROIDID__", did);
        s = s.replaceAll("__IDFA__", did);
        s = s.replaceAll("__AKEY__", md5(context.getPackageName()));
        s = s.replaceAll("__OS__", "0" );
		return s;
	}

	// Lowercase hex MD5 of the UTF-8 bytes; null on any failure
	private static String md5(String value)
	{
		try {
			byte[] bytes;
			try {
				bytes = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
			} catch (NoSuchAlgorithmException ex) {
				throw new RuntimeException("Huh, MD5 should be supported?", ex);
			} catch (UnsupportedEncodingException ex) {
				throw new RuntimeException("Huh, UTF-8 should be supported?", ex);
			}
			StringBuilder stringBuilder = new StringBuilder(bytes.length << 1);
			for (byte b : bytes) {
				// Masking gives 0..255; values below 0x10 get a leading zero so each byte takes
				// two digits, for example 0x0a becomes "0a".
				int intValue = b & 0xFF;
				if (intValue < 0x10)
					stringBuilder.append("0");
				stringBuilder.append(Integer.toHexString(intValue));
			}
			return stringBuilder.toString();
		} catch (Exception ex) {

		}
		return null;
	}
    
    /**
     * Returns null if the asset cannot be opened or decoded; try-with-resources closes the stream
     * either way.
     */
    static public Bitmap loadAssetBitmap(Context context, String fn)
    {
    	Bitmap bitmap = null;
    	try (InputStream is = context.getAssets().open(fn)) {
    		bitmap = BitmapFactory.decodeStream(is);
    	} catch(Exception e) {
    		
    	}
    	return bitmap;
    }


    /**
     * Decodes the bytes as ASCII, one character per byte. If the charset lookup fails, the empty
     * string is returned.
     */
    private static String bytesToAscii(byte[] bytes)
	{
		assert (bytes.length == 4);
		String value = new String();
		try {
			value = new String(bytes, 0, bytes.length, "ascii");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return value;
	}

    /**
     * Starts an ACTION_VIEW intent for an SMS composer carrying the number and text rather than
     * sending directly. Any failure, such as no matching activity, is swallowed.
     */
    public static void sendSms(Context context, String phoneNumber, String text)
    {
		try {
			
		    Uri uri = Uri.parse("smsto:");  
		    Intent it = new Intent(Intent.ACTION_VIEW,uri);  
		    it.putExtra("address",phoneNumber);  
		    it.putExtra("sms_body",text);  
		    it.setType("vnd.android-dir/mms-sms");  
		    context.startActivity(it);
	    
	    
		} catch(Exception e) {
			
		}
    }
    
    /**
     * Shows a chooser for a plain-text ACTION_SEND that carries the subject and body, and adds
     * recipient addresses only when emails is non-null. Exceptions are swallowed.
     */
    public static void shareText(Context context, String title, String content, String emails[], String viewTypes[], String labels[])
    {
    		try {
    			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
    			emailIntent.setType("text/plain");    
			if (emails != null) emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, emails);    
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);    
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, content);    
			context.startActivity(Intent.createChooser(emailIntent, "\ufffd\ufffd\u0461\ufffd\ufffd\ufffd\u02bc\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd"));
    		} catch(Exception e) {
    			
    		}
    }

	/**
	 * Does nothing for a null handler.
	 */
	static void sendMessage(Handler handler, int what, Object obj) {
		if (handler != null) {
			Message msg = new Message();
			msg.what = what;
			msg.obj = obj;
			handler.sendMessage(msg);
		}
	}

	// Skips exactly count bytes, looping over partial skips
	static void skipFully(BufferedInputStream in, long count) throws IOException {
		long skipped;
		for (; count > 0L; count -= skipped) {
			skipped = in.skip(count);
			// skip may return 0 before the end, so one byte is read instead. -1 means the stream
			// ended before count bytes and raises a RuntimeException; otherwise that byte counts
			// as skipped.
			if (skipped <= 0L) {
				if (in.read() == -1) {
					throw new RuntimeException("inputStream skip exception");
				}
				skipped = 1L;
			}
		}
	}
    
    public static void ignore(String msg)
    {
    		;
    }
    
    /**
     * FileStorage resolves the target path and a DownloadThread2 is started on it. The method
     * returns at once, and progress and the result arrive on handler.
     */
    public static void startDownload(String urlString,String displayName, String path, Handler handler) {
		File targetFile = new File(FileStorage.getInstance().getEntryPath(displayName, path));    		
		DownloadThread2 thread = new DownloadThread2(urlString, targetFile, handler);
		thread.start();
	}
	/**
	 * Gives 0 for null, non-numeric or out-of-range text, so a real 0 and a failure look the same.
	 */
	public static long parseLongSafe(String src)
	{
		long val = 0;
		try {
			val = Long.parseLong(src);
		}catch(Exception e) {
		}

		return val;
	}
    
    /**
     * Works like startDownload but returns the target File at once, before it is written. The file
     * is complete only after the handler receives message 3.
     */
    public static File downloadFileAsync(String urlString,String displayName, String relativePath, Handler handler) {
		File targetFile = new File(FileStorage.getInstance().getEntryPath(displayName, relativePath));    		
		DownloadThread2 thread = new DownloadThread2(urlString, targetFile, handler);
		thread.start();
		return targetFile;
	}

	/**
	 * Reads buf.length bytes into buf and returns them as ASCII text.
	 */
	static String readAscii(InputStream in, byte[] buf) {
		readAll(in, buf);
		return bytesToAscii(buf);
	}

	/**
	 * Fills all of buf from offset 0 and returns buf.length, or -1 as readStream does.
	 */
	static int readAll(InputStream in, byte[] buf) {
		return readStream(in, 0, buf.length, buf);
	}

	/**
	 * Gives 0 for null, non-numeric or out-of-range text, the same as a parsed 0.
	 */
	public static int parseIntSafe(String src)
	{
		int val = 0;
		try {
			val = Integer.parseInt(src);
		}catch(Exception e) {
		}

		return val;
	}

	static private String packageName = null;
	/**
	 * Caches the package name on the first call. A failure caches "", so it is not retried.
	 */
	public static String getPackageName(Context context) {
		if( packageName == null ) {
			try {
				packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
				if( packageName == null ) {
					packageName = "";
				}
			} catch (Exception e) {
				packageName = "";
			}
		}
		
		return packageName;
	}

	/**
	 * True only when an active network exists, is connected and is in state CONNECTED. A missing
	 * ConnectivityManager or an exception gives false.
	 */
	public static boolean isNetworkConnected(Context context) {
		try {
			ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity != null) {
				NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
				if (networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	public static String encode(String s) {
		try {
			// Uses form encoding with null read as "": "a b&c" becomes "a+b%26c".
			return URLEncoder.encode(s == null ? "" : s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}

	// k1=v1&k2=v2, values URL-encoded
	public static String buildQuery(HashMap params) {
		StringBuilder sb = new StringBuilder();
		Iterator it = params.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry e = (Map.Entry) it.next();
			if (sb.length() > 0) {
				sb.append('&');
			}
			// Keys are appended unencoded and null values become empty: {q: "a b", n: null} gives
			// q=a+b&n=. The order follows HashMap iteration, which is unspecified.
			sb.append(e.getKey()).append('=').append(encode(e.getValue() == null ? "" : e.getValue().toString()));
		}
		return sb.toString();
	}

	// parameters every ad request carries: device id, package name and OS (0 is Android)
	public static HashMap getCommonParams(Context context) {
		HashMap params = new HashMap();
		params.put("uuid", "" + getDeviceId(context));
		params.put("pkg", getPackageName(context));
		params.put("os", "0");
		return params;
	}

	// POSTs body as text; the response text, or "" on failure
	public static String post(String url, String body) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(6000);
			conn.setReadTimeout(6000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			try {
				out.write(body.getBytes("UTF-8"));
			} finally {
				// Closing in finally releases the request stream even when write throws.
				out.close();
			}
			// Only a 200 response body is read. Any other status, like any exception, yields "",
			// so callers cannot tell an empty body from a failure.
			String ret = conn.getResponseCode() == HttpURLConnection.HTTP_OK ? com.adsdk.net.LayoutLoader.readStream(conn.getInputStream()) : "";
			conn.disconnect();
			return ret == null ? "" : ret;
		} catch (Exception e) {
			if (conn != null) {
				conn.disconnect();
			}
			return "";
		}
	}

	public static Drawable getAssetDrawable(Context context, String fn) {
		Bitmap bitmap = loadAssetBitmap(context, fn);
		// Building the drawable with the context's resources lets density scaling apply. Null when
		// the bitmap cannot be loaded.
		return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
	}

	// turns a banner in (degree > 0: from degree to 0) or out (degree < 0: from 0 to degree) around (px, py)
	public static Animation createAnimation(int degree, int duration, int px, int py) {
		// degree 90 rotates from 90 to 0, degree -90 from 0 to -90, and degree 0 gives 0 to 0,
		// with no turn.
		Animation an = new RotateAnimation(degree > 0 ? degree : 0, degree > 0 ? 0 : degree, px, py);
		an.setDuration(duration);
		return an;
	}

	// unpacks zip into destDir; returns the name of its first top-level entry
	public static String unzip(File zip, String destDir) throws IOException {
		String first = null;
		ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip));
		try {
			byte[] buf = new byte[4096];
			ZipEntry entry;
			while ((entry = in.getNextEntry()) != null) {
				File out = new File(destDir, entry.getName());
				// Rejects entries whose canonical path leaves destDir, such as names with ../. The
				// added separator stops a sibling folder like destDir2 from passing the prefix
				// test.
				if (!out.getCanonicalPath().startsWith(new File(destDir).getCanonicalPath() + File.separator)) {
					throw new IOException("zip entry outside target directory: " + entry.getName());
				}
				if (first == null) {
					// This is the first entry's name up to its first slash: "pkg/a/b.png" gives
					// "pkg". An empty zip returns null.
					first = entry.getName().split("/")[0];
				}
				if (entry.isDirectory()) {
					out.mkdirs();
					continue;
				}
				// Parent folders are created here because a file entry may come before its
				// directory entry, or have none.
				out.getParentFile().mkdirs();
				FileOutputStream fos = new FileOutputStream(out);
				try {
					int n;
					while ((n = in.read(buf)) > 0) {
						fos.write(buf, 0, n);
					}
				} finally {
					fos.close();
				}
			}
		} finally {
			in.close();
		}
		return first;
	}

	// in-memory bitmaps of ad images, by cache folder and URL
	private static DeviceUtils instance;
	private final HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();

	/**
	 * Creates the shared instance on first use under the class lock.
	 */
	public static synchronized DeviceUtils getInstance() {
		if (instance == null) {
			instance = new DeviceUtils();
		}
		return instance;
	}

	/**
	 * The key joins folder and url with a slash. Without replace, an existing entry, even a null
	 * one, is kept.
	 */
	public synchronized void putBitmap(String folder, String url, boolean replace, Bitmap bitmap) {
		if (replace || !bitmaps.containsKey(folder + "/" + url)) {
			bitmaps.put(folder + "/" + url, bitmap);
		}
	}

	public synchronized Bitmap getBitmap(String folder, String url) {
		return bitmaps.get(folder + "/" + url);
	}

	/**
	 * Empties the map and drops the singleton, so the next getInstance builds a fresh one. A
	 * caller still holding the old instance keeps its emptied map.
	 */
	public synchronized void clear() {
		bitmaps.clear();
		instance = null;
	}
}

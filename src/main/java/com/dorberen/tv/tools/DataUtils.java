/*
 * Static helpers grouped by topic: network and device identity, app version, time formatting, JSON
 * and HTTP request building, hashing, QR code and bitmap handling, and Umeng events. They share no
 * mutable state; the only stored value they read is the server time difference kept in
 * VegoSharedPreference. getDID tries three identity sources in priority order, and
 * getVideoErrorResponse combines several other helpers into one parameter map. Several methods
 * catch failures, log them and return an empty string or null instead of throwing, so callers must
 * check for those values.
 */
package com.dorberen.tv.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 常用工具：网络、版本、时间格式、json、md5、图片
 */
public class DataUtils {
	/** 二维码边长（像素） */
	private static final int QR_SIZE = 400;

	// ---------------- 网络 / 设备 ----------------

	public static boolean isNetworkConnected(Context context) {
		// A missing ConnectivityManager is treated as offline instead of throwing.
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		// An active network that is still connecting counts as not connected.
		return info != null && info.isConnected();
	}

	/**
	 * 网络类型：0 无网络，1 有线，2 wifi
	 */
	public static int checkNetStatus(Context context) {
		// Delegates to the same-named helper in a separate utility library; NetStatusReceiver
		// calls this only after isNetworkConnected is true.
		return com.gallenor.utils.DataUtils.checkNetStatus(context);
	}

	public static String getWIFIMacAddress(Context context) {
		// A null manager, null info, null address or any exception all end in the empty-string
		// return below.
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
			if (info != null && info.getMacAddress() != null) {
				return info.getMacAddress();
			}
		} catch (Exception e) {
			LogCat.e("getWIFIMacAddress: " + e);
		}
		return "";
	}

	/**
	 * 设备号：有线网卡的 mac，其次 wifi 的 mac，都没有时用 ANDROID_ID
	 */
	public static String getDID(Context context) {
		// Tries the wired adapter first; getEthernetMacAddress returns null when no eth0 interface
		// with a hardware address exists.
		String did = getEthernetMacAddress();
		if (TextUtils.isEmpty(did)) {
			did = getWIFIMacAddress(context);
		}
		// Newer Android versions report the fixed value 02:00:00:00:00:00 instead of the real WiFi
		// MAC, so it is treated the same as no value.
		if (TextUtils.isEmpty(did) || "02:00:00:00:00:00".equals(did)) {
			did = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		// ANDROID_ID can itself be null, so the result is never null but may be empty.
		return did == null ? "" : did;
	}

	/**
	 * Scans the network interfaces for one named eth0 that has a hardware address and formats it
	 * as colon-separated hex; returns null if none is found or on any exception.
	 */
	private static String getEthernetMacAddress() {
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces != null && interfaces.hasMoreElements()) {
				NetworkInterface iF = interfaces.nextElement();
				byte[] mac = iF.getHardwareAddress();
				if ("eth0".equals(iF.getName()) && mac != null) {
					StringBuilder sb = new StringBuilder();
					for (int i = 0; i < mac.length; i++) {
						// The mask widens the signed byte to an int in 0–255, so -1 prints as ff,
						// not ffffffff.
						sb.append(String.format("%02x", mac[i] & 0xff));
						if (i != mac.length - 1) {
							sb.append(':');
						}
					}
					return sb.toString();
				}
			}
		} catch (Exception e) {
			LogCat.e("getEthernetMacAddress: " + e);
		}
		return null;
	}

	/**
	 * 友盟渠道名（manifest meta-data UMENG_CHANNEL）
	 */
	public static String getUMENGChannelName(Context context) {
		// A missing package, absent meta-data or a missing key all end in the empty string below.
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (appInfo.metaData != null) {
				// Bundle.getString returns null for non-string values, so a channel declared as a
				// number in the manifest also gives an empty string.
				String channel = appInfo.metaData.getString("UMENG_CHANNEL");
				if (channel != null) {
					return channel;
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}

	public static boolean isZH(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		// Only the language code is compared, so simplified and traditional Chinese locales both
		// count as Chinese.
		return locale != null && "zh".equals(locale.getLanguage());
	}

	/**
	 * 按系统语言切换界面语言：中文系统用简体中文，其它用英文
	 */
	public static void switchLanguage(Context context) {
		Resources resources = context.getResources();
		Configuration config = resources.getConfiguration();
		// Decided from the JVM default locale, not from the current resource configuration; every
		// Chinese variant maps to simplified Chinese and everything else to English.
		config.locale = "zh".equals(Locale.getDefault().getLanguage()) ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH;
		// The configuration is changed in place; views already showing text keep their old strings
		// until they are reloaded.
		resources.updateConfiguration(config, resources.getDisplayMetrics());
	}

	// ---------------- 版本 ----------------

	/**
	 * 本地版本号 versionCode
	 */
	public static int getAppVersion(Context context) throws PackageManager.NameNotFoundException {
		// Unlike getVersionName, these version helpers throw when the package lookup fails, so the
		// caller must handle the exception.
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
	}

	public static String getAppVersionName(Context context) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
	}

	/**
	 * 本地版本名，取不到时为 ""
	 */
	public static String getVersionName(Context context) {
		try {
			return getAppVersionName(context);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	// ---------------- 时间 ----------------

	/**
	 * 当前时间（毫秒），按首页取到的服务器时间差（Timedifference）校正
	 */
	public static String getTimeWithNoFormat(Context context) {
		// The stored difference defaults to 0, so before one is saved this is plain device time;
		// because the difference is subtracted, a positive value means the device clock runs
		// ahead.
		long diff = VegoSharedPreference.getSharedPreferenceUtils(context).getDate("Timedifference", 0L);
		return String.valueOf(System.currentTimeMillis() - diff);
	}

	/**
	 * 播放时长（秒），结束早于开始时为负数
	 */
	public static String getPlayTime(long startTime, long stopTime) {
		// Integer division truncates toward zero, e.g. 1999 ms gives 1 and -1500 ms gives -1.
		return String.valueOf((stopTime - startTime) / 1000);
	}

	/**
	 * 毫秒转 HH:mm:ss，负数返回 null
	 */
	public static String getTimeFormatByMinSeconds(long millis) {
		// Negative input gives null, unlike getTimeFormatBySeconds, which clamps to zero; e.g.
		// 3723000 ms becomes 3723 s and then 01:02:03.
		if (millis < 0) {
			return null;
		}
		return getTimeFormatBySeconds(millis / 1000);
	}

	/**
	 * 倒计时 秒转 (H:)MM:SS
	 */
	public static CharSequence getTimeFormatByS(long seconds, StringBuilder builder) {
		// Negative seconds are clamped to 0; formatElapsedTime omits the hour under one hour, e.g.
		// 75 gives 01:15 and 3725 gives 1:02:05.
		return DateUtils.formatElapsedTime(builder, seconds < 0 ? 0 : seconds);
	}

	/**
	 * 秒转 HH:mm:ss
	 */
	public static String getTimeFormatBySeconds(double seconds) {
		// The cast drops any fraction, e.g. 59.9 becomes 59.
		long s = (long) seconds;
		if (s < 0) {
			s = 0;
		}
		// Hours do not wrap at 24, so 90000 s gives 25:00:00.
		return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
	}

	/**
	 * 订单时间（毫秒、秒或 yyyy-MM-dd HH:mm:ss）转 yyyy-MM-dd
	 */
	public static String getTimeFromOrder(String time) {
		if (TextUtils.isEmpty(time)) {
			return "";
		}
		// Trimming first lets surrounding spaces pass the digit-only check.
		time = time.trim();
		// A digit-only value is an epoch timestamp: ten or fewer digits are read as seconds and
		// scaled to milliseconds, while a 13-digit value is used as it is.
		if (TextUtils.isDigitsOnly(time)) {
			long t = Long.parseLong(time);
			if (time.length() <= 10) {
				t *= 1000;
			}
			return getFormatTime("yyyy-MM-dd", new Date(t));
		}
		// Any other text is assumed to start with yyyy-MM-dd and is cut to its first ten
		// characters; shorter text is returned unchanged.
		return time.length() > 10 ? time.substring(0, 10) : time;
	}

	public static String getFormatTime(String pattern, Date date) {
		// A new SimpleDateFormat is made on each call because that class is not thread-safe; the
		// default locale controls digits and names.
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
	}

	public static String getCurrentFormatTime(String pattern) {
		return getFormatTime(pattern, new Date());
	}

	/**
	 * 今天 yyyy-MM-dd
	 */
	public static String getLocaleCalendarDate() {
		return getFormatTime("yyyy-MM-dd", Calendar.getInstance().getTime());
	}

	/**
	 * 昨天 yyyy-MM-dd
	 */
	public static String getBeforeCalendarDate() {
		Calendar calendar = Calendar.getInstance();
		// Calendar.add carries across month and year boundaries, so the first of a month yields
		// the last day of the previous month.
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return getFormatTime("yyyy-MM-dd", calendar.getTime());
	}

	// ---------------- http / json ----------------

	/**
	 * 以 json 提交时的请求头
	 */
	public static Map<String, String> getPostHeaderMap() {
		// A new map each call, so a caller may add headers without affecting other callers.
		Map<String, String> map = new HashMap<String, String>();
		map.put("Content-Type", "application/json;charset=UTF-8");
		map.put("Accept", "application/json");
		return map;
	}

	public static String getJsonStringByEntity(Object entity) {
		// Default Gson reads fields by reflection, including private ones with no getters as in
		// the request beans, and omits null fields.
		return new Gson().toJson(entity);
	}

	/**
	 * 把菜单的地址参数（a=1&b=2，或带 ? 的地址）整理成 json 字符串；已是 json 的原样返回，空返回 ""
	 */
	public static String getFormatJsonStr(String str) {
		if (TextUtils.isEmpty(str)) {
			return "";
		}
		str = str.trim();
		// Text starting with { is taken as JSON already and is not validated.
		if (str.startsWith("{")) {
			return str;
		}
		// Only the text after the first ? is parsed, so path?a=1&b=2 is reduced to a=1&b=2.
		String query = str.contains("?") ? str.substring(str.indexOf('?') + 1) : str;
		JSONObject json = new JSONObject();
		try {
			// Values are not URL-decoded and are stored as strings, so a=1&b=x%20y gives
			// {"a":"1","b":"x%20y"}; a later duplicate key overwrites an earlier one.
			for (String pair : query.split("&")) {
				int i = pair.indexOf('=');
				// Pairs with no = or with an empty key (index 0) are skipped, while a= keeps an
				// empty value.
				if (i > 0) {
					json.put(pair.substring(0, i), pair.substring(i + 1));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// When no pair was usable the result is an empty string, not {}.
		return json.length() == 0 ? "" : json.toString();
	}

	public static String toURLEncoded(String str) {
		if (TextUtils.isEmpty(str)) {
			return "";
		}
		try {
			// URLEncoder uses form encoding, so spaces become + rather than %20.
			return URLEncoder.encode(str, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 32 位小写 md5
	 */
	public static String md5(String str) {
		try {
			// The 16-byte digest becomes 32 hex characters; a null input throws inside the try and
			// ends as an empty string.
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 视频错误上报的公共参数
	 */
	public static Map<String, String> getVideoErrorResponse(Context context) {
		Map<String, String> map = new HashMap<String, String>();
		// did may be a wired MAC or ANDROID_ID, while mac is only the WiFi address and may be
		// empty, so the two can differ.
		map.put("did", getDID(context));
		map.put("mac", getWIFIMacAddress(context));
		// clienttype carries the device model name.
		map.put("clienttype", Build.MODEL);
		map.put("versionName", getVersionName(context));
		map.put("tvchannel", getUMENGChannelName(context));
		// time is the millisecond timestamp corrected by the stored server difference.
		map.put("time", getTimeWithNoFormat(context));
		return map;
	}

	// ---------------- 界面 / 图片 ----------------

	public static int dpToPx(Resources resources, int dp) {
		// Adding 0.5 before the cast rounds positive values to nearest, e.g. 3 dp at density 1.5
		// gives 5, not 4.
		return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
	}

	/**
	 * 生成二维码图片，margin 为四周留白（模块数）
	 */
	public static Bitmap createImage(String text, int margin) {
		try {
			Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
			hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
			// MARGIN is the quiet zone in modules; the output is at least QR_SIZE pixels square,
			// so a larger margin leaves fewer pixels for each module.
			hints.put(EncodeHintType.MARGIN, margin);
			BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
			int w = matrix.getWidth();
			int h = matrix.getHeight();
			// Pixels are row-major at index y * w + x, which matches the stride w passed to
			// setPixels.
			int[] pixels = new int[w * h];
			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
			return bitmap;
		} catch (Exception e) {
			// Any failure, such as empty text, is logged and yields null.
			LogCat.e("createImage: " + e);
			return null;
		}
	}

	/**
	 * 以省内存的方式（RGB_565）读取图片资源
	 */
	public static Bitmap readBitmapSize(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 drops alpha and uses half the memory per pixel of ARGB_8888.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		InputStream is = context.getResources().openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(is, null, opt);
		} finally {
			try {
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void setBackgroudBitmap(Context context, RelativeLayout layout, Bitmap bitmap) {
		// If either argument is null nothing happens and the old background stays.
		if (layout != null && bitmap != null) {
			layout.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
		}
	}

	public static void recyleBitmap(Bitmap bitmap) {
		// The isRecycled check makes a second call harmless; the bitmap must not be drawn after
		// recycling.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	// ---------------- 统计 ----------------

	/**
	 * 友盟自定义事件
	 */
	public static void uMengStatistics(Context context, String eventId, String value) {
		HashMap<String, String> map = new HashMap<String, String>();
		// The event id doubles as the only attribute key, so the event carries {eventId: value}.
		map.put(eventId, value);
		MobclickAgent.onEvent(context, eventId, map);
	}
}

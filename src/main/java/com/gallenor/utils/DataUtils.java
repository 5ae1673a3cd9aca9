/*
 * Gathers device, display, app and user details into a map of URL-encoded query parameters, and
 * reads the device's hardware address. getBaseUserInfoMap drives the work: it reads each value
 * from a Build field or a helper method, encodes it as UTF-8, and puts it under a short key. The
 * hardware address comes from getMacAddress, which asks checkNetStatus which network is connected
 * and then reads either the eth0 interface or the Wi-Fi connection info. The user id is read from
 * the preferences kept by StatisticalAnalysisShare. Every method is static and no state is kept
 * between calls.
 */
package com.gallenor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class DataUtils {
    public final static String APP_NAME = "Vego";
    public final static String REPORT_VERSION = "1.0.0";

    /**
     * 获取用户基本信息
     */
    public static Map<String, String> getBaseUserInfoMap(Activity context) {
        Map<String, String> paramsMap = new HashMap<>();
        // Each value starts as null, and a failed encoding step leaves it null; HashMap accepts
        // null values, so that null is still put into the map below.
        String brand = null, clienttype = null, did = null, mac = null, uid = null, os = null,
                osv = null, entitytype = null, resolution = null, sid = null, sv = null,
                iv = null, dpi = null;
        try {
            // A null or empty Build value becomes "" instead of going through URLEncoder; a value
            // such as "Foo Bar" is encoded as "Foo+Bar", since URLEncoder turns spaces into plus
            // signs.
            brand = TextUtils.isEmpty(android.os.Build.BRAND) ? "" :
                    URLEncoder.encode(android.os.Build.BRAND, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            clienttype = TextUtils.isEmpty(Build.MODEL) ? "" :
                    URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            did = TextUtils.isEmpty(Build.ID) ? "" :
                    URLEncoder.encode(Build.ID, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // The MAC address is the only value that is not URL-encoded. getMacAddress is called
            // twice, so the network state is queried twice. It returns null when no network is
            // connected, which becomes "" here. The catch takes any Exception, so a failure inside
            // the helpers leaves mac null.
            mac = TextUtils.isEmpty(getMacAddress(context)) ? ""
                    : getMacAddress(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // getUserID defaults to "", so a user id that was never saved gives "" here, and the
            // uid key is then left out below.
            uid = TextUtils.isEmpty(getUserID(context)) ? ""
                    : URLEncoder.encode(getUserID(context), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // os, sid and iv are fixed literals made only of letters, digits and dots, which
            // URLEncoder leaves unchanged.
            os = URLEncoder.encode("android", "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            osv = TextUtils.isEmpty(Build.VERSION.RELEASE) ? ""
                    : URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            entitytype = TextUtils.isEmpty(Build.DEVICE) ? ""
                    : URLEncoder.encode(Build.DEVICE, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            // The resolution has the form width*height, for example "1080*1920"; URLEncoder keeps
            // '*' as it is, so encoding does not change it.
            resolution = TextUtils.isEmpty(getDisplayInfo(context)) ? ""
                    : URLEncoder.encode(getDisplayInfo(context), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            sid = URLEncoder.encode("Vego", "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            // getAppVersion returns null when the package lookup fails, and that ends up here as
            // "".
            sv = TextUtils.isEmpty(getAppVersion(context)) ? ""
                    : URLEncoder.encode(getAppVersion(context), "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            iv = URLEncoder.encode("1.0.0", "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            // dpi is the densityDpi integer as text, for example "480".
            dpi = TextUtils.isEmpty(getDisplayDpi(context)) ? ""
                    : URLEncoder.encode(getDisplayDpi(context), "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        paramsMap.put("brand", brand);
        paramsMap.put("clienttype", clienttype);
        paramsMap.put("did", did);
        paramsMap.put("mac", mac);
        // uid is the only optional key; every other key is always present, though its value may be
        // "" or null.
        if (!TextUtils.isEmpty(uid))
            paramsMap.put("uid", uid);
        paramsMap.put("os", os);
        paramsMap.put("osv", osv);
        paramsMap.put("entitytype", entitytype);
        paramsMap.put("resolution", resolution);
        paramsMap.put("sid", sid);
        paramsMap.put("sv", sv);
        paramsMap.put("iv", iv);
        paramsMap.put("dpi", dpi);
        return paramsMap;
    }

    /**
     * 获取eth0网卡的Mac地址
     */
    private static String getLocalEthernetMacAddress() {
        // Returns null when no interface is named eth0 or when listing the interfaces throws a
        // SocketException.
        String mac = null;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface
                    .getNetworkInterfaces();
            NetworkInterface iF;
            while (interfaces.hasMoreElements()) {
                iF = interfaces.nextElement();
                String name = iF.getDisplayName();
                if (name != null) {
                    // The name match is exact and case-sensitive, and the first eth0 found ends
                    // the loop.
                    if (name.equals("eth0")) {
                        mac = convertToMac(iF
                                .getHardwareAddress());
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * 将byte数组转为冒号分隔的十六进制字符串
     */
    private static String convertToMac(byte[] mac) {
        // Each byte becomes two lowercase hex digits, and the pairs are joined by colons; for
        // example {0x0A, -1} gives "0a:ff".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mac.length; i++) {
            // 每个byte转成两位十六进制
            if (mac[i] >= 0 && mac[i] < 16) {
                sb.append("0" + Integer.toHexString(mac[i]));
            } else if (mac[i] >= 16) {
                sb.append(Integer.toHexString(mac[i]));
            } else {
                sb.append(Integer.toHexString(mac[i] + 256));
            }
            // Adds a colon after every byte except the last.
            if (i != mac.length - 1) {
                sb.append(":");
            }
        }
        return sb.toString();
    }

    /**
     * Returns null when there is no connection info or the reported address is null; otherwise it
     * passes on the string from WifiInfo unchanged.
     */
    private static String getWifiMacAddr(Context context) {
        String macAddr = null;
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        if (info != null) {
            String addr = info.getMacAddress();
            if (addr != null) {
                macAddr = addr;
            }
        }
        return macAddr;
    }

    /**
     * Returns 1 when Ethernet is connected, 2 when only Wi-Fi is connected, and 0 otherwise.
     * Ethernet is checked first, so the result is 1 when both are up. getMacAddress switches on
     * these codes.
     */
    public static int checkNetStatus(Context context) {
        int netStatus = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        if (networkInfo != null && networkInfo.isConnected()) {
            netStatus = 1;
        } else {
            networkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null && networkInfo.isConnected()) {
                netStatus = 2;
            }
        }
        return netStatus;
    }

    /**
     * Any status other than 1 or 2 leaves the address null.
     */
    private static String getMacAddress(Context context) {
        String macAddress = null;
        switch (checkNetStatus(context)) {
            case 1:
                macAddress = getLocalEthernetMacAddress();
                break;
            case 2:
                macAddress = getWifiMacAddr(context);
                break;
            default:
                break;
        }
        return macAddress;
    }

    /**
     * 获取Android设备信息
     */
    public static void getInfo() {
        // Builds one line per Build field, each ending with the platform line separator, and
        // writes the whole block to the error log under a fixed tag; nothing is returned.
        StringBuilder builder = new StringBuilder();
        builder.append("Product: " + android.os.Build.PRODUCT)
                .append(System.getProperty("line.separator"))
                .append("CPU_ABI: " + android.os.Build.CPU_ABI)
                .append(System.getProperty("line.separator"))
                .append("TAGS: " + android.os.Build.TAGS)
                .append(System.getProperty("line.separator"))
                .append("VERSION_CODES.BASE: " + android.os.Build.VERSION_CODES.BASE)
                .append(System.getProperty("line.separator"))
                .append("MODEL: " + android.os.Build.MODEL)
                .append(System.getProperty("line.separator"))
                .append("SDK: " + android.os.Build.VERSION.SDK)
                .append(System.getProperty("line.separator"))
                .append("VERSION.RELEASE: " + android.os.Build.VERSION.RELEASE)
                .append(System.getProperty("line.separator"))
                .append("DEVICE: " + android.os.Build.DEVICE)
                .append(System.getProperty("line.separator"))
                .append("DISPLAY: " + android.os.Build.DISPLAY)
                .append(System.getProperty("line.separator"))
                .append("BRAND: " + android.os.Build.BRAND)
                .append(System.getProperty("line.separator"))
                .append("BOARD: " + android.os.Build.BOARD)
                .append(System.getProperty("line.separator"))
                .append("FINGERPRINT: " + android.os.Build.FINGERPRINT)
                .append(System.getProperty("line.separator"))
                .append("ID: " + android.os.Build.ID)
                .append(System.getProperty("line.separator"))
                .append("MANUFACTURER: " + android.os.Build.MANUFACTURER)
                .append(System.getProperty("line.separator"))
                .append("USER: " + android.os.Build.USER)
                .append(System.getProperty("line.separator"));

        Log.e("aaaaaa", builder.toString());
    }

    /**
     * Flags 0 asks only for basic package info. versionName is the human-readable version string,
     * and it may itself be null.
     */
    private static String getAppVersion(Activity context) {
        String appVersion = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                PackageInfo info = pm.getPackageInfo(
                        context.getPackageName(), 0);
                if (info != null) {
                    appVersion = info.versionName;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    private static String getDisplayInfo(Activity context) {
        String resolution;
        // A null or finishing Activity gets the fixed fallback "1280*720", without reading the
        // window manager.
        if (context == null || context.isFinishing()) {
            resolution = "1280*720";
            return resolution;
        }
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels; // 屏幕宽度（像素）
        int height = metric.heightPixels; // 屏幕高度（像素）
        float density = metric.density; // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = metric.densityDpi; // 屏幕密度DPI（120 / 160 / 240）

        // For example, 1080 pixels wide and 2340 high gives "1080*2340".
        resolution = width + "*" + height;
        return resolution;
    }

    private static String getDisplayDpi(Activity context) {
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int densityDpi = metric.densityDpi; // 屏幕密度DPI（120 / 160 / 240）

        // Concatenating with "" turns the int into its decimal text.
        return densityDpi + "";
    }

    /**
     * Reads the "userid" string from the StatisticalAnalysisShare store, with "" as the default.
     */
    private static String getUserID(Context context) {
        return StatisticalAnalysisShare
                .getSharedPreferenceUtils(context)
                .getDate("userid",
                        "");
    }
}

/*
 * Wraps one shared preferences file, held in a single process-wide instance, for storing and
 * reading string, long and boolean values. getSharedPreferenceUtils creates the instance on first
 * use and records the application context of any non-null context it is given. The save and get
 * methods open the preferences file lazily from that context on first use. So a non-null context
 * must have been supplied before the first save or get.
 */
package com.gallenor.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class StatisticalAnalysisShare {
    /**
     * Name of the private preferences file that every key in this class is stored in.
     */
    private final String SHARE_TAG = "StatisticalAnalysis";

    private static StatisticalAnalysisShare instance;

    private SharedPreferences sp;
    private Context context;

    public static final String APP_START_TIME = "APP_START_TIME";

    public static StatisticalAnalysisShare getSharedPreferenceUtils(Context context) {
        if (instance == null) {
            // 实例化对象
            instance = new StatisticalAnalysisShare();
        }
        if (context != null) {
            // Keeps the application context rather than the caller's. A later call replaces the
            // stored context, but once sp is opened it keeps using the file it first got.
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * 保存字符串数据
     */
    public void saveDate(String key, String value) {
        if (sp == null) {
            sp = context.getSharedPreferences(SHARE_TAG, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = sp.edit();
        // commit writes synchronously and returns a success flag, which is ignored here.
        edit.putString(key, value);
        // 保存
        edit.commit();
    }

    /**
     * 保存Long时间数据
     */
    public void saveDate(String key, long value) {
        if (sp == null) {
            sp = context.getSharedPreferences(SHARE_TAG, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(key, value);
        // 保存
        edit.commit();
    }

    /**
     * 保存布尔数据
     */
    public void saveDate(String key, boolean value) {
        if (sp == null) {
            sp = context.getSharedPreferences(SHARE_TAG, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        // 保存
        edit.commit();
    }

    /**
     * 获取字符串数据
     */
    public String getDate(String key, String defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SHARE_TAG, Context.MODE_PRIVATE);
        }
        // Returns defValue when the key is absent.
        return sp.getString(key, defValue);
    }

    /**
     * 获取布尔数据
     */
    public boolean getDate(String key, boolean defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SHARE_TAG, Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key, defValue);
    }

    /**
     * 获取时间数据
     */
    public long getDate(String key, Long defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SHARE_TAG, Context.MODE_PRIVATE);
        }
        // The Long default is unboxed, so a null defValue throws a NullPointerException.
        return sp.getLong(key, defValue);
    }
}

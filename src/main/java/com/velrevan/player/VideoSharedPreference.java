/*
 * Provides a single shared instance that reads and writes string, long and boolean values in one
 * private SharedPreferences file. Callers obtain it through the static factory with a Context,
 * which must be non-null on the first call, because every read and write lazily opens the
 * preferences from the stored context. The preferences handle is cached after first use, so later
 * context changes do not reopen it.
 */
package com.velrevan.player;

import android.content.Context;
import android.content.SharedPreferences;

public class VideoSharedPreference {

    private static VideoSharedPreference instance;
    
    private SharedPreferences sp;

    private Context context;

    private static final String VIDEO_SHARE = "VIDEO_SHARE";

    public static final String VIDEO_CDN_TOKEN= "VIDEO_CDN_TOKEN";

    /**
     * Each non-null context replaces the stored one with its application context; a null argument
     * keeps the previous context.
     */
    public static VideoSharedPreference getSharedPreferenceUtils(Context context) {
        if (instance == null) {
            instance = new VideoSharedPreference();
        }
        if (context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void saveDate(String key, String value) {
        if (sp == null) {
            sp = context.getSharedPreferences(VIDEO_SHARE, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns only after the file is saved.
        editor.commit();
    }

    public void saveDate(String key, long value) {
        if (sp == null) {
            sp = context.getSharedPreferences(VIDEO_SHARE, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();

    }

    public void saveDate(String key, boolean value) {
        if (sp == null) {
            sp = context.getSharedPreferences(VIDEO_SHARE, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public String getDate(String key, String defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(VIDEO_SHARE, Context.MODE_PRIVATE);
        }
        return sp.getString(key, defValue);
    }

    public boolean getDate(String key, boolean defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(VIDEO_SHARE, Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key, defValue);
    }

    public long getDate(String key, Long defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(VIDEO_SHARE, Context.MODE_PRIVATE);
        }
        // defValue is unboxed here, so a null default throws NullPointerException.
        return sp.getLong(key, defValue);
    }
}

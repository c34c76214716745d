/*
 * Reads and writes boolean and string values in one private preferences file, "common_data_cache".
 * The file is looked up on each call through App's context, so App.onCreate must have run first.
 */
package com.renladex.record.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.renladex.record.App;

/**
 * Flags and lists the app keeps between runs, in the application's SharedPreferences.
 */
public class CommonDataCacheUtils {

    private static SharedPreferences getPreferences() {
        return App.getContext().getSharedPreferences("common_data_cache", Context.MODE_PRIVATE);
    }

    public static boolean getBooleanChecked(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static String getCommonString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the new value is visible to the next read at
        // once.
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }
}

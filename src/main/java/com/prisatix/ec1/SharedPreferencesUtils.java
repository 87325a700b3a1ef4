/*
 * Static wrappers over the default SharedPreferences for boolean, int, float and String values.
 * Each getter gives the stored value, or the passed default when the key is absent. Each setter
 * writes through apply(), so the in-memory value changes at once and the disk write happens in the
 * background.
 */
package com.prisatix.ec1;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Every form below reads and writes the one default SharedPreferences, so a value set with one
 * form is read back by the other.
 */
public class SharedPreferencesUtils {

    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        setBoolean(context, key, value);
    }

    /**
     * A key stored under another type makes this throw ClassCastException instead of returning the
     * default.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static void setInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    /**
     * The argument order here is key, context, default, unlike getInt.
     */
    public static int getIntPref(String key, Context context, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    /**
     * The argument order here is value, context, key.
     */
    public static void setIntPref(int value, Context context, String key) {
        setInt(context, key, value);
    }

    public static float getFloatPref(Context context, String key, float defaultValue) {
        return getPrefs(context).getFloat(key, defaultValue);
    }

    /**
     * The argument order here is context, value, key.
     */
    public static void setFloatPref(Context context, float value, String key) {
        getPrefs(context).edit().putFloat(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }
}

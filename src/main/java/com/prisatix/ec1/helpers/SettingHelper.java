/*
 * Reads a boolean app setting from the default SharedPreferences, with defaultValue when the key
 * is unset.
 */
package com.prisatix.ec1.helpers;

import android.content.Context;

import com.prisatix.ec1.SharedPreferencesUtils;

public class SettingHelper {

    public static boolean getAppSetting(Context context, String key, boolean defaultValue) {
        return SharedPreferencesUtils.getBoolean(context, key, defaultValue);
    }
}

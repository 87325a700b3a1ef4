package com.prisatix.ec1.helpers;

import android.content.Context;

import com.prisatix.ec1.SharedPreferencesUtils;

public class ThemeUtils {

    private static final String PREF_KEY_WHITE_THEME = "pref key white theme";

    /**
     * The stored theme choice; white while nothing is stored.
     */
    public static boolean isWhiteTheme(Context context) {
        return SharedPreferencesUtils.getBoolean(context, PREF_KEY_WHITE_THEME, true);
    }
}

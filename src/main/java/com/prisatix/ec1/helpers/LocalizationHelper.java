package com.prisatix.ec1.helpers;

import android.content.Context;

public class LocalizationHelper {

    /**
     * The UI ships in English only, so English text comes back as it is.
     */
    public static String createTranslate(Context context, String text) {
        return text;
    }
}

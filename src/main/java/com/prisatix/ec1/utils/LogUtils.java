/*
 * Sends debug messages to log, whose body is empty, so d and d2 produce no output; d2 also checks
 * DevModeHelper.isOnDevMode before forwarding.
 */
package com.prisatix.ec1.utils;

import android.content.Context;

import com.prisatix.ec1.helpers.DevModeHelper;

public class LogUtils {

    static final String TAG_TEXT_SIZE = "text_size";

    public static void d(String tag, String msg) {
        log(tag, msg);
    }

    public static void d2(String tag, Context context, String msg) {
        if (DevModeHelper.isOnDevMode(context)) {
            d(tag, msg);
        }
    }

    // Logging is disabled in this build
    public static void log(String tag, String msg) {
    }
}

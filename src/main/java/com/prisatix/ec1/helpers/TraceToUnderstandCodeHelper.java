package com.prisatix.ec1.helpers;

import com.prisatix.ec1.utils.LogUtils;

/**
 * Marks places in the code for its readers; the note goes to the log.
 */
public class TraceToUnderstandCodeHelper {

    public static void pinThis(String note) {
        LogUtils.d("TraceToUnderstandCode", note);
    }
}

package com.prisatix.ec1.utils;

import android.content.Context;
import android.content.Intent;

public class GoogleTranslateUtils {

    /**
     * Offers the text to any app that takes plain text, through the system chooser.
     */
    public static void actionSendLessonText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }
}

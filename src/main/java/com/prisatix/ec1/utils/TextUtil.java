package com.prisatix.ec1.utils;

public class TextUtil {

    /**
     * "english conversation" gives "English conversation"; the rest keeps its case.
     */
    public static String uppercaseFirstLetterAndIgnoreTheRest(String text) {
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}

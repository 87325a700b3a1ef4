/*
 * Returns one of three fixed quotes, chosen at random through RandUtils.randInt over the array's
 * valid indices 0 to 2.
 */
package com.prisatix.ec1.utils;

public class QuoteUtils {

    public static String getAQuote() {
        String[] quotes = new String[] {
                "Keep practise listening",
                "Learn new language is becoming new person",
                "No pain, no gain"
        };

        return quotes[RandUtils.randInt(0, quotes.length-1)];
    }

}

/*
 * Provides random integers and booleans from a new Random on each call, plus two independent
 * static round-robin counters that cycle through indices 0 to size-1.
 */
package com.prisatix.ec1.utils;

import java.util.Random;

public class RandUtils {
    public static int randInt(int min, int max) {
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        return rand.nextInt((max - min) + 1) + min;
    }
    public static boolean randBoolean() {
        Random rand = new Random();
        return rand.nextBoolean();
    }

    private static int counter;

    private static int generalIndex = 0;
    /**
     * Increments before checking, so the first call with size 3 returns 1, then 2, then 0; any
     * size at or below the current index resets it to 0.
     */
    public static int getNextIntGeneral(int size) {
        generalIndex++;
        if (generalIndex >= size) {
            generalIndex = 0;
        }

        return generalIndex;
    }

    private static int questionKindIndex = 0;
    public static int getNextIntForQuestionKind(int size) {
        questionKindIndex++;
        if (questionKindIndex >= size) {
            questionKindIndex = 0;
        }
        return questionKindIndex;
    }
}

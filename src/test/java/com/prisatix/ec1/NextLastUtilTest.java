/*
 * Checks how NextLastUtil steps forward and back through lesson ids, using the paid/free split and
 * the unlock state from BillingManagerHelper. Ids arrive and leave as strings.
 */
package com.prisatix.ec1;

import static org.junit.Assert.assertEquals;

import com.prisatix.ec1.billing.BillingManagerHelper;
import com.prisatix.ec1.utils.NextLastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app code is EC2 here: 500 lessons, paid from after lesson 100.
 */
@RunWith(RobolectricTestRunner.class)
public class NextLastUtilTest {

    @Test
    public void stepsWrapAndALockedUserIsSentBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // While locked, stepping stays in the free lessons, 1 to 100: after 100 it wraps to 1, and
        // from 500 it also lands on 1.
        assertEquals("100", NextLastUtil.getNextId(activity, "99"));
        assertEquals("1", NextLastUtil.getNextId(activity, "100"));
        assertEquals("1", NextLastUtil.getNextId(activity, "500"));
        assertEquals("99", NextLastUtil.getLastId(activity, "100"));
        // Going back from 1 wraps to the last free lesson, 100. A paid lesson such as 300 is sent
        // back to 100 as well.
        assertEquals("100", NextLastUtil.getLastId(activity, "1"));
        assertEquals("100", NextLastUtil.getLastId(activity, "300"));
        // An id that does not parse as a number, including the empty string, falls back to lesson
        // 1.
        assertEquals("1", NextLastUtil.getNextId(activity, "ten"));
        assertEquals("1", NextLastUtil.getLastId(activity, ""));
    }

    @Test
    public void anUnlockedUserGoesOnIntoThePaidLessons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The unlock flag is static and outlives this test. The finally block resets it so that
        // later tests see the locked default again.
        BillingManagerHelper.setUnlockedForTest(true);
        try {
            assertEquals("101", NextLastUtil.getNextId(activity, "100"));
            // When unlocked, the wrap covers all 500 lessons: 100 goes on to 101, and going back
            // from 1 lands on 500.
            assertEquals("500", NextLastUtil.getLastId(activity, "1"));
        } finally {
            BillingManagerHelper.setUnlockedForTest(false);
        }
    }
}

/*
 * Checks VersionUtils against the stored release code that the app reads at startup. A fresh
 * install and an update from an older release are compared: both the similar-app notice and the
 * version text depend on the last saved code.
 */
package com.prisatix.ec1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.prisatix.ec1.utils.VersionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionUtilsTest {

    @Test
    public void aFreshInstallGetsNoNoticeAndShowsItsVersion() {
        // No release code is stored before start, so both the last and current codes are saved as
        // 232.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertFalse(VersionUtils.needToNotifyUserAboutNewSimilarApp(activity));
        assertEquals("", VersionUtils.getMessageAboutSimilarApp(activity));
        assertTrue(VersionUtils.getVersionInformation(activity).startsWith(
                "Saved last version code: 232\nSaved current version code: 232\n"));
        // 141 here is the same expansion code that MultiAppManagerTest expects for the build's own
        // app code.
        assertEquals("Version 10.4.4.5 (#232/141)", VersionUtils.getVersionInformationInShort(activity));
        assertTrue(VersionUtils.checkAndroidVersion(Build.VERSION.SDK_INT));
        // The check passes for the running SDK level and fails for one above it.
        assertFalse(VersionUtils.checkAndroidVersion(Build.VERSION.SDK_INT + 1));
    }

    @Test
    public void anUpdateFromAnOldReleaseKeepsItAndGetsTheNotice() {
        // The old code has to be written before the activity is built, which is why the
        // application context is used. Startup then treats 50 as the last version and keeps it
        // while saving 232 as current.
        SharedPreferencesUtils.setIntPref(50, RuntimeEnvironment.getApplication(), "pref key release code");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(VersionUtils.needToNotifyUserAboutNewSimilarApp(activity));
        assertTrue(VersionUtils.getMessageAboutSimilarApp(activity).startsWith("English conversation apps"));
        assertTrue(VersionUtils.getVersionInformation(activity).startsWith(
                "Saved last version code: 50\nSaved current version code: 232\n"));
    }
}

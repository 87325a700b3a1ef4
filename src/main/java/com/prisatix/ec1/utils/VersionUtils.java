/*
 * Tracks release codes in two integer preferences: the code of the running build, fixed at 232
 * here, and the code stored before it. updateReleaseCode sets the previous code that the
 * similar-app checks read; that code defaults to 1, so before any update it counts as older than
 * 60. Also formats version text for display and compares the device API level.
 */
package com.prisatix.ec1.utils;

import android.content.Context;
import android.os.Build;

import com.prisatix.ec1.SharedPreferencesUtils;
import com.prisatix.ec1.helpers.MultiAppManager;

public class VersionUtils {

    public static void updateReleaseCode(Context context) {
        int CURRENT_RELEASE_CODE_LAST = 232;
        int releaseCodeLast = getReleaseCode(context);
        if (releaseCodeLast!= CURRENT_RELEASE_CODE_LAST) {
            // Copies the stored current code into the last-code key before storing 232, so the
            // older value is kept. This runs only when the stored code differs, so repeated calls
            // on the same build change nothing.
            SharedPreferencesUtils.setIntPref(SharedPreferencesUtils.getIntPref(KEY_RELEASE_CODE, context, CURRENT_RELEASE_CODE_LAST), context, KEY_LAST_RELEASE_CODE);
            SharedPreferencesUtils.setIntPref(CURRENT_RELEASE_CODE_LAST, context, KEY_RELEASE_CODE);
        }
    }

    public static boolean needToNotifyUserAboutNewSimilarApp(Context context) {
        int newSimilarAppVersion = 60;
        int lastReleaseCode = getLastReleaseCode(context);

        // E.g. a previous code of 45 gives true; 60 or more gives false.
        return lastReleaseCode < newSimilarAppVersion;


    }

    public static String getMessageAboutSimilarApp(Context context) {

        int newSimilarAppVersion = 60;

        int lastReleaseCode = getLastReleaseCode(context);


        if (lastReleaseCode < newSimilarAppVersion) {
            return "English conversation apps (in British accent) are ready on store.Let's try!";
        }
        return "";

    }

    private static final String KEY_LAST_RELEASE_CODE = "pref key last release code";
    private static final String KEY_RELEASE_CODE = "pref key release code";


    private static int getLastReleaseCode(Context context) {
        return SharedPreferencesUtils.getIntPref(KEY_LAST_RELEASE_CODE, context, 1);
    }

    private static int getReleaseCode(Context context) {
        return SharedPreferencesUtils.getIntPref(KEY_RELEASE_CODE, context, 1);
    }

    /**
     *
     * @param sdkInt
     *          like Build.VERSION_CODES.M, 23, ...
     * @return true if the device runs at least this API level
     */
    public static boolean checkAndroidVersion(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    /**
     * The version code and name here are literal text, not read from the build.
     */
    public static String getVersionInformation(Context context) {
        return "" +
                "Saved last version code: " + getLastReleaseCode(context)+ "\n" +
                "Saved current version code: " + getReleaseCode(context) + "\n" +
                // Todo: update release code
                "Current version code from Build.Config: 232\n" +
                // Todo: update version name
                "Current version name from Build.Config: 10.4.4.5";
    }

    public static String getVersionInformationInShort(Context context) {
        return "" +
                "Version 10.4.4.5" +
                " (#232" +
                "/" + MultiAppManager.getApkExpansionCode(context) +
                ")";
    }

}

/*
 * Checks the answers MultiAppManager gives for the build's own app code and then for app codes
 * forced through DevModeHelper. The first test covers lesson counts, paging, expansion codes and
 * feature flags; the second covers icons, layouts, logos and content names. Both tests share one
 * preference store through the activity, so each fake call overrides the one before it for the
 * rest of that test. The order of the asserts matters where a check changes stored state, as the
 * shuffle check does.
 */
package com.prisatix.ec1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.prisatix.ec1.enums.EnumUtils;
import com.prisatix.ec1.helpers.DevModeHelper;
import com.prisatix.ec1.helpers.MultiAppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiAppManagerTest {

    /**
     * Turns on the fake-app-code mode first and then stores the code and series. Later
     * MultiAppManager calls on this activity read these three settings until the next call
     * replaces them.
     */
    private static void fake(MainActivity activity, int appCode, int series) {
        DevModeHelper.setOtherMode(activity, DevModeHelper.PREF_KEY_FAKE_APP_CODE, true);
        DevModeHelper.setFakeAppCode(activity, appCode);
        DevModeHelper.setFakeAppSeries(activity, series);
    }

    @Test
    public void configurationFollowsTheAppCode() {
        // Nothing is faked yet, so every value below comes from the build's own app code.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Thirty-seven codes are listed, so adding or removing one changes this count.
        assertEquals(37, MultiAppManager.getAllAppCode(activity).length);
        assertEquals(100, MultiAppManager.getPaidLessonStartNumber(activity));
        assertEquals(500, MultiAppManager.getAllLessonSize(activity));
        assertEquals(1, MultiAppManager.getPageCount(activity));
        assertEquals(141, MultiAppManager.getApkExpansionCode(activity));
        assertTrue(MultiAppManager.checkAppHasLanguageSelecting(activity));
        assertFalse(MultiAppManager.checkAppHasWordDefinitionButNotSentenceTranslation(activity));
        assertTrue(MultiAppManager.checkAppHasQuestionKind(activity, EnumUtils.STYLE.QUESTION_KIND_FILL_IN_RANDOM_WORD));
        assertTrue(MultiAppManager.checkIfAppIsLearningApp(activity, "english"));
        assertFalse(MultiAppManager.checkIfAppIsLearningApp(activity, "british"));
        // the forced shuffle is reported once
        assertTrue(MultiAppManager.checkIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(activity));
        // The first call consumed the one-time answer, so a repeat inside the same test reads
        // false.
        assertFalse(MultiAppManager.checkIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(activity));

        fake(activity, MultiAppManager.CANTONESE_CON, MultiAppManager.SERI_1);
        // Under CANTONESE_CON with SERI_1, the paid part starts at lesson 75 and lessons are
        // spread over 3 pages, where the default code gives 100 and 1.
        assertEquals(75, MultiAppManager.getPaidLessonStartNumber(activity));
        assertEquals(3, MultiAppManager.getPageCount(activity));
        assertFalse(MultiAppManager.checkIfHasSentenceRecordingDataRelatedFeature(activity));
        assertFalse(MultiAppManager.checkAppHasLanguageSelecting(activity));

        fake(activity, MultiAppManager.FRENCH_CON, MultiAppManager.SERI_1);
        assertEquals(150, MultiAppManager.getApkExpansionCode(activity));
        assertTrue(MultiAppManager.checkIfAppIsLearningApp(activity, "french"));
        assertFalse(MultiAppManager.checkAppHasQuestionKind(activity, EnumUtils.STYLE.QUESTION_KIND_FILL_IN_RANDOM_WORD));
        assertTrue(MultiAppManager.checkAppHasWordDefinitionButNotSentenceTranslation(activity));
        assertFalse(MultiAppManager.checkAppHasLanguageSelecting(activity));
        // For the French code, turning this mode on is enough to switch language selecting on.
        DevModeHelper.setOtherMode(activity, "pref key show word meaning in native language", true);
        assertTrue(MultiAppManager.checkAppHasLanguageSelecting(activity));
        // The shuffle was already reported earlier in this test, so this false does not show by
        // itself whether the French code would ever need it.
        assertFalse(MultiAppManager.checkIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(activity));

        // an unlisted code: no lessons, so the paid part never starts
        fake(activity, 99, 4);
        assertEquals(9999, MultiAppManager.getPaidLessonStartNumber(activity));
        // The same unlisted code gives 0 with series 4 but 232 with SERI_2. The expansion code
        // therefore depends on the series as well as the app code.
        assertEquals(0, MultiAppManager.getApkExpansionCode(activity));
        fake(activity, 99, MultiAppManager.SERI_2);
        // 232 is also the current version code that VersionUtilsTest expects.
        assertEquals(232, MultiAppManager.getApkExpansionCode(activity));
    }

    @Test
    public void looksFollowTheSeriesAndTheAppName() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The defaults below are the looks of the build's own code with no fake mode.
        assertEquals(R.drawable.ic_play_sentence_50, MultiAppManager.getPlaySentenceAudioIcon(activity));
        assertEquals(R.drawable.circle_brand_lighter_2, MultiAppManager.getPlaySentenceAudioBl(activity));
        assertEquals(R.drawable.ic_play_st2, MultiAppManager.getIconPlay(activity));
        assertEquals(R.layout.status_bar, MultiAppManager.getStatusBarLayout(activity));
        assertEquals(R.layout.status_bar_expanded, MultiAppManager.getStatusBarExpandLayout(activity));
        assertEquals("English sentence ", MultiAppManager.getMainContentName1(activity));
        ImageView imageView = new ImageView(activity);
        assertEquals(R.mipmap.logo_ec2_pro_s, MultiAppManager.setLogo_Square(activity, imageView, true));
        assertEquals(R.mipmap.logo_ec2_pro_s, shadowOf(imageView.getDrawable()).getCreatedFromResId());
        // A null view is accepted when only the id is wanted. With false, an ec1 logo comes back
        // even though the build's code gives an ec2 logo for true.
        assertEquals(R.mipmap.logo_ec1_pro_r, MultiAppManager.setLogo_Square(activity, null, false));

        fake(activity, MultiAppManager.EC1, MultiAppManager.SERI_2);
        assertEquals(R.drawable.logo_ec1, MultiAppManager.getLogoDrawableID(activity));
        assertEquals(R.drawable.ic_s2_play_sentence_50, MultiAppManager.getPlaySentenceAudioIcon(activity));
        // Under SERI_2 no background is given for the sentence audio button, so 0 comes back
        // instead of a drawable id.
        assertEquals(0, MultiAppManager.getPlaySentenceAudioBl(activity));
        assertEquals(R.drawable.ic_s2_pause_128, MultiAppManager.getIconPause(activity));
        assertEquals(R.drawable.ic_s2_refresh_64, MultiAppManager.getRefreshIcon(activity));
        assertEquals(R.drawable.ic_s2_check_green_512, MultiAppManager.getCheckIcon(activity));
        assertEquals(R.layout.status_bar_series2, MultiAppManager.getStatusBarLayout(activity));
        assertEquals(R.layout.status_bar_expanded_series2, MultiAppManager.getStatusBarExpandLayout(activity));

        fake(activity, MultiAppManager.CHINESE_CON, MultiAppManager.SERI_3);
        assertEquals(R.drawable.ic_book_512, MultiAppManager.getLogoDrawableID(activity));
        assertEquals(R.drawable.ic_check_brand_color_512, MultiAppManager.getCheckIcon(activity));
        assertEquals(R.drawable.ic_play_st2, MultiAppManager.getIconPlay(activity));
        // The content name follows the app code: here it has no trailing space, unlike the English
        // default.
        assertEquals("Hanzi sentence", MultiAppManager.getMainContentName1(activity));

        // Series 4 matches no listed series. The refresh icon falls back to 0 and the status bar
        // layout falls back to the default one.
        fake(activity, MultiAppManager.CHINESE_CON, 4);
        assertEquals(0, MultiAppManager.getRefreshIcon(activity));
        assertEquals(R.layout.status_bar, MultiAppManager.getStatusBarLayout(activity));
    }
}

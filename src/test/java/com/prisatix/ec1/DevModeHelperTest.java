/*
 * Robolectric tests of the developer-mode helper, driven through the main activity and its
 * dialogs. They cover the logo long-press count that leads to the master-mode password, and
 * password gates for other actions. They also cover the stored developer switches with the faked
 * app code, and the background audio check that lists files which fail to prepare and can send
 * that list out.
 */
package com.prisatix.ec1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.prisatix.ec1.helpers.AssetDeliveryHelper;
import com.prisatix.ec1.helpers.DevModeHelper;
import com.prisatix.ec1.helpers.MultiAppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DevModeHelperTest {

    /**
     * Idles the main looper after the click so that dismissals, toasts and listeners posted by the
     * button run before the test asserts.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text-entry dialog's view is its EditText; the text is typed in and confirmed with the
     * positive button.
     */
    private static void enterInLatestDialog(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void longClicksOnTheLogoTurnMasterModeOnWithThePasswordAndOffWithout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Long clicks are counted: the first shows nothing, the second toasts that three more are
        // needed, and the password dialog opens only on the fifth.
        activity.findViewById(R.id.ivLogo).performLongClick();
        assertEquals(0, ShadowToast.shownToastCount());
        activity.findViewById(R.id.ivLogo).performLongClick();
        assertEquals("Continue more 3 times to enable master mode.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ivLogo).performLongClick();
        activity.findViewById(R.id.ivLogo).performLongClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Once the count is reached, each further long click opens the dialog at once; a wrong
        // entry leaves master mode off.
        activity.findViewById(R.id.ivLogo).performLongClick();
        enterInLatestDialog("1234");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Wrong password!"));
        assertFalse(DevModeHelper.isEnableMasterMode(activity));

        activity.findViewById(R.id.ivLogo).performLongClick();
        // Spaces around the password are ignored.
        enterInLatestDialog(" MASTER_MODE_PASSWORD ");
        assertEquals("Master mode enabled!", ShadowToast.getTextOfLatestToast());
        assertTrue(DevModeHelper.isEnableMasterMode(activity));

        // With master mode on, one long click turns it off without asking for the password.
        activity.findViewById(R.id.ivLogo).performLongClick();
        assertEquals("Master mode disabled!", ShadowToast.getTextOfLatestToast());
        assertFalse(DevModeHelper.isEnableMasterMode(activity));
    }

    @Test
    public void passwordRunsTheActionOnlyWhenItMatches() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] runs = {0};

        // Neither a wrong entry nor the negative button runs the action; each call opens a new
        // dialog, so the latest one is clicked.
        DevModeHelper.enterPasswordToContinue(activity, "2468", b -> runs[0]++);
        enterInLatestDialog("1357");
        DevModeHelper.enterPasswordToContinue(activity, "2468", b -> runs[0]++);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, runs[0]);

        DevModeHelper.enterPasswordToContinue(activity, "2468", b -> runs[0]++);
        // The trailing space is ignored, so the match runs the action once.
        enterInLatestDialog("2468 ");
        assertEquals(1, runs[0]);
    }

    @Test
    public void developerSwitchesKeepTheirValuesAndFakeTheAppCode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Defaults are dev mode off, new recording style on, trim test on and series view off.
        assertFalse(DevModeHelper.isOnDevMode(activity));
        assertTrue(DevModeHelper.isUsingNewRecordingStyle(activity));
        assertTrue(DevModeHelper.isEnableTestTrimSentenceAudio(activity));
        assertFalse(DevModeHelper.isShowSeriesView(activity));
        DevModeHelper.setDevMode(activity, true);
        DevModeHelper.setRecordMode(activity, true);
        DevModeHelper.setShowSeriesView(activity, true);
        DevModeHelper.setUsingNewRecordingStyle(activity, false);
        DevModeHelper.setEnableTestTrimSentenceAudio(activity, false);
        // Int values stored with setOtherIntValue read back through getOther.
        DevModeHelper.setOtherIntValue(activity, DevModeHelper.PREF_KEY_FAKE_TIME_PASSED_USING_APP_VALUE, 3);
        assertTrue(DevModeHelper.isOnDevMode(activity));
        assertTrue(DevModeHelper.isOnRecordMode(activity));
        assertTrue(DevModeHelper.isShowSeriesView(activity));
        assertFalse(DevModeHelper.isUsingNewRecordingStyle(activity));
        assertFalse(DevModeHelper.isEnableTestTrimSentenceAudio(activity));
        assertEquals(3, DevModeHelper.getOther(activity, DevModeHelper.PREF_KEY_FAKE_TIME_PASSED_USING_APP_VALUE, 0));

        // the fake code and series count only while their switch is on
        DevModeHelper.setFakeAppCode(activity, MultiAppManager.GERMAN_CON);
        DevModeHelper.setFakeAppSeries(activity, MultiAppManager.SERI_2);
        DevModeHelper.setFakeAppCodeName(activity, "GERMAN_CON");
        assertEquals(MultiAppManager.EC2, MultiAppManager.defineAppCode(activity));
        DevModeHelper.setOtherMode(activity, DevModeHelper.PREF_KEY_FAKE_APP_CODE, true);
        assertEquals(MultiAppManager.GERMAN_CON, MultiAppManager.defineAppCode(activity));
        assertEquals(MultiAppManager.SERI_2, MultiAppManager.defineAppSeries(activity));
        assertEquals(148, MultiAppManager.getApkExpansionCode(activity));
        // The fake code name is stored and read back as given.
        assertEquals("GERMAN_CON", DevModeHelper.getFakeAppCodeName(activity));
    }

    @Test
    public void audioCheckListsTheFilesThatDoNotPlayAndSendsThem() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String pack = AssetDeliveryHelper.getFastFollowAssetPackName(activity);
        File store = new File(activity.getFilesDir(), "asset_pack_store/" + pack);
        store.mkdirs();
        Files.write(new File(store, "good.mp3").toPath(), new byte[]{1});
        Files.write(new File(store, "bad.mp3").toPath(), new byte[]{2});
        AssetDeliveryHelper.actionDownloadOrResume(activity, Collections.singletonList(pack), state -> { });
        // Robolectric's media player prepares good.mp3 with a 1000 ms duration and throws
        // IOException for bad.mp3.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                AssetDeliveryHelper.getAbsoluteAssetPath(activity, pack, "good.mp3"))
                , new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addException(DataSource.toDataSource(
                AssetDeliveryHelper.getAbsoluteAssetPath(activity, pack, "bad.mp3")), new IOException());
        // Background AsyncTask work waits on this executor until runAll; idling the main looper
        // then delivers the result to the UI.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        boolean[] finished = {false};

        // The check runs over the installed pack's files; the finished callback is invoked and the
        // dialog lists each file that failed to prepare.
        DevModeHelper.checkAudioFile(activity, null, b -> finished[0] = true);
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error found:\n\nbad.mp3", shadowOf(dialog).getMessage().toString());
        assertTrue(finished[0]);
        // The negative button sends the list through a chooser, and the sent text is the list
        // without its heading.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("\nbad.mp3", send.getStringExtra(Intent.EXTRA_TEXT));

        // Removing the failing file from the installed pack's assets folder leaves only playable
        // files; a null callback is accepted.
        new File(activity.getFilesDir(), "asset_packs/" + pack + "/assets/bad.mp3").delete();
        DevModeHelper.checkAudioFile(activity, null, null);
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Great! No error!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}

/*
 * Holds developer and testing switches that persist in SharedPreferences, plus the hidden gesture
 * and password dialogs that gate them. Most members are paired getters and setters over one key
 * each. The public key constants can also be passed to the generic isOnOtherMode/setOtherMode and
 * getOther/setOtherIntValue accessors. Master mode is toggled through
 * actionLongClickLogoToStartMasterMode, which counts long presses in a static field and asks for a
 * password before enabling. checkAudioFile scans the audio files off the main thread and shows the
 * result in a dialog.
 */
package com.prisatix.ec1.helpers;

import android.content.Context;
import android.os.AsyncTask;
import android.view.inputmethod.EditorInfo;

import com.prisatix.ec1.SharedPreferencesUtils;
import com.prisatix.ec1.content.ContentUtils;
import com.prisatix.ec1.interfaces.CustomActionListener;
import com.prisatix.ec1.utils.DialogUtils;
import com.prisatix.ec1.utils.GoogleTranslateUtils;
import com.prisatix.ec1.utils.MediaPlayerUtils;
import com.prisatix.ec1.utils.ToastUtil;

import java.util.ArrayList;

public class DevModeHelper {
    /**
     * Held only in memory, unlike the preference-backed switches, so it is false again after the
     * process restarts.
     */
    public static boolean EXPORTING_SCREENSHOT_MODE = false;

    /**
     * Each string is the stored preference key itself. Changing one leaves values saved under the
     * old key unreachable and makes the getter fall back to its default.
     */
    private static final String PREF_KEY_FAKE_APP_SERIES_VAL = "pref key fake app series";

    private static final String PREF_KEY_FAKE_APP_CODE_VAL = "pref key fake app code value";

    private static final String PREF_KEY_CHECK_ERROR = "pref key check error";

    private static final String PREF_KEY_USING_NEW_RECORDING_STYLE = "pref key use new recording style";

    private static final String PREF_KEY_RECORD_MODE = "pref key record mode 1";

    public static final String ENABLE_A_UNTITLED_DEV_OPTION1 = "show a untitled dev option1";

    public static final String PREF_KEY_ADD_ALL = "pref key add all";

    private static final String PREF_KEY_FAKE_APP_CODE_NAME = "fake app code name";

    public static final String SHOW_ALL_ADS_IGNORE_THE_BILLING_CHECK =
            "show all ads if have, ignore the billing ad id check mechanism";

    public static final String PREF_KEY_PRINT_SENTENCE_NO_SHUFFLE = "dont shuffle";

    public static final String PREF_KEY_PRINT_PVIDM_DATA = "print pv_idm_sentence_data";

    public static final String DISABLE_FEATURE_CHECK_SHOW_ADS_FROM_BILLING =
            "disable check show ads from billing to test show ads workdlow";

    public static final String DISABLE_AD_TO_TEST_OTHER_FEATURES =
            "disable ads";

    public static final String PREF_KEY_SHOW_LESSON_INFO_IN_HOME_LIST =
            "pref key show lesson info in home list";

    public static final String PREF_KEY_NOT_APPLY_FREE_TRIAL =
            "pref key not apply free trial";

    public static final String PREF_KEY_FAKE_TIME_PASSED_USING_APP =
            "pref key time passed using app";

    public static final String ENABLE_SHOW_ADS_PROCESS_INDICATOR =
            "Enable show ads process indicator";

    public static final String ENABLE_SHOW_ADS_PROCESS_INDICATOR2 =
            "Enable show ads process indicator2";

    public static final String ENABLE_SHOW_ADS_PROCESS_INDICATOR3 =
            "Enable show ads process indicator3";

    public static final String ENABLE_SHOW_AD_COUNTER_FOR_START_INTER_REWARD =
            "Enable show ads counter start inter reward";

    public static final String PREF_KEY_CONTENT_COLLECTIONS_VIEW =
            "pref key show content collection view";

    public static final String PREF_KEY_DEV_MODE =
            "pref key dev mode";

    public static final String PREF_KEY_MASTER_ACTION_ENABLED =
            "pref key show dev option";

    public static final String PREF_KEY_FULL_LESSON_TEXT =
            "show full lesson text to index topic";

    public static final String PREF_KEY_SHOW_FTB_SOLUTION_ENABLED =
            "pref key show fill the blank solution";

    public static final String ENABLE_QUICK_CHECK_SENTENCE_TRANSLATION =
            "enable quick check sentence translation";

    public static final String PREF_KEY_FAKE_TIME_PASSED_USING_APP_VALUE =
            "pref key time passed using app value";

    public static final String PREF_KEY_TEST_SENTENCE_PRACTISE =
            "pref key test sentence practice mode";

    public static final String PREF_KEY_SHOW_SORTED_RESULT =
            "pref key show sorted result";

    public static final String PREF_KEY_DISABLE_AD =
            "pref key disable ads";

    public static final String PREF_KEY_FAKE_APP_CODE =
            "pref key fake app code";

    private static final String PREF_KEY_TRIM_SENTENCE =
            "pref key trim sentence";

    public static final String ENABLE_SHOW_SENTENCE_RECORD_ERROR =
            "show sentence record error when loading sentence";

    public static final String ENABLE_QUICK_CHECK_SMO =
            "enable quick check smo";

    public static boolean isOnDevMode(Context context) {
        return SharedPreferencesUtils.getBoolean(context, PREF_KEY_DEV_MODE, false);
    }

    public static void setDevMode(Context context, boolean isEnable) {
        SharedPreferencesUtils.setBoolean(context
                , PREF_KEY_DEV_MODE, isEnable);
    }

    /**
     * Default for the series-view, record-mode and master-mode flags when nothing has been stored
     * yet. Because it is a mutable static, assigning it changes what those getters return for
     * users who never saved a value.
     */
    static boolean isAllReadyForSpecialCase = false;

    public static boolean isShowSeriesView(Context context) {
        return SharedPreferencesUtils.getBoolean(context
                , PREF_KEY_CONTENT_COLLECTIONS_VIEW, isAllReadyForSpecialCase);
    }

    public static void setShowSeriesView(Context context, boolean b) {
        SharedPreferencesUtils.setBooleanPref(context
                , PREF_KEY_CONTENT_COLLECTIONS_VIEW, b);
    }

    public static boolean isOnRecordMode(Context context) {
        return SharedPreferencesUtils
                .getBooleanPref(context, PREF_KEY_RECORD_MODE, isAllReadyForSpecialCase);
    }

    public static void setRecordMode(Context context, boolean b) {
        SharedPreferencesUtils.setBooleanPref(context, PREF_KEY_RECORD_MODE, b);
    }

    public static boolean isEnableMasterMode(Context context) {
        return SharedPreferencesUtils
                .getBooleanPref(context, PREF_KEY_MASTER_ACTION_ENABLED, isAllReadyForSpecialCase);
    }

    /**
     * Toggles master mode and returns the new value. For example, a stored false becomes true and
     * true is returned, which lets callers pick their message from the result.
     */
    public static boolean switchEnableMasterMode(Context context) {
        boolean isEnabled = isEnableMasterMode(context);
        SharedPreferencesUtils.setBoolean(context
                , PREF_KEY_MASTER_ACTION_ENABLED, !isEnabled);
        return !isEnabled;
    }

    /**
     * Checks every audio file named by ContentUtils.getAudiosName on a background thread and
     * reports the failing names in a dialog. actionStart runs on the main thread before the scan,
     * and actionFinish runs after the dialog is shown. Both receive false and both may be null.
     */
    public static void checkAudioFile(Context context, CustomActionListener actionStart
            , CustomActionListener actionFinish) {
        new AsyncTask<Void, Void, ArrayList<String>>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (actionStart != null) {
                    actionStart.action(false);
                }
            }

            @Override
            protected ArrayList<String> doInBackground(Void... voids) {
                String[] fileNames = ContentUtils.getAudiosName(context);
                ArrayList<String> errors = new ArrayList<>();
                
                for (String fileName : fileNames) {
                    // A name goes into the error list whenever checkAudio returns false. An empty
                    // name list gives an empty error list and the success message.
                    if (!new MediaPlayerUtils().checkAudio(context, fileName)) {
                        errors.add(fileName);
                    }
                }
                
                return errors;
            }

            @Override
            protected void onPostExecute(ArrayList<String> errors) {
                super.onPostExecute(errors);

                // Each name gets a leading newline, so errors a.mp3 and b.mp3 give \na.mp3\nb.mp3
                // after the Error found: header.
                String errorsStr = "";
                for (String error : errors) {
                    errorsStr += "\n" + error;
                }
                // The copy is never reassigned, so the Send lambda can capture it. errorsStr is
                // reassigned in the loop and could not be captured.
                String errorsText = errorsStr;
                
                // With no errors, the second button label and its handler are both passed as null.
                // Otherwise Send forwards the joined names through actionSendLessonText.
                DialogUtils.showMessageDialog(context
                        , "Finish check"
                        , errors.isEmpty() ? "Great! No error!" : "Error found:\n" + errorsText
                        , "Ok"
                        , errors.isEmpty() ? null : "Send"
                        , (dialog, which) -> dialog.cancel()
                        , errors.isEmpty() ? null : (dialog, which) -> {
                            GoogleTranslateUtils.actionSendLessonText(context, errorsText);
                });

                if (actionFinish != null) {
                    actionFinish.action(false);
                }
            }
        }.execute();
    }

    /**
     * Counts logo long presses for the whole process; it is static and not tied to any Context.
     */
    private static int longClickLogoCount = 0;
    /**
     * Each call increments the counter. From the second call on, a toast reports 5 minus the
     * count, so the third press says 2 more times. From the fifth call on, the toggle step runs,
     * and nothing here lowers the counter, so later calls reach it too. If master mode is on, it
     * is switched off at once without a password. If it is off, a numeric password dialog appears,
     * and only a matching entry switches it on and runs action. The method returns true on every
     * path.
     */
    public static boolean actionLongClickLogoToStartMasterMode(Context context
            , CustomActionListener action) {
        longClickLogoCount++;

        if (longClickLogoCount >= 2) {
            ToastUtil.toast("Continue more "
                    + (5 - longClickLogoCount)
                    + " times to "
                    + (!isEnableMasterMode(context) ? "enable" : "disable")
                    + " master mode."
                    , false, context);
        }

        if (longClickLogoCount >= 5) {
            if (isEnableMasterMode(context)) {
                ToastUtil.toast(switchEnableMasterMode(context)
                        ? "Master mode enabled!" : "Master mode disabled!"
                        , false, context);
                return true;
            }

            DialogUtils.showEditTextDialog(-1
                    , EditorInfo.TYPE_CLASS_NUMBER
                    , context
                    , "Enter password"
                    , null
                    , ""
                    , "Enter password"
                    , "Check"
                    , (content, typedText) -> {
                        // The input is trimmed first, so spaces typed around the password do not
                        // cause a mismatch.
                        if (typedText.trim().equals("MASTER_MODE_PASSWORD")) {
                            ToastUtil.toast(switchEnableMasterMode(context)
                                    ? "Master mode enabled!" : "Master mode disabled!"
                                    , false, context);
                            // action runs only after the password matched and the mode was
                            // switched, and it receives false.
                            if (action != null)
                                action.action(false);
                        } else {
                            ToastUtil.toast("Wrong password! \n(Hint: Author's address)"
                                    , false, context);
                        }
                    }
                    , "Cancel"
                    , (content, typedText) -> { }
                    , null
                    , null
                    , false
                    , -1
                    , null
                    );

        }
        return true;
    }

    /**
     * Shows a numeric password dialog and calls pushListener only when the trimmed input equals
     * password. A wrong entry or Cancel does nothing and gives no feedback.
     */
    public static void enterPasswordToContinue(Context context
            , String password, CustomActionListener pushListener) {
        DialogUtils.showEditTextDialog(-1
                , EditorInfo.TYPE_CLASS_NUMBER
                , context
                , "Enter password to access this feature"
                , null
                , ""
                , "Enter password"
                , "Check"
                , (content, typedText) -> {
                    if (typedText.trim().equals(password)) {
                        if (pushListener != null)
                            pushListener.action(false);
                    }
                }
                , "Cancel"
                , (content, typedText) -> { }
                , null
                , null
                , false
                , -1
                , null
        );
    }

    /**
     * Defaults to true, so the new recording style is used until it is explicitly turned off.
     */
    public static boolean isUsingNewRecordingStyle(Context context) {
        return SharedPreferencesUtils.getBoolean(context
                , PREF_KEY_USING_NEW_RECORDING_STYLE, true);
    }

    public static void setUsingNewRecordingStyle(Context context, boolean isNewRecordingStyle) {
        SharedPreferencesUtils.setBoolean(context
                , PREF_KEY_USING_NEW_RECORDING_STYLE, isNewRecordingStyle);
    }

    public static boolean isCheckErrorWhenSelectingSeries(Context context) {
        return SharedPreferencesUtils.getBoolean(context, PREF_KEY_CHECK_ERROR, false);
    }

    public static void setCheckErrorWhenSelectingSeries(Context context, boolean isChecking) {
        SharedPreferencesUtils.setBoolean(context, PREF_KEY_CHECK_ERROR, isChecking);
    }

    /**
     * Generic accessor for any boolean key, such as the public constants above; a key never set
     * reads as false.
     */
    public static boolean isOnOtherMode(Context context, String key) {
        return SharedPreferencesUtils.getBoolean(context, key, false);
    }

    public static void setOtherMode(Context context, String key, boolean isOn) {
        SharedPreferencesUtils.setBoolean(context, key, isOn);
    }

    /**
     * Defaults to true when nothing has been stored.
     */
    public static boolean isEnableTestTrimSentenceAudio(Context context) {
        return SharedPreferencesUtils.getBoolean(context, PREF_KEY_TRIM_SENTENCE, true);
    }

    public static void setEnableTestTrimSentenceAudio(Context context, boolean b) {
        SharedPreferencesUtils.setBoolean(context, PREF_KEY_TRIM_SENTENCE, b);
    }

    public static int getFakeAppCode(Context context) {
        return SharedPreferencesUtils.getInt(context, PREF_KEY_FAKE_APP_CODE_VAL, 0);
    }

    public static void setFakeAppCode(Context context, int fakeAppCode) {
        SharedPreferencesUtils.setInt(context, PREF_KEY_FAKE_APP_CODE_VAL, fakeAppCode);
    }

    /**
     * The fake series defaults to 1 rather than 0.
     */
    public static int getFakeAppSeries(Context context) {
        return SharedPreferencesUtils.getInt(context, PREF_KEY_FAKE_APP_SERIES_VAL, 1);
    }

    public static void setFakeAppSeries(Context context, int fakeAppSeries) {
        SharedPreferencesUtils.setInt(context, PREF_KEY_FAKE_APP_SERIES_VAL, fakeAppSeries);
    }

    /**
     * Integer counterpart of isOnOtherMode: any key, with the caller choosing the default.
     */
    public static int getOther(Context context, String key, int defaultVal) {
        return SharedPreferencesUtils.getInt(context, key, defaultVal);
    }

    public static void setOtherIntValue(Context context, String key, int value) {
        SharedPreferencesUtils.setInt(context, key, value);
    }

    public static void setFakeAppCodeName(Context context, String fakeName) {
        SharedPreferencesUtils.setString(context, PREF_KEY_FAKE_APP_CODE_NAME, fakeName);
    }

    /**
     * Returns an empty string rather than null when no name has been stored.
     */
    public static String getFakeAppCodeName(Context context) {
        return SharedPreferencesUtils.getString(context, PREF_KEY_FAKE_APP_CODE_NAME, "");
    }
}

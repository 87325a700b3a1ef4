/*
 * Stores two independent playback speeds, one for dialogue and one for sentence playback, as float
 * preferences keyed by getKey, with 1.0 as the default when nothing is saved. Speeds change either
 * by cycling through the seven steps from 0.5 to 2.0 or by a list dialog. The listener overload
 * and the dialog write the preference first, then push the value to ServicePlayConversation or
 * ServicePlaySentence when that service's get() returns an instance. getPlaySpeedDecreasing keeps
 * its own static state, separate from the preferences, to slow repeated plays of one sentence.
 */
package com.prisatix.ec1.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import com.prisatix.ec1.R;
import com.prisatix.ec1.ServicePlayConversation;
import com.prisatix.ec1.SharedPreferencesUtils;
import com.prisatix.ec1.helpers.LocalizationHelper;
import com.prisatix.ec1.interfaces.CustomActionListener;
import com.prisatix.ec1.interfaces.ListSelectListener1;
import com.prisatix.ec1.service.ServicePlaySentence;

public class PlaySpeedUtils {

    public static final String DIALOGUE = "dialogue";
    public static final String SENTENCE = "sentence";

    /**
     * Any value other than DIALOGUE, including unknown strings, maps to the sentence key; a null
     * speedCase throws NullPointerException, since a switch on a String calls hashCode.
     */
    public static String getKey(String speedCase) {
        switch (speedCase) {
            case DIALOGUE:
                return "pref key play speed";
            case SENTENCE:
            default:
                return "pref key play speed sentence";
        }
    }

    /**
     * Returns the speed it just stored, so callers need not read the preference again; no running
     * service is told.
     */
    public static float switchCurrentPlaySpeed(Context context, String speedCase) {
        String prefKey = getKey(speedCase);

        float old = SharedPreferencesUtils.getFloatPref(context, prefKey, 1f);
        float newSpeed;
        // Steps one notch through 0.5, 0.75, 1, 1.25, 1.5, 1.75, 2.0 and wraps 2.0 back to 0.5;
        // e.g. a saved 1.25 becomes 1.5. Exact float equality matches only these seven literals.
        if (old == 0.5f) {
            newSpeed  = 0.75f;
        } else if (old == 0.75f) {
            newSpeed  = 1f;
        } else if (old == 1f) {
            newSpeed  = 1.25f;
        } else if (old == 1.25f) {
            newSpeed  = 1.5f;
        } else if (old == 1.5f) {
            newSpeed  = 1.75f;
        } else if (old == 1.75f) {
            newSpeed  = 2.0f;
        } else if (old == 2.0f) {
            newSpeed = 0.5f;
        } else {
            // A saved value outside the seven steps is written back unchanged, so cycling never
            // moves off it.
            newSpeed  = old;
        }
        setPlaySpeed(context, newSpeed, speedCase);
        return newSpeed;
    }
    /**
     * Advances the speedCase speed, pushes the value read back from prefKey to the running
     * service of that case, then notifies the listener with false.
     */
    public static void switchCurrentPlaySpeed(Context context, String speedCase, CustomActionListener customActionListener) {
        String prefKey = getKey(speedCase);
        switchCurrentPlaySpeed(context, speedCase);
        float newSpeed = SharedPreferencesUtils.getFloatPref(context, prefKey, 1f);
        // get() is null when no service of the case is running, so the new speed is only stored.
        if (DIALOGUE.equals(speedCase) && ServicePlayConversation.get()!= null) {
            ServicePlayConversation.get().switchPlaySpeed(false, newSpeed);
        } else if (SENTENCE.equals(speedCase) && ServicePlaySentence.get()!= null) {
            ServicePlaySentence.get().switchPlaySpeed(false, newSpeed);
        }
        if (customActionListener != null) {
            customActionListener.action(false);
        }
    }

    public static float getPlaySpeed(Context context, String speedCase) {
        String prefKey = getKey(speedCase);
        return SharedPreferencesUtils.getFloatPref(context, prefKey, 1f);
    }


    /**
     * Writes only the preference; unlike the listener overload and the dialog, it does not update
     * a running service.
     */
    public static void setPlaySpeed(Context context, Float speed, String speedCase) {
        String prefKey = getKey(speedCase);
        SharedPreferencesUtils.setFloatPref(context, speed, prefKey);
    }

    /**
     * True on API 23 (M) and above.
     */
    public static boolean isTheVersionSupport() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Static state shared by all callers for the life of the process; speedStep is the step to
     * serve next for lastSentenceID.
     */
    private static String lastSentenceID = "";
    private static int speedStep = 1;
    /**
     * From a fresh state, repeated calls with one id return 1.0, 0.75, 0.5, then repeat. A new id
     * returns 1.0 and starts the cycle afresh.
     */
    public static float getPlaySpeedDecreasing(String sentenceID) {
        float result = 1;
        if (lastSentenceID.equals(sentenceID)) {
            if (speedStep == 1) {
                result = 1f;
                speedStep++;
            } else if (speedStep == 2) {
                result = 0.75f;
                speedStep++;
            } else  {
                result = 0.5f;
                speedStep = 1;
            }
        } else {
            // The first call with a new id already serves step 1, so speedStep jumps to 2 and the
            // next call with the same id gives 0.75.
            result = 1f;
            lastSentenceID = sentenceID;
            speedStep = 2;
        }
        return result;
    }

    /**
     * Shows a single-choice list of the seven speeds with the saved one preselected. Picking an
     * entry saves it, updates the matching running service and calls the listener with false.
     */
    public static void actionClickIconSetPlaySpeed(Activity activity, String speedCase, CustomActionListener customActionListener) {
        float currentSpeed = PlaySpeedUtils.getPlaySpeed(activity, speedCase);
        String[] speedLabels = new String[]{
                "0.5x " +"(" + LocalizationHelper.createTranslate(activity, "slow")+ ")",
                "0.75x " +"(" + LocalizationHelper.createTranslate(activity, "slower than normal")+ ")",
                "1.0x " +"(" + LocalizationHelper.createTranslate(activity, "normal")+ ")",
                "1.25x " +"(" + LocalizationHelper.createTranslate(activity, "faster than normal")+ ")",
                "1.5x " +"(" + LocalizationHelper.createTranslate(activity, "a little fast")+ ")",
                "1.75x " +"(" + LocalizationHelper.createTranslate(activity, "fast")+ ")",
                "2.0x " +"(" + LocalizationHelper.createTranslate(activity, "very fast")+ ")"
        };

        String note = "*Note: You can easily change reading speed in menu option (top right menu icon) or in setting screen";

        // Defaults to index 2 (1.0x) when the saved speed matches no entry.
        int index = 2;
        for (int i = 0; i<getSpeedValuesArr().length; i++) {
            // The Float element is unboxed, so this compares values, not references; e.g. a saved
            // 0.75 selects index 1.
            if (getSpeedValuesArr()[i] == currentSpeed) {
                index = i;
            }
        }

        DialogUtils.showCustomListDialog(activity
                , true
                , LocalizationHelper.createTranslate(activity, "Play speed")
                , speedLabels
                , index
                , note
                , new ListSelectListener1() {
                    @Override
                    public void action(DialogInterface dialog, String value, int which) {
                        Toast.makeText(activity, LocalizationHelper.createTranslate(activity, "Play speed") + ": " + value, Toast.LENGTH_SHORT).show();

                        // which indexes both speedLabels and getSpeedValuesArr; e.g. choosing the
                        // fifth label (which 4) saves 1.5.
                        setPlaySpeed(activity, getSpeedValuesArr()[which], speedCase);
                        // Unlike getKey, an unknown speedCase updates no service here, although
                        // the preference was written under the sentence key.
                        switch (speedCase) {
                            case PlaySpeedUtils.DIALOGUE:
                                if (ServicePlayConversation.get()!= null) {
                                    ServicePlayConversation.get().switchPlaySpeed(false, getSpeedValuesArr()[which]);
                                }
                                break;
                            case PlaySpeedUtils.SENTENCE:
                                if (ServicePlaySentence.get()!= null) {
                                    ServicePlaySentence.get().switchPlaySpeed(false, getSpeedValuesArr()[which]);
                                }
                                break;
                        }
                        if (customActionListener != null) {
                            customActionListener.action(false);
                        }
                    }
                }
        );
    }
    /**
     * Builds a new array on every call. Its order must match speedLabels.
     */
    private static Float[] getSpeedValuesArr() {
        Float[] speedValues = new Float[7];
        speedValues[0] = 0.5f;
        speedValues[1] = 0.75f;
        speedValues[2] = 1.0f;
        speedValues[3] = 1.25f;
        speedValues[4] = 1.5f;
        speedValues[5] = 1.75f;
        speedValues[6] = 2.0f;
        return speedValues;
    }

    /**
     * Uses Float.toString formatting, so 1 shows as "1.0x" and 1.25 as "1.25x".
     */
    public static String getPlaySpeedText_Dialogue(Context context) {
        return getPlaySpeed(context, PlaySpeedUtils.DIALOGUE) + "x";
    }

    public static String getPlaySpeedText_Sentence(Context context) {
        return getPlaySpeed(context, PlaySpeedUtils.SENTENCE) + "x";
    }

    public static int getIcon(Context context, String speedCase) {
        float speed = SharedPreferencesUtils.getFloatPref(context, getKey(speedCase), 1f);
        if (speed == 0.5f) {
            return R.drawable.ic_speed_05x_2;
        } else if (speed == 0.75f) {
            return R.drawable.ic_speed_075x_2;
        } else if (speed == 1f) {
            return R.drawable.ic_speed_1x_2;
        } else if (speed == 1.25f) {
            return R.drawable.ic_speed_1_25x_2;
        } else if (speed == 1.5f) {
            return R.drawable.ic_speed_1_5x_2;
        } else if (speed == 1.75f) {
            return R.drawable.ic_speed_1_75x_2;
        } else if (speed == 2.0f) {
            return R.drawable.ic_speed_2x_2;
        }
        // Any speed outside the seven steps falls back to the 0.5x icon.
        return R.drawable.ic_speed_05x_2;
    }
}

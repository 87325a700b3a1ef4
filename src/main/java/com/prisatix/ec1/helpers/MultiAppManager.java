/*
 * Maps the numeric code and series of the running build to its settings: lesson counts, where paid
 * lessons begin, expansion codes, feature switches, icons, layouts and display names.
 * defineAppCode and defineAppSeries choose the current values, EC2 and SERI_1 unless the
 * DevModeHelper check passes, and nearly every other method switches on one of them. Several
 * answers chain: getPaidLessonStartNumber reads getAllLessonSize, and checkAppHasLanguageSelecting
 * combines sentence translation, the dictionary flag and a stored setting. The only state written
 * is one SharedPreferences flag per version, used by the forced-shuffle check.
 */
package com.prisatix.ec1.helpers;

import android.content.Context;
import android.widget.ImageView;

import com.prisatix.ec1.R;
import com.prisatix.ec1.SharedPreferencesUtils;
import com.prisatix.ec1.enums.EnumUtils;
import com.prisatix.ec1.utils.TextUtil;

import java.util.Arrays;

/**
 * All members are static and no instance is created, so each answer is recomputed from the current
 * code or series on every call.
 */
public class MultiAppManager {


    //region SPECIFIC CONFIGS PER CHAPTER





    public static String[] getAllAppCode(Context context) {
        // Each entry is "NAME = number" text, the number taken from the constant of that name. A
        // code added below needs its own entry here.
        return new String[]{
                "EC1 = " + EC1
                , "ECEx1 = " + ECEx1
                , "ECEx2 = " + ECEx2
                , "EC4 = " + EC4
                , "FRENCH_CON = " + FRENCH_CON
                , "CHINESE_CON = " + CHINESE_CON
                , "GERMAN_CON = " + GERMAN_CON
                , "SPANISH_CON = " + SPANISH_CON
                , "JAPANESE_CON = " + JAPANESE_CON
                , "KOREAN_CON = " + KOREAN_CON
                , "RUSSIAN_CON = " + RUSSIAN_CON
                , "DUTCH_CON = " + DUTCH_CON
                , "SWEDISH_CON = " + SWEDISH_CON
                , "PORTUGUESE_CON = " + PORTUGUESE_CON
                , "ITALIAN_CON = " + ITALIAN_CON
                , "AFRIKAN_CON = " + AFRIKAN_CON
                , "BULGARIAN_CON = " + BULGARIAN_CON
                , "CANTONESE_CON = " + CANTONESE_CON
                , "CZECH_CON = " + CZECH_CON
                , "DANISH_CON = " + DANISH_CON
                , "FINNISH_CON = " + FINNISH_CON
                , "GREEK_CON = " + GREEK_CON
                , "VIETNAMESE_CON = " + VIETNAMESE_CON
                , "TURKISH_CON = " + TURKISH_CON
                , "THAI_CON = " + THAI_CON
                , "URDU_CON = " + URDU_CON
                , "POLISH_CON = " + POLISH_CON
                , "NORWEGIAN_CON = " + NORWEGIAN_CON
                , "FILIPINO_CON = " + FILIPINO_CON
                , "BRITISH_CON = " + BRITISH_CON
                , "SWAHILI_CON = " + SWAHILI_CON
                , "ROMANIAN_CON = " + ROMANIAN_CON
                , "HUNGARIAN_CON = " + HUNGARIAN_CON
                , "FRENCH_CON_2 = " + FRENCH_CON_2
                , "SPANISH_CON_2 = " + SPANISH_CON_2
                , "EC2 = " + EC2
                , "EC3 = " + EC3

        };
    }

    /**
     * Codes run from 1 to 37 with no gaps; each is a switch case label below, so two constants
     * with the same value would stop the class compiling. Each one also has a matching text entry
     * in getAllAppCode.
     */
    public static final int EC1 = 1;
    public static final int ECEx1 = 2;
    public static final int ECEx2 = 3;
    public static final int EC4 = 4;
    public static final int FRENCH_CON = 5;
    public static final int CHINESE_CON = 6;
    public static final int GERMAN_CON = 7;
    public static final int SPANISH_CON = 8;
    public static final int JAPANESE_CON = 9;
    public static final int KOREAN_CON = 10;
    public static final int RUSSIAN_CON = 11;
    public static final int DUTCH_CON = 12;
    public static final int SWEDISH_CON = 13;
    public static final int PORTUGUESE_CON = 14;
    public static final int ITALIAN_CON = 15;
    public static final int AFRIKAN_CON = 16;
    public static final int BULGARIAN_CON = 17;
    public static final int CANTONESE_CON = 18;
    public static final int CZECH_CON = 19;
    public static final int DANISH_CON = 20;
    public static final int FINNISH_CON = 21;
    public static final int GREEK_CON = 22;
    public static final int VIETNAMESE_CON = 23;
    public static final int TURKISH_CON = 24;
    public static final int THAI_CON = 25;
    public static final int URDU_CON = 26;
    public static final int POLISH_CON = 27;
    public static final int NORWEGIAN_CON = 28;
    public static final int FILIPINO_CON = 29;
    public static final int BRITISH_CON = 30;
    public static final int SWAHILI_CON = 31;
    public static final int ROMANIAN_CON = 32;
    public static final int HUNGARIAN_CON = 33;
    public static final int FRENCH_CON_2 = 34;
    public static final int SPANISH_CON_2 = 35;
    public static final int EC2 = 36;
    public static final int EC3 = 37;

    public static final String PRE_PACKAGE_NAME = "com.atentertainment.";


    //endregion

    //region GLOBAL DEFINITIONS OR DATA

    public static final int SERI_1 = 1;
    /**
     * Series numbers select icon and layout sets; the icon methods return 0 for any series outside
     * 1 to 3.
     */
    public static final int SERI_2 = 2;
    public static final int SERI_3 = 3;

    /**
     * A null context skips the DevModeHelper check and yields SERI_1, so callers without a context
     * still get a series.
     */
    public static int defineAppSeries(Context context) {
        int returnAppCode;

        if (context != null && DevModeHelper.isOnOtherMode(context, "pref key fake app code")) {
            returnAppCode = DevModeHelper.getFakeAppSeries(context);
        } else {
            returnAppCode = SERI_1;
        }

        return returnAppCode;
    }

    /**
     * Every per-build method below routes through here, so this return value decides the whole
     * profile; with EC2 that means 500 lessons, paid lessons from 100, expansion code 141 under
     * SERI_1, and the EC2 logo. A null context skips the DevModeHelper override.
     */
    public static int defineAppCode(Context context) {

        int returnAppCode;

        if (context != null && DevModeHelper.isOnOtherMode(context, "pref key fake app code")) {
            returnAppCode = DevModeHelper.getFakeAppCode(context);
        } else {
            returnAppCode = EC2;
        }

        return returnAppCode;
    }

    /**
     * The version number is appended straight after the trailing space, giving keys such as "pref
     * key force shuffle by version 232"; both the check and the setter build the key the same way.
     */
    private static final String PREF_KEY_FORCE_SHUFFLE_BY_VERSION = "pref key force shuffle by version ";




    /**
     * Returns 7 whatever the context; the parameter is not read.
     */
    public static int TIME_START_APPLY_AD_OR_CHARGE(Context context) {

        return 7;

    }

    /**
     * Codes with their own case get a fixed start number; all other codes derive it from the total
     * lesson count in the default branch. For example THAI_CON has 230 lessons, falls in the 201
     * to 250 band and gets 100; ITALIAN_CON has 472 and gets 225.
     */
    public static int getPaidLessonStartNumber(Context context) {

        // Fetched before the switch, so it is computed even for codes whose case returns a
        // constant.
        int allLessonSize = getAllLessonSize(context);

        int appCode = defineAppCode(context);
        switch (appCode) {



            case EC1:
            case ECEx1:
            case ECEx2:
            case EC4: {

                return 100;


            }

            case EC2:
            case EC3: {

                return 100;


            }

            case SPANISH_CON: {
                return 100;
            }
            case CHINESE_CON: {
                return 50;
            }
            case JAPANESE_CON: {
                return 80;
            }

            case SPANISH_CON_2: {
                return 100;
            }

            default: {

                // Any total up to 100 gives 9999, larger than every count getAllLessonSize returns
                // (at most 500); an unknown code, whose count is 0, also lands here, as do
                // AFRIKAN_CON (80) and CZECH_CON (50).
                if (allLessonSize <= 50) return 9999;

                if (allLessonSize > 50 && allLessonSize <= 100) return 9999;

                if (allLessonSize == 100) return 50;

                // From here each 50-lesson band returns half of its lower bound: 101 to 150 gives
                // 50, 151 to 200 gives 75, and so on up to 451 to 500 giving 225. DUTCH_CON with
                // 200 lessons therefore gets 75.
                if (allLessonSize > 100 && allLessonSize <= 150) return 50;

                if (allLessonSize > 150 && allLessonSize <= 200) return 75;

                if (allLessonSize > 200 && allLessonSize <= 250) return 100;

                if (allLessonSize > 250 && allLessonSize <= 300) return 125;

                if (allLessonSize > 300 && allLessonSize <= 350) return 150;

                if (allLessonSize > 350 && allLessonSize <= 400) return 175;

                if (allLessonSize > 400 && allLessonSize <= 450) return 200;

                if (allLessonSize > 450 && allLessonSize <= 500) return 225;



                // Totals above 500 leave the last 100 lessons as the paid part, e.g. 600 lessons
                // start paid content at 500.
                return allLessonSize - 100;


            }

        }
    }


    /**
     * Chooses by series first, then by app code inside it. Every inner case, default included,
     * returns, so control never falls from the SERI_1 block into the SERI_2 block. A series
     * outside 1 to 3 yields 0.
     */
    public static int getApkExpansionCode(Context context) {
        int appSeri = defineAppSeries(context);
        switch (appSeri) {
            case SERI_1: {
                // Under SERI_1 unlisted codes such as FILIPINO_CON, THAI_CON, SWAHILI_CON and
                // ITALIAN_CON... note ITALIAN_CON is listed; FILIPINO_CON, THAI_CON and
                // SWAHILI_CON reach the default and get 232.
                switch (defineAppCode(context)) {

                    case EC1: {
                        return 150;
                    }
                    case ECEx1: {
                        return 156;
                    }
                    case EC2:
                    case EC3:
                    case EC4: {
                        return 141;
                    }
                    case JAPANESE_CON:
                    case KOREAN_CON:
                    case RUSSIAN_CON:
                    case DUTCH_CON:

                    case ITALIAN_CON:
                    case BULGARIAN_CON:
                    case CANTONESE_CON:
                    case CZECH_CON:
                    case AFRIKAN_CON:
                    case DANISH_CON:
                    case FINNISH_CON:

                    case PORTUGUESE_CON:
                    case CHINESE_CON:
                    case GERMAN_CON: {


                        return 145;
                    }

                    case VIETNAMESE_CON: {


                        return 146;
                    }

                    case GREEK_CON: {


                        return 147;
                    }
                    case SWEDISH_CON: {
                        return 156;
                    }


                    case FRENCH_CON_2:
                    case BRITISH_CON:
                    case SPANISH_CON_2:
                    case TURKISH_CON:

                    case POLISH_CON:
                    case NORWEGIAN_CON:

                    case ROMANIAN_CON:
                    case HUNGARIAN_CON:
                    case URDU_CON: {
                        return 145;
                    }

                    case SPANISH_CON:
                    case FRENCH_CON: {
                        return 150;
                    }


                    default: {
                        return 232;
                    }
                }

            }

            // Series 2 and 3 share one table in which only four codes have their own value; EC2
            // gets 148 here against 141 under SERI_1.
            case SERI_2:
            case SERI_3: {
                switch (defineAppCode(context)) {

                    case GERMAN_CON:
                    case EC2:
                        {
                        return 148;
                    }
                    case FRENCH_CON_2:
                    case CHINESE_CON: {
                        return 150;
                    }

                    default: {
                        return 232;
                    }
                }
            }

            default:
                return 0;

        }


    }

    /**
     * Maps the app code to a version number, then asks the private overload whether that version
     * still needs a shuffle. EC1 keeps 0 and returns false at once. For the default EC2 the
     * version is 232: the first call finds no stored flag, returns true and stores the flag, so
     * every later call returns false. FRENCH_CON maps to 120 and always gets false.
     */
    public static boolean checkIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(Context context) {
        int newVersion = 0;
        int appCode = defineAppCode(context);
        switch (appCode) {

            case EC1:
                break;
            case FRENCH_CON_2:
                newVersion = 147;
                break;
            case SPANISH_CON:
            case FRENCH_CON: {
                newVersion = 120;
                break;
            }

            case KOREAN_CON:
            case RUSSIAN_CON:
            case GERMAN_CON: {
                newVersion = 153;
                break;
            }

            default:
                newVersion = 232;
                break;
        }

        // The zero guard keeps EC1 from reading or writing any flag.
        if (newVersion == 0) return false;


        boolean mustShuffle = checkIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(context, newVersion);

        if (mustShuffle) {
            // The flag is stored before the caller acts, so the true result is seen on this call
            // only; a caller that ignores it will not be told again.
            setAlreadyCheckIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(context, newVersion);
        }
        return mustShuffle;


    }

    // only version 232 forces a shuffle, and only once
    private static boolean checkIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(Context context, int newVersion) {
        // An absent key reads as false, i.e. not yet shuffled.
        return 232 == newVersion && !SharedPreferencesUtils.getBoolean(context, PREF_KEY_FORCE_SHUFFLE_BY_VERSION + newVersion, false);
    }

    /**
     * Stores true under the same key the check reads; nothing in this class clears it.
     */
    private static void setAlreadyCheckIfTheAppMustShuffledBecauseOfSpecialVersionUpdate(Context context, int newVersion) {
        SharedPreferencesUtils.setBoolean(context, PREF_KEY_FORCE_SHUFFLE_BY_VERSION + newVersion, true);
    }


    /**
     * The switch has only a default branch, so every code, known or not, gets true.
     */
    public static boolean checkIfHasRCRelatedFeature(Context context) {
        int appCode = defineAppCode(context);
        switch (appCode) {
            default: {
                return true;
            }

        }

    }

    //endregion

    //region MEDIA

    public static boolean checkIfHasSentenceRecordingDataRelatedFeature(Context context) {
        // The two false groups return the same value; every code not listed, including the English
        // codes, FRENCH_CON, CHINESE_CON and unknown codes, gets true.
        int appCode = defineAppCode(context);
        switch (appCode) {
            case RUSSIAN_CON:
            case BULGARIAN_CON:
            case CZECH_CON:
            case KOREAN_CON: {
                return false;
            }
            case URDU_CON:
            case NORWEGIAN_CON:
            case POLISH_CON:
            case DANISH_CON:
            case FINNISH_CON:
            case FILIPINO_CON:
            case GREEK_CON:
            case DUTCH_CON:
            case SWAHILI_CON:
            case ROMANIAN_CON:
            case HUNGARIAN_CON:
            case THAI_CON:
            case SWEDISH_CON:
            case PORTUGUESE_CON:
            case AFRIKAN_CON:
            case CANTONESE_CON:
            case VIETNAMESE_CON:
            case TURKISH_CON:
            {
                return false;
            }
            default: {
                return true;
            }

        }

    }

    //endregion

    //region LESSON
    public static int getAllLessonSize(Context context) {


        // An unknown code returns 0, which the default branch of getPaidLessonStartNumber turns
        // into 9999.
        int appCode = defineAppCode(context);
        switch (appCode) {

            case FRENCH_CON: {
                return 404;
            }
            case CHINESE_CON: {
                return 471;
            }
            case GERMAN_CON: {
                return 390;
            }
            case SPANISH_CON: {
                return 467;
            }
            case EC1:
            case JAPANESE_CON:
            case KOREAN_CON: {
                return 500;
            }
            case RUSSIAN_CON: {
                return 383;
            }

            case DUTCH_CON: {
                return 200;
            }
            case PORTUGUESE_CON: {
                return 219;
            }

            case ITALIAN_CON: {
                return 472;
            }
            case AFRIKAN_CON: {
                return 80;
            }
            case BULGARIAN_CON: {
                return 100;
            }
            case CANTONESE_CON: {
                return 175;
            }
            case CZECH_CON: {
                return 50;
            }
            case DANISH_CON: {
                return 75;
            }
            case FINNISH_CON: {
                return 120;
            }
            case GREEK_CON: {
                return 150;
            }
            case VIETNAMESE_CON: {
                return 100;
            }
            case TURKISH_CON: {
                return 100;
            }
            case THAI_CON: {
                return 230;
            }
            case URDU_CON: {
                return 50;
            }
            case POLISH_CON: {
                return 150;
            }
            case NORWEGIAN_CON: {
                return 125;
            }
            case FILIPINO_CON: {
                return 100;
            }
            case BRITISH_CON: {
                return 323;
            }
            case SWEDISH_CON: {
                return 200;
            }
            case ECEx1: {
                return 200;
            }
            case ECEx2: {
                return 200;
            }
            case SWAHILI_CON: {
                return 50;
            }
            case ROMANIAN_CON: {
                return 50;
            }
            case HUNGARIAN_CON: {
                return 150;
            }


            case FRENCH_CON_2: {
                return 400;
            }
            case SPANISH_CON_2:
            case EC4:
            case EC2: {
                return 500;
            }

            case EC3: {
                return 500;
            }
            default: {
                return 0;
            }

        }

    }

    /**
     * English codes and BRITISH_CON get 1, the eight listed scripts 3, JAPANESE_CON 4, and all
     * other codes, unknown ones included, 2.
     */
    public static int getPageCount(Context context) {
        switch (defineAppCode(context)) {

            case EC1:
            case ECEx1:
            case ECEx2:
            case EC4:
            case BRITISH_CON:
            case EC2:
            case EC3: {
                return 1;
            }

            case CHINESE_CON:
            case GREEK_CON:
            case BULGARIAN_CON:
            case CANTONESE_CON:
            case THAI_CON:
            case URDU_CON:
            case KOREAN_CON:
            case RUSSIAN_CON: {
                return 3;
            }

            case JAPANESE_CON: {
                return 4;
            }

            default: {
                return 2;
            }

        }
    }

    //endregion

    //region VOCAB


    static String getScriptName(Context context, int counter) {

        // For the four codes with a case, counter 1 gives the first label and any other counter, 0
        // or negative included, gives the second; every other code gets an empty string whatever
        // the counter.
        int appCode = defineAppCode(context);
        switch (appCode) {


            case RUSSIAN_CON: {
                if (counter == 1) {
                    return "Russian";
                } else {
                    return "Transliteration";
                }
            }
            case KOREAN_CON: {
                if (counter == 1) {
                    return "Korean";
                } else {
                    return "Transliteration";
                }
            }
            case CHINESE_CON:
            case CANTONESE_CON: {
                if (counter == 1) {
                    return "Pinyin";
                } else {
                    return "Hanzi";
                }
            }



            default: {
                return "";
            }

        }

    }

    /**
     * Mostly independent of the app code: only QUESTION_KIND_FILL_IN_RANDOM_WORD depends on it,
     * and every other listed style returns false. A style without a case reaches the default and
     * throws, so a new STYLE value needs a case here; a null style throws NullPointerException at
     * the switch.
     */
    public static boolean checkAppHasQuestionKind(Context context, EnumUtils.STYLE style) {

        switch (style) {

            case QUESTION_KIND_SELECT_MAIN_LANGUAGE_SENTENCE_USE_NATIVE_TRANSLATION_JSONFILE: {
                return false;
            }
            case QUESTION_KIND_SELECT_SECONDARY_NATIVE_LANGUAGE_SENTENCE_USE_SMART_TRANSLATION_SENTENCE_INDEX: {
                return false;
            }


            case QUESTION_KIND_LISTEN_AND_BUILD_SENTENCE: {
                return false;
            }

            case TYPE_IN_SENTENCE_QUIZ: {
                return false;
            }
            case TYPE_IN_WORD_QUIZ: {
                return false;
            }
            case TYPE_IN_IRREGULAR_WORD_QUIZ: {
                return false;


            }

            case QUESTION_KIND_FILL_IN_RANDOM_WORD: {

                // True only for the seven English-learning codes, which includes the default EC2.
                return checkIfAppIsLearningEnglishApp(context);
            }
            case SELECT_PV_OR_IDM_MEANING:
            case QUESTION_KIND_FILL_IN_ADJ: {
                return false;
            }
            case SELECT_PV_OR_IDM:

            case DRAG: {
                return false;
            }
            case QUESTION_KIND_FILL_IN_MODAL_VERBS:

            case QUESTION_KIND_FILL_IN_TOBE_VERBS:
            case QUESTION_KIND_FILL_IN_ARTICLES:
            case QUESTION_KIND_FILL_IN_PREPOSITION:

                return false;

            case MIXED: {
                return false;
            }
            case QUESTION_KIND_BUILD_SENTENCE: {
                return false;
            }

            case SELECT_TO_ANSWER_QUIZ:
            case SELECT_TO_ANSWER_GRAMMAR_QUIZ: {
                return false;
            }


            case SELECT_TEXT_SNIPPET: {
                return false;


            }



            default:
                throw new IllegalStateException("Unexpected value: " + style);
        }

    }
    //endregion

    //region LOGO

    public static int getLogoDrawableID(Context context) {

        // Only EC1 and EC2 have their own logo; every other code shares the book icon.
        switch (defineAppCode(context)) {

            case EC2: {
                return R.drawable.logo_ec2;
            }
            case EC1: {
                return R.drawable.logo_ec1;
            }
            default: {
                return R.drawable.ic_book_512;
            }

        }


    }

    //endregion

    //region APP UI AND FUNCTIONS



    public static boolean checkAppHavePronunciationScript(Context context) {
        // True for the six EC codes, BRITISH_CON and CHINESE_CON; false for all others, unknown
        // codes included.
        switch (defineAppCode(context)) {

            case ECEx1:
            case ECEx2:
            case EC4:
            case EC1:
            case EC2:
            case EC3:
            case BRITISH_CON:
            case CHINESE_CON: {
                return true;
            }

            default: {
                return false;
            }

        }
    }

    /**
     * Fallback for the stored "show word meaning" setting in checkAppHasLanguageSelecting; true
     * only for the English codes.
     */
    static boolean getDefault_ShowWordMeaning(Context context) {
        switch (defineAppCode(context)) {

            case EC2:
            case EC1:
            case EC3:
            case EC4:
            case ECEx1:
            case ECEx2:
            case BRITISH_CON: {
                return true;
            }

            default: {
                return false;
            }

        }
    }



    /**
     * True only when the dictionary flag comes from this class's list and the sentence translation
     * flag from SentenceTranslationHelper disagree in that order, e.g. a dictionary code for which
     * the helper reports no sentence translation.
     */
    public static boolean checkAppHasWordDefinitionButNotSentenceTranslation(Context context) {
        boolean sentenceTransHas, dictionaryHas;

        sentenceTransHas = checkIfAppSentenceTranslationFeature(context);
        dictionaryHas = checkIfAppHasLocalDictionary(context);

        return dictionaryHas && !sentenceTransHas;
    }

    /**
     * Only a default branch, so the answer is false for every code.
     */
    public static boolean checkIfAppHasExtendTab(Context context) {
        int appCode = defineAppCode(context);
        switch (appCode) {

            default: {
                return false;
            }
        }
    }

    public static boolean checkIfAppHasBasicUI(Context context) {
        return true;
    }

    /**
     * Because checkIfAppHasBasicUI returns true, this returns false before the switch; the code
     * list is consulted only when that method returns false.
     */
    public static boolean checkIfAppHasAppliedNewUI(Context context) {

        if (checkIfAppHasBasicUI(context)) {
            return false;
        }
        int appCode = defineAppCode(context);
        switch (appCode) {
            case EC1:
            case EC2:
            case EC3:
            case EC4:
            case FRENCH_CON:
            case FRENCH_CON_2:
            case BRITISH_CON:
            case ITALIAN_CON:
            case SPANISH_CON_2:
            case CHINESE_CON:
            case GERMAN_CON:
            case ECEx1:
            case ECEx2: {
                return true;
            }
            default: {
                return false;
            }
        }

    }

    public static boolean checkAppHasExtraSentenceCollections(Context context) {
        return false;
    }

    public static boolean checkAppHaveWordBuiltInMeaning(Context context) {
        return false;
    }

    /**
     * Only a default branch, so no code is exempt from shuffling.
     */
    public static boolean checkAppDoNotShuffle(Context context) {
        int appCode = defineAppCode(context);
        switch (appCode) {

            default: {
                return false;
            }

        }
    }

    /**
     * Twelve codes have a local dictionary: the EC codes, BRITISH_CON, both French, both Spanish
     * codes and CHINESE_CON.
     */
    public static boolean checkIfAppHasLocalDictionary(Context context) {

        int appCode = defineAppCode(context);
        switch (appCode) {


            case EC2:
            case EC1:
            case EC3:
            case EC4:
            case ECEx1:
            case ECEx2:
            case FRENCH_CON:
            case FRENCH_CON_2:
            case BRITISH_CON:
            case SPANISH_CON_2:
            case SPANISH_CON:
            case CHINESE_CON: {
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Sentence translation takes priority and returns true at once. Otherwise a dictionary code
     * reads the stored setting, falling back to getDefault_ShowWordMeaning. For FRENCH_CON with no
     * stored value the fallback is false, so the result is false unless sentence translation is
     * on; EC2 falls back to true. Codes with neither feature get false.
     */
    public static boolean checkAppHasLanguageSelecting(Context context) {

        if (SentenceTranslationHelper.checkIfAppHasThisSentenceTranslationFeature(context)) {
            return true;
        }
        if (checkIfAppHasLocalDictionary(context)) {
            return SettingHelper.getAppSetting(context, "pref key show word meaning in native language", getDefault_ShowWordMeaning(context));
        }


        return false;

    }



    /**
     * A series outside 1 to 3 returns 0, which Android treats as no resource, so callers must not
     * pass it to image loading unchecked.
     */
    public static int getPlaySentenceAudioIcon(Context context) {
        switch (defineAppSeries(context)) {
            case SERI_1: {
                return R.drawable.ic_play_sentence_50;
            }
            case SERI_2: {
                return R.drawable.ic_s2_play_sentence_50;
            }
            case SERI_3: {
                return R.drawable.ic_s3_play_sentence_50_2;
            }
            default:
                return 0;
        }
    }

    /**
     * The reverse of the icon methods: series 2 and 3 get 0, and every other series, unknown ones
     * included, gets the circle background.
     */
    public static int getPlaySentenceAudioBl(Context context) {
        switch (defineAppSeries(context)) {
            case SERI_2:
            case SERI_3:
                return 0;
            default: {
                return R.drawable.circle_brand_lighter_2;
            }
        }
    }

    /**
     * Only SERI_2 gets its own icon; SERI_3 and unknown series share the default play icon.
     */
    public static int getIconPlay(Context context) {
        int appSeri = defineAppSeries(context);
        if (appSeri != SERI_2) {
            return R.drawable.ic_play_st2;
        } else {
            return R.drawable.ic_s2_play;
        }
    }

    /**
     * Same split as getIconPlay: only SERI_2 differs.
     */
    public static int getIconPause(Context context) {
        int appSeri = defineAppSeries(context);
        if (appSeri != SERI_2) {
            return R.drawable.ic_pause_st2;
        } else {
            return R.drawable.ic_s2_pause_128;
        }
    }

    public static int getRefreshIcon(Context context) {
        switch (defineAppSeries(context)) {
            case SERI_1: {
                return R.drawable.ic_refresh_64;
            }
            case SERI_2: {
                return R.drawable.ic_s2_refresh_64;
            }
            case SERI_3: {
                return R.drawable.ic_s3_refresh_64;
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * SERI_3 reuses the SERI_1 check icon; only SERI_2 gets the green one.
     */
    public static int getCheckIcon(Context context) {
        int appSeri = defineAppSeries(context);
        switch (appSeri) {
            case SERI_1: {
                return R.drawable.ic_check_brand_color_512;
            }
            case SERI_3:
                return R.drawable.ic_check_brand_color_512;
            case SERI_2: {
                return R.drawable.ic_s2_check_green_512;
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * CHINESE_CON gets a fixed label without a trailing space. Other codes build one from the
     * app_name_official string, so the context must be non-null there.
     */
    public static String getMainContentName1(Context context) {
        String separatedName;
        switch (defineAppCode(context)) {

            case CHINESE_CON: {
                separatedName = "Hanzi " + "sentence";
                break;
            }

            default: {

                String appName = context.getResources().getString(R.string.app_name_official);
                appName = TextUtil.uppercaseFirstLetterAndIgnoreTheRest(appName);

                String[] removeWordList = new String[]{
                        "conversation", "master", "2"

                };

                // replaceAll takes each word as a case-sensitive pattern, so only lowercase
                // occurrences are removed; a name reading "Xyz conversation 2" after the previous
                // step becomes "Xyz" after trimming and then "Xyz sentence ".
                for (String s : removeWordList) {
                    appName = appName.replaceAll(s, "");
                }
                appName = appName.trim();

                separatedName = appName;

                // The result keeps a trailing space; callers that join text should not add
                // another.
                separatedName += " sentence ";
                break;
            }

        }
        return separatedName;
    }

    /**
     * Pure delegation, so this and checkAppHasLanguageSelecting always agree on the translation
     * flag.
     */
    public static boolean checkIfAppSentenceTranslationFeature(Context context) {
        return SentenceTranslationHelper.checkIfAppHasThisSentenceTranslationFeature(context);
    }



    //endregion

    //region APP SPEAKING VOICE TO OLD VERSION

    public static boolean checkIfAppIsLearningApp(Context context, String languagePackage) {

        // Starts empty, so a package name matching no branch leaves nothing to compare and the
        // method returns false. languagePackage must be non-null because equals is called on it.
        int[] languageAppCodes = new int[]{

        };

        if (languagePackage.equals("english")) {
            languageAppCodes = new int[]{EC1, EC2, EC3, ECEx1, ECEx2, EC4, BRITISH_CON};

            if (Arrays.asList(languageAppCodes).contains(defineAppCode(context))) {
                return true;
            }
        }

        if (languagePackage.equals("british")) {
            languageAppCodes = new int[]{BRITISH_CON};
            if (Arrays.asList(languageAppCodes).contains(defineAppCode(context))) {
                return true;
            }
        }

        // Each comparison is exact and case-sensitive; "French" matches no branch.
        if (languagePackage.equals("french")) {
            languageAppCodes = new int[]{FRENCH_CON_2, FRENCH_CON};
        }
        if (languagePackage.equals("german")) {
            languageAppCodes = new int[]{GERMAN_CON};
        }
        if (languagePackage.equals("spanish")) {
            languageAppCodes = new int[]{SPANISH_CON_2};
        }
        if (languagePackage.equals("italian")) {
            languageAppCodes = new int[]{ITALIAN_CON};
        }
        if (languagePackage.equals("korean")) {
            languageAppCodes = new int[]{KOREAN_CON};
        }
        if (languagePackage.equals("chinese")) {
            languageAppCodes = new int[]{CHINESE_CON};
        }
        if (languagePackage.equals("japanese")) {
            languageAppCodes = new int[]{JAPANESE_CON};
        }


        // Compares each code in the chosen array with the current code, so the "english" and
        // "british" arrays set above are also checked here.
        for (int languageAppCode : languageAppCodes) {
            if (languageAppCode == defineAppCode(context)) {
                return true;
            }
        }

        return false;

    }



    /**
     * Same answer as checkIfAppIsLearningEnglishApp.
     */
    public static boolean checkIfAppIsEnglishAndHaveDictionaryIcon(Context context) {
        return checkIfAppIsLearningEnglishApp(context);
    }

    /**
     * Holds the same seven codes as checkIfAppIsLearningEnglishApp; a code added to one list is
     * not picked up by the other.
     */
    public static boolean defineAppIsLearningEnglishAppNoNativeDef(Context context) {
        TraceToUnderstandCodeHelper.pinThis("sentence translation feature: Place to add more language");
        switch (defineAppCode(context)) {
            case EC1:
            case EC2:
            case EC3:
            case EC4:
            case ECEx1:
            case ECEx2:
            case BRITISH_CON: {
                return true;
            }
            default: {
                return false;
            }

        }
    }

    public static boolean checkIfAppIsLearningEnglishApp(Context context) {
        TraceToUnderstandCodeHelper.pinThis("sentence translation feature: Place to add more language");
        switch (defineAppCode(context)) {
            case EC1:
            case EC2:
            case EC3:
            case EC4:
            case ECEx1:
            case ECEx2:
            case BRITISH_CON: {
                return true;
            }
            default: {
                return false;
            }

        }
    }
    /**
     * True only when the current series is 1, 2 or 3 and equals the argument; a current series
     * outside that range gives false even if the argument equals it.
     */
    private static boolean matchesAppSeries(Context context, int series) {
        int appSeri = defineAppSeries(context);
        switch (appSeri) {
            case SERI_1: {
                return series == SERI_1;
            }
            case SERI_2: {
                return series == SERI_2;
            }
            case SERI_3: {
                return series == SERI_3;
            }
            default: {
                return false;
            }
        }
    }
    public static boolean checkToAddModule(Context context) {
        return false;
    }


    /**
     * SERI_2 gets its own status bar layout; all other series, unknown ones included, get the
     * default.
     */
    public static int getStatusBarLayout(Context context) {
        return matchesAppSeries(context, SERI_2)
                ? R.layout.status_bar_series2
                : R.layout.status_bar;
    }
    public static int getStatusBarExpandLayout(Context context) {
        return matchesAppSeries(context, SERI_2)
                ? R.layout.status_bar_expanded_series2
                : R.layout.status_bar_expanded;
    }

    /**
     * The pro flag alone picks the image; the context is not read. A null imageView is skipped but
     * the chosen resource id is still returned.
     */
    public static int setLogo_Square(Context context, ImageView imageView, boolean pro) {
        int resourceId;

        if (pro) {
            resourceId = R.mipmap.logo_ec2_pro_s;
        } else {
            resourceId = R.mipmap.logo_ec1_pro_r;
        }

        if (imageView != null) {
            imageView.setImageResource(resourceId);
        }

        return resourceId;
    }



    //endregion



}

/*
 * Returns a sentence's pronunciation line: the second content field for the Chinese app, otherwise
 * the stored IPA or a looked-up "ipa" translation, with an empty string for missing IPA.
 */
package com.prisatix.ec1.helpers;

import android.content.Context;

import com.prisatix.ec1.modals.Sentence;

public class IPAHelper {
    public static String getIPA(Context context, Sentence sentence) {
        if (MultiAppManager.defineAppCode(context) == MultiAppManager.CHINESE_CON)
            return sentence.sentenceContent2;

        String IPA = sentence.sentenceIPA != null
                ? sentence.sentenceIPA
                : SentenceTranslationHelper.getSentenceTranslation(context
                , sentence.sentenceContent, "ipa");
        return IPA == null ? "" : IPA;
    }
}

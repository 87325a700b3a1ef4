/*
 * Checks where IPAHelper.getIPA takes a sentence's IPA from, for English and for the faked Chinese
 * app code.
 */
package com.prisatix.ec1;

import static org.junit.Assert.assertEquals;

import com.prisatix.ec1.helpers.DevModeHelper;
import com.prisatix.ec1.helpers.IPAHelper;
import com.prisatix.ec1.helpers.MultiAppManager;
import com.prisatix.ec1.modals.Sentence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IPAHelperTest {

    /**
     * Builds a sentence from its text, second text and IPA.
     */
    private static Sentence sentence(String content, String content2, String ipa) {
        Sentence sentence = new Sentence();
        sentence.sentenceContent = content;
        sentence.sentenceContent2 = content2;
        sentence.sentenceIPA = ipa;
        return sentence;
    }

    @Test
    public void ipaComesFromTheSentenceThenTheIpaFileElseEmpty() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The sentence's own IPA wins. Without one, the IPA file is looked up by the text, and a
        // sentence not in it gives an empty string.
        assertEquals("hɪ", IPAHelper.getIPA(activity, sentence("Hi.", null, "hɪ")));
        assertEquals("haʊ ɑr ju", IPAHelper.getIPA(activity, sentence("How are you?", null, null)));
        assertEquals("", IPAHelper.getIPA(activity, sentence("Not in the file.", null, null)));

        DevModeHelper.setOtherMode(activity, DevModeHelper.PREF_KEY_FAKE_APP_CODE, true);
        // For this code the second text is returned even though an IPA is set.
        DevModeHelper.setFakeAppCode(activity, MultiAppManager.CHINESE_CON);
        assertEquals("nǐ hǎo", IPAHelper.getIPA(activity, sentence("你好", "nǐ hǎo", "x")));
    }
}

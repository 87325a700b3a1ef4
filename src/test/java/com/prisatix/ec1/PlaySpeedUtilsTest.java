/*
 * Checks PlaySpeedUtils, which keeps one stored speed per case (SENTENCE or DIALOGUE) in the
 * activity's preferences and steps it through a fixed list. One switch form also pushes the new
 * speed into the running service of its case. The last test covers a separate decreasing speed
 * that depends on the previously seen sentence id rather than on preferences.
 */
package com.prisatix.ec1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prisatix.ec1.service.ServicePlaySentence;
import com.prisatix.ec1.utils.PlaySpeedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PlaySpeedUtilsTest {

    @Test
    public void stepChangesOnlyTheSpeedOfItsCaseAndWraps() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With nothing stored, the step starts from 1 and returns 1.25; the DIALOGUE speed is left
        // at 1.
        assertEquals(1.25f, PlaySpeedUtils.switchCurrentPlaySpeed(activity, PlaySpeedUtils.SENTENCE), 0);
        assertEquals(1.25f, PlaySpeedUtils.getPlaySpeed(activity, PlaySpeedUtils.SENTENCE), 0);
        assertEquals(1f, PlaySpeedUtils.getPlaySpeed(activity, PlaySpeedUtils.DIALOGUE), 0);

        PlaySpeedUtils.setPlaySpeed(activity, 2.0f, PlaySpeedUtils.DIALOGUE);
        // 2.0 is the end of the list, so the next step wraps to 0.5, and the icon follows the
        // stored speed.
        assertEquals(0.5f, PlaySpeedUtils.switchCurrentPlaySpeed(activity, PlaySpeedUtils.DIALOGUE), 0);
        assertEquals(R.drawable.ic_speed_05x_2, PlaySpeedUtils.getIcon(activity, PlaySpeedUtils.DIALOGUE));

        // a stored speed off the list stays as it is
        PlaySpeedUtils.setPlaySpeed(activity, 0.9f, PlaySpeedUtils.DIALOGUE);
        assertEquals(0.9f, PlaySpeedUtils.switchCurrentPlaySpeed(activity, PlaySpeedUtils.DIALOGUE), 0);
    }

    @Test
    public void listenerFormHandsTheNewSpeedToTheRunningServiceOfItsCase() {
        // Both services are created before the switch so that it has running instances to reach.
        // Destroying them in finally keeps them from leaking into later tests.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServiceController<ServicePlayConversation> conversation =
                Robolectric.buildService(ServicePlayConversation.class).create();
        ServiceController<ServicePlaySentence> sentence =
                Robolectric.buildService(ServicePlaySentence.class).create();
        boolean[] told = {false};
        try {
            // A fresh test starts again from 1, so this step gives 1.25. It sets the conversation
            // service's playSpeed and calls the listener.
            PlaySpeedUtils.switchCurrentPlaySpeed(activity, PlaySpeedUtils.DIALOGUE, b -> told[0] = true);
            assertEquals(1.25f, conversation.get().playSpeed, 0);
            assertEquals("1.25x", PlaySpeedUtils.getPlaySpeedText_Dialogue(activity));
            assertTrue(told[0]);

            // a sentence step goes to the sentence service and leaves the conversation's speed
            PlaySpeedUtils.switchCurrentPlaySpeed(activity, PlaySpeedUtils.SENTENCE, null);
            assertEquals(1.25f, sentence.get().playSpeed, 0);
            assertEquals(1.25f, conversation.get().playSpeed, 0);
            assertEquals("1.25x", PlaySpeedUtils.getPlaySpeedText_Dialogue(activity));
        } finally {
            conversation.destroy();
            sentence.destroy();
        }
    }

    @Test
    public void replaysOfOneSentenceSlowDownAndANewSentenceStartsOver() {
        // No activity is needed; the previous id is kept between calls. The expected values assume
        // no earlier call in this run.
        float[] speeds = new float[7];
        String[] ids = {"A", "A", "B", "B", "B", "B", "A"};
        for (int i = 0; i < ids.length; i++) {
            speeds[i] = PlaySpeedUtils.getPlaySpeedDecreasing(ids[i]);
        }
        // Repeats of one id go 1, 0.75, 0.5 and then back to 1, as the fourth B shows. Each change
        // of id restarts at 1.
        assertArrayEquals(new float[]{1f, 0.75f, 1f, 0.75f, 0.5f, 1f, 1f}, speeds, 0);
    }
}

/*
 * Robolectric tests of the main screen. They check what it shows at start and how a picked play
 * speed reaches the stored setting, the matching playback service and the icon. They also check
 * how the progress, spinner and empty-message views in its layout are shown, hidden and styled.
 */
package com.prisatix.ec1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisatix.ec1.service.ServicePlaySentence;
import com.prisatix.ec1.utils.PlaySpeedUtils;
import com.prisatix.ec1.utils.ProgressBarUtil;
import com.prisatix.ec1.utils.VersionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Robolectric records which resource a drawable came from, so icons are compared by drawable
     * id.
     */
    private static int imageResId(ImageView imageView) {
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsLogoAndSpeedIconAndRecordsTheReleaseCode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The default app code shows the ec2 logo and the 1.0x speed icon.
        assertEquals(R.drawable.logo_ec2, imageResId(activity.findViewById(R.id.ivLogo)));
        ImageView ivPlaySpeed = activity.findViewById(R.id.ivPlaySpeed);
        assertEquals(R.drawable.ic_speed_1x_2, imageResId(ivPlaySpeed));
        assertEquals("1.0x", ivPlaySpeed.getContentDescription());
        // Starting the activity stores the release code, which the version report then shows.
        assertTrue(VersionUtils.getVersionInformation(activity).contains("Saved current version code: 232"));
    }

    @Test
    public void pickedSpeedGoesToTheServiceOfItsOwnCaseOnly() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both services are created so that their get() instances exist for the speed change to
        // reach.
        ServiceController<ServicePlayConversation> conversation =
                Robolectric.buildService(ServicePlayConversation.class).create();
        ServiceController<ServicePlaySentence> sentence =
                Robolectric.buildService(ServicePlaySentence.class).create();
        try {
            ImageView ivPlaySpeed = activity.findViewById(R.id.ivPlaySpeed);
            ivPlaySpeed.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The list starts on the stored 1.0x, the third item; clicking the fourth picks 1.25x.
            assertEquals(2, dialog.getListView().getCheckedItemPosition());
            shadowOf(dialog).clickOnItem(3);

            // A pick toasts the speed and closes the list. It stores the speed for dialogue only
            // and sets only the conversation service's speed.
            assertEquals("Play speed: 1.25x (faster than normal)", ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
            assertEquals(1.25f, PlaySpeedUtils.getPlaySpeed(activity, PlaySpeedUtils.DIALOGUE), 0);
            assertEquals(1f, PlaySpeedUtils.getPlaySpeed(activity, PlaySpeedUtils.SENTENCE), 0);
            assertEquals(1.25f, conversation.get().playSpeed, 0);
            assertEquals(1f, sentence.get().playSpeed, 0);
            // The activity's callback redraws the icon and its description.
            assertEquals(R.drawable.ic_speed_1_25x_2, imageResId(ivPlaySpeed));
            assertEquals("1.25x", ivPlaySpeed.getContentDescription());

            // In the sentence case with a null callback, the first item, 0.5x, reaches only the
            // sentence service.
            PlaySpeedUtils.actionClickIconSetPlaySpeed(activity, PlaySpeedUtils.SENTENCE, null);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            assertEquals(0.5f, sentence.get().playSpeed, 0);
            assertEquals(1.25f, conversation.get().playSpeed, 0);
            assertEquals("0.5x", PlaySpeedUtils.getPlaySpeedText_Sentence(activity));
        } finally {
            // Destroying both services clears their static instances and releases their players.
            conversation.destroy();
            sentence.destroy();
        }
        assertNull(ServicePlayConversation.get());
    }

    @Test
    public void progressAndLoadingViewsShowAndHide() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View progress = activity.findViewById(R.id.custom_progress);
        View white = activity.findViewById(R.id.rotateLoadingWhite);
        View dark = activity.findViewById(R.id.rotateLoadingDark);
        TextView tvLoading = activity.findViewById(R.id.tvLoading);

        // The custom progress view toggles between VISIBLE and GONE.
        ProgressBarUtil.showProgress(activity);
        assertEquals(View.VISIBLE, progress.getVisibility());
        ProgressBarUtil.hideProgress(activity);
        assertEquals(View.GONE, progress.getVisibility());

        // The number is shown as plain text.
        ProgressBarUtil.updateProgress(activity, 42);
        assertEquals("42", ((TextView) activity.findViewById(R.id.tvProgress)).getText().toString());

        // the white theme, the default, takes the dark spinner; the flag picks directly
        ProgressBarUtil.showProgressStyle3_rotatingCircle(activity);
        assertEquals(View.VISIBLE, dark.getVisibility());
        assertEquals(View.GONE, white.getVisibility());
        // getLoadingView gives the id of the spinner the theme picks.
        assertEquals(R.id.rotateLoadingDark, ProgressBarUtil.getLoadingView(activity));
        ProgressBarUtil.showProgressStyle3_rotatingCircle(activity, false);
        assertEquals(View.VISIBLE, white.getVisibility());
        // Hiding clears both spinners, whichever was shown.
        ProgressBarUtil.hideProgressStyle3_rotatingCircle(activity);
        assertEquals(View.GONE, white.getVisibility());
        assertEquals(View.GONE, dark.getVisibility());

        View content = activity.findViewById(android.R.id.content);
        // Given a root view, the bottom loading view shows the dark spinner, and hiding it hides
        // that root view itself.
        ProgressBarUtil.showLoadingBottomView(content);
        assertEquals(View.VISIBLE, dark.getVisibility());
        ProgressBarUtil.hideLoadingBottomView(content);
        assertEquals(View.GONE, content.getVisibility());

        // With a null Attr, the message text is set and shown.
        ProgressBarUtil.updateEmptyViewMessage(content, "No lesson", null);
        assertEquals("No lesson", tvLoading.getText().toString());
        assertEquals(View.VISIBLE, tvLoading.getVisibility());
        // The Attr sets the text colour and the paddings in left, top, right, bottom order: {1, 2,
        // 3, 4} gives top 2 and bottom 4.
        ProgressBarUtil.updateEmptyViewMessage(content, "Empty"
                , new ProgressBarUtil.Attr(Color.RED, null, new int[]{1, 2, 3, 4}));
        assertEquals(Color.RED, tvLoading.getCurrentTextColor());
        assertEquals(2, tvLoading.getPaddingTop());
        assertEquals(4, tvLoading.getPaddingBottom());
        ProgressBarUtil.hideEmptyViewMessage(content);
        assertEquals(View.GONE, tvLoading.getVisibility());
    }
}

/*
 * Main screen. On creation it records the current release code and shows the current app code's
 * logo, whose long press feeds the master-mode gesture. It also shows the dialogue play-speed
 * icon: a click opens the speed picker, and the picker's callback redraws the icon once a speed is
 * chosen.
 */
package com.prisatix.ec1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.prisatix.ec1.helpers.DevModeHelper;
import com.prisatix.ec1.helpers.MultiAppManager;
import com.prisatix.ec1.utils.PlaySpeedUtils;
import com.prisatix.ec1.utils.VersionUtils;

public class MainActivity extends Activity {

    private ImageView ivPlaySpeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        VersionUtils.updateReleaseCode(this);

        ImageView ivLogo = findViewById(R.id.ivLogo);
        ivLogo.setImageResource(MultiAppManager.getLogoDrawableID(this));
        ivLogo.setOnLongClickListener(v ->
                DevModeHelper.actionLongClickLogoToStartMasterMode(this, null));

        ivPlaySpeed = findViewById(R.id.ivPlaySpeed);
        // Drawn once before any click so that the icon and its description match the stored speed
        // from the start.
        showPlaySpeed();
        ivPlaySpeed.setOnClickListener(v -> PlaySpeedUtils.actionClickIconSetPlaySpeed(this
                , PlaySpeedUtils.DIALOGUE, b -> showPlaySpeed()));
    }

    private void showPlaySpeed() {
        ivPlaySpeed.setImageResource(PlaySpeedUtils.getIcon(this, PlaySpeedUtils.DIALOGUE));
        ivPlaySpeed.setContentDescription(PlaySpeedUtils.getPlaySpeedText_Dialogue(this));
    }
}

package com.prisatix.ec1.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.prisatix.ec1.content.ContentUtils;
import com.prisatix.ec1.helpers.AssetDeliveryHelper;

import java.io.File;
import java.io.IOException;

public class MediaPlayerUtils {

    /**
     * True when fileName is in one of the app's installed asset packs and a MediaPlayer prepares
     * on it. The player is released either way.
     */
    public boolean checkAudio(Context context, String fileName) {
        for (String packName : ContentUtils.getAssetPackNames(context)) {
            String path = AssetDeliveryHelper.getAbsoluteAssetPath(context, packName, fileName);
            if (path == null || !new File(path).isFile()) {
                continue;
            }
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                return true;
            } catch (IOException | RuntimeException e) {
                return false;
            } finally {
                mediaPlayer.release();
            }
        }
        return false;
    }
}

package com.prisatix.ec1.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Plays single sentences. get() gives the running instance, or null while none runs.
 */
public class ServicePlaySentence extends Service {

    private static ServicePlaySentence instance;

    public MediaPlayer mediaPlayer;

    public float playSpeed = 1f;

    public static ServicePlaySentence get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Keeps the speed for the player and applies it at once while the player is playing.
     * b is false for every caller so far and changes nothing here.
     */
    public void switchPlaySpeed(boolean b, float speed) {
        playSpeed = speed;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }
    }
}

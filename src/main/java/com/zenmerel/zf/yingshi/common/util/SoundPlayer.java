/*
 * Plays short sounds from a SoundPool through a lazily created singleton. The constructor loads
 * two raw resources and maps the public ids cameraSoundId and recordSoundId to the pool's sample
 * ids. Each play first stops the stream it last started, then reads the ringer mode and stays
 * silent in silent or vibrate mode.
 */
package com.zenmerel.zf.yingshi.common.util;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.zenmerel.zf.yingshi.RealPlayResIds;

import java.util.HashMap;

// 处理声音播放
public class SoundPlayer {
    public static int cameraSoundId = 1;// 相机声音id
    public static int recordSoundId = 2;// 录音声音id
    private static SoundPlayer instance;
    private SoundPool pool = null;
    private boolean soundEnabled = true;
    /**
     * Stream started by the last play; 0 means none, since SoundPool.play returns 0 when it cannot
     * start a sound.
     */
    private int streamId = 0;
    private Context context = null;
    private HashMap<Integer, Integer> soundIds = null;

    private SoundPlayer(Application application) {
        context = application.getApplicationContext();
        soundIds = new HashMap<>();
        // Allows up to 10 simultaneous streams on the music stream; 100 is the source quality
        // argument.
        pool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
        soundIds.put(cameraSoundId,
                pool.load(context, RealPlayResIds.paizhao, 0));
        soundIds.put(recordSoundId, pool.load(context, RealPlayResIds.record, 0));
    }

    private void refreshRingerState() {
        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        int mode = audioManager.getRingerMode();
        switch (mode) {
            case AudioManager.RINGER_MODE_NORMAL:
                soundEnabled = true;
                break;
            case AudioManager.RINGER_MODE_SILENT:
            case AudioManager.RINGER_MODE_VIBRATE:
                soundEnabled = false;
                break;

            // Unknown ringer modes keep the previous setting.
            default:
                break;
        }
    }

    public static SoundPlayer getInstance(Application application) {
        if (null == instance) {
            instance = new SoundPlayer(application);
        }
        return instance;
    }

    public void play(int soundId) {
        stop();
        refreshRingerState();
        if (!soundEnabled) {
            return;
        }
        streamId = pool.play(soundIds.get(soundId), 1, 1, 0, 0, 1);
        switch (streamId) {
            case 0:
                // When the pool returns 0 for id 3 or 4, a second attempt plays the sample mapped
                // to id plus 2, so 3 tries 5.
                if ((soundId == 3) || (soundId == 4)) {
                    streamId = pool.play(soundIds.get(soundId + 2), 1, 1, 0, 0, 1);
                }
                break;
        }
    }

    public void stop() {
        if (0 != streamId) {
            pool.stop(streamId);
        }
    }
}

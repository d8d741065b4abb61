/*
 * Runs a voice-only talk with a device identified by its serial, built on a player object.
 * startVideoTalk stores the context, checks the microphone permission, looks up the talk server,
 * replaces any existing player and starts voice talk on it. Player events reach VoiceHandler on
 * the main looper and become callback calls. The other public methods do nothing until a player
 * exists.
 */
package com.oblatix.sdk.videotalk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.oblatix.sdk.videotalk.bean.ServerInfo;
import com.oblatix.sdk.videotalk.common.ServerInfoManager;
import com.videogo.exception.BaseSdkRuntimeException;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.EzvizAPI;
import com.videogo.openapi.bean.EZQosParams;
import com.videogo.util.LogUtil;

public class OblatixVoiceCall {
    // 实现上使用了 EZPlayer 来完成语音的播放传输。

    public OblatixVoiceCall(EvcMsgCallback msgCallback) {
        this.msgCallback=msgCallback;
    }
    
    private EvcMsgCallback msgCallback;

    private EZPlayer mEZPlayer;
    
    private ServerInfo mServerInfo;

    private Context mContext;

    /**
     * release resource.
     */
    public synchronized void release() {
        if (mEZPlayer != null) {
            mEZPlayer.release();
            // The callback is cleared only when a player exists, so a release before any start
            // keeps it.
            msgCallback = null;
        }
    }

    /**
     * enable audio
     */
    public synchronized void openAudio() {
        if (mEZPlayer != null) {
            mEZPlayer.openVoiceTalkMicrophone();
        }
    }

    /**
     * disable audio
     */
    public synchronized void stopAudio() {
        if (mEZPlayer != null) {
            mEZPlayer.closeVoiceTalkMicrophone();
        }
    }

    /**
     * start video talk.
     */
    public synchronized void startVideoTalk(final Context context,final String deviceSerial) {
        // The context must be stored before hasEnoughPermission runs, because that method reads
        // it.
        mContext = context;
        if (!hasEnoughPermission()) return;

        EZQosParams params = new EZQosParams();

        mServerInfo = getServerInfoForDevice(deviceSerial);
        if (mServerInfo != null) {
            params.iQosTakPort = mServerInfo.port;
            params.szQosTaklIP = mServerInfo.domain;
        } else {
            // A missing server address throws instead of being reported through the callback, and
            // this happens before any earlier player is released.
            throw new BaseSdkRuntimeException("获取 Qos Server 失败");
        }
        params.iQosTalkVersion = 1;
        params.qosRepTimeout = 60;

        // Every start creates a new player, releasing the previous one first.
        if (mEZPlayer != null) {
            mEZPlayer.release();
        }
        mEZPlayer = EzvizAPI.getInstance().createPlayer(deviceSerial, 1, params);// 创建player

        mEZPlayer.openSound();
        mEZPlayer.setSpeakerphoneOn(true);
        // Each player gets a new VoiceHandler on the context's main looper, so the callback calls
        // and the toast run on the UI thread.
        mEZPlayer.setHandler(new VoiceHandler(mContext));
        mEZPlayer.startVoiceTalk();
    }

    /**
     * stop video talk.
     */
    public synchronized void stopVoiceTalk() {
        if (mEZPlayer != null) {
            mEZPlayer.stopVoiceTalk();
        }
    }

    // 需要权限，才能录制语音
    private boolean hasEnoughPermission() {
        // Android 6.0 之后
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the microphone is checked; a missing permission is reported once, and
            // startVideoTalk returns without creating a player.
            if (mContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                msgCallback.onMessage(EvcErrorMessage.LACK_OF_RECORD_AUDIO_PERMISSION.code, "lack of record permission");
                return false;
            }
        }

        return true;
    }

    private ServerInfo getServerInfoForDevice(String deviceSerial) {
        ServerInfo serverInfo = null;
        try {
            serverInfo = ServerInfoManager.getInstance().getServerInfo(deviceSerial);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serverInfo;
    }
    
    /**
     * Maps player messages to callback calls only while msgCallback is set, but every message is
     * logged and toasted, even after release.
     */
    class VoiceHandler extends Handler {
        private Context mContext;
        public VoiceHandler(Context context) {
            super(context.getMainLooper());
            mContext = context;
        }

        @Override
        public void handleMessage(Message msg) {
            if (null != msgCallback) {
                switch (msg.what) {
                    case 113:
                        msgCallback.onCallEstablished(0,0);
                        break;
                    case 114:
                        // For message 114, arg1 decides the outcome: 320015 reports no answer and
                        // any other value reports a remote hang-up.
                        if (msg.arg1 == 320015) {
                            // not answered
                            msgCallback.onOtherNoneAnswered();
                        }else {
                            // remote hang up
                            msgCallback.onOtherHangedUp();
                        }
                        break;
                    case 115:
                        // refused
                        msgCallback.onOtherRefused();
                        break;
                    default:
                        break;
                }
            } 
            LogUtil.d("VoiceHandler", msg.what+ "" + "   " + msg.arg1);
            Toast.makeText(mContext, msg.what + "" + "   " + msg.arg1, Toast.LENGTH_LONG).show();
        }
    }
}

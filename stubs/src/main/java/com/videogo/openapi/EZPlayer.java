/*
 * Stand-in for EZPlayer of the EZVIZ (萤石) open SDK, which is not served by any registry. The real
 * player pulls the camera's stream from the maker's device cloud and draws it on the surface; this
 * one has no device behind it: it keeps the play and sound state and reports each state change to
 * the Handler the caller gives it, with the codes of EZConstants.EZRealPlayConstants.
 */
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

public class EZPlayer {
    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private boolean playing;
    private boolean soundOn;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
    }

    /**
     * Posts MSG_REALPLAY_PLAY_SUCCESS, or MSG_REALPLAY_PLAY_FAIL when the player has no device
     * serial to play.
     */
    public boolean startRealPlay() {
        if (deviceSerial == null || deviceSerial.isEmpty()) {
            send(EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL);
            return false;
        }
        playing = true;
        send(EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS);
        return true;
    }

    /**
     * Posts MSG_REALPLAY_STOP_SUCCESS; sound stops with the stream.
     */
    public boolean stopRealPlay() {
        playing = false;
        soundOn = false;
        send(EZConstants.EZRealPlayConstants.MSG_REALPLAY_STOP_SUCCESS);
        return true;
    }

    public boolean openSound() {
        soundOn = playing;
        return soundOn;
    }

    public boolean closeSound() {
        soundOn = false;
        return true;
    }

    public void release() {
        playing = false;
        soundOn = false;
        handler = null;
        surfaceHolder = null;
    }

    private void send(int what) {
        if (handler != null) {
            handler.obtainMessage(what, cameraNo, 0, deviceSerial).sendToTarget();
        }
    }
}

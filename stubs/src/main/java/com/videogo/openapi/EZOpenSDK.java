/*
 * Stand-in for EZOpenSDK of the EZVIZ (萤石) open SDK, which is not served by any registry. The real
 * class fronts the maker's device cloud; this one keeps the settings and the access token that App
 * and the home screen give it, and makes the live-view players (EZPlayer, no device cloud behind
 * them), with only the members the app calls.
 */
package com.videogo.openapi;

import android.app.Application;

public class EZOpenSDK {
    private static EZOpenSDK instance;
    private static boolean showLog;
    private static boolean p2pEnabled = true;

    private final Application application;
    private final String appKey;
    private String accessToken;

    private EZOpenSDK(Application application, String appKey) {
        this.application = application;
        this.appKey = appKey;
    }

    public static void showSDKLog(boolean show) {
        showLog = show;
    }

    public static void enableP2P(boolean enable) {
        p2pEnabled = enable;
    }

    public static boolean initLib(Application application, String appKey) {
        instance = new EZOpenSDK(application, appKey);
        return true;
    }

    /**
     * Null until initLib has run, as with the real SDK.
     */
    public static EZOpenSDK getInstance() {
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    public void releasePlayer(EZPlayer player) {
        if (player != null) {
            player.release();
        }
    }
}

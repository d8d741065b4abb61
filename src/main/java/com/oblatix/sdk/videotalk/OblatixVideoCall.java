/*
 * Wraps a native two-way audio/video talk engine behind a small API that validates a call request,
 * fills a native parameter structure and reports engine events through one EvcMsgCallback. The
 * constructor binds the engine to the local preview view, applies fixed camera and encoder
 * settings and starts a private handler thread. startVideoTalk checks permissions and parameters,
 * copies the server address, token and ids into the structure, sets the view's visibility on the
 * UI thread and starts the engine. stopVideoTalk detaches the listener and stops the engine.
 * Engine results pass through an inner listener, which swallows some codes, turns permission
 * failures into a stop and forwards the rest.
 */
package com.oblatix.sdk.videotalk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import com.oblatix.mediarecoder.configuration.CameraConfiguration;
import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.mediarecoder.ui.CameraLivingView;
import com.oblatix.sdk.videotalk.bean.ServerInfo;
import com.oblatix.sdk.videotalk.common.ServerInfoManager;
import com.oblatix.sdk.videotalk.common.StreamTokenManager;
import com.oblatix.sdk.videotalk.exception.BaseSdkRuntimeException;
import com.oblatix.videotalk.EZMessageCallBack;
import com.oblatix.videotalk.EZVideoTalk;
import com.oblatix.videotalk.JNAApi;
import com.videogo.util.LogUtil;

import java.util.Arrays;

public class OblatixVideoCall {

    // 实现上使用了 EZVideoTalk 来完成 音视频 的发送。 同时播放 EZVideoTalk 的 error，exception，相关事件。
    // 用于封装 sdk 必备的相关功能。 包括 token，server 地址，音视频的参数设置。

    private OblatixVideoCall() {}

    /**
     * Both arguments are required, and a null one throws before any engine or thread is created,
     * so a failed construction leaves nothing to release.
     */
    public OblatixVideoCall(EvcLocalWindowView view, EvcMsgCallback msgCb){

      if (view == null) {
          throw BaseSdkRuntimeException.create(EvcErrorMessage.FAILED_TO_INIT_VIDEO_CALL_OBJECT.code,
                                               "EvcLocalWindowView can not be null!");
      }

      if (msgCb == null) {
          throw BaseSdkRuntimeException.create(EvcErrorMessage.FAILED_TO_INIT_VIDEO_CALL_OBJECT.code,
                                               "EvcMsgCallback can not be null!");
      }

      this.mView = view;
      this.mContext=mView.getContext();
      // The context is taken from the view, so the engine and the later permission checks both use
      // the view's context.
      this.mEZVideoTalk = new EZVideoTalk(mView, mContext);

      this.mEvcMsgCallback = msgCb;

      // Camera and encoder settings are applied only here and startVideoTalk never changes them,
      // so every talk from this instance uses 15 fps and a 320 by 320 encoded picture.
      mEZVideoTalk.setCameraConfiguration(new CameraConfiguration.Builder()
                                                  .setFps(DEFAULT_FPS)
                                                  .setPreview(DEFAULT_CAMERA_HEIGHT, DEFAULT_CAMERA_WIDTH)
                                                  .setOrientation(CameraConfiguration.Orientation.PORTRAIT)
                                                  .build());

      mEZVideoTalk.setVideoConfiguration(new VideoConfiguration.Builder()
                                                 .setMime(DEFAULT_MIME)
                                                 .setSize(DEFAULT_ENCODER_WIDTH, DEFAULT_ENCODER_HEIGHT)
                                                 .setBps(DEFAULT_BPS, DEFAULT_MAX_BPS)
                                                 .setFps(DEFAULT_FPS)
                                                 .setIfi(DEFAULT_IFI)
                                                 .build());

      mEZVideoTalk.setOnTalkStatusChangeListener(new MyEZMessageCallBack());

      // This thread runs the work posted by hasFilteredBySDK, so a permission failure's callback
      // and stop happen outside the engine's own callback; it runs until release quits it.
      mHandlerThread = new HandlerThread("video talk thread!");
      mHandlerThread.start();

      mHandler = new Handler(mHandlerThread.getLooper());

    }

    private CameraLivingView mView = null;
    private EZVideoTalk mEZVideoTalk = null;
    private EvcMsgCallback mEvcMsgCallback = null;
    private Context mContext = null;

    private HandlerThread mHandlerThread = null;
    private Handler mHandler = null;

    /**
     * Returns true when onResult must not forward a result code. Codes 1001, 60001, 60032 and
     * 30251 are only logged. Codes 10151 and 20150 are reported as 10152 and 20153 with the audio
     * and camera permission descriptions, and then the talk is stopped; both steps run later on
     * the handler thread. Any other code returns false.
     */
    private boolean hasFilteredBySDK(int rsp) {

        boolean ret = false;

        switch (rsp) {
            case 1001:
            case 60001:
            case 60032:
            case 30251: {
                ret = true;
                LogUtil.i(TAG, "filtered message code " + rsp);
            }
            break;

            case 10151: {
                ret = true;
                // Posting defers the stop until the engine's callback has returned, and the stop
                // clears the listener for this talk.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mEvcMsgCallback.onMessage(10152,
                                          EvcErrorMessage.LACK_OF_RECORD_AUDIO_PERMISSION.desc);

                        stopVideoTalkNoLock();
                    }
                });
            }
            break;

            case 20150: {
                ret = true;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mEvcMsgCallback.onMessage(20153,
                                                  EvcErrorMessage.LACK_OF_CAMERA_PERMISSION.desc);

                        stopVideoTalkNoLock();
                    }
                });
            }
            break;
        }
        return ret;
    }

    /**
     * On API level 23 and above, record-audio is checked before camera; the first missing
     * permission is reported and ends the check, so at most one message is sent. Older versions
     * always pass, because permissions there are granted at install time.
     */
    private boolean hasEnoughPermission() {

        // Android 6.0 之后
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (mContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
                mEvcMsgCallback.onMessage(EvcErrorMessage.LACK_OF_RECORD_AUDIO_PERMISSION.code,
                                          "lack of record permission");
                return false;
            }

            if (mContext.checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
                mEvcMsgCallback.onMessage(EvcErrorMessage.LACK_OF_CAMERA_PERMISSION.code,
                                          "lack of camera permission");
                return false;
            }
        }
        return true;
    }

    /**
     * roomId must be positive for every operation except CALL. A CALL to a CHILD_WATCH needs
     * otherId, because its server address is looked up from it later. Every other combination
     * needs a non-empty serverIp and a positive serverPort.
     */
    private boolean isValidParam(EvcParam param) {

        if (EvcParamValueEnum.EvcOperationEnum.CALL == param.operation || param.roomId > 0) {
            // do nothing
        } else {
            mEvcMsgCallback.onMessage(EvcErrorMessage.INVALID_VIDEO_CALL_PARAM.code,
                                      "invalid roomId: " + param.roomId);
            return false;
        }

        if (param.operation == EvcParamValueEnum.EvcOperationEnum.CALL
                && param.otherClientType == EvcParamValueEnum.EvcClientType.CHILD_WATCH) {
            if (param.otherId == null) {
                mEvcMsgCallback.onMessage(EvcErrorMessage.INVALID_VIDEO_CALL_PARAM.code,
                                          "otherId can not be null, when call a child watch.");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(param.serverIp)) {
                mEvcMsgCallback.onMessage(EvcErrorMessage.INVALID_VIDEO_CALL_PARAM.code,
                                          "empty serverIp");
                return false;
            }

            if (0 < param.serverPort) {
                // do nothing
            } else {
                mEvcMsgCallback.onMessage(EvcErrorMessage.INVALID_VIDEO_CALL_PARAM.code,
                                          "invalid serverPort: " + param.serverPort);
                return false;
            }
        }

        return true;
    }

    /**
     * Fills the fixed per-talk fields; the bitrate bounds reuse the encoder's DEFAULT_BPS and
     * DEFAULT_MAX_BPS, so the native limits match the encoder.
     */
    private void setDefaultParams(JNAApi.EZ_TALK_PARAM.ByReference instance) {

        instance.m_szIsNpq = DEFAULT_IS_NPG;
        instance.m_iType = DEFAULT_SERVER_TYPE;
        instance.m_iAudio = DEFAULT_AUDIO_TYPE;
        instance.m_iVideo = DEFAULT_VIDEO_TYPE;

        instance.m_iMaxBitrate = DEFAULT_MAX_BPS;
        instance.m_iMinBitrate = DEFAULT_BPS;
    }

    /**
     * Writes the address as raw bytes into the fixed native buffer. If IP is null or empty, or
     * port is zero or negative, it returns false and leaves the structure unchanged.
     */
    private boolean setServerInfo(JNAApi.EZ_TALK_PARAM.ByReference instance, String IP, int port) {

        if (TextUtils.isEmpty(IP) || port <= 0) {
            return false;
        }

        byte[] bytes = null;
        bytes = IP.getBytes();

        // Zeroing first matters because this can run twice on one structure: when the child-watch
        // lookup replaces a longer supplied address, none of the old trailing bytes remain. An
        // address longer than the buffer makes arraycopy throw IndexOutOfBoundsException.
        Arrays.fill(instance.m_szStsAddr, (byte) 0);
        System.arraycopy(bytes, 0, instance.m_szStsAddr, 0, bytes.length);
        instance.m_iStsPort = port;
        return true;
    }

    /**
     * Any exception from the lookup is printed and treated as a missing result, so this returns
     * false instead of throwing.
     */
    private boolean setServerInfoForChildWatch(JNAApi.EZ_TALK_PARAM.ByReference instance, String deviceSerial) {

        ServerInfo serverInfo = null;
        try {
            serverInfo = ServerInfoManager.getInstance().getServerInfo(deviceSerial);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == serverInfo) return false;
        return setServerInfo(instance, serverInfo.domain, serverInfo.port);
    }

    /**
     * An exception or a null token returns false, which makes startVideoTalk report a platform
     * failure and not start. The auth buffer is not zeroed here; the method is only called on a
     * freshly created structure.
     */
    private boolean setStreamToken(JNAApi.EZ_TALK_PARAM.ByReference instance) {
        String token = null;
        try {
          token = StreamTokenManager.getInstance().getToken();
        } catch (Exception e) {
          e.printStackTrace();
        }

        if (token == null) {
            return false;
        }

        System.arraycopy(token.getBytes(), 0, instance.m_szAuthToken, 0, token.getBytes().length);
        return true;
    }

    /**
     * Each failed step reports once through the callback and returns before the engine is touched,
     * so a rejected request never stops or replaces a talk that is already running.
     */
    private void startVideoTalkNoLock(final EvcParam param) {

        if (!hasEnoughPermission()) return;
        if (!isValidParam(param)) return;

        JNAApi.EZ_TALK_PARAM.ByReference path = new JNAApi.EZ_TALK_PARAM.ByReference();

        // Role, room and both client types are copied as enum codes; for a CALL, roomId may be
        // zero or negative because isValidParam lets it through.
        path.m_iCltRole = param.operation.code;
        path.m_iRoomId = param.roomId;
        path.m_iOtherCltType = param.otherClientType.code;
        path.m_iCltType = param.selfClientType.code;

        // The return value is ignored. For a CALL to a CHILD_WATCH the address is overwritten
        // below by the server info looked up from otherId.
        setServerInfo(path, param.serverIp, param.serverPort);

        // init some setting
        setDefaultParams(path);

        // add token
        if (!setStreamToken(path)) {
            mEvcMsgCallback.onMessage(EvcErrorMessage.FAILED_TO_GET_INFO_FROM_PLATFORM.code,
                                      "failed to get token");
            return;
        }

        // client type
        switch (param.otherClientType) {
            case CHILD_WATCH: {
                // Only a CHILD_WATCH peer gets both ids copied; for other peer types the id
                // buffers stay as the new structure left them.
                byte[] bytes = param.otherId.getBytes();
                System.arraycopy(bytes, 0, path.m_szOterId, 0, bytes.length);

                bytes = param.selfId.getBytes();
                System.arraycopy(bytes, 0, path.m_szSelfId, 0, bytes.length);
            }
            break;
        }

        // operation
        switch (param.operation) {
            case CALL: {
                // A CALL to a CHILD_WATCH resolves its server from otherId; other CALLs keep the
                // supplied server address.
                if (param.otherClientType == EvcParamValueEnum.EvcClientType.CHILD_WATCH
                        && !setServerInfoForChildWatch(path, param.otherId)) {
                    mEvcMsgCallback.onMessage(EvcErrorMessage.FAILED_TO_GET_INFO_FROM_PLATFORM.code,
                                              "failed to get video call server info");
                    return;
                }
            }
            break;
            case REFUSE: {
                // These reason codes are the same values onResult maps to onOtherRefused (50101)
                // and onOtherNoneAnswered (50102).
                path.m_iReason = 50101;
            }
            break;
            case NONE_ANSWER: {
                path.m_iReason = 50102;
            }
            break;
        }

        // JNA's Structure.write copies the Java-side fields into native memory, so it must come
        // after every field above is set and before start hands the structure to the engine.
        path.write();

        // Visibility is changed through post because the caller's thread may not be the UI thread,
        // so the change can take effect after start has been called.
        mView.post(new Runnable() {
            @Override
            public void run() {
                if (param.enableVideo) {
                    mView.setVisibility(View.VISIBLE);
                } else {
                    mView.setVisibility(View.INVISIBLE);
                }
            }
        });

        // configuration
        mEZVideoTalk.configAV(param.enableAudio, param.enableVideo);

        // A new listener is needed because any earlier stop set it to null.
        mEZVideoTalk.setOnTalkStatusChangeListener(new MyEZMessageCallBack());

        mEZVideoTalk.start(path);
    }

    /**
     * Clearing the listener before stop keeps results from the shutdown from being forwarded. This
     * runs both from stopVideoTalk under the lock and from the handler thread without it.
     */
    private void stopVideoTalkNoLock() {
        mEZVideoTalk.setOnTalkStatusChangeListener(null);
        mEZVideoTalk.stop();
    }

    /**
     * refresh video windows when screen orientation changed
     */
    public void refreshWindow() {
        mEZVideoTalk.refreshWindow();
    }

    /**
     * release resource.
     */
    public synchronized void release() {

        // The listener is cleared before the engine is released, and the callback reference is
        // dropped afterwards. Once the handler thread has quit, work that hasFilteredBySDK posts
        // later is not run.
        mEZVideoTalk.setOnTalkStatusChangeListener(null);
        mEZVideoTalk.release();
        mEvcMsgCallback = null;

        mHandlerThread.quit();
    }

    public void setDisplay(Surface surface) {
        mEZVideoTalk.setDisplay(surface);
    }

    public void setLogPrintEnable(boolean logPrintEnable) {
        mEZVideoTalk.setLogPrintEnable(logPrintEnable);
    }

    /**
     * enable audio
     */
    public synchronized void startAudio() {
        mEZVideoTalk.startAudio();
    }

    /**
     * enable video
     */
    public synchronized void startVideo() {
        // The engine's startVideo runs 300 ms later on the view's thread, after this method has
        // returned and released the lock.
        mView.setVisibility(View.VISIBLE);
        // wait surface to built
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEZVideoTalk.startVideo();
            }
        }, 300);
    }

    /**
     * start video talk.
     */
    public synchronized void startVideoTalk(EvcParam param) {
        startVideoTalkNoLock(param);
    }

    /**
     * disable audio
     */
    public synchronized void stopAudio() {
        mEZVideoTalk.stopAudio();
    }

    /**
     * disable video
     */
    public synchronized void stopVideo() {
        mEZVideoTalk.stopVideo();
        mView.setVisibility(View.INVISIBLE);
    }

    /**
     * stop video talk.
     */
    public synchronized void stopVideoTalk() {
        stopVideoTalkNoLock();
    }

    /**
     * switch camera front/back
     */
    public void switchCamera() {
        mEZVideoTalk.switchCamera();
    }

    // default params
    private static final String DEFAULT_MIME = "video/avc";
    private static final int DEFAULT_BPS = 314572;
    /**
     * 480 * 1024 = 491520, used both as the encoder's upper bitrate and as the native structure's
     * maximum.
     */
    private static final int DEFAULT_MAX_BPS = 1024 * 480;
    private static final int DEFAULT_FPS = 15;                     // in fps
    private static final int DEFAULT_IFI = 300;
    private static final int DEFAULT_ENCODER_WIDTH = 320;
    private static final int DEFAULT_ENCODER_HEIGHT = 320;
    private static final int DEFAULT_CAMERA_WIDTH = 480;
    private static final int DEFAULT_CAMERA_HEIGHT = 640;
    private static final int DEFAULT_AUDIO_TYPE = 1;
    private static final int DEFAULT_VIDEO_TYPE = 1;
    private static final int DEFAULT_SERVER_TYPE = 31;
    private static final int DEFAULT_IS_NPG = 1;

    private static final String TAG;

    static {
        // Runs once, when the class is first loaded, before any instance exists.
        Log.i("ModuleInfo", "ModuleName:video-talk,ModuleVersion:v1.0.0.20200317.2030");
        TAG = OblatixVideoCall.class.getSimpleName();
    }

    /**
     * Forwards engine events to mEvcMsgCallback on whatever thread the engine calls back on;
     * onQuitRoom and onJoinRoom only log. A new instance is installed on every start.
     */
    private class MyEZMessageCallBack implements EZMessageCallBack
    {
        @Override
        public void onResult(int rsp) {

            LogUtil.d(TAG, "onResult: " + rsp);
            // Filtered codes stop here and never reach onMessage.
            if (hasFilteredBySDK(rsp)) {
                return;
            }

            // Mapped end-of-call codes fire their specific callback and still fall through to
            // onMessage; for example, 50016 calls onOtherNoneAnswered and then onMessage(50016,
            // ""). Unmapped codes get only onMessage.
            switch (rsp) {
                case 50101: mEvcMsgCallback.onOtherRefused(); break;
                case 50102: // 50102 对端用户超时未接听
                case 50016: mEvcMsgCallback.onOtherNoneAnswered(); break;
                case 50201:
                case 50021: mEvcMsgCallback.onOtherHangedUp(); break;
            }

            mEvcMsgCallback.onMessage(rsp,"");
        }

        @Override
        public void onQuitRoom(int i) {
            LogUtil.d(TAG, "onJoinRoom: " + i);
        }

        @Override
        public void onJoinRoom(int i) {
            LogUtil.d(TAG, "onJoinRoom: " + i);
        }

        @Override
        public void onRoomCreated(int i) {
            LogUtil.d(TAG, "onJoinRoom: " + i);
            mEvcMsgCallback.onRoomCreated(i);
        }

        @Override
        public void onOtherHangedUp() {
            LogUtil.d(TAG, "onOtherHangedUp");
            mEvcMsgCallback.onOtherHangedUp();
        }

        @Override
        public void onOtherRefused() {
            LogUtil.d(TAG, "onOtherRefused");
            mEvcMsgCallback.onOtherRefused();
        }

        @Override
        public void onOtherNoneAnswered() {
            LogUtil.d(TAG, "onOtherNoneAnswered");
            mEvcMsgCallback.onOtherNoneAnswered();
        }

        @Override
        public void onFirstFrameDisplayed(int w, int h) {
            LogUtil.d(TAG, "onFirstFrameDisplayed");
            mEvcMsgCallback.onCallEstablished(w, h);
        }

        @Override
        public void onRcvLucidMsg(String s) {
            LogUtil.d(TAG, "onRcvLucidMsg" + s);
            mEvcMsgCallback.onRcvLucidMsg(s);
        }

        @Override
        public void onBadNet(int num) {
            LogUtil.d(TAG, "onBadNet " + num);
            mEvcMsgCallback.onBadNet(num);
        }

        @Override
        public void onBadNetStatistics(double badNetRate) {
            LogUtil.d(TAG, "onBadNetStatistics" + badNetRate);
            mEvcMsgCallback.onBadNetStatistics(badNetRate);
        }
    }
}

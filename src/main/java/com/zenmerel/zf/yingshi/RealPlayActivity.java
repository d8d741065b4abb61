/*
 * Creates one EZPlayer for the camera named in the intent, draws it on the SurfaceView, and drives
 * it through a four-value status field. startRealPlay and stopRealPlay only set the status and
 * call the player. The player's messages arrive through a main-looper handler, where handleMessage
 * sets the final status and updates the loading layer, the tip, the play icon and the buttons. The
 * sound choice lives in soundOn and is applied when play succeeds, or when a sound button is
 * tapped during play. onDestroy drops queued messages, releases the player and unbinds the views,
 * in that order.
 */
package com.zenmerel.zf.yingshi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.widget.CheckTextButton;
import com.zenmerel.app.R;
import com.zenmerel.zf.yingshi.ui.loading.LoadingTextView;

/**
 * Live view of one camera channel (萤石). The player starts when the page is shown and stops when
 * it is hidden; the play buttons stop and start it again, the sound buttons switch the sound.
 * The player reports its state through the handler: play success, play failure, stopped.
 */
public class RealPlayActivity extends AppCompatActivity implements Handler.Callback, View.OnClickListener {
    /**
     * Intent keys shared by start and onCreate.
     */
    private static final String EXTRA_DEVICE_SERIAL = "deviceSerial";
    private static final String EXTRA_CAMERA_NO = "cameraNo";

    // 播放状态
    private static final int STATUS_INIT = 0;
    /**
     * START means a start was asked for and no result has arrived yet; the start and stop checks
     * treat it like playing.
     */
    private static final int STATUS_START = 1;
    private static final int STATUS_PLAY = 2;
    /**
     * STOP is set when a stop is asked for, and again when the player reports a failure or a
     * finished stop.
     */
    private static final int STATUS_STOP = 3;

    ImageButton mRealplayFullPlayBtn;
    ImageButton mRealplayFullSoundBtn;
    ImageButton mRealplayFullTalkBtn;
    ImageButton mRealplayFullPreviouslyBtn;
    ImageButton mRealplayFullVideoBtn;
    ImageButton mRealplayFullVideoStartBtn;
    FrameLayout mRealplayFullVideoContainer;
    ImageButton mRealplayFullPtzBtn;
    TextView mRealplayFullRateTv;
    TextView mRealplayFullFlowTv;
    LinearLayout mRealplayFullFlowLy;
    RelativeLayout mRealplayFullOperateBar;
    ImageButton mRealplayFullTalkAnimBtn;
    ImageButton mRealplayFullPtzAnimBtn;
    CheckTextButton mFullscreenFullButton;
    RelativeLayout mRealplayFullOperateLayout;
    ImageView mRealplayPtzDirectionIv;
    ImageButton mRealplayFullAnimBtn;
    LinearLayout mRealplayPageLy;
    SurfaceView mSvRealPlay;
    TextView mRealplayTipTv;
    ImageView mRealplayPlayIv;
    LoadingTextView mRealplayLoading;
    TextView mRealplayPrivacyTv;
    LinearLayout mRealplayPrivacyLy;
    ImageView mRealplayPageAnimIv;
    RelativeLayout mRealplayLoadingRl;
    RelativeLayout mRlPlayWindow;
    RelativeLayout mRlRealPlayPlay;
    ImageButton mRealplayPlayBtn;
    View mSoundLine;
    ImageButton mRealplaySoundBtn;
    View mQualityLine;
    Button mRealplayQualityBtn;
    View mFlowLine;
    TextView mRealplayFlowTv;
    View mMirrorLine;
    CheckTextButton mFullscreenButton;
    LinearLayout mRealplayControlRl;
    TextView mRealplayRatioTv;
    ImageView mRealplayRecordIv;
    TextView mRealplayRecordTv;
    LinearLayout mRealplayRecordLy;
    ImageView mRealplayFullPtzPromptIv;
    RelativeLayout mRealplayPromptRl;
    ImageButton mRealplayPtzBtn;
    LinearLayout mRealplayPtzBtnLy;
    ImageButton mRealplayTalkBtn;
    LinearLayout mRealplayTalkBtnLy;
    Button mRealplaySslBtn;
    ProgressBar mRealplaySslProgress;
    RelativeLayout mRealplaySslBtnRl;
    TextView mRealplaySslTv;
    LinearLayout mRealplaySslBtnLy;
    ImageButton mRealplayPrivacyBtn;
    LinearLayout mRealplayPrivacyBtnLy;
    ImageButton mRealplayPreviouslyBtn;
    LinearLayout mRealplayPreviouslyBtnLy;
    ImageButton mRealplayVideoBtn;
    ImageButton mRealplayVideoStartBtn;
    LinearLayout mRealplayVideoContainer;
    LinearLayout mRealplayVideoContainerLy;
    LinearLayout mRealplayOperateLy;
    HorizontalScrollView mEzopenRealplayOperateBar;

    private Unbinder unbinder;
    private Handler handler;
    private EZPlayer player;
    /**
     * INIT lasts only until the first onResume, which starts playing.
     */
    private int status = STATUS_INIT;
    /**
     * Sound is on by default, and the choice survives stops and restarts of the player.
     */
    private boolean soundOn = true;

    /**
     * Opens the live view of the camera's channel cameraNo (from 1).
     */
    public static void start(Context context, String deviceSerial, int cameraNo) {
        Intent intent = new Intent(context, RealPlayActivity.class);
        intent.putExtra(EXTRA_DEVICE_SERIAL, deviceSerial);
        intent.putExtra(EXTRA_CAMERA_NO, cameraNo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realplay);
        unbinder = ButterKnife.bind(this);

        String deviceSerial = getIntent().getStringExtra(EXTRA_DEVICE_SERIAL);
        // Channel 1 when the intent carries no number.
        int cameraNo = getIntent().getIntExtra(EXTRA_CAMERA_NO, 1);
        // Bound to the main looper so that handleMessage can change views directly.
        handler = new Handler(Looper.getMainLooper(), this);
        // The SDK has been set up by App (initLib) and given its access token by the home screen.
        player = EZOpenSDK.getInstance().createPlayer(deviceSerial, cameraNo);
        // Handler and surface are set before any start, so the first play already has its message
        // target and its drawing surface.
        player.setHandler(handler);
        player.setSurfaceHold(mSvRealPlay.getHolder());

        mRealplayLoading.setText("正在加载...");
        mRealplayPlayBtn.setOnClickListener(this);
        mRealplayFullPlayBtn.setOnClickListener(this);
        mRealplayPlayIv.setOnClickListener(this);
        mRealplaySoundBtn.setOnClickListener(this);
        mRealplayFullSoundBtn.setOnClickListener(this);
        setSoundButtons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts on the first show and after any stop or failure; a start that is still pending,
        // or a play already running, is left alone.
        if (status != STATUS_PLAY && status != STATUS_START) {
            startRealPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops only a pending or active play, so after a failure onStop does not call the player.
        if (status == STATUS_PLAY || status == STATUS_START) {
            stopRealPlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued player messages are dropped before the player is released, so none is handled by
        // a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        EZOpenSDK.getInstance().releasePlayer(player);
        unbinder.unbind();
    }

    private void startRealPlay() {
        // Status becomes START before the call, so a tap or an onStop that comes before the result
        // already sees a play in progress.
        status = STATUS_START;
        mRealplayLoadingRl.setVisibility(View.VISIBLE);
        mRealplayTipTv.setVisibility(View.GONE);
        mRealplayPlayIv.setVisibility(View.GONE);
        player.startRealPlay();
    }

    private void stopRealPlay() {
        // Status becomes STOP at once; the loading layer and the icon change only when the stop
        // message arrives.
        status = STATUS_STOP;
        player.stopRealPlay();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Any other message returns false, so the handler treats it as not handled.
        switch (msg.what) {
            case EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS:
                status = STATUS_PLAY;
                mRealplayLoadingRl.setVisibility(View.GONE);
                // The saved sound choice is applied on each success, so a toggle made while
                // stopped takes effect at the next play.
                if (soundOn) {
                    player.openSound();
                } else {
                    player.closeSound();
                }
                setPlayButtons();
                return true;
            case EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL:
                // A failure shows the tip text and the play icon, so the user can tap to try
                // again.
                status = STATUS_STOP;
                mRealplayLoadingRl.setVisibility(View.GONE);
                mRealplayTipTv.setText("播放失败");
                mRealplayTipTv.setVisibility(View.VISIBLE);
                mRealplayPlayIv.setVisibility(View.VISIBLE);
                setPlayButtons();
                return true;
            case EZConstants.EZRealPlayConstants.MSG_REALPLAY_STOP_SUCCESS:
                status = STATUS_STOP;
                mRealplayLoadingRl.setVisibility(View.GONE);
                mRealplayPlayIv.setVisibility(View.VISIBLE);
                setPlayButtons();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onClick(View v) {
        // All three play controls toggle: a pending or active play is stopped, and anything else
        // starts.
        if (v == mRealplayPlayBtn || v == mRealplayFullPlayBtn || v == mRealplayPlayIv) {
            if (status == STATUS_PLAY || status == STATUS_START) {
                stopRealPlay();
            } else {
                startRealPlay();
            }
        } else if (v == mRealplaySoundBtn || v == mRealplayFullSoundBtn) {
            soundOn = !soundOn;
            // While not playing, only the flag and the buttons change; the player gets the choice
            // at the next success.
            if (status == STATUS_PLAY) {
                if (soundOn) {
                    player.openSound();
                } else {
                    player.closeSound();
                }
            }
            setSoundButtons();
        }
    }

    // 播放中时播放按钮显示为"停止"(selected)
    private void setPlayButtons() {
        mRealplayPlayBtn.setSelected(status == STATUS_PLAY);
        mRealplayFullPlayBtn.setSelected(status == STATUS_PLAY);
    }

    private void setSoundButtons() {
        // Both sound buttons appear selected while sound is on.
        mRealplaySoundBtn.setSelected(soundOn);
        mRealplayFullSoundBtn.setSelected(soundOn);
    }
}

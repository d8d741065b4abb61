/*
 * Attaches the views of a real-play screen's layout to the view fields of a RealPlayActivity, and
 * later detaches them. The constructor looks up each view by its resource id under a given root
 * view, checks that it has the expected type, and stores it on the activity. unbind sets every one
 * of those fields back to null and drops this object's own reference to the activity. The calls
 * must come in that order, and unbind may run only once; a second call throws. Between the two
 * calls, the activity can use these fields as non-null views of the declared types.
 */
package com.zenmerel.zf.yingshi;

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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.videogo.widget.CheckTextButton;
import com.zenmerel.app.R;
import com.zenmerel.zf.yingshi.ui.loading.LoadingTextView;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object can release the bound views
 * through unbind.
 */
public class RealPlayActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind and null afterwards, and
     * unbind uses that null to detect a second call.
     */
    private RealPlayActivity activity;

    /**
     * Runs on the UI thread. source must be the root of a layout that contains every id listed
     * below. If any id is absent, or its view has an incompatible type, the lookup throws
     * IllegalStateException and construction stops there. Fields already assigned by earlier lines
     * stay set on the activity.
     */
    @UiThread
    public RealPlayActivity_ViewBinding(RealPlayActivity activity, View source) {
        // Kept so that unbind can later clear the fields on this same activity.
        this.activity = activity;
        // The quoted text is only a label for the error message when the lookup fails. The class
        // argument makes the lookup cast-check the view. So if the layout uses an incompatible
        // widget for this id, the failure happens here instead of at the first use of the field.
        activity.mRealplayFullPlayBtn = Utils.findRequiredViewAsType(source, R.id.realplay_full_play_btn, "field 'mRealplayFullPlayBtn'", ImageButton.class);
        activity.mRealplayFullSoundBtn = Utils.findRequiredViewAsType(source, R.id.realplay_full_sound_btn, "field 'mRealplayFullSoundBtn'", ImageButton.class);
        activity.mRealplayFullTalkBtn = Utils.findRequiredViewAsType(source, R.id.realplay_full_talk_btn, "field 'mRealplayFullTalkBtn'", ImageButton.class);
        activity.mRealplayFullPreviouslyBtn = Utils.findRequiredViewAsType(source, R.id.realplay_full_previously_btn, "field 'mRealplayFullPreviouslyBtn'", ImageButton.class);
        activity.mRealplayFullVideoBtn = Utils.findRequiredViewAsType(source, R.id.realplay_full_video_btn, "field 'mRealplayFullVideoBtn'", ImageButton.class);
        activity.mRealplayFullVideoStartBtn = Utils.findRequiredViewAsType(source, R.id.realplay_full_video_start_btn, "field 'mRealplayFullVideoStartBtn'", ImageButton.class);
        // The full-screen video container is bound as a FrameLayout, while
        // realplay_video_container further down is a LinearLayout. Changing the widget type of
        // either in the layout means changing both the class here and the activity's field type.
        activity.mRealplayFullVideoContainer = Utils.findRequiredViewAsType(source, R.id.realplay_full_video_container, "field 'mRealplayFullVideoContainer'", FrameLayout.class);
        activity.mRealplayFullPtzBtn = Utils.findRequiredViewAsType(source, R.id.realplay_full_ptz_btn, "field 'mRealplayFullPtzBtn'", ImageButton.class);
        activity.mRealplayFullRateTv = Utils.findRequiredViewAsType(source, R.id.realplay_full_rate_tv, "field 'mRealplayFullRateTv'", TextView.class);
        activity.mRealplayFullFlowTv = Utils.findRequiredViewAsType(source, R.id.realplay_full_flow_tv, "field 'mRealplayFullFlowTv'", TextView.class);
        activity.mRealplayFullFlowLy = Utils.findRequiredViewAsType(source, R.id.realplay_full_flow_ly, "field 'mRealplayFullFlowLy'", LinearLayout.class);
        activity.mRealplayFullOperateBar = Utils.findRequiredViewAsType(source, R.id.realplay_full_operate_bar, "field 'mRealplayFullOperateBar'", RelativeLayout.class);
        activity.mRealplayFullTalkAnimBtn = Utils.findRequiredViewAsType(source, R.id.realplay_full_talk_anim_btn, "field 'mRealplayFullTalkAnimBtn'", ImageButton.class);
        activity.mRealplayFullPtzAnimBtn = Utils.findRequiredViewAsType(source, R.id.realplay_full_ptz_anim_btn, "field 'mRealplayFullPtzAnimBtn'", ImageButton.class);
        // CheckTextButton comes from the videogo widget package. The layout must declare this
        // class or a subclass of it, or the cast check fails.
        activity.mFullscreenFullButton = Utils.findRequiredViewAsType(source, R.id.fullscreen_full_button, "field 'mFullscreenFullButton'", CheckTextButton.class);
        activity.mRealplayFullOperateLayout = Utils.findRequiredViewAsType(source, R.id.realplay_full_operate_layout, "field 'mRealplayFullOperateLayout'", RelativeLayout.class);
        activity.mRealplayPtzDirectionIv = Utils.findRequiredViewAsType(source, R.id.realplay_ptz_direction_iv, "field 'mRealplayPtzDirectionIv'", ImageView.class);
        activity.mRealplayFullAnimBtn = Utils.findRequiredViewAsType(source, R.id.realplay_full_anim_btn, "field 'mRealplayFullAnimBtn'", ImageButton.class);
        activity.mRealplayPageLy = Utils.findRequiredViewAsType(source, R.id.realplay_page_ly, "field 'mRealplayPageLy'", LinearLayout.class);
        // Only stores the SurfaceView reference. Binding attaches no surface callback or listener
        // of any kind.
        activity.mSvRealPlay = Utils.findRequiredViewAsType(source, R.id.realplay_sv, "field 'mSvRealPlay'", SurfaceView.class);
        activity.mRealplayTipTv = Utils.findRequiredViewAsType(source, R.id.realplay_tip_tv, "field 'mRealplayTipTv'", TextView.class);
        activity.mRealplayPlayIv = Utils.findRequiredViewAsType(source, R.id.realplay_play_iv, "field 'mRealplayPlayIv'", ImageView.class);
        // LoadingTextView is the app's own view from ui.loading. The same rule applies: the layout
        // must use this class or a subclass of it.
        activity.mRealplayLoading = Utils.findRequiredViewAsType(source, R.id.realplay_loading, "field 'mRealplayLoading'", LoadingTextView.class);
        activity.mRealplayPrivacyTv = Utils.findRequiredViewAsType(source, R.id.realplay_privacy_tv, "field 'mRealplayPrivacyTv'", TextView.class);
        activity.mRealplayPrivacyLy = Utils.findRequiredViewAsType(source, R.id.realplay_privacy_ly, "field 'mRealplayPrivacyLy'", LinearLayout.class);
        activity.mRealplayPageAnimIv = Utils.findRequiredViewAsType(source, R.id.realplay_page_anim_iv, "field 'mRealplayPageAnimIv'", ImageView.class);
        activity.mRealplayLoadingRl = Utils.findRequiredViewAsType(source, R.id.realplay_loading_rl, "field 'mRealplayLoadingRl'", RelativeLayout.class);
        activity.mRlPlayWindow = Utils.findRequiredViewAsType(source, R.id.vg_play_window, "field 'mRlPlayWindow'", RelativeLayout.class);
        activity.mRlRealPlayPlay = Utils.findRequiredViewAsType(source, R.id.realplay_play_rl, "field 'mRlRealPlayPlay'", RelativeLayout.class);
        activity.mRealplayPlayBtn = Utils.findRequiredViewAsType(source, R.id.realplay_play_btn, "field 'mRealplayPlayBtn'", ImageButton.class);
        // findRequiredView takes no class, so the field receives a plain View. This separator may
        // be any widget type in the layout, and only its presence is checked. The same holds for
        // quality_line, flow_line and mirror_line.
        activity.mSoundLine = Utils.findRequiredView(source, R.id.sound_line, "field 'mSoundLine'");
        activity.mRealplaySoundBtn = Utils.findRequiredViewAsType(source, R.id.realplay_sound_btn, "field 'mRealplaySoundBtn'", ImageButton.class);
        activity.mQualityLine = Utils.findRequiredView(source, R.id.quality_line, "field 'mQualityLine'");
        activity.mRealplayQualityBtn = Utils.findRequiredViewAsType(source, R.id.realplay_quality_btn, "field 'mRealplayQualityBtn'", Button.class);
        activity.mFlowLine = Utils.findRequiredView(source, R.id.flow_line, "field 'mFlowLine'");
        activity.mRealplayFlowTv = Utils.findRequiredViewAsType(source, R.id.realplay_flow_tv, "field 'mRealplayFlowTv'", TextView.class);
        activity.mMirrorLine = Utils.findRequiredView(source, R.id.mirror_line, "field 'mMirrorLine'");
        // fullscreen_button and fullscreen_full_button are separate ids, and both are required. A
        // layout that drops either one fails binding, even if only one of the two toggles is meant
        // to be shown.
        activity.mFullscreenButton = Utils.findRequiredViewAsType(source, R.id.fullscreen_button, "field 'mFullscreenButton'", CheckTextButton.class);
        activity.mRealplayControlRl = Utils.findRequiredViewAsType(source, R.id.realplay_control_rl, "field 'mRealplayControlRl'", LinearLayout.class);
        activity.mRealplayRatioTv = Utils.findRequiredViewAsType(source, R.id.realplay_ratio_tv, "field 'mRealplayRatioTv'", TextView.class);
        activity.mRealplayRecordIv = Utils.findRequiredViewAsType(source, R.id.realplay_record_iv, "field 'mRealplayRecordIv'", ImageView.class);
        activity.mRealplayRecordTv = Utils.findRequiredViewAsType(source, R.id.realplay_record_tv, "field 'mRealplayRecordTv'", TextView.class);
        activity.mRealplayRecordLy = Utils.findRequiredViewAsType(source, R.id.realplay_record_ly, "field 'mRealplayRecordLy'", LinearLayout.class);
        activity.mRealplayFullPtzPromptIv = Utils.findRequiredViewAsType(source, R.id.realplay_full_ptz_prompt_iv, "field 'mRealplayFullPtzPromptIv'", ImageView.class);
        activity.mRealplayPromptRl = Utils.findRequiredViewAsType(source, R.id.realplay_prompt_rl, "field 'mRealplayPromptRl'", RelativeLayout.class);
        activity.mRealplayPtzBtn = Utils.findRequiredViewAsType(source, R.id.realplay_ptz_btn, "field 'mRealplayPtzBtn'", ImageButton.class);
        activity.mRealplayPtzBtnLy = Utils.findRequiredViewAsType(source, R.id.realplay_ptz_btn_ly, "field 'mRealplayPtzBtnLy'", LinearLayout.class);
        activity.mRealplayTalkBtn = Utils.findRequiredViewAsType(source, R.id.realplay_talk_btn, "field 'mRealplayTalkBtn'", ImageButton.class);
        activity.mRealplayTalkBtnLy = Utils.findRequiredViewAsType(source, R.id.realplay_talk_btn_ly, "field 'mRealplayTalkBtnLy'", LinearLayout.class);
        // The SSL group binds five separate ids: button, progress bar, its RelativeLayout, text
        // and outer LinearLayout. Every one must exist in the layout.
        activity.mRealplaySslBtn = Utils.findRequiredViewAsType(source, R.id.realplay_ssl_btn, "field 'mRealplaySslBtn'", Button.class);
        activity.mRealplaySslProgress = Utils.findRequiredViewAsType(source, R.id.realplay_ssl_progress, "field 'mRealplaySslProgress'", ProgressBar.class);
        activity.mRealplaySslBtnRl = Utils.findRequiredViewAsType(source, R.id.realplay_ssl_btn_rl, "field 'mRealplaySslBtnRl'", RelativeLayout.class);
        activity.mRealplaySslTv = Utils.findRequiredViewAsType(source, R.id.realplay_ssl_tv, "field 'mRealplaySslTv'", TextView.class);
        activity.mRealplaySslBtnLy = Utils.findRequiredViewAsType(source, R.id.realplay_ssl_btn_ly, "field 'mRealplaySslBtnLy'", LinearLayout.class);
        activity.mRealplayPrivacyBtn = Utils.findRequiredViewAsType(source, R.id.realplay_privacy_btn, "field 'mRealplayPrivacyBtn'", ImageButton.class);
        activity.mRealplayPrivacyBtnLy = Utils.findRequiredViewAsType(source, R.id.realplay_privacy_btn_ly, "field 'mRealplayPrivacyBtnLy'", LinearLayout.class);
        activity.mRealplayPreviouslyBtn = Utils.findRequiredViewAsType(source, R.id.realplay_previously_btn, "field 'mRealplayPreviouslyBtn'", ImageButton.class);
        activity.mRealplayPreviouslyBtnLy = Utils.findRequiredViewAsType(source, R.id.realplay_previously_btn_ly, "field 'mRealplayPreviouslyBtnLy'", LinearLayout.class);
        activity.mRealplayVideoBtn = Utils.findRequiredViewAsType(source, R.id.realplay_video_btn, "field 'mRealplayVideoBtn'", ImageButton.class);
        activity.mRealplayVideoStartBtn = Utils.findRequiredViewAsType(source, R.id.realplay_video_start_btn, "field 'mRealplayVideoStartBtn'", ImageButton.class);
        activity.mRealplayVideoContainer = Utils.findRequiredViewAsType(source, R.id.realplay_video_container, "field 'mRealplayVideoContainer'", LinearLayout.class);
        activity.mRealplayVideoContainerLy = Utils.findRequiredViewAsType(source, R.id.realplay_video_container_ly, "field 'mRealplayVideoContainerLy'", LinearLayout.class);
        activity.mRealplayOperateLy = Utils.findRequiredViewAsType(source, R.id.realplay_operate_ly, "field 'mRealplayOperateLy'", LinearLayout.class);
        // Last lookup. Any field added to the activity needs two changes: a lookup in this
        // constructor and a matching null assignment in unbind. Without the second, the field
        // keeps its view after unbind.
        activity.mEzopenRealplayOperateBar = Utils.findRequiredViewAsType(source, R.id.ezopen_realplay_operate_bar, "field 'mEzopenRealplayOperateBar'", HorizontalScrollView.class);
    }

    /**
     * A subclass that overrides unbind must call this method, or the field resets and the
     * double-call guard are skipped.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Copies the reference into a local so the field can be cleared first while the activity
        // stays reachable for the resets below.
        RealPlayActivity target = activity;
        // Once unbind has run, the field is null, so any further call ends here with
        // IllegalStateException instead of silently succeeding.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so from here on this object no longer refers to the
        // activity, and any later unbind hits the guard above.
        activity = null;
        // Each assignment drops the activity's reference to one bound view, so the views are not
        // held through these fields after unbinding. Code in the activity that runs after unbind
        // must treat every one of these fields as null.
        target.mRealplayFullPlayBtn = null;
        target.mRealplayFullSoundBtn = null;
        target.mRealplayFullTalkBtn = null;
        target.mRealplayFullPreviouslyBtn = null;
        target.mRealplayFullVideoBtn = null;
        target.mRealplayFullVideoStartBtn = null;
        target.mRealplayFullVideoContainer = null;
        target.mRealplayFullPtzBtn = null;
        target.mRealplayFullRateTv = null;
        target.mRealplayFullFlowTv = null;
        target.mRealplayFullFlowLy = null;
        target.mRealplayFullOperateBar = null;
        target.mRealplayFullTalkAnimBtn = null;
        target.mRealplayFullPtzAnimBtn = null;
        target.mFullscreenFullButton = null;
        target.mRealplayFullOperateLayout = null;
        target.mRealplayPtzDirectionIv = null;
        target.mRealplayFullAnimBtn = null;
        target.mRealplayPageLy = null;
        // Only removes the reference to the SurfaceView. Nothing here stops drawing to the surface
        // or releases it.
        target.mSvRealPlay = null;
        target.mRealplayTipTv = null;
        target.mRealplayPlayIv = null;
        target.mRealplayLoading = null;
        target.mRealplayPrivacyTv = null;
        target.mRealplayPrivacyLy = null;
        target.mRealplayPageAnimIv = null;
        target.mRealplayLoadingRl = null;
        target.mRlPlayWindow = null;
        target.mRlRealPlayPlay = null;
        target.mRealplayPlayBtn = null;
        // The separator fields typed as plain View are cleared the same way as the typed ones.
        target.mSoundLine = null;
        target.mRealplaySoundBtn = null;
        target.mQualityLine = null;
        target.mRealplayQualityBtn = null;
        target.mFlowLine = null;
        target.mRealplayFlowTv = null;
        target.mMirrorLine = null;
        target.mFullscreenButton = null;
        target.mRealplayControlRl = null;
        target.mRealplayRatioTv = null;
        target.mRealplayRecordIv = null;
        target.mRealplayRecordTv = null;
        target.mRealplayRecordLy = null;
        target.mRealplayFullPtzPromptIv = null;
        target.mRealplayPromptRl = null;
        target.mRealplayPtzBtn = null;
        target.mRealplayPtzBtnLy = null;
        target.mRealplayTalkBtn = null;
        target.mRealplayTalkBtnLy = null;
        target.mRealplaySslBtn = null;
        target.mRealplaySslProgress = null;
        target.mRealplaySslBtnRl = null;
        target.mRealplaySslTv = null;
        target.mRealplaySslBtnLy = null;
        target.mRealplayPrivacyBtn = null;
        target.mRealplayPrivacyBtnLy = null;
        target.mRealplayPreviouslyBtn = null;
        target.mRealplayPreviouslyBtnLy = null;
        target.mRealplayVideoBtn = null;
        target.mRealplayVideoStartBtn = null;
        target.mRealplayVideoContainer = null;
        target.mRealplayVideoContainerLy = null;
        target.mRealplayOperateLy = null;
        // Final reset. The resets follow the constructor's order field for field, which makes it
        // easy to check that the two lists still match.
        target.mEzopenRealplayOperateBar = null;
    }
}

/*
 * Drives the splash screen: onCreate picks the runtime permissions, readArguments takes
 * clear_token, and initData injects the presenter. Once the content view exists, Dexter asks for
 * the permissions, and the outcome leads to a single presenter start with the clear_token flag.
 * The presenter later calls goToLogin or goToMain, which open the next activity and finish the
 * host activity. onDestroy releases the presenter's pending timer.
 */
package com.zenmerel.zf.splash;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zenmerel.app.App;
import com.zenmerel.app.MainActivity;
import com.zenmerel.app.R;
import com.zenmerel.zf.account.login.LoginActivity;
import com.zenmerel.zf.data.ConstantDataManager;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.ActivityStack;

import java.util.List;

import javax.inject.Inject;

public class SplashFragment extends LqBaseFragment implements SplashView {

    @BindView(R.id.iv_app_logo)
    ImageView ivAppLogo;
    @BindView(R.id.fl_splash_container)
    FrameLayout flSplashContainer;
    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;

    @Inject
    SplashPresenter presenter;
    @Inject
    ConstantDataManager dataManager;

    /**
     * A denial of a name listed here in the final report leaves the presenter unstarted, and a
     * pending one when the rationale dialog is cancelled exits the app; with the empty array both
     * checks below return true.
     */
    private String[] ignoredPermissions = new String[]{};
    private String[] permissions;
    private boolean clearToken;
    /**
     * Makes a second startPresenter call a no-op, so the presenter starts once even if both the
     * cancel button and the permission report reach it.
     */
    private boolean presenterStarted;

    /**
     * Needs presenter set by initData and clearToken set by readArguments before it is first
     * called.
     */
    private void startPresenter() {
        if (!presenterStarted) {
            presenterStarted = true;
            presenter.start(clearToken);
        }
    }

    /**
     * 过滤无效的 权限
     */
    private boolean isNotIgnoredRequest(List<PermissionRequest> permissions) {
        // Returns false as soon as any pending request names an ignored permission; an empty
        // request list returns true.
        for (PermissionRequest deny : permissions) {
            for (String ignored : ignoredPermissions) {
                if (ignored.equals(deny.getName())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same check as isNotIgnoredRequest, applied to the denied responses of the final report.
     */
    private boolean isNotIgnoredDenial(List<PermissionDeniedResponse> denies) {
        for (PermissionDeniedResponse deny : denies) {
            //如果权限拒绝掉了标注的
            for (String ignored : ignoredPermissions) {
                if (ignored.equals(deny.getPermissionName())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Asks for every entry of permissions chosen in onCreate; Dexter answers through the rationale
     * callback when an explanation is due, or through onPermissionsChecked once all answers are
     * in.
     */
    private void requestPermissions() {
        Dexter.withContext(requireActivity())
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Not cancellable, so one of the two buttons must be pressed, and each one
                        // either continues or cancels the token.
                        new AlertDialog.Builder(getContext())
                                .setCancelable(false)
                                .setTitle("权限申请确认")
                                .setMessage("为了App正常运行，请确保允许必要权限，请点击确定进行授权.")
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // After cancelling, the presenter still starts unless an
                                        // ignored permission is pending, in which case the whole
                                        // app exits.
                                        token.cancelPermissionRequest();
                                        if (isNotIgnoredRequest(permissions)) {
                                            startPresenter();
                                        } else {
                                            ActivityStack.getInstance().exit(getContext());
                                        }
                                    }
                                })
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Lets the system prompts appear; their answers then
                                        // arrive in onPermissionsChecked.
                                        token.continuePermissionRequest();
                                    }
                                })
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Denied permissions alone do not stop the splash; only a denied ignored
                        // permission skips the start.
                        if (isNotIgnoredDenial(report.getDeniedPermissionResponses())) {
                            startPresenter();
                        }
                    }
                })
                .check();
    }

    @Nullable
    @Override
    public View createContentView() {
        return LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_splash, null);
    }

    @Override
    public void goToLogin() {
        // Navigates only while isActive() holds. A non-null token starts login with request code
        // 1, otherwise a plain start is used, and either way the host activity is finished.
        if (isActive()) {
            if (presenter.loginUser.getToken() != null) {
                LoginActivity.startLoginForResult(this, 1);
            } else {
                LoginActivity.startLogin(this);
            }
            finishHostActivity();
        }
    }

    @Override
    public void goToMain() {
        if (isActive()) {
            MainActivity.start(this);
            finishHostActivity();
        }
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        requestPermissions();
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        clearToken = arguments.getBoolean("clear_token", false);
    }

    @Override
    public void initData() {
        // Builds the component from the App's shared component and a module wrapping this
        // fragment, then fills presenter and dataManager; startPresenter depends on this having
        // run.
        SplashComponent component = SplashComponentImpl.builder().appComponent(((App) requireActivity().getApplication()).getComponent())
                .module(new SplashModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWithoutTopBar(true);
        // SDK above 28 (API 29 onward) asks for five permissions and drops READ_PHONE_STATE; older
        // versions ask for six.
        if (Build.VERSION.SDK_INT > 28) {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN
            };
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's timer so it cannot navigate after the fragment is gone.
        presenter.release();
    }
}

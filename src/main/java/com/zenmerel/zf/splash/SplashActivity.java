/*
 * Hosts the splash screen: the window is made title-less and full screen with a light status bar,
 * then a SplashFragment is attached to the container and handed the caller's clear_token flag.
 */
package com.zenmerel.zf.splash;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.zenmerel.app.R;
import com.telladex.xm.qmui.LqBaseFragmentActivity;
import com.telladex.xm.util.FragmentUtils;

public class SplashActivity extends LqBaseFragmentActivity {

    private boolean clearToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A missing extra defaults to false; the same key is read back in
        // SplashFragment.readArguments.
        clearToken = getIntent().getBooleanExtra("clear_token", false);
        SplashFragment fragment = (SplashFragment) getSupportFragmentManager().findFragmentById(R.id.splash_fragment_container);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation and no duplicate appears.
        if (fragment == null) {
            fragment = new SplashFragment();
            Bundle arg = new Bundle(1);
            arg.putBoolean("clear_token", clearToken);
            fragment.setArguments(arg);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.splash_fragment_container);
        }
    }

    @Override
    public int getContextViewId() {
        return R.id.splash_context_view;
    }

}

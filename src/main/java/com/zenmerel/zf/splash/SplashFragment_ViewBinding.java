/*
 * Connects the three views of the splash layout to SplashFragment's fields and clears them again
 * on unbind.
 */
package com.zenmerel.zf.splash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment fragment;

  @UiThread
  public SplashFragment_ViewBinding(SplashFragment fragment, View source) {
    this.fragment = fragment;
    // Each lookup throws IllegalStateException if the id is missing from source or the view has
    // another type; the quoted text names the field in that message.
    fragment.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    fragment.flSplashContainer = Utils.findRequiredViewAsType(source, R.id.fl_splash_container, "field 'flSplashContainer'", FrameLayout.class);
    fragment.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashFragment fragment = this.fragment;
    // A second unbind throws, because the first one dropped the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.ivAppLogo = null;
    fragment.flSplashContainer = null;
    fragment.rlAd = null;
  }
}

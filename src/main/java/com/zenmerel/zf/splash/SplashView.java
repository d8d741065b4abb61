/*
 * Navigation callbacks the presenter invokes once the splash chooses between login and main.
 */
package com.zenmerel.zf.splash;

import com.telladex.xm.qmui.LoadableView;

public interface SplashView extends LoadableView<Object> {

    void goToMain();

    void goToLogin();
}

/*
 * Supplies the splash SplashView, and the same object cast to LqBaseFragment, to the component.
 */
package com.zenmerel.zf.splash;

import androidx.annotation.NonNull;

import com.telladex.xm.qmui.LqBaseFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private SplashView view;

    SplashModule(@NonNull SplashView view) {
        this.view = view;
    }

    @Provides
    @NonNull
    SplashView getView() {
        return view;
    }

    @Provides
    @NonNull
    LqBaseFragment getFragment() {
        // Throws ClassCastException unless the view is an LqBaseFragment, as SplashFragment is.
        return (LqBaseFragment) view;
    }
}

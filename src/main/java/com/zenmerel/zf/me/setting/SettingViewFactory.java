/*
 * Returns the module's view, throwing NullPointerException if the module returns null instead of
 * passing null on.
 */
package com.zenmerel.zf.me.setting;

public final class SettingViewFactory {
    public static SettingView provideView(SettingModule settingModule) {
        SettingView provideView = settingModule.provideView();
        dagger.internal.Preconditions.checkNotNullFromProvides(provideView);
        return provideView;
    }
}

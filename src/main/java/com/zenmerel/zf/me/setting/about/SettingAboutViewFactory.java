/*
 * Returns the module's view, throwing NullPointerException if the module supplied null instead of
 * passing null on.
 */
package com.zenmerel.zf.me.setting.about;

public final class SettingAboutViewFactory {
    public static SettingAboutView provideView(SettingAboutModule settingModule) {
        SettingAboutView provideView = settingModule.provideView();
        dagger.internal.Preconditions.checkNotNullFromProvides(provideView);
        return provideView;
    }
}

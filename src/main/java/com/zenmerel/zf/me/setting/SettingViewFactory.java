package com.zenmerel.zf.me.setting;

public final class SettingViewFactory implements c.a.a_2 {
    /**
     * The returned view is checked before it is handed to the presenter.
     */
    public static SettingView provideView(SettingModule settingModule) {
        SettingView provideView = settingModule.provideView();
        b.a.b_2.d(provideView);
        return provideView;
    }
}

package com.zenmerel.zf.me.setting.about;

public final class SettingAboutViewFactory implements c.a.a_2 {
    /**
     * Checks the module's view before handing it to the presenter.
     */
    public static SettingAboutView provideView(SettingAboutModule settingModule) {
        SettingAboutView provideView = settingModule.provideView();
        b.a.b_2.d(provideView);
        return provideView;
    }
}

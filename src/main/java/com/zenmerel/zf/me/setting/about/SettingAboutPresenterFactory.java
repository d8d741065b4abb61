/*
 * Creates an empty SettingAboutPresenter for SettingAboutPresenterInjector to populate.
 */
package com.zenmerel.zf.me.setting.about;

public final class SettingAboutPresenterFactory {
    public static SettingAboutPresenter create() {
        return new SettingAboutPresenter();
    }
}

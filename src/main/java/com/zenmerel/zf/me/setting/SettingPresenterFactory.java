/*
 * Creates an empty SettingPresenter whose fields SettingPresenterInjector fills afterwards.
 */
package com.zenmerel.zf.me.setting;

public final class SettingPresenterFactory {
    public static SettingPresenter create() {
        return new SettingPresenter();
    }
}

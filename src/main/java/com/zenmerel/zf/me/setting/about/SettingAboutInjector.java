/*
 * Single entry point through which the about fragment receives its dependencies.
 */
package com.zenmerel.zf.me.setting.about;

public interface SettingAboutInjector {
    void inject(SettingAboutFragment fragment);
}

/*
 * Single entry point through which the settings fragment receives its dependencies.
 */
package com.zenmerel.zf.me.setting;

public interface SettingInjector {
    void inject(SettingFragment fragment);
}

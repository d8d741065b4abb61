/*
 * Loadable view contract for the about screen, adding no methods of its own.
 */
package com.zenmerel.zf.me.setting.about;

import com.telladex.xm.qmui.LoadableView;

public interface SettingAboutView extends LoadableView<Object> {

}

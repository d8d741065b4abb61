/*
 * Loadable view contract that adds logout, which the presenter calls once the tokens are cleared.
 */
package com.zenmerel.zf.me.setting;

import com.telladex.xm.qmui.LoadableView;

public interface SettingView extends LoadableView<Object> {
	void logout();
}

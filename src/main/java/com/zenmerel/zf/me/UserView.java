/*
 * Callbacks the presenter uses to show the user or finish logging out.
 */
package com.zenmerel.zf.me;

import com.zenmerel.zf.data.LoginUser;
import com.telladex.xm.qmui.LoadableView;

public interface UserView extends LoadableView<Object> {
    void showUserInfo(LoginUser userInfo);

    void logout();
}

package com.zenmerel.zf.account.register;

import com.telladex.xm.qmui.LoadableView;

/**
 * 注册相关UI封装
 */

public interface RegisterView extends LoadableView<Object> {

    /**
     * 显示发送验证码
     */
    void showSendCodeButton();

    /**
     * 显示剩余发送时间
     *
     * @param s 剩余时间
     */
    void showCountdown(long s);

    /**
     * 打开登录界面
     */
    void openLogin();
}

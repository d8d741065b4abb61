package com.zenmerel.zf.account.login.sms;

/**
 * 短信登录Fragment注入器，需要和 {@link SmsLoginModule} 一起使用
 */
public interface SmsLoginComponent {
    /**
     * 注入短信登录Fragment到注入器里面
     *
     * @param loginFragment  fragment
     */
    void inject(SmsLoginFragment loginFragment);
}

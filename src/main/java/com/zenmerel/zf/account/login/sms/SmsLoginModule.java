package com.zenmerel.zf.account.login.sms;

import androidx.annotation.NonNull;

/**
 * 该 Moudle 专供 SmsLoginComponent 使用， 外部通过 {@link SmsLoginComponent}
 * 依赖此 Moudle注入到 ViewMode
 */
@SuppressWarnings("ALL")
public class SmsLoginModule {

    /**
     * Holds the view the component hands to the presenter; set once in the constructor.
     */
    private SmsLoginView view;
    @NonNull
    SmsLoginView proxyView() {
        return view;
    }

    SmsLoginModule(@NonNull SmsLoginView view) {
        this.view = view;
    }
}

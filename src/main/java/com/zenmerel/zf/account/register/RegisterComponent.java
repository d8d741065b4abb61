/*
 * Contract for filling a RegisterFragment's dependency fields in one call.
 */
package com.zenmerel.zf.account.register;

/**
 * 注册模块注入器
 */
public interface RegisterComponent {

    void inject(RegisterFragment fragment);
}

/*
 * Declares the injector that fills a UserFragment's dependencies.
 */
package com.zenmerel.zf.me;

public interface UserComponent {

    void inject(UserFragment fragment);
}

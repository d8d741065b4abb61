/*
 * Declares the single entry point that fills an IHomeFragment's dependencies.
 */
package com.zenmerel.zf.home.index;

public interface HomeComponent {

    void inject(IHomeFragment fragment);
}

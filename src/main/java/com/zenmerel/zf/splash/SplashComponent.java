/*
 * Declares the single injection entry point that fills a SplashFragment's dependencies.
 */
package com.zenmerel.zf.splash;

public interface SplashComponent {
    void inject(SplashFragment splashFragment);

}

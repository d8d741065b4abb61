/*
 * Injection entry point the environment fragment calls to receive its presenter and helpers.
 */
package com.zenmerel.zf.warehousing.alarm.environment;

public interface EnvironmentComponent {
    void inject(EnvironmentFragment environmentFragment);
}

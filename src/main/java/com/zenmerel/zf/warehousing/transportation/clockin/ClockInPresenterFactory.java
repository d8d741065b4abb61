/*
 * Creates an unfilled presenter; the component sets its fields afterwards.
 */
package com.zenmerel.zf.warehousing.transportation.clockin;

import javax.inject.Provider;

public final class ClockInPresenterFactory {
    public static ClockInPresenter providePresenter() {
        return new ClockInPresenter();
    }
}

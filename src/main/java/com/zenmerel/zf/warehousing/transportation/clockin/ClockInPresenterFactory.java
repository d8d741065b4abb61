package com.zenmerel.zf.warehousing.transportation.clockin;

import c.a.a_2;

public final class ClockInPresenterFactory implements a_2 {
    /**
     * Returns an unwired presenter. ClockInComponent2 injects it before use.
     */
    public static ClockInPresenter providePresenter() {
        return new ClockInPresenter();
    }
}

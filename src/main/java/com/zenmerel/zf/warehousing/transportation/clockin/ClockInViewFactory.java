package com.zenmerel.zf.warehousing.transportation.clockin;

import b.a.b_2;

import c.a.a_2;

public final class ClockInViewFactory implements a_2 {
    /**
     * Returns the module's view after passing it through a check.
     */
    public static ClockInView provideView(ClockInViewModule module) {
        ClockInView view = module.getView();
        b_2.d(view);
        return view;
    }
}

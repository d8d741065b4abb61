package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

import b.a.b_2;

import c.a.a_2;

public final class SelectTransportMeansViewFactory implements a_2 {
    /**
     * Returns the module's view after passing it through a check.
     */
    public static SelectTransportMeansView provideView(SelectTransportMeansViewModule module) {
        SelectTransportMeansView view = module.getView();
        b_2.d(view);
        return view;
    }
}

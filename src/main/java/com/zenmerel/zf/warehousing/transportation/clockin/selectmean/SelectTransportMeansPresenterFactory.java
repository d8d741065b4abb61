package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

import c.a.a_2;

public final class SelectTransportMeansPresenterFactory implements a_2 {
    /**
     * Returns an unwired presenter. SelectMeanComponent injects its view and service.
     */
    public static SelectTransportMeansPresenter providePresenter() {
        return new SelectTransportMeansPresenter();
    }
}

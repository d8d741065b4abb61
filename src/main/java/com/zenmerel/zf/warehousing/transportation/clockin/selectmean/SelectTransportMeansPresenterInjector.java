/*
 * Sets the presenter's transport service and view by plain field assignment. The component
 * null-checks both values before it calls these setters.
 */
package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

import com.zenmerel.zf.network.TransportService;

public final class SelectTransportMeansPresenterInjector {
    public static void setTransportMeansService(SelectTransportMeansPresenter instance,
            TransportService transportMeansService) {
        instance.transportMeansService = transportMeansService;
    }

    public static void setView(SelectTransportMeansPresenter instance,
            SelectTransportMeansView view) {
        instance.view = view;
    }
}

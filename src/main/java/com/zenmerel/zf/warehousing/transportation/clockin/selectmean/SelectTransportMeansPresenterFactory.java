/*
 * Creates a presenter with its disposable container but without a view or service; the component
 * fills those in.
 */
package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

import javax.inject.Provider;

public final class SelectTransportMeansPresenterFactory {
    public static SelectTransportMeansPresenter providePresenter() {
        return new SelectTransportMeansPresenter();
    }
}

/*
 * Returns the view held by the module and throws a NullPointerException if it is null, so the
 * presenter never gets a null view.
 */
package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectTransportMeansViewFactory {
    public static SelectTransportMeansView provideView(SelectTransportMeansViewModule module) {
        SelectTransportMeansView view = module.getView();
        Preconditions.checkNotNullFromProvides(view);
        return view;
    }
}

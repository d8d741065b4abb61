/*
 * Returns the module's view and throws a NullPointerException when the module holds null, so the
 * presenter never receives a null view.
 */
package com.zenmerel.zf.warehousing.transportation.clockin;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClockInViewFactory {
    public static ClockInView provideView(ClockInViewModule module) {
        ClockInView view = module.getView();
        Preconditions.checkNotNullFromProvides(view);
        return view;
    }
}

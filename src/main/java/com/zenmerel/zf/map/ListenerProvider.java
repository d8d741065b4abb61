/*
 * Reads the listener from a ListenerModule and throws NullPointerException if it is null, despite
 * the NonNull annotation.
 */
package com.zenmerel.zf.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenerProvider {
    public static TrackQueryListener provideListener(ListenerModule module) {
        TrackQueryListener listener = module.getListener();
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}

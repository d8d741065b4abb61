/*
 * Creates a TracePresenter with none of its fields injected yet.
 */
package com.zenmerel.zf.map;

import dagger.internal.Factory;

public final class TracePresenter_Factory {
    public static TracePresenter newInstance() {
        return new TracePresenter();
    }
}

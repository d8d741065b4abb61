/*
 * Reads the view from the module and throws if it is null, so a presenter never receives a null
 * view.
 */
package com.zenmerel.zf.disposal.detail;

import dagger.internal.Preconditions;

public final class DetailViewModule_ProvideViewFactory {

    public static DetailView provideView(DetailViewModule module) {
        DetailView object = module.view();
        Preconditions.checkNotNullFromProvides(object);
        return object;
    }
}

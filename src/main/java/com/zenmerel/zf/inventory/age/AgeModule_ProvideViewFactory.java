package com.zenmerel.zf.inventory.age;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands the module's view on to the component.
 */
public final class AgeModule_ProvideViewFactory implements Provider {

    public static AgeView provideView(AgeViewModule instance) {
        AgeView view = instance.getView();
        Preconditions.checkNotNullFromProvides(view);
        return view;
    }
}

/*
 * Supplies the AgeView held by an AgeViewModule, and fails with an error if that view is null.
 */
package com.zenmerel.zf.inventory.age;

import dagger.internal.Preconditions;

public final class AgeModule_ProvideViewFactory {

    public static AgeView provideView(AgeViewModule instance) {
        AgeView view = instance.getView();
        Preconditions.checkNotNullFromProvides(view);
        return view;
    }
}

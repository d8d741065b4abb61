/*
 * Takes the view from the module and fails at once if it is null.
 */
package com.zenmerel.zf.warehousing.uniquecode.list;

import dagger.internal.Preconditions;

public final class UniqueCodeListViewFactory {

    public static UniqueCodeListView provideView(UniqueCodeListViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }

}

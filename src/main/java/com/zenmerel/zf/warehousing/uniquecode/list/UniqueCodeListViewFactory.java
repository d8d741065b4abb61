package com.zenmerel.zf.warehousing.uniquecode.list;

import b.a.b_2;

import c.a.a_2;

public final class UniqueCodeListViewFactory implements a_2 {

    /**
     * Passes on the module's view. The view must not be null.
     */
    public static UniqueCodeListView provideView(UniqueCodeListViewModule instance) {
        return b_2.d(instance.getView());
    }

}

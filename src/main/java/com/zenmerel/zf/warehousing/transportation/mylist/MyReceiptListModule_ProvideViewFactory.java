/*
 * Reads the view from the module and throws NullPointerException if it is null, before the
 * presenter receives it.
 */
package com.zenmerel.zf.warehousing.transportation.mylist;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyReceiptListModule_ProvideViewFactory {

    public static MyReceiptListView provideView(MyReceiptListModule instance) {
        MyReceiptListView view = instance.getView();
        Preconditions.checkNotNullFromProvides(view);
        return view;
    }
}

package com.zenmerel.zf.warehousing.transportation.mylist;

import c.a.a_2;

import dagger.internal.Preconditions;

public final class MyReceiptListModule_ProvideViewFactory implements a_2 {

    /**
     * The view is checked after it is fetched, so a module holding null fails here.
     */
    public static MyReceiptListView provideView(MyReceiptListModule instance) {
        MyReceiptListView view = instance.getView();
        Preconditions.d(view);
        return view;
    }
}

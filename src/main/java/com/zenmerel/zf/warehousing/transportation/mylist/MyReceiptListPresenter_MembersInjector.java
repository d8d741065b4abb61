/*
 * Sets the presenter's view and repository fields; the component calls both right after creating
 * the presenter.
 */
package com.zenmerel.zf.warehousing.transportation.mylist;

import com.zenmerel.zf.network.ReceiptService;

public final class MyReceiptListPresenter_MembersInjector {
    public static void injectView(MyReceiptListPresenter instance, MyReceiptListView mView) {
        instance.view = mView;
    }

    public static void injectRepository(MyReceiptListPresenter instance, ReceiptService repository) {
        instance.repository = repository;
    }
}

/*
 * Creates a presenter with no view or repository; the component fills them right after.
 */
package com.zenmerel.zf.warehousing.transportation.mylist;

import javax.inject.Provider;

public final class MyReceiptListPresenter_Factory {

    public static MyReceiptListPresenter create() {
        return new MyReceiptListPresenter();
    }
}

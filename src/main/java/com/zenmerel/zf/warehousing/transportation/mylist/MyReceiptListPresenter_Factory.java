package com.zenmerel.zf.warehousing.transportation.mylist;

import c.a.a_2;

/**
 * Creates a bare presenter whose fields are filled afterwards.
 */
public final class MyReceiptListPresenter_Factory implements a_2 {

    public static MyReceiptListPresenter create() {
        return new MyReceiptListPresenter();
    }
}

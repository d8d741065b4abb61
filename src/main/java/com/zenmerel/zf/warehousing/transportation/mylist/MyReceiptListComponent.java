/*
 * Declares the single injection entry point for the list fragment.
 */
package com.zenmerel.zf.warehousing.transportation.mylist;

public interface MyReceiptListComponent {
    void inject(MyCreatedTransportationReceiptListFragment fragment);
}

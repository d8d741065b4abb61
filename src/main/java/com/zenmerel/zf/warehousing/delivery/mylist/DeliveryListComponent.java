/*
 * Declares the single injection entry point for the delivery list fragment.
 */
package com.zenmerel.zf.warehousing.delivery.mylist;

public interface DeliveryListComponent {

    void inject(DeliveryListFragment fragment);
}

package com.zenmerel.zf.warehousing.delivery.outbounding.list;

/**
 * Injection entry point for the list of delivery receipts waiting for put-out.
 */
public interface DeliveryOutboundingListComponent {
    void inject(DeliveryOutboundingListFragment fragment);
}

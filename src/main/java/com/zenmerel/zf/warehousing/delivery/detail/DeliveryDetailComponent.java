/*
 * Declares the single entry point that fills a DeliveryDetailFragment's dependency fields.
 */
package com.zenmerel.zf.warehousing.delivery.detail;

public interface DeliveryDetailComponent {
  void inject(DeliveryDetailFragment fragment);
}

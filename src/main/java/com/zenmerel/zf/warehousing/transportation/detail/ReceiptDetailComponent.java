/*
 * Entry point the fragment calls to receive its injected dependencies.
 */
package com.zenmerel.zf.warehousing.transportation.detail;

public interface ReceiptDetailComponent {
  void inject(TransportationReceiptDetailFragment fragment);
}

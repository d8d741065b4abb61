/*
 * Creates a bare presenter; the component fills its fields afterwards.
 */
package com.zenmerel.zf.warehousing.transportation.detail;

public final class ReceiptDetailPresenterFactory {
  public static ReceiptDetailPresenter newPresenter() {
    return new ReceiptDetailPresenter();
  }
}

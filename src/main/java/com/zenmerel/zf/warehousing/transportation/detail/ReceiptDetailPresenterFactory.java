package com.zenmerel.zf.warehousing.transportation.detail;

/**
 * Creates an uninjected presenter. The component fills its fields afterwards.
 */
public final class ReceiptDetailPresenterFactory implements c.a.a_2 {
  public static ReceiptDetailPresenter newPresenter() {
    return new ReceiptDetailPresenter();
  }
}

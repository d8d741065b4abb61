package com.zenmerel.zf.warehousing.transportation.detail;

public final class ReceiptDetailViewFactory implements c.a.a_2 {
  /**
   * The module's view is passed to b.a.b_2.d before it is returned.
   */
  public static ReceiptDetailView provideView(
      ReceiptDetailViewModule module) {
    ReceiptDetailView view = module.getView();
    b.a.b_2.d(view);
    return view;
  }
}

/*
 * Returns the view held by the module, failing at once if the module returns null.
 */
package com.zenmerel.zf.warehousing.transportation.detail;

public final class ReceiptDetailViewFactory {
  public static ReceiptDetailView provideView(
      ReceiptDetailViewModule module) {
    ReceiptDetailView view = module.getView();
    dagger.internal.Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}

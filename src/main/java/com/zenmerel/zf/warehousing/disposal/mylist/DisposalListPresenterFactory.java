/*
 * Creates a presenter with no view or repository yet; the component injects both before the
 * presenter is used.
 */
package com.zenmerel.zf.warehousing.disposal.mylist;


public final class DisposalListPresenterFactory {
  public static DisposalListPresenter provideInstance() {
    return new DisposalListPresenter();
  }
}

/*
 * Creates a presenter with no dependencies set; view and api must be injected before any load.
 */
package com.zenmerel.zf.disposal.list;

public final class DisposalListPresenter_Factory {
  public static DisposalListPresenter newInstance() {
    return new DisposalListPresenter();
  }
}

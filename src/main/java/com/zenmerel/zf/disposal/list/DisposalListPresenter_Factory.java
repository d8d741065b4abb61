package com.zenmerel.zf.disposal.list;

public final class DisposalListPresenter_Factory implements c.a.a_2 {
  /**
   * Creates a presenter with no view or API; both must be injected before any load.
   */
  public static DisposalListPresenter newInstance() {
    return new DisposalListPresenter();
  }
}

package com.zenmerel.zf.disposal.list;

public final class DisposalListPresenter_Factory implements javax.inject.Provider {
  /**
   * Creates a presenter with no view or API; both must be injected before any load.
   */
  public static DisposalListPresenter newInstance() {
    return new DisposalListPresenter();
  }
}

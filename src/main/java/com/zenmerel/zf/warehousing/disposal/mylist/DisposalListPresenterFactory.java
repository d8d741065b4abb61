package com.zenmerel.zf.warehousing.disposal.mylist;

import javax.inject.Provider;

/**
 * Creates a bare presenter whose view and repository are set afterwards by the injector.
 */
public final class DisposalListPresenterFactory implements Provider {
  public static DisposalListPresenter provideInstance() {
    return new DisposalListPresenter();
  }
}

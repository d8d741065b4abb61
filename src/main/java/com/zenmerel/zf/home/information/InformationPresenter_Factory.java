package com.zenmerel.zf.home.information;

/**
 * Creates a presenter without view or repository; the component sets them afterwards.
 */
public final class InformationPresenter_Factory implements javax.inject.Provider {
  public static InformationPresenter newInstance() {
    return new InformationPresenter();
  }
}

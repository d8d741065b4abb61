package com.zenmerel.zf.home.information;

/**
 * Creates a presenter without view or repository; the component sets them afterwards.
 */
public final class InformationPresenter_Factory implements c.a.a_2 {
  public static InformationPresenter newInstance() {
    return new InformationPresenter();
  }
}

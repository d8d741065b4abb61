package com.zenmerel.zf.disposal.result;

public final class ResultPresenterFactory implements c.a.a_2 {

  /**
   * Returns a bare presenter whose fields are set later by the component.
   */
  public static ResultPresenter newResultPresenter() {
    return new ResultPresenter();
  }
}

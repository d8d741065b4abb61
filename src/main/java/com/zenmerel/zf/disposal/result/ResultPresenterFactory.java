/*
 * Creates bare presenters that the component fills before use.
 */
package com.zenmerel.zf.disposal.result;

public final class ResultPresenterFactory {

  public static ResultPresenter newResultPresenter() {
    return new ResultPresenter();
  }
}

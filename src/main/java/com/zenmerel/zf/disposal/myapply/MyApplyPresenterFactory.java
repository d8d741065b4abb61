/*
 * Creates bare presenters whose fields stay null until injected.
 */
package com.zenmerel.zf.disposal.myapply;

public final class MyApplyPresenterFactory {

  public static MyApplyPresenter newMyApplyPresenter() {
    return new MyApplyPresenter();
  }
}

/*
 * Creates a fresh LqPresenter per call, with its view still unset.
 */
package com.zenmerel.zf.test.LqDemo.LqDemoLLRV;

public final class LqPresenterFactory {

  public static LqPresenter newPresenter() {
    return new LqPresenter();
  }
}

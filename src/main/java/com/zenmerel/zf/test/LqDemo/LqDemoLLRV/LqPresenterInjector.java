/*
 * Sets a presenter's view; a non-LqView argument throws ClassCastException.
 */
package com.zenmerel.zf.test.LqDemo.LqDemoLLRV;

public final class LqPresenterInjector {
  public static void injectView(LqPresenter instance, Object view) {
    instance.view = ((LqView) view);
  }
}

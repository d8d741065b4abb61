/*
 * Returns the view held by an LqViewProvider, throwing NullPointerException if that view is null.
 */
package com.zenmerel.zf.test.LqDemo.LqDemoLLRV;

// 和class: LqViewProvider 配合使用。
public final class LqViewProviderFactory {

  public static LqView provideView(LqViewProvider viewProvider) {
    LqView view = viewProvider.getView();
    dagger.internal.Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}

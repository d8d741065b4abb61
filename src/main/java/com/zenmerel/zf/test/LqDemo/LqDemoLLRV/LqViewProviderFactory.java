package com.zenmerel.zf.test.LqDemo.LqDemoLLRV;

// 和class: LqViewProvider 配合使用。
public final class LqViewProviderFactory implements c.a.a_2 {

  public static LqView provideView(LqViewProvider viewProvider) {
    LqView view = viewProvider.getView();
    // Checks the view with the helper before handing it to the presenter.
    b.a.b_2.d(view);
    return view;
  }
}

/*
 * ButterKnife binder that puts the test_text TextView into TestFragment.xxx, throwing if it is
 * absent or of another type. unbind() nulls the field and the target reference.
 */
package com.zenmerel.app;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  @UiThread
  public TestFragment_ViewBinding(TestFragment paramTestFragment, View paramView) {
    target = paramTestFragment;
    paramTestFragment.xxx = Utils.findRequiredViewAsType(paramView, R.id.test_text, "field 'xxx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment testFragment = target;
    if (testFragment != null) {
      target = null;
      testFragment.xxx = null;
      return;
    }
    // A second unbind() lands here because the first one cleared target.
    throw new IllegalStateException("Bindings already cleared.");
  }
}

/*
 * Binds the fragment's fl field to the R.id.fl view found under the given root, failing if that
 * view is missing or is not a FrameLayout; unbind clears the field again.
 */
package com.zenmerel.zf.super_web;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class AgentWebFragment_ViewBinding implements Unbinder {
  private AgentWebFragment target;

  @UiThread
  public AgentWebFragment_ViewBinding(AgentWebFragment target, View source) {
    this.target = target;

    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentWebFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
  }
}

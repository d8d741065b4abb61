/*
 * Binds StorageHomeFragment's banner and llFunctions to the banner and ll_functions views under
 * the given source, and nulls both in unbind. Each lookup throws if the id is absent or the view
 * has the wrong type, and unbind throws if called twice.
 */
package com.zenmerel.zf.home.storage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;
import com.youth.banner.Banner;

public class StorageHomeFragment_ViewBinding implements Unbinder {
  private StorageHomeFragment target;

  @UiThread
  public StorageHomeFragment_ViewBinding(StorageHomeFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llFunctions = Utils.findRequiredViewAsType(source, R.id.ll_functions, "field 'llFunctions'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.llFunctions = null;
  }
}

/*
 * Looks up the fragment's six views by id in the inflated source and assigns them to its fields,
 * failing if any is missing or of the wrong type; unbind clears them again.
 */
package com.zenmerel.zf.household.manage.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class HouseholdLockManageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HouseholdLockManageFragment target;

  @UiThread
  public HouseholdLockManageFragment_ViewBinding(HouseholdLockManageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is not of
    // the given class.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.rvMainFunctions = Utils.findRequiredViewAsType(source, R.id.rvMainFunctions, "field 'rvMainFunctions'", RecyclerView.class);
    target.rvSubFunctions = Utils.findRequiredViewAsType(source, R.id.rvSubFunctions, "field 'rvSubFunctions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseholdLockManageFragment target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the fragment object itself lives
    // on.
    target.ivImage = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvDate = null;
    target.rvMainFunctions = null;
    target.rvSubFunctions = null;
  }
}

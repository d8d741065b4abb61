/*
 * Binds the fragment's image, status text and function list views by id and clears them on unbind.
 * The constructor must run after the content view exists, since each lookup fails if its id is
 * missing or the view has another type. unbind nulls the three fields and refuses a second call.
 */
package com.zenmerel.zf.household.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class HouseholdManageFragment_ViewBinding implements Unbinder {
  private HouseholdManageFragment target;

  @UiThread
  public HouseholdManageFragment_ViewBinding(HouseholdManageFragment target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.rvFunctions = Utils.findRequiredViewAsType(source, R.id.rvFunctions, "field 'rvFunctions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseholdManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of repeating.
    this.target = null;

    target.ivImage = null;
    target.tvStatus = null;
    target.rvFunctions = null;
  }
}

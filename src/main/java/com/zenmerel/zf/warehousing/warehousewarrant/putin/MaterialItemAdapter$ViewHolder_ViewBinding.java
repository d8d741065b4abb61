/*
 * Looks up a material row's seven views by id and stores them in the ViewHolder's fields, then
 * nulls those fields on unbind. The holder's constructor starts this through ButterKnife.bind, so
 * the row layout must contain every id used here.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.putin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class MaterialItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialItemAdapter.ViewHolder target;

  @UiThread
  public MaterialItemAdapter$ViewHolder_ViewBinding(MaterialItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type; tvNum is
    // looked up as an EditText and etRemark likewise.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.tvUniqueCode = Utils.findRequiredViewAsType(source, R.id.tvUniqueCode, "field 'tvUniqueCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialItemAdapter.ViewHolder target = this.target;
    // Unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failed or repeated unbind cannot run twice.
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCategory = null;
    target.tvNum = null;
    target.tvUnit = null;
    target.etRemark = null;
    target.tvUniqueCode = null;
  }
}

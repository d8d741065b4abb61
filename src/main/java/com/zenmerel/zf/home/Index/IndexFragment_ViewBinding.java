/*
 * Finds IndexFragment's banner, top RecyclerView, LinearLayout and hint TextView by id and assigns
 * them to its fields. unbind clears them again so the fragment stops referencing that view tree.
 */
package com.zenmerel.zf.home.Index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;
import com.youth.banner.Banner;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  @UiThread
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here with the field name in the message, so
    // the layout and these fields must match.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mTopRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTopRecyclerView, "field 'mTopRecyclerView'", RecyclerView.class);
    target.llVod = Utils.findRequiredViewAsType(source, R.id.ll_vod, "field 'llVod'", LinearLayout.class);
    target.tvRemainingDateHint = Utils.findRequiredViewAsType(source, R.id.tv_remaining_date_hint, "field 'tvRemainingDateHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mTopRecyclerView = null;
    target.llVod = null;
    target.tvRemainingDateHint = null;
  }
}

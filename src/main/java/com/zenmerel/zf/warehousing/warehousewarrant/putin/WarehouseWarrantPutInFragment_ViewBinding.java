/*
 * Wires the put-in screen's views into the fragment's fields and routes clicks on the five
 * clickable views to onViewClicked. Each clickable view is kept in its own field so unbind can
 * detach its listener; the other six views are only looked up and stored. Lookups throw when an id
 * is missing or a view has another type, so the layout must hold every id used here. Unbind nulls
 * the fragment's fields and may run only once.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.putin;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.R;

public class WarehouseWarrantPutInFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; while it is non-null the bindings are live.
   */
  private WarehouseWarrantPutInFragment target;

  /**
   * Each of these five fields holds one clickable view, so unbind can remove its listener.
   */
  private View view2131296384;

  private View view2131296377;

  private View view2131296381;

  private View view2131296691;

  private View view2131296692;

  @UiThread
  public WarehouseWarrantPutInFragment_ViewBinding(final WarehouseWarrantPutInFragment target,
      View source) {
    this.target = target;

    View view;
    // Found, then cast in a second step, because the same view is stored in a field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131296384 = view;
    // The debouncing listener drops a second click that arrives before the first click's reset has
    // run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up, cast and stored.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnQuickUniqueCode, "field 'btnQuickUniqueCode' and method 'onViewClicked'");
    target.btnQuickUniqueCode = Utils.castView(view, R.id.btnQuickUniqueCode, "field 'btnQuickUniqueCode'", QMUIRoundButton.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnScanAdd, "field 'btnScanAdd' and method 'onViewClicked'");
    target.btnScanAdd = Utils.castView(view, R.id.btnScanAdd, "field 'btnScanAdd'", Button.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tvWarehouse, "field 'tvWarehouse'", TextView.class);
    target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.llWarehouse, "field 'llWarehouse'", LinearLayout.class);
    target.tvStorageArea = Utils.findRequiredViewAsType(source, R.id.tvStorageArea, "field 'tvStorageArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llStorageArea, "field 'llStorageArea' and method 'onViewClicked'");
    target.llStorageArea = Utils.castView(view, R.id.llStorageArea, "field 'llStorageArea'", LinearLayout.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStorageBin = Utils.findRequiredViewAsType(source, R.id.tvStorageBin, "field 'tvStorageBin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llStorageBin, "field 'llStorageBin' and method 'onViewClicked'");
    target.llStorageBin = Utils.castView(view, R.id.llStorageBin, "field 'llStorageBin'", LinearLayout.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseWarrantPutInFragment target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.rvItems = null;
    target.llBottom = null;
    target.btnQuickUniqueCode = null;
    target.btnScanAdd = null;
    target.tvWarehouse = null;
    target.llWarehouse = null;
    target.tvStorageArea = null;
    target.llStorageArea = null;
    target.tvStorageBin = null;
    target.llStorageBin = null;

    // Listeners are removed so these views no longer call back into the fragment.
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}

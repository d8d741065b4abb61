/*
 * Connects WarehousingDeclareFragment's fields to the views of its layout and routes clicks on the
 * select and submit buttons to onViewClicked. Each view is found by id and type-checked, and the
 * lookup throws if a view is missing or of another type. The two button views are also kept here,
 * so unbind can remove their click listeners after clearing the fragment's fields. A second unbind
 * throws because target is already null.
 */
package com.zenmerel.zf.warehousing.declare.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.R;

public class WarehousingDeclareFragment_ViewBinding implements Unbinder {
  private WarehousingDeclareFragment target;

  private View btnSelectView;

  private View btnSubmitView;

  @UiThread
  public WarehousingDeclareFragment_ViewBinding(final WarehousingDeclareFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSelect, "field 'btnSelect' and method 'onViewClicked'");
    // The view found once serves both as the field and as the click source, and it is kept in
    // btnSelectView for unbind.
    target.btnSelect = Utils.castView(view, R.id.btnSelect, "field 'btnSelect'", QMUIRoundButton.class);
    btnSelectView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one was handled, so
    // a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    target.tvAddressMore = Utils.findRequiredViewAsType(source, R.id.tvAddressMore, "field 'tvAddressMore'", EditText.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousingDeclareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSelect = null;
    target.btnSubmit = null;
    target.etName = null;
    target.etPhone = null;
    target.llAddress = null;
    target.tvAddressMore = null;
    target.rvItems = null;
    target.llBottom = null;

    // The saved views are used here because the fragment's button fields have already been set to
    // null above.
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

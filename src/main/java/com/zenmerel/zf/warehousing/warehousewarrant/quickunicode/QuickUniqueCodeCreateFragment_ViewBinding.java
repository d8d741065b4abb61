/*
 * Connects the unique-code form's views to QuickUniqueCodeCreateFragment by id and sends clicks on
 * both buttons to its onViewClicked. The constructor finds each required view, casts it into the
 * fragment's field and keeps the two button views, so unbind can detach their listeners. unbind
 * nulls every field and may run only once.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickunicode;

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

public class QuickUniqueCodeCreateFragment_ViewBinding implements Unbinder {
  private QuickUniqueCodeCreateFragment target;

  /**
   * Kept only so unbind can remove this button's click listener.
   */
  private View btnSelectView;

  /**
   * Kept for the same reason for the submit button.
   */
  private View btnSubmitView;

  @UiThread
  public QuickUniqueCodeCreateFragment_ViewBinding(QuickUniqueCodeCreateFragment target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, because this view serves both.
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
    target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", QMUIRoundButton.class);
    btnSelectView = view;
    // DebouncingOnClickListener hands clicks to doClick. Both buttons call the same onViewClicked,
    // which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views need no listener, so each is looked up and cast in one step.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickUniqueCodeCreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.btnSelect = null;
    target.btnSubmit = null;
    target.llBottom = null;
    target.llRemark = null;
    target.tvRemark = null;
    target.rvItems = null;

    // Removing the listeners stops the buttons from calling into the fragment after unbind.
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

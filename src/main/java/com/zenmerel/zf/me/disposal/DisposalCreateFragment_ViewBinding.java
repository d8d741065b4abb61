/*
 * Binds DisposalCreateFragment's view fields to the views of an inflated layout and connects the
 * submit button to onViewClicked; unbind reverses both. The constructor looks up each view by id
 * and fails with the quoted field name if a view is missing or of the wrong type. It keeps the
 * submit view so unbind can detach its listener. unbind may run once per binding and nulls every
 * field the constructor set.
 */
package com.zenmerel.zf.me.disposal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.app.R;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;

public class DisposalCreateFragment_ViewBinding implements Unbinder {
  private DisposalCreateFragment target;

  private View viewSubmit;

  @UiThread
  public DisposalCreateFragment_ViewBinding(final DisposalCreateFragment target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etContract = Utils.findRequiredViewAsType(source, R.id.et_contract, "field 'etContract'", EditText.class);
    target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etTaxNo = Utils.findRequiredViewAsType(source, R.id.et_tax_no, "field 'etTaxNo'", EditText.class);
    target.llTaxNo = Utils.findRequiredViewAsType(source, R.id.ll_tax_no, "field 'llTaxNo'", LinearLayout.class);
    target.bigSinglePic = Utils.findRequiredViewAsType(source, R.id.big_single_pic, "field 'bigSinglePic'", BoxingImageGridLayout.class);
    target.bigMultiPic = Utils.findRequiredViewAsType(source, R.id.big_multi_pic, "field 'bigMultiPic'", BoxingImageGridLayout.class);
    // Looked up as a plain View first so the same reference can carry the click listener and be
    // kept in viewSubmit for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    // ButterKnife's debouncing listener drops clicks that arrive too close together, so a quick
    // double tap does not start validation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llAuditStatus = Utils.findRequiredViewAsType(source, R.id.ll_audit_status, "field 'llAuditStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisposalCreateFragment target = this.target;
    // A second unbind throws instead of silently acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.llName = null;
    target.etContract = null;
    target.llContract = null;
    target.etPhone = null;
    target.llPhone = null;
    target.etTaxNo = null;
    target.llTaxNo = null;
    target.bigSinglePic = null;
    target.bigMultiPic = null;
    target.btnSubmit = null;
    target.llAuditStatus = null;

    // Detaching the listener stops later clicks from calling into a fragment whose view fields are
    // now null.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

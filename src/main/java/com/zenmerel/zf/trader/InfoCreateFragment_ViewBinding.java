/*
 * Binds the fragment's view fields to views in the inflated layout and hooks the submit button to
 * onViewClicked. The constructor looks up each id as a required view of the expected type. unbind
 * later nulls every field and removes the click listener. unbind may run only once per binding,
 * since a second call finds no target and throws.
 */
package com.zenmerel.zf.trader;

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

public class InfoCreateFragment_ViewBinding implements Unbinder {
  private InfoCreateFragment target;

  private View btnSubmitView;

  @UiThread
  public InfoCreateFragment_ViewBinding(final InfoCreateFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view has another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etContract = Utils.findRequiredViewAsType(source, R.id.et_contract, "field 'etContract'", EditText.class);
    target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.bigPic = Utils.findRequiredViewAsType(source, R.id.big_pic, "field 'bigPic'", BoxingImageGridLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // Kept so unbind can detach the listener after the target's own button field has been cleared.
    btnSubmitView = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a burst of
    // taps runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoCreateFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.llName = null;
    target.etContract = null;
    target.llContract = null;
    target.llPhone = null;
    target.etPhone = null;
    target.etContent = null;
    target.bigPic = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

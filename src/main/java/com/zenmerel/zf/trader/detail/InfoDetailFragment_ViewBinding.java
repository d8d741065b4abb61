/*
 * Binds the fragment's view fields to views found by id under a source view, and undoes that in
 * unbind. The constructor looks up each required view, casts it to the field's type and stores it
 * on the target. The submit button also gets a debounced click listener that calls onViewClicked.
 * unbind nulls every field and the listener, and a second call throws.
 */
package com.zenmerel.zf.trader.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.app.R;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;

public class InfoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private InfoDetailFragment target;

  /**
   * Kept separately so unbind can remove the listener after the fragment's btnSubmit field has
   * already been nulled.
   */
  private View viewBtnSubmit;

  @UiThread
  public InfoDetailFragment_ViewBinding(final InfoDetailFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.bigPic = Utils.findRequiredViewAsType(source, R.id.big_pic, "field 'bigPic'", BoxingImageGridLayout.class);
    // The view is found and cast in two steps because the same view also needs the click listener
    // below.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap validates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    target.llCreatedTime = Utils.findRequiredViewAsType(source, R.id.ll_created_time, "field 'llCreatedTime'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llName = null;
    target.tvContract = null;
    target.llContract = null;
    target.llPhone = null;
    target.tvPhone = null;
    target.tvContent = null;
    target.bigPic = null;
    target.btnSubmit = null;
    target.tvCreatedTime = null;
    target.llCreatedTime = null;
    target.llContent = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}

/*
 * Binds the fragment's amount field, image grid and submit button from the inflated view, and
 * routes submit clicks to onViewClicked. unbind reverses this by nulling the fields and removing
 * the click listener, and a second unbind throws.
 */
package com.zenmerel.zf.disposal.apply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.app.R;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;

public class BiddingHazardousWasteApplyFragment_ViewBinding implements Unbinder {
  private BiddingHazardousWasteApplyFragment target;

  private View viewBtnSubmit;

  @UiThread
  public BiddingHazardousWasteApplyFragment_ViewBinding(final BiddingHazardousWasteApplyFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in its message.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.bigImages = Utils.findRequiredViewAsType(source, R.id.big_images, "field 'bigImages'", BoxingImageGridLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // Kept so unbind can remove the listener after the target's button field is cleared.
    viewBtnSubmit = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked.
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
    BiddingHazardousWasteApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.etAmount = null;
    target.bigImages = null;
    target.btnSubmit = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}

/*
 * Wires QCommonPrinterFragment's fields to views in its layout through ButterKnife and routes both
 * button clicks to the fragment's onViewClicked(View). The constructor fills every field and
 * attaches the listeners. Unbind reverses this once, nulling the fields and detaching the
 * listeners so the views no longer reference the fragment.
 */
package com.zenmerel.zf.common.commonprinter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class QCommonPrinterFragment_ViewBinding implements Unbinder {
  private QCommonPrinterFragment target;

  /**
   * The button views are kept here so that unbind can still detach their listeners after the
   * fragment's fields have been cleared.
   */
  private View btnSelectView;

  private View btnPrintView;

  @UiThread
  public QCommonPrinterFragment_ViewBinding(final QCommonPrinterFragment target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContainer = Utils.findRequiredViewAsType(source, R.id.tv_container, "field 'tvContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
    target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", QMUIRoundButton.class);
    btnSelectView = view;
    // The debouncing listener ignores further clicks until the current one has been handled. It
    // passes the clicked view, so the select and print buttons, which share one handler, can be
    // told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print, "field 'btnPrint' and method 'onViewClicked'");
    target.btnPrint = Utils.castView(view, R.id.btn_print, "field 'btnPrint'", Button.class);
    btnPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEnTitle = Utils.findRequiredViewAsType(source, R.id.tv_en_title, "field 'tvEnTitle'", TextView.class);
    target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'ivBarCode'", ImageView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QCommonPrinterFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvContainer = null;
    target.btnSelect = null;
    target.btnPrint = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvEnTitle = null;
    target.ivBarCode = null;
    target.tvMaterial = null;
    target.tvDesc = null;
    target.tvRemark = null;
    target.ivQrCode = null;
    target.rvItems = null;
    target.llBottom = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
    btnPrintView.setOnClickListener(null);
    btnPrintView = null;
  }
}

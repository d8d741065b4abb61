/*
 * Shows one warehouse entry receipt, chosen by the uuid in its arguments, and offers edit, void
 * and stock-in actions according to the receipt's flags. initData builds the Dagger component that
 * injects the presenter and helpers. The presenter is asked for data from showLoading2, onCancel
 * and onActivityResult, and answers through showReceipt, which fills the header views and a
 * read-only item list. Edit and stock-in open child fragments with this fragment set as their
 * target, and the presenter is released in onDestroy.
 */
package com.zenmerel.zf.warehousing.grn.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.ReceiptEventHandler;
import com.zenmerel.zf.common.module.CommonModule;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.WarehouseEntryDetailBean;
import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.zenmerel.zf.warehousing.grn.create.GRNFragment;
import com.zenmerel.zf.warehousing.warehousewarrant.putin.WarehouseWarrantPutInFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

public class GRNDetailFragment extends LqBaseFragment implements GRNDetailView,
    ReceiptEventHandler.CancellationCallback {

  @BindView(R.id.btn_cancel)
  Button btnCancel;
  @BindView(R.id.btn_submit)
  Button btnSubmit;
  @BindView(R.id.ll_entry_time)
  LinearLayout llEntryTime;
  @BindView(R.id.rv_items)
  RecyclerView rvItems;
  @BindView(R.id.tv_created_time)
  TextView tvCreatedTime;
  @BindView(R.id.tv_entry_time)
  TextView tvEntryTime;
  @BindView(R.id.tv_receipt_code)
  TextView tvReceiptCode;
  @BindView(R.id.tv_remark)
  TextView tvRemark;
  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.tv_storage_area)
  TextView tvStorageArea;
  @BindView(R.id.tv_warehouse)
  TextView tvWarehouse;

  com.google.gson.Gson gson;
  LoginUser loginUser;
  ReceiptEventHandler dialogHelper;
  ConstantDataManager constantDataManager;
  GRNDetailPresenter presenter;

  /**
   * Set only in readArguments; the edit button, the void dialog and each refresh read it.
   */
  private String uuid;

  public static GRNDetailFragment newInstance(String uuid) {
    Bundle args = new Bundle(1);
    args.putString("UUID", uuid);
    GRNDetailFragment fragment = new GRNDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Stays null until the first showReceipt call, so the edit and stock-in handlers must check it
   * before use.
   */
  private WarehouseReceiptBean receipt;

  @Override
  public View createContentView() {
    return LayoutInflater.from(getHostActivity()).inflate(R.layout.layout_grn_detail, null);
  }

  @Override
  public void onContentViewCreated(View parent) {
    super.onContentViewCreated(parent);
    // The canModify check also covers taps made before the receipt loads. In edit mode GRNFragment
    // receives the uuid under DETAIL_UUID.
    getTopBar().addRightTextButton("修改", 0).setOnClickListener(view -> {
      if (receipt != null && receipt.isCanModify()) {
        GRNFragment createFragment = new GRNFragment();
        Bundle args = new Bundle(1);
        args.putString("DETAIL_UUID", uuid);
        createFragment.setArguments(args);
        createFragment.setTargetFragment(this, 0);
        startFragment(createFragment);
      } else {
        showToast("当前入库单无法修改");
      }
    });
  }

  @Override
  public void readArguments(Bundle args) {
    super.readArguments(args);
    uuid = args.getString("UUID");
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void showReceipt(WarehouseReceiptBean receiptBean) {
    // Kept so the button handlers can read the flags and uuid later.
    this.receipt = receiptBean;
    tvReceiptCode.setText("入库单号:" + receiptBean.getCode());
    tvWarehouse.setText(receiptBean.getWarehouseObj().getName());
    // The storage area is optional; when it is absent the text view keeps what it last showed.
    if (receiptBean.getStorageAreaObj() != null) {
      tvStorageArea.setText(receiptBean.getStorageAreaObj().getName());
    }

    // Only finished receipts change the status color and show the finish-time row.
    if (receiptBean.isIsFinish()) {
      tvStatus.setTextColor(getResources().getColor(R.color.colorAccent));
      llEntryTime.setVisibility(View.VISIBLE);
      tvEntryTime.setText(receiptBean.getFinishTime());
    } else {
      llEntryTime.setVisibility(View.GONE);
    }
    tvStatus.setText(constantDataManager.getmConstant()
        .getWarehouseEntryReceiptStatus(receiptBean.getStatus()));
    tvCreatedTime.setText(receiptBean.getCreatedTime());
    tvRemark.setText(receiptBean.getRemark());

    // A new layout manager and adapter are created on every call, so each refresh rebuilds the
    // whole list.
    rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
    AbstractDiffAdapter<MaterialReadOnlyItemAdapter.ViewHolder, WarehouseEntryDetailBean> adapter =
        new MaterialReadOnlyItemAdapter(this);
    rvItems.setAdapter(adapter);
    adapter.setData(receiptBean.getWarehouseEntryDetailBeans());
    setTitle(receiptBean.getCode());

    // These checks only ever hide views; this method never shows them again, so a hidden action
    // stays hidden across later refreshes.
    if (!receiptBean.isCanEntry()) {
      btnSubmit.setVisibility(View.GONE);
    }

    if (!receiptBean.isCanCancel()) {
      btnCancel.setVisibility(View.GONE);
    }

    if (!receiptBean.isCanModify()) {
      getTopBar().removeAllRightViews();
    }

    hideEmptyView();
    dismissTipDialog();
  }

  /**
   * Extends the base loading hook so that it also requests a fresh copy of the receipt.
   */
  @Override
  public void showLoading2() {
    super.showLoading2();
    presenter.refreshReceipt(uuid);
  }

  /**
   * presenter and dialogHelper stay null until inject runs here. CommonModule and
   * GRNDetailViewWrapper supply this fragment to the graph.
   */
  @Override
  public void initData() {
    DaggerGRNDetailComponent.builder()
        .appComponent(((App) getHostActivity().getApplication()).getComponent())
        .commonModule(new CommonModule(this))
        .module(new GRNDetailViewWrapper(this))
        .build()
        .inject(this);
  }

  /**
   * ReceiptEventHandler callback; reloads the given uuid through loadReceipt rather than
   * refreshReceipt.
   */
  @Override
  public void onCancel(String uuid) {
    presenter.loadReceipt(uuid);
  }

  /**
   * Besides closing the tip dialog, it shows the same fixed toast on every call.
   */
  @Override
  public void hideLoading() {
    dismissTipDialog();
    showToast("单据作废成功");
  }

  /**
   * Request and result codes are ignored: every call shows a loading tip and refetches the
   * receipt.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    showLoadingTip("数据加载中...");
    presenter.refreshReceipt(uuid);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Presenter cleanup runs after the base teardown.
    presenter.release();
  }

  /**
   * Cancel asks for confirmation through dialogHelper with this screen's uuid. Submit opens the
   * stock-in fragment for the loaded receipt and does nothing if none has loaded.
   */
  @OnClick({R.id.btn_cancel, R.id.btn_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_cancel:
        dialogHelper.showConfirmDialog("是否确认作废此单据?", uuid);
        break;
      case R.id.btn_submit:
        if (receipt == null) {
          break;
        }
        WarehouseWarrantPutInFragment entryFragment = new WarehouseWarrantPutInFragment();
        Bundle args = new Bundle(1);
        // Passes the loaded receipt's own uuid rather than the uuid from the arguments.
        args.putString("DETAIL_UUID", receipt.getUuid());
        entryFragment.setArguments(args);
        entryFragment.setTargetFragment(this, 0);
        startFragment(entryFragment);
        break;
      default:
    }
  }
}

/*
 * Shows one delivery receipt read-only, identified by the uuid passed in its arguments. initData
 * builds the Dagger component that injects the presenter and helpers. showLoading2 and the result
 * paths call presenter.loadDetail, and the presenter answers through showReceipt, which fills the
 * header, the item list and the buttons. The top-bar button opens DeliveryCreateFragment for
 * editing and the submit button opens WarehousingPutOutFragment, and results coming back from
 * those screens trigger a reload.
 */
package com.zenmerel.zf.warehousing.delivery.detail;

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

import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.DeliveryDetailBean;
import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.warehousing.delivery.create.DeliveryCreateFragment;
import com.zenmerel.zf.warehousing.delivery.outbounding.putout.WarehousingPutOutFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

public class DeliveryDetailFragment extends LqBaseFragment implements DeliveryDetailView {

  @BindView(R.id.tv_receipt_code)
  TextView tvReceiptCode;
  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.tv_warehouse)
  TextView tvWarehouse;
  @BindView(R.id.tv_storage_area)
  TextView tvStorageArea;
  @BindView(R.id.tv_remark)
  TextView tvRemark;
  @BindView(R.id.tv_created_time)
  TextView tvCreatedTime;
  @BindView(R.id.tv_entry_time)
  TextView tvEntryTime;
  @BindView(R.id.ll_entry_time)
  LinearLayout llEntryTime;
  @BindView(R.id.rv_items)
  RecyclerView rvItems;
  @BindView(R.id.btn_submit)
  Button btnSubmit;

  DeliveryDetailPresenter presenter;
  Gson gson;
  LoginUser loginUser;

  ConstantDataManager constantDataManager;

  /**
   * Set from the arguments in readArguments; every load and every edit uses it.
   */
  private String uuid;
  /**
   * Null until the first showReceipt, which is why both click handlers check it.
   */
  private DeliveryReceiptBean receipt;

  public static DeliveryDetailFragment newInstance(String uuid) {

    DeliveryDetailFragment fragment = new DeliveryDetailFragment();

    Bundle bundle = new Bundle(1);
    // Stored under the same key that readArguments reads back.
    bundle.putString("DETAIL_UUID", uuid);

    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View createContentView() {
    return LayoutInflater.from(getBaseFragmentActivity())
      .inflate(R.layout.fragment_delivery_detail, null);
  }

  @Override
  public void onContentViewCreated(View contentView) {
    super.onContentViewCreated(contentView);

    // The edit button checks the latest loaded receipt at click time. It ignores taps before the
    // receipt loads and shows a toast when the receipt cannot be modified.
    getTopBar().addRightTextButton("修改", 0)
      .setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (receipt == null) {
            return;
          }
          if (!receipt.isCanModify()) {
            showToast("当前出库单无法修改");
            return;
          }
          startFragment(DeliveryCreateFragment.newDetailInstance(uuid));
        }
      });
  }

  @Override
  public void readArguments(Bundle args) {
    super.readArguments(args);
    uuid = args.getString("DETAIL_UUID");
  }

  @Override
  public void showLoading2() {
    super.showLoading2();
    // Loading starts here, and showReceipt ends it by hiding the empty view and dismissing the tip
    // dialog.
    presenter.loadDetail(uuid);
  }

  @Override
  public void initData() {
    DaggerDeliveryDetailComponent.Builder builder = DaggerDeliveryDetailComponent.builder();
    // The app-level component comes from the App application object, and the module wraps this
    // fragment as the presenter's view.
    builder.setAppComponent(((App) getBaseFragmentActivity().getApplication()).getComponent());
    builder.setFragmentModule(new DeliveryDetailViewModule(this));
    builder.build().inject(this);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void showReceipt(DeliveryReceiptBean receipt) {
    this.receipt = receipt;

    tvReceiptCode.setText("出库单号:" + receipt.getCode());
    tvWarehouse.setText(receipt.getWarehouseObj()
      .getName());
    // The storage area is optional; when it is absent, the text view keeps whatever it showed
    // before.
    if (receipt.getStorageAreaObj() != null) {
      tvStorageArea.setText(receipt.getStorageAreaObj()
        .getName());
    }
    // Finished receipts show the finish time and blue status text; otherwise the finish-time row
    // is hidden.
    if (receipt.isIsFinish()) {
      tvStatus.setTextColor(getResources().getColor(R.color.blue));
      llEntryTime.setVisibility(View.VISIBLE);
      tvEntryTime.setText(receipt.getFinishTime());
    }
    else {
      llEntryTime.setVisibility(View.GONE);
    }
    // The status code is turned into display text through the constants held by
    // ConstantDataManager.
    tvStatus.setText(constantDataManager.getmConstant()
      .getDeliveryListReceiptStatus(receipt.getStatus()));
    tvCreatedTime.setText(receipt.getCreatedTime());
    tvRemark.setText(receipt.getRemark());

    // A new layout manager and a new adapter are created on every showReceipt, so each reload
    // replaces the list instead of updating the old adapter.
    rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
    AbstractDiffAdapter<MaterialReadOnlyItemAdapter.ViewHolder, DeliveryDetailBean> adapter =
      new MaterialReadOnlyItemAdapter(this);
    rvItems.setAdapter(adapter);
    adapter.setData(receipt.getEntryList());

    setTitle(receipt.getCode());

    if (receipt.isIsFinish()) {
      btnSubmit.setVisibility(View.GONE);
    }
    // Removing the top-bar right views takes away the edit button for receipts that cannot be
    // modified.
    if (!receipt.isCanModify()) {
      getTopBar().removeAllRightViews();
    }
    hideEmptyView();
    dismissTipDialog();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Shows a loading tip and reloads after any activity result, whatever the request or result
    // code.
    showLoadingTip("数据加载中...");
    presenter.loadDetail(uuid);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Any result posted under requestKey to the parent fragment manager reloads the receipt.
    // Passing this fragment as lifecycle owner ties the listener to the fragment's lifecycle.
    getParentFragmentManager().setFragmentResultListener("requestKey", this,
      (requestKey, result) -> presenter.loadDetail(uuid));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Lets the presenter release its work once the base class has handled destruction.
    presenter.release();
  }

  @OnClick(R.id.btn_submit)
  public void onViewClicked() {
    // A tap before the receipt loads is ignored.
    if (receipt == null) {
      return;
    }
    // Passes this fragment to the put-out screen along with the receipt uuid.
    startFragment(WarehousingPutOutFragment.newInstance(receipt.getUuid(), this));
  }
}

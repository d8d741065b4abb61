/*
 * Builds an outbound receipt form: the user picks a warehouse, adds materials through the material
 * picker or by scanning unique codes, and submits. readArguments fills uuid and titleName,
 * initData injects the presenter and scan helper, and showLoading2 then either shows a blank form
 * or asks the presenter for the receipt, which comes back through onReceiptLoaded. Picker results
 * return through onActivityResult by request code and scans through onUniqueCodeResult. All of
 * them add rows to the adapter's list, and that list is what submit sends. A null uuid means
 * create, any other value means update.
 */
package com.zenmerel.zf.warehousing.delivery.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.HomeMenuNavigator;
import com.zenmerel.zf.common.action.UniqueCodeScanHelper;
import com.zenmerel.zf.common.module.FragmentModule2;
import com.zenmerel.zf.data.DeliveryDetailBean;
import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.data.WarehouseBean;
import com.zenmerel.zf.util.ReceiptDetailUtils;
import com.zenmerel.zf.warehousing.delivery.outbounding.putout.MaterialItemAdapter;
import com.zenmerel.zf.warehousing.material.WarehousingMaterialSelectFragment;
import com.zenmerel.zf.warehousing.warehouse.WarehouseSelectFragment;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * (出库单开单): 仓库, 备注, 物料 (选择或扫码添加); with a uuid the receipt is loaded and updated
 * instead of created.
 */
public class DeliveryCreateFragment extends LqBaseFragment
    implements DeliveryCreateView, UniqueCodeScanHelper.UniqueCodeCallback {

  /**
   * From the menu: the entry's title and no uuid, so a new receipt is created.
   */
  public static DeliveryCreateFragment newTitledInstance(String title, String uuid) {
    // Both keys are always written. A null uuid is stored as null, and readArguments reads it back
    // that way, which puts the form in create mode.
    DeliveryCreateFragment fragment = new DeliveryCreateFragment();
    Bundle data = new Bundle(2);
    data.putString("BUNDLE_TITLE_NAME", title);
    data.putString("DETAIL_UUID", uuid);
    fragment.setArguments(data);
    return fragment;
  }

  /**
   * From the receipt detail: the receipt with this uuid is edited.
   */
  public static DeliveryCreateFragment newDetailInstance(String uuid) {
    // Because this fixed title makes titleName non-empty, it replaces the default title set in
    // onContentViewCreated.
    return newTitledInstance("修改出库单", uuid);
  }

  @BindView(R.id.llWarehouse)
  LinearLayout llWarehouse;
  @BindView(R.id.tvWarehouse)
  TextView tvWarehouse;
  @BindView(R.id.etRemark)
  EditText etRemark;
  @BindView(R.id.btnSelect)
  QMUIRoundButton btnSelect;
  @BindView(R.id.rvItems)
  RecyclerView rvItems;
  @BindView(R.id.llBottom)
  LinearLayout llBottom;
  @BindView(R.id.btnScanAdd)
  Button btnScanAdd;
  @BindView(R.id.btnSubmit)
  Button btnSubmit;

  DeliveryCreatePresenter presenter;
  Gson gson;
  LoginUser loginUser;
  /**
   * 扫码添加唯一码的物料.
   */
  UniqueCodeScanHelper scanHelper;

  /**
   * Holds the material rows. Its getData list is the same object that picker and scan results grow
   * and that submit puts in the body.
   */
  private MaterialItemAdapter adapter;
  //用于判断是否是新建还是更新
  private String uuid;
  private String titleName;
  /**
   * The chosen warehouse's id; 0 until one is chosen or loaded.
   */
  private long warehouseId;

  @Override
  public int getContentLayoutRes() {
    return R.layout.fragment_delivery_create;
  }

  @Override
  public void onContentViewCreated(View contentView) {
    super.onContentViewCreated(contentView);
    // A null or empty titleName falls back to 出库单开单.
    setTitle(StringUtils.defaultIfEmpty(titleName, "出库单开单"));
    rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new MaterialItemAdapter(this);
    // Long press asks before removing the row (and the other rows of the same unique code).
    adapter.setOnItemLongClickListener((view, position) -> {
      HomeMenuNavigator.showRemoveConfirm(getContext(), "是否需要删除该物料?", position, adapter);
      return false;
    });
    rvItems.setAdapter(adapter);
  }

  @Override
  public void readArguments(Bundle data) {
    super.readArguments(data);
    // A missing DETAIL_UUID leaves uuid null, and both showLoading2 and submit then treat the form
    // as new.
    uuid = data.getString("DETAIL_UUID");
    titleName = data.getString("BUNDLE_TITLE_NAME");
  }

  @Override
  public void showLoading2() {
    super.showLoading2();
    // Create mode has nothing to load, so the empty view is hidden at once. In edit mode it stays
    // until onReceiptLoaded hides it, and the presenter must already be injected by then.
    if (uuid == null) {
      hideEmptyView();
    } else {
      presenter.loadReceipt(uuid);
    }
  }

  @Override
  public void initData() {
    // Injection happens here, so presenter, gson, loginUser and scanHelper stay null until
    // initData has run.
    DaggerDeliveryCreateComponent.builder()
        .appComponent(((App) getHostActivity().getApplication()).getComponent())
        .module(new DeliveryCreateModule(this))
        .fragmentModule(new FragmentModule2(this, "delivery_list_receipt"))
        .build()
        .inject(this);
  }

  @OnClick({R.id.llWarehouse, R.id.btnSelect, R.id.btnScanAdd, R.id.btnSubmit})
  public void onViewClicked(View view) {
    // The request codes set here, 4097 for the warehouse and 0x101 (257) for materials, are the
    // ones onActivityResult checks, so the two places must change together.
    switch (view.getId()) {
      case R.id.llWarehouse:
        WarehouseSelectFragment warehouseFragment = WarehouseSelectFragment.newInstance("请选择仓库");
        warehouseFragment.setTargetFragment(this, 4097);
        startFragment(warehouseFragment);
        break;
      case R.id.btnSelect:
        WarehousingMaterialSelectFragment materialFragment = new WarehousingMaterialSelectFragment();
        materialFragment.setTargetFragment(this, 0x101);
        startFragment(materialFragment);
        break;
      case R.id.btnScanAdd:
        scanHelper.startScan();
        break;
      case R.id.btnSubmit:
        List<DeliveryDetailBean> items = adapter.getData();
        // The warehouse is checked before the items, so a form missing both only reports the
        // missing warehouse.
        if (warehouseId == 0) {
          showToast("请选择仓库");
          return;
        }
        if (items.size() == 0) {
          showToast("请选择物料");
          return;
        }
        // The body holds the warehouse id, the remark text (an empty string when the field is
        // blank) and the adapter's own row list under delivery_list_detail_set.
        HashMap<String, Object> body = new HashMap<>();
        body.put("warehouse", warehouseId);
        body.put("remark", etRemark.getText().toString());
        body.put("delivery_list_detail_set", items);
        // The loading tip stays up until the presenter reports back.
        showLoadingTip("提交中...");
        // uuid chooses between creating a new receipt and updating the one loaded for editing.
        if (uuid == null) {
          presenter.create(body);
        } else {
          presenter.update(uuid, body);
        }
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Scan results (4099, 259) go to the scan helper, which ignores every other request code.
    scanHelper.onActivityResult(requestCode, resultCode, data);
    // The warehouse is only taken on RESULT_OK with extras present. A cancelled picker keeps the
    // earlier choice and warehouseId.
    if (requestCode == 4097 && resultCode == Activity.RESULT_OK && data != null
        && data.getExtras() != null) {
      WarehouseBean warehouse = data.getExtras().getParcelable("OBJECT");
      warehouseId = warehouse.getId();
      tvWarehouse.setText(warehouse.getName());
    }
    // This branch does not check the result code itself. buildDetailFromResult gets the code and
    // the current rows, and whenever it returns null the duplicate toast is shown and nothing is
    // added.
    if (requestCode == 0x101) {
      DeliveryDetailBean detailBean = ReceiptDetailUtils.buildDetailFromResult(requestCode, resultCode, data, adapter.getData(), DeliveryDetailBean.class);
      if (detailBean == null) {
        showToast("该物料已添加, 无需重复添加。");
        return;
      }
      // Adding to getData changes the adapter's list in place, so the full refresh is what makes
      // the new row appear.
      adapter.getData().add(detailBean);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onUniqueCodeResult(UniqueCodeBean uniqueCodeBean) {
    // A null list gets the duplicate-code toast, and no rows are appended.
    List<DeliveryDetailBean> items = ReceiptDetailUtils.buildDetailsFromEntries(uniqueCodeBean, adapter, DeliveryDetailBean.class);
    if (items == null) {
      showToast("该唯一码已经添加, 无需重复添加");
      return;
    }
    // Each row built from one scan is tagged with that code's id and bean, which ties together the
    // rows that came from the same code.
    for (DeliveryDetailBean item : items) {
      item.setUniqueCode(uniqueCodeBean.getId());
      item.setUniqueCodeBean(uniqueCodeBean);
    }
    adapter.appendData(items);
  }

  /**
   * 显示要修改的出库单
   */
  @Override
  public void onReceiptLoaded(DeliveryReceiptBean receipt) {
    // Setting warehouseId from the loaded receipt lets a later submit pass the warehouse check
    // without picking again.
    warehouseId = receipt.getWarehouse();
    tvWarehouse.setText(receipt.getWarehouseObj().getName());
    etRemark.setText(receipt.getRemark());
    // Replaces whatever rows the adapter held with the receipt's entries.
    adapter.setData(receipt.getEntryList());
    hideEmptyView();
  }

  @Override
  public void onSubmitSuccess() {
    // Closes the 提交中... tip shown when submit started.
    dismissTipDialog();
    showToast("提交成功");
    // The detail screen that opened this one for editing reloads on this result.
    getParentFragmentManager().setFragmentResult("requestKey", new Bundle());
    // RESULT_OK with an empty intent tells the target fragment that the submit went through.
    popBackWithResult(Activity.RESULT_OK, new Intent());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.release();
  }
}

/*
 * Runs the entry-receipt form. showLoading2 picks the starting state from the arguments: an
 * existing receipt is loaded for editing, a declaration is loaded and turned into rows, or the
 * empty form is shown. The warehouse, storage-area and material pickers open as target fragments
 * and report back through onActivityResult, while scans arrive in onUniqueCodeResult. Submit
 * either creates or updates the receipt through the presenter, which calls back through
 * onReceiptLoaded, onDeclarationLoaded and onSubmitSuccess. The warehouse and area ids, the rows
 * and the declaration id list are the state that submit sends.
 */
package com.zenmerel.zf.warehousing.grn.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.HomeMenuNavigator;
import com.zenmerel.zf.common.action.UniqueCodeScanHelper;
import com.zenmerel.zf.common.module.FragmentModule2;
import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.zenmerel.zf.data.DeclarationReceiptDetailBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.StorageAreaBean;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.data.WarehouseBean;
import com.zenmerel.zf.data.WarehouseEntryDetailBean;
import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.zenmerel.zf.util.ReceiptDetailUtils;
import com.zenmerel.zf.warehousing.material.WarehousingMaterialSelectFragment;
import com.zenmerel.zf.warehousing.storagearea.StorageAreaSelectFragment;
import com.zenmerel.zf.warehousing.warehouse.WarehouseSelectFragment;
import com.zenmerel.zf.warehousing.warehousewarrant.putin.MaterialItemAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库单开单: a warehouse, an optional storage area, a remark and the material rows, picked one by
 * one, scanned from unique codes or taken over from a declaration receipt ("UUID"). With
 * "DETAIL_UUID" an existing entry receipt is edited.
 */
public class GRNFragment extends LqBaseFragment
    implements GRNView, UniqueCodeScanHelper.UniqueCodeCallback {

  /**
   * The pickers' request codes are told apart in onActivityResult. That method also passes every
   * result to the scan helper, so these codes should not collide with the ones the helper handles.
   */
  private static final int REQUEST_MATERIAL = 0x101;
  private static final int REQUEST_WAREHOUSE = 4096;
  private static final int REQUEST_STORAGE_AREA = 4098;

  public static GRNFragment newInstance(String title) {
    GRNFragment fragment = new GRNFragment();
    Bundle data = new Bundle(1);
    data.putString("BUNDLE_TITLE_NAME", title);
    fragment.setArguments(data);
    return fragment;
  }

  /**
   * All four fields are filled by GRNCreateComponentImpl in initData.
   */
  GRNCreatePresenter presenter;
  Gson gson;
  LoginUser loginUser;
  UniqueCodeScanHelper scanHelper;

  private TextView tvWarehouse;
  private TextView tvStorageArea;
  private EditText etRemark;
  private MaterialItemAdapter adapter;

  private String titleName;
  /** 申报单 uuid: the receipt is filled from that declaration. */
  private String uuid;
  /** 入库单 uuid: the receipt is edited instead of created. */
  private String detailUuid;
  /**
   * Stays null until a warehouse is picked or a receipt is loaded. Submit and the storage-area
   * picker both refuse to continue without it.
   */
  private Long warehouseId;
  /**
   * Optional; it may still be null when the receipt is created or updated.
   */
  private Long storageAreaId;
  /**
   * Filled only by onDeclarationLoaded, which clears it first, so it holds at most one id. Only
   * createReceipt receives it.
   */
  private final List<Long> declarationReceipts = new ArrayList<>();

  @Override
  public View createContentView() {
    return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_grn_create, null);
  }

  @Override
  public void onContentViewCreated(View root) {
    super.onContentViewCreated(root);
    // The default title is used when the argument is missing or empty.
    setTitle(StringUtils.defaultIfEmpty(titleName, "入库单开单"));
    tvWarehouse = root.findViewById(R.id.tvWarehouse);
    tvStorageArea = root.findViewById(R.id.tvStorageArea);
    etRemark = root.findViewById(R.id.etRemark);
    RecyclerView rvItems = root.findViewById(R.id.rvItems);
    rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new MaterialItemAdapter(this);
    // A long press asks before removing the row; returning false does not consume the event.
    adapter.setOnItemLongClickListener((view, position) -> {
      HomeMenuNavigator.showRemoveConfirm(getContext(), "是否需要删除该物料?", position, adapter);
      return false;
    });
    rvItems.setAdapter(adapter);
    // All five click targets go to onViewClicked, which switches on the view id.
    root.findViewById(R.id.llWarehouse).setOnClickListener(this::onViewClicked);
    root.findViewById(R.id.llStorageArea).setOnClickListener(this::onViewClicked);
    root.findViewById(R.id.btnSelect).setOnClickListener(this::onViewClicked);
    root.findViewById(R.id.btnScanAdd).setOnClickListener(this::onViewClicked);
    root.findViewById(R.id.btnSubmit).setOnClickListener(this::onViewClicked);
  }

  @Override
  public void readArguments(Bundle data) {
    super.readArguments(data);
    // Any of the three values may be null when its key is absent.
    titleName = data.getString("BUNDLE_TITLE_NAME");
    uuid = data.getString("UUID");
    detailUuid = data.getString("DETAIL_UUID");
  }

  @Override
  public void showLoading2() {
    super.showLoading2();
    // When both uuids are present, the edit case wins and the declaration is never loaded.
    if (detailUuid != null) {
      presenter.loadReceipt(detailUuid);
    } else if (uuid != null) {
      presenter.loadDeclarationReceipt(uuid);
    } else {
      // With nothing to load, the empty form is shown immediately.
      hideEmptyView();
    }
  }

  @Override
  public void initData() {
    GRNCreateComponentImpl.builder()
        .appComponent(((App) getHostActivity().getApplication()).getComponent())
        .module(new GRNCreateViewModule(this))
        .fragmentModule(new FragmentModule2(this, "warehouseentry_receipt"))
        .build().inject(this);
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.llWarehouse:
        WarehouseSelectFragment warehouseFragment = WarehouseSelectFragment.newInstance("选择仓库");
        warehouseFragment.setTargetFragment(this, REQUEST_WAREHOUSE);
        startFragment(warehouseFragment);
        break;
      case R.id.llStorageArea:
        // The area list depends on the warehouse, so that list cannot be opened before a warehouse
        // is chosen.
        if (warehouseId == null) {
          showToast("请选择仓库");
          return;
        }
        StorageAreaSelectFragment areaFragment = new StorageAreaSelectFragment();
        Bundle argument = new Bundle(1);
        // The warehouse id is passed as a long under the "UUID" key.
        argument.putLong("UUID", warehouseId);
        areaFragment.setArguments(argument);
        areaFragment.setTargetFragment(this, REQUEST_STORAGE_AREA);
        startFragment(areaFragment);
        break;
      case R.id.btnSelect:
        WarehousingMaterialSelectFragment materialFragment = new WarehousingMaterialSelectFragment();
        materialFragment.setTargetFragment(this, REQUEST_MATERIAL);
        startFragment(materialFragment);
        break;
      case R.id.btnScanAdd:
        scanHelper.startScan();
        break;
      case R.id.btnSubmit:
        List<WarehouseEntryDetailBean> details = adapter.getData();
        // Validation runs in order: the warehouse first, then at least one row. Only after both
        // pass is the tip dialog opened.
        if (warehouseId == null) {
          showToast("请选择仓库");
          return;
        }
        if (details.size() == 0) {
          showToast("请选择物料");
          return;
        }
        showLoadingTip("提交中...");
        String remark = etRemark.getText().toString();
        // A new receipt also sends the declaration ids; an update sends only the fields shown on
        // the form.
        if (detailUuid == null) {
          presenter.createReceipt(warehouseId, storageAreaId, remark, details, declarationReceipts);
        } else {
          presenter.updateReceipt(detailUuid, warehouseId, storageAreaId, remark, details);
        }
        break;
      default:
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The scan helper sees every result first; it acts only on its own request codes.
    scanHelper.onActivityResult(requestCode, resultCode, data);
    // Cancelled results and results with no extras stop here, after the scan helper has already
    // seen them.
    if (resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
      return;
    }
    switch (requestCode) {
      case REQUEST_MATERIAL:
        // A null detail means the picked material is already among the rows.
        WarehouseEntryDetailBean detail = ReceiptDetailUtils.buildDetailFromResult(requestCode,
            resultCode, data, adapter.getData(), WarehouseEntryDetailBean.class);
        if (detail == null) {
          showToast("该物料已添加, 无需重复添加。");
          return;
        }
        // appendData takes a list, so the single detail is wrapped in one.
        List<WarehouseEntryDetailBean> added = new ArrayList<>();
        added.add(detail);
        adapter.appendData(added);
        break;
      case REQUEST_WAREHOUSE:
        // Each picker returns its chosen object as a parcelable under "OBJECT".
        WarehouseBean warehouse = data.getExtras().getParcelable("OBJECT");
        if (warehouse == null) {
          return;
        }
        // A storage area belongs to one warehouse, so a new warehouse clears the chosen area.
        if (warehouseId == null || warehouseId != warehouse.getId()) {
          storageAreaId = null;
          tvStorageArea.setText("");
        }
        // The id and the name are set together, so the label always matches what submit sends.
        warehouseId = warehouse.getId();
        tvWarehouse.setText(warehouse.getName());
        break;
      case REQUEST_STORAGE_AREA:
        StorageAreaBean area = data.getExtras().getParcelable("OBJECT");
        if (area == null) {
          return;
        }
        // Only the id is kept for submit; the name is just shown.
        storageAreaId = area.getId();
        tvStorageArea.setText(area.getName());
        break;
      default:
    }
  }

  /**
   * The rows of a scanned unique code come in with their counts, marked as coming from that code
   * (source "3"), so the put-in screen accepts the code without a quantity check.
   */
  @Override
  public void onUniqueCodeResult(UniqueCodeBean uniqueCodeBean) {
    List<WarehouseEntryDetailBean> beans = ReceiptDetailUtils.buildDetailsFromEntries(uniqueCodeBean,
        adapter, WarehouseEntryDetailBean.class);
    if (beans == null) {
      showToast("该唯一码已经添加, 无需重复添加");
      return;
    }
    for (WarehouseEntryDetailBean itemBean : beans) {
      itemBean.setSource("3");
      // Each row keeps both the code's id and the bean, in the same way as on the disposal
      // clock-in screen.
      itemBean.setUniqueCode(uniqueCodeBean.getId());
      itemBean.setUniqueCodeBean(uniqueCodeBean);
    }
    adapter.appendData(beans);
  }

  @Override
  public void onReceiptLoaded(WarehouseReceiptBean bean) {
    // The ids are restored from the loaded receipt so that updateReceipt sends them back unchanged
    // unless the user picks again.
    warehouseId = bean.getWarehouse();
    storageAreaId = bean.getStorageArea();
    if (bean.getWarehouseObj() != null) {
      tvWarehouse.setText(bean.getWarehouseObj().getName());
    }
    if (bean.getStorageAreaObj() != null) {
      tvStorageArea.setText(bean.getStorageAreaObj().getName());
    }
    etRemark.setText(bean.getRemark());
    // The loaded rows replace whatever the adapter held.
    adapter.setData(bean.getWarehouseEntryDetailBeans());
    hideEmptyView();
  }

  /**
   * Each declared material becomes a row with the declared count, marked as coming from the
   * declaration (source "2", source uuid = the declaration row), and the declaration is sent with
   * the new receipt.
   */
  @Override
  public void onDeclarationLoaded(DeclarationReceiptBean bean) {
    List<WarehouseEntryDetailBean> details = new ArrayList<>();
    for (DeclarationReceiptDetailBean item : bean.getDeclarationReceiptDetailSet()) {
      WarehouseEntryDetailBean detail = new WarehouseEntryDetailBean();
      detail.setMaterial(item.getMaterial());
      detail.setMaterialObj(item.getMaterialObj());
      detail.setMaterialUnit(item.getMaterialUnit());
      detail.setMaterialUnitObj(item.getMaterialUnitObj());
      detail.setCount(item.getCount());
      detail.setRemark(item.getRemark());
      detail.setSource("2");
      detail.setSourceUuid(item.getUuid());
      details.add(detail);
    }
    // Clearing first keeps a repeated load from sending the same declaration twice.
    declarationReceipts.clear();
    declarationReceipts.add(bean.getId());
    // setData replaces all rows, so rows added before the load are dropped.
    adapter.setData(details);
    hideEmptyView();
  }

  @Override
  public void onSubmitSuccess() {
    // Closes the tip opened by the submit branch of onViewClicked.
    dismissTipDialog();
    showToast("提交成功");
    // Returns RESULT_OK with an empty Intent to the fragment that opened this one for a result.
    popBackWithResult(Activity.RESULT_OK, new Intent());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Lets the presenter release its pending work once the fragment is destroyed.
    presenter.dispose();
  }
}

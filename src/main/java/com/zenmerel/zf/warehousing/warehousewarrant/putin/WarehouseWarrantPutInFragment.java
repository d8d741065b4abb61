/*
 * Lets the user put an entry receipt's materials into a storage bin. The presenter loads the
 * receipt from the DETAIL_UUID argument and hands it to showReceipt. Rows reach the adapter from
 * scanned unique codes, each checked against the receipt's remaining quantities, and a long press
 * offers to remove one. Storage area and bin come back from picker fragments through
 * onActivityResult, which then reloads the receipt. Submit stamps the chosen bin on every row and
 * sends the rows and the receipt id to the presenter; onSubmitSuccess closes the screen with
 * RESULT_OK.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.putin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.HomeMenuNavigator;
import com.zenmerel.zf.common.action.UniqueCodeScanHelper;
import com.zenmerel.zf.common.module.FragmentModule2;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.StorageAreaBean;
import com.zenmerel.zf.data.StorageBinBean;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.data.WarehouseEntryDetailBean;
import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.zenmerel.zf.util.ReceiptDetailUtils;
import com.zenmerel.zf.warehousing.storagearea.StorageAreaSelectFragment;
import com.zenmerel.zf.warehousing.storagebin.StorageBinSelectFragment;
import com.zenmerel.zf.warehousing.warehousewarrant.quickunicode.QuickUniqueCodeCreateFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WarehouseWarrantPutInFragment extends LqBaseFragment
    implements PutInView, AbstractDiffAdapter.OnItemLongClickListener,
    UniqueCodeScanHelper.UniqueCodeCallback {

  @BindView(R.id.btnSubmit)
  Button btnSubmit;

  @BindView(R.id.rvItems)
  RecyclerView rvItems;
  @BindView(R.id.llBottom)
  LinearLayout llBottom;
  @BindView(R.id.btnQuickUniqueCode)
  QMUIRoundButton btnQuickUniqueCode;
  @BindView(R.id.btnScanAdd)
  Button btnScanAdd;
  @BindView(R.id.tvWarehouse)
  TextView tvWarehouse;
  @BindView(R.id.llWarehouse)
  LinearLayout llWarehouse;
  @BindView(R.id.tvStorageArea)
  TextView tvStorageArea;

  @BindView(R.id.tvStorageBin)
  TextView tvStorageBin;

  @BindView(R.id.llStorageArea)
  LinearLayout llStorageArea;
  @BindView(R.id.llStorageBin)
  LinearLayout llStorageBin;

  /**
   * These four are never assigned in this class; presenter and scanHelper are used for loading,
   * submitting and scanning, and gson copies rows.
   */
  PutInPresenter presenter;
  com.google.gson.Gson gson;
  LoginUser loginUser;
  UniqueCodeScanHelper scanHelper;

  private MaterialItemAdapter adapter;
  private String detailUuid;
  /**
   * Null until showReceipt runs; while it is null, every click except scan is ignored.
   */
  private WarehouseReceiptBean receipt;
  /**
   * Set only by the bin picker result; submit refuses to run while it is null.
   */
  private StorageBinBean selectedStorageBin;
  /**
   * Rebuilt on each quick unique code click and handed to the next fragment.
   */
  private ArrayList<WarehouseEntryDetailBean> remainArray = new ArrayList<>();

  @Override public int getContentLayoutRes() {
    return R.layout.fragment_warehousewarrant_putin;
  }

  @Override public void onContentViewCreated(View contentView) {
    super.onContentViewCreated(contentView);
    setTitle("入库");
    adapter = new MaterialItemAdapter(this);
    adapter.setOnItemLongClickListener(this);
    rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
    rvItems.setAdapter(adapter);
  }

  @Override
  public void readArguments(Bundle arguments) {
    super.readArguments(arguments);
    // Null when the argument is absent, in which case showLoading2 skips loading.
    detailUuid = arguments.getString("DETAIL_UUID");
  }

  @Override public void showLoading2() {
    super.showLoading2();
    // Without a uuid there is nothing to fetch, so the empty view is simply hidden.
    if (detailUuid == null) {
      hideEmptyView();
    } else {
      presenter.loadReceipt(detailUuid);
    }
  }

  /**
   * Builds the component from the app component, this fragment as the view and a module keyed
   * "warehouseentry_receipt", then injects this fragment.
   */
  @Override public void initData() {
    PutInComponent.builder()
        .appComponent(((App) getHostActivity().getApplication()).getComponent())
        .viewModule(new PutInViewModule(this))
        .commonModule(new FragmentModule2(this, "warehouseentry_receipt"))
        .build()
        .inject(this);
  }

  @OnClick({R.id.btnSubmit, R.id.btnScanAdd, R.id.btnQuickUniqueCode, R.id.llStorageArea,
      R.id.llStorageBin})
  public void onViewClicked(View view) {
    // Scanning is allowed before the receipt arrives, but onUniqueCodeResult drops the result
    // while receipt is null.
    if (receipt == null && view.getId() != R.id.btnScanAdd) {
      return;
    }
    switch (view.getId()) {
      case R.id.btnSubmit:
        if (selectedStorageBin == null) {
          showToast("请选择存储区位");
        } else {
          List<WarehouseEntryDetailBean> data = adapter.getData();
          // Every row gets the same bin id, overwriting any bin it held.
          for (WarehouseEntryDetailBean item : data) {
            item.setStorageBin(selectedStorageBin.getId());
          }
          // The payload carries the rows under "items" and the receipt id under
          // "warehouseentry_receipt".
          HashMap<String, Object> param = new HashMap<>();
          param.put("items", data);
          param.put("warehouseentry_receipt", receipt.getId());
          showLoadingTip("提交中...");
          presenter.submit(param);
        }
        break;
      // For each detail marked as remaining, the quantity is reset to the material's total
      // remaining count across the plain details, rounded to 2 places. Materials with nothing left
      // are left out. The rows passed on are copies, so the receipt's own rows keep their counts.
      case R.id.btnQuickUniqueCode:
        remainArray = new ArrayList<>();
        ArrayList<WarehouseEntryDetailBean> fineArray = new ArrayList<>();
        for (WarehouseEntryDetailBean bean : receipt.getWarehouseEntryDetailBeans()) {
          if (bean.isRemain()) {
            fineArray.add(bean);
          }
        }
        for (WarehouseEntryDetailBean bean : fineArray) {
          // Plain details of one material with 3.5 and 1.25 remaining sum to 4.75, formatted to 2
          // places; if two remaining rows share that material, both copies get 4.75.
          double remainCount = sumRemainCount(bean.getMaterialObj().getUuid());
          if (remainCount > 0) {
            bean = gson.fromJson(gson.toJson(bean), WarehouseEntryDetailBean.class);
            bean.setCount(com.blankj.utilcode.util.NumberUtils.format(remainCount, 2));
            remainArray.add(bean);
          }
        }
        QuickUniqueCodeCreateFragment fragment = new QuickUniqueCodeCreateFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelableArrayList("BUNDLE_REMAIN_ARRAY", remainArray);
        // This request code has no branch in onActivityResult; only the reload at its end applies
        // to it.
        fragment.setTargetFragment(this, 0x1011);
        fragment.setArguments(bundle);
        startFragment(fragment);
        break;
      case R.id.btnScanAdd:
        scanHelper.startScan();
        break;
      case R.id.llStorageArea:
        final StorageAreaSelectFragment fg = new StorageAreaSelectFragment();
        Bundle argument = new Bundle(1);
        // The receipt's warehouse id goes under "UUID", and the pick returns with request code
        // 4098.
        argument.putLong("UUID", receipt.getWarehouse());
        fg.setArguments(argument);
        fg.setTargetFragment(this, 4098);
        startFragment(fg);
        break;
      case R.id.llStorageBin:
        final StorageBinSelectFragment binFg = new StorageBinSelectFragment();
        Bundle binArgument = new Bundle(2);
        binArgument.putLong("BUNDLE_WAREHOUSE_ID", receipt.getWarehouse());
        // The area id is added only when the receipt has one; the pick returns with request code
        // 4112.
        if (receipt.getStorageArea() != null) {
          binArgument.putLong("BUNDLE_STORAGE_AREA_ID", receipt.getStorageArea());
        }
        binFg.setArguments(binArgument);
        binFg.setTargetFragment(this, 4112);
        startFragment(binFg);
        break;
    }
  }

  @Override public boolean onItemLongClick(View view, int position) {
    // Shows a removal confirmation for the pressed row, passing its position and the adapter.
    HomeMenuNavigator.showRemoveConfirm(getContext(), "是否需要删除该物料?", position, adapter);
    return false;
  }

  @SuppressLint("SetTextI18n") @Override public void showReceipt(WarehouseReceiptBean receipt) {
    // Stored first so click handlers and scan checks see the new receipt.
    this.receipt = receipt;
    tvWarehouse.setText(receipt.getWarehouseObj().getName());
    // A picked area wins over the receipt's own; its label is already shown, so only the id is
    // copied. Without a pick, the receipt's area name is shown when it has one.
    if (tvStorageArea.getTag() != null) {
      receipt.setStorageArea(((StorageAreaBean) tvStorageArea.getTag()).getId());
    } else if (receipt.getStorageAreaObj() != null) {
      tvStorageArea.setText(receipt.getStorageAreaObj().getName());
    }
    hideEmptyView();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The scan helper sees every result first, whatever its request code.
    scanHelper.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 4098
        && resultCode == Activity.RESULT_OK
        && data != null
        && data.getExtras() != null) {
      StorageAreaBean area = data.getExtras().getParcelable("OBJECT");
      // The chosen area is kept in the tag, so showReceipt applies it again to the reloaded receipt.
      receipt.setStorageArea(area.getId());
      tvStorageArea.setText(area.getName());
      tvStorageArea.setTag(area);
    }
    if (requestCode == 4112
        && resultCode == Activity.RESULT_OK
        && data != null
        && data.getExtras() != null) {
      // The bin is kept for submit and in the tag; it is not written to the receipt here.
      selectedStorageBin = data.getExtras().getParcelable("OBJECT");
      tvStorageBin.setText(selectedStorageBin.getName());
      tvStorageBin.setTag(selectedStorageBin);
    }
    // Runs for every result, cancelled ones included, so each return to this screen reloads the
    // receipt.
    presenter.loadReceipt(detailUuid);
  }

  /**
   * True when the receipt already has a unique-code detail with this source uuid; plain details
   * are skipped.
   */
  boolean containsUniqueCodeSource(String sourceUuid) {
    for (WarehouseEntryDetailBean itemBean : receipt.getWarehouseEntryDetailBeans()) {
      if (itemBean.isFromUniqueCode() && itemBean.getSourceUuid().equals(sourceUuid)) {
        return true;
      }
    }
    return false;
  }

  @Override public void onUniqueCodeResult(UniqueCodeBean uniqueCodeBean) {
    if (receipt == null) {
      return;
    }
    List<WarehouseEntryDetailBean> beans = ReceiptDetailUtils.buildDetailsFromEntries(uniqueCodeBean, adapter,
        WarehouseEntryDetailBean.class);
    // A null result is treated as a code that was already added, and nothing is appended.
    if (beans == null) {
      showToast("该唯一码已经添加, 无需重复添加");
      return;
    }
    // Every built row is tied to the scanned code by id and by object before the check.
    for (WarehouseEntryDetailBean itemBean : beans) {
      itemBean.setUniqueCode(uniqueCodeBean.getId());
      itemBean.setUniqueCodeBean(uniqueCodeBean);
    }
    // Rows are appended only when the check passes; on failure the check shows its own toast.
    if (checkUniqueCodeMatch(beans, uniqueCodeBean)) {
      adapter.appendData(beans);
    }
  }

  /**
   * 计算指定物料, 存在多条明细记录的可入库数量的和
   *
   * @param materialUuid 指定物料
   * @return 存在多条明细记录的可入库数量的和
   */
  double sumRemainCount(String materialUuid) {
    // Only plain details count, and all of a material's plain details are summed: rows with 2 and
    // 3.5 remaining give 5.5.
    double result = 0;
    for (WarehouseEntryDetailBean itemBean : receipt.getWarehouseEntryDetailBeans()) {
      if (!itemBean.isFromUniqueCode() && itemBean.getMaterialObj().getUuid().equals(materialUuid)) {
        result += itemBean.getRemainCount();
      }
    }
    return result;
  }

  /**
   * Accepts at once if the receipt already holds a detail from this code. Otherwise every row
   * needs a parseable, non-zero count no larger than its material's non-zero remaining sum: with 5
   * remaining, a count of 3 passes and 6 fails. An empty list leaves matched false, so it fails
   * too.
   */
  protected boolean checkUniqueCodeMatch(List<WarehouseEntryDetailBean> beans,
      UniqueCodeBean uniqueCodeBean) {
    for (WarehouseEntryDetailBean itemBean : beans) {
      itemBean.setUniqueCode(uniqueCodeBean.getId());
    }
    if (containsUniqueCodeSource(uniqueCodeBean.getUuid())) {
      return true;
    }
    boolean matched = false;
    for (WarehouseEntryDetailBean itemBean : beans) {
      double remainCount = sumRemainCount(itemBean.getMaterialObj().getUuid());
      double uniqueCodeCount = 0;
      try {
        uniqueCodeCount = Double.parseDouble(itemBean.getCount());
      } catch (Exception e) {
        // An unparsable count stops the loop and fails the whole check.
        matched = false;
        break;
      }
      if (remainCount >= uniqueCodeCount && remainCount != 0 && uniqueCodeCount != 0) {
        matched = true;
      } else {
        matched = false;
        break;
      }
    }
    if (!matched) {
      showToast("唯一码信息与单据不符, 扫码失败");
    }
    return matched;
  }

  /**
   * Closes the tip shown when submit started, then returns RESULT_OK with an empty intent.
   */
  @Override public void onSubmitSuccess() {
    dismissTipDialog();
    showToast("提交成功");
    popBackWithResult(Activity.RESULT_OK, new Intent());
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * cleanUp runs when the fragment is destroyed.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    presenter.cleanUp();
  }
}

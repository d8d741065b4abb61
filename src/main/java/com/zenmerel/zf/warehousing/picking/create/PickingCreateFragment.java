/*
 * Builds a picking receipt form: the user chooses a warehouse, an optional department and
 * materials (through the picker or by scanning unique codes), then submits. newInstance stores
 * either a title or a uuid, readArguments reads them back, and initData injects the presenter and
 * scan helper. showLoading2 then shows a blank form or loads the receipt, which returns through
 * showDetail. Warehouse, department and material pickers answer in onActivityResult by request
 * code, scans answer in onUniqueCodeResult, and every row lands in the adapter list that submit
 * sends. A null uuid means createPicking, otherwise submitPicking.
 */
package com.zenmerel.zf.warehousing.picking.create;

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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.HomeMenuNavigator;
import com.zenmerel.zf.common.action.UniqueCodeScanHelper;
import com.zenmerel.zf.common.department.DepartmentListFragment;
import com.zenmerel.zf.common.module.FragmentModule2;
import com.zenmerel.zf.data.DepartmentBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.PickingReceiptBean;
import com.zenmerel.zf.data.PickingReceiptEntryBean;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.data.WarehouseBean;
import com.zenmerel.zf.util.ReceiptDetailUtils;
import com.zenmerel.zf.warehousing.material.WarehousingMaterialSelectFragment;
import com.zenmerel.zf.warehousing.warehouse.WarehouseSelectFragment;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * (领料单开单): 仓库, 部门 (部门选择), 备注, 物料 (选择或扫码添加); with a uuid the receipt is loaded and updated
 * instead of created.
 */
public class PickingCreateFragment extends LqBaseFragment
        implements PickingCreateView, UniqueCodeScanHelper.UniqueCodeCallback {

    /**
     * The menu passes its entry's title, the picking detail passes the receipt's uuid; a uuid is
     * told apart by its form.
     */
    public static PickingCreateFragment newInstance(String titleOrUuid) {
        PickingCreateFragment fragment = new PickingCreateFragment();
        // The capacity is one because exactly one of the two keys is written below.
        Bundle data = new Bundle(1);
        // Only the hyphenated 8-4-4-4-12 hex form counts as a uuid. For example,
        // 123e4567-e89b-12d3-a456-426614174000 is stored as DETAIL_UUID, while a title such as
        // 领料单开单 or a null argument is stored as BUNDLE_TITLE_NAME.
        if (titleOrUuid != null && titleOrUuid.matches("[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}")) {
            data.putString("DETAIL_UUID", titleOrUuid);
        } else {
            data.putString("BUNDLE_TITLE_NAME", titleOrUuid);
        }
        fragment.setArguments(data);
        return fragment;
    }

    @BindView(R.id.llWarehouse)
    LinearLayout llWarehouse;
    @BindView(R.id.tvWarehouse)
    TextView tvWarehouse;
    @BindView(R.id.llDepartment)
    LinearLayout llDepartment;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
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

    PickingCreatePresenter presenter;
    com.google.gson.Gson gson;
    LoginUser user;
    /**
     * 扫码添加唯一码的物料.
     */
    UniqueCodeScanHelper scanHelper;

    /**
     * The adapter's getData list is the one store of material rows. Pickers and scans add to it
     * and submit sends it.
     */
    private MaterialItemAdapter adapter;
    //用于判断是否是新建还是更新
    private String uuid;
    private String titleName;
    /**
     * Ids of the chosen warehouse and department; 0 until chosen or loaded.
     */
    private long warehouseId;
    /**
     * 0 means no department. Submit then leaves the department key out of the body.
     */
    private long departmentId;

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_picking_create;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // With no title argument the title follows the mode: 领料单开单 when uuid is null, 修改领料单 when a
        // receipt is being edited.
        setTitle(StringUtils.defaultIfEmpty(titleName, uuid == null ? "领料单开单" : "修改领料单"));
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
        // After newInstance, one of these two is non-null and the other reads back as null.
        uuid = data.getString("DETAIL_UUID");
        titleName = data.getString("BUNDLE_TITLE_NAME");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // A new receipt has nothing to load, so the empty view goes at once. An edit waits for
        // showDetail to hide it, and the presenter must already be injected.
        if (uuid == null) {
            hideEmptyView();
        } else {
            presenter.loadReceipt(uuid);
        }
    }

    @Override
    public void initData() {
        // Injection happens here, so presenter, gson, user and scanHelper stay null until
        // initData has run.
        DaggerPickingCreateComponent.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .module(new PickingCreateModule(this))
                .fragmentModule(new FragmentModule2(this, "delivery_list_receipt"))
                .build()
                .inject(this);
    }

    @OnClick({R.id.llWarehouse, R.id.llDepartment, R.id.btnSelect, R.id.btnScanAdd, R.id.btnSubmit})
    public void onViewClicked(View view) {
        // The request codes 4097 (warehouse) and 0x101 (257, material) set here must match the
        // checks in onActivityResult.
        switch (view.getId()) {
            case R.id.llWarehouse:
                WarehouseSelectFragment warehouseFragment = WarehouseSelectFragment.newInstance("请选择仓库");
                warehouseFragment.setTargetFragment(this, 4097);
                startFragment(warehouseFragment);
                break;
            case R.id.llDepartment:
                // The department list returns its choice with request code 4113.
                startFragment(DepartmentListFragment.newInstance(this));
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
                List<PickingReceiptEntryBean> items = adapter.getData();
                // The warehouse is checked first and then the rows. The department is never
                // required.
                if (warehouseId == 0) {
                    showToast("请选择仓库");
                    return;
                }
                if (items.size() == 0) {
                    showToast("请选择物料");
                    return;
                }
                // The warehouse id, the remark text (an empty string when blank) and the adapter's
                // own list go in under picking_detail_set.
                HashMap<String, Object> body = new HashMap<>();
                body.put("warehouse", warehouseId);
                // The department is optional.
                if (departmentId != 0) {
                    body.put("department", departmentId);
                }
                body.put("remark", etRemark.getText().toString());
                body.put("picking_detail_set", items);
                // The loading tip stays up until the presenter reports back.
                showLoadingTip("提交中...");
                // A null uuid creates a new receipt. Otherwise the loaded receipt with that uuid
                // is submitted as an update.
                if (uuid == null) {
                    presenter.createPicking(body);
                } else {
                    presenter.submitPicking(uuid, body);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results (4099, 259) go to the scan helper, which ignores every other request code.
        scanHelper.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer with extras replaces the warehouse. Cancelling the picker keeps
        // the earlier id and label.
        if (requestCode == 4097 && resultCode == Activity.RESULT_OK && data != null
                && data.getExtras() != null) {
            WarehouseBean warehouse = data.getExtras().getParcelable("OBJECT");
            warehouseId = warehouse.getId();
            tvWarehouse.setText(warehouse.getName());
        }
        // The department picker's answer is handled the same way as the warehouse one: a cancel
        // keeps the current department.
        if (requestCode == 4113 && resultCode == Activity.RESULT_OK && data != null
                && data.getExtras() != null) {
            DepartmentBean department = data.getExtras().getParcelable("OBJECT");
            departmentId = department.getId();
            tvDepartment.setText(department.getName());
        }
        // The result code is passed on to buildDetailFromResult instead of being checked here.
        // Each null it returns gets the duplicate toast, and the list is left unchanged.
        if (requestCode == 0x101) {
            PickingReceiptEntryBean detailBean = ReceiptDetailUtils.buildDetailFromResult(requestCode, resultCode, data, adapter.getData(), PickingReceiptEntryBean.class);
            if (detailBean == null) {
                showToast("该物料已添加, 无需重复添加。");
                return;
            }
            // The row is added to the adapter's list in place, so a full refresh is needed to show
            // it.
            adapter.getData().add(detailBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUniqueCodeResult(UniqueCodeBean uniqueCodeBean) {
        // When this returns null the duplicate-code toast is shown instead and no rows are added.
        List<PickingReceiptEntryBean> items = ReceiptDetailUtils.buildDetailsFromEntries(uniqueCodeBean, adapter, PickingReceiptEntryBean.class);
        if (items == null) {
            showToast("该唯一码已经添加, 无需重复添加");
            return;
        }
        // Each row from this scan is tagged with the scanned code's id and bean, so the rows of
        // one code stay linked.
        for (PickingReceiptEntryBean item : items) {
            item.setUniqueCode(uniqueCodeBean.getId());
            item.setUniqueCodeBean(uniqueCodeBean);
        }
        adapter.appendData(items);
    }

    /**
     * 显示要修改的领料单
     */
    @Override
    public void showDetail(PickingReceiptBean receipt) {
        // The warehouse id is read from the embedded warehouse object, so a loaded receipt is
        // expected to carry it.
        warehouseId = receipt.getWarehouseObj().getId();
        tvWarehouse.setText(receipt.getWarehouseObj().getName());
        // A receipt without a department leaves departmentId as it was (0 unless one was picked),
        // so submit omits it.
        if (receipt.getDepartmentObj() != null) {
            departmentId = receipt.getDepartmentObj().getId();
            tvDepartment.setText(receipt.getDepartmentObj().getName());
        }
        etRemark.setText(receipt.getRemark());
        // Replaces any current rows with the receipt's entries.
        adapter.setData(receipt.getEntryList());
        hideEmptyView();
    }

    @Override
    public void onSubmitSuccess() {
        // Closes the 提交中... tip opened on submit.
        dismissTipDialog();
        showToast("提交成功");
        // The detail screen that opened this one for editing reloads on this result.
        getParentFragmentManager().setFragmentResult("requestKey", new Bundle());
        // RESULT_OK with an empty intent reports a successful submit to the target fragment.
        popBackWithResult(Activity.RESULT_OK, new Intent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}

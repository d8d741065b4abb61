/*
 * Screen showing one picking receipt, identified by a uuid passed in through the fragment
 * arguments. initData builds the component that injects the presenter and other dependencies, so
 * the presenter exists only after that step. showLoading2, onStart, the fragment-result listener
 * and onActivityResult all call it and depend on that order. The presenter's loadReceipt calls
 * back into showReceipt, which stores the receipt in a field and fills the views. The top-bar
 * modify button and the submit button both read that field and do nothing until it is set.
 * onDestroy releases the presenter so pending loads stop.
 */
package com.zenmerel.zf.warehousing.picking.detail;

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
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.PickingReceiptBean;
import com.zenmerel.zf.data.PickingReceiptEntryBean;
import com.zenmerel.zf.warehousing.delivery.outbounding.putout.WarehousingPutOutFragment;
import com.zenmerel.zf.warehousing.picking.create.PickingCreateFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

public class PickingDetailFragment extends LqBaseFragment implements PickingDetailView {

    private String uuid;
    PickingDetailPresenter presenter;

    ConstantDataManager constantDataManager;
    com.google.gson.Gson gson;
    LoginUser user;

    @BindView(R.id.tv_receipt_code) TextView tvReceiptCode;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.tv_warehouse) TextView tvWarehouse;
    @BindView(R.id.tv_storage_area) TextView tvStorageArea;
    @BindView(R.id.tv_remark) TextView tvRemark;
    @BindView(R.id.tv_created_time) TextView tvCreatedTime;
    @BindView(R.id.tv_entry_time) TextView tvEntryTime;
    @BindView(R.id.ll_entry_time) LinearLayout llEntryTime;
    @BindView(R.id.rv_items) RecyclerView rvItems;
    @BindView(R.id.btn_submit) Button btnSubmit;
    @BindView(R.id.tv_department) TextView tvDepartment;
    @BindView(R.id.ll_bottom) LinearLayout llBottom;

    private PickingReceiptBean receipt;

    /**
     * The uuid is stored under "DETAIL_UUID", the same key readArguments reads it back from.
     */
    public static PickingDetailFragment newInstance(String uuid) {
        PickingDetailFragment fragment = new PickingDetailFragment();

        Bundle args = new Bundle(1);
        args.putString("DETAIL_UUID", uuid);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_picking_detail, null);
    }

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Clicking before the receipt has loaded does nothing.
        getTopBar().addRightTextButton("修改", 0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (receipt == null) {
                    return;
                }
                // Only receipts that report isCanModify() open the create screen in edit mode for
                // this uuid.
                if (!receipt.isCanModify()) {
                    showToast("当前领料单无法修改");
                    return;
                }
                startFragment(PickingCreateFragment.newInstance(uuid));
            }
        });
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        uuid = arguments.getString("DETAIL_UUID");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // The load starts right after the base class shows its loading state; the result arrives
        // in showReceipt or in the presenter's error path.
        presenter.loadReceipt(uuid);
    }

    @Override
    public void initData() {
        // The module wraps this fragment as the view, so the injected presenter's callbacks come
        // back here.
        DaggerPickingDetailComponent.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .pickingDetailModule(new PickingDetailModule(this))
                .build().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showReceipt(PickingReceiptBean receipt) {
        // Kept so the click handlers can tell whether a receipt has loaded and whether it can be
        // modified.
        this.receipt = receipt;
        tvReceiptCode.setText("领料单号:" + receipt.getCode());
        tvWarehouse.setText(receipt.getWarehouseObj().getName());
        // The department is optional; when it is null the text view keeps whatever text it already
        // had.
        if (receipt.getDepartmentObj() != null) {
            tvDepartment.setText(receipt.getDepartmentObj().getName());
        }

        // The green color is never undone, so a receipt that changes state keeps the earlier
        // color.
        if (receipt.isIsFinish()) {
            tvStatus.setTextColor(getResources().getColor(R.color.green));
            llEntryTime.setVisibility(View.VISIBLE);
            tvEntryTime.setText(receipt.getFinishTime());
        } else {
            llEntryTime.setVisibility(View.GONE);
        }
        // The raw status value is turned into display text through the constant data manager's
        // lookup.
        tvStatus.setText(constantDataManager.getmConstant().getPickingReceiptStatus(receipt.getStatus()));
        tvCreatedTime.setText(receipt.getCreatedTime());
        tvRemark.setText(receipt.getRemark());

        // A new layout manager and adapter are set on every call, so a reload replaces the list
        // instead of diffing against the previous data.
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        AbstractDiffAdapter<MaterialReadOnlyItemAdapter.ViewHolder, PickingReceiptEntryBean> adapter = new MaterialReadOnlyItemAdapter(this);
        rvItems.setAdapter(adapter);
        adapter.setData(receipt.getEntryList());

        setTitle(receipt.getCode());
        // The submit button is hidden for finished receipts, and nothing here makes it visible
        // again.
        if (receipt.isIsFinish()) {
            btnSubmit.setVisibility(View.GONE);
        }

        if (!receipt.isCanModify()) {
            // Removes the modify button added in onContentViewCreated; nothing here adds it back.
            getTopBar().removeAllRightViews();
        }

        hideEmptyView();
        // The load's success path ends here by closing any loading tip that onActivityResult
        // opened.
        dismissTipDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the requestCode and resultCode are, showing a loading tip first.
        showLoadingTip("数据加载中...");
        presenter.loadReceipt(uuid);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any result posted under "requestKey" on the parent fragment manager reloads the receipt.
        // The listener is tied to this fragment's lifecycle, so it is delivered only while the
        // fragment is started and is removed when the fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener("requestKey", this, (requestKey, bundle) -> {
            presenter.loadReceipt(uuid);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // PickingDetailPresenter.onStart has an empty body.
        presenter.onStart();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Passes this fragment along to the put-out screen; a tap before the receipt loads is
        // ignored.
        if (receipt == null) {
            return;
        }
        // Passes this fragment along with the receipt uuid to the put-out screen.
        startFragment(WarehousingPutOutFragment.newInstance(receipt.getUuid(), this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending loads so their callbacks never reach this destroyed fragment.
        presenter.release();
    }
}

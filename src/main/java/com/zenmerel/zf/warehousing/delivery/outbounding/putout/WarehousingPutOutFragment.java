/*
 * Outbound screen. It loads the delivery receipt named by a uuid argument, and the user adds
 * material rows by scanning unique codes. Rows can be edited in place or offered for removal on a
 * long click, and a submit sends them with the receipt id. initData builds the component and
 * injects the presenter, Gson, user and scan helper, and showLoading2 asks that presenter for the
 * receipt. showReceipt stores the receipt, and scan results in onUniqueCodeResult are checked
 * against the receipt's entries before they are appended to the adapter. A successful submit ends
 * in onSubmitSuccess, which pops back with RESULT_OK.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.putout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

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
import com.zenmerel.zf.util.ReceiptDetailUtils;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;
import java.util.List;

/**
 * 出库页面
 */
public class  WarehousingPutOutFragment extends LqBaseFragment implements PutOutView, AbstractDiffAdapter.OnItemLongClickListener, UniqueCodeScanHelper.UniqueCodeCallback {

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btnQuickUniqueCode)
    QMUIRoundButton btnQuickUniqueCode;
    @BindView(R.id.btn_scan_add)
    Button btnScanAdd;
    PutOutPresenter presenter;
    Gson gson;
    LoginUser user;
    private MaterialItemAdapter adapter;
    private DeliveryReceiptBean receipt;
    private String detailUuid;

    UniqueCodeScanHelper scanHelper;

    public WarehousingPutOutFragment() {
    }

    /**
     * The uuid is stored under DETAIL_UUID, the key readArguments reads back. A null uuid makes
     * showLoading2 skip loading.
     */
    public static WarehousingPutOutFragment newInstance(String uuid, LqBaseFragment targetFragment) {
        WarehousingPutOutFragment fragment = new WarehousingPutOutFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString("DETAIL_UUID", uuid);
        fragment.setTargetFragment(targetFragment, 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_warehousing_put_out;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle("出库");
        // The adapter created here is used by the click and scan handlers, so those handlers rely
        // on the content view having been created.
        adapter = new MaterialItemAdapter(this);
        adapter.setOnItemLongClickListener(this);
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItems.setAdapter(adapter);
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        detailUuid = arguments.getString("DETAIL_UUID");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Without a uuid there is no receipt to load, so the empty view is hidden at once and
        // receipt stays null. Submitting is then blocked, and every scan fails hasUniqueCode.
        if (detailUuid == null) {
            hideEmptyView();
        } else {
            presenter.loadReceipt(detailUuid);
        }
    }

    @Override
    public void initData() {
        // Fills presenter, gson, user and scanHelper. Every handler below that dereferences them
        // depends on this having run.
        DaggerPutOutComponent.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .presenterModule(new PutOutModule(this))
                .fragmentModule(new FragmentModule2(this, "delivery_list_receipt"))
                .build()
                .inject(this);
    }

    @OnClick({R.id.btn_submit, R.id.btn_scan_add, R.id.btnQuickUniqueCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The adapter's beans already hold the counts and remarks typed into the rows,
                // because the row watchers write them back on each change.
                List<DeliveryDetailBean> items = adapter.getData();
                HashMap<String, Object> body = new HashMap<>();
                body.put("items", items);
                // The receipt must have loaded before submitting; otherwise the submit is blocked.
                if (receipt == null) {
                    showToast("单据尚未加载, 无法提交");
                    break;
                }
                // The body ends up as {"items": rows, "delivery_list_receipt": receipt id}, and
                // the presenter turns it into a request body.
                body.put("delivery_list_receipt", receipt.getId());
                // The tip stays up until the presenter's success or error callback dismisses it.
                showLoadingTip("提交中...");
                presenter.submit(body);
                break;
            case R.id.btn_scan_add:
                scanHelper.startScan();
                break;
            case R.id.btnQuickUniqueCode:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    /**
     * Checks the receipt's entries one by one. It returns false when no receipt is loaded or the
     * entry list is empty, so scans made before loading always fail.
     */
    boolean hasUniqueCode(long uniqueCode) {
        if (receipt == null) {
            return false;
        }
        List<DeliveryDetailBean> entries = receipt.getEntryList();
        for (DeliveryDetailBean entry : entries) {
            if (entry.getUniqueCode() == uniqueCode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onUniqueCodeResult(UniqueCodeBean uniqueCodeBean) {
        // A null result is treated as a repeat scan: a toast is shown and nothing is added.
        List<DeliveryDetailBean> items = ReceiptDetailUtils.buildDetailsFromEntries(uniqueCodeBean, adapter, DeliveryDetailBean.class);
        if (items == null) {
            showToast("该唯一码已经添加, 无需重复添加");
            return;
        }
        // Each built row is tagged with the code's id and bean, so the row shows its unique-code
        // label and hasUniqueCode can compare ids.
        for (DeliveryDetailBean item : items) {
            item.setUniqueCode(uniqueCodeBean.getId());
            item.setUniqueCodeBean(uniqueCodeBean);
        }
        // Rows are appended only when the code belongs to the loaded receipt; otherwise they are
        // dropped after the toast.
        if (!addUniqueCodeItems(items, uniqueCodeBean)) return;
        adapter.appendData(items);
    }

    /**
     * Example: a scanned code with id 42 is accepted only if some receipt entry has unique code
     * 42. Otherwise a toast is shown and false is returned.
     */
    protected boolean addUniqueCodeItems(List<DeliveryDetailBean> items, UniqueCodeBean uniqueCodeBean) {
        for (DeliveryDetailBean item : items) {
            item.setUniqueCode(uniqueCodeBean.getId());
        }
        if (hasUniqueCode(uniqueCodeBean.getId())) {
            return true;
        }
        showToast("唯一码信息与单据不符, 扫码失败");
        return false;
    }

    @Override
    public void onSubmitSuccess() {
        dismissTipDialog();
        showToast("提交成功");
        popBackWithResult(Activity.RESULT_OK, new Intent());
    }

    @Override
    public boolean onItemLongClick(View view, final int position) {
        // The confirm dialog receives the position and the adapter. Returning false leaves the
        // long click unconsumed.
        HomeMenuNavigator.showRemoveConfirm(getContext(), "是否需要删除该物料?", position, adapter);
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showReceipt(DeliveryReceiptBean receipt) {
        // Only stores the receipt; its entries are not shown as rows. They serve as the list that
        // hasUniqueCode checks scans against.
        this.receipt = receipt;
        hideEmptyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that the scan helper receives the result of the scan it started from
        // btn_scan_add.
        scanHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any load or submit still in flight, so their callbacks do not reach a destroyed
        // fragment.
        presenter.release();
    }
}

/*
 * Builds and submits a transport record. The user picks a transport means on a separate screen,
 * scans unique codes to fill the goods list, and adds up to three photos and a remark. Submit
 * checks that a means is chosen and at least one item is listed, packs them into a parameter map,
 * and passes it with the picked photos to the presenter, which reports back through
 * onSubmitSuccess. onActivityResult sends each result, by request code, to the means choice, the
 * photo picker or the scan helper.
 */
package com.zenmerel.zf.warehousing.transportation.clockin;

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
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.HomeMenuNavigator;
import com.zenmerel.zf.common.action.UniqueCodeScanHelper;
import com.zenmerel.zf.common.module.FragmentModule2;
import com.zenmerel.zf.data.InventoryBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.TransportMeansBean;
import com.zenmerel.zf.data.TransportationClockInDetailBean;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.util.ReceiptDetailUtils;
import com.zenmerel.zf.warehousing.transportation.clockin.selectmean.SelectTransportMeansFragment;
import com.zenmerel.zf.warehousing.transportation.detail.MaterialReadOnlyItemAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;
import com.telladex.xm.util.boxing.BoxingImagePicker;

import java.util.HashMap;
import java.util.List;

/**
 * 运输打卡: 选择运输单元, 扫码添加货物, 添加照片, 提交运输单
 */
public class TransportationClockInFragment extends LqBaseFragment implements ClockInView, UniqueCodeScanHelper.UniqueCodeCallback {

    /**
     * The title travels in the arguments under "BUNDLE_TITLE_NAME" and is read back in
     * readArguments.
     */
    public static TransportationClockInFragment newInstance(String title) {
        TransportationClockInFragment fragment = new TransportationClockInFragment();
        // The bundle is sized for the one entry it holds.
        Bundle data = new Bundle(1);
        data.putString("BUNDLE_TITLE_NAME", title);
        fragment.setArguments(data);
        return fragment;
    }

    @BindView(R.id.ll_transport_mean)
    LinearLayout llTransportMean;
    @BindView(R.id.tv_transport_mean)
    TextView tvTransportMean;
    @BindView(R.id.btn_scan_add)
    Button btnScanAdd;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.big_multi_pic)
    BoxingImageGridLayout bigMultiPic;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Package-private so that ClockInFragmentInjector can set them; null until initData has run.
     */
    ClockInPresenter presenter;
    Gson gson;
    LoginUser loginUser;
    UniqueCodeScanHelper scanHelper;

    /**
     * Holds the scanned detail rows. Its data is both the duplicate check for new scans and the
     * list that submit sends.
     */
    private MaterialReadOnlyItemAdapter adapter;
    /**
     * Built in onContentViewCreated with request code 1234, which onActivityResult matches to
     * route picked photos back to it.
     */
    private BoxingImagePicker picManager;
    /**
     * Null until a means comes back from the select screen; submit refuses to run while it is
     * null.
     */
    private TransportMeansBean transportMeans;
    private String titleName;

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_transportation_clock_in;
    }

    @Override
    public void onContentViewCreated(View root) {
        super.onContentViewCreated(root);
        // defaultIfEmpty falls back to the fixed title when no title was passed or the title is
        // empty.
        setTitle(StringUtils.defaultIfEmpty(titleName, "运输打卡"));
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MaterialReadOnlyItemAdapter(this);
        // Long press asks before removing the row at that position.
        adapter.setOnItemLongClickListener((v, position) -> {
            HomeMenuNavigator.showRemoveConfirm(getContext(), "是否需要删除该货物?", position, adapter);
            // Returning false leaves the long press unconsumed. The confirm dialog gets the
            // position and the adapter it removes from.
            return false;
        });
        rvItems.setAdapter(adapter);

        //允许选择三张图片
        picManager = new BoxingImagePicker(this, 3, 1234);
        // Links the grid to the picker so the picked images show in it.
        bigMultiPic.setBoxingImageGridLayoutManager(picManager);
    }

    @Override
    public void readArguments(Bundle data) {
        super.readArguments(data);
        titleName = data.getString("BUNDLE_TITLE_NAME");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Hides the empty view while loading so the two are not shown at once.
        hideEmptyView();
    }

    @Override
    public void initData() {
        // Injection fills presenter, gson, loginUser and the scan helper; the scan type names what
        // the scanned codes are for.
        ClockInComponent2.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .viewModule(new ClockInViewModule(this))
                .activityModule(new FragmentModule2(this, "transport_receipt"))
                .build()
                .inject(this);
    }

    @OnClick({R.id.ll_transport_mean, R.id.btn_scan_add, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_transport_mean:
                // The choice comes back in onActivityResult with request code 8193.
                startFragment(SelectTransportMeansFragment.newInstance(this));
                break;
            case R.id.btn_scan_add:
                // The scan result arrives in onUniqueCodeResult.
                scanHelper.startScan();
                break;
            case R.id.btn_submit:
                // The checks run in order, transport means first and then at least one item; the
                // first one that fails toasts and stops the submit.
                if (transportMeans == null) {
                    showToast("请选择运输单元");
                    return;
                }
                List<TransportationClockInDetailBean> items = adapter.getData();
                if (items.size() == 0) {
                    showToast("请扫码添加货物");
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                // Only the id of the means is sent; the items go in as the adapter's own list.
                params.put("transport_mean", transportMeans.getId());
                params.put("transport_detail_set", items);
                // The remark is sent even when it is empty.
                params.put("remark", etRemark.getText().toString());
                // The goods leave from where the first scanned code is stored, when it is in stock.
                InventoryBean inventory = items.get(0).getUniqueCodeBean().getInventory();
                // With no inventory on the first code, the warehouse and storage_area keys are
                // left out of the map instead of being sent as null.
                if (inventory != null) {
                    params.put("warehouse", inventory.getWarehouse());
                    params.put("storage_area", inventory.getStorageArea());
                }
                // The photos are uploaded first; the loading tip stays up until the presenter
                // reports the result.
                presenter.setSelectedMedia(picManager.getMedias());
                showLoadingTip("提交中...");
                // The loading tip shown just above stays up until the presenter answers.
                presenter.submit(params);
                break;
        }
    }

    @Override
    public void onUniqueCodeResult(UniqueCodeBean uniqueCodeBean) {
        // A null result means this unique code is already in the list, so it is not added twice.
        List<TransportationClockInDetailBean> items = ReceiptDetailUtils.buildDetailsFromEntries(uniqueCodeBean, adapter, TransportationClockInDetailBean.class);
        if (items == null) {
            showToast("该唯一码已经添加, 无需重复添加");
            return;
        }
        // Every detail built from one scan gets the code's id and the bean itself; submit reads
        // the inventory from that bean.
        for (TransportationClockInDetailBean item : items) {
            item.setUniqueCode(uniqueCodeBean.getId());
            item.setUniqueCodeBean(uniqueCodeBean);
        }
        // New rows go after the existing ones, so the first scanned code stays at index 0 and sets
        // the submit's warehouse, unless it is removed.
        adapter.appendData(items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8193) {
            // A cancelled choice or a missing intent leaves the current means and its label
            // unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                transportMeans = data.getParcelableExtra("RESULT_MEAN");
                // The label is formatted from a string resource using the means' name and code.
                tvTransportMean.setText(getString(R.string.unique_code_produce_batch_name_mean, transportMeans.getName(), transportMeans.getCode()));
            }
        } else if (requestCode == 1234) {
            // The picker gets the request code back so it can match it to its own request.
            picManager.onPickResult(requestCode, resultCode, data);
        } else {
            // Any request code other than 8193 or 1234 goes to the scan helper.
            scanHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSubmitSuccess() {
        showToast("提交成功");
        // Returns RESULT_OK with an empty intent, so the caller learns only that the submit
        // succeeded.
        popBackWithResult(Activity.RESULT_OK, new Intent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}

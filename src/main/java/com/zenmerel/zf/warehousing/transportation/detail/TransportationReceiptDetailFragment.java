/*
 * Shows one transportation receipt and lets the user mark it finished. The fragment reads the
 * receipt UUID from its arguments, builds and injects its component in initData, and asks the
 * presenter to load the receipt when loading starts. The presenter then calls showReceipt, which
 * fills the header fields, entry list, image grid, transport means and trace, and hides the submit
 * button for finished receipts. Submitting shows a tip, calls the presenter and reloads on
 * success; a result from another screen also triggers a reload. The presenter's pending requests
 * are released in onDestroy.
 */
package com.zenmerel.zf.warehousing.transportation.detail;

import android.annotation.SuppressLint;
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

import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.GPSTraceBean;
import com.zenmerel.zf.data.ImageFile;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.TransportationClockInDetailBean;
import com.zenmerel.zf.data.TransportationReceipt;
import com.zenmerel.zf.map.MapFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;
import com.telladex.xm.util.boxing.BoxingImageGridPresenter;

import java.util.ArrayList;

public class TransportationReceiptDetailFragment
        extends LqBaseFragment
        implements ReceiptDetailView {


    @BindView(R.id.tv_receipt_code)
    TextView tvReceiptCode;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.bdigl_images)
    BoxingDisplayImageGridLayout bdiglImages;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_storage_area)
    TextView tvStorageArea;
    @BindView(R.id.tv_transport_mean)
    TextView tvTransportMean;
    @BindView(R.id.tv_transport_track)
    TextView tvTransportTrack;
    @BindView(R.id.ll_transport_track)
    LinearLayout llTransportTrack;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Null until initData injects it, so initData must run before onStart, showLoading2 and any
     * click.
     */
    ReceiptDetailPresenter presenter;

    ConstantDataManager dataManager;
    Gson gson;
    LoginUser loginUser;

    private TransportationReceipt receipt;
    private String receiptUuid;


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public TransportationReceiptDetailFragment() {
    }

    public static TransportationReceiptDetailFragment newInstance(String uuid) {
        TransportationReceiptDetailFragment fragment = new TransportationReceiptDetailFragment();
        Bundle args = new Bundle();
        args.putString("UUID", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSubmitSuccess() {
        // The screen is refreshed by reloading the receipt from the server rather than by editing
        // the receipt already shown.
        showToast("打卡成功");
        presenter.loadReceipt(receiptUuid);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);


    }

    @Override
    public void readArguments(Bundle args) {
        super.readArguments(args);
        receiptUuid = args.getString("UUID");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // The first load is started here, after the base class has shown its loading state.
        presenter.loadReceipt(receiptUuid);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_transportation_receipt_detail;
    }

    @Override
    public void initData() {
        // The app component comes from the application object and the view module wraps this
        // fragment, so the presenter calls back into this instance.
        DaggerReceiptDetailComponent.builder()
                .appComponent(((App) getBaseFragmentActivity().getApplication()).getComponent())
                .viewModule(new ReceiptDetailViewModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showReceipt(TransportationReceipt receipt) {
        this.receipt = receipt;

        // The code line is a fixed prefix followed by the receipt code; the status value is turned
        // into text by the constant data manager.
        tvReceiptCode.setText("编号:" + receipt.getCode());
        tvRemark.setText(receipt.getRemark());
        tvDate.setText(receipt.getCreatedTime());
        tvStatus.setText(dataManager.getmConstant().getTransportReceiptStatus(receipt.getStatus()));

        // The warehouse object is read without a null check, while the storage area, transport
        // means and trace are optional. When an optional one is absent, its view keeps the text it
        // had before.
        tvWarehouse.setText(receipt.getWarehouseObj().getName());
        if (receipt.getStorageAreaObj() != null) {
            tvStorageArea.setText(receipt.getStorageAreaObj().getName());
        }
        // A new layout manager and adapter are installed on every call, so a reload replaces the
        // list rather than updating it.
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        AbstractDiffAdapter<MaterialReadOnlyItemAdapter.ViewHolder,
                TransportationClockInDetailBean> adapter = new MaterialReadOnlyItemAdapter(this);
        rvItems.setAdapter(adapter);
        adapter.setData(receipt.getEntryList());

        setTitle(receipt.getCode());


        ArrayList<String> imageUris = new ArrayList<>();
        // Image URIs are gathered first so the grid is set up only when at least one exists; with
        // none, the whole image section is hidden.
        for (ImageFile imageFile : receipt.getImageFileList()) {
            imageUris.add(imageFile.getUri());
        }
        if (imageUris.size() > 0) {
            BoxingImageGridPresenter presenter = new BoxingImageGridPresenter(this, imageUris);
            bdiglImages.setBoxingImageGridLayoutManager(presenter);
        } else {
            llImage.setVisibility(View.GONE);
        }

        if (this.receipt.getTransportMeansBean() != null) {
            tvTransportMean.setText(this.receipt.getTransportMeansBean().getName());
        }

        if (this.receipt.getDeviceTraceObj() != null) {
            tvTransportTrack.setText(this.receipt.getDeviceTraceObj().getRemark());
        } else {
            // Without a trace, only a hint is shown, and a click on the track row then does
            // nothing.
            tvTransportTrack.setHint("暂无运输轨迹");
        }

        // if is finish hide button
        if (this.receipt.isIsFinish()) {
            btnSubmit.setVisibility(View.GONE);
        }


        // Ends the loading state, including the tip opened before a submit or after an activity
        // result.
        hideEmptyView();
        dismissTipDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result, whatever its request or result code, triggers a reload behind a
        // loading tip.
        showLoadingTip("数据加载中...");
        presenter.loadReceipt(receiptUuid);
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
     * receipt is assigned only in showReceipt. A click before the first load completes is
     * ignored.
     */
    @OnClick({R.id.ll_transport_track, R.id.btn_submit})
    public void onViewClicked(View view) {
        if (receipt == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_transport_track:
                GPSTraceBean gpsTraceObj = receipt.getDeviceTraceObj();
                if (gpsTraceObj != null) {
                    // The map screen receives the trace's ids and time range, with an empty string
                    // as the last argument.
                    startFragment(MapFragment.newInstance(
                            gpsTraceObj.getSid(),
                            gpsTraceObj.getTid(),
                            gpsTraceObj.getTrid(),
                            gpsTraceObj.getStartTimestamp(),
                            gpsTraceObj.getEndTimestamp(),
                            ""));
                }
                break;
            case R.id.btn_submit:
                // 完成按钮
                showLoadingTip("操作中...");
                // The tip shown just above stays up until the presenter reports an error, which
                // dismisses it, or succeeds and the reload reaches showReceipt.
                presenter.submitReceipt(receipt.getUuid());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here cancels outstanding requests, so their callbacks no longer touch this
        // fragment's views.
        presenter.release();
    }
}

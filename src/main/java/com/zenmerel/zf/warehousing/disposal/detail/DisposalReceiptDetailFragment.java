/*
 * Loads and shows one disposal receipt. initData injects the presenter and the data manager, and
 * showLoading2 asks the presenter to load the receipt named by the "UUID" argument. The presenter
 * then calls showReceipt, which fills the header, builds a new material adapter, passes the image
 * URIs to a display grid and ends the loading state. onDestroy detaches the presenter, so a late
 * response no longer reaches this view.
 */
package com.zenmerel.zf.warehousing.disposal.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.DisposalReceiptBean;
import com.zenmerel.zf.data.ImageFile;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;
import com.telladex.xm.util.boxing.BoxingImageGridPresenter;

import java.util.ArrayList;

/**
 * Detail screen for one disposal clock-in (the "UUID" argument): code, status, remark, date, the
 * disposed materials and the photos.
 */
public class DisposalReceiptDetailFragment extends LqBaseFragment implements DisposalReceiptDetailView {

    /**
     * Both injected fields are assigned by DaggerDisposalReceiptDetailComponent in initData.
     */
    DisposalReceiptDetailPresenter presenter;
    ConstantDataManager dataManager;

    private TextView tvReceiptCode;
    private TextView tvStatus;
    private TextView tvRemark;
    private TextView tvDate;
    private RecyclerView rvItems;
    private LinearLayout llImage;
    private BoxingDisplayImageGridLayout bdiglImages;

    /**
     * Null when the argument is missing; it is passed to loadReceipt unchanged.
     */
    private String receiptUuid;

    public DisposalReceiptDetailFragment() {
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_disposal_receipt_detail;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // This fixed title is replaced by the receipt code once showReceipt runs.
        setTitle("处置打卡详情");
        tvReceiptCode = contentView.findViewById(R.id.tv_receipt_code);
        tvStatus = contentView.findViewById(R.id.tv_status);
        tvRemark = contentView.findViewById(R.id.tv_remark);
        tvDate = contentView.findViewById(R.id.tv_date);
        rvItems = contentView.findViewById(R.id.rv_items);
        llImage = contentView.findViewById(R.id.ll_image);
        bdiglImages = contentView.findViewById(R.id.bdigl_images);
    }

    @Override
    public void readArguments(Bundle args) {
        super.readArguments(args);
        receiptUuid = args.getString("UUID");
    }

    /**
     * Entering the loading state fetches the receipt; showReceipt ends it.
     */
    @Override
    public void showLoading2() {
        super.showLoading2();
        presenter.loadReceipt(receiptUuid);
    }

    @Override
    public void initData() {
        DaggerDisposalReceiptDetailComponent.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .viewModule(new DisposalReceiptDetailViewModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showReceipt(DisposalReceiptBean receipt) {
        // The title switches from the fixed text to the receipt's own code.
        setTitle(receipt.getCode());
        tvReceiptCode.setText("编号:" + receipt.getCode());
        // The raw status value is turned into its display label by the injected constant data.
        tvStatus.setText(dataManager.getmConstant().getDisposalReceiptStatus(receipt.getStatus()));
        tvRemark.setText(receipt.getRemark());
        tvDate.setText(receipt.getCreatedTime());

        // The layout manager and a new adapter are set on each call, so a second showReceipt
        // replaces the previous list.
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        DisposalMaterialItemAdapter adapter = new DisposalMaterialItemAdapter(this);
        rvItems.setAdapter(adapter);
        adapter.setData(receipt.getEntryList());

        // Only the image URIs go to the grid; with no images the image section is hidden.
        ArrayList<String> imageUris = new ArrayList<>();
        for (ImageFile imageFile : receipt.getImageFileList()) {
            imageUris.add(imageFile.getUri());
        }
        if (imageUris.size() > 0) {
            // The grid is given this fragment and the URI list only when at least one image
            // exists.
            bdiglImages.setBoxingImageGridLayoutManager(new BoxingImageGridPresenter(this, imageUris));
        } else {
            llImage.setVisibility(View.GONE);
        }

        // Ends the loading state started in showLoading2 and closes any tip dialog that is still
        // open.
        hideEmptyView();
        dismissTipDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // detachView clears the pending load and nulls the presenter's view.
        presenter.detachView();
    }
}

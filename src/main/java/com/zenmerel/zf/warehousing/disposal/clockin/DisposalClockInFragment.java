/*
 * Runs the disposal clock-in form. Scanned unique codes become material rows in the list adapter,
 * photos are picked into an image grid, and the submit button hands the remark, the rows and the
 * picked media to the presenter. Dagger fills presenter and scanHelper in initData, and the scan
 * and submit buttons depend on those fields. Results from both the photo picker and the scanner
 * arrive through onActivityResult, which forwards them to each helper. The presenter reports back
 * through onSubmitSuccess, which closes the screen, and any request still pending is cleared in
 * onDestroy.
 */
package com.zenmerel.zf.warehousing.disposal.clockin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.HomeMenuNavigator;
import com.zenmerel.zf.common.action.UniqueCodeScanHelper;
import com.zenmerel.zf.common.module.FragmentModule2;
import com.zenmerel.zf.data.DisposalReceiptDetailBean;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.util.ReceiptDetailUtils;
import com.zenmerel.zf.warehousing.disposal.detail.DisposalMaterialItemAdapter;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;
import com.telladex.xm.util.boxing.BoxingImagePicker;

import java.util.HashMap;
import java.util.List;

/**
 * 处置打卡: the materials to dispose are added by scanning their unique codes, with a remark and
 * photos, and submitted as a new disposal receipt.
 */
public class DisposalClockInFragment extends LqBaseFragment implements DisposalClockInView,
        UniqueCodeScanHelper.UniqueCodeCallback, AbstractDiffAdapter.OnItemLongClickListener {

    /**
     * Set by the component in initData; this class never assigns it itself.
     */
    DisposalClockInPresenter presenter;
    /**
     * Provided by FragmentModule2 built with the "disposal_receipt" tag; its scan results come
     * back through onUniqueCodeResult.
     */
    UniqueCodeScanHelper scanHelper;

    private RecyclerView rvItems;
    private EditText etRemark;
    private BoxingImageGridLayout bigImages;
    private DisposalMaterialItemAdapter adapter;
    /**
     * Holds the picked photos, and submit reads them from here. It is created in
     * onContentViewCreated with 9 as its second argument.
     */
    private BoxingImagePicker boxingManager;
    /**
     * Set in readArguments, falling back to 处置打卡 when the argument is absent, and shown by
     * onContentViewCreated.
     */
    private String title;

    /**
     * The title is kept in the arguments under "BUNDLE_TITLE_NAME".
     */
    public static DisposalClockInFragment newInstance(String title) {
        DisposalClockInFragment fragment = new DisposalClockInFragment();
        // The bundle is sized for its single entry, the title.
        Bundle bundle = new Bundle(1);
        bundle.putString("BUNDLE_TITLE_NAME", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_disposal_clock_in;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle(title);
        rvItems = contentView.findViewById(R.id.rv_items);
        etRemark = contentView.findViewById(R.id.et_remark);
        bigImages = contentView.findViewById(R.id.big_images);
        // Uses the same read-only row adapter as the detail screen, so scanned rows display their
        // unique code through the bean set in onUniqueCodeResult.
        adapter = new DisposalMaterialItemAdapter(this);
        adapter.setOnItemLongClickListener(this);
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItems.setAdapter(adapter);
        // The grid displays and edits the picker's selection, which submit reads back later.
        boxingManager = new BoxingImagePicker(this, 9);
        bigImages.setBoxingImageGridLayoutManager(boxingManager);
        // The lambdas read scanHelper and submit only when tapped, so injection only has to be
        // done before the first tap.
        contentView.findViewById(R.id.btn_scan_add).setOnClickListener(v -> scanHelper.startScan());
        contentView.findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // The second argument is returned when the key is missing from the bundle.
        title = arguments.getString("BUNDLE_TITLE_NAME", "处置打卡");
    }

    /**
     * Nothing to load: the form is shown right away.
     */
    @Override
    public void showLoading2() {
        super.showLoading2();
        hideEmptyView();
    }

    @Override
    public void initData() {
        // Builds a new component on each call. The same fragment module type is built here with
        // the "disposal_receipt" tag.
        DaggerDisposalClockInComponent.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .viewModule(new DisposalClockInViewModule(this))
                .fragmentModule(new FragmentModule2(this, "disposal_receipt"))
                .build()
                .inject(this);
    }

    /**
     * The media must be handed to the presenter before submit, because the presenter uploads that
     * list first. The loading tip opened here is dismissed by the presenter on error or on
     * success.
     */
    private void submit() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("remark", etRemark.getText().toString());
        // The adapter's current rows go in unchanged; the presenter later adds the uploaded image
        // ids under "images" to this same map.
        params.put("disposal_detail_set", adapter.getData());
        showLoadingTip("提交中...");
        presenter.setSelectedMedia(boxingManager.getMedias());
        presenter.submit(params);
    }

    @Override
    public void onUniqueCodeResult(UniqueCodeBean uniqueCodeBean) {
        // A null result means this unique code is already in the list.
        List<DisposalReceiptDetailBean> items = ReceiptDetailUtils.buildDetailsFromEntries(uniqueCodeBean, adapter, DisposalReceiptDetailBean.class);
        if (items == null) {
            showToast("该唯一码已经添加, 无需重复添加");
            return;
        }
        // Each row gets the code's id, which is sent with the rows, and the bean itself, which the
        // adapter reads to show 唯一码.
        for (DisposalReceiptDetailBean item : items) {
            item.setUniqueCode(uniqueCodeBean.getId());
            item.setUniqueCodeBean(uniqueCodeBean);
        }
        adapter.appendData(items);
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        // The confirm dialog is given the position and the adapter. The listener returns false,
        // which does not mark the long click as consumed.
        HomeMenuNavigator.showRemoveConfirm(getContext(), "是否需要删除该物料?", position, adapter);
        return false;
    }

    @Override
    public void onSubmitSuccess() {
        showToast("打卡成功");
        // The screen closes right after the toast. onSubmitSuccess is reached only after the
        // presenter has dismissed the tip dialog.
        popBackStack();
    }

    /**
     * Picked photos and scan results both come back here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both helpers are called for every result, whatever its request code, so each one must
        // ignore codes that are not its own.
        boxingManager.onPickResult(requestCode, resultCode, data);
        scanHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any upload or create request that is still running, so neither can call back into
        // this destroyed view.
        presenter.release();
    }
}

/*
 * Looks up one scanned unique code, shows it, and hands the result back to the fragment that
 * opened this screen. newInstance stores the code and path as arguments and sets the target;
 * readArguments restores them, initData injects the presenter and the other fields, and
 * showLoading2 asks the presenter to fetch. The presenter answers through showUniqueCode, which
 * fills the views, keeps the bean and enables the submit button. A click on that button pops back
 * with RESULT_OK and the bean as an extra, and onDestroy detaches the presenter.
 */
package com.zenmerel.zf.common.scanuniquecoderesult;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.warehousing.uniquecode.detail.MaterialReadOnlyItemAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

/**
 * 扫码结果: 按扫描类型查询唯一码, 显示其物料, 确认后把唯一码交回发起扫码的页面
 */
public class ScanUniqueCodeResultFragment extends LqBaseFragment implements ScanUniqueCodeResultView {

    /**
     * Set only by the injection in initData, so it is null before initData has run.
     */
    ScanUniqueCodeResultPresenter presenter;
    ConstantDataManager constantDataManager;
    Gson gson;
    LoginUser loginUser;

    private TextView tvReceiptCode;
    private TextView tvStatus;
    private TextView tvRemark;
    private TextView tvDate;
    private RecyclerView rvItems;
    private Button btnSubmit;

    private String code;
    private String path;
    /**
     * Null until showUniqueCode stores it; because the submit button is enabled only there, a
     * click sends the bean that was last shown.
     */
    private UniqueCodeBean uniqueCodeBean;

    /**
     * The result goes back to target under request code 259, which UniqueCodeScanHelper reads.
     */
    public static ScanUniqueCodeResultFragment newInstance(String code, String path, Fragment target) {
        // The capacity is two because only the code and the path are stored.
        Bundle bundle = new Bundle(2);
        bundle.putString("code", code);
        bundle.putString("path", path);
        ScanUniqueCodeResultFragment fragment = new ScanUniqueCodeResultFragment();
        fragment.setArguments(bundle);
        fragment.setTargetFragment(target, 259);
        return fragment;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_scan_unique_code_result;
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // Bundle.getString gives null for a missing key, and that null is what would then be
        // passed to fetchUniqueCode.
        code = bundle.getString("code");
        path = bundle.getString("path");
    }

    @Override
    public void initData() {
        // The module is given this fragment, which becomes the presenter's view; requireActivity
        // throws IllegalStateException if the fragment is not attached to an activity.
        DaggerScanUniqueCodeResultComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .module(new ScanUniqueCodeResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle("扫码结果");
        tvReceiptCode = contentView.findViewById(R.id.tv_receipt_code);
        tvStatus = contentView.findViewById(R.id.tv_status);
        tvRemark = contentView.findViewById(R.id.tv_remark);
        tvDate = contentView.findViewById(R.id.tv_date);
        rvItems = contentView.findViewById(R.id.rv_items);
        btnSubmit = contentView.findViewById(R.id.btn_submit);
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // 唯一码加载成功前不能确认
        btnSubmit.setEnabled(false);
        // The intent carries the current uniqueCodeBean under the key BUNDLE_UNIQUE_CODE_RESULT
        // and goes back with RESULT_OK.
        btnSubmit.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("BUNDLE_UNIQUE_CODE_RESULT", uniqueCodeBean);
            popBackWithResult(Activity.RESULT_OK, intent);
        });
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Fetching starts here rather than in initData; presenter is only set once initData has
        // run, so this call must come after it.
        presenter.fetchUniqueCode(code, path);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showUniqueCode(UniqueCodeBean bean) {
        uniqueCodeBean = bean;
        // The status code is turned into text through the constant table held by the injected
        // manager.
        tvReceiptCode.setText("编号:" + bean.getCode());
        tvStatus.setText(constantDataManager.getmConstant().getUniqueCodeStatus(bean.getStatus()));
        tvRemark.setText(bean.getRemark());
        tvDate.setText(bean.getCreatedTime());
        // A new adapter is made on each result, so a second result replaces the first list instead
        // of adding to it.
        MaterialReadOnlyItemAdapter adapter = new MaterialReadOnlyItemAdapter(this);
        rvItems.setAdapter(adapter);
        adapter.setData(bean.getEntryList());
        btnSubmit.setEnabled(true);
        hideEmptyView();
    }

    @Override
    public void hideLoading() {
        // Only the empty view is hidden here, and super is not called.
        hideEmptyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter was given this fragment as its view at injection, and detach is called
        // once the fragment itself is destroyed.
        presenter.detach();
    }
}

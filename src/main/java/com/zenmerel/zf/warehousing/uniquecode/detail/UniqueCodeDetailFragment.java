/*
 * Shows one unique code: its code, status, remark, date and material entries, plus buttons for
 * printing and tracing. readArguments stores the uuid, and initData injects the presenter and
 * shared objects. showLoading2 asks the presenter to load the code, which later calls back
 * renderUniqueCode to fill the views and list. An edit button opens the create screen for the same
 * uuid, and any result coming back triggers a reload. The presenter is null until initData runs,
 * so every call into it must follow injection.
 */
package com.zenmerel.zf.warehousing.uniquecode.detail;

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

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.commonprinter.QCommonPrinterFragment;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.data.UniqueCodeDetailBean;
import com.zenmerel.zf.qrprint.QrPrintDialog;
import com.zenmerel.zf.warehousing.uniquecode.create.UniqueCodeCreateFragment;
import com.zenmerel.zf.warehousing.uniquecode.tracing.UniqueCodeTracingFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

public class UniqueCodeDetailFragment extends LqBaseFragment implements UniqueCodeDetailView {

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
    @BindView(R.id.btn_pm_print)
    Button btnPmPrint;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    UniqueCodeDetailPresenter presenter;
    Gson gson;
    ConstantDataManager constantDataManager;
    LoginUser loginUser;

    /**
     * Key of the unique code to load, read from the UUID argument. Every load and the edit screen
     * use it.
     */
    private String uuid;

    /**
     * The last rendered bean. It stays null until the first successful load.
     */
    private UniqueCodeBean uniqueCodeBean;

    @Override
    public View createContentView() {
        LayoutInflater inflater = LayoutInflater.from(getHostActivity());
        // With a null parent, the layout root's own layout params are ignored.
        View v = inflater.inflate(R.layout.warehousing_unique_code_detail_fragment, null);
        return v;
    }

    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);

        // Right-hand text button that opens the create screen in edit mode. It passes this
        // screen's uuid under DETAIL_UUID.
        getTopBar().addRightTextButton("修改", 0).setOnClickListener(v -> {
            UniqueCodeCreateFragment fragment = new UniqueCodeCreateFragment();
            Bundle bundle = new Bundle(1);
            bundle.putString("DETAIL_UUID", UniqueCodeDetailFragment.this.uuid);
            fragment.setArguments(bundle);
            // Sets this fragment as the target with request code 0, so results from the edit
            // screen can come back here.
            fragment.setTargetFragment(UniqueCodeDetailFragment.this, 0);
            startFragment(fragment);
        });
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        uuid = bundle.getString("UUID");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();

        // Runs the first load. The presenter answers through renderUniqueCode, or through a toast
        // on error.
        presenter.loadUniqueCode(uuid);
    }

    @Override
    public void initData() {
        // Builds the component from the application's app component and a module wrapping this
        // fragment as the view. This fills presenter, gson, constantDataManager and loginUser.
        DaggerUniqueCodeDetailComponent.Builder builder = DaggerUniqueCodeDetailComponent.newBuilder();
        builder.setApplicationComponent(((App) getHostActivity().getApplication()).getComponent());
        builder.setModule(new UniqueCodeDetailModule(this));
        builder.build().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void renderUniqueCode(UniqueCodeBean bean) {
        uniqueCodeBean = bean;

        tvReceiptCode.setText("编号:" + bean.getCode());
        tvRemark.setText(bean.getRemark());
        tvDate.setText(bean.getCreatedTime());
        // Maps the numeric status to display text through the shared constant data.
        tvStatus.setText(constantDataManager.getmConstant().getUniqueCodeStatus(bean.getStatus()));

        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is created on every render, so a reload replaces the whole list.
        AbstractDiffAdapter<MaterialReadOnlyItemAdapter.ViewHolder, UniqueCodeDetailBean> adapter = new MaterialReadOnlyItemAdapter(this);
        rvItems.setAdapter(adapter);
        adapter.setData(bean.getEntryList());
        setTitle(bean.getCode());
        // Removes the edit button when the code cannot be modified. Only onContentViewCreated adds
        // it, so a later render does not bring it back.
        if (!bean.isCanModify()) {
            getTopBar().removeAllRightViews();
        }
        // Clears the empty view and the loading tip shown by onActivityResult.
        hideEmptyView();
        dismissTipDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads for any request or result code, so returning from the edit screen always
        // refreshes the data.
        showLoadingTip("数据加载中...");
        presenter.loadUniqueCode(uuid);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // start and destroy bracket the presenter's lifetime. destroy drops any request still
        // pending.
        presenter.start();
    }

    /**
     * All three buttons use uniqueCodeBean, which stays null until the first render, so a tap
     * before loading finishes is ignored.
     */
    @OnClick({R.id.btn_pm_print, R.id.btn_tracing, R.id.btn_print})
    public void onViewClicked(View v) {
        if (uniqueCodeBean == null) {
            return;
        }
        switch (v.getId()) {
            // Offers two print modes. The chosen position is not read, and either item opens the
            // common printer screen with the loaded bean.
            case R.id.btn_pm_print:
                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getHostActivity());
                dialogBuilder.title("请选择打印方式");
                dialogBuilder.items(new String[]{"蓝牙打印", "喷墨打印"});
                dialogBuilder.itemsCallback((dialog, itemView, position, text) -> {
                    startFragment(QCommonPrinterFragment.newInstance(uniqueCodeBean));
                });
                dialogBuilder.show();
                break;
            case R.id.btn_tracing:
                // Tracing is looked up by the bean's own uuid, not by the uuid argument.
                startFragment(UniqueCodeTracingFragment.newInstance(uniqueCodeBean.getUuid()));
                break;
            case R.id.btn_print:
                QrPrintDialog.showQrPrintDialog(uniqueCodeBean, getHostActivity());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's subscriptions, so a load finishing after this does not reach the
        // destroyed view.
        presenter.destroy();
    }
}

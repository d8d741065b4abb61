/*
 * Lets the user create or edit a material declaration: they enter a contact name, phone and
 * address, pick materials through a selection fragment, and submit them with counts and remarks.
 * The UUID argument decides the mode. Without it the form starts empty and submit creates a
 * declaration. With it, showLoading2 asks the presenter to load the existing declaration and
 * submit updates it. initData builds the component that injects presenter, Gson and LoginUser;
 * onStart calls presenter.init and onDestroy calls presenter.release. The finished flag lets back
 * navigation skip its confirm dialog once a submit has succeeded.
 */
package com.zenmerel.zf.warehousing.declare.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.zenmerel.zf.data.DeclarationReceiptDetailBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.MaterialBean;
import com.zenmerel.zf.warehousing.material.WarehousingMaterialSelectFragment;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;

import java.util.List;

/**
 * (物料申报单))
 **/
public class WarehousingDeclareFragment extends LqBaseFragment implements WarehousingDeclareView {

    /**
     * Only the title goes into the arguments, so a fragment built here has no UUID and opens in
     * create mode.
     */
    public static WarehousingDeclareFragment newInstance(String titleCurrent) {
        WarehousingDeclareFragment fragment = new WarehousingDeclareFragment();
        Bundle data = new Bundle(1);
        data.putString("BUNDLE_TITLE_NAME", titleCurrent);
        fragment.setArguments(data);
        return fragment;
    }


    @BindView(R.id.btnSelect)
    QMUIRoundButton btnSelect;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.tvAddressMore)
    EditText tvAddressMore;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    DeclareCreatePresenter presenter;

    private MaterialItemAdapter adapter;
    LoginUser loginUser;
    Gson gson;
    //用于判断是否是新建还是更新
    private String uuid;

    private String titleName;
    /**
     * Only onSubmitSuccess sets this. While it is false, back navigation asks for confirmation
     * first.
     */
    private boolean finished = false;

    @Override
    public View createContentView() {
        return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_warehousing_declare, null);
    }

    @Override
    public void onContentViewCreated(View root) {
        super.onContentViewCreated(root);
        // Falls back to the fixed title when the title argument is missing or empty.
        setTitle(StringUtils.defaultIfEmpty(titleName, "物料申报"));
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MaterialItemAdapter(this);
        // A long press opens a dialog; only its confirm action removes the row at the position
        // given to the listener.
        adapter.setOnItemLongClickListener((V, position) -> {
            new QMUIDialog.MessageDialogBuilder(getHostActivity())
                    .setMessage("是否需要删除该物料?")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        adapter.removeItem(position);
                        dialog.dismiss();
                    })

                    .create(R.style.QMUI_Dialog).show();
            return false;
        });
        rvItems.setAdapter(adapter);
    }

    @Override
    public void readArguments(Bundle data) {
        super.readArguments(data);
        // A missing UUID key yields null, which showLoading2 and the submit path read as create
        // mode.
        uuid = data.getString("UUID");
        titleName = data.getString("BUNDLE_TITLE_NAME");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // In create mode there is nothing to fetch, so the empty view is hidden at once. In edit
        // mode it stays until showDeclarationReceipt hides it.
        if (uuid == null) {
            hideEmptyView();
        } else {
            presenter.loadDetail(uuid);
        }
    }

    @Override
    public void initData() {
        // The component takes the app component from the application and a module wrapping this
        // fragment as its view. presenter, gson and loginUser stay null until this runs.
        WarehousingDeclareComponentImpl.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .module(new WarehousingDeclareModule(this))
                .build().inject(this);
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    public void onSubmitSuccess() {
        // Marks the form done so onBackPressed no longer asks for confirmation. The caller then
        // receives RESULT_OK with an empty Intent.
        finished = true;
        dismissTipDialog();
        showToast("提交成功");
        popBackWithResult(Activity.RESULT_OK, new Intent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked material is read from the OBJECT extra. A result without extras, or without
        // that parcelable, adds nothing.
        if (data.getExtras() != null) {
            MaterialBean bean = (MaterialBean) data.getExtras().getParcelable("OBJECT");
            if (bean == null) {
                return;
            }
            DeclarationReceiptDetailBean detailBean = new DeclarationReceiptDetailBean();
            detailBean.setMaterialObj(bean);
            detailBean.setMaterial(bean.getId());
            detailBean.setMaterialUnit(bean.getMaterialUnit());
            detailBean.setMaterialUnitObj(bean.getMaterialUnitObj());
            List<DeclarationReceiptDetailBean> mList = adapter.getData();
            // Duplicates are matched by material UUID. For example, with materials A and B listed,
            // picking A again shows the toast and leaves the list unchanged.
            for (DeclarationReceiptDetailBean item : mList) {
                if (item.getMaterialObj().getUuid().equals(bean.getUuid())) {
                    showToast("该物料已添加, 无需重复添加。");
                    return;
                }

            }
            // The new line is appended to the list returned by getData, then the whole list is
            // redrawn.
            mList.add(detailBean);
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    protected void onBackPressed() {
        // After a successful submit the screen closes without asking. Otherwise a dialog asks
        // first, and only its confirm action goes back.
        if (finished) {
            super.onBackPressed();
            return;
        }
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage("是否取消申报单开单?")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                    super.onBackPressed();
                })
                .create(R.style.QMUI_Dialog).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.init();
    }

    @OnClick({R.id.btnSelect, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSelect:
                WarehousingMaterialSelectFragment WarehousingAll = new WarehousingMaterialSelectFragment();
                // This fragment is set as the target with request code 0x101, so the picked
                // material comes back through onActivityResult.
                WarehousingAll.setTargetFragment(this, 0x101);
                startFragment(WarehousingAll);
                break;
            case R.id.btnSubmit:
                String name = etName.getText().toString();
                String phone = etPhone.getText().toString();
                String address = tvAddressMore.getText().toString();

                List<DeclarationReceiptDetailBean> mList = adapter.getData();

                // An empty list stops the submit with a toast before the loading tip appears.
                // Name, phone and address are passed on without any check.
                if (mList.size() == 0) {
                    showToast("请选择物料");
                    return;
                }

                showLoadingTip("提交中...");
                // The UUID read from the arguments picks between create and update.
                if (uuid == null) {
                    presenter.createDeclaration(name, phone, address, mList);
                } else {
                    presenter.updateDeclaration(uuid, name, phone, address, mList);
                }
                break;
        }
    }

    /**
     * 显示用于申报单详情的信息
     */
    @Override
    public void showDeclarationReceipt(DeclarationReceiptBean bean) {
        etName.setText(bean.getContactWindows());
        etPhone.setText(bean.getPhoneNumber());
        tvAddressMore.setText(bean.getAddress());
        // Replaces the adapter's rows with the loaded detail set, so those loaded lines are the
        // ones edited and later submitted.
        adapter.setData(bean.getDeclarationReceiptDetailSet());
        hideEmptyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}

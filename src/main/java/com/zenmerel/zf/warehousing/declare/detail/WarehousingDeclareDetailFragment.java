/*
 * Shows one declaration receipt, identified by the UUID argument, and offers editing it,
 * cancelling it and starting a goods receipt from it. initData builds the detail component with
 * the fragment itself as both the view and the CommonModule argument, which fills the presenter
 * and helpers. showLoading2 then asks the presenter to reload, and showDetail fills the header,
 * status, item list and title from the loaded receipt. That receipt is kept in a field read by the
 * top-bar button, the submit button and popBackStack. After a child screen returns,
 * onActivityResult reloads the detail, and popBackStack hands the last loaded receipt back to the
 * screen below.
 */
package com.zenmerel.zf.warehousing.declare.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.ReceiptEventHandler;
import com.zenmerel.zf.common.module.CommonModule;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.zenmerel.zf.data.DeclarationReceiptDetailBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.warehousing.declare.create.WarehousingDeclareFragment;
import com.zenmerel.zf.warehousing.grn.create.GRNFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import timber.log.Timber;

public class WarehousingDeclareDetailFragment extends LqBaseFragment
    implements WarehousingDeclareDetailView,
    ReceiptEventHandler.CancellationCallback {

    @BindView(R.id.tv_receipt_code)
    TextView tvReceiptCode;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    ReceiptEventHandler dialogHelper;

    ConstantDataManager constantDataManager;
    Gson gson;
    LoginUser loginUser;

    /**
     * Set only by the component during initData. showLoading2, onCancel, onActivityResult and
     * onDestroy all dereference it.
     */
    DeclarationDetailPresenter presenter;

    /**
     * Read from the UUID argument. It is null if the argument is absent and is passed as-is to
     * every reload.
     */
    private String uuid;
    /**
     * Null until the first showDetail call. The click handlers return early while it is null.
     */
    private DeclarationReceiptBean receipt;

    @Override
    public View createContentView() {
        return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_warehousing_declare_detail, null);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        // The top-bar text button opens the edit screen for this uuid, with this fragment set as
        // its target.
        getTopBar().addRightTextButton("修改", 0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // receipt is set only in showDetail, so a tap before the detail loads is ignored.
                if (receipt == null) {
                    return;
                }
                if (!receipt.isCanModify()) {
                    showToast("当前申报单无法修改");
                    return;
                }

                // Passes the fragment's own uuid, rather than receipt.getUuid(), under the same
                // UUID key that readArguments reads.
                WarehousingDeclareFragment fragment = new WarehousingDeclareFragment();
                Bundle bundle = new Bundle(1);
                bundle.putString("UUID", uuid);
                fragment.setArguments(bundle);
                fragment.setTargetFragment(WarehousingDeclareDetailFragment.this, 0);

                startFragment(fragment);
            }
        });

    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // Uses the key UUID, the same key that both child screens are given.
        uuid = arguments.getString("UUID");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Each time the base class shows its loading state, the detail is fetched again for uuid.
        presenter.reloadDetail(uuid);
    }

    @Override
    public void initData() {
        // Must run before any use of presenter, dialogHelper or constantDataManager, all of which
        // stay null until inject returns. The app component is taken from the host activity's App.
        DaggerWarehousingDeclareDetailComponent.builder()
            .appComponent(((App) (getHostActivity().getApplication())).getComponent())
            .commonModule(new CommonModule(this))
            .module(new WarehousingDeclareDetailModule(this))
            .build()
            .inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDetail(DeclarationReceiptBean receipt) {
        this.receipt = receipt;
        tvReceiptCode.setText("申报单号:" + receipt.getCode());
        tvContract.setText(receipt.getContactWindows());
        tvPhone.setText(receipt.getPhoneNumber());
        tvAddress.setText(receipt.getAddress());
        tvDate.setText(receipt.getCreatedTime());
        // The constant data turns the status code into display text, so constantDataManager must
        // already be injected.
        tvStatus.setText(constantDataManager.getmConstant().getDeclarationReceiptStatus(receipt.getStatus()));

        // A new layout manager and adapter are set on every call, so each reload rebuilds the
        // whole list rather than updating the old adapter.
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        AbstractDiffAdapter<MaterialReadOnlyItemAdapter.ViewHolder, DeclarationReceiptDetailBean> adapter =
            new MaterialReadOnlyItemAdapter(this);
        rvItems.setAdapter(adapter);
        adapter.setData(receipt.getDeclarationReceiptDetailSet());

        // The title becomes the receipt code. Hiding the empty view and the tip dialog ends both
        // the first load and the loading tips shown by onCancel and onActivityResult.
        setTitle(receipt.getCode());
        hideEmptyView();
        dismissTipDialog();

        if (!receipt.isCanCancel()) {
            btnCancel.setVisibility(View.GONE);
        }

        if (!receipt.isCanModify()) {
            // Removing the right views drops the edit button that onContentViewCreated added.
            getTopBar().removeAllRightViews();
        }
    }

    @Override
    public void onDeleteSuccess() {
        dismissTipDialog();
        showToast("作废成功");
    }

    @Override
    public void onCancel(String uuid) {
        // The loading tip shown here stays up until showDetail or onDeleteSuccess dismisses it.
        showLoadingTip("作废中...");
        presenter.loadDetail(uuid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLoadingTip("数据加载中...");
        // Reloads for any request code and any result code, including a child screen that was
        // cancelled.
        presenter.reloadDetail(uuid);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter when the fragment is destroyed.
        presenter.clear();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dialogHelper.showConfirmDialog("您确定作废此单据吗?", uuid);
                break;
            case R.id.btn_submit:
                // Ignored until a receipt is loaded, because the goods receipt screen is given
                // receipt.getUuid() rather than the argument uuid.
                if (receipt == null) {
                    break;
                }
                GRNFragment fragment = new GRNFragment();
                Bundle bundle = new Bundle(1);
                bundle.putString("UUID", receipt.getUuid());
                fragment.setArguments(bundle);
                fragment.setTargetFragment(this, 0);

                startFragment(fragment);

                break;
        }
    }

    @Override
    protected void popBackStack() {
        Timber.tag("LQ").d("xxxxxxxxxxxxxxx");

        // The result carries the last loaded receipt under BUNDLE_DETAIL_RESULT_REFRESH, or null
        // if none arrived, and it is always sent with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_DETAIL_RESULT_REFRESH", receipt);
        popBackWithResult(Activity.RESULT_OK, intent);
    }
}

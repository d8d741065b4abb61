/*
 * Screen where the user builds a list of materials and a remark, then submits them either as a new
 * unique code or as an edit of an existing one. The "DETAIL_UUID" argument chooses which: without
 * it the screen creates, with it the screen edits. Materials are added through the material
 * picker, opened with request code 257 and read back in onActivityResult, and removed by
 * long-press. initData injects the presenter, and the presenter answers through showUniqueCode,
 * onUniqueCodeCreated or onUniqueCodeUpdated on the main thread. onDestroy detaches the presenter
 * so its pending requests are disposed.
 */
package com.zenmerel.zf.warehousing.uniquecode.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.HomeMenuNavigator;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.data.UniqueCodeDetailBean;
import com.zenmerel.zf.util.ReceiptDetailUtils;
import com.zenmerel.zf.warehousing.material.WarehousingMaterialSelectFragment;
import com.zenmerel.zf.warehousing.uniquecode.detail.UniqueCodeDetailFragment;
import com.zenmerel.zf.warehousing.warehousewarrant.quickunicode.MaterialItemAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;

import java.util.List;

/**
 * 唯一码发放; 带"DETAIL_UUID"打开时修改该唯一码
 */
public class UniqueCodeCreateFragment extends LqBaseFragment implements UniqueCodeCreateView {

    private Button btnSelect;
    private Button btnSubmit;
    private EditText tvRemark;
    private RecyclerView rvItems;

    Gson gson;
    UniqueCodeCreatePresenter presenter;
    LoginUser loginUser;

    private MaterialItemAdapter adapter;
    private String title;
    /** 要修改的唯一码, 为空时新建 */
    private String uuid;

    /**
     * Sets only the title, so an instance from here always opens in create mode; edit mode needs a
     * bundle that also carries "DETAIL_UUID".
     */
    public static UniqueCodeCreateFragment newInstance(String title) {
        UniqueCodeCreateFragment fragment = new UniqueCodeCreateFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString("BUNDLE_TITLE_NAME", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_unique_code_create;
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        title = bundle.getString("BUNDLE_TITLE_NAME");
        // Bundle.getString returns null for a missing key, and that null is what selects create
        // mode in every later uuid check.
        uuid = bundle.getString("DETAIL_UUID");
    }

    @Override
    public void initData() {
        // Must complete before the view and loading callbacks touch presenter.
        UniqueCodeCreateInjectorImpl.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .viewModule(new UniqueCodeCreateViewModule(this))
                .build().inject(this);
    }

    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        // The fallback title depends on the mode: the issue title when uuid is null, the edit
        // title otherwise.
        setTitle(StringUtils.defaultIfEmpty(title, uuid == null ? "唯一码发放" : "唯一码修改"));
        btnSelect = rootView.findViewById(R.id.btn_select);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        tvRemark = rootView.findViewById(R.id.tv_remark);
        rvItems = rootView.findViewById(R.id.rv_items);
        adapter = new MaterialItemAdapter(this);
        // The confirm dialog gets the position and the adapter so it can remove that row itself.
        adapter.setOnItemLongClickListener((view, position) -> {
            HomeMenuNavigator.showRemoveConfirm(getContext(), "是否需要删除该物料?", position, adapter);
            return false;
        });
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItems.setAdapter(adapter);
        btnSelect.setOnClickListener(v -> {
            WarehousingMaterialSelectFragment fragment = new WarehousingMaterialSelectFragment();
            // 257 ties this request to the check in onActivityResult; change both together.
            fragment.setTargetFragment(this, 257);
            startFragment(fragment);
        });
        btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // 新建时没有要加载的数据
        if (uuid == null) {
            hideEmptyView();
        } else {
            presenter.loadUniqueCode(uuid);
        }
    }

    private void submit() {
        String remark = tvRemark.getText().toString();
        List<UniqueCodeDetailBean> materialList = adapter.getData();
        // Checked before the tip dialog opens, so an empty list only shows a toast and leaves
        // nothing to dismiss.
        if (materialList.size() == 0) {
            showToast("请选择物料");
            return;
        }
        showLoadingTip("提交中...");
        // Uses the same uuid test as showLoading2, so a screen opened for editing always updates
        // and never creates.
        if (uuid == null) {
            presenter.createUniqueCode(remark, materialList);
        } else {
            presenter.updateUniqueCode(uuid, remark, materialList);
        }
    }

    @Override
    public void showUniqueCode(UniqueCodeBean uniqueCode) {
        // setData replaces the adapter's list with the loaded entries, so any rows added before
        // the load finished are dropped.
        tvRemark.setText(uniqueCode.getRemark());
        adapter.setData(uniqueCode.getEntryList());
        hideEmptyView();
    }

    @Override
    public void onUniqueCodeCreated(UniqueCodeBean uniqueCode) {
        showToast("唯一码创建成功");
        UniqueCodeDetailFragment fragment = new UniqueCodeDetailFragment();
        Bundle bundle = new Bundle(1);
        // The new code's uuid opens its detail page. This screen is removed from the stack, so
        // pressing back does not return to a form that was already submitted.
        bundle.putString("UUID", uniqueCode.getUuid());
        fragment.setArguments(bundle);
        startFragmentAndDestroyCurrent(fragment);
    }

    @Override
    public void onUniqueCodeUpdated() {
        showToast("修改成功");
        // The empty intent only carries RESULT_OK back to the screen that opened this one.
        popBackWithResult(Activity.RESULT_OK, new Intent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 257) {
            // The current list is passed in so the helper can compare against it. A null result is
            // treated as a duplicate, and nothing is added.
            UniqueCodeDetailBean detailBean = ReceiptDetailUtils.buildDetailFromResult(requestCode, resultCode, data, adapter.getData(), UniqueCodeDetailBean.class);
            if (detailBean == null) {
                showToast("该物料已添加, 无需重复添加。");
                return;
            }
            // The row is appended to the list that getData returns, and then the whole list is
            // redrawn.
            adapter.getData().add(detailBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's subscriptions after super.onDestroy, so pending requests are
        // disposed along with the screen.
        presenter.detach();
    }
}

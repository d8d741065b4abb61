/*
 * Screen for building a unique code from chosen materials. It opens a material picker seeded with
 * the remaining entry items and gathers the picked materials as editable rows in
 * MaterialItemAdapter. It then submits the remark plus those rows through
 * QuickUniqueCodePresenter. The presenter, Gson and login user are filled by
 * QuickUniqueCodeInjectorImpl in initData; presenter.start runs in onStart and presenter.release
 * in onDestroy. The picker's choice comes back through onActivityResult under request code 257,
 * the same code set on the picker as target fragment. On success the presenter calls
 * onUniqueCodeCreated, which opens the detail screen for the new code.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickunicode;

import android.content.Intent;
import android.os.Bundle;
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.HomeMenuNavigator;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.MaterialBean;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.data.UniqueCodeDetailBean;
import com.zenmerel.zf.data.WarehouseEntryDetailBean;
import com.zenmerel.zf.util.ReceiptDetailUtils;
import com.zenmerel.zf.warehousing.uniquecode.detail.UniqueCodeDetailFragment;
import com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial.QuickSelectMaterialFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速生成唯一码
 */
public class QuickUniqueCodeCreateFragment extends LqBaseFragment implements QuickUniqueCodeView, AbstractDiffAdapter.OnItemLongClickListener {

    /**
     * Read from the arguments in readArguments. The select button builds the picker's list from
     * these, so they must be present before that click.
     */
    private ArrayList<WarehouseEntryDetailBean> remainItems;
    @BindView(R.id.btn_select)
    QMUIRoundButton btnSelect;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    /**
     * Written by the injector during initData; not read in this class.
     */
    Gson gson;
    /**
     * Written by the injector; null until initData runs, and used in onStart, on submit and in
     * onDestroy.
     */
    QuickUniqueCodePresenter presenter;
    LoginUser loginUser;

    /**
     * Its data list is both what onActivityResult appends to and what submit sends.
     */
    private MaterialItemAdapter adapter;

    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        setTitle("快速生成唯一码");
        // The adapter takes this fragment to get the activity's inflater, which is why it is built
        // only once the content view exists.
        adapter = new MaterialItemAdapter(this);
        adapter.setOnItemLongClickListener(this);
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItems.setAdapter(adapter);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.frag_quickunicode_create;
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // Key under which the caller passes the remaining entry items.
        remainItems = bundle.getParcelableArrayList("BUNDLE_REMAIN_ARRAY");
        bundle.getString("DETAIL_UUID");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        hideEmptyView();
    }

    @Override
    public void initData() {
        // Builds the injector from the app component and from a module wrapping this fragment as
        // QuickUniqueCodeView, then injects this fragment.
        QuickUniqueCodeInjectorImpl.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .viewModule(new QuickUniqueCodeViewModule(this))
                .build().inject(this);
    }

    @Override
    public void onUniqueCodeCreated(UniqueCodeBean uniqueCode) {
        showToast("唯一码创建成功");
        UniqueCodeDetailFragment fragment = new UniqueCodeDetailFragment();
        // Capacity hint for the single UUID entry.
        Bundle bundle = new Bundle(1);
        bundle.putString("UUID", uniqueCode.getUuid());
        fragment.setArguments(bundle);
        startFragmentAndDestroyCurrent(fragment);
    }

    @Override
    public boolean onItemLongClick(View itemView, int position) {
        HomeMenuNavigator.showRemoveConfirm(getContext(), "是否需要删除该物料?", position, adapter);
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results tagged with 257, the code set on the picker, are handled here.
        if (requestCode == 257) {
            // The current rows are passed in so that duplicates can be detected.
            UniqueCodeDetailBean detailBean = ReceiptDetailUtils.buildDetailFromResult(requestCode, resultCode, data, adapter.getData(), UniqueCodeDetailBean.class);
            // A null result is reported as an already-added material, and nothing is appended.
            if (detailBean == null) {
                showToast("该物料已添加, 无需重复添加。");
                return;
            }
            //给detail赋上material的count
            detailBean.setCount(detailBean.getMaterialObj().getCount());
            // Appends to the adapter's own list, then redraws all rows.
            adapter.getData().add(detailBean);
            adapter.notifyDataSetChanged();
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

    @OnClick({R.id.btn_select, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select:
                QuickSelectMaterialFragment fragment = new QuickSelectMaterialFragment();
                ArrayList<MaterialBean> materials = new ArrayList<>();
                // Each remaining entry's count and unit are copied onto the material returned by
                // getMaterialObj, so the picker receives them with the materials.
                for (WarehouseEntryDetailBean detailBean : remainItems) {
                    MaterialBean materialBean = detailBean.getMaterialObj();
                    materialBean.setCount(detailBean.getCount());
                    materialBean.setMaterialUnitObj(detailBean.getMaterialUnitObj());
                    materials.add(materialBean);
                }
                Bundle bundle = new Bundle(1);
                bundle.putParcelableArrayList("BUNDLE_REMAIN_MATERIAL_LIST", materials);
                fragment.setArguments(bundle);
                // Request code 257 routes the picker's result back to onActivityResult above.
                fragment.setTargetFragment(this, 257);
                startFragment(fragment);
                break;
            case R.id.btn_submit:
                String remark = tvRemark.getText().toString();
                List<UniqueCodeDetailBean> materialList = adapter.getData();
                // With no rows, a toast is shown and no request is sent.
                if (materialList.size() == 0) {
                    showToast("请选择物料");
                    return;
                }
                // The rows carry whatever counts and remarks the adapter's watchers stored.
                presenter.createUniqueCode(remark, materialList);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}

/*
 * Shows one household's lock screen: a title taken from the household, a lock image with status
 * text, and two grids of function tiles built from fixed HomeIndexData entries. The household
 * travels through newInstance's bundle and is read back in readArguments; it must be set before
 * onContentViewCreated uses household.name. initData builds the lock-manage component from the
 * application's component and a module wrapping this fragment, which fills presenter, gson and
 * loginUser. onStart then calls presenter.start, so injection has to have run first.
 */
package com.zenmerel.zf.household.manage.lock;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.adapter.MultiTypeAdapter;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.data.HouseholdBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.util.ImageLoader;
import com.telladex.xm.qmui.LqBaseFragment;

public class HouseholdLockManageFragment extends LqBaseFragment implements
        LockManageView {
    @BindView(R.id.ivImage)
    ImageView ivImage;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.rvMainFunctions)
    RecyclerView rvMainFunctions;

    @BindView(R.id.rvSubFunctions)
    RecyclerView rvSubFunctions;

    /**
     * Set by FragmentFieldInjector during initData and null until then, so onStart fails with a
     * NullPointerException if initData has not run.
     */
    LockManagePresenter presenter;

    Gson gson;

    LoginUser loginUser;

    private HouseholdBean household;

    /**
     * Wraps the household in a one-entry bundle under the "OBJECT" key, the same key readArguments
     * reads back.
     */
    public static HouseholdLockManageFragment newInstance(HouseholdBean household) {
        HouseholdLockManageFragment fragment = new HouseholdLockManageFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("OBJECT", household);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_lock_manage;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle(household.name);
        ImageLoader.loadImage(ivImage,"https://s3.ax1x.com/2021/01/06/sE7zan.png");

        tvTitle.setText("A仓库门锁");
        tvDesc.setText("锁具已离线");
        tvDate.setText("据更新时间:(null)");

        // Two columns for the main tiles; every MainFunctionItem reports a span size of 1, so each
        // tile takes one column.
        rvMainFunctions.setLayoutManager(new GridLayoutManager(getContext(), 2));
        MultiTypeAdapter adapter = new MultiTypeAdapter(getContext());
        rvMainFunctions.setAdapter(adapter);
        adapter.addItem(0, new MainFunctionItem(new HomeIndexData("随机密码", "剩余7次", "https://s3.ax1x.com/2021/01/07/sZTb7j.png")), true);
        adapter.addItem(0, new MainFunctionItem(new HomeIndexData("锁具网络", "未连接", "https://s3.ax1x.com/2021/01/07/sZ7y80.png")), true);

        // Three columns for the sub-function tiles; their entries carry an empty key because
        // SubFunctionItem shows only the icon and name.
        rvSubFunctions.setLayoutManager(new GridLayoutManager(getContext(), 3));
        MultiTypeAdapter subAdapter = new MultiTypeAdapter(getContext());
        rvSubFunctions.setAdapter(subAdapter);
        subAdapter.addItem(0, new SubFunctionItem(new HomeIndexData("授权开门", "", "https://s3.ax1x.com/2021/01/07/sZ7tv8.png")), true);
        subAdapter.addItem(0, new SubFunctionItem(new HomeIndexData("申请开门", "", "https://s3.ax1x.com/2021/01/07/sZ7tv8.png")), true);
        subAdapter.addItem(0, new SubFunctionItem(new HomeIndexData("密码管理", "", "https://s3.ax1x.com/2021/01/06/sE7zan.png")), true);
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // Restores the household stored by newInstance; getParcelable yields null when the key is
        // absent, and onContentViewCreated would then fail on household.name.
        household = bundle.<HouseholdBean>getParcelable("OBJECT");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Hides the empty view after the base class shows the loading state, so the two are not
        // visible together.
        hideEmptyView();
    }

    @Override
    public void initData() {
        // Throws if the application's component, or its gson, login user, toast utilities,
        // warehouse service or DaoSession, is null, because the builder and injection check each
        // value with Dagger preconditions.
        LockManageComponentImpl.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .module(new LockManageModule(this))
                .build()
                .inject(this);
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
}

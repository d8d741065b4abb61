/*
 * Warehouse home screen built on a continuous nested-scroll base, with two bound lists (a
 * four-column function grid and a warehouse list) plus a main list backed by WarehouseHomeAdapter.
 * initData injects the presenter, login user and data manager, making this fragment the
 * presenter's view. The grid is filled from the data manager once initial data has loaded, and the
 * presenter delivers warehouse rows through showWarehouses. onDestroy stops the presenter and
 * disposes the event subscription.
 */
package com.zenmerel.zf.home.warehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.HomeMenuNavigator;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.data.InitDataBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.zenmerel.zf.util.EventBus;
import com.zenmerel.zf.warehousing.alarm.log.WarehouseAlarmLogFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WarehouseHomeFragment extends ContinuousNestedScrollFragment implements WarehouseView, AbstractDiffAdapter.OnItemClickListener {
    WarehousePresenter presenter;

    @Override
    public boolean canLoadMore() {
        return false;
    }

    @BindView(R.id.rv)
    RecyclerView mTopRecyclerView;

    LoginUser loginUser;
    ConstantDataManager dataManager;

    @BindView(R.id.rv_storage)
    RecyclerView rvStorage;

    private Disposable disposable;

    private void setupTopGrid() {
        mTopRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        LqGridAdapter adapter = new LqGridAdapter(this);
        mTopRecyclerView.setAdapter(adapter);
        // The list comes from the data manager, so this must run only after initial data has
        // loaded; loadData enforces that.
        List<HomeIndexData> data = dataManager.getWarehouseFunction();
        adapter.setOnItemClickListener((view, position) -> {
            HomeIndexData indexData = adapter.getItem(position);
            // Clicks look up the item by position at click time, so they follow whatever data the
            // adapter holds at that moment.
            HomeMenuNavigator.openHomeItem(indexData, this);
        });
        adapter.setData(data);
    }

    private void loadData() {
        //确保初始化数据加载完成后再显示
        if (dataManager.isInitDataSucceed()) {
            setupTopGrid();
        } else {
            disposable = EventBus.getInstance().toObservable(InitDataBean.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<InitDataBean>() {
                        @Override
                        public void accept(InitDataBean initDataBean) {
                            setupTopGrid();
                        }
                    });
        }
    }

    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        setTitle("我的仓库");
        loadData();
    }

    @Override
    public void showLoading2() {
        presenter.loadData();
    }

    @Override
    public void initData() {
        DaggerWarehouseHomeComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .module(new WarehouseHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showWarehouses(List<WarehouseMonitoringParam> data) {
        // Each call creates a new layout manager and adapter rather than updating the existing
        // ones.
        rvStorage.setLayoutManager(new LinearLayoutManager(getContext()));
        WarehouseAdapter adapter = new WarehouseAdapter(this);
        rvStorage.setAdapter(adapter);
        adapter.setData(data);
        adapter.setOnItemClickListener((view, position) -> {
            WarehouseMonitoringParam monitoringParam = adapter.getItem(position);
            startFragment(WarehouseAlarmLogFragment.newInstance(monitoringParam));
        });
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once, on first use, with this fragment as its click listener, and
        // is reused on later calls.
        if (homeAdapter == null) {
            homeAdapter = new WarehouseHomeAdapter(this);
            homeAdapter.setOnItemClickListener(this);
        }
        return homeAdapter;
    }

    private WarehouseHomeAdapter homeAdapter;

    @Override
    public void onItemClick(View itemView, int position) {
    }


    @NonNull
    @Override
    public View createTopAreaView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_warehouse_home_top, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 设置隐藏后退键
        super.onCreate(savedInstanceState);
        setHideBackButton(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter, and disposes the init-data listener only if loadData had to create
        // one.
        presenter.stop();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.loadData();
        // finishRefresh runs immediately after presenter.loadData() returns.
        finishRefresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // Forwards the page index to the presenter after the base class has handled it.
        presenter.onPageSelected(page);
    }
}

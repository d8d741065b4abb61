/*
 * Shows one warehouse's devices as a refreshable, paged list and opens a device screen when an
 * item is tapped. The WarehouseMonitoringParam arrives under the key OBJECT, readArguments stores
 * it, and initData builds the Dagger component that sets presenter and constantDataManager.
 * Refresh, paging and any activity result all call the presenter. The presenter answers through
 * showRefreshedList or showMoreList.
 */
package com.zenmerel.zf.household.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.HouseholdBean;
import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.zenmerel.zf.household.manage.HouseholdManageFragment;
import com.zenmerel.zf.household.manage.humiture.HouseholdHumitureManageFragment;
import com.zenmerel.zf.household.manage.lock.HouseholdLockManageFragment;
import com.zenmerel.zf.yingshi.RealPlayActivity;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;

import java.util.List;

public class HouseholdListFragment extends RefreshListFragment
        implements HouseholdListView, AbstractDiffAdapter.OnItemClickListener {

    private WarehouseMonitoringParam param;

    HouseholdListPresenter presenter;

    ConstantDataManager constantDataManager;

    private HouseholdListAdapter adapter;

    public static HouseholdListFragment newInstance(WarehouseMonitoringParam param) {
        HouseholdListFragment fragment = new HouseholdListFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("OBJECT", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        showEmptyLoading(true);
        // This relies on readArguments having already stored param. The title is the warehouse
        // name followed by a fixed suffix.
        setTitle(param.getWarehouseBean().getName() + "智能设备");
        addDefaultDivider();
    }

    @Override
    public void readArguments(Bundle extras) {
        super.readArguments(extras);
        this.param = (WarehouseMonitoringParam) extras.getParcelable("OBJECT");
    }

    @Override
    public void initData() {
        DaggerHouseholdListComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .module(new HouseholdListModule(this))
                .build()
                .inject(this);
    }


    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and reused on later calls, but the click listener is
        // attached again each time.
        if (adapter == null) {
            adapter = new HouseholdListAdapter(this);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void showRefreshedList(List<HouseholdBean> list) {
        onLoadFinished(list.size());
        adapter.setData(list);
        // Replaces the whole adapter content and jumps to the top, whereas showMoreList appends
        // and leaves the scroll position alone.
        scrollToTop();
    }

    @Override
    public void showMoreList(List<HouseholdBean> list) {
        onLoadFinished(list.size());
        adapter.appendData(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after every result, regardless of requestCode or resultCode.
        presenter.refresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // The presenter treats pages as 1-based: page 1 becomes offset 0 and page 2 becomes offset
        // 20.
        presenter.loadNextPage(page);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The target screen depends on the first marker character found in the name, checked in
        // the order "灯", "锁", "监". A name with several markers takes the earliest match, and any
        // other name opens the humiture screen.
        HouseholdBean bean = adapter.getItem(position);
        if (bean.name.contains("灯")) {
            startFragment(HouseholdManageFragment.newInstance(adapter.getItem(position)));
        } else if (bean.name.contains("锁")) {
            startFragment(HouseholdLockManageFragment.newInstance(adapter.getItem(position)));
        }else if (bean.name.contains("监")) {
            RealPlayActivity.start(getContext(), "E95765746", 1);
        } else {
            // Only this branch copies the warehouse parameter onto the bean before handing it to
            // the next fragment.
            bean.mWarehouseMonitoringParam = param;
            startFragment(HouseholdHumitureManageFragment.newInstance(adapter.getItem(position)));
        }
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_household_list2;
    }

    @Override
    public void showLoading2() {

    }
}

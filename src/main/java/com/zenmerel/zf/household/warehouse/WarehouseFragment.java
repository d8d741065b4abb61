/*
 * Shows a pull-to-refresh, paged list of warehouses under a search bar, and opens a household list
 * when a row is tapped. initData builds the component and injects the presenter and the search
 * bar. Refresh and page requests go to the presenter, which calls back showList for a first page
 * or appendList for a later one. onDestroy releases the presenter's pending requests.
 */
package com.zenmerel.zf.household.warehouse;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.zenmerel.zf.household.list.HouseholdListFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;

import java.util.List;

public class WarehouseFragment extends RefreshListFragment implements WarehouseListView, AbstractDiffAdapter.OnItemClickListener, SearchBarHelper.GenericSearchCallback {

    private String title;

    private WarehousingHouseholdAdapter adapter;

    WarehousePresenter presenter;
    // 注入searchBar
    SearchBarHelper searchBar;

    public static WarehouseFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("BUNDLE_TITLE_NAME", title);
        WarehouseFragment fragment = new WarehouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_search;
    }


    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void onContentViewCreated(View contentLayout) {
        super.onContentViewCreated(contentLayout);
        // searchBar and presenter stay null until initData has injected them, so this setup
        // depends on injection having run first.
        showEmptyLoading(true);
        setTitle(title);
        searchBar.setupDefaultHint();
    }

    @Override
    public void onSearch(String query) {

    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // Falls back to a fixed default title when the bundle has no title entry, for example when
        // the fragment was not built through newInstance.
        title = arguments.getString("BUNDLE_TITLE_NAME", "智能设备");
    }

    @Override
    public void initData() {
        // 注入
        DaggerWarehouseComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .viewModule(new WarehouseViewModule(this))
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }
    @Override
    public void showLoading2() {

    }
    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and kept, so later calls return the same instance, while the
        // click listener is set again on each call.
        if (adapter == null) {
            adapter = new WarehousingHouseholdAdapter(this);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void showList(List<WarehouseMonitoringParam> list) {
        // Reports this page's row count to the base list before the adapter's rows are replaced,
        // so an empty result reports zero.
        onLoadFinished(list.size());
        adapter.setData(list);
        scrollToTop();
    }

    @Override
    public void appendList(List<WarehouseMonitoringParam> appenddatas) {
        onLoadFinished(appenddatas.size());
        adapter.appendData(appenddatas);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.refresh();
    }

    @Override
    public void loadPage(int currentPage) {
        super.loadPage(currentPage);
        presenter.loadPage(currentPage);
    }

    @Override
    public void onItemClick(View v, int pos) {
        // The tapped row's warehouse item is passed to the household list fragment, which is
        // opened on top of this one.
        startFragment(HouseholdListFragment.newInstance(adapter.getItem(pos)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's subscriptions so that responses arriving after destroy no longer
        // reach this view.
        presenter.release();
    }
}

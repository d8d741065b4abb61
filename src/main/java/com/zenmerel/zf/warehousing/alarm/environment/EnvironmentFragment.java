/*
 * Paged, pull-to-refresh list of warehouse environment readings. initData builds the Dagger
 * component that injects the presenter and search bar. Refreshes and page loads go to the
 * presenter, which calls back showItems or appendItems. A tapped row opens the alarm log for that
 * entry, and onDestroy has the presenter drop its pending requests.
 */
package com.zenmerel.zf.warehousing.alarm.environment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.zenmerel.zf.warehousing.alarm.log.WarehouseAlarmLogFragment;

import java.util.List;

public class EnvironmentFragment extends RefreshListFragment
        implements EnvironmentView, AbstractDiffAdapter.OnItemClickListener,
        SearchBarHelper.GenericSearchCallback {
    EnvironmentPresenter presenter;
    SearchBarHelper searchBar;
    private WarehousingAlarmAdapter adapter;
    private String title;

    public static EnvironmentFragment newInstance(String title) {
        final Bundle arg = new Bundle();
        // The title travels as a fragment argument so it survives recreation; readArguments reads
        // it back.
        arg.putString("BUNDLE_TITLE_NAME", title);
        final EnvironmentFragment fragment = new EnvironmentFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_warehousing_alarm;
    }

    /**
     * Relies on searchBar having already been injected by initData.
     */
    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        showEmptyLoading(true);
        setTitle(title);
        searchBar.setupDefaultHint();
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);

        // Without the argument the built-in default title is used.
        title = arguments.getString("BUNDLE_TITLE_NAME", "环境监控");
    }

    @Override
    public void initData() {
        // presenter stays null until this inject, so onRefresh, loadPage and onDestroy depend on
        // it having run first.
        DaggerEnvironmentComponent.builder()
                .setAppComponent(((App) requireActivity().getApplication()).getComponent())
                .setViewModule(new EnvironmentViewModule(this))
                .setLifecycleModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_warehousing_alarm2;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and reused on later calls; the click listener is reattached
        // each time.
        if (adapter == null) adapter = new WarehousingAlarmAdapter(this);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onSearch(String key) {

    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void showItems(List<WarehouseMonitoringParam> results) {
        // Reports the row count to the refresh base class, replaces the data and jumps back to the
        // top.
        onLoadFinished(results.size());
        adapter.setData(results);
        scrollToTop();
    }

    @Override
    public void appendItems(List<WarehouseMonitoringParam> results) {
        // Appends the page without scrolling, so the user stays where paging was triggered.
        onLoadFinished(results.size());
        adapter.appendData(results);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);

        presenter.loadPage(page);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Hands the clicked WarehouseMonitoringParam to the alarm log screen.
        startFragment(WarehouseAlarmLogFragment.newInstance(adapter.getItem(position)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's subscriptions stops late responses from reaching this destroyed
        // fragment.
        presenter.release();
    }
}

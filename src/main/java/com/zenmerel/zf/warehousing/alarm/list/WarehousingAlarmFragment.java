/*
 * Warehouse alarm list screen that builds its own component in initData. It then forwards
 * pull-to-refresh and page loads from the RefreshListFragment base to the presenter, which calls
 * back showItems or appendItems. The title comes from the arguments. The inventoryWarnings hook,
 * false here, both sets the presenter's request type and decides whether rows can be clicked. A
 * row click opens the thresholds screen, and the list reloads when a result comes back; onDestroy
 * clears the presenter's pending requests.
 */
package com.zenmerel.zf.warehousing.alarm.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.zenmerel.zf.warehousing.alarm.environment.WarehousingAlarmAdapter;
import com.zenmerel.zf.warehousing.alarm.settings.WarehouseAlarmSettingsFragment;

import java.util.List;

/**
 * Paged list of the warehouses' monitoring parameters and their latest readings (预警管理).
 */
public class WarehousingAlarmFragment extends RefreshListFragment implements WarehousingAlarmView,
        AbstractDiffAdapter.OnItemClickListener {
    WarehousingAlarmPresenter presenter;
    private WarehousingAlarmAdapter adapter;
    private String title;

    /**
     * The title is kept in the arguments under "BUNDLE_TITLE_NAME".
     */
    public static WarehousingAlarmFragment newInstance(String title) {
        return withTitle(new WarehousingAlarmFragment(), title);
    }

    /**
     * Shared with subclasses so each newInstance stores the title under the key that readArguments
     * reads; it returns the same fragment, typed as the subclass.
     */
    protected static <F extends WarehousingAlarmFragment> F withTitle(F fragment, String title) {
        Bundle arg = new Bundle();
        arg.putString("BUNDLE_TITLE_NAME", title);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Only the warehouses with an inventory warning (库存预警) instead of every parameter.
     */
    protected boolean inventoryWarnings() {
        return false;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle(title);
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // A missing title falls back to "预警管理".
        title = arguments.getString("BUNDLE_TITLE_NAME", "预警管理");
    }

    @Override
    public void initData() {
        // presenter stays null until this inject call. The inventory flag is copied right after it
        // so the presenter knows which list to request.
        DaggerWarehousingAlarmComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .viewModule(new WarehousingAlarmViewModule(this))
                .build()
                .inject(this);
        presenter.inventory = inventoryWarnings();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created only once and reused on later calls.
        if (adapter == null) adapter = new WarehousingAlarmAdapter(this);
        // 库存预警's rows open nothing; a 预警管理 row opens its thresholds.
        if (!inventoryWarnings()) adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void showItems(List<WarehouseMonitoringParam> results) {
        onLoadFinished(results.size());
        adapter.setData(results);
        scrollToTop();
    }

    @Override
    public void appendItems(List<WarehouseMonitoringParam> results) {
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
        // Opens the thresholds for the clicked row's uuid, passing this fragment along with it.
        startFragment(WarehouseAlarmSettingsFragment.newInstance(adapter.getItem(position).getUuid(), this));
    }

    /**
     * The settings screen reports back after a save; the list is loaded again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, a cancelled one included.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's subscriptions disposes them, so no later result reaches the
        // destroyed fragment.
        presenter.release();
    }
}

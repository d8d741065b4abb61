/*
 * Shows a paged, pull-to-refresh list of alarm log records for one warehouse. The warehouse
 * parameter arrives in the arguments, and initData builds the component that supplies the
 * presenter. onContentViewCreated then passes the warehouse id on to that presenter. Refresh and
 * page requests from the base list fragment go to the presenter, which answers through showLogs or
 * appendLogs, and onDestroy releases its pending requests.
 */
package com.zenmerel.zf.warehousing.alarm.log;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.WarehouseAlarmLogBean;
import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;

import java.util.List;

/**
 * 监控记录fragment
 */
public class WarehouseAlarmLogFragment extends RefreshListFragment implements AlarmLogView, AbstractDiffAdapter.OnItemClickListener {
    private WarehousingAlarmLogAdapter adapter;
    AlarmLogPresenter presenter;

    private WarehouseMonitoringParam params;

    /**
     * The parameter is stored under the same key that readArguments reads back.
     */
    public static WarehouseAlarmLogFragment newInstance(WarehouseMonitoringParam param) {
        WarehouseAlarmLogFragment warehouseAlarmLogFragment = new WarehouseAlarmLogFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("OBJECT", param);
        warehouseAlarmLogFragment.setArguments(bundle);
        return warehouseAlarmLogFragment;
    }


    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Needs params and presenter to be set already, so readArguments and initData must have
        // run before this call.
        presenter.setWarehouseId(params.getId());

        setTitle(params.getWarehouseBean().getName() + "监控记录");
    }

    @Override
    public void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        params = arguments.getParcelable("OBJECT");
    }

    @Override
    public void initData() {
        AlarmLogComponentImpl.Builder builder = AlarmLogComponentImpl.builder();
        builder.appComponent(((App) requireActivity().getApplication()).getComponent());
        builder.setModule(new AlarmLogModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showLoading2() {

    }

    @NonNull
    @Override
    public RecyclerView.Adapter<?> createAdapter() {
        // The adapter is created once and reused if the base class asks again, while the click
        // listener is set on each call.
        if (adapter == null) {
            adapter = new WarehousingAlarmLogAdapter(this);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void showLogs(List<WarehouseAlarmLogBean> logs) {
        // A full reload also scrolls back to the top, which appendLogs does not do.
        onLoadFinished(logs.size());
        adapter.setData(logs);
        scrollToTop();
    }

    @Override
    public void appendLogs(List<WarehouseAlarmLogBean> logs) {
        onLoadFinished(logs.size());
        adapter.appendData(logs);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onRefresh() {
        // Both the base class and the presenter are told, and the presenter reloads from offset
        // zero.
        super.onRefresh();
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // The base class's page number is passed on unchanged, and the presenter turns it into an
        // offset.
        presenter.loadPage(page);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_warehouse_alarm_log;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}

/*
 * Runs the storage bin picker screen on top of a refreshable, paged list. initData builds the
 * component, which fills presenter and searchBar, and then gives the warehouse id and the optional
 * storage area id to the presenter. Refresh, paging and search go through the presenter. Its
 * results come back through showStorageBins for a fresh list and through appendStorageBins for
 * later pages. A tap ends the screen with the chosen bean, and onDestroy has the presenter drop
 * its pending requests.
 */
package com.zenmerel.zf.warehousing.storagebin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.StorageBinBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;

import java.util.List;

/**
 * 选择存储区位: a searchable, paged list of the storage bins of the warehouse passed as
 * "BUNDLE_WAREHOUSE_ID", limited to the storage area "BUNDLE_STORAGE_AREA_ID" when that is given;
 * the tapped one goes back to the target fragment under "OBJECT" with RESULT_OK.
 */
public class StorageBinSelectFragment extends RefreshListFragment
        implements StorageBinSelectView,
        AbstractDiffAdapter.OnItemClickListener,
        SearchBarHelper.GenericSearchCallback {
    StorageBinSelectPresenter presenter;
    SearchBarHelper searchBar;
    private StorageBinSelectAdapter adapter;
    /**
     * Boxed types let storageAreaId stay null when no area is passed. warehouseId is always
     * assigned by readArguments, as 0 when its key is missing.
     */
    private Long warehouseId;
    private Long storageAreaId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_search;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // getLong returns 0 when the key is absent.
        warehouseId = arguments.getLong("BUNDLE_WAREHOUSE_ID");
        // containsKey is checked because getLong would turn a missing id into 0. Left null, the
        // area id is passed to the presenter, and on to each request, as null.
        if (arguments.containsKey("BUNDLE_STORAGE_AREA_ID")) {
            storageAreaId = arguments.getLong("BUNDLE_STORAGE_AREA_ID");
        }
    }

    @Override
    public void initData() {
        DaggerStorageBinSelectComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .viewModule(new StorageBinSelectViewModule(this))
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
        // The presenter is null until inject returns. Both ids have to be set before the first
        // load, because every request sends them.
        presenter.setWarehouseId(warehouseId);
        presenter.setStorageAreaId(storageAreaId);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle("选择存储区位");
        searchBar.setupDefaultHint();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // One adapter is reused across calls, so rows already loaded survive a recreated list
        // view; the click listener is set again each time.
        if (adapter == null) {
            adapter = new StorageBinSelectAdapter(this);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void showStorageBins(List<StorageBinBean> bins) {
        // The count can be over 20: the presenter gathers keyword matches across server pages
        // until it has 20 or a server page comes back short.
        onLoadFinished(bins.size());
        adapter.setData(bins);
    }

    @Override
    public void appendStorageBins(List<StorageBinBean> bins) {
        onLoadFinished(bins.size());
        adapter.appendData(bins);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The base handling runs first. The presenter's refresh then resets its read position to 0
        // and replaces the list.
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // Unlike refresh, this does not reset the presenter's read position, so the next page
        // carries on from where the previous request stopped reading.
        presenter.loadPage(page);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position indexes the adapter's current data, so this is the bean shown in the tapped
        // row. putExtra needs StorageBinBean to be Parcelable or Serializable.
        StorageBinBean bean = adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("OBJECT", bean);
        popBackWithResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onSearch(String key) {
        // The keyword is not sent to the server. The presenter matches it against each bin's name
        // and code, and the refresh below reloads from offset 0.
        presenter.setKeyword(key);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // detachView clears the tracked requests, so results stop reaching this fragment after it
        // is destroyed.
        presenter.detachView();
    }
}

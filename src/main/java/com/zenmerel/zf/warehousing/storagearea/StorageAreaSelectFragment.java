/*
 * Runs the storage area picker screen on top of a refreshable, paged list. initData builds the
 * component, which fills presenter and searchBar, and then gives the warehouse id to the
 * presenter. Pull to refresh, paging and search all go through the presenter. Its results come
 * back through showStorageAreas for offset 0 and through appendStorageAreas for later pages. A tap
 * ends the screen with the chosen bean, and onDestroy releases the presenter's pending requests.
 */
package com.zenmerel.zf.warehousing.storagearea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.StorageAreaBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;

import java.util.List;

/**
 * 选择存储区: a searchable, paged list of the storage areas of the warehouse passed as "UUID"
 * (its id); the tapped one goes back to the target fragment under "OBJECT" with RESULT_OK.
 */
public class StorageAreaSelectFragment extends RefreshListFragment
        implements StorageAreaSelectView,
        AbstractDiffAdapter.OnItemClickListener,
        SearchBarHelper.GenericSearchCallback {
    StorageAreaSelectPresenter presenter;
    SearchBarHelper searchBar;
    private StorageAreaSelectAdapter adapter;
    /**
     * Primitive long: with no argument it stays 0, and it is sent as 0.
     */
    private long warehouseId;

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
        // getLong returns 0 when "UUID" is absent.
        warehouseId = arguments.getLong("UUID");
    }

    @Override
    public void initData() {
        DaggerStorageAreaSelectComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .viewModule(new StorageAreaSelectViewModule(this))
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
        // The presenter is null until inject returns, so this line must follow it. The id has to
        // be set before the first refresh or page load, because every request sends it.
        presenter.setWarehouseId(warehouseId);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle("选择存储区");
        searchBar.setupDefaultHint();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // One adapter is reused across calls, so rows already loaded survive a recreated list
        // view; the click listener is set again each time.
        if (adapter == null) {
            adapter = new StorageAreaSelectAdapter(this);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void showStorageAreas(List<StorageAreaBean> areas) {
        // The count passed is the size of this page only, not of the whole list, and it is
        // reported before the adapter takes the rows.
        onLoadFinished(areas.size());
        adapter.setData(areas);
    }

    @Override
    public void appendStorageAreas(List<StorageAreaBean> areas) {
        onLoadFinished(areas.size());
        adapter.appendData(areas);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The base handling runs first. The presenter then loads offset 0, which replaces the
        // list.
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // Pages count from 1, so page 2 reads offset 20.
        presenter.loadPage(page);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position indexes the adapter's current data, so this is the bean shown in the tapped
        // row. putExtra needs StorageAreaBean to be Parcelable or Serializable.
        StorageAreaBean bean = adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("OBJECT", bean);
        popBackWithResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onSearch(String key) {
        // The keyword is stored first so that the refresh below sends it. The refresh starts again
        // from offset 0.
        presenter.setKeyword(key);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the tracked requests stops results from reaching this fragment after it is
        // destroyed.
        presenter.release();
    }
}

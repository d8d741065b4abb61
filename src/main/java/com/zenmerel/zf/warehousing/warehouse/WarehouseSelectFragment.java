/*
 * The fragment's life runs in order: initData injects the presenter and search bar, the content
 * view sets the title and search hint, and the list pulls data by forwarding onRefresh and
 * loadPage to the presenter. Results come back through showWarehouses, which replaces the rows,
 * and appendWarehouses, which adds to them. Each search stores the keyword in the presenter and
 * restarts with a refresh. onDestroy releases the presenter.
 */
package com.zenmerel.zf.warehousing.warehouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.WarehouseBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;

import java.util.List;

/**
 * 选择仓库: a searchable, paged list of warehouses; the tapped one goes back to the target
 * fragment under "OBJECT" with RESULT_OK.
 */
public class WarehouseSelectFragment extends RefreshListFragment
        implements WarehouseSelectView,
        AbstractDiffAdapter.OnItemClickListener,
        SearchBarHelper.GenericSearchCallback {
    /**
     * Package-private so that WarehouseSelectFieldInjector can assign it.
     */
    WarehouseSelectPresenter presenter;
    SearchBarHelper searchBar;
    private WarehouseSelectAdapter adapter;
    private String title;

    /**
     * The title is read back in readArguments and shown in onContentViewCreated.
     */
    public static WarehouseSelectFragment newInstance(String title) {
        WarehouseSelectFragment fragment = new WarehouseSelectFragment();
        Bundle args = new Bundle(1);
        args.putString("BUNDLE_TITLE_NAME", title);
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
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        title = arguments.getString("BUNDLE_TITLE_NAME");
    }

    @Override
    public void initData() {
        // Uses requireActivity, so it throws if called while the fragment is detached.
        DaggerWarehouseSelectComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .viewModule(new WarehouseSelectViewModule(this))
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle(title);
        // searchBar was injected in initData, which runs before the view is created.
        searchBar.setupDefaultHint();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Created once and reused if the base class asks again; the click listener is set again on
        // each call.
        if (adapter == null) {
            adapter = new WarehouseSelectAdapter(this);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void showWarehouses(List<WarehouseBean> warehouses) {
        // The size of the delivered page is reported to the base class before the rows are
        // replaced; an empty list reports 0.
        onLoadFinished(warehouses.size());
        adapter.setData(warehouses);
    }

    @Override
    public void appendWarehouses(List<WarehouseBean> warehouses) {
        onLoadFinished(warehouses.size());
        // Appends rather than replaces, so rows from earlier pages stay.
        adapter.appendData(warehouses);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The super call runs first, then the presenter reloads, using whatever keyword it
        // currently holds.
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        presenter.loadPage(page);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        WarehouseBean bean = adapter.getItem(position);
        Intent intent = new Intent();
        // The bean itself goes into the result, so the putExtra overload used here needs
        // WarehouseBean to be Parcelable or Serializable.
        intent.putExtra("OBJECT", bean);
        popBackWithResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onSearch(String key) {
        // The keyword is stored first, so the refresh starts from page 1 with it.
        presenter.setKeyword(key);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, once the base class has finished its own teardown.
        presenter.release();
    }
}

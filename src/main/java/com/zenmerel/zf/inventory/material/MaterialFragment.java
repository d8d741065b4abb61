/*
 * Shows a paged, searchable list of inventory records for one warehouse and opens a detail screen
 * for a tapped record. The arguments supply the title and warehouse, and initData runs the
 * injector, which supplies the presenter and passes it the warehouse. Refreshes, page loads and
 * searches go to the presenter, which answers through showInventory and appendInventory. The
 * adapter is created once and the fragment listens for its item clicks, and the presenter's
 * pending requests are dropped in onDestroy.
 */
package com.zenmerel.zf.inventory.material;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.InventoryBean;
import com.zenmerel.zf.data.WarehouseBean;
import com.zenmerel.zf.inventory.age.AgeFragment;

import java.util.List;

public class MaterialFragment extends RefreshListFragment implements MaterialView, AbstractDiffAdapter.OnItemClickListener {

    MaterialPresenter presenter;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.search)
    SearchView mSearchView;
    @BindView(R.id.fl_search)
    FrameLayout flSearchView;

    private MaterialAdapter adapter;
    private String title;
    private WarehouseBean warehouse;
    /**
     * Set when the search box is opened and cleared only by onBackPressed, so after a submitted
     * search the first back press clears the keyword instead of leaving the screen.
     */
    private boolean searchExpanded = false;

    private void initSearchView() {
        tvSearchText.setHint("请输入关键字搜索...");
        flSearchView.setOnClickListener(v -> {
            mSearchView.onActionViewExpanded();// 展开搜索框
            searchExpanded = true;
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String key) {
                // Submitting collapses the box but leaves searchExpanded true; it then stores the
                // keyword in the presenter and shows it as placeholder text before reloading.
                mSearchView.onActionViewCollapsed();
                presenter.setKeyword(key);
                tvSearchText.setText(key);
                refresh();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the SearchView's default handling; nothing is
                // loaded until submit.
                return false;
            }
        });
    }

    public static MaterialFragment newInstance(String title, WarehouseBean warehouse) {
        MaterialFragment fragment = new MaterialFragment();
        // Capacity two matches the two entries stored.
        Bundle bundle = new Bundle(2);
        // These keys must match the ones read in readArguments.
        bundle.putParcelable("object", warehouse);
        bundle.putString("object_title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        setLoadMoreEnabled(true);
        addDefaultDivider();
        setTitle(title);
        initSearchView();
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        warehouse = arguments.getParcelable("object");
        title = arguments.getString("object_title");
    }

    @Override
    public void initData() {
        initInjector();
    }

    public void initInjector() {
        MaterialComponentImpl.builder()
                .setAppComponent(((App) requireActivity().getApplication()).getComponent())
                .setModule(new MaterialViewModule(this))
                .build()
                .inject(this);
        // This must follow inject, since presenter is null until the component assigns it; a null
        // warehouse makes the presenter send no warehouse id.
        presenter.setWarehouse(warehouse);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // One adapter is kept across calls so showInventory and appendInventory always update the
        // same instance; the click listener is set again on every call.
        if (adapter == null) {
            adapter = new MaterialAdapter(this);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    public int getStatusViewLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_inventory_material;
    }

    @Override
    public void showInventory(List<InventoryBean> inventories) {
        // Called for offset-zero loads: the size goes to the base class, the list is replaced and
        // the view scrolls to the top.
        onLoadFinished(inventories.size());
        adapter.setData(inventories);
        scrollToTop();
    }

    @Override
    public void appendInventory(List<InventoryBean> inventories) {
        // Later pages are appended without scrolling.
        onLoadFinished(inventories.size());
        adapter.appendData(inventories);
    }

    @Override
    protected void onBackPressed() {
        if (searchExpanded) {
            mSearchView.onActionViewCollapsed();
            searchExpanded = false;
            // Clearing the keyword and then calling onRefresh reloads the first page with no
            // keyword filter.
            presenter.setKeyword("");
            tvSearchText.setText("");
            onRefresh();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // presenter.refresh requests 20 records from offset 0, which replaces the list.
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // The presenter treats page numbers as starting at 1 when it computes the offset.
        presenter.loadPage(page);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        InventoryBean bean = adapter.getItem(position);
        // The detail screen gets this screen's warehouse and the tapped record's material.
        startFragment(AgeFragment.newInstance("物料库存详情查看", warehouse, bean.getMaterialObj()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending requests so their callbacks no longer reach this fragment.
        presenter.release();
    }
}

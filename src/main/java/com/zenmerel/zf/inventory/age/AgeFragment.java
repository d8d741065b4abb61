/*
 * Screen listing inventory items with their stock age, filtered by an optional warehouse, material
 * and keyword. It is created through newInstance, whose bundle keys readArguments reads back.
 * initData then builds the injector and gets a presenter tied to this fragment as its view.
 * Refresh and page requests go to the presenter, which calls back showItems or appendItems with
 * results. A search box sets the keyword and reloads. A back press while a search is active clears
 * the search instead of leaving.
 */
package com.zenmerel.zf.inventory.age;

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
import com.zenmerel.zf.data.MaterialBean;
import com.zenmerel.zf.data.WarehouseBean;

import java.util.List;

public class AgeFragment extends RefreshListFragment
        implements AgeView, AbstractDiffAdapter.OnItemClickListener {

    /**
     * Created once and reused if createAdapter runs again.
     */
    private AgeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_search;
    }

    /**
     * Null until initData injects it, so presenter calls before that point would fail.
     */
    AgePresenter presenter;

    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.fl_search_view)
    FrameLayout flSearchView;

    private WarehouseBean warehouse;
    private MaterialBean material;
    private String title;
    /**
     * Set when the search box is opened. Only a back press or an item click reset it, so after a
     * submitted search, back first clears the keyword.
     */
    private boolean searchExpanded = false;

    private void initSearch() {
        tvSearchText.setHint("请输入关键字搜索...");
        flSearchView.setOnClickListener(view -> {
            mSearchView.onActionViewExpanded();
            searchExpanded = true;
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The keyword is stored before refresh, so the reload already uses the new filter.
                mSearchView.onActionViewCollapsed();
                presenter.setKeyword(query);
                tvSearchText.setText(query);
                refresh();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * The keys here must match the ones readArguments reads. Warehouse or material may be null,
     * meaning no filter on that field.
     */
    public static AgeFragment newInstance(String title_, WarehouseBean warehouseBean_, MaterialBean materialBean_) {
        AgeFragment fragment = new AgeFragment();
        Bundle bundle = new Bundle(3);
        bundle.putParcelable("object", warehouseBean_);
        bundle.putString("object_title", title_);
        bundle.putParcelable("object_2", materialBean_);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        showEmptyLoading(true);
        addDefaultDivider();
        setTitle(title);
        initSearch();
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        warehouse = bundle.getParcelable("object");
        material = bundle.getParcelable("object_2");
        title = bundle.getString("object_title");
    }

    @Override
    public void initData() {
        DaggerAgeComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .viewModule(new AgeViewModule(this))
                .build()
                .inject(this);
        presenter.setMaterial(material);
        presenter.setWarehouse(warehouse);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        if (adapter == null) {
            adapter = new AgeAdapter(this);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void showItems(List<InventoryBean> items) {
        onLoadFinished(items.size());
        adapter.setData(items);
        scrollToTop();
    }

    @Override
    public void appendItems(List<InventoryBean> items) {
        onLoadFinished(items.size());
        adapter.appendData(items);
    }

    @Override
    protected void onBackPressed() {
        // Resets the keyword to empty and reloads the unfiltered list rather than closing the
        // screen.
        if (searchExpanded) {
            mSearchView.onActionViewCollapsed();
            searchExpanded = false;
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
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        presenter.loadPage(page);
    }

    @Override
    public void onItemClick(View view, int position) {
        // An item click only resets the search-open flag; it opens nothing.
        searchExpanded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's pending requests so results cannot reach this fragment after it
        // is destroyed.
        presenter.release();
    }
}

/*
 * Lists the receipts the user created, with search, pull-to-refresh and paging, and opens a
 * receipt's detail screen on tap. initData builds the component, which injects the presenter,
 * search bar and constant manager; the refresh, page and search hooks forward to the presenter,
 * whose results come back through showRefreshedList or showMoreList. A search stores the keyword
 * on the presenter and then refreshes, so later pages keep using that keyword. onDestroy releases
 * the presenter to cancel its pending requests.
 */
package com.zenmerel.zf.warehousing.grn.mylist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.ConstantBean;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.zenmerel.zf.warehousing.grn.detail.GRNDetailFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;

import java.util.List;

public class MyGRNListFragment extends ContinuousNestedScrollFragment
        implements MyGRNListView,
        AbstractDiffAdapter.OnItemClickListener,
        SearchBarHelper.GenericSearchCallback {

    private MyGRNListAdapter adapter;

    MyGRNListPresenter presenter;

    private QMUIContinuousNestedTopLinearLayout contentLayout;
    ConstantDataManager constantDataManager;

    SearchBarHelper searchBar;

    private String title;
    /**
     * Stores the title in the arguments bundle, where readArguments picks it up.
     */
    public static MyGRNListFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE_NAME", title);
        MyGRNListFragment fragment = new MyGRNListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Relies on initData having already injected searchBar before this runs.
        showEmptyLoading(true);
        setTitle(title);
        searchBar.setupDefaultHint();
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // Falls back to a fixed default title when the bundle lacks the key.
        title = arguments.getString("BUNDLE_TITLE_NAME", "我提交的入库单");
    }

    @Override
    public void initData() {
        DaggerMyGRNListComponent.Builder builder = DaggerMyGRNListComponent.builder();
        App app = (App) requireActivity().getApplication();
        builder.appComponent(app.getComponent());
        builder.module(new MyGRNListViewWrapper(this));
        builder.commonModule(new FragmentModule(this));
        // Passing this fragment as the wrapper's view makes the presenter report back to it.
        builder.build().inject(MyGRNListFragment.this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is made once and reused, but the click listener is set again on each call.
        if (adapter == null) {
            adapter = new MyGRNListAdapter(this);
        }

        adapter.setOnItemClickListener((view, position) -> {
            WarehouseReceiptBean bean = adapter.getItem(position);
            // Opens the detail screen with the tapped receipt's uuid stored under the UUID key.
            Bundle bundle = new Bundle(1);
            bundle.putString("UUID", bean.getUuid());
            GRNDetailFragment fragment = new GRNDetailFragment();
            fragment.setArguments(bundle);

            startFragment(fragment);
        });

        return adapter;
    }

    @Override
    public void showLoading2() {
        // do nothing
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // do nothing
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        contentLayout = new QMUIContinuousNestedTopLinearLayout(requireContext());
        return contentLayout;
    }

    public ConstantBean getConstant() {
        return constantDataManager.getmConstant();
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
    public void showRefreshedList(List<WarehouseReceiptBean> items) {
        // Reports the item count before swapping in the data, then scrolls back to the top for the
        // new first page.
        onLoadFinished(items.size());
        adapter.setData(items);

        scrollToTop();
    }

    @Override
    public void showMoreList(List<WarehouseReceiptBean> items) {
        onLoadFinished(items.size());
        // Appends a later page instead of replacing the list.
        adapter.appendData(items);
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
    public void onSearch(String keywords) {
        presenter.setKeyword(keywords);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}

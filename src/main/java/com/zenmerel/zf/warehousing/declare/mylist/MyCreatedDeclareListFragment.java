/*
 * Screen that lists declaration receipts with pull-to-refresh, paging and keyword search. initData
 * builds DaggerDeclareListComponent to fill in the presenter, the search bar and the constant data
 * manager. Refresh, page and search events go to DeclareListPresenter, which calls back showList
 * or appendList, and those update the adapter. Tapping a row opens
 * WarehousingDeclareDetailFragment with that receipt's uuid.
 */
package com.zenmerel.zf.warehousing.declare.mylist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.ConstantBean;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.zenmerel.zf.warehousing.declare.detail.WarehousingDeclareDetailFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;

import java.util.List;

public class MyCreatedDeclareListFragment extends RefreshListFragment implements DeclareListView, AbstractDiffAdapter.OnItemClickListener, SearchBarHelper.GenericSearchCallback {
    private String title;
    SearchBarHelper searchBar;
    private MyCreatedDeclareListAdapter adapter;

    DeclareListPresenter presenter;
    ConstantDataManager constantDataManager;

    /**
     * The title travels in the arguments bundle so that readArguments can restore it.
     */
    public static MyCreatedDeclareListFragment newInstance(String title) {
        MyCreatedDeclareListFragment fragment = new MyCreatedDeclareListFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_TITLE_NAME", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        setTitle(title);
        searchBar.initSearchBar("请输入关键词搜索...");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_search;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_refresh_list;
    }

    public void initListeners() {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // Falls back to a fixed default title when no title argument was passed.
        title = arguments.getString("BUNDLE_TITLE_NAME", "我提交的申报单");
    }

    @Override
    public void initData() {
        // The view module wraps this fragment as the presenter's view, so presenter callbacks land
        // in this fragment.
        DaggerDeclareListComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .viewModule(new DeclareListViewModule(this))
                .fragmentModule(new FragmentModule(this))
                .build().inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and reused, but the click listener is reassigned on every
        // call.
        if(adapter==null)
            adapter = new MyCreatedDeclareListAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            DeclarationReceiptBean bean = adapter.getItem(position);
            Bundle bundle = new Bundle(1);
            // Passes the tapped receipt's uuid under the key UUID.
            bundle.putString("UUID", bean.getUuid());
            WarehousingDeclareDetailFragment fragment = new WarehousingDeclareDetailFragment();
            fragment.setArguments(bundle);
            startFragment(fragment);
        });
        return adapter;
    }

    @Override
    public void showList(List<DeclarationReceiptBean> declarationReceiptBeans) {
        // Passes the page size to onLoadFinished, then replaces the data and scrolls to the top
        // because this is a fresh first page.
        onLoadFinished(declarationReceiptBeans.size());
        adapter.setData(declarationReceiptBeans);
        scrollToTop();
    }

    @Override
    public void appendList(List<DeclarationReceiptBean> results) {
        // Unlike showList, this does not scroll to the top.
        onLoadFinished(results.size());
        adapter.appendData(results);
    }

    public ConstantBean getConstantBean() {
        return constantDataManager.getmConstant();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Always reloads from offset 0 with the current keyword.
        presenter.refresh();
    }

    @Override
    public void loadPage(int currentPage) {
        super.loadPage(currentPage);
        presenter.loadPage(currentPage);
    }

    /**
     * Stores the keyword first, then refreshes, so the new search starts from offset 0.
     */
    @Override
    public void onSearch(String keyword) {
        this.presenter.setKeyword(keyword);
        this.onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels list requests still in flight so that their callbacks do not reach the destroyed
        // fragment.
        presenter.unsubscribe();
    }
}

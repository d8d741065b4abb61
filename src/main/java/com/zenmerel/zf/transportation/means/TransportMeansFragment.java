/*
 * Shows a searchable, pull-to-refresh list of transport means records. initData builds the
 * component and injects the presenter, the search bar helper and the constant data manager.
 * Refresh, paging and search go to the presenter, which answers through showRefreshedList or
 * showMoreList. A row tap opens that record's detail page, newInstance passes the page title
 * through the arguments, and onDestroy releases pending requests.
 */
package com.zenmerel.zf.transportation.means;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;
import com.telladex.xm.util.StringUtils;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.ConstantBean;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.TransportMeansBean;
import com.zenmerel.zf.transportation.means.detail.TransportMeansDetailFragment;

import java.util.List;

public class TransportMeansFragment extends RefreshListFragment implements TransportMeansView, AbstractDiffAdapter.OnItemClickListener, SearchBarHelper.GenericSearchCallback {

    /**
     * Read from BUNDLE_TITLE_NAME; when it is null or empty, the fixed default title is shown.
     */
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_search;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);

        addDefaultDivider();

        setHideBackButton(false);
        setTitle(StringUtils.defaultIfEmpty(title, "运输单元管理"));

        // searchBar is set only by inject in initData, so initData must run before the content
        // view is created.
        searchBar.setupDefaultHint();
    }

    TransportMeansPresenter presenter;
    SearchBarHelper searchBar;
    /**
     * Backs getConstant, which the adapter calls on every bind to get type labels.
     */
    ConstantDataManager constantDataManager;

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        title = arguments.getString("BUNDLE_TITLE_NAME");
    }

    @Override
    public void initData() {
        TransportMeansComponentImpl.TransportMeansComponentBuilder builder = TransportMeansComponentImpl.builder();
        builder.appComponent(((App) requireActivity().getApplication()).getComponent());
        builder.viewModule(new TransportMeansViewModule(this));
        builder.fragmentModule(new FragmentModule(this));
        builder.build().inject(this);
    }

    private MeansAdapter adapter;

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Keeps an existing adapter and its rows across calls.
        if (adapter == null) {
            adapter = new MeansAdapter(this);
        }
        // Row clicks arrive at this fragment's onItemClick, which opens the detail page.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void showRefreshedList(List<TransportMeansBean> data) {
        // Reports how many records arrived; setData then replaces all rows and the list scrolls to
        // the top.
        onLoadFinished(data.size());
        adapter.setData(data);
        scrollToTop();
    }

    @Override
    public void showMoreList(List<TransportMeansBean> data) {
        // Appends a later page below the current rows without scrolling.
        onLoadFinished(data.size());
        adapter.appendData(data);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's current data, so the detail page gets the record
        // shown in that row.
        startFragment(TransportMeansDetailFragment.newInstance(adapter.getItem(position)));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Restarts at offset zero, so the result arrives through showRefreshedList.
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // Page 2 maps to offset 20 in the presenter, and its result arrives through showMoreList.
        presenter.loadPage(page);
    }

    @Override
    public void onSearch(String keyword) {
        // The keyword is stored before the refresh, so the first page already uses it.
        presenter.setKeyword(keyword);
        onRefresh();
    }

    public static TransportMeansFragment newInstance(String title) {
        TransportMeansFragment fragment = new TransportMeansFragment();
        Bundle params = new Bundle();
        params.putString("BUNDLE_TITLE_NAME", title);
        fragment.setArguments(params);
        return fragment;
    }

    public ConstantBean getConstant() {
        // Works only after initData, since constantDataManager is set by inject.
        return constantDataManager.getmConstant();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's pending requests so none of them reports to a destroyed view.
        presenter.release();
    }
}

/*
 * Shows a searchable, pull-to-refresh list of trader info records inside a nested scroll page.
 * initData builds the component and injects the presenter and the search bar helper. Refresh,
 * paging and search all go to the presenter, which answers through showRefreshedList or
 * showMoreList. Tapping a row opens that record's detail page, and onDestroy releases the
 * presenter's pending requests.
 */
package com.zenmerel.zf.trader.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;
import com.telladex.xm.util.StringUtils;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.TraderInfo;
import com.zenmerel.zf.trader.detail.InfoDetailFragment;

import java.util.List;

public class TraderListFragment extends ContinuousNestedScrollFragment implements TraderListView,
        AbstractDiffAdapter.OnItemClickListener, SearchBarHelper.GenericSearchCallback {
    /**
     * Title passed in the arguments under BUNDLE_TITLE_NAME; it may be null.
     */
    private String title;
    private QMUIContinuousNestedTopLinearLayout nestedLayout;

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

        setHideBackButton(false);
        // Uses the title read in readArguments and falls back to the default list title when it is
        // null or empty.
        setTitle(StringUtils.defaultIfEmpty(title, "交易信息列表"));

        // searchBar is set only by inject in initData, so initData must have run before the
        // content view is created.
        searchBar.setupDefaultHint();
        addDefaultDivider();
    }

    /**
     * Set by inject in initData; refresh, page loads, search and onDestroy all call it, so none of
     * them may run before initData.
     */
    TraderListPresenter presenter;
    SearchBarHelper searchBar;

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        title = arguments.getString("BUNDLE_TITLE_NAME");
    }

    @Override
    public void initData() {
        TraderListComponentImpl.TraderListComponentBuilder builder = TraderListComponentImpl.builder();
        builder.appComponent(((App) requireActivity().getApplication()).getComponent());
        builder.viewModule(new TraderListViewModule(this));
        builder.fragmentModule(new FragmentModule(this));
        builder.build().inject(this);
    }

    private InfoListAdapter adapter;

    @Override
    public RecyclerView.Adapter createAdapter() {
        // An existing adapter is reused, so repeated calls keep the current rows.
        if (adapter == null) {
            adapter = new InfoListAdapter(this);
        }
        // Rows open the detail page through this listener. This class's own onItemClick does
        // nothing.
        adapter.setOnItemClickListener(new AbstractDiffAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TraderInfo info = adapter.getItem(position);
                startFragment(InfoDetailFragment.newInstance(info));
            }
        });
        return adapter;
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void showRefreshedList(List<TraderInfo> data) {
        // Passes the size of the received page to the base class; setData then replaces all rows
        // and the list scrolls back to the top.
        onLoadFinished(data.size());
        adapter.setData(data);
        scrollToTop();
    }

    @Override
    public void showMoreList(List<TraderInfo> data) {
        onLoadFinished(data.size());
        adapter.appendData(data);
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        nestedLayout = new QMUIContinuousNestedTopLinearLayout(requireContext());
        return nestedLayout;
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Always restarts at offset zero, so the presenter answers through showRefreshedList.
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // The presenter counts pages from 1: page 2 loads offset 20 with limit 20 and arrives
        // through showMoreList.
        presenter.loadPage(page);
    }

    @Override
    public void onSearch(String keyword) {
        presenter.setKeyword(keyword);
        // The keyword is stored first so that the refresh which follows already sends it.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any request still running, so no result reaches the view after it is destroyed.
        presenter.release();
    }
}

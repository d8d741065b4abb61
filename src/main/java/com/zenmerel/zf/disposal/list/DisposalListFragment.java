/*
 * Screen that lists disposal bidding records with search, pull-to-refresh and paging, built on
 * ContinuousNestedScrollFragment. initData injects the presenter and the search helper. Refreshes,
 * page loads and searches are passed on to the presenter, which reports back through refreshData
 * and appendData to update the adapter. Tapping a row opens the detail screen for that record's
 * UUID, and onDestroy disposes of requests that are still pending.
 */
package com.zenmerel.zf.disposal.list;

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
import com.zenmerel.zf.data.DisposalBean;
import com.zenmerel.zf.disposal.detail.BiddingHazardousWasteDetailFragment;

import java.util.List;

public class DisposalListFragment extends ContinuousNestedScrollFragment implements DisposalListView, AbstractDiffAdapter.OnItemClickListener, SearchBarHelper.GenericSearchCallback {
    private QMUIContinuousNestedTopLinearLayout layout;
    private String title;
    private DisposalListAdapter adapter;

    DisposalListPresenter presenter;
    SearchBarHelper searchBar;

    public static DisposalListFragment newInstance(String title) {
        DisposalListFragment fragment = new DisposalListFragment();
        Bundle bundle = new Bundle();
        // readArguments reads the title back under this same key, so the two keys must stay equal.
        bundle.putString("BUNDLE_TITLE_NAME",title);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        showEmptyLoading(true);
        setTitle(StringUtils.defaultIfEmpty(title, "物料招标信息列表"));

        // searchBar is only set in initData, so that must run before this.
        searchBar.setupDefaultHint();
    }

    //接受参数
    @Override
    public void readArguments(@NonNull Bundle outArgs) {
        super.readArguments(outArgs);
        title = outArgs.getString("BUNDLE_TITLE_NAME");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_search;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_refresh_list;
    }

    public void initView() {
    }

    @Override
    public void initData() {
        DisposalListComponent.Builder builder = DisposalListComponent.builder();
        // The cast expects the application object to be App; its getComponent supplies the
        // AppComponent2 the builder requires.
        builder.appComponent(((App) requireActivity().getApplication()).getComponent());
        builder.module(new DisposalListModule(this));
        builder.fragmentModule(new FragmentModule(this));
        // Fills presenter and searchBar; until then both are null.
        builder.build().inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and then reused, so repeated createAdapter calls keep the
        // same data.
        if (null == adapter) {
            adapter = new DisposalListAdapter(this);
        }

        // The click listener is set on every call, even when the adapter already existed, and each
        // new one replaces the one before it.
        adapter.setOnItemClickListener(new AbstractDiffAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DisposalBean item = adapter.getItem(position);
                BiddingHazardousWasteDetailFragment fragment = new BiddingHazardousWasteDetailFragment();
                Bundle bundle = new Bundle(1);
                // The detail screen receives only the record's UUID under the key UUID; the Bundle
                // capacity of 1 matches that single entry.
                bundle.putString("UUID", item.getUuid());
                fragment.setArguments(bundle);
                startFragment(fragment);
            }
        });
        return adapter;
    }

    @Override
    public void refreshData(List<DisposalBean> results) {
        // Both data callbacks report the received count before touching the adapter; refreshData
        // replaces the list and scrolls to the top, while appendData adds the new page at the end.
        onLoadFinished(results.size());
        adapter.setData(results);
        scrollToTop();
    }

    @Override
    public void appendData(List<DisposalBean> results) {
        onLoadFinished(results.size());
        adapter.appendData(results);
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // The new top layout is kept in the field as well as returned.
        return layout = new QMUIContinuousNestedTopLinearLayout(requireContext());
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The base refresh runs before the presenter request, and that request always starts again
        // at offset 0.
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // The page number is passed on unchanged; the presenter turns it into an offset.
        presenter.loadPage(page);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onSearch(String keyword) {
        // The keyword is stored before refreshing, so the new first page already uses it, and
        // later page loads keep using it until the next search.
        presenter.setKeyword(keyword);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's subscriptions so that responses arriving after destruction are
        // not delivered to this fragment.
        presenter.release();
    }
}

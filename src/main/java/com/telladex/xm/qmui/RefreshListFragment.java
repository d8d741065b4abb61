/*
 * Base fragment for a pull-to-refresh list. It finds the refresh layout and RecyclerView, installs
 * the subclass's layout manager and adapter, builds a PaginationHelper over them and starts a
 * first refresh. Subclasses supply createAdapter and override onRefresh and loadPage to fetch
 * data. They report each result with onLoadFinished(rows), or call reload when a request ends
 * without rows. The helper's pending state decides whether the rows belong to a refresh or a next
 * page.
 */
package com.telladex.xm.qmui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import com.zenmerel.app.R;

public abstract class RefreshListFragment extends LqBaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, PaginationHelper.PaginationCallback {

    private RecyclerView recyclerView;
    private QMUIPullRefreshLayout refreshLayout;
    private boolean refreshEnabled = true;
    private boolean autoLoadEnabled = true;
    private PaginationHelper loader;
    /**
     * Set by each refresh so that the next result scrolls the list back to the top, once.
     */
    private boolean scrollOnLoad;

    /**
     * Pagination is on only if autoLoadEnabled holds when this runs; viewHelper comes from the
     * base class.
     */
    private void initLoader() {
        loader = new PaginationHelper(recyclerView, viewHelper, this, autoLoadEnabled);
    }

    private void refreshIfEnabled() {
        if (refreshEnabled) {
            // Posted so that the first refresh runs after view setup has returned.
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    }

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        refreshLayout = view.findViewById(R.id.pull_to_refresh);
        // A subclass may return its own RecyclerView; otherwise the one with id listview is used.
        recyclerView = findCustomRecyclerView();
        if (recyclerView == null) {
            recyclerView = view.findViewById(R.id.listview);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll events that arrive while the fragment is inactive leave Glide untouched.
                if (!isActive()) {
                    return;
                }
                // Image requests are held back while the list is settling and resumed otherwise
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(RefreshListFragment.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(RefreshListFragment.this).pauseRequests();
                        break;
                }
            }
        });
        refreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // The pull gesture goes through refresh, so a subclass overriding refresh sees
                // pulls as well.
                RefreshListFragment.this.refresh();
            }
        });

        // Layout manager and adapter are set before initLoader, because PaginationHelper hooks
        // Paginate into the list inside its constructor.
        RecyclerView.LayoutManager lm = createLayoutManager();
        recyclerView.setLayoutManager(lm);
        RecyclerView.Adapter itemAdapter = createAdapter();
        recyclerView.setAdapter(itemAdapter);

        initLoader();
        refreshIfEnabled();
    }

    @Override
    public void showEmptyView() {
        // The empty view's button shows a loading state and runs a refresh again.
        showEmptyViewWithActions(false, "", "", "暂无数据", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading2();
                onRefresh();
            }
        });
    }

    /**
     * Call this when a request ends without a row count, such as on failure.
     */
    public void reload() {
        loader.handlePending();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loader.setLoadMoreEnabled(enabled);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public QMUIPullRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Subclasses call this with the row count of each finished request, whether it came from
     * onRefresh or from loadPage.
     */
    public void onLoadFinished(int rows) {
        if (scrollOnLoad) {
            scrollOnLoad = false;
            scrollToTop();
        }
        loader.onPageScrolled(rows);
        dismissTipDialog();
    }

    public void scrollToTop() {
        // Delayed 200 ms so that new rows are laid out first. For example, if row 30 is first
        // visible, the list jumps to row 4 and then smooth-scrolls to 0. Managers not derived from
        // LinearLayoutManager just smooth-scroll.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isActive()) return;
                int firstVisibleItemPosition = 0;
                boolean manager = getRecyclerView().getLayoutManager() instanceof LinearLayoutManager;
                if (manager) {
                    firstVisibleItemPosition = ((LinearLayoutManager) getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition();
                }
                if (firstVisibleItemPosition > 4) {
                    recyclerView.scrollToPosition(4);
                }
                recyclerView.smoothScrollToPosition(0);
            }
        }, 200);
    }

    public void addDefaultDivider() {
        // Uses the light divider colour at size 10.
        addDivider(R.color.narrow_divider_light, 10);
    }

    /**
     * Adds a horizontal divider between rows in the given colour resource and size.
     */
    public void addDivider(@ColorRes int dividerColorRes, int dividerHeight) {
        FlexibleDividerDecoration.Builder<HorizontalDividerItemDecoration.Builder> builder = new HorizontalDividerItemDecoration.Builder(getContext());
        builder.color(ContextCompat.getColor(getContext(), dividerColorRes));
        HorizontalDividerItemDecoration.Builder dividerBuilder = (HorizontalDividerItemDecoration.Builder) builder;
        dividerBuilder.size(dividerHeight);
        recyclerView.addItemDecoration(dividerBuilder.build());
    }

    public abstract RecyclerView.Adapter createAdapter();

    public RecyclerView findCustomRecyclerView() {
        return null;
    }

    public void refresh() {
        onRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stops any pull spinner whenever visibility flips either way.
        finishRefresh();
    }

    /**
     * Subclasses must call super before fetching. It marks the refresh as pending, so the next
     * onLoadFinished treats the rows as a first page and scrolls to the top.
     */
    @CallSuper
    @Override
    public void onRefresh() {
        scrollOnLoad = true;
        loader.markRefreshing();
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * PaginationHelper calls this with the next page number, starting at 2 after each refresh;
     * override it to fetch that page.
     */
    @CallSuper
    @Override
    public void loadPage(int page) {

    }

    /**
     * Consulted only when a refresh returns zero rows; returning false suppresses the empty view.
     */
    @Override
    public boolean canLoadMore() {
        return true;
    }
}

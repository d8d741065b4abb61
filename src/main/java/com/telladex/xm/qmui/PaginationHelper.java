/*
 * Loads a RecyclerView page by page by linking the Paginate library's scroll callbacks to a
 * PaginationCallback host. The host marks a refresh with markRefreshing, or the helper marks a
 * next-page load in onLoadMore, and the state field remembers which one is pending. The host then
 * reports the outcome with onPageScrolled(rows) or handlePending; each acts on that pending state
 * and resets it to 0. With a page size of 15, a short result ends paging and a full one keeps
 * load-more on, while loading blocks duplicate requests until a result arrives.
 */
package com.telladex.xm.qmui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Objects;

import com.paginate.Paginate;
import com.paginate.recycler.LoadingListItemCreator;
import com.paginate.recycler.RecyclerPaginate;
import com.zenmerel.app.R;

public class PaginationHelper implements Paginate.Callbacks {

    private final RecyclerView recyclerView;
    private final ContainerHolder holder;
    private final PaginationCallback fragment;
    private int pageSize = 15;
    private Paginate loadMoreHelper;
    private FooterAdapter adapter;
    /**
     * Starts true so that Paginate's isLoading check blocks load-more until the first refresh
     * result clears it.
     */
    private boolean loading = true;
    private boolean noMoreData;
    /**
     * Number of the last loaded page; each refresh result resets it to 1, and load-more requests
     * page + 1.
     */
    private int page = 1;
    // 0: nothing pending, 1: loading the next page, 2: refreshing
    private int state = 0;

    public PaginationHelper(RecyclerView recyclerView, ContainerHolder holder, PaginationCallback fragment, boolean loadMoreEnabled) {
        this.recyclerView = recyclerView;
        this.holder = holder;
        this.fragment = fragment;

        // When load-more is off, adapter and loadMoreHelper stay null, and setLoadMoreEnabled
        // checks for that.
        if (loadMoreEnabled) {
            adapter = new FooterAdapter();
            RecyclerPaginate.Builder builder = Paginate.with(this.recyclerView, this);
            // Paginate calls onLoadMore once the list scrolls within two items of its end, and
            // appends a footer row built by FooterAdapter.
            builder.setLoadingTriggerThreshold(2);
            builder.addLoadingListItem(true);
            builder.setLoadingListItemCreator(adapter);
            this.loadMoreHelper = builder.build();
            // Paging stays off until a refresh returns a full page.
            loadMoreHelper.setHasMoreDataToLoad(false);
        }

        this.holder.setCallback(new ViewCallback() {
        });

    }

    private void loadMore() {
        if (loading) {
            showFooter(true);
        }
    }

    /**
     * Does nothing unless a load is in flight. With pageSize 15, 15 rows advance page and keep
     * paging on; 7 rows advance page but set noMoreData, so hasLoadedAllItems then stops further
     * calls.
     */
    private void onLoadComplete(int rows) {
        if (loading) {
            page++;
            loading = false;
            if (rows < pageSize) {
                noMoreData = true;
            } else {
                setLoadMoreEnabled(true);
            }
        }
    }

    /**
     * Ends the pull spinner, shows the error empty view only when the list has no rows, and turns
     * paging off.
     */
    private void onLoadError() {
        fragment.finishRefresh();
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            holder.getFragment().showDefaultEmptyView(LqBaseFragment.EnumDefaultEV.EV_WITH_ERROR, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefreshFailedButtonClicked(v);
                }
            });
        }
        setLoadMoreEnabled(false);
        noMoreData = true;
    }

    /**
     * Zero rows disables paging. A positive count hides the empty view and keeps paging only for a
     * full page. A negative count only ends the spinner. In every case page returns to 1 and
     * loading clears.
     */
    private void onRefreshResult(int rows) {
        fragment.finishRefresh();

        if (rows == 0) {
            setLoadMoreEnabled(false);
            noMoreData = true;
        } else if (rows > 0) {
            holder.dismissFragment();
            if (rows < pageSize) {
                noMoreData = true;
            } else {
                noMoreData = false;
                setLoadMoreEnabled(true);
            }
        }

        loading = false;
        page = 1;
    }

    private void showFooter(boolean show) {
        RecyclerView.Adapter recyclerAdapter = recyclerView.getAdapter();
        adapter.setLoading(show);

        // Posting defers the notify until after the current pass, since RecyclerView rejects
        // adapter notifications made during layout or scrolling.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerAdapter.notifyItemChanged(recyclerAdapter.getItemCount() - 1);
            }
        });
    }

    @Override
    public final void onLoadMore() {
        // Needs an adapter. A first page shorter than 15 rows never triggers a next-page request.
        if (Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() >= pageSize) {
            // Marks the next reported result as a next page rather than a refresh.
            state = 1;
            fragment.finishRefresh();
            loading = true;
            fragment.loadPage(page + 1);
        }
    }

    @Override
    public synchronized boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        return noMoreData;
    }

    /**
     * For a request that ended without a row count: a pending refresh becomes the error view, and
     * a pending page load shows the footer.
     */
    public void handlePending() {

        if (state == 2) {
            onLoadError();
        } else if (state == 1) {
            loadMore();
        }

        state = 0;
    }

    /**
     * Reports the row count of the pending request; when state is 0, only the reset happens.
     */
    public void onPageScrolled(int rows) {

        if (state == 2) {

            // A refresh with no rows shows the host's empty view if the host allows it.
            if (fragment.canLoadMore() && rows == 0) {
                fragment.showEmptyView();
            }

            onRefreshResult(rows);
        } else if (state == 1) {
            onLoadComplete(rows);
        }

        state = 0;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (loadMoreHelper != null) {
            loadMoreHelper.setHasMoreDataToLoad(enabled);
        }
    }

    /**
     * Must run before the refresh result arrives, so that onPageScrolled treats its rows as a
     * first page.
     */
    public void markRefreshing() {
        this.state = 2;
    }

    public void onRefreshFailedButtonClicked(View v) {

    }

    /**
     * Host side: loadPage receives page numbers from 2 upward, finishRefresh ends the pull
     * spinner, and canLoadMore decides whether an empty refresh shows the empty view.
     */
    public interface PaginationCallback {

        void showEmptyView();

        boolean canLoadMore();

        void finishRefresh();

        void loadPage(int page);
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class FooterAdapter implements LoadingListItemCreator {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_bottom_loading_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // In a staggered grid the footer spans all columns instead of filling one cell.
            if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
            }
        }

        public void setLoading(boolean loading) {
        }
    }
}

/*
 * Checks the paging of a list page under Robolectric: HostActivity starts RowsPage, whose loadPage
 * serves rows from a source of 20 in pages of 15 and hands them back through a main-looper post,
 * as a network reply would arrive. Each requested page number is recorded, so the test can see
 * what the base fragment asked for, in what order, and how many times. The test expects page 1 at
 * start, page 2 once the list is scrolled to its end, and no page 3 after page 2 comes back with
 * only 5 rows.
 */
package com.telladex.xm.qmui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.zenmerel.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A list page loads page 1, the next page when scrolled to the end, and stops after a short page. */
@RunWith(RobolectricTestRunner.class)
// the base classes need no App: a plain Application keeps the program's start out of these tests
@Config(application = Application.class)
public class RefreshListFragmentTest {

    /**
     * One id for the whole run, returned as the host activity's context view id.
     */
    static final int CONTAINER_ID = View.generateViewId();

    public static class HostActivity extends LqBaseFragmentActivity {
        /**
         * Created with the activity, so the test reaches the page through activity.page.
         */
        final RowsPage page = new RowsPage();

        @Override
        protected void onInitialize() {
            startFragment(page);
        }

        @Override
        protected int getContextViewId() {
            return CONTAINER_ID;
        }
    }

    /**
     * Rows are plain strings, so two rows have the same contents only when their text is equal.
     */
    static class RowsAdapter extends AbstractDiffAdapter<RecyclerView.ViewHolder, String> {
        @Override
        protected boolean areContentsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // A fixed 100 px height gives the list a known length: 20 rows make 2000 px to scroll
            // through.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            ((TextView) holder.itemView).setText(getItem(position));
        }
    }

    /** Pages of 15 rows from a source of 20: page 2 is short. */
    public static class RowsPage extends RefreshListFragment {
        /**
         * Page numbers in call order, repeats kept, so a second request for a page would show up.
         */
        final List<Integer> requested = new ArrayList<>();
        final RowsAdapter adapter = new RowsAdapter();

        /**
         * Left empty so loadPage is the only thing that loads rows.
         */
        @Override
        public void initData() {
        }

        @Override
        public View createContentView() {
            QMUIPullRefreshLayout refresh = new QMUIPullRefreshLayout(requireContext());
            refresh.setId(R.id.pull_to_refresh);
            RecyclerView list = new RecyclerView(requireContext());
            // No layout manager is set here, yet the test later reads a LinearLayoutManager from
            // this list.
            list.setId(R.id.listview);
            refresh.addView(list);
            return refresh;
        }

        @Override
        public RecyclerView.Adapter createAdapter() {
            // Always the same adapter instance, so the test's page.adapter is the one the list
            // shows.
            return adapter;
        }

        @Override
        public void onRefresh() {
            super.onRefresh();
            // A refresh starts over from page 1.
            loadPage(1);
        }

        @Override
        public void loadPage(int page) {
            super.loadPage(page);
            requested.add(page);
            List<String> rows = new ArrayList<>();
            // Page 1 gives rows 0 to 14 (15 rows), page 2 rows 15 to 19 (5 rows); page 3 would
            // start at 30 with an end of min(45, 20) = 20, so it would be empty.
            for (int i = (page - 1) * 15; i < Math.min(page * 15, 20); i++) {
                rows.add("row " + i);
            }
            // the rows arrive later, as from the network
            new Handler(Looper.getMainLooper()).post(() -> {
                // Page 1 replaces the list and later pages add to it, so a refresh never leaves
                // old rows behind.
                if (page == 1) {
                    adapter.setData(rows);
                } else {
                    adapter.appendData(rows);
                }
                // Reports 15 for page 1 and 5 for page 2; the test expects the short count to end
                // the paging.
                onLoadFinished(rows.size());
            });
        }
    }

    private static void settle() {
        // Runs the posted row deliveries, plus anything queued up to two seconds of looper time
        // ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void scrollToEnd(RowsPage page) {
        RecyclerView list = page.getRecyclerView();
        // Jumps to the last row first; scrollBy then pushes past the end so the list reaches its
        // bottom.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.scrollBy(0, 10_000);
        settle();
    }

    @Test
    public void loadsPageOneThenPageTwoOnScrollAndStopsAfterAShortPage() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Delivers the page 1 rows that the activity's start posted.
        settle();
        RowsPage page = activity.page;
        assertEquals(Arrays.asList(1), page.requested);
        assertEquals(15, page.adapter.getItemCount());

        scrollToEnd(page);
        assertEquals(Arrays.asList(1, 2), page.requested);
        assertEquals(20, page.adapter.getItemCount());
        // the list stays where the user scrolled to, with the new rows below
        LinearLayoutManager rows = (LinearLayoutManager) page.getRecyclerView().getLayoutManager();
        // Row 0 is no longer on screen after page 2 is added, so the list was not reset to the
        // top.
        assertTrue(rows.findFirstVisibleItemPosition() > 4);

        scrollToEnd(page);
        // After the 5-row page, another scroll to the end requests nothing more.
        assertEquals(Arrays.asList(1, 2), page.requested);
    }
}

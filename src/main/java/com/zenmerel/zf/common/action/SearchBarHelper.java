/*
 * Wires a fragment's search bar. initSearchBar looks up the SearchView, the text view and the
 * tappable container in the fragment's content view, so it must run after that view exists and
 * before any search. A tap on the container expands the SearchView, preset with the last key.
 * Submitting a query or pressing the close button goes through performSearch, which collapses the
 * view, calls the fragment's onSearch, shows the key in the text view and shows a loading tip.
 */
package com.zenmerel.zf.common.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.zenmerel.app.R;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;

import timber.log.Timber;

public class SearchBarHelper {
    @NonNull
    private LqBaseFragment fragment;
    private SearchView searchView;
    private TextView searchTextView;
    private FrameLayout searchContainer;

    public SearchBarHelper(@NonNull LqBaseFragment fragment) {
        this.fragment = fragment;
        // The returned context is discarded; the only effect is to throw if the fragment is not
        // attached.
        fragment.requireContext();
    }


    /**
     * A null key comes from the close button and is passed on to onSearch as is. The
     * GenericSearchCallback check happens at search time, not in the constructor.
     */
    private void performSearch(@Nullable String key) {
        if (fragment instanceof GenericSearchCallback) {
            searchView.onActionViewCollapsed();
            ((GenericSearchCallback) fragment).onSearch(key);
            searchTextView.setText(StringUtils.isEmpty(key) ? "" : key);
            Timber.tag("LQ")
                    .d(key);
            fragment.showLoadingTip("搜索中...");
        } else {
            throw new RuntimeException("Fragment must be GenericSearchCallback instance!!!!");
        }

    }

    public void setupDefaultHint() {
        initSearchBar("请输入关键词搜索...");
    }

    public void initSearchBar(String hint) {
        searchView = fragment.getContentView().findViewById(R.id.search_view);
        searchTextView = fragment.getContentView().findViewById(R.id.tv_search);
        searchContainer = fragment.getContentView().findViewById(R.id.fl_search);
        searchTextView.setHint(hint);
        searchContainer.setOnClickListener(v -> {
            searchView.onActionViewExpanded();
            // Passing false as the second argument fills the query without submitting it, so
            // reopening the bar does not start another search.
            searchView.setQuery(searchTextView.getText(), false);
        });
        // The close button's listener is replaced, so a tap runs a search with a null key.
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(v -> performSearch(null));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                performSearch(query);
                // Returning true tells SearchView that the submit has been handled.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves SearchView's default behaviour, so no search runs while
                // the user types.
                return false;
            }
        });
    }

    public interface GenericSearchCallback {
        void onSearch(String key);
    }

}

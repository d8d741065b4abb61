/*
 * Builds a fragment body with a QMUI continuous nested scroll layout. A subclass-supplied top area
 * sits above an inflated bottom recycler area, and the two scroll as one. The built view is
 * returned from createContentView. After the view is created, the pull-to-refresh layout is told
 * the content can still scroll up whenever the nested layout is scrolled away from its top. This
 * keeps a refresh from starting while the user scrolls back toward the top.
 */
package com.telladex.xm.qmui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomAreaBehavior;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopAreaBehavior;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import com.zenmerel.app.R;

public abstract class ContinuousNestedScrollFragment extends RefreshListFragment {
    public QMUIContinuousNestedScrollLayout nestedScrollLayout;

    @Nullable
    @Override
    public View createContentView() {
        // The nested layout is looked up by the id coordinator and kept in a public field for
        // subclasses and the refresh callback.
        View nestedScrollView = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_lq_continuous_nested_scroll, null);
        nestedScrollLayout = nestedScrollView.findViewById(R.id.coordinator);
        // The top area wraps its content height and gets the top-area behavior, so it scrolls away
        // before the bottom area takes over.
        CoordinatorLayout.LayoutParams topAreaParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        topAreaParams.setBehavior(new QMUIContinuousNestedTopAreaBehavior(getContext()));
        nestedScrollLayout.setTopAreaView(createTopAreaView(), topAreaParams);
        // The bottom area fills the parent and holds the layout from
        // include_nested_bottom_recycler_view.
        CoordinatorLayout.LayoutParams bottomAreaParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        bottomAreaParams.setBehavior(new QMUIContinuousNestedBottomAreaBehavior());
        nestedScrollLayout.setBottomAreaView(LayoutInflater.from(requireActivity()).inflate(R.layout.include_nested_bottom_recycler_view, null), bottomAreaParams);
        return nestedScrollView;
    }

    @NonNull
    public abstract View createTopAreaView();

    public QMUIContinuousNestedScrollLayout getNestedScrollLayout() {
        return nestedScrollLayout;
    }


    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // 下拉刷新时判断嵌套滚动布局是否在最顶部
        if (getNestedScrollLayout() != null) {
            getRefreshLayout().setChildScrollUpCallback(
                    new QMUIPullRefreshLayout.OnChildScrollUpCallback() {
                        @Override
                        public boolean canChildScrollUp(QMUIPullRefreshLayout parent,
                                                        @Nullable View child) {
                            // With a current scroll of 120, this returns true and the pull gesture
                            // scrolls content instead of refreshing. Only a scroll of 0 allows a
                            // refresh.
                            return getNestedScrollLayout().getCurrentScroll() > 0;
                        }
            });
        }
    }
}

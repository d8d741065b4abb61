/*
 * Shows a screen with a 300dp top header above a paged RecyclerView list, fed by LqPresenter.
 * initData builds an LqDemoComponent from the host application's component, with this fragment as
 * the view, and injection sets presenter. The content-view callback, refresh and page loads then
 * ask the presenter, which later calls back with showRefreshedItems or showMoreItems. Refreshed
 * items replace the adapter data and scroll to the top, while more items are appended. Each
 * callback reports the item count to onLoadFinished.
 */
package com.zenmerel.zf.test.LqDemo.LqDemoLLRV;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.zenmerel.app.App;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;

import java.util.List;
import java.util.Objects;

public class LqDemoFragment extends ContinuousNestedScrollFragment implements LqView, AbstractDiffAdapter.OnItemClickListener {
    private LqLLRVAdapter adapter;
    /**
     * Package-private so LqDemoFragmentBinder can set it; null until initData has injected it.
     */
    LqPresenter presenter;
    private QMUIContinuousNestedTopLinearLayout topLayout;
    
    
    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        // The empty-state loading stays until the presenter's refresh calls back about 1.5 seconds
        // later.
        showEmptyLoading(true);
        presenter.refresh();
    }
    
    @Override
    public RecyclerView.Adapter createAdapter() {
        // Created once and then reused, so later calls return the same adapter.
        if (adapter == null) {
            adapter = new LqLLRVAdapter(LqDemoFragment.this);
        }
        return adapter;
    }
    
    @Override
    public void onItemClick(View itemView, int index) {
    
    }
    
    @Override
    public void showLoading2() {
    
    }
    
    @Override
    public void showRefreshedItems(List<LqLLRVAdapter.Item> items) {
        onLoadFinished(items.size());
        adapter.setData(items);
        scrollToTop();
    }
    
    @Override
    public void showMoreItems(List<LqLLRVAdapter.Item> items) {
        // Pages above 5 arrive empty, so this reports 0 and appends nothing.
        onLoadFinished(items.size());
        adapter.appendData(items);
    }
    
    @Override
    @NonNull
    public View createTopAreaView() {
        // requireNonNull makes a detached fragment fail here with NullPointerException rather than
        // later inside the layout.
        topLayout = new QMUIContinuousNestedTopLinearLayout(Objects.requireNonNull(getContext()));
        topLayout.setBackgroundColor(Color.BLACK);
        topLayout.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new AppCompatTextView(getContext()){
              @Override
              protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                  // Forces a 300dp height whatever the parent offers, while the width spec passes
                  // through unchanged.
                  super.onMeasure(widthMeasureSpec,
                          MeasureSpec.makeMeasureSpec(QMUIDisplayHelper.dp2px(getContext(), 300), MeasureSpec.EXACTLY));
              }
          };
        textView.setTextSize(17);
        textView.setBackgroundColor(Color.DKGRAY);
        textView.setTextColor(Color.WHITE);
        textView.setText("This is Top firstView");
        textView.setGravity(Gravity.CENTER);
        topLayout.addView(textView);
        return topLayout;
    }
    
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Base refresh handling runs first, then the presenter reloads items 0 to 14.
        presenter.refresh();
    }
    
    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // The page number is passed unchanged; the presenter numbers that page's items from (page
        // - 1) * 15.
        presenter.loadPage(page);
    }
 
    
    @Override
    public void initData() {
        // Needs the host activity's Application to be App, otherwise the cast throws
        // ClassCastException.
        LqDemoComponent.Builder builder = LqDemoComponent.builder()
                .setAppComponent(((App) Objects.requireNonNull(getHostActivity()).getApplication()).getComponent());
        builder.setViewProvider(new LqViewProvider(this));
        builder.build().inject(this);
    }
}

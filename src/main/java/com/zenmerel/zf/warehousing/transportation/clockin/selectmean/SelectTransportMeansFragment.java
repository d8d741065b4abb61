/*
 * Shows a pageable, refreshable list of transport means and returns the tapped one to the target
 * fragment. initData builds the component and injects the presenter, the search-bar helper and the
 * constant data. Refreshes and page loads go to the presenter, which calls back refreshList or
 * appendList. An item click pops back with the chosen bean as the result, and destruction cancels
 * pending requests.
 */
package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.ConstantBean;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.TransportMeansBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.qmui.RefreshListFragment;

import java.util.List;

public class SelectTransportMeansFragment extends RefreshListFragment implements
        SelectTransportMeansView, AbstractDiffAdapter.OnItemClickListener, SearchBarHelper.GenericSearchCallback {
    ConstantDataManager constantDataManager;
    SelectTransportMeansPresenter presenter;
    SearchBarHelper searchBar;
    private SelectTransportMeansAdapter adapter;

    public SelectTransportMeansFragment() {
    }

    public static SelectTransportMeansFragment newInstance(LqBaseFragment target) {
        SelectTransportMeansFragment fragment = new SelectTransportMeansFragment();
        fragment.setTargetFragment(target, 8193);
        return fragment;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        showEmptyLoading(true);
        setTitle("\u9009\u62e9\u8fd0\u8f93\u5355\u5143");
        // searchBar must already be injected here, or this call throws a NullPointerException.
        searchBar.setupDefaultHint();
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
    }

    @Override
    public void initData() {
        // Injection sets the presenter, searchBar and constantDataManager. The builder requires
        // all three modules.
        SelectMeanComponent.Builder builder = SelectMeanComponent.builder();
        // The app component comes from the application object, so the fragment must be attached to
        // an activity here.
        builder.appComponent(((App) requireActivity().getApplication()).getComponent());
        builder.viewModule(new SelectTransportMeansViewModule(this));
        builder.activityModule(new FragmentModule(this));
        SelectTransportMeansComponent component = builder.build();
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_list_search;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.base_recycler;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Reusing the adapter keeps its data across repeated createAdapter calls; the click
        // listener is set again on every call.
        if (adapter == null) {
            adapter = new SelectTransportMeansAdapter(this);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void refreshList(List<TransportMeansBean> meansList) {
        // A first-page result replaces the whole list and scrolls back to the top, while later
        // pages only append.
        onLoadFinished(meansList.size());
        adapter.setData(meansList);
        scrollToTop();
    }

    @Override
    public void appendList(List<TransportMeansBean> meansList) {
        onLoadFinished(meansList.size());
        adapter.appendData(meansList);
    }

    public ConstantBean getConstant() {
        // Throws a NullPointerException if called before injection, because constantDataManager is
        // still null then; the adapter calls this on every bind.
        return this.constantDataManager.getmConstant();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The presenter's refresh always reloads from offset 0, so the list is replaced rather
        // than extended.
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // The page number is passed through unchanged; the presenter turns it into an offset of
        // (page - 1) * 20.
        presenter.loadPage(page);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        Intent intent = new Intent();
        // The position is read from the adapter's current data, so it must still match what is on
        // screen.
        intent.putExtra("RESULT_MEAN", adapter.getItem(position));
        popBackWithResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onSearch(String key) {
        // The key goes to the presenter first, and then the list refreshes from the first page.
        presenter.search(key);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the presenter cancels pending requests, so no callback reaches the destroyed
        // view.
        presenter.release();
    }
}

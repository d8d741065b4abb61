/*
 * Shows a pageable, refreshable list of delivery receipts that the presenter fills through
 * showList and appendList. Refreshes and page loads are passed on to the presenter. A tap opens
 * the put-out screen for that receipt, and any result coming back reloads the list from the start.
 * initData injects the presenter and the constant data that the adapter needs for status labels.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.ConstantBean;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.zenmerel.zf.warehousing.delivery.outbounding.putout.WarehousingPutOutFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;

import java.util.List;

/**
 * (出库单出库): the user's delivery receipts not yet put out; a tap opens the put-out screen, and the
 * list reloads when it comes back.
 */
public class DeliveryOutboundingListFragment extends RefreshListFragment
        implements DeliveryOutboundingListView, AbstractDiffAdapter.OnItemClickListener {

    DeliveryOutboundingListPresenter presenter;
    ConstantDataManager constantDataManager;

    private DeliveryOutboundingListAdapter adapter;
    private String title;

    /**
     * The title is read back in readArguments, where a missing or null title falls back to the
     * default.
     */
    public static DeliveryOutboundingListFragment newInstance(String title) {
        DeliveryOutboundingListFragment fragment = new DeliveryOutboundingListFragment();
        Bundle args = new Bundle(1);
        args.putString("BUNDLE_TITLE_NAME", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        title = arguments.getString("BUNDLE_TITLE_NAME", "出库单出库");
    }

    @Override
    public void initData() {
        // Until this runs, presenter and constantDataManager are null, so refreshes, page loads
        // and status labels all depend on it.
        DaggerDeliveryOutboundingListComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .module(new DeliveryOutboundingListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle(title);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is kept across calls so that rows already loaded are not lost; the click
        // listener is set again each time.
        if (adapter == null) {
            adapter = new DeliveryOutboundingListAdapter(this);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * The adapter reads this to turn status codes into labels.
     */
    public ConstantBean getConstant() {
        return constantDataManager.getmConstant();
    }

    @Override
    public void showList(List<DeliveryReceiptBean> receipts, int rows) {
        // rows counts the whole server page last read, so paging ends only when the server has no more.
        onLoadFinished(rows);
        // The adapter is replaced before the empty check, so an empty result also clears rows left
        // from earlier loads.
        adapter.setData(receipts);
        if (receipts.isEmpty()) {
            showEmptyView();
        }
    }

    @Override
    public void appendList(List<DeliveryReceiptBean> receipts, int rows) {
        onLoadFinished(rows);
        adapter.appendData(receipts);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The presenter resets its server offset to 0, so a refresh always reads from the first
        // server page.
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // The page only decides between replacing and appending: page 2 gives offset 20, which is
        // not 0, so the result is appended, while the server is read from the presenter's own
        // offset.
        presenter.loadPage(page);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The receipt is read from the adapter at the tapped position, and this fragment is passed
        // along with its uuid.
        startFragment(WarehousingPutOutFragment.newInstance(adapter.getItem(position).getUuid(), this));
    }

    /**
     * The put-out screen reports back after a submit; the list is loaded again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's pending requests so that their callbacks no longer reach this
        // destroyed view.
        presenter.release();
    }
}

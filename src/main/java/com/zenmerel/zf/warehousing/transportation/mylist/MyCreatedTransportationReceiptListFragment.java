/*
 * Lists transportation receipts with search, paging and pull-to-refresh. A tap opens a receipt's
 * detail screen and a long-press offers to delete it. initData injects the presenter, search bar
 * and constant data. Refreshes, page loads and searches are forwarded to the presenter, which
 * answers through the MyReceiptListView methods here. A first page replaces the list, later pages
 * append, and a confirmed delete removes the row at the position sent with the request.
 */
package com.zenmerel.zf.warehousing.transportation.mylist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.ConstantBean;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.TransportationReceipt;
import com.zenmerel.zf.warehousing.transportation.detail.TransportationReceiptDetailFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;

import java.util.List;

public class MyCreatedTransportationReceiptListFragment extends ContinuousNestedScrollFragment implements MyReceiptListView,
        AbstractDiffAdapter.OnItemClickListener, SearchBarHelper.GenericSearchCallback {
    /**
     * Read from the arguments in readArguments and shown in onContentViewCreated.
     */
    private String title;
    private MyCreatedTransportationReceiptListAdapter adapter;
    private QMUIContinuousNestedTopLinearLayout contentLayout;

    /**
     * Set by injection in initData; null until then.
     */
    SearchBarHelper searchBar;
    MyReceiptListPresenter presenter;
    ConstantDataManager constantDataManager;

    /**
     * The key must match the one readArguments reads. A null title falls back to the default
     * there, because Bundle.getString(key, default) also returns the default for a null value.
     */
    public static MyCreatedTransportationReceiptListFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE_NAME", title);
        MyCreatedTransportationReceiptListFragment fragment = new MyCreatedTransportationReceiptListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Relies on searchBar having been injected already; the screen starts in the empty-loading
     * state.
     */
    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        showEmptyLoading(true);
        setTitle(title);
        addDefaultDivider();

        searchBar.setupDefaultHint();
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        title = arguments.getString("BUNDLE_TITLE_NAME", "我的运输打卡记录");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_search;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initData() {
        // Injection must finish before onContentViewCreated, which uses searchBar, and before
        // any bind reads getConstantBean.
        DaggerMyReceiptListComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .viewModule(new MyReceiptListModule(this))
                .presenterModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * The adapter is created once and reused, but both listeners are set again on every call,
     * replacing the earlier ones.
     */
    @Override
    public RecyclerView.Adapter createAdapter() {
        if (adapter == null) {
            adapter = new MyCreatedTransportationReceiptListAdapter(this);
        }
        // A tap opens the detail screen, passing the receipt's uuid under the "UUID" key.
        adapter.setOnItemClickListener((view, position) -> {
            TransportationReceipt item = adapter.getItem(position);
            Bundle args = new Bundle(1);
            args.putString("UUID", item.getUuid());
            TransportationReceiptDetailFragment fragment = new TransportationReceiptDetailFragment();
            fragment.setArguments(args);
            startFragment(fragment);
        });
        adapter.setOnItemLongClickListener((view, position) -> {
            // The item is captured when the dialog opens; its position is looked up again on
            // confirm, so list changes before confirming do not make them disagree.
            TransportationReceipt item = adapter.getItem(position);
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(requireActivity());
            builder.setMessage("是否需要删除该运输打卡记录?")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE,
                            (dialog, index) -> {
                                // If the receipt is no longer listed, for example after a refresh
                                // dropped it, findPosition returns -1 and the dialog just closes
                                // without a request.
                                int current = findPosition(item.getUuid());
                                if (current < 0) {
                                    dialog.dismiss();
                                    return;
                                }
                                // The tip stays up until removeReceipt or the presenter's error
                                // path dismisses it.
                                showLoadingTip("删除中...");
                                presenter.deleteReceipt(item.getUuid(), current);
                                dialog.dismiss();
                            })
                    .create(R.style.QMUI_Dialog).show();
            // Returning true consumes the long-click event.
            return true;
        });
        return adapter;
    }

    /**
     * Linear scan comparing uuids with TextUtils.equals, which treats two nulls as equal; with the
     * uuid at index 3 it returns 3, and it returns -1 when no row matches.
     */
    private int findPosition(String uuid) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (TextUtils.equals(uuid, adapter.getItem(i).getUuid())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void showLoading2() {
    }

    /**
     * Used for offset-0 results. It reports the count to the base class, replaces all rows and
     * scrolls to the top, so a new search shows its first result.
     */
    @Override
    public void showReceipts(List<TransportationReceipt> receipts) {
        onLoadFinished(receipts.size());
        adapter.setData(receipts);
        scrollToTop();
    }

    /**
     * Later pages are added after the existing rows, without scrolling.
     */
    @Override
    public void appendReceipts(List<TransportationReceipt> receipts) {
        onLoadFinished(receipts.size());
        adapter.appendData(receipts);
    }

    /**
     * Called only after the server accepted the delete; it also closes the tip opened on confirm.
     */
    @Override
    public void removeReceipt(int position) {
        dismissTipDialog();
        showToast("删除成功");
        adapter.removeItem(position);
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        contentLayout = new QMUIContinuousNestedTopLinearLayout(requireContext());
        return contentLayout;
    }

    /**
     * Read by the adapter for every row's status, so constantDataManager must be injected before
     * rows bind.
     */
    public ConstantBean getConstantBean() {
        return constantDataManager.getmConstant();
    }

    /**
     * Refresh always asks for offset 0, so its result replaces the list.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.refresh();
    }

    /**
     * The presenter treats the number as a 1-based page: 1 loads offset 0 and replaces the rows, 2
     * loads offset 20 and appends.
     */
    @Override
    public void loadPage(int start) {
        super.loadPage(start);
        presenter.loadPage(start);
    }

    /**
     * The keyword is stored before the refresh, so the reload and every later page use it; it
     * stays set until the next search.
     */
    @Override
    public void onSearch(String key) {
        presenter.setKeyword(key);
        onRefresh();
    }

    /**
     * Clearing the presenter's subscriptions stops pending requests from calling back into this
     * destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}

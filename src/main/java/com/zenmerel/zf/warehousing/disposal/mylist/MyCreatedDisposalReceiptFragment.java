/*
 * Lists disposal receipts in a paged, searchable list with nested scrolling, and lets a row be
 * opened or deleted. initData builds the component, which injects the presenter, search bar and
 * constant data manager. Paging, refresh and search then go through the presenter, which calls
 * back showReceipts, appendReceipts and removeItem. A tap opens the detail screen for that row's
 * UUID, and a long press asks for confirmation before deleting. onDestroy releases the presenter's
 * pending requests.
 */
package com.zenmerel.zf.warehousing.disposal.mylist;

import android.os.Bundle;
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
import com.zenmerel.zf.data.DisposalReceiptBean;
import com.zenmerel.zf.warehousing.disposal.detail.DisposalReceiptDetailFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;

import java.util.List;

/**
 * 我的处置打卡记录
 */
public class MyCreatedDisposalReceiptFragment extends ContinuousNestedScrollFragment
        implements DisposalListView, AbstractDiffAdapter.OnItemClickListener, SearchBarHelper.GenericSearchCallback {
    private MyCreatedDisposalReceiptListAdapter adapter;
    private QMUIContinuousNestedTopLinearLayout contentLayout;
    ConstantDataManager constantDataManager;
    DisposalListPresenter presenter;
    SearchBarHelper searchBar;


    @Override
    public void showLoading2() {
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        showEmptyLoading(true);
        setTitle("我的处置打卡记录");
        addDefaultDivider();
        // searchBar is only set in initData, so this assumes injection has already run.
        searchBar.setupDefaultHint();
    }

    @Override
    public void initData() {
        // The cast assumes the application object is an App; any other class throws a
        // ClassCastException here.
        App app = (App) (requireActivity().getApplication());
        // Each call builds a new component and, with it, a new presenter.
        DaggerDisposalListComponent.Builder builder = DaggerDisposalListComponent.builder();
        builder.appComponent(app.getComponent())
                .viewModule(new DisposalListViewModule(this))
                .activityModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Only the first call creates the adapter, but the click listeners below are set again on
        // every call.
        if (adapter == null) {
            adapter = new MyCreatedDisposalReceiptListAdapter(this);
        }

        adapter.setOnItemClickListener((view, position) -> {
            // The detail screen receives only the row's UUID, under the key UUID, in a one-entry
            // bundle.
            DisposalReceiptBean bean = adapter.getItem(position);
            Bundle bundle = new Bundle(1);
            bundle.putString("UUID", bean.getUuid());
            DisposalReceiptDetailFragment fragment = new DisposalReceiptDetailFragment();
            fragment.setArguments(bundle);
            startFragment(fragment);
        });

        adapter.setOnItemLongClickListener((view, position) -> {
            DisposalReceiptBean bean = adapter.getItem(position);
            // The dialog is built on the host activity. Cancel only closes it; confirm starts the
            // delete.
            new QMUIDialog.MessageDialogBuilder(getHostActivity())
                    .setMessage("是否需要删除该处置打卡记录?")
                    .addAction("取消",
                            (dialog, index) -> {
                                dialog.dismiss();
                            })
                    .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE,
                            (dialog, index) -> {
                                // The bean was captured when the dialog opened; its position is
                                // looked up again on confirm.
                                int current = adapter.getData().indexOf(bean);
                                if (current < 0) {
                                    dialog.dismiss();
                                    return;
                                }
                                // The loading tip stays up until removeItem or the presenter's
                                // error path dismisses it.
                                showLoadingTip("删除中...");
                                presenter.deleteReceipt(bean.getUuid(), current);
                                dialog.dismiss();
                            })
                    .create(R.style.QMUI_Dialog).show();
            // Returning true consumes the long press.
            return true;
        });
        return adapter;
    }

    @Override
    public void showReceipts(List<DisposalReceiptBean> receipts) {
        // Reports the page's row count to the paging base, then replaces the list and jumps back
        // to the top.
        onLoadFinished(receipts.size());
        adapter.setData(receipts);
        scrollToTop();
    }

    @Override
    public void appendReceipts(List<DisposalReceiptBean> receipts) {
        // Appends without scrolling, so the user keeps their place in the list.
        onLoadFinished(receipts.size());
        adapter.appendData(receipts);
    }

    @Override
    public void removeItem(int position) {
        // Closes the tip opened when the delete was confirmed, before the row leaves the adapter.
        dismissTipDialog();
        showToast("删除成功");
        adapter.removeItem(position);
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // The top area is an empty nested-scroll layout, kept in contentLayout.
        contentLayout = new QMUIContinuousNestedTopLinearLayout(requireContext());
        return contentLayout;
    }

    public ConstantBean getConstant() {
        // The adapter calls this to turn a status code into display text, so constantDataManager
        // must be injected before any row is bound.
        return constantDataManager.getmConstant();
    }

    @Override
    public void onRefresh() {
        // The base refresh runs first; then the presenter reloads from offset 0 with the current
        // keyword.
        super.onRefresh();
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        // page is passed on unchanged, and the presenter turns it into a 20-row offset.
        super.loadPage(page);
        presenter.loadPage(page);
    }

    @Override
    public void onSearch(String searchContent) {
        // The keyword is stored before refreshing, so the reload and all following pages use it.
        presenter.setKeyword(searchContent);
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.warehouse_receipt_main;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.warehouse_receipt_content;
    }


    @Override
    public void onItemClick(View itemView, int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes in-flight list and delete requests, so their callbacks no longer reach this
        // destroyed fragment.
        presenter.release();
    }
}

/*
 * Shows picking receipts as a paged, searchable list and forwards user actions to the presenter.
 * Arguments supply the title, and initData builds the component and injects the search bar,
 * presenter and constant manager. The base class drives refresh and paging through onRefresh and
 * loadPage. Results come back through the PickingListView methods: showList replaces the rows for
 * the first page, appendList adds later pages, and removeItem drops a row after a confirmed
 * delete. Tapping a row opens its detail screen, and a long press offers deletion.
 */
package com.zenmerel.zf.warehousing.picking.mylist;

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
import com.zenmerel.zf.data.PickingReceiptBean;
import com.zenmerel.zf.warehousing.picking.detail.PickingDetailFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;

import java.util.List;

public class PickingListFragment extends ContinuousNestedScrollFragment implements PickingListView, AbstractDiffAdapter.OnItemClickListener, SearchBarHelper.GenericSearchCallback {


    private String title;
    private MyPickingListAdapter adapter;

    SearchBarHelper searchBar;
    PickingListPresenter presenter;
    ConstantDataManager constantManager;

    /**
     * The title is stored in the arguments bundle so it is kept with the fragment, and
     * readArguments reads it back under the same key.
     */
    public static PickingListFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE_NAME", title);
        PickingListFragment fragment = new PickingListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private QMUIContinuousNestedTopLinearLayout layout;

    @Override
    public void onContentViewCreated(@NonNull View contentView) {
        super.onContentViewCreated(contentView);
        showEmptyLoading(true);
        setTitle(title);
        searchBar.setupDefaultHint();
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // Without a title argument, a fixed default label is used.
        title = bundle.getString("BUNDLE_TITLE_NAME", "我的领料单");
    }

    @Override
    public void initData() {
        // Injection happens here, so searchBar, presenter and constantManager are used only after
        // initData.
        PickingListComponent.Builder builder = PickingListComponent.builder();
        builder.appComponent(((App)requireActivity().getApplication()).getComponent());
        builder.module(new PickingListModule(this));
        builder.commonModule(new FragmentModule(this));
        builder.build().inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created only once, but its listeners are set again on each call.
        if (adapter == null)
            adapter = new MyPickingListAdapter(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener((view, position) -> {
            PickingReceiptBean bean = adapter.getItem(position);
            // A receipt that cannot be cancelled gets a toast and no dialog.
            if (!bean.isCanCancel()){
                showToast("当前单据无法删除");
                return true;
            }
            new QMUIDialog.MessageDialogBuilder(requireContext())
                    .setMessage("是否需要删除该单据?")
                    .addAction("取消", (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        // The loading tip stays up until the presenter calls removeItem or, on
                        // failure, dismissTipDialog.
                        // The position is looked up again on confirm, so list changes while the
                        // dialog is open do not remove a different row.
                        int current = adapter.getData().indexOf(bean);
                        if (current < 0) {
                            dialog.dismiss();
                            return;
                        }
                        showLoadingTip("删除中...");
                        // The index passed here comes back in removeItem, which removes that
                        // adapter row once the server confirms the delete.
                        presenter.deleteReceipt(bean.getUuid(), current);
                        dialog.dismiss();
                    }).create(R.style.Dialog30).show();
            // Returning true in both branches reports the long press as handled.
            return true;
        });
        return adapter;
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void showList(List<PickingReceiptBean> list) {
        // Reports the result count to the base class before replacing the data. It then scrolls to
        // the top, so a refresh or a new search starts at the first row.
        onLoadFinished(list.size());
        adapter.setData(list);
        scrollToTop();
    }

    @Override
    public void appendList(List<PickingReceiptBean> list) {
        // Later pages are appended without scrolling, so the current scroll position is kept.
        onLoadFinished(list.size());
        adapter.appendData(list);
    }

    @Override
    public void removeItem(int position) {
        // Runs only after a successful delete. It closes the tip opened before the request and
        // removes the row at the index found on confirm.
        dismissTipDialog();
        showToast("删除成功");
        adapter.removeItem(position);
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        layout = new QMUIContinuousNestedTopLinearLayout(requireContext());
        return layout;
    }

    /**
     * The adapter uses this to turn status codes into text. constantManager stays null until
     * initData has injected it.
     */
    public ConstantBean getConstant() {
        return constantManager.getmConstant();
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_common_content_list;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_continuous_nested_recycler_view2;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always fetches the first page, which the presenter shows with showList.
        presenter.refresh();
    }

    @Override
    public void loadPage(int pageNum) {
        super.loadPage(pageNum);
        // pageNum counts from 1. With a page size of 20, the presenter turns page 3 into offset
        // 40.
        presenter.loadPage(pageNum);
    }


    @Override
    public void onItemClick(View view, int position) {
        startFragment(PickingDetailFragment.newInstance(adapter.getItem(position).getUuid()));
    }

    @Override
    public void onSearch(String keyword) {
        // The keyword is stored before refreshing, so the reloaded first page and every later page
        // send it with the request.
        presenter.setKeyword(keyword);
        this.onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's subscriptions stops pending requests from calling back into a
        // destroyed fragment.
        presenter.release();
    }
}

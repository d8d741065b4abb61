/*
 * Shows a searchable, paged list of unique codes on a nested-scroll screen and lets the user open,
 * print or delete an entry. initData builds the component and injects the constant data, search
 * bar helper and presenter. Refresh, paging, search and delete all go to the presenter, which
 * calls back on the main thread. Its subscriptions are cleared in onDestroy.
 */
package com.zenmerel.zf.warehousing.uniquecode.list;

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
import com.zenmerel.zf.data.ConstantBean;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.qrprint.QrPrintDialog;
import com.zenmerel.zf.warehousing.uniquecode.detail.UniqueCodeDetailFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;

import java.util.List;

public class UniqueCodeListFragment extends ContinuousNestedScrollFragment implements
        UniqueCodeListView, AbstractDiffAdapter.OnItemClickListener, SearchBarHelper.GenericSearchCallback {

    /**
     * the name to be displayed to UI
     */
    private String title;

    /**
     * constant value
     */
    ConstantDataManager constantDataManager;

    @Override
    public void showLoading2() {

    }

    /**
     * search bar helper
     */
    SearchBarHelper searchBar;

    private QMUIContinuousNestedTopLinearLayout contentLayout;

    private MyCreatedUniqueCodeListAdapter adapter;

    /**
     * The title travels in the arguments bundle, and readArguments reads it back under the same
     * key.
     */
    public static UniqueCodeListFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE_NAME", title);
        UniqueCodeListFragment fragment = new UniqueCodeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        showEmptyLoading(true);

        setTitle(title);
        addDefaultDivider();

        // searchBar is set only by the inject call in initData and stays null until then.
        searchBar.setupDefaultHint();

    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // A missing title falls back to the default label "唯一码".
        title = bundle.getString("BUNDLE_TITLE_NAME", "唯一码");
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

        // The app component comes from the Application through requireActivity, so this must run
        // while the fragment is attached.
        UniqueCodeListComponentImpl.UniqueCodeListComponentBuilder builder = UniqueCodeListComponentImpl.newBuilder();
        builder.appComponent(
                ((App) requireActivity().getApplication()).getComponent()
        );
        builder.viewModule(new UniqueCodeListViewModule(this));
        builder.fragmentModule(new com.zenmerel.zf.common.module.FragmentModule(this));
        UniqueCodeListComponent component = builder.build();
        component.inject(this);

    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and reused on later calls, but both listeners are set again
        // on every call.
        if (adapter == null) {
            adapter = new MyCreatedUniqueCodeListAdapter(this);
        }
        adapter.setOnItemClickListener((view, position) -> {
            UniqueCodeBean uniqueCodeBean = adapter.getItem(position);
            Bundle bundle = new Bundle(1);
            // Only the record's uuid is handed to the detail screen, under the key "UUID".
            bundle.putString("UUID", uniqueCodeBean.getUuid());
            UniqueCodeDetailFragment fragment = new UniqueCodeDetailFragment();
            fragment.setArguments(bundle);
            startFragment(fragment);
        });

        adapter.setOnItemLongClickListener((view, position) -> {
            // The record itself is captured rather than its position, because rows can move or be
            // removed while the dialog is open.
            UniqueCodeBean uniqueCodeBean = adapter.getItem(position);
            new QMUIDialog.MessageDialogBuilder(requireContext())
                    .setMessage("是否需要删除该唯一码?")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        // The position is looked up again on confirm and passed through so that
                        // the same row can be removed when deletion succeeds.
                        int current = adapter.getData().indexOf(uniqueCodeBean);
                        // If the record is no longer in the adapter's data, the dialog just closes
                        // and no delete request is sent.
                        if (current < 0) {
                            dialog.dismiss();
                            return;
                        }
                        // The tip stays up until the presenter reaches onDeleteSuccess or its
                        // error handler, and both paths dismiss it.
                        showLoadingTip("删除中...");
                        listPresenter.deleteUniqueCode(uniqueCodeBean.getUuid(), current);
                        dialog.dismiss();
                    })
                    .create(R.style.QMUI_Dialog)
                    .show();
            // Returning true reports the long press as consumed.
            return true;
        });
        return adapter;
    }

    @Override
    public void onRefreshSuccess(List<UniqueCodeBean> data) {
        onLoadFinished(data.size());
        // A refresh replaces the whole list and scrolls to the top, while load-more below appends
        // instead.
        adapter.setData(data);
        scrollToTop();
    }

    @Override
    public void onLoadMoreSuccess(List<UniqueCodeBean> data) {
        onLoadFinished(data.size());
        adapter.appendData(data);
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onDeleteSuccess(int position) {
        dismissTipDialog();
        showToast("删除成功");
        // Removes the row at the index that was found when the user confirmed the delete.
        adapter.removeItem(position);
    }

    @Override
    @NonNull
    public View createTopAreaView() {
        contentLayout = new QMUIContinuousNestedTopLinearLayout(requireContext());
        return contentLayout;
    }

    public ConstantBean getConstant() {
        // Returns the constant data that the adapter uses to turn status values into labels.
        return constantDataManager.getmConstant();
    }

    UniqueCodeListPresenter listPresenter;

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always asks for the first page, offset 0, with the current keyword.
        listPresenter.refresh();
    }

    public void showQrCode(int position) {
        QrPrintDialog.showQrPrintDialog(adapter.getItem(position), requireContext());
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // Page numbers start at 1, so page 2 requests limit 20 at offset 20.
        listPresenter.loadPage(page);
    }

    @Override
    public void onSearch(String keyword) {
        // The keyword is stored before the refresh so that the first-page request already filters
        // by it.
        listPresenter.setKeyword(keyword);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the subscriptions stops pending load or delete results from calling back into a
        // destroyed fragment.
        listPresenter.release();
    }
}

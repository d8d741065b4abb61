/*
 * Shows a paged, searchable list of delivery receipts: a tap opens the receipt's detail screen and
 * a long press offers to delete it. initData injects the presenter, search bar and constant data
 * through DaggerDeliveryListComponent. Refresh, paging and search go to the presenter, which calls
 * back showList, appendList or removeItem on this fragment as its view. onDestroy releases the
 * presenter's pending requests.
 */
package com.zenmerel.zf.warehousing.delivery.mylist;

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
import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.zenmerel.zf.warehousing.delivery.detail.DeliveryDetailFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;

import java.util.List;

public class DeliveryListFragment extends ContinuousNestedScrollFragment
        implements DeliveryListView, AbstractDiffAdapter.OnItemClickListener, SearchBarHelper.GenericSearchCallback {


    // ****************************************************************************************
    //    Fields
    // ****************************************************************************************
    private String title;

    ConstantDataManager constantDataManager;

    SearchBarHelper searchBar;

    private QMUIContinuousNestedTopLinearLayout rootLayout;

    private MyDeliveryListAdapter adapter;

    DeliveryListPresenter presenter;

    /**
     * The title travels in the arguments bundle under the same key that readArguments reads back.
     */
    public static DeliveryListFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE_NAME", title);
        DeliveryListFragment fragment = new DeliveryListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // ****************************************************************************************
    //    Methods
    // ****************************************************************************************

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_search;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        showEmptyLoading(true);
        setTitle(title);


        searchBar.setupDefaultHint();
    }


    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // When no title was passed, the fixed default text is used instead.
        title = bundle.getString("BUNDLE_TITLE_NAME","我提交的出库单");
    }

    @Override
    public void initData() {
        // Until this runs, presenter, searchBar and constantDataManager are null; the fragment
        // gives itself to DeliveryListModule as the presenter's view and to FragmentModule for the
        // search bar.
        DaggerDeliveryListComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .fragmentModule(new DeliveryListModule(this))
                .commonModule(new FragmentModule(this))
                .build()
        .inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and reused, but both click listeners are set again on every
        // call.
        if (adapter == null) {
            adapter = new MyDeliveryListAdapter(this);
        }

        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener((view, position) -> {
            // The row index is looked up again on confirm and handed to removeItem when the
            // delete succeeds.
            DeliveryReceiptBean bean = adapter.getItem(position);
            // Rows whose isCanCancel is false only get a toast and no dialog; returning true
            // consumes the long press in both cases.
            if (!bean.isCanCancel()){
                showToast("当前单据无法删除");
                return true;
            }

            new QMUIDialog.MessageDialogBuilder(requireActivity())
                    .setMessage("是否需要删除该单据?")
                    .addAction("取消", (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        // indexOf compares with equals against the current data, so if the rows
                        // changed between press and confirm, for example through a refresh, it may
                        // return -1 and the dialog just closes without a request.
                        int current = adapter.getData().indexOf(bean);
                        if (current < 0) {
                            dialog.dismiss();
                            return;
                        }
                        // This tip is closed by removeItem on success or by the presenter's error
                        // handler on failure.
                        showLoadingTip("删除中...");
                        presenter.deleteDelivery(bean.getUuid(), current);
                        dialog.dismiss();
                    })
                    .create(R.style.QMUI_Dialog).show();
            return true;
        });


        return adapter;
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void showList(List<DeliveryReceiptBean> contents) {
        onLoadFinished(contents.size());
        adapter.setData(contents);
        finishRefresh();
    }

    @Override
    public void appendList(List<DeliveryReceiptBean> contents) {
        onLoadFinished(contents.size());
        adapter.appendData(contents);
    }

    @Override
    public void removeItem(int position) {
        dismissTipDialog();
        showToast("删除成功");
        adapter.removeItem(position);
    }

    // 顶部
    @NonNull
    @Override
    public View createTopAreaView() {
        rootLayout = new QMUIContinuousNestedTopLinearLayout(requireContext());
        return rootLayout;
    }


    /**
     * The adapter calls this to turn each receipt's status into display text.
     */
    public ConstantBean getConstant() {
        return constantDataManager.getmConstant();
    }

    // ****************************************************************************************
    //    Events
    // ****************************************************************************************
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.refresh();
    }

    @Override
    public void loadPage(int pageIndex) {
        super.loadPage(pageIndex);
        presenter.loadPage(pageIndex);
    }


    @Override
    public void onItemClick(View itemView, int position) {
        startFragment(DeliveryDetailFragment.newInstance(adapter.getItem(position).getUuid()));
    }

    // 标题栏的方法回调
    @Override
    public void onSearch(String keyword) {
        presenter.setKeyword(keyword);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }



}

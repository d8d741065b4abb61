/*
 * Shows a searchable, paged list of unique codes and, when a row is tapped, opens the result
 * screen for that row's code. initData builds the component and injects the search bar, the
 * constant data manager and the list presenter. The presenter then calls back into this fragment
 * through LqUniCodeView with first pages or appended pages. Search text is stored in the presenter
 * before a refresh so the new request carries it, and onDestroy releases the presenter's pending
 * requests.
 */
package com.zenmerel.zf.common.scanuniquecoderesult.lqunicode;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.common.scanuniquecoderesult.ScanUniqueCodeResultFragment;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantBean;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.qrprint.QrPrintDialog;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.List;

public class LqUniCodeFragment
    extends ContinuousNestedScrollFragment
    implements LqUniCodeView,
    AbstractDiffAdapter.OnItemClickListener,
    SearchBarHelper.GenericSearchCallback
{

    /**
     * 加载助手
     */
    SearchBarHelper searchBar;

    /**
     * Source of the constants the adapter uses to turn a status value into display text.
     */
    ConstantDataManager constantDataManager;

    /**
     * 列表展示适配器
     */
    private LqUniCodeListAdapter adapter;

    /**
     * 列表Presenter
     */
    LqUniCodePresenter listPresenter;

    private QMUIContinuousNestedTopLinearLayout contentLayout;

    private String path;

    /**
     * Stores path in the arguments bundle; readArguments copies it back into the path field.
     */
    public static LqUniCodeFragment newInstance(LqBaseFragment fragment, String path) {
        Bundle args = new Bundle(2);
        args.putString("path", path);

        LqUniCodeFragment instance = new LqUniCodeFragment();
        instance.setArguments(args);
        // The caller becomes the target fragment, and that target is passed on to the result
        // screen opened from onItemClick.
        instance.setTargetFragment(fragment, 4099);

        return instance;
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.comm_list_sticky;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_supplier_select;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        showEmptyLoading(true);

        setTitle("物料选择");
        addDefaultDivider();
        // Needs searchBar, so injection in initData must have run before the content view is
        // created.
        searchBar.setupDefaultHint();
    }

    @Override
    public void readArguments(Bundle args) {
        super.readArguments(args);
        // path is null if the arguments hold no "path" entry.
        path = args.getString("path");
    }

    @Override
    public void initData() {
        DaggerLqUniCodeComponent
            .builder()
            .appComponent(((App)requireActivity().getApplication()).getComponent())
            .viewModule(new FragmentModule(this))
            .lqModule(new LqUniCodeViewModule(this))
            .build()
            .inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and reused on later calls, while the click listener is set
        // again on every call.
        if (adapter == null) {
            adapter = new LqUniCodeListAdapter(this);
        }

        adapter.setOnItemClickListener(this);

        return adapter;
    }

    @Override
    public void showFirstPage(List<UniqueCodeBean> data) {
        // The row count of the received page is reported before the rows are replaced, and then
        // the list scrolls to the top.
        onLoadFinished(data.size());
        adapter.setData(data);
        scrollToTop();
    }

    @Override
    public void appendPage(List<UniqueCodeBean> data) {
        // Appends after the existing rows without scrolling.
        onLoadFinished(data.size());
        adapter.appendData(data);
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        contentLayout = new QMUIContinuousNestedTopLinearLayout(requireContext());
        return contentLayout;
    }

    public ConstantBean getConstant() {
        return constantDataManager.getmConstant();
    }

    /**
     * Called from the adapter's QR icon click with the row's adapter position.
     */
    public void showQrCode(int position) {
        QrPrintDialog.showQrPrintDialog(
            adapter.getItem(position), getHostActivity());
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        listPresenter.refresh();
    }

    @Override
    public void loadPage(int pageIndex) {
        super.loadPage(pageIndex);

        listPresenter.loadPage(pageIndex);
    }

    @Override
    public void onItemClick(View v, int index) {
        // Replaces this screen with the result screen, passing the tapped row's code, the path
        // from the arguments and the target fragment set in newInstance.
        startFragmentAndDestroyCurrent(
            ScanUniqueCodeResultFragment.newInstance(
                adapter.getItem(index).getCode(), path, getTargetFragment()));
    }

    @Override
    public void onSearch(String query) {
        // The keyword is set before the refresh so the first-page request already carries it.
        listPresenter.setKeyword(query);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's subscriptions so no response reaches this destroyed view.
        listPresenter.release();
    }
}

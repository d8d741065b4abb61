/*
 * A paged, searchable picker that returns one department to the fragment that opened it. initData
 * builds the component and injects the presenter and search bar, which onContentViewCreated then
 * needs. Refresh, paging and search all go to the presenter, which replies through showDepartments
 * for the first page and appendDepartments for later ones. Tapping a row pops back with RESULT_OK
 * and the chosen bean under "OBJECT". onDestroy releases the presenter's pending requests.
 */
package com.zenmerel.zf.common.department;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.DepartmentBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.List;

public class DepartmentListFragment extends ContinuousNestedScrollFragment
        implements DepartmentListView,
        AbstractDiffAdapter.OnItemClickListener,
        SearchBarHelper.GenericSearchCallback {
    ConstantDataManager constantDataManager;
    private DepartmentSelectListAdapter adapter;
    private QMUIContinuousNestedTopLinearLayout contentLayout;
    DepartmentPresenter presenter;
    SearchBarHelper searchBar;

    private String title;


    /**
     * setTargetFragment records baseFragment and request code 4113 as the target of the result
     * this picker pops back with.
     */
    public static DepartmentListFragment newInstance(LqBaseFragment baseFragment) {
        DepartmentListFragment
                fragment = new DepartmentListFragment();
        fragment.setTargetFragment(baseFragment, 4113);
        return fragment;
    }

    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        showEmptyLoading(true);
        // title comes from the "object_title" argument; when that is missing, getString gives null
        // and the default title is used.
        if (TextUtils.isEmpty(title)) {
            setTitle("请选择部门");
        } else {
            setTitle(title);
        }
        // Relies on initData having already injected searchBar.
        searchBar.setupDefaultHint();
    }


    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        title = arguments.getString("object_title");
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
        DaggerDepartmentComponent.DepartmentComponentBuilder componentBuilder =
                DaggerDepartmentComponent.builder();
        // requireActivity throws if the fragment is detached, so initData must run while it is
        // attached.
        componentBuilder.appComponent(((App) requireActivity().getApplication()).getComponent());
        componentBuilder.viewModule(new DepartmentViewModule(this));
        componentBuilder.fragmentModule(new FragmentModule(this));
        componentBuilder.build().inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and reused when createAdapter is called again; the click
        // listener is set on every call.
        if (adapter == null) {
            adapter = new DepartmentSelectListAdapter(this);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void showDepartments(List<DepartmentBean> departmentBeans) {
        // The load is finished before the rows change, since the list decides on a change whether
        // to show its loading row.
        onLoadFinished(departmentBeans.size());
        adapter.setData(departmentBeans);
    }

    @Override
    public void appendDepartments(List<DepartmentBean> departmentBeans) {
        // Same order as in showDepartments: the load is finished before rows are appended.
        onLoadFinished(departmentBeans.size());
        adapter.appendData(departmentBeans);

    }

    @NonNull
    @Override
    public View createTopAreaView() {
        contentLayout = new QMUIContinuousNestedTopLinearLayout(requireContext());

        return contentLayout;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // refresh loads offset 0, so its result replaces the rows instead of appending to them.
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // Pages count from 1: page 3 asks the presenter for offset 40, and that result is
        // appended.
        presenter.loadPage(page);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        DepartmentBean bean = adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("OBJECT", bean);
        popBackWithResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void onSearch(String key) {
        presenter.setKeyword(key);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's subscriptions keeps late responses from reaching the destroyed
        // fragment.
        presenter.release();
    }
}

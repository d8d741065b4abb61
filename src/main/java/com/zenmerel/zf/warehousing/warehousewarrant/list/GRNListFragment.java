/*
 * A refreshable list page whose presenter and constant manager are injected in initData. Refresh
 * and paging go to the presenter after the base class has updated its own state. Results come back
 * through showItems or appendItems, which report the count to the base class before the adapter
 * changes. The put-in screen is started with this fragment as its target, so its result arrives in
 * onActivityResult.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.ConstantBean;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.zenmerel.zf.warehousing.warehousewarrant.putin.WarehouseWarrantPutInFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;

import java.util.List;

/**
 * 入库单入库: the entry receipts not yet put in, paged; tapping one opens its put-in screen, and a
 * finished put-in reloads the list.
 */
public class GRNListFragment extends RefreshListFragment
    implements GRNListView, AbstractDiffAdapter.OnItemClickListener {

  WarehouseReceiptListPresenter presenter;
  ConstantDataManager constantDataManager;
  private GRNListAdapter adapter;
  private String title;

  /**
   * The title travels in the arguments, so it is restored with the fragment; readArguments falls
   * back to 入库单入库 when none was given.
   */
  public static GRNListFragment newInstance(String title) {
    GRNListFragment fragment = new GRNListFragment();
    Bundle args = new Bundle(1);
    args.putString("BUNDLE_TITLE_NAME", title);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getContentLayoutRes() {
    return R.layout.layout_refresh_list;
  }

  @Override
  public void readArguments(Bundle arguments) {
    super.readArguments(arguments);
    title = arguments.getString("BUNDLE_TITLE_NAME", "入库单入库");
  }

  @Override
  public void initData() {
    DaggerGRNListComponent.builder()
        .appComponent(((App) requireActivity().getApplication()).getComponent())
        .viewModule(new GRNListViewModule(this))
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
    // The adapter is built once and reused if the base class asks again; the click listener is set
    // again on each call.
    if (adapter == null) {
      adapter = new GRNListAdapter(this);
    }
    adapter.setOnItemClickListener(this);
    return adapter;
  }

  public ConstantBean getConstant() {
    // Used by the adapter on every bind, so it works only after initData has injected the manager.
    return constantDataManager.getmConstant();
  }

  @Override
  public void showItems(List<WarehouseReceiptBean> items) {
    // onLoadFinished gets the number of items just received, before the adapter holds them;
    // appendItems does the same.
    onLoadFinished(items.size());
    adapter.setData(items);
  }

  @Override
  public void appendItems(List<WarehouseReceiptBean> items) {
    onLoadFinished(items.size());
    adapter.appendData(items);
  }

  @Override
  public void onRefresh() {
    super.onRefresh();
    presenter.loadFirstPage();
  }

  @Override
  public void loadPage(int page) {
    super.loadPage(page);
    presenter.loadPage(page);
  }

  /**
   * Opens the put-in screen the way the receipt's detail screen does, with the receipt's uuid
   * under "DETAIL_UUID".
   */
  @Override
  public void onItemClick(View itemView, int position) {
    WarehouseReceiptBean bean = adapter.getItem(position);
    WarehouseWarrantPutInFragment fragment = new WarehouseWarrantPutInFragment();
    Bundle args = new Bundle(1);
    args.putString("DETAIL_UUID", bean.getUuid());
    fragment.setArguments(args);
    // Request code 0 is not checked in onActivityResult, so any OK result reloads the list.
    fragment.setTargetFragment(this, 0);
    startFragment(fragment);
  }

  /**
   * A put-in that went through leaves the receipt finished or with less remaining: reload.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      onRefresh();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Presenter cleanup runs after the base class's own onDestroy.
    presenter.release();
  }
}

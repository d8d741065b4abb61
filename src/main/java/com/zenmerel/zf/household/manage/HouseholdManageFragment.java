/*
 * Fragment for one household: it shows the household's name as the title, its status, an image,
 * and a three-column grid of three fixed function entries. newInstance stores the HouseholdBean in
 * the arguments, readArguments reads it back into bean, and onContentViewCreated uses it for the
 * title and status. initData builds the component that injects the presenter, Gson and user.
 * onStart then starts the presenter, so injection has to have happened first.
 */
package com.zenmerel.zf.household.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.data.HouseholdBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.util.ImageLoader;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HouseholdManageFragment extends LqBaseFragment implements HouseholdManageView {
  /**
   * Set only by readArguments; null until then.
   */
  private HouseholdBean bean;

  @BindView(R.id.ivImage)
  ImageView ivImage;
  @BindView(R.id.tvStatus)
  TextView tvStatus;
  @BindView(R.id.rvFunctions)
  RecyclerView rvFunctions;

  /**
   * gson, user and presenter are filled by HouseholdManageFragmentInjector during initData.
   */
  Gson gson;
  LoginUser user;
  HouseholdManagePresenter presenter;

  public static HouseholdManageFragment newInstance(HouseholdBean bean) {
    final HouseholdManageFragment fragment = new HouseholdManageFragment();
    final Bundle bundle = new Bundle(1);
    // The "OBJECT" key must match the one readArguments reads.
    bundle.putParcelable("OBJECT", bean);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getContentLayoutRes() {
    return R.layout.fragment_household_manage;
  }

  @Override
  public void onContentViewCreated(View contentView) {
    super.onContentViewCreated(contentView);
    // Relies on bean having been read from the arguments; a fragment built without newInstance has
    // no "OBJECT" entry, and bean stays null.
    setTitle(bean.name);
    tvStatus.setText(bean.status);
    // Three columns, so the three entries added below fill exactly one row.
    rvFunctions.setLayoutManager(new GridLayoutManager(getContext(), 3));
    final AbstractDiffAdapter<FunctionAdapter.ViewHolder, HomeIndexData> adapter = new FunctionAdapter(this);
    rvFunctions.setAdapter(adapter);
    final List<HomeIndexData> list = new ArrayList<>();
    list.add(new HomeIndexData("开关", "开关", "https://s3.ax1x.com/2021/01/05/sF00A0.png"));
    list.add(new HomeIndexData("定时", "定时", "https://s3.ax1x.com/2021/01/05/sF09mR.png"));
    list.add(new HomeIndexData("倒计时", "倒计时", "https://s3.ax1x.com/2021/01/05/sF01tf.png"));
    adapter.setData(list);
    // Every function reports the device as offline for now
    adapter.setOnItemClickListener(new AbstractDiffAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Every position shows the same toast; position is not read.
        showToast("设备已离线");
      }
    });

    ImageLoader.loadImage(ivImage, "https://s3.ax1x.com/2021/01/07/seSLE6.png");
  }

  @Override
  public void readArguments(Bundle bundle) {
    super.readArguments(bundle);
    bean = bundle.getParcelable("OBJECT");
  }

  @Override
  public void showLoading2() {
    super.showLoading2();
    // Hides the empty view whenever the loading view is shown, so the two are not visible at once.
    hideEmptyView();
  }

  @Override
  public void initData() {
    // The app component comes from the App application class, and the module wraps this fragment
    // as the HouseholdManageView that the presenter receives.
    HouseholdManageComponentImpl.builder()
        .appComponent(((App) requireActivity().getApplication()).getComponent())
        .module(new HouseholdManageModule(this))
        .build().inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    // presenter is still null here if initData has not run yet.
    presenter.start();
  }


}

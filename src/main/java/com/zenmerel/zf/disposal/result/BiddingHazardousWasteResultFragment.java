/*
 * Shows the outcome of one bid round, loaded by the UUID found in the fragment arguments.
 * readArguments stores the uuid, showLoading2 asks the presenter to fetch the result, and the
 * presenter calls showResult on the main thread. initData injects the presenter first. onDestroy
 * releases the presenter so that a request still running is disposed.
 */
package com.zenmerel.zf.disposal.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.DisposalBidResultBean;
import com.zenmerel.zf.data.LoginUser;
import com.telladex.xm.qmui.LqBaseFragment;

public class BiddingHazardousWasteResultFragment extends LqBaseFragment implements ResultView {
  /**
   * Read from the UUID argument, so it is null when that argument is absent, and it is passed
   * unchanged to the request.
   */
  private String uuid;
  @BindView(R.id.et_msg)
  TextView etMsg;
  @BindView(R.id.tv_company)
  TextView tvCompany;
  @BindView(R.id.tv_amount)
  TextView tvAmount;
  @BindView(R.id.tv_remark)
  TextView tvRemark;
  @BindView(R.id.ll_result)
  LinearLayout llResult;

  @Override
  public void showResult(DisposalBidResultBean bidResultBean) {
    etMsg.setText(bidResultBean.getMsg());
    // Without a result object, only the message is shown and the whole result block is hidden.
    if (bidResultBean.getResult() != null) {
      // String.valueOf turns the amount into text before it is set.
      tvAmount.setText(String.valueOf(bidResultBean.getResult().getAmount()));
      tvCompany.setText(bidResultBean.getResult().getCompanyName());
      tvRemark.setText(bidResultBean.getResult().getRemark());
    } else {
      llResult.setVisibility(View.GONE);
    }
    // Both branches hide the empty view once data has arrived.
    hideEmptyView();
  }

  @Override
  public View createContentView() {
    return LayoutInflater.from(getBaseFragmentActivity()).inflate(R.layout.fragment_biddinghazardouswaste_result, null);
  }

  @Override
  public void onContentViewCreated(View contentView) {
    super.onContentViewCreated(contentView);
    setTitle("招标结果");
  }

  @Override
  public void readArguments(Bundle arg0) {
    super.readArguments(arg0);
    uuid = arg0.getString("UUID");
  }

  @Override
  public void showLoading2() {
    super.showLoading2();
    // Every loading call starts a new request for the stored uuid.
    presenter.loadResult(uuid);
  }

  ResultPresenter presenter;
  LoginUser loginUser;
  Gson gson;

  @Override
  public void initData() {
    App app = (App) getBaseFragmentActivity().getApplication();
    ResultComponent.Builder builder = ResultComponent.builder();

    builder.appComponent(app.getComponent());
    builder.viewModule(new ResultViewModule(this));
    builder.build().injectMembers(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.start();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposes any request still running so that no callback reaches the destroyed view.
    presenter.release();
  }
}

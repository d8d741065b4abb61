/*
 * Shows the bids stored in the disposal from the fragment arguments, with one inflated row per bid
 * holding its amount, its creation time and an image grid of its supporting material. No data is
 * fetched here, and every row comes from the parcelled disposal. The row loop in
 * onContentViewCreated reads the disposal that readArguments stores, so readArguments must run
 * first. initData builds the injector that fills presenter, gson and loginUser, and onStart then
 * calls presenter.start.
 */
package com.zenmerel.zf.disposal.myapply;

import android.content.Intent;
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
import com.zenmerel.zf.data.DisposalBean;
import com.zenmerel.zf.data.DisposalBidBean;
import com.zenmerel.zf.data.ImageFile;
import com.zenmerel.zf.data.LoginUser;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;
import com.telladex.xm.util.boxing.BoxingImageGridPresenter;

import java.util.ArrayList;
import java.util.List;

public class BiddingHazardousWasteMyApplyFragment extends LqBaseFragment implements MyApplyView {
  /**
   * Set from the OBJECT argument, and its bid list decides how many rows are drawn.
   */
  private DisposalBean disposal;
  @BindView(R.id.ll_record)
  LinearLayout llRecord;

  @Override
  public View createContentView() {
    return LayoutInflater.from(getBaseFragmentActivity())
        .inflate(R.layout.fragment_biddinghazardouswaste_myapply, null);
  }

  @Override
  public void onContentViewCreated(View contentView) {
    super.onContentViewCreated(contentView);
    setTitle("我的投标");
    // Clears earlier rows so that a repeated call does not stack a second copy of every bid.
    llRecord.removeAllViews();
    for (DisposalBidBean bidBean : disposal.getDisposalBidBeanList()) {
      View inflate =
          LayoutInflater.from(getBaseFragmentActivity()).inflate(R.layout.layout_bidding_hazardouswaste_my_apply, null);

      ((TextView) inflate.findViewById(R.id.tv_amount)).setText(bidBean.getAmount());
      ((TextView) inflate.findViewById(R.id.tv_createdTime)).setText(bidBean.getCreatedTime());
      BoxingDisplayImageGridLayout imageGridLayout =
          (BoxingDisplayImageGridLayout) inflate.findViewById(R.id.gridLayout);
      // Holds the full image addresses for this bid, so two materials give two entries.
      List<String> imageFiles = new ArrayList<>();
      for (ImageFile imageFile : bidBean.getSupportingMaterialList()) {
        // The base is the zf.files system property, or a built-in default when it is unset, joined
        // directly to the uri with no separator added.
        imageFiles.add(System.getProperty("zf.files", "http://files.example") + imageFile.uri);
      }
      // A bid with no supporting material hides the grid instead of showing an empty one.
      if (imageFiles.size() > 0) {
        imageGridLayout.setBoxingImageGridLayoutManager(
            new BoxingImageGridPresenter(this, imageFiles));
      } else {
        imageGridLayout.setVisibility(View.GONE);
      }
      llRecord.addView(inflate);
    }
  }

  @Override
  public void readArguments(Bundle arg0) {
    super.readArguments(arg0);
    // Reads the parcel stored under OBJECT, which the row loop in onContentViewCreated needs.
    disposal = arg0.getParcelable("OBJECT");
  }

  @Override
  public void showLoading2() {
    super.showLoading2();
    // Hides the empty-state view straight after the base class enters its loading state.
    hideEmptyView();
  }

  MyApplyPresenter presenter;
  LoginUser loginUser;
  Gson gson;

  @Override
  public void initData() {
    // The cast needs the activity's application to be an App, or it throws.
    App app = (App) getBaseFragmentActivity().getApplication();
    MyApplyComponent.Builder builder = MyApplyComponent.builder();

    builder.appComponent(app.getComponent());
    builder.viewModule(new MyApplyViewModule(this));
    // Injection sets presenter, gson and loginUser, and onStart relies on presenter already being
    // set.
    builder.build().injectMembers(this);
  }

  @Override
  public void onActivityResult(
      int arg0, final int resultCode, @Nullable final Intent resultIntent) {
    super.onActivityResult(arg0, resultCode, resultIntent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Uses the injected presenter, so initData must have run before this.
    presenter.start();
  }
}

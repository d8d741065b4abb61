/*
 * RecyclerView adapter for the storage home list, with StorageSection items. Rows are inflated
 * from item_home_notice with the host activity's inflater, and their views are bound through
 * ButterKnife. Each row's image height is set to half the screen width when the holder is created.
 * The diff treats every pair of items as changed.
 */
package com.zenmerel.zf.home.storage;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.zenmerel.app.R;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class StorageHomeAdapter
    extends AbstractDiffAdapter<StorageHomeAdapter.ViewHolder, StorageHomeAdapter.StorageSection> {

  private LqBaseFragment fragment;

  private LayoutInflater inflater;

  StorageHomeAdapter(StorageHomeFragment fragment) {
    this.fragment = fragment;
    // Objects.requireNonNull throws if getHostActivity returns null, so the adapter can be built
    // only while the fragment has a host activity.
    this.inflater = Objects.requireNonNull(fragment.getHostActivity()).getLayoutInflater();
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);


  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.item_home_notice, parent, false);

    ViewHolder viewHolder = new ViewHolder(itemView, fragment);
    // Set once per created holder, not per bind, so recycled rows keep half of the screen width as the image
    // height.
    viewHolder.iv.getLayoutParams().height = ScreenUtils.getScreenWidth() / 2;

    return viewHolder;
  }

  @Override
  protected boolean areContentsTheSame(StorageSection oldT, StorageSection newT) {
    // Reports every pair as differing, so the diff never keeps a matched item as unchanged.
    return false;
  }

  /**
   * Inner (non-static) class, so each holder keeps a reference to its adapter. The fragment
   * argument is not stored.
   */
  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.ll_place)LinearLayout llPlace;

    ViewHolder(View itemView, LqBaseFragment fragment) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Carries no data of its own.
   */
  public static class StorageSection {
  }
}

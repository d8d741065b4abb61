/*
 * Grid adapter that shows each HomeIndexData item as a label and an icon inside one function
 * section of StorageHomeFragment. Rows are inflated from item_lq_grid with the fragment's activity
 * inflater, and the holder binds its views through ButterKnife.
 */
package com.zenmerel.zf.home.storage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.app.R;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.util.ImageLoader;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.util.StringUtils;

public class LqGridAdapter extends AbstractDiffAdapter<LqGridAdapter.ViewHolder, HomeIndexData> {

  private StorageHomeFragment fragment;

  private LayoutInflater inflater;

  LqGridAdapter(StorageHomeFragment fragment) {
    this.fragment = fragment;
    // requireActivity throws when the fragment is not attached, so the adapter must be built while
    // it is.
    this.inflater = fragment.requireActivity().getLayoutInflater();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);

    HomeIndexData item = getItem(position);

    holder.tvSli.setText(item.getName());

    // Icon sources are tried in order: a non-empty iconUrl first, then a non-empty icon string,
    // then the local resource from getImageRes. For example, an item with only icon set loads that
    // string.
    if (!StringUtils.isEmpty(item.getIconUrl())) {
      ImageLoader.loadImage(holder.ivSli, item.getIconUrl());
    } else if(!StringUtils.isEmpty(item.getIcon())){
      ImageLoader.loadImage(holder.ivSli, item.getIcon());
    } else {
      holder.ivSli.setImageResource(item.getImageRes());
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.item_lq_grid, parent, false);
    return new ViewHolder(itemView, fragment);
  }

  @Override
  protected boolean areContentsTheSame(HomeIndexData oldT, HomeIndexData newT) {
    // Reports every old and new pair as differing, so the diff never treats a matched item as
    // unchanged.
    return false;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_sli)ImageView ivSli;
    @BindView(R.id.tv_sli)TextView tvSli;

    /**
     * The fragment argument is not stored; the constructor only binds the views.
     */
    ViewHolder(View itemView, StorageHomeFragment fragment) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

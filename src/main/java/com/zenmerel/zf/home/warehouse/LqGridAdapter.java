/*
 * Shows the warehouse function menu as grid cells, each with a name and an icon. Cells are
 * inflated with the fragment's activity inflater and bound by ButterKnife, and onBindViewHolder
 * picks the icon source for each item. The owning fragment attaches click handling through the
 * base adapter.
 */
package com.zenmerel.zf.home.warehouse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.util.StringUtils;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.util.ImageLoader;

public class LqGridAdapter extends AbstractDiffAdapter<LqGridAdapter.ViewHolder, HomeIndexData> {
    private WarehouseHomeFragment fragment;
    private LayoutInflater inflater;

    LqGridAdapter(WarehouseHomeFragment fragment) {
        this.fragment = fragment;
        // The inflater is taken once at construction, so the fragment must already be attached to
        // an activity; requireActivity throws otherwise.
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @Override
    public void onBindViewHolder(LqGridAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomeIndexData indexData = getItem(position);
        holder.tvSli.setText(indexData.getName());
        // Icon order: a non-empty icon URL wins, then a non-empty icon string, and only when both
        // are empty does the drawable resource from getImageRes() apply.
        if (!StringUtils.isEmpty(indexData.getIconUrl())) {
            ImageLoader.loadImage(holder.ivSli, indexData.getIconUrl());
        } else if (!StringUtils.isEmpty(indexData.getIcon())) {
            ImageLoader.loadImage(holder.ivSli, indexData.getIcon());
        } else {
            holder.ivSli.setImageResource(indexData.getImageRes());
        }
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_warehouse_grid, parent, false);
        return new ViewHolder(view, fragment);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sli)
        ImageView ivSli;
        @BindView(R.id.tv_sli)
        TextView tvSli;

        ViewHolder(View itemView, WarehouseHomeFragment fragment) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected boolean areContentsTheSame(HomeIndexData oldItem, HomeIndexData newItem) {
        // Reports every pair as differing in content, so no item is treated as unchanged.
        return false;
    }
}

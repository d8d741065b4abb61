/*
 * Shows a grid of HomeIndexData items, each with a name and an icon, through a diff-based adapter
 * tied to a home fragment. Holders are inflated with the fragment activity's inflater and bound by
 * ButterKnife. On each bind, the adapter chooses where to load that item's icon from.
 */
package com.zenmerel.zf.home.index;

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
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.util.StringUtils;
import com.zenmerel.zf.util.ImageLoader;

public class LqGridAdapter extends AbstractDiffAdapter<LqGridAdapter.ViewHolder, HomeIndexData> {

    private IHomeFragment fragment;

    private LayoutInflater inflater;

    LqGridAdapter(IHomeFragment fragment) {
        this.fragment = fragment;

        // The fragment must already be attached when the adapter is constructed, since
        // requireActivity throws otherwise.
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        HomeIndexData homeIndexData = getItem(position);

        viewHolder.tvSli.setText(homeIndexData.getName());
        // Icon sources are tried in order: iconUrl, then icon, then the local imageRes. For
        // example, an empty iconUrl with a non-empty icon loads icon.
        if (!StringUtils.isEmpty(homeIndexData.getIconUrl())) {
            ImageLoader.loadImage(viewHolder.ivSli, homeIndexData.getIconUrl());
        } else {
            if (!StringUtils.isEmpty(homeIndexData.getIcon())) {
                ImageLoader.loadImage(viewHolder.ivSli, homeIndexData.getIcon());
            } else {
                viewHolder.ivSli.setImageResource(homeIndexData.getImageRes());
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_tools_grid, parent, false);
        return new ViewHolder(view, this.fragment);
    }

    @Override
    protected boolean areContentsTheSame(HomeIndexData oldItem, HomeIndexData newItem) {
        // Every item is reported as changed, so the diff never treats two items' contents as
        // equal.
        return false;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sli)
        ImageView ivSli;
        @BindView(R.id.tv_sli)
        TextView tvSli;

        ViewHolder(View itemView, IHomeFragment fragment) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows the index grid of HomeIndexData tiles. Each holder inflates one tile layout, and binding
 * sets the tile's name and loads its icon URL with Glide. The Glide requests are tied to the
 * fragment, so they follow its lifecycle.
 */
package com.zenmerel.zf.home.Index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.HomeIndexData;
import com.telladex.xm.qmui.AbstractDiffAdapter;

import java.util.Objects;

public class LqGridAdapter extends AbstractDiffAdapter<LqGridAdapter.ViewHolder, HomeIndexData> {

    private IndexFragment fragment;
    private LayoutInflater inflater;


    LqGridAdapter(IndexFragment fragment) {
        this.fragment = fragment;
        // getHostActivity must return non-null when the adapter is built, or requireNonNull throws
        // NullPointerException.
        this.inflater = Objects.requireNonNull(fragment.getHostActivity()).getLayoutInflater();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomeIndexData lqGrid = getItem(position);
        holder.tvSli.setText(lqGrid.getName());
        // centerCrop scales the icon to fill ivSli and crops whatever overflows.
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(fragment)
                .load(lqGrid.getIconUrl())
                .apply(options)
                .into(holder.ivSli);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_grid, parent, false);
        final ViewHolder holder = new ViewHolder(view, fragment);
        return holder;
    }

    @Override
    protected boolean areContentsTheSame(HomeIndexData oldItem, HomeIndexData newItem) {
        return false;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sli)
        ImageView ivSli;
        @BindView(R.id.tv_sli)
        TextView tvSli;


        ViewHolder(View itemView, IndexFragment fragment) {
            super(itemView);
            // Binds ivSli and tvSli at construction, so onBindViewHolder can use them directly.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Adapter for the fragment's main scrolling list, typed on HomeItem, which has no fields. Binding
 * only delegates to the base adapter, so rows show whatever the inflated layout holds. Creating a
 * holder sets its image's height to half the screen width. The inflater comes from the fragment's
 * host activity, and construction fails with NullPointerException if that activity is null.
 */
package com.zenmerel.zf.home.warehouse;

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

public class WarehouseHomeAdapter extends AbstractDiffAdapter<WarehouseHomeAdapter.ViewHolder, WarehouseHomeAdapter.HomeItem> {
    /**
     * Empty item type that carries no data for binding.
     */
    public static class HomeItem {
    }

    private LqBaseFragment fragment;
    private LayoutInflater inflater;

    WarehouseHomeAdapter(WarehouseHomeFragment fragment) {
        this.fragment = fragment;
        // Objects.requireNonNull makes a detached fragment fail here rather than later, during
        // inflation.
        inflater = Objects.requireNonNull(fragment.getHostActivity()).getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_warehouse_home, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, fragment);
        // Each image is set to half of the screen width in height, read when the holder is created, so later
        // changes to that value do not reach existing holders.
        ViewGroup.LayoutParams layoutParams = viewHolder.iv.getLayoutParams();
        // e.g. a screen 1080 pixels wide gives images 540 pixels high.
        layoutParams.height = ScreenUtils.getScreenWidth()/2;
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.ll_place)
        LinearLayout llPlace;

        /**
         * The fragment argument is accepted but not stored.
         */
        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected boolean areContentsTheSame(HomeItem oldItem, HomeItem newItem) {
        return false;
    }
}

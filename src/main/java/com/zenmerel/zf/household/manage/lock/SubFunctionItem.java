/*
 * One sub-function tile: binds a HomeIndexData's icon and name into an item_sub_function row,
 * ignores its key, and occupies one grid span.
 */
package com.zenmerel.zf.household.manage.lock;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.R;
import com.zenmerel.zf.common.adapter.BindingItemDelegate;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.util.ImageLoader;

public class SubFunctionItem extends BindingItemDelegate<HomeIndexData, RecyclerView.ViewHolder> {
    private final HomeIndexData data;

    SubFunctionItem(HomeIndexData data) {
        this.data = data;
    }

    @Override
    protected void onBindData(RecyclerView.ViewHolder holder, int position) {
        // The layout must hold ivIcon and tvName; these ids differ from MainFunctionItem's, so the
        // two layouts cannot be swapped between the items.
        ImageLoader.loadImage((ImageView) holder.itemView.findViewById(R.id.ivIcon), data.getIconUrl());
        ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(data.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sub_function;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}

/*
 * One main-function tile: binds a HomeIndexData's icon, name and key into an item_main_function
 * row and occupies one grid span.
 */
package com.zenmerel.zf.household.manage.lock;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.R;
import com.zenmerel.zf.common.adapter.BindingItemDelegate;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.util.ImageLoader;

public class MainFunctionItem extends BindingItemDelegate<HomeIndexData, RecyclerView.ViewHolder> {
    /**
     * Fixed at construction; binding ignores position, so the item always shows its own data.
     */
    private final HomeIndexData data;

    MainFunctionItem(HomeIndexData data) {
        this.data = data;
    }

    @Override
    protected void onBindData(RecyclerView.ViewHolder holder, int position) {
        // The layout must contain ivImage, tvTitle and tvKey of these types; a missing view gives
        // a NullPointerException and a different type gives a ClassCastException.
        ImageLoader.loadImage((ImageView) holder.itemView.findViewById(R.id.ivImage), data.getIconUrl());
        ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText(data.getName());
        ((TextView) holder.itemView.findViewById(R.id.tvKey)).setText(data.getKey());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_function;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}

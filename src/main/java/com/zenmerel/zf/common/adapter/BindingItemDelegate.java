package com.zenmerel.zf.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of a MultiTypeAdapter: it names its layout and its span in a grid, and fills the row's
 * views. T is the type of the data the row shows.
 */
public abstract class BindingItemDelegate<T, VH extends RecyclerView.ViewHolder> {

    /**
     * Fills the views of the holder, whose item view was inflated from getLayoutId().
     */
    protected abstract void onBindData(VH holder, int position);

    public abstract int getLayoutId();

    /**
     * The columns the row takes when the list is laid out by a GridLayoutManager.
     */
    public abstract int getSpanSize();
}

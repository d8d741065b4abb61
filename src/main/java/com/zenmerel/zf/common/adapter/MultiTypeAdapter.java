/*
 * Shows a list of BindingItemDelegates in a RecyclerView, one row per delegate, each row inflating
 * its delegate's own layout. The layout id doubles as the view type, so onCreateViewHolder
 * inflates straight from it, and rows that share a layout also share recycled holders. Binding is
 * handed back to the delegate at the same position. The items list is read by count, view type and
 * binding, and, in a grid, by the span lookup as well.
 */
package com.zenmerel.zf.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are BindingItemDelegates, each with its own layout; the layout id is the row's
 * view type. In a GridLayoutManager each row takes its delegate's span.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Delegates of any T and VH share this raw list, and each of them receives the plain
     * ViewHolder made in onCreateViewHolder.
     */
    private final List<BindingItemDelegate> items = new ArrayList<>();

    public MultiTypeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Puts the item at the position; with notify the list shows it at once.
     */
    public void addItem(int position, BindingItemDelegate item, boolean notify) {
        // List.add shifts the later rows up by one and throws IndexOutOfBoundsException for a
        // position outside 0..size; without notify, the caller has to call a notify method itself
        // before the list shows the change.
        items.add(position, item);
        if (notify) {
            notifyItemInserted(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id from getItemViewType; attachToRoot is false so that RecyclerView
        // adds the view itself.
        View view = inflater.inflate(viewType, parent, false);
        // An empty anonymous subclass is needed because ViewHolder is abstract; the delegate finds
        // its own views in onBindData.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        items.get(position).onBindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a layout manager set before the adapter is attached is seen here; the lookup reads
        // items on each call, so rows added later still get their span.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return items.get(position).getSpanSize();
                }
            });
        }
    }
}

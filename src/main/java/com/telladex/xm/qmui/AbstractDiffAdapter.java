/*
 * A RecyclerView adapter base that keeps its items in a list. It turns full list replacements into
 * fine-grained change notifications with DiffUtil. setData snapshots the current items into
 * oldData and then fills data with the new items. The inner DiffCallback then compares the two
 * lists through the subclass's areItemsTheSame, areContentsTheSame and getChangePayload. Item
 * click and long-click listeners are attached on each bind and report the holder's current adapter
 * position.
 */
package com.telladex.xm.qmui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telladex.xm.util.ListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractDiffAdapter<VH extends RecyclerView.ViewHolder, OBJ> extends RecyclerView.Adapter<VH> {
    private List<OBJ> data = new ArrayList<>();
    /**
     * Holds the previous items only for the diff run inside setData; nothing else reads it.
     */
    private List<OBJ> oldData = new ArrayList<>();
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public AbstractDiffAdapter() {
    }

    private void bindClickListeners(final RecyclerView.ViewHolder viewHolder) {
        // Listeners are attached only if set before binding. The position is checked again at
        // click time because the holder may have been removed, giving a negative position.
        if (this.clickListener != null && viewHolder.getAdapterPosition() >= 0) {
            viewHolder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View view) {
                    if (viewHolder.getAdapterPosition() >= 0) {
                        AbstractDiffAdapter.this.clickListener.onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition());
                    }

                }
            });
        }

        if (this.longClickListener != null && viewHolder.getAdapterPosition() >= 0) {
            viewHolder.itemView.setOnLongClickListener(new android.view.View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    return viewHolder.getAdapterPosition() >= 0 && AbstractDiffAdapter.this.longClickListener.onItemLongClick(viewHolder.itemView, viewHolder.getAdapterPosition());
                }
            });
        }

    }

    protected abstract boolean areContentsTheSame(OBJ oldItem, OBJ newItem);

    protected boolean areItemsTheSame(OBJ oldItem, OBJ item) {
        // By default two items are the same item whenever their classes match. So for one item
        // type, every old and new pair counts as matching, and only areContentsTheSame decides
        // whether a row changes.
        return oldItem.getClass().equals(item.getClass());
    }

    protected Object getChangePayload(OBJ oldItem, OBJ newItem) {
        return null;
    }

    public int getItemCount() {
        // Returns 0 when the list is empty.
        return ListUtils.isEmpty(this.data) ? 0 : this.data.size();
    }

    public List<OBJ> getData() {
        return this.data;
    }

    public OBJ getItem(int position) {
        return this.data.get(position);
    }

    public void appendData(Collection<OBJ> items) {
        if (items != null && items.size() > 0) {
            this.data.addAll(items);
            // Example: 5 items plus 3 appended gives a size of 8, so the inserted range starts at
            // 8 - 3 = 5 and has 3 items.
            this.notifyItemRangeInserted(this.data.size() - items.size(), items.size());
        } else {
            // Null or empty input changes nothing and sends a zero-length insert.
            this.notifyItemRangeInserted(this.data.size(), 0);
        }

    }

    public void setData(Collection<OBJ> newData) {
        this.oldData.clear();
        // The current items must be copied before data is cleared. Otherwise the diff would
        // compare the new list with itself and dispatch no changes.
        this.oldData.addAll(this.data);
        DiffUtil.DiffResult result = null;
        this.data.clear();
        if (newData != null) {
            this.data.addAll(newData);
        }

        // Move detection is off, so reordered items show up as removals and insertions.
        result = DiffUtil.calculateDiff(new DiffCallback(), false);
        result.dispatchUpdatesTo(this);
    }

    public void removeItem(int position) {
        // The list and the notification use the same index; the position must be within the
        // current size.
        this.data.remove(position);
        this.notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @CallSuper
    public void onBindViewHolder(VH viewHolder, int position) {
        // Subclasses must call super so that the click and long-click listeners get attached.
        this.bindClickListeners(viewHolder);
    }

    @CallSuper
    public void onBindViewHolder(VH viewHolder, int position, List<Object> payloads) {
        // The superclass forwards to the two-argument onBindViewHolder, so listeners are bound on
        // payload updates too.
        super.onBindViewHolder(viewHolder, position, payloads);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private class DiffCallback extends DiffUtil.Callback {
        private DiffCallback() {
        }

        public int getOldListSize() {
            return AbstractDiffAdapter.this.oldData.size();
        }

        public int getNewListSize() {
            return AbstractDiffAdapter.this.data.size();
        }

        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return AbstractDiffAdapter.this.areItemsTheSame(AbstractDiffAdapter.this.oldData.get(oldItemPosition), AbstractDiffAdapter.this.data.get(newItemPosition));
        }

        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return AbstractDiffAdapter.this.areContentsTheSame(AbstractDiffAdapter.this.oldData.get(oldItemPosition), AbstractDiffAdapter.this.data.get(newItemPosition));
        }

        @Nullable
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            Object payload = AbstractDiffAdapter.this.getChangePayload(AbstractDiffAdapter.this.oldData.get(oldItemPosition), AbstractDiffAdapter.this.data.get(newItemPosition));
            // A null payload from the subclass falls back to the DiffUtil default.
            return payload != null ? payload : super.getChangePayload(oldItemPosition, newItemPosition);
        }
    }
}

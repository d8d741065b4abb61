/*
 * Shows storage bins in the picker's RecyclerView. Rows are inflated from the shared warehouse
 * item layout. Data changes go through the diff base adapter, and the override below treats every
 * compared pair as changed.
 */
package com.zenmerel.zf.warehousing.storagebin;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.app.R;
import com.zenmerel.zf.data.StorageBinBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;

/**
 * One row per storage bin: name with code, and its remark.
 */
public class StorageBinSelectAdapter
        extends AbstractDiffAdapter<StorageBinSelectAdapter.ViewHolder, StorageBinBean> {
    private LayoutInflater inflater;

    StorageBinSelectAdapter(StorageBinSelectFragment fragment) {
        // The inflater comes from the fragment's activity, so the adapter has to be built while
        // the fragment is attached; requireActivity throws otherwise.
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        StorageBinBean bean = getItem(position);
        // For example, name "Bin 1" and code "B01" give "Bin 1(B01)". A null name or code shows as
        // the text null, because Java string concatenation turns null into "null".
        holder.tvTitle.setText(bean.getName() + "(" + bean.getCode() + ")");
        holder.tvDesc.setText(bean.getRemark());
    }

    @Override
    protected boolean areContentsTheSame(StorageBinBean oldItem, StorageBinBean newItem) {
        // Returning false marks every compared item as changed, so rows are rebound on each data
        // update even when nothing in them differs.
        return false;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = inflater.inflate(R.layout.item_warehouse_select, parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * RecyclerView adapter, built on the diffing base adapter, that inflates one row per warehouse.
 * Each row shows the warehouse name with its code as the title and its remark below. Row holders
 * bind their views through ButterKnife, and item clicks go to whatever listener is set on the base
 * adapter.
 */
package com.zenmerel.zf.warehousing.warehouse;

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
import com.zenmerel.zf.data.WarehouseBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;

/**
 * One row per warehouse: name with code, and its remark.
 */
public class WarehouseSelectAdapter
        extends AbstractDiffAdapter<WarehouseSelectAdapter.ViewHolder, WarehouseBean> {
    /**
     * Taken from the fragment's activity once and reused for every row.
     */
    private LayoutInflater inflater;

    WarehouseSelectAdapter(WarehouseSelectFragment fragment) {
        // The fragment must already be attached to an activity when the adapter is built.
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        WarehouseBean bean = getItem(position);
        // For example, name "Main" and code "A01" give "Main(A01)"; a null name or code is printed
        // as "null".
        holder.tvTitle.setText(bean.getName() + "(" + bean.getCode() + ")");
        holder.tvDesc.setText(bean.getRemark());
    }

    @Override
    protected boolean areContentsTheSame(WarehouseBean oldItem, WarehouseBean newItem) {
        // Always false, so no pair of old and new warehouses is ever reported as having the same
        // contents.
        return false;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only for layout params.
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
            // Binds tvTitle and tvDesc through the generated binding class, which throws if either
            // view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}

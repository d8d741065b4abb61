/*
 * Displays picking receipts in a RecyclerView. Each row is inflated from item_picking_list, and
 * binding copies a receipt's code, warehouse name, department name, creation time and status into
 * the row. The status text comes from the owning fragment's constant data, and its color depends
 * on whether the receipt is finished. The fragment sets click and long-click handling on the
 * adapter.
 */
package com.zenmerel.zf.warehousing.picking.mylist;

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
import com.zenmerel.zf.data.PickingReceiptBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;

public  class MyPickingListAdapter extends AbstractDiffAdapter<MyPickingListAdapter.ViewHolder, PickingReceiptBean> {
    private LayoutInflater inflater;
    private PickingListFragment fragment;

    /**
     * The inflater comes from the fragment's activity at construction, so the fragment must
     * already be attached when the adapter is made.
     */
    MyPickingListAdapter(PickingListFragment fragment) {
        this.fragment = fragment;
        //noinspection ConstantConditions
        this.inflater = fragment.requireActivity().getLayoutInflater();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_code)
        TextView tvCode;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.tv_desc)
        TextView tvDesc;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_department)
        TextView tvDepartment;

        ViewHolder(View itemView, PickingListFragment fragment) {
            super(itemView);
            MyPickingListAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_picking_list, parent, false);
        return new ViewHolder(view, fragment);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PickingReceiptBean bean = getItem(position);
        holder.tvCode.setText("领料单编号:" + bean.getCode());
        String name = bean.getWarehouseObj().getName();
        holder.tvDesc.setText("" + name);

        // A missing department object clears the text, because a recycled row would otherwise keep
        // the previous receipt's department.
        if (bean.getDepartmentObj() != null) {
            holder.tvDepartment.setText(bean.getDepartmentObj().getName());
        } else {
            holder.tvDepartment.setText("");
        }
        // Finished receipts get the success color and all others red. Both branches set a color,
        // so recycled rows never keep a stale one.
        if (bean.isIsFinish()){
            holder.tvStatus.setTextColor(fragment.getResources().getColor(R.color.top_msg_success));
        }else {
            holder.tvStatus.setTextColor(fragment.getResources().getColor(R.color.red));
        }

        // The status code is turned into display text through the fragment's constant data, which
        // exists only after the fragment has been injected.
        holder.tvStatus.setText(fragment.getConstant().getPickingReceiptStatus(bean.getStatus()));
        holder.tvDate.setText(bean.getCreatedTime());

    }
    /**
     * Every pair of items is reported as having different contents.
     */
    @Override
    protected boolean areContentsTheSame(PickingReceiptBean oldItem, PickingReceiptBean newItem) {
        return false;
    }
}

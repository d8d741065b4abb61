/*
 * Shows transportation receipts as rows in a RecyclerView on top of a diff-based base adapter that
 * holds the items. onCreateViewHolder inflates a row, the holder binds its text views, and
 * onBindViewHolder fills them from the receipt at that position. Status text is resolved through
 * the owning fragment's constant data, so the fragment must already be injected when rows bind.
 */
package com.zenmerel.zf.warehousing.transportation.mylist;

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
import com.zenmerel.zf.data.TransportationReceipt;
import com.telladex.xm.qmui.AbstractDiffAdapter;

public class MyCreatedTransportationReceiptListAdapter extends AbstractDiffAdapter<MyCreatedTransportationReceiptListAdapter.ViewHolder, TransportationReceipt> {
    private LayoutInflater inflater;
    private MyCreatedTransportationReceiptListFragment fragment;

    /**
     * requireActivity() throws IllegalStateException if the fragment is not attached, so the
     * adapter can only be built once the fragment has an activity.
     */
    MyCreatedTransportationReceiptListAdapter(MyCreatedTransportationReceiptListFragment fragment) {
        this.fragment = fragment;
        this.inflater = fragment.requireActivity().getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final TransportationReceipt receipt = getItem(position);
        holder.tvReceiptCode.setText("编号:" + receipt.getCode());
        holder.tvRemark.setText(receipt.getRemark());
        holder.tvDate.setText(receipt.getCreatedTime());
        // The raw status is turned into display text through the fragment's ConstantBean lookup.
        holder.tvStatus.setText(fragment.getConstantBean().getTransportReceiptStatus(receipt.getStatus()));
        holder.tvWarehouse.setText(receipt.getWarehouseObj().getName());
        // Storage area and transport mean may be null. Their text is set to empty in that case
        // because holders are reused and would otherwise keep the previous row's names.
        if (receipt.getStorageAreaObj() != null) {
            holder.tvStorageArea.setText(receipt.getStorageAreaObj().getName());
        } else {
            holder.tvStorageArea.setText("");
        }
        if (receipt.getTransportMeansBean() != null) {
            holder.tvTransportMean.setText(receipt.getTransportMeansBean().getName());
        } else {
            holder.tvTransportMean.setText("");
        }
    }

    /**
     * Always reports a change, so rows the diff pairs as the same item are rebound rather than
     * skipped.
     */
    @Override
    protected boolean areContentsTheSame(TransportationReceipt oldEntity, TransportationReceipt newEntity) {
        return false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the row's layout params resolve against it.
        View view = inflater.inflate(R.layout.item_transport_receipt, viewGroup, false);
        return new ViewHolder(view, fragment);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_receipt_code)
        TextView tvReceiptCode;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_storage_area)
        TextView tvStorageArea;
        @BindView(R.id.tv_transport_mean)
        TextView tvTransportMean;

        ViewHolder(View itemView, MyCreatedTransportationReceiptListFragment fragment) {
            super(itemView);
            MyCreatedTransportationReceiptListAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }
}

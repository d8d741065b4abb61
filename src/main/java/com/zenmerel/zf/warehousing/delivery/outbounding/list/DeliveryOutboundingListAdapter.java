/*
 * Shows one row per delivery receipt: its code, its warehouse name with the storage area name when
 * there is one, a status label and its creation time. Holders bind their views as they are made,
 * and status codes become text through the owning fragment's constant data.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.list;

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
import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;

/**
 * Rows of the delivery receipts waiting for put-out: code, warehouse (and storage area), status and
 * creation time.
 */
public class DeliveryOutboundingListAdapter extends AbstractDiffAdapter<DeliveryOutboundingListAdapter.ViewHolder, DeliveryReceiptBean> {

    /**
     * Taken from the activity once, in the constructor, which throws if the fragment is not yet
     * attached to an activity.
     */
    private final LayoutInflater inflater;
    private final DeliveryOutboundingListFragment fragment;

    DeliveryOutboundingListAdapter(DeliveryOutboundingListFragment fragment) {
        this.fragment = fragment;
        this.inflater = fragment.requireActivity().getLayoutInflater();
    }

    @Override
    protected boolean areContentsTheSame(DeliveryReceiptBean oldItem, DeliveryReceiptBean newItem) {
        // Returning false makes any matched pair count as changed, so those rows are bound again
        // on every data update.
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DeliveryReceiptBean bean = getItem(position);
        holder.tvCode.setText("出库单编号:" + bean.getCode());
        // For warehouse A with storage area B the line reads "A/B"; with no storage area it is
        // just "A".
        StringBuilder place = new StringBuilder(bean.getWarehouseObj().getName());
        if (bean.getStorageAreaObj() != null) {
            place.append("/").append(bean.getStorageAreaObj().getName());
        }
        holder.tvDesc.setText(place.toString());
        // Reads the fragment's injected constant data, so rows can be bound only after the
        // fragment's initData has run.
        holder.tvStatus.setText(fragment.getConstant().getDeliveryListReceiptStatus(bean.getStatus()));
        holder.tvDate.setText(bean.getCreatedTime());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_delivery_list, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_code) TextView tvCode;
        @BindView(R.id.tv_status) TextView tvStatus;
        @BindView(R.id.tv_desc) TextView tvDesc;
        @BindView(R.id.tv_date) TextView tvDate;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

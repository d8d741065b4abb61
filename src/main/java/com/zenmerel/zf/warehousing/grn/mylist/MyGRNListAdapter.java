/*
 * Shows warehouse entry receipts as list rows: onCreateViewHolder inflates a row and binds its
 * text views, and onBindViewHolder fills them from the receipt at that position. Status colour and
 * text come through the fragment, which supplies resources and the constant table that turns a
 * status value into a label.
 */
package com.zenmerel.zf.warehousing.grn.mylist;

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
import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;

public class MyGRNListAdapter extends AbstractDiffAdapter<MyGRNListAdapter.ViewHolder, WarehouseReceiptBean> {

    private MyGRNListFragment fragment;
    private LayoutInflater inflater;

    MyGRNListAdapter(MyGRNListFragment fragment) {
        this.fragment = fragment;
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        WarehouseReceiptBean bean = getItem(position);
        // Prefixes the receipt code with a fixed label; SetTextI18n is suppressed for this
        // concatenation.
        holder.tvCode.setText("入库单编号:" + bean.getCode());
        // The description is the warehouse name, plus a slash and the storage area name when one
        // is present: warehouse A with area B gives A/B, and without an area just A. The warehouse
        // object is read without a null check, so each bound receipt must carry one.
        StringBuilder builder = new StringBuilder();
        builder.append(bean.getWarehouseObj().getName());
        if (bean.getStorageAreaObj() != null) {
            builder.append("/");
            builder.append(bean.getStorageAreaObj().getName());
        }
        holder.tvDesc.setText(builder.toString());
        // Finished receipts get the yellow status colour and all others the open colour; both
        // branches set it because holders are recycled.
        if (bean.isIsFinish()) {
            holder.tvStatus.setTextColor(fragment.getResources().getColor(R.color.vivid_yellow));
        } else {
            holder.tvStatus.setTextColor(fragment.getResources().getColor(R.color.delivery_status_open));
        }
        holder.tvStatus.setText(fragment.getConstant().getWarehouseEntryReceiptStatus(bean.getStatus()));
        holder.tvDate.setText(bean.getCreatedTime());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_delivery_list, parent, false);
        return new ViewHolder(v, fragment);
    }

    /**
     * Reports every compared pair as differing in content.
     */
    @Override
    protected boolean areContentsTheSame(WarehouseReceiptBean oldItem, WarehouseReceiptBean newItem) {
        return false;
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

        ViewHolder(View itemView, MyGRNListFragment fragment) {
            super(itemView);
            MyGRNListAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }
}

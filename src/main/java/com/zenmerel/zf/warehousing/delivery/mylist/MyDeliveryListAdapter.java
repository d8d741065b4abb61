/*
 * Renders each delivery receipt as a row with its code, warehouse path, status and creation time.
 * Rows are inflated from item_delivery_list and bound through ButterKnife. Status text comes from
 * the fragment's constant data, so the fragment must be injected before rows are bound.
 */
package com.zenmerel.zf.warehousing.delivery.mylist;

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

public class MyDeliveryListAdapter extends AbstractDiffAdapter<MyDeliveryListAdapter.ViewHolder, DeliveryReceiptBean> {

    private LayoutInflater inflater;
    private DeliveryListFragment fragment;

    MyDeliveryListAdapter(DeliveryListFragment fragment) {
        this.fragment = fragment;
        this.inflater = fragment.requireActivity().getLayoutInflater();

    }

    // 用于判断的两项内容是否一样
    @Override
    protected boolean areContentsTheSame(DeliveryReceiptBean oldItem, DeliveryReceiptBean newItem) {
        // Returning false reports every compared pair as having changed contents.
        return false;
    }
    
    
    
    
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        DeliveryReceiptBean bean = getItem(position);

        holder.tvCode.setText("出库单编号:" + bean.getCode());

        StringBuilder stringBuilder = new StringBuilder();
        // The warehouse object is dereferenced without a check, while the storage area is
        // optional: warehouse "A" with area "B1" shows "A/B1", and with no area just "A".
        stringBuilder.append(bean.getWarehouseObj().getName());
        if (bean.getStorageAreaObj() != null) {
            stringBuilder.append("/").append(bean.getStorageAreaObj().getName());
        }
        holder.tvDesc.setText(stringBuilder.toString());


        // Both branches set a color because holders are reused; finished receipts get yellow and
        // all others the open color.
        if (bean.isIsFinish()) {
            holder.tvStatus.setTextColor(fragment.getResources().getColor(R.color.vivid_yellow));
        } else {
            holder.tvStatus.setTextColor(fragment.getResources().getColor(R.color.delivery_status_open));
        }
        holder.tvStatus.setText(fragment.getConstant().getDeliveryListReceiptStatus(bean.getStatus()));

        holder.tvDate.setText(bean.getCreatedTime());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.item_delivery_list, parent, false);
        return new ViewHolder(view, fragment);
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_code) TextView tvCode;
        @BindView(R.id.tv_status) TextView tvStatus;
        @BindView(R.id.tv_desc) TextView tvDesc;
        @BindView(R.id.tv_date) TextView tvDate;


        ViewHolder(View r, DeliveryListFragment fragment) {
            super(r);
            MyDeliveryListAdapter.this.fragment = fragment;
            // ButterKnife.bind fills the four @BindView fields from the row view.
            ButterKnife.bind(this, r);
        }
    }


}

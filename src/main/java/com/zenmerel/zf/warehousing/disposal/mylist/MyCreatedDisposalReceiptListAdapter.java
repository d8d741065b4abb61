/*
 * Renders receipts as rows showing code, remark, creation time and status text, on top of
 * AbstractDiffAdapter, which holds the data. Rows are inflated from the receipt item layout with
 * the activity's inflater, and each holder's views are bound through ButterKnife. Status text
 * comes from the fragment's constant data, so binding needs the fragment to be injected first.
 */
package com.zenmerel.zf.warehousing.disposal.mylist;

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
import com.zenmerel.zf.data.DisposalReceiptBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;

public class MyCreatedDisposalReceiptListAdapter extends
        AbstractDiffAdapter<MyCreatedDisposalReceiptListAdapter.ViewHolder, DisposalReceiptBean> {

    private MyCreatedDisposalReceiptFragment fragment;
    private LayoutInflater inflater;

    MyCreatedDisposalReceiptListAdapter(MyCreatedDisposalReceiptFragment fragment) {
        this.fragment = fragment;
        // requireActivity throws an IllegalStateException if the fragment is not attached, so the
        // adapter must be created after attach.
        this.inflater = fragment.requireActivity().getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        DisposalReceiptBean bean = getItem(position);
        holder.tvReceiptCode.setText("编号:" + bean.getCode());
        holder.tvRemark.setText(bean.getRemark());
        holder.tvDate.setText(bean.getCreatedTime());
        // Looks up the status label for the bean's status through the fragment's ConstantBean.
        holder.tvStatus.setText(fragment.getConstant().getDisposalReceiptStatus(bean.getStatus()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = inflater.inflate(R.layout.warehouse_receipt_item, parent, false);
        return new ViewHolder(view, fragment);
    }

    /**
     * Returning false means no old and new contents are ever treated as the same, so every diff
     * rebinds all rows.
     */
    @Override
    protected boolean areContentsTheSame(DisposalReceiptBean oldItem, DisposalReceiptBean
            newItem) {
        return false;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvReceiptCode)
        TextView tvReceiptCode;
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvStatus)
        TextView tvStatus;

        ViewHolder(View itemView, MyCreatedDisposalReceiptFragment fragment) {
            super(itemView);
            MyCreatedDisposalReceiptListAdapter.this.fragment = fragment;
            // Fills the four BindView fields from the views inside itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}

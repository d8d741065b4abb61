/*
 * Shows unique-code records as list rows with code, remark, creation time, status label and a QR
 * icon, and the base adapter handles diffing. The owning list fragment supplies the layout
 * inflater and the status labels, and it receives QR icon taps.
 */
package com.zenmerel.zf.warehousing.uniquecode.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.app.R;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;

public class MyCreatedUniqueCodeListAdapter extends
        AbstractDiffAdapter<MyCreatedUniqueCodeListAdapter.ViewHolder, UniqueCodeBean> {

    private UniqueCodeListFragment fragment;

    private LayoutInflater inflater;

    /**
     * The inflater comes from the fragment's activity, so the adapter can only be built while the
     * fragment is attached; requireActivity throws otherwise.
     */
    MyCreatedUniqueCodeListAdapter(UniqueCodeListFragment fragment) {
        this.fragment = fragment;
        inflater = fragment.requireActivity().getLayoutInflater();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // super runs first so that the base adapter's own binding happens before the row text is
        // filled in.
        super.onBindViewHolder(holder, position);
        UniqueCodeBean uniqueCodeBean = getItem(position);

        // The code gets a fixed prefix, so code "A001" shows as "编号:A001".
        holder.tvReceiptCode.setText("编号:" + uniqueCodeBean.getCode());
        holder.tvRemark.setText(uniqueCodeBean.getRemark());
        holder.tvDate.setText(uniqueCodeBean.getCreatedTime());
        // The status is a raw value mapped to display text through the fragment's constant data,
        // so that data must be injected before any row binds.
        holder.tvStatus.setText(
                fragment.getConstant().getUniqueCodeStatus(uniqueCodeBean.getStatus()));
        holder.ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the icon is clicked, not when the row is bound, so a
                // row that has moved since binding still opens its own record.
                fragment.showQrCode(holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while parent is
        // still used for the row's layout params.
        View view = inflater.inflate(R.layout.listitem_unique_code, parent, false);
        return new ViewHolder(view, fragment);
    }

    @Override
    protected boolean areContentsTheSame(UniqueCodeBean oldItem, UniqueCodeBean newItem) {
        // This returns false for every pair, so a diff rebinds every row.
        return false;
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
        @BindView(R.id.iv_qr_code)
        ImageView ivQrCode;

        ViewHolder(View itemView, UniqueCodeListFragment fragment) {
            super(itemView);
            MyCreatedUniqueCodeListAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }

    }
}

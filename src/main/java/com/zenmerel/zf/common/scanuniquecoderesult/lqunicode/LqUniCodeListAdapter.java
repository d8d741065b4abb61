/*
 * Displays unique-code rows for LqUniCodeFragment and routes taps on a row's QR icon back to the
 * fragment. Rows are inflated from the list item layout, bound by ButterKnife in the holder, and
 * filled from the bean at each position. The status text comes from the fragment's constants.
 */
package com.zenmerel.zf.common.scanuniquecoderesult.lqunicode;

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

public class LqUniCodeListAdapter extends AbstractDiffAdapter<LqUniCodeListAdapter.ViewHolder, UniqueCodeBean>  {
    private LqUniCodeFragment fragment;
    private LayoutInflater layoutInflater;

    LqUniCodeListAdapter(LqUniCodeFragment fragment) {
        this.fragment = fragment;
        // The inflater is taken from the fragment's activity, so the fragment must be attached
        // when the adapter is built; requireActivity throws otherwise.
        layoutInflater = fragment.requireActivity().getLayoutInflater();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.list_item_unicode, viewGroup, false);
        return new ViewHolder(view, fragment);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        UniqueCodeBean bean = getItem(position);
        holder.tvReceiptCode.setText("编号:" + bean.getCode());
        holder.tvRemark.setText(bean.getRemark());
        holder.tvDate.setText(bean.getCreatedTime());
        // Looks up the display text for the bean's status in the fragment's constants, which come
        // from the injected constant data manager.
        holder.tvStatus.setText(fragment.getConstant().getUniqueCodeStatus(bean.getStatus()));

        holder.ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The position is read when the icon is clicked, not captured at bind time, so it
                // follows the row if items shift.
                fragment.showQrCode(holder.getAdapterPosition());
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_receiptCode) TextView tvReceiptCode;
        @BindView(R.id.tv_remark) TextView tvRemark;
        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.tv_status) TextView tvStatus;
        @BindView(R.id.iv_qr_code) ImageView ivQrCode;

        ViewHolder(View itemView, LqUniCodeFragment fragment) {
            super(itemView);

            LqUniCodeListAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    protected boolean areContentsTheSame(UniqueCodeBean oldUniqueCodeBean, UniqueCodeBean newUniqueCodeBean) {
        // No field is compared; every pair of old and new items is reported as different.
        return false;
    }
}

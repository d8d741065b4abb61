/*
 * Shows transport means as list rows for the selection fragment. Each row shows the name and code
 * as a title, the remark, the GPS device IMEI, and the type label twice, colour-coded for types 1
 * and 2. The type text comes from the fragment's constant data. Each holder remembers the layout's
 * original type background, so a recycled row can be reset before it is recoloured.
 */
package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.app.R;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.zenmerel.zf.data.TransportMeansBean;

public class SelectTransportMeansAdapter extends AbstractDiffAdapter<SelectTransportMeansAdapter.ViewHolder, TransportMeansBean> {
    private SelectTransportMeansFragment fragment;
    private LayoutInflater inflater;

    SelectTransportMeansAdapter(SelectTransportMeansFragment fragment) {
        this.fragment = fragment;
        // The inflater is taken from the host activity when the adapter is created, so the
        // fragment must already be attached.
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_transport_means, parent, false);
        return new ViewHolder(view, this.fragment);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TransportMeansBean data = this.getItem(position);
        // The title comes from a string resource that takes the name and the code as its two
        // arguments.
        holder.tvTitle.setText(fragment.getString(R.string.unique_code_produce_batch_name_mean, data.getName(), data.getCode()));
        holder.tvRemark.setText(data.getRemark());
        // The numeric type becomes a string key for the constant lookup; for example, type 2 looks
        // up "2".
        holder.tvType.setText(fragment.getConstant().getTransportMeansType(String.valueOf(data.getTransportMeansType())));
        // Only types 1 and 2 get a background colour here; other types keep the layout's background.
        holder.tvType.setBackground(holder.typeBackground != null ? holder.typeBackground.newDrawable() : null);
        if (data.getTransportMeansType() == 1) {

            holder.tvType.setBackgroundColor(fragment.getResources().getColor(R.color.vivid_red));
        }
        if (data.getTransportMeansType() == 2) {
            holder.tvType.setBackgroundColor(fragment.getResources().getColor(R.color.vivid_yellow));
        }
        holder.tvTransportMeansType.setText(fragment.getConstant().getTransportMeansType(String.valueOf(data.getTransportMeansType())));
        if (data.getGPSDeviceBean() != null) {
            holder.tvIMEI.setText(data.getGPSDeviceBean().getImei());
        } else {
            // The text is cleared when there is no device, so a recycled row does not show the
            // previous item's IMEI.
            holder.tvIMEI.setText("");
        }
    }

    @Override
    protected boolean areContentsTheSame(TransportMeansBean oldItem, TransportMeansBean newItem) {
        return false;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_transport_means_type)
        TextView tvTransportMeansType;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_imei)
        TextView tvIMEI;
        /**
         * The constant state of the type view's background as inflated, or null if the layout sets
         * none; when it is null, each bind clears the background.
         */
        Drawable.ConstantState typeBackground;

        ViewHolder(View itemView, SelectTransportMeansFragment fragment) {
            super(itemView);
            SelectTransportMeansAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
            typeBackground = tvType.getBackground() != null ? tvType.getBackground().getConstantState() : null;
        }
    }
}

/*
 * Shows transport means records as list rows. onCreateViewHolder inflates the item layout.
 * onBindViewHolder writes a title built from name and code, the remark, the type label, the type
 * badge color and the device IMEI. The type label text comes from the fragment's constant data, so
 * the fragment must be injected before any row is bound.
 */
package com.zenmerel.zf.transportation.means;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.TransportMeansBean;

public class MeansAdapter extends AbstractDiffAdapter<MeansAdapter.ViewHolder, TransportMeansBean> {
    private TransportMeansFragment fragment;
    private LayoutInflater inflater;

    MeansAdapter(TransportMeansFragment fragment) {
        this.fragment = fragment;

        inflater = fragment.requireActivity().getLayoutInflater();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TransportMeansBean bean = getItem(position);
        // Name and code are formatted into one title through the two-argument string resource.
        holder.tvTitle.setText(fragment.getString(R.string.string_1_$_value, bean.getName(), bean.getCode()));
        holder.tvRemark.setText(bean.getRemark());
        holder.tvType.setText(fragment.getConstant().getTransportMeansType(String.valueOf(bean.getTransportMeansType())));
        // Restores the layout's own background first, because a recycled holder may still carry
        // the color of an earlier row.
        holder.tvType.setBackground(holder.defaultTypeBackground);
        // Type 1 is shown red and type 2 yellow; any other type, such as 3, keeps the default
        // background.
        if (bean.getTransportMeansType() == 1) {
            holder.tvType.setBackgroundColor(fragment.getResources().getColor(R.color.vivid_red));
        }
        if (bean.getTransportMeansType() == 2) {
            holder.tvType.setBackgroundColor(fragment.getResources().getColor(R.color.vivid_yellow));
        }
        holder.tvTransportMeansType.setText(fragment.getConstant().getTransportMeansType(String.valueOf(bean.getTransportMeansType())));
        // A record without a device gets an empty IMEI, so a recycled row does not keep the
        // previous record's number.
        if (bean.getGPSDeviceBean() != null) {
            holder.tvIMEI.setText(bean.getGPSDeviceBean().getImei());
        } else {
            holder.tvIMEI.setText("");
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_transport_means_manage, parent, false);
        return new ViewHolder(view, fragment);
    }

    @Override
    protected boolean areContentsTheSame(TransportMeansBean oldItem, TransportMeansBean newItem) {
        // Reports every pair of records as differing in content.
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
        @BindView(R.id.tv_IMEI)
        TextView tvIMEI;
        Drawable defaultTypeBackground;

        ViewHolder(View view, TransportMeansFragment fragment) {
            super(view);
            MeansAdapter.this.fragment = fragment;
            ButterKnife.bind(this, view);
            // Saved once, right after binding, as the background that each bind restores.
            defaultTypeBackground = tvType.getBackground();
        }
    }
}

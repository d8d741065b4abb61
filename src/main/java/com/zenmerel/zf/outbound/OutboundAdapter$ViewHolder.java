package com.zenmerel.zf.outbound;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.app.R;

/**
 * Holds the title, description, address and status views of one outbound row.
 */
class OutboundAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    /**
     * Passes null as the item view, so this constructor gives a holder with no row view behind it.
     */
    protected OutboundAdapter$ViewHolder(){
        super(null);
    }
}

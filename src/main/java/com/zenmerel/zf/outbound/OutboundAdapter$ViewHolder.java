/*
 * Holds the title, description, address and status text views of one outbound list row, so each
 * row looks them up only once.
 */
package com.zenmerel.zf.outbound;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.app.R;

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
     * The fields stay null until a binding object fills them from this row view.
     */
    protected OutboundAdapter$ViewHolder(View itemView){
        super(itemView);
    }
}

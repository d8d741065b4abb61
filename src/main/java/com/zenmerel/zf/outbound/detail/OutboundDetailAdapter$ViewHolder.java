/*
 * Holds the views of one outbound detail row: a rounded avatar image plus name, datetime and
 * content text, so the row is filled without repeated view lookups.
 */
package com.zenmerel.zf.outbound.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.app.R;

class OutboundDetailAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivAvater)
    QMUIRadiusImageView ivAvater;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDatetime)
    TextView tvDatetime;
    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * All four fields stay null until a binding object fills them from this row view.
     */
    protected OutboundDetailAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Holds the four text views of one notice list row, so a row's views are looked up once and then
 * reused each time the row is filled.
 */
package com.zenmerel.zf.notice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.app.R;

class NoticeAdapter$ViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvDatetime)
    TextView tvDatetime;

    /**
     * The fields stay null until a binding object fills them from this row view.
     */
    protected NoticeAdapter$ViewHolder(View itemView) {
        super(itemView);
    }




}

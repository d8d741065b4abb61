/*
 * Adapter that shows DisposalBean items as list rows for DisposalListFragment. onCreateViewHolder
 * inflates a row with the fragment's activity inflater and binds its TextViews through
 * ButterKnife. onBindViewHolder then fills them from the item at each position and picks text
 * colors from the bid flag and the status string. Colors are read from the fragment's resources,
 * so binding relies on the fragment still being attached.
 */
package com.zenmerel.zf.disposal.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.R;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.zenmerel.zf.data.DisposalBean;

public class DisposalListAdapter extends AbstractDiffAdapter<DisposalListAdapter.ViewHolder, DisposalBean> {
    private DisposalListFragment fragment;
    private LayoutInflater inflater;

    DisposalListAdapter(DisposalListFragment fragment) {
        this.fragment = fragment;
        // requireActivity throws if the fragment has no activity, so the adapter must be built
        // after attachment; the inflater taken here is reused for every row.
        this.inflater = fragment.requireActivity().getLayoutInflater();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DisposalBean item = getItem(position);

        holder.tvCode.setText("招标编号:" + item.getCode());
        // The bid flag picks the label and the color together: true gives the app's vivid_yellow
        // color, false the QMUI gray_3 color.
        if (item.isIsDisposalBid()) {
            holder.tvBidStatus.setText("已投标");
            // App colors go through the fully qualified app R class because the plain R import in
            // this file points to the QMUI library's resources.
            holder.tvBidStatus.setTextColor(fragment.getResources().getColor(com.zenmerel.app.R.color.vivid_yellow));
        } else {
            holder.tvBidStatus.setText("未投标");
            holder.tvBidStatus.setTextColor(fragment.getResources().getColor(R.color.qmui_config_color_gray_3));
        }
        holder.tvDesc.setText(item.getTitle());
        holder.tvStartTime.setText("开始时间:" + item.getStartTime());
        holder.tvEndTime.setText("结束时间:" + item.getEndTime());
        holder.tvStatus.setText(item.getStatusStr());
        // equals is called on getStatusStr, so it must not be null; the two fixed status strings
        // get yellow and gray_3, and any other value falls through to gray_1.
        if (item.getStatusStr().equals("进行中")) {
            holder.tvStatus.setTextColor(fragment.getResources().getColor(com.zenmerel.app.R.color.vivid_yellow));
        } else if (item.getStatusStr().equals("已结束")) {
            holder.tvStatus.setTextColor(fragment.getResources().getColor(R.color.qmui_config_color_gray_3));
        } else {
            holder.tvStatus.setTextColor(fragment.getResources().getColor(R.color.qmui_config_color_gray_1));
        }
    }

    @Override
    protected boolean areContentsTheSame(DisposalBean oldItem, DisposalBean newItem) {
        // Returning false reports every compared pair as differing in content, whatever their
        // fields hold.
        return false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View view = inflater.inflate(com.zenmerel.app.R.layout.item_disposal_list, parent, false);
        return new ViewHolder(view, fragment);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.zenmerel.app.R.id.tv_code)
        TextView tvCode;
        @BindView(com.zenmerel.app.R.id.tv_bid_status)
        TextView tvBidStatus;
        @BindView(com.zenmerel.app.R.id.tv_desc)
        TextView tvDesc;
        @BindView(com.zenmerel.app.R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(com.zenmerel.app.R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(com.zenmerel.app.R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View itemView, DisposalListFragment fragment) {
            super(itemView);

            // Stores the given fragment back into the enclosing adapter; onCreateViewHolder passes
            // the adapter's own field, so the value stays the same.
            DisposalListAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }
}

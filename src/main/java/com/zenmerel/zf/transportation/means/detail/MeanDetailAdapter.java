/*
 * Shows GPS trace records in a RecyclerView. onCreateViewHolder inflates one row per holder with
 * the fragment's activity inflater, and the ViewHolder binds its four text views through
 * ButterKnife. onBindViewHolder copies each trace's name, start time, finish time and remark into
 * those views, with items looked up from AbstractDiffAdapter via getItem.
 */
package com.zenmerel.zf.transportation.means.detail;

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
import com.zenmerel.zf.data.GPSTraceBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;

/**
 * 运输轨迹列表适配器
 */
public class MeanDetailAdapter extends AbstractDiffAdapter<MeanDetailAdapter.ViewHolder, GPSTraceBean> {

    private LayoutInflater inflater;
    private TransportMeansDetailFragment fragment;

    /**
     * 轨迹适配器构造
     */
    MeanDetailAdapter(TransportMeansDetailFragment transportMeansDetailFragment) {
        this.fragment = transportMeansDetailFragment;
        // requireActivity throws if the fragment is not attached, so the adapter can only be built
        // after attachment; the fragment builds it in createAdapter.
        this.inflater = transportMeansDetailFragment.requireActivity().getLayoutInflater();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The base class binding runs before the texts are set.
        super.onBindViewHolder(holder, position);

        GPSTraceBean gpsTraceBean = getItem(position);

        holder.tvName.setText(gpsTraceBean.getTrname());
        holder.tvStartTime.setText(gpsTraceBean.getCreatedTime());
        holder.tvFinishTime.setText(gpsTraceBean.getFinishTime());
        holder.tvRemark.setText(gpsTraceBean.getRemark());

    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the row root's layout parameters apply.
        final View view = inflater.inflate(R.layout.fragment_means_detail_trace_item, viewGroup, false);
        return new ViewHolder(view, this.fragment);
    }

    @Override
    protected boolean areContentsTheSame(GPSTraceBean oldItem, GPSTraceBean newItem) {
        return false;
    }

    /**
     * 轨迹列表的ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_trace_item_name)
        TextView tvName;
        @BindView(R.id.tv_trace_item_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_trace_item_finish_time)
        TextView tvFinishTime;
        @BindView(R.id.tv_trace_item_remark)
        TextView tvRemark;

        /**
         * 轨迹列表Item构造器
         *
         * @param itemView 列表项视图
         */
        ViewHolder(View itemView, TransportMeansDetailFragment transportMeansDetailFragment) {
            super(itemView);
            MeanDetailAdapter.this.fragment = transportMeansDetailFragment;
            // ButterKnife.bind fills the four annotated fields through
            // MeanDetailAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}

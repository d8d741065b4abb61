/*
 * Renders alarm log records as list rows for WarehouseAlarmLogFragment, using the fragment for
 * string resources, colors and the layout inflater. Each row shows the record time, temperature,
 * humidity and inventory. A status cell turns red with the joined warning labels when any warning
 * flag is set, and green with a fixed text otherwise.
 */
package com.zenmerel.zf.warehousing.alarm.log;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.app.R;
import com.zenmerel.zf.data.WarehouseAlarmLogBean;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.qmui.AbstractDiffAdapter;

public class WarehousingAlarmLogAdapter extends AbstractDiffAdapter<WarehousingAlarmLogAdapter.ViewHolder, WarehouseAlarmLogBean> {
    private WarehouseAlarmLogFragment fragment;
    private LayoutInflater inflater;

    WarehousingAlarmLogAdapter(@NonNull WarehouseAlarmLogFragment fragment) {
        this.fragment = fragment;
        // The inflater is taken once from the fragment's activity, so the adapter must be built
        // after the fragment is attached; requireActivity throws otherwise.
        this.inflater = fragment.requireActivity().getLayoutInflater();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        WarehouseAlarmLogBean warehouse = getItem(position);

        holder.tvTitle.setText(String.format("记录时间:%s", warehouse.getCreatedTime()));
        holder.tvTemp.setText(fragment.getString(R.string.temp, warehouse.getTemperature()));
        holder.tvHumidity.setText(fragment.getString(R.string.humidity, warehouse.getHumidity()));
        holder.tvInventory.setText(String.valueOf(warehouse.getInventory()));

        // The builder is given "/" and collects one label per raised warning flag; its isEmpty
        // result picks the status branch below.
        CacheKeyBuilder builder = new CacheKeyBuilder("/");
        if (warehouse.isTemperatureWarning()) {
            builder.add("温度异常");
        }

        if (warehouse.isHumidityWarning()) {
            builder.add("湿度异常");
        }

        if (warehouse.isInventoryWarning()) {
            builder.add("库存异常");
        }


        // Text and background color are set in both branches because holders are reused, so a red
        // row recycled for a normal record turns back to green.
        if (!builder.isEmpty()) {
            holder.tvStatus.setText(builder.build());
            holder.tvStatus.setBackgroundColor(fragment.getResources().getColor(R.color.red));
        } else {
            holder.tvStatus.setText("系统正常");
            holder.tvStatus.setBackgroundColor(fragment.getResources().getColor(R.color.green));
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.warehousing_alarm_log_item, parent, false);
        return new ViewHolder(view, fragment);
    }

    @Override
    protected boolean areContentsTheSame(@NonNull WarehouseAlarmLogBean oldItem, @NonNull WarehouseAlarmLogBean newItem) {
        // Reporting the contents as always different makes the diff treat every item it matches as
        // changed, so those rows are rebound on each update.
        return false;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_temp)
        TextView tvTemp;
        @BindView(R.id.tv_humidity)
        TextView tvHumidity;
        @BindView(R.id.tv_inventory)
        TextView tvInventory;


        /**
         * ButterKnife fills the annotated text view fields from itemView.
         */
        ViewHolder(View itemView, WarehouseAlarmLogFragment fragment) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

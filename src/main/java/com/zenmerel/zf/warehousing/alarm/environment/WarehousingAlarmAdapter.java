/*
 * Renders one card per warehouse in the environment list, with name and code, temperature,
 * humidity, a status label and an inventory fill bar. onCreateViewHolder inflates the row layout
 * and binds its views by annotation. onBindViewHolder maps the item's real-time reading to texts
 * and colors and uses updateCapacityBar for the bar. Status text is built from warning flags; a
 * missing reading shows placeholder values and a gray status.
 */
package com.zenmerel.zf.warehousing.alarm.environment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.zenmerel.zf.data.WarehouseMonitoringRt;

public class WarehousingAlarmAdapter extends AbstractDiffAdapter<WarehousingAlarmAdapter.ViewHolder, WarehouseMonitoringParam> {

    private LqBaseFragment fragment;
    private LayoutInflater inflater;

    @Override
    protected boolean areContentsTheSame(WarehouseMonitoringParam oldItem, WarehouseMonitoringParam newItem) {
        return false;
    }

    public WarehousingAlarmAdapter(LqBaseFragment context) {
        this.fragment = context;
        // requireActivity throws if the fragment is not attached, so the adapter must be built
        // after attachment.
        this.inflater = context.requireActivity().getLayoutInflater();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_temp)
        TextView tvTemp;
        @BindView(R.id.tv_humidity)
        TextView tvHumidity;
        @BindView(R.id.qmui_capacity)
        QMUIProgressBar qmuiCapacity;

        ViewHolder(View itemView, LqBaseFragment context) {
            super(itemView);

            // This sets the adapter's fragment field; onCreateViewHolder passes that same
            // fragment, so the value does not change.
            fragment = context;
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * sc is the fill percentage, or null when it is unknown.
     */
    private void updateCapacityBar(QMUIProgressBar qmuiCapacity, Integer sc, boolean alarm) {
        // The bar is capped at 100 while the label shows the raw value, so sc 130 draws a full bar
        // labelled 130%; null draws an empty bar labelled --%.
        qmuiCapacity.setProgress(Math.min(sc == null ? 0 : sc, 100));
        qmuiCapacity.setQMUIProgressBarTextGenerator(new QMUIProgressBar.QMUIProgressBarTextGenerator() {
            @Override
            public String generateText(QMUIProgressBar progressBar, int progress, int maxValue) {
                return sc == null ? "--%" : String.format("%d%%", sc);
            }
        });
        // An inventory warning turns the bar red; otherwise it uses the accent color.
        if (alarm) {
            qmuiCapacity.setProgressColor(fragment.getResources().getColor(R.color.red));
        } else {
            qmuiCapacity.setProgressColor(fragment.getResources().getColor(R.color.colorAccent));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        WarehouseMonitoringParam warehouseMonitoringParam = getItem(position);
        WarehouseMonitoringRt rt = warehouseMonitoringParam.getRtObj();

        // Collects warning labels, each followed by a slash, to form the status text.
        StringBuilder sb = new StringBuilder();

        // Every item must carry a warehouse bean, or this throws.
        holder.tvTitle.setText(warehouseMonitoringParam.getWarehouseBean().getName() + "(" + warehouseMonitoringParam.getWarehouseBean().getCode() + ")");
        holder.qmuiCapacity.setMaxValue(100);

        // With no real-time reading, every value shows a placeholder, the status turns gray and
        // the bar is empty with no alarm color.
        if (rt == null) {
            holder.tvTemp.setText(("--℃"));
            holder.tvHumidity.setText(("--%"));
            holder.tvStatus.setText("监测异常");
            holder.tvStatus.setBackgroundColor(fragment.getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_gray_6));

            updateCapacityBar(holder.qmuiCapacity, null, false); // 库存率
        } else {
            if (rt.isTemperatureWarning()) {
                sb.append("温度异常");
                sb.append("/");
            }
            if (rt.getTemperature() != null) {
                holder.tvTemp.setText(fragment.getString(R.string.value_centigrade, rt.getTemperature()));
            } else {
                holder.tvTemp.setText("--℃");
            }

            if (rt.isHumidityWarning()) {
                sb.append("湿度异常");
                sb.append("/");
            }
            if (rt.getHumidity() != null) {
                holder.tvHumidity.setText(fragment.getString(R.string.value_humidity, rt.getHumidity()));
            } else {
                holder.tvHumidity.setText("--%");
            }

            // 库存率
            if (warehouseMonitoringParam.getInventoryLimit() != null && warehouseMonitoringParam.getInventoryLimit().floatValue() != 0 && rt.getInventory() != null) {
                // Fill is inventory times 100 over the limit, truncated: 45 of 60 gives 75. A null
                // or zero limit, or a missing inventory, leaves the bar at --%, still colored by
                // the warning flag.
                updateCapacityBar(holder.qmuiCapacity, (int) ((rt.getInventory() * 100.) / warehouseMonitoringParam.getInventoryLimit().floatValue()), rt.isInventoryWarning());
            } else {
                updateCapacityBar(holder.qmuiCapacity, null, rt.isInventoryWarning());
            }

            // An empty builder means no temperature or humidity warning was set.
            if (TextUtils.isEmpty(sb.toString())) {
                holder.tvStatus.setText("系统正常");
                holder.tvStatus.setBackgroundColor(fragment.getResources().getColor(R.color.colorAccent));
            } else {

                // Drops the trailing slash, so both warnings show the two labels joined by one
                // slash.
                holder.tvStatus.setText(sb.toString().substring(0, sb.length() - 1));
                holder.tvStatus.setBackgroundColor(fragment.getResources().getColor(R.color.red));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached, as RecyclerView
        // expects.
        View v = inflater.inflate(R.layout.item_warehousing_alarm, viewGroup, false);
        return new ViewHolder(v, fragment);
    }
}

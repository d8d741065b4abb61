/*
 * Renders one row per monitored warehouse: a title with its code, a status label, temperature,
 * humidity and a capacity bar. onBindViewHolder reads the item's real-time object. When that
 * object is absent, the row shows placeholders and an abnormal-monitoring status. Otherwise each
 * warning flag adds a label fragment, and each missing reading falls back to a dash placeholder.
 * Capacity is the inventory as a percentage of the item's limit, drawn by updateCapacity in a
 * warning or normal color.
 */
package com.zenmerel.zf.home.warehouse;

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
import com.zenmerel.app.R;
import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.zenmerel.zf.data.WarehouseMonitoringRt;
import com.telladex.xm.qmui.LqBaseFragment;

public class WarehouseAdapter extends AbstractDiffAdapter<WarehouseAdapter.ViewHolder, WarehouseMonitoringParam> {
    private LqBaseFragment fragment;
    private LayoutInflater inflater;

    WarehouseAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    /**
     * The bar is capped at 100 and treats null as 0, but its text shows the uncapped value, or
     * "--%" for null; e.g. value 130 fills the bar and reads "130%".
     */
    private void updateCapacity(QMUIProgressBar mQuinQmuiProgressBar, final Integer value, boolean isWarn) {
        mQuinQmuiProgressBar.setProgress(Math.min(value == null ? 0 : value, 100));
        mQuinQmuiProgressBar.setQMUIProgressBarTextGenerator(new QMUIProgressBar.QMUIProgressBarTextGenerator() {
            @Override
            public String generateText(QMUIProgressBar progressBar, int progress, int maxValue) {
                // value is captured as final, so each call installs a generator tied to that
                // call's value.
                return value == null ? "--%" : String.format("%d%%", value);
            }
        });

        if (isWarn) {
            mQuinQmuiProgressBar.setProgressColor(fragment.getResources().getColor(R.color.color_status_warning));
        } else {
            mQuinQmuiProgressBar.setProgressColor(fragment.getResources().getColor(R.color.vivid_yellow));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        WarehouseMonitoringParam item = getItem(position);
        final WarehouseMonitoringRt data = item.getRtObj();
        StringBuilder sb = new StringBuilder();

        holder.tvTitle.setText(item.getWarehouseBean().getName() + "(" + item.getWarehouseBean().getCode() + ")");
        // Fixing the max at 100 makes the progress value read directly as a percentage.
        holder.qmuiCapacity.setMaxValue(100);
        // With no real-time data the row gets dash placeholders, a gray status background and an
        // empty, non-warning capacity bar.
        if (data == null) {
            holder.tvTemp.setText("--℃");
            holder.tvHumidity.setText("--%");
            holder.tvStatus.setText("监测异常");
            holder.tvStatus.setBackgroundColor(fragment.getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_gray_6));
            updateCapacity(holder.qmuiCapacity, null, false);
        } else {
            // Each warning appends its label followed by "/" so that several warnings chain; the
            // trailing separator is cut off further down.
            if (data.isTemperatureWarning()) {
                sb.append("温度异常");
                sb.append("/");
            }
            if (data.getTemperature() != null) {
                holder.tvTemp.setText(fragment.getString(R.string.temperature_celsius, data.getTemperature()));
            } else {
                holder.tvTemp.setText("--℃");
            }

            if (data.isHumidityWarning()) {
                sb.append("湿度异常");
                sb.append("/");
            }
            if (data.getHumidity() != null) {
                holder.tvHumidity.setText(fragment.getString(R.string.humidity_percent, data.getHumidity()));
            } else {
                holder.tvHumidity.setText("--%");
            }

            // A null or zero limit, or a null inventory, yields no percentage, which also avoids
            // dividing by zero.
            if (item.getInventoryLimit() == null || item.getInventoryLimit().floatValue() == 0.0F || data.getInventory() == null) {
                updateCapacity(holder.qmuiCapacity, null, data.isInventoryWarning());
            } else {
                // The result is computed as a double and truncated; e.g. inventory 37 against
                // limit 40 gives 3700 / 40 = 92.5, shown as 92%.
                updateCapacity(holder.qmuiCapacity, (int) (data.getInventory() * 100.0 / item.getInventoryLimit().floatValue()), data.isInventoryWarning());
            }

            // An empty builder means no warning flag was set.
            if (TextUtils.isEmpty(sb.toString())) {
                holder.tvStatus.setText("系统正常");
                holder.tvStatus.setBackgroundColor(fragment.getResources().getColor(R.color.vivid_yellow));
            } else {
                // Drops the final "/"; e.g. both warnings give "温度异常/湿度异常/", which becomes the
                // label "温度异常/湿度异常".
                holder.tvStatus.setText(sb.toString().substring(0, sb.length() - 1));
                holder.tvStatus.setBackgroundColor(fragment.getResources().getColor(R.color.color_status_warning));
            }
        }
    }

    @Override
    public @NonNull
    WarehouseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_warehousing_household, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, fragment);
        return viewHolder;
    }

    /**
     * Declared as an inner class so its constructor can write the adapter's fragment field;
     * onCreateViewHolder passes that same fragment back in.
     */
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

        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            WarehouseAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected boolean areContentsTheSame(WarehouseMonitoringParam oldItem, WarehouseMonitoringParam newItem) {
        return false;
    }
}

/*
 * Fills warehouse monitoring rows for the list. Each row shows the name and code, temperature,
 * humidity, a capacity bar and a status label. A row without real-time data shows placeholders and
 * a gray fault status. Otherwise each temperature or humidity warning adds a label to the status,
 * and stock divided by the inventory limit fills the capacity bar.
 */
package com.zenmerel.zf.household.warehouse;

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

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.zenmerel.zf.data.WarehouseMonitoringRt;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

public class WarehousingHouseholdAdapter extends AbstractDiffAdapter<WarehousingHouseholdAdapter.ViewHolder, WarehouseMonitoringParam> {
    private LqBaseFragment fragment;
    private LayoutInflater inflater;

    WarehousingHouseholdAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        // The inflater comes from the fragment's activity at construction, so the fragment must
        // already be attached when the adapter is made.
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    private void setCapacityBar(QMUIProgressBar qmuiCapacity, Integer percent, boolean isWarning) {
        // The bar is capped at 100 but the text shows the uncapped percent. A value of 150 gives a
        // full bar labelled 150%, and null gives an empty bar labelled --%.
        qmuiCapacity.setProgress(Math.min(percent==null?0:percent, 100));
        qmuiCapacity.setQMUIProgressBarTextGenerator(new QMUIProgressBar.QMUIProgressBarTextGenerator() {
            @Override
            public String generateText(QMUIProgressBar qmuiProgressBar, int progress, int maxValue) {
                return percent==null?"--%":String.format("%d%%", percent);
            }
        });
        if(isWarning){
            qmuiCapacity.setProgressColor(fragment.getResources().getColor(com.zenmerel.app.R.color.color_status_warning));
        }else{
            qmuiCapacity.setProgressColor(fragment.getResources().getColor(com.zenmerel.app.R.color.vivid_yellow));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        WarehouseMonitoringParam item = getItem(position);
        WarehouseMonitoringRt rtObj = item.getRtObj();
        StringBuilder warningMsg = new StringBuilder();

        holder.tvTitle.setText(item.getWarehouseBean().getName()+"("+item.getWarehouseBean().getCode()+")");

        // A fixed maximum of 100 makes every progress value a percentage.
        holder.qmuiCapacity.setMaxValue(100);

        // With no real-time object the row cannot be judged, so every reading shows dashes and the
        // status shows a monitoring fault.
        if(rtObj==null){
            holder.tvTemp.setText("--℃");
            holder.tvHumidity.setText("--%");
            holder.tvStatus.setText("监测异常");
            holder.tvStatus.setBackgroundColor(fragment.getResources().getColor(R.color.qmui_config_color_gray_6));
            setCapacityBar(holder.qmuiCapacity, null, false);
        }else{
            // Each warning appends its label followed by a slash, and the trailing slash is
            // removed when the status is set.
            if(rtObj.isTemperatureWarning()){
                warningMsg.append("温度异常");
                warningMsg.append("/");
            }
            if(rtObj.getTemperature()!=null){
                holder.tvTemp.setText(fragment.getString(com.zenmerel.app.R.string.temperature_celsius, rtObj.getTemperature()));
            }else{
                holder.tvTemp.setText("--℃");
            }
            if(rtObj.isHumidityWarning()){
                warningMsg.append("湿度异常");
                warningMsg.append("/");
            }
            if(rtObj.getHumidity()!=null){
                holder.tvHumidity.setText(fragment.getString(com.zenmerel.app.R.string.humidity_percent, rtObj.getHumidity()));
            }else{
                holder.tvHumidity.setText("--%");
            }
            // A missing or zero limit, or a missing inventory reading, gives an unknown
            // percentage, which also avoids dividing by zero. The inventory warning still sets the
            // bar color.
            if(item.getInventoryLimit()==null || item.getInventoryLimit().floatValue()==0.0F || rtObj.getInventory()==null){
                setCapacityBar(holder.qmuiCapacity, null, rtObj.isInventoryWarning());
            }else{
                // The percent is inventory times 100 over the limit, truncated. Inventory 45 with
                // a limit of 60 gives 75, and 7 with a limit of 3 gives 233, which shows as a full
                // bar.
                setCapacityBar(holder.qmuiCapacity, (int)(rtObj.getInventory()*100.0/item.getInventoryLimit().floatValue()), rtObj.isInventoryWarning());
            }

            // An empty message means neither warning flag was set, so the status reads normal in
            // yellow.
            if(TextUtils.isEmpty(warningMsg.toString())){
                holder.tvStatus.setText("系统正常");
                holder.tvStatus.setBackgroundColor(fragment.getResources().getColor(com.zenmerel.app.R.color.vivid_yellow));
            }else{
                // Dropping the last character removes the trailing slash, so with both warnings
                // the status shows the two labels joined by one slash.
                holder.tvStatus.setText(warningMsg.toString().substring(0, warningMsg.length()-1));
                holder.tvStatus.setBackgroundColor(fragment.getResources().getColor(com.zenmerel.app.R.color.color_status_warning));
            }

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(com.zenmerel.app.R.layout.item_warehousing_household, parent, false);
        return new ViewHolder(view, fragment);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.zenmerel.app.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.zenmerel.app.R.id.tv_status)
        TextView tvStatus;
        @BindView(com.zenmerel.app.R.id.tv_temp)
        TextView tvTemp;
        @BindView(com.zenmerel.app.R.id.tv_humidity)
        TextView tvHumidity;
        @BindView(com.zenmerel.app.R.id.qmui_capacity)
        QMUIProgressBar qmuiCapacity;

        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            WarehousingHouseholdAdapter.this.fragment = fragment;

            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    protected boolean areContentsTheSame(WarehouseMonitoringParam oldItem, WarehouseMonitoringParam newItem) {
        // Rows are never reported as having the same contents.
        return false;
    }
}

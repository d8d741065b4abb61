/*
 * Shows the temperature and humidity screen for one household. newInstance stores the
 * HouseholdBean in the arguments, readArguments reads it back into bean, and initData builds the
 * component that injects presenter, Gson and user. onContentViewCreated then needs bean and the
 * bound views to set the title, the two readings and both line charts, and onStart hands control
 * to the presenter. Chart points come from loadChartData, which draws random samples rather than
 * the readings.
 */
package com.zenmerel.zf.household.manage.humiture;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.HouseholdBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.WarehouseMonitoringRt;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.ArrayList;

public class HouseholdHumitureManageFragment
extends LqBaseFragment
implements HouseholdHumitureView {
    /**
     * Set only by readArguments; onContentViewCreated dereferences it and its
     * mWarehouseMonitoringParam without a null check, so the arguments must carry it under
     * "OBJECT".
     */
    private HouseholdBean bean;
    @BindView(R.id.lc_humidity)
    LineChart lcHumidity;
    @BindView(R.id.lc_temp)
    LineChart lcTemp;
    HouseholdHumiturePresenter presenter;
    Gson gson;
    LoginUser user;
    @BindView(R.id.tv_humidity)
    TextView tvHumidity;
    @BindView(R.id.tv_temp)
    TextView tvTemp;

    // Fills the chart with n random sample values; reuses the existing data set when there is one.
    private void loadChartData(int n, float f, final LineChart lineChart) {
        ArrayList<Entry> arrayList = new ArrayList<>();
        for (int i = 0; i < n; ++i) {
            // Each value lies in [20, 21 + f): with f = 10 the temperature chart gets values from
            // 20 up to just under 31, and with f = 30 the humidity chart from 20 to just under 51.
            float value = (float)(Math.random() * (f + 1.0f)) + 20.0f;
            arrayList.add(new Entry(i, value));
        }
        // When a data set already exists, only its values are replaced and both the data and the
        // chart are told to recompute, so the styling below is applied just once.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            ((LineDataSet)lineChart.getData().getDataSetByIndex(0)).setValues(arrayList);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
            return;
        }
        LineDataSet lineDataSet = new LineDataSet(arrayList, "DataSet 1");
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setCubicIntensity(0.2f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(1.8f);
        lineDataSet.setCircleRadius(4.0f);
        lineDataSet.setCircleColor(-1);
        lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet.setColor(-1);
        lineDataSet.setFillColor(-1);
        lineDataSet.setFillAlpha(100);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        // The fill reaches down to the left axis minimum, read from the chart each time it is
        // asked, so it follows later axis changes.
        lineDataSet.setFillFormatter(new IFillFormatter(){
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return lineChart.getAxisLeft().getAxisMinimum();
            }
        });
        LineData lineData = new LineData(lineDataSet);
        lineData.setValueTextSize(9.0f);
        lineData.setDrawValues(false);
        lineChart.setData(lineData);
    }

    public static HouseholdHumitureManageFragment newInstance(HouseholdBean householdBean) {
        HouseholdHumitureManageFragment householdHumitureManageFragment = new HouseholdHumitureManageFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("OBJECT", householdBean);
        householdHumitureManageFragment.setArguments(bundle);
        return householdHumitureManageFragment;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_household_humiture_manage;
    }

    @Override
    @SuppressLint(value={"SetTextI18n"})
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        this.setTitle(this.bean.name);
        WarehouseMonitoringRt rtObj = this.bean.mWarehouseMonitoringParam.getRtObj();
        // Without a real-time object both text views show the same fixed fallback text instead of
        // numbers.
        if (rtObj != null) {
            this.tvTemp.setText(String.valueOf(rtObj.temperature));
            this.tvHumidity.setText(String.valueOf(rtObj.humidity));
        } else {
            this.tvTemp.setText("\u4f20\u611f\u5668\u5f02\u5e38");
            this.tvHumidity.setText("\u4f20\u611f\u5668\u5f02\u5e38");
        }
        // setupChart runs before loadChartData, so the first load finds no data and takes the full
        // styling path; only the background colour differs per chart, while line and fill stay
        // white.
        this.setupChart(this.lcTemp, Color.rgb(104, 241, 175));
        this.loadChartData(10, 10.0f, this.lcTemp);
        this.setupChart(this.lcHumidity, Color.rgb(175, 104, 241));
        this.loadChartData(10, 30.0f, this.lcHumidity);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter is set by initData's injection, which must have run before onStart or this
        // call throws NullPointerException.
        this.presenter.start();
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        this.bean = (HouseholdBean)bundle.getParcelable("OBJECT");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        this.hideEmptyView();
    }

    @Override
    public void initData() {
        // Builds a component with this fragment as the view and the application's component, then
        // injects presenter, Gson and user into this instance.
        HouseholdHumitureComponentImpl.builder().appComponent(((App)this.requireActivity().getApplication()).getComponent()).module(new HouseholdHumitureModule(this)).build().inject(this);
    }

    void setupChart(LineChart lineChart, int n) {
        // Zero offsets let the plot fill the whole view, which is why the left-axis labels are
        // placed inside the chart and the x axis, right axis and legend are hidden.
        lineChart.setViewPortOffsets(0.0f, 0.0f, 0.0f, 0.0f);
        lineChart.setBackgroundColor(n);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setMaxHighlightDistance(300.0f);
        lineChart.getXAxis().setEnabled(false);
        YAxis axis = lineChart.getAxisLeft();
        axis.setLabelCount(6, false);
        axis.setTextColor(-1);
        axis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axis.setDrawGridLines(false);
        axis.setAxisLineColor(-1);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.animateXY(2000, 2000);
        lineChart.invalidate();
    }

}

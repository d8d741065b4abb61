/*
 * Stand-in for MPAndroidChart's LineDataProvider (com.github.PhilJay:MPAndroidChart, not served):
 * the chart as a fill formatter sees it.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();

    YAxis getAxisLeft();
}

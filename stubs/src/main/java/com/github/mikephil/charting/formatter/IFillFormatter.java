/*
 * Stand-in for MPAndroidChart's IFillFormatter (com.github.PhilJay:MPAndroidChart, not served):
 * gives the y value down (or up) to which a filled line is filled.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}

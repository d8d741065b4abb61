/*
 * Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart, not served): the axis
 * under the plot, which this stand-in only switches on and off (it draws the value axes only).
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}

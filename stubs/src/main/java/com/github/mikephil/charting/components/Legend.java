/*
 * Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, not served): the chart's
 * legend, which this stand-in only switches on and off (it draws none).
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

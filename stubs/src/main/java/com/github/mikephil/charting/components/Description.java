/*
 * Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, not served): the
 * chart's description text, which this stand-in only switches on and off (it has no text).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

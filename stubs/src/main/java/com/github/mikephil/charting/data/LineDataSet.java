/*
 * Stand-in for MPAndroidChart's LineDataSet (com.github.PhilJay:MPAndroidChart, not served): the
 * points of one line and how it is drawn, with the setters the app calls.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private List<Entry> values;
    private final String label;
    private Mode mode = Mode.LINEAR;
    private float cubicIntensity = 0.2f;
    private boolean drawFilled;
    private boolean drawCircles = true;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private int circleColor = Color.rgb(140, 234, 255);
    private int highLightColor = Color.rgb(255, 187, 115);
    private int color = Color.rgb(140, 234, 255);
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private boolean drawHorizontalHighlightIndicator = true;
    /**
     * Starts null in this stub, and setFillFormatter keeps a null one, unlike MPAndroidChart,
     * which starts with and falls back to its default fill formatter.
     */
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public void setValues(List<Entry> values) {
        this.values = values;
    }

    @Override
    public List<Entry> getValues() {
        return values;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public boolean isCubic() {
        return mode == Mode.CUBIC_BEZIER;
    }

    public void setCubicIntensity(float intensity) {
        cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    @Override
    public float getCubicIntensity() {
        return cubicIntensity;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    /**
     * Stored as given, whereas MPAndroidChart clamps the width to 0–10 and converts it from dp to
     * pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Stored as given, whereas MPAndroidChart converts the radius from dp to pixels and ignores
     * one below 1.
     */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    /**
     * Kept with the set; this stand-in draws no highlight (it has no touch handling).
     */
    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }

    /**
     * Kept with the set; this stand-in draws no highlight (it has no touch handling).
     */
    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    @Override
    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }
}

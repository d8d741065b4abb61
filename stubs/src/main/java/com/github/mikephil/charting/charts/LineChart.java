/*
 * Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, not served): a View
 * that draws each data set of its LineData as a line through its points (straight or cubic), the
 * area down to the fill line when the set is filled, the point circles, the values, and the left
 * and right value axes when enabled. animateXY grows the lines in from the left and from the
 * bottom. Touch gestures (drag, scale, highlight) are kept as settings only.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;
import java.util.Locale;

/**
 * setData and notifyDataSetChanged set the axes' ranges from the data, and onDraw maps every point
 * through them. Unlike MPAndroidChart, it draws no legend, description, x-axis labels or x grid
 * lines, and it does not work out its own offsets.
 */
public class LineChart extends View implements LineDataProvider {
    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float maxHighlightDistance;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Takes the data's range again (after LineData.notifyDataChanged) and redraws.
     */
    public void notifyDataSetChanged() {
        if (data != null && data.getDataSetCount() > 0) {
            axisLeft.calculate(data.getYMin(), data.getYMax());
            axisRight.calculate(data.getYMin(), data.getYMax());
            xAxis.calculate(data.getXMin(), data.getXMax());
        }
        invalidate();
    }

    /**
     * These offsets are the only margins, so they stay at zero until set, unlike MPAndroidChart,
     * which computes offsets when none are given.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setMaxHighlightDistance(float distance) {
        maxHighlightDistance = distance;
    }

    /**
     * Grows the drawing from nothing to the full lines: along x in durationX ms, along y in
     * durationY ms.
     */
    public void animateXY(int durationX, int durationY) {
        // The animators keep ValueAnimator's default accelerate-decelerate interpolator, where
        // MPAndroidChart's animateXY eases linearly.
        ValueAnimator animX = ValueAnimator.ofFloat(0f, 1f);
        animX.setDuration(durationX);
        animX.addUpdateListener(animation -> {
            phaseX = (float) animation.getAnimatedValue();
            invalidate();
        });
        ValueAnimator animY = ValueAnimator.ofFloat(0f, 1f);
        animY.setDuration(durationY);
        animY.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animX.start();
        animY.start();
    }

    private float left() {
        return offsetLeft;
    }

    private float bottom() {
        return getHeight() - offsetBottom;
    }

    private float toPixelX(float x) {
        float min = xAxis.getAxisMinimum();
        float span = xAxis.getAxisMaximum() - min;
        float width = getWidth() - offsetLeft - offsetRight;
        return span == 0f ? left() + width / 2f : left() + (x - min) / span * width;
    }

    /**
     * Every data set is placed on the left axis's range, even one that MPAndroidChart would put on
     * the right axis.
     */
    private float toPixelY(float y) {
        float min = axisLeft.getAxisMinimum();
        float span = axisLeft.getAxisMaximum() - min;
        float height = getHeight() - offsetTop - offsetBottom;
        return bottom() - (y - min) * phaseY / span * height;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(offsetLeft, offsetTop, getWidth() - offsetRight, bottom(), paint);
        }
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, data.getDataSetByIndex(i));
        }
        if (axisLeft.isEnabled()) {
            drawAxis(canvas, axisLeft, false);
        }
        if (axisRight.isEnabled()) {
            drawAxis(canvas, axisRight, true);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<Entry> values = set.getValues();
        // Only the points up to phaseX of the set are drawn while animateXY runs.
        int count = (int) Math.ceil(values.size() * phaseX);
        if (count == 0) {
            return;
        }
        path.reset();
        Entry first = values.get(0);
        path.moveTo(toPixelX(first.getX()), toPixelY(first.getY()));
        for (int j = 1; j < count; j++) {
            Entry prev = values.get(j - 1);
            Entry cur = values.get(j);
            if (set.isCubic()) {
                Entry before = values.get(Math.max(j - 2, 0));
                Entry next = values.get(Math.min(j + 1, values.size() - 1));
                float intensity = set.getCubicIntensity();
                float c1x = toPixelX(prev.getX() + (cur.getX() - before.getX()) * intensity);
                float c1y = toPixelY(prev.getY() + (cur.getY() - before.getY()) * intensity);
                float c2x = toPixelX(cur.getX() - (next.getX() - prev.getX()) * intensity);
                float c2y = toPixelY(cur.getY() - (next.getY() - prev.getY()) * intensity);
                path.cubicTo(c1x, c1y, c2x, c2y, toPixelX(cur.getX()), toPixelY(cur.getY()));
            } else {
                path.lineTo(toPixelX(cur.getX()), toPixelY(cur.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null
                    ? toPixelY(set.getFillFormatter().getFillLinePosition(set, this))
                    : bottom();
            Path fill = new Path(path);
            fill.lineTo(toPixelX(values.get(count - 1).getX()), fillY);
            fill.lineTo(toPixelX(first.getX()), fillY);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (int j = 0; j < count; j++) {
                Entry e = values.get(j);
                canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), dp(set.getCircleRadius()), paint);
            }
        }
        if (data.isDrawValuesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            paint.setTextSize(dp(data.getValueTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            for (int j = 0; j < count; j++) {
                Entry e = values.get(j);
                // Values always use one fixed decimal, not the data set's value formatter as in
                // MPAndroidChart.
                canvas.drawText(String.format(Locale.ROOT, "%.1f", e.getY()), toPixelX(e.getX()), toPixelY(e.getY()) - dp(5), paint);
            }
        }
    }

    private void drawAxis(Canvas canvas, YAxis axis, boolean right) {
        float x = right ? getWidth() - offsetRight : offsetLeft;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(axis.getAxisLineColor());
        // The axis line is drawn for every enabled axis, and the labels are evenly spaced from the
        // axis minimum rather than rounded to tidy steps as in MPAndroidChart.
        canvas.drawLine(x, offsetTop, x, bottom(), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(10));
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        // Labels inside the plot stand right of the left axis (left of the right one), outside
        // labels on its other side.
        paint.setTextAlign(inside != right ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float textX = x + ((inside != right) ? dp(4) : -dp(4));
        int labels = axis.getLabelCount();
        float step = (axis.getAxisMaximum() - axis.getAxisMinimum()) / (labels - 1);
        for (int i = 0; i < labels; i++) {
            float value = axis.getAxisMinimum() + step * i;
            float y = bottom() - (bottom() - offsetTop) * i / (labels - 1);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(0xFFDDDDDD);
                canvas.drawLine(offsetLeft, y, getWidth() - offsetRight, y, paint);
                paint.setColor(axis.getTextColor());
            }
            canvas.drawText(String.format(Locale.ROOT, "%.1f", value), textX, y, paint);
        }
    }
}

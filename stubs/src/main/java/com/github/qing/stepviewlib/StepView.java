/*
 * Stand-in for StepView (com.github.qing.stepviewlib, a vertical step/timeline view no registry
 * serves): one row per item, a marker and line on the left and two texts on the right, which the
 * caller's BindViewListener fills for each item.
 */
package com.github.qing.stepviewlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StepView extends LinearLayout {

    /** Fills a row's two texts for its item. */
    public interface BindViewListener {
        void onBindView(TextView tvStart, TextView tvEnd, Object item);
    }

    private final List<Object> datas = new ArrayList<>();
    private BindViewListener bindViewListener;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDatas(List<?> items) {
        datas.clear();
        if (items != null) {
            datas.addAll(items);
        }
        render();
    }

    public void setBindViewListener(BindViewListener listener) {
        bindViewListener = listener;
        render();
    }

    private void render() {
        removeAllViews();
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        for (int i = 0; i < datas.size(); i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);

            // marker: the newest step (first row) in the accent colour, a line joining the rows
            LinearLayout marker = new LinearLayout(getContext());
            marker.setOrientation(VERTICAL);
            View dot = new View(getContext());
            dot.setBackgroundColor(i == 0 ? Color.parseColor("#FF1E88E5") : Color.LTGRAY);
            marker.addView(dot, new LayoutParams(10 * dp, 10 * dp));
            if (i < datas.size() - 1) {
                View line = new View(getContext());
                line.setBackgroundColor(Color.LTGRAY);
                LayoutParams lineParams = new LayoutParams(dp, 40 * dp);
                lineParams.leftMargin = 9 * dp / 2;
                marker.addView(line, lineParams);
            }
            LayoutParams markerParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            markerParams.rightMargin = 12 * dp;
            row.addView(marker, markerParams);

            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(VERTICAL);
            TextView tvStart = new TextView(getContext());
            TextView tvEnd = new TextView(getContext());
            tvEnd.setTextColor(Color.GRAY);
            texts.addView(tvStart);
            texts.addView(tvEnd);
            row.addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            if (bindViewListener != null) {
                bindViewListener.onBindView(tvStart, tvEnd, datas.get(i));
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}

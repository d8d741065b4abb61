/*
 * Binds the fragment's two charts and two text views from its content view and clears them again.
 * The constructor resolves each id inside view and stores it on the fragment; unbind nulls the
 * same four fields, and a second call throws because target is already null.
 */
package com.zenmerel.zf.household.manage.humiture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zenmerel.app.R;

public class HouseholdHumitureManageFragment_ViewBinding
implements Unbinder {
    private HouseholdHumitureManageFragment target;

    @UiThread
    public HouseholdHumitureManageFragment_ViewBinding(HouseholdHumitureManageFragment householdHumitureManageFragment, View view) {
        this.target = householdHumitureManageFragment;
        // A missing id or a view of the wrong class throws here, so the layout must contain all
        // four views with these types.
        householdHumitureManageFragment.lcTemp = Utils.findRequiredViewAsType(view, R.id.lc_temp, "field 'lcTemp'", LineChart.class);
        householdHumitureManageFragment.lcHumidity = Utils.findRequiredViewAsType(view, R.id.lc_humidity, "field 'lcHumidity'", LineChart.class);
        householdHumitureManageFragment.tvTemp = Utils.findRequiredViewAsType(view, R.id.tv_temp, "field 'tvTemp'", TextView.class);
        householdHumitureManageFragment.tvHumidity = Utils.findRequiredViewAsType(view, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HouseholdHumitureManageFragment householdHumitureManageFragment = this.target;
        if (householdHumitureManageFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        householdHumitureManageFragment.lcTemp = null;
        householdHumitureManageFragment.lcHumidity = null;
        householdHumitureManageFragment.tvTemp = null;
        householdHumitureManageFragment.tvHumidity = null;
    }
}

/*
 * Binds a list row's seven TextView fields to views in the row layout, and later clears them. The
 * constructor looks up each view by id and stores it on the holder; unbind() nulls them and marks
 * the binding as used.
 */
package com.zenmerel.zf.warehousing.transportation.mylist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class MyCreatedTransportationReceiptListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyCreatedTransportationReceiptListAdapter.ViewHolder target;

    /**
     * findRequiredViewAsType throws IllegalStateException if an id is absent from the row view or
     * the view found is not a TextView; the quoted field name goes into that message.
     */
    @UiThread
    public MyCreatedTransportationReceiptListAdapter$ViewHolder_ViewBinding(MyCreatedTransportationReceiptListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvReceiptCode = Utils.findRequiredViewAsType(source, R.id.tv_receipt_code, "field 'tvReceiptCode'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.tvStorageArea = Utils.findRequiredViewAsType(source, R.id.tv_storage_area, "field 'tvStorageArea'", TextView.class);
        target.tvTransportMean = Utils.findRequiredViewAsType(source, R.id.tv_transport_mean, "field 'tvTransportMean'", TextView.class);
    }

    /**
     * Can run only once: target is nulled first, so a second call hits the "already cleared"
     * exception instead of touching the holder. Overrides must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyCreatedTransportationReceiptListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReceiptCode = null;
        target.tvRemark = null;
        target.tvDate = null;
        target.tvStatus = null;
        target.tvWarehouse = null;
        target.tvStorageArea = null;
        target.tvTransportMean = null;
    }
}

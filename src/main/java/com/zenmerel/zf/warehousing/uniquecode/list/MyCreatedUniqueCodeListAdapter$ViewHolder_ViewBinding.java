/*
 * Looks up the five views of one unique-code list row by id and stores them in a ViewHolder's
 * fields, then clears those fields again when unbound.
 */
package com.zenmerel.zf.warehousing.uniquecode.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class MyCreatedUniqueCodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyCreatedUniqueCodeListAdapter.ViewHolder target;

    @UiThread
    public MyCreatedUniqueCodeListAdapter$ViewHolder_ViewBinding(
            MyCreatedUniqueCodeListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception that names the field if the id is missing
        // from the inflated row or the view has a different type.
        target.tvReceiptCode = Utils.findRequiredViewAsType(source, R.id.tv_receipt_code, "field 'tvReceiptCode'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCreatedUniqueCodeListAdapter.ViewHolder target = this.target;
        // Clearing this.target before the fields are nulled makes a second unbind throw instead of
        // quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReceiptCode = null;
        target.tvRemark = null;
        target.tvDate = null;
        target.tvStatus = null;
        target.ivQrCode = null;
    }
}

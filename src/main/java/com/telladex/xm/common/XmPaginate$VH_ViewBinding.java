/*
 * Fills the two hint layouts of an XmPaginate$VH from its item view by resource id and clears them
 * on unbind; a missing id makes the constructor throw.
 */
package com.telladex.xm.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenmerel.app.R;

public class XmPaginate$VH_ViewBinding implements Unbinder {
    private XmPaginate$VH target;

    @UiThread
    public XmPaginate$VH_ViewBinding(XmPaginate$VH target, View source) {
        this.target = target;

        target.llRvLoadingErrorHint = Utils.findRequiredViewAsType(source, R.id.ll_rv_loading_error_hint, "field 'llRvLoadingErrorHint'", LinearLayout.class);
        target.llRvLoadingHit = Utils.findRequiredViewAsType(source, R.id.ll_rv_loading_hit, "field 'llRvLoadingHit'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XmPaginate$VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first lets a repeated unbind be detected by the null check above.
        this.target = null;

        target.llRvLoadingErrorHint = null;
        target.llRvLoadingHit = null;
    }
}

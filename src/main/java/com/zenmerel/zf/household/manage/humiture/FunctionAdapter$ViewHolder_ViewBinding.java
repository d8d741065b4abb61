/*
 * Binds and unbinds the two views of a FunctionAdapter$ViewHolder. The constructor looks each id
 * up inside the given row view and stores the result on the holder, and unbind nulls both fields
 * again so the holder no longer references those views.
 */
package com.zenmerel.zf.household.manage.humiture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FunctionAdapter$ViewHolder_ViewBinding
implements Unbinder {
    private FunctionAdapter$ViewHolder target;

    @UiThread
    public FunctionAdapter$ViewHolder_ViewBinding(FunctionAdapter$ViewHolder functionAdapter$ViewHolder, View view) {
        this.target = functionAdapter$ViewHolder;
        // Throws if the id is absent under view or is not an ImageView; the quoted text names the
        // field in that error message.
        functionAdapter$ViewHolder.ivSli = Utils.findRequiredViewAsType(view, 2131296633, "field 'ivSli'", ImageView.class);
        functionAdapter$ViewHolder.tvSli = Utils.findRequiredViewAsType(view, 2131297204, "field 'tvSli'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FunctionAdapter$ViewHolder functionAdapter$ViewHolder = this.target;
        if (functionAdapter$ViewHolder == null) {
            // Reached on a second unbind call, because the first call already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        functionAdapter$ViewHolder.ivSli = null;
        functionAdapter$ViewHolder.tvSli = null;
    }
}

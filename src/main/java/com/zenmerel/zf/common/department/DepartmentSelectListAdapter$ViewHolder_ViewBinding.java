/*
 * Binds the two text views of a department row. The constructor looks up tv_title and tv_desc in
 * the row view and fails if either is missing or is not a TextView. unbind clears both fields and
 * can run only once.
 */
package com.zenmerel.zf.common.department;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class DepartmentSelectListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DepartmentSelectListAdapter.ViewHolder holder;

    @UiThread
    public DepartmentSelectListAdapter$ViewHolder_ViewBinding(DepartmentSelectListAdapter.ViewHolder holder,
                                                              View source) {
        this.holder = holder;
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        holder.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DepartmentSelectListAdapter.ViewHolder holder =
                this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is cleared first, so a second unbind finds null and throws.
        this.holder = null;

        holder.tvTitle = null;
        holder.tvDesc = null;
    }
}

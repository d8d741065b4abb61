/*
 * Connects a storage bin row's holder to its two text views and later clears them. The constructor
 * finds each view by id in the row and casts it to TextView. unbind nulls the holder's references
 * so the row's views are no longer reached through it.
 */
package com.zenmerel.zf.warehousing.storagebin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

/**
 * Binds the row's two text views; both are required.
 */
public class StorageBinSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StorageBinSelectAdapter.ViewHolder target;

    @UiThread
    public StorageBinSelectAdapter$ViewHolder_ViewBinding(StorageBinSelectAdapter.ViewHolder target,
                                                         View source) {
        this.target = target;
        // Required lookup: a layout without this id, or with a view of another type, fails here
        // instead of later in onBindViewHolder.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageBinSelectAdapter.ViewHolder target = this.target;
        // A second unbind throws rather than passing quietly, because the first call sets target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDesc = null;
    }
}

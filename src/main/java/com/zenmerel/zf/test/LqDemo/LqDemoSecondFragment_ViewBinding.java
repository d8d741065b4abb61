/*
 * Binds LqDemoSecondFragment's three buttons with ButterKnife. The constructor finds each of
 * test1, test2 and test3 in the source view, casts it to QMUIRoundButton, and stores it in the
 * fragment. It also gives each button a debouncing listener that calls onViewClicked with the
 * clicked view. unbind reverses all of this exactly once: it nulls the fragment's fields, then
 * detaches the listeners through the views kept in this object.
 */
package com.zenmerel.zf.test.LqDemo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.R;

public class LqDemoSecondFragment_ViewBinding implements Unbinder
{
    private LqDemoSecondFragment target;

    /**
     * Keeps the test1 view for unbind; the next two fields keep the test2 and test3 views.
     */
    private View view2131297063;

    private View view2131297064;

    private View view2131297065;

    @UiThread
    public LqDemoSecondFragment_ViewBinding(final LqDemoSecondFragment target, View source) {
        this.target = target;

        View view;
        // A missing test1 view or a view of the wrong type throws here, with a message naming
        // 'test1' and 'onViewClicked'.
        view = Utils.findRequiredView(source, R.id.test1, "field 'test1' and method 'onViewClicked'");
        target.test1 = Utils.castView(view, R.id.test1, "field 'test1'", QMUIRoundButton.class);
        view2131297063 = view;
        // The listener forwards to the fragment only when it is not inside a burst of rapid repeat
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.test2, "field 'test2' and method 'onViewClicked'");
        target.test2 = Utils.castView(view, R.id.test2, "field 'test2'", QMUIRoundButton.class);
        view2131297064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.test3, "field 'test3' and method 'onViewClicked'");
        target.test3 = Utils.castView(view, R.id.test3, "field 'test3'", QMUIRoundButton.class);
        view2131297065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LqDemoSecondFragment target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.test1 = null;
        target.test2 = null;
        target.test3 = null;

        // Removing each listener before dropping the reference stops the buttons from calling back
        // into a fragment whose fields are now null.
        view2131297063.setOnClickListener(null);
        view2131297063 = null;
        view2131297064.setOnClickListener(null);
        view2131297064 = null;
        view2131297065.setOnClickListener(null);
        view2131297065 = null;
    }
}

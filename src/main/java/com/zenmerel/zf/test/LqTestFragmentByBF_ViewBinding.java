/*
 * Binds LqTestFragmentByBF's buttons with ButterKnife, and each button gets its own handler. test1
 * calls onT1Click with the clicked view, while test2 calls onViewClicked and test3 calls onBC,
 * both without arguments. The constructor finds, casts and stores each button, then attaches a
 * debouncing listener. unbind nulls the fragment's fields and detaches the listeners, and it may
 * run only once.
 */
package com.zenmerel.zf.test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.R;

public class LqTestFragmentByBF_ViewBinding implements Unbinder
{
    private LqTestFragmentByBF target;

    /**
     * Keeps the test1 view for unbind; the next two fields keep the test2 and test3 views.
     */
    private View view2131297063;

    private View view2131297064;

    private View view2131297065;

    @UiThread
    public LqTestFragmentByBF_ViewBinding(final LqTestFragmentByBF target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming 'test1' and 'onT1Click' if the layout has no such view.
        view = Utils.findRequiredView(source, R.id.test1, "field 'test1' and method 'onT1Click'");
        target.test1 = Utils.castView(view, R.id.test1, "field 'test1'", QMUIRoundButton.class);
        view2131297063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onT1Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.test2, "field 'test2' and method 'onViewClicked'");
        target.test2 = Utils.castView(view, R.id.test2, "field 'test2'", QMUIRoundButton.class);
        view2131297064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is dropped because onViewClicked takes no parameters.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.test3, "field 'test3' and method 'onBC'");
        target.test3 = Utils.castView(view, R.id.test3, "field 'test3'", QMUIRoundButton.class);
        view2131297065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBC();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LqTestFragmentByBF target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.test1 = null;
        target.test2 = null;
        target.test3 = null;

        // Listeners are removed through the stored views because the fragment's fields were just
        // nulled.
        view2131297063.setOnClickListener(null);
        view2131297063 = null;
        view2131297064.setOnClickListener(null);
        view2131297064 = null;
        view2131297065.setOnClickListener(null);
        view2131297065 = null;
    }
}

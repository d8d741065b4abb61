/*
 * Connects an XmShareAction to four views inside a source view. The constructor finds each
 * required view and gives it a debounced click listener that forwards to the target's handler.
 * unbind clears those listeners again and may run only once per binding.
 */
package com.telladex.share;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XmShareAction_ViewBinding implements Unbinder {
    private XmShareAction target;

    private View weixinView;

    private View wxCircleView;

    private View qqView;

    private View qqZoneView;

    @UiThread
    public XmShareAction_ViewBinding(final XmShareAction target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from source, so all four views must exist
        // in the layout; the string names the handler in that error.
        weixinView = Utils.findRequiredView(source, ShareIds.fl_weixin, "method 'onFlWeixinClicked'");

        // DebouncingOnClickListener drops further clicks until its re-enable runnable runs on the
        // main thread, so a fast double tap fires the handler once.
        weixinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFlWeixinClicked();
            }
        });

        wxCircleView = Utils.findRequiredView(source, ShareIds.fl_wxcircle, "method 'onFlWxcircleClicked'");

        wxCircleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFlWxcircleClicked();
            }
        });

        qqView = Utils.findRequiredView(source, ShareIds.fl_qq, "method 'onFlQqClicked'");

        qqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFlQqClicked();
            }
        });

        qqZoneView = Utils.findRequiredView(source, ShareIds.fl_qq_zone, "method 'onFlQqZoneClicked'");

        qqZoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFlQqZoneClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Each listener is an anonymous class holding the target, so clearing them stops the views
        // from keeping the target reachable.
        weixinView.setOnClickListener(null);
        weixinView = null;

        wxCircleView.setOnClickListener(null);
        wxCircleView = null;

        qqView.setOnClickListener(null);
        qqView = null;

        qqZoneView.setOnClickListener(null);
        qqZoneView = null;
    }
}

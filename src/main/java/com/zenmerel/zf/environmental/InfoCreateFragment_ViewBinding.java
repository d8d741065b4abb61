/*
 * Binds the fragment's views. The constructor looks up the content field, image grid and submit
 * button in the source view, and fails if any of them is missing or has the wrong type. It wires
 * the button's click to onViewClicked() through a debouncing listener. unbind() reverses this once
 * by nulling the fragment's view fields and removing the click listener; a second call throws.
 */
package com.zenmerel.zf.environmental;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.app.R;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;

public class InfoCreateFragment_ViewBinding implements Unbinder
{
    private InfoCreateFragment target;

    /**
     * Kept so that unbind() can detach the click listener from the same view it was set on.
     */
    private View viewSubmit;

    @UiThread
    public InfoCreateFragment_ViewBinding(final InfoCreateFragment target, View source)
    {
        this.target = target;

        View view;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.bigPic = Utils.findRequiredViewAsType(source, R.id.big_pic, "field 'bigPic'", BoxingImageGridLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        InfoCreateFragment target = this.target;
        // The target is cleared on the first unbind, so this guard makes a repeated call fail
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.bigPic = null;
        target.btnSubmit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

    }
}

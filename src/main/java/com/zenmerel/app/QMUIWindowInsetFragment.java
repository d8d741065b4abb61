/*
 * A window-inset-aware view, not a Fragment, that inflates content_home into itself and binds and
 * titles its top bar. A tap on test_text creates a new LqDemoFragment and hands it to the
 * registered HomeControlListener. Until setHomeControlListener is called with a non-null listener,
 * taps do nothing.
 */
package com.zenmerel.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.zenmerel.zf.test.LqDemo.LqDemoLLRV.LqDemoFragment;
import com.telladex.xm.qmui.LqBaseFragment;

public class QMUIWindowInsetFragment extends QMUIWindowInsetLayout {
    @BindView(R.id.home_top_bar)
    QMUITopBarLayout mTopBar;


    public QMUIWindowInsetFragment(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.content_home, this);
        // Must follow inflate: binding looks up home_top_bar among the children just added and
        // throws if it is absent.
        ButterKnife.bind(this);

        findViewById(R.id.test_text).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                LqDemoFragment fragment = new LqDemoFragment();
                dispatchFragment(fragment);
            }
        });



        mTopBar.setTitle("MESSAGE");
    }

    protected void dispatchFragment(LqBaseFragment fragment) {
        // Read once into a local so the null check and the call use the same reference.
        HomeControlListener listener = this.listener;
        if (listener != null) {
            listener.dispatchFragment(fragment);
        }
    }


    public interface HomeControlListener {
        void dispatchFragment(LqBaseFragment fragment);

    }

    private HomeControlListener listener;

    public void setHomeControlListener(HomeControlListener listener) {
        this.listener = listener;
    }
}

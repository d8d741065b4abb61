/*
 * Demo screen that inflates the shared test layout, keeps only its first button visible, and on
 * that button's click opens LqDemoSecondFragment with a string argument under the key "test". The
 * three button fields are filled in and routed to onViewClicked by
 * LqDemoFirstFragment_ViewBinding, which sends every button's click to the same handler; the
 * handler then picks a branch by the clicked view's id.
 */
package com.zenmerel.zf.test.LqDemo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.R;
import com.telladex.xm.qmui.LqBaseFragment;

public class LqDemoFirstFragment extends LqBaseFragment
{
    @Override public void initData() {}

    public void initInjector() { }

    @Nullable
    @Override
    public View createContentView() {return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_test, null);}

    @BindView(R.id.test1) QMUIRoundButton test1;
    @BindView(R.id.test2) QMUIRoundButton test2;
    @BindView(R.id.test3) QMUIRoundButton test3;

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        test1.setText("Start New Fragment");
        // The second and third buttons are made INVISIBLE rather than GONE, so they keep their
        // space in the layout but receive no touches.
        test2.setVisibility(View.INVISIBLE);
        test3.setVisibility(View.INVISIBLE);
        setTitle("首页");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this screen hides the back button; LqDemoSecondFragment leaves the base class
        // default.
        setHideBackButton(true);
    }

    @OnClick({R.id.test1, R.id.test2, R.id.test3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.test1:
                LqDemoSecondFragment fragment = new LqDemoSecondFragment();
                Bundle bundle = new Bundle();
                // LqDemoSecondFragment shows this value through getArguments when its second
                // button is clicked.
                bundle.putString("test", "This is a params from First Fragment");
                fragment.setArguments(bundle);
                startFragment(fragment);
                break;
            case R.id.test2:
                break;
            case R.id.test3:
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Shows whatever extras the incoming Intent carries, then defers to the base class.
        showLoadingTip("xxxx =----> " + data.getExtras());
        super.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Second demo screen on the same layout. Its three buttons return a result, show the arguments the
 * screen was started with, or open LoginFragment. Clicks reach onViewClicked through
 * LqDemoSecondFragment_ViewBinding, and the handler dispatches on the clicked view's id.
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
import com.zenmerel.zf.account.login.LoginFragment;
import com.telladex.xm.qmui.LqBaseFragment;

public class LqDemoSecondFragment extends LqBaseFragment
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
        test1.setText("Back To");
        test2.setText("Show Params");
        test3.setText("Login");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.test1, R.id.test2, R.id.test3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.test1:
                Intent data = new Intent();
                data.putExtra("test", "This is a params from Second Fragment");
                // Passes result code -1 and an Intent whose "test" extra is a string to
                // popBackWithResult.
                popBackWithResult(-1, data);
                break;
            case R.id.test2:
                // When this screen is opened from LqDemoFirstFragment, the arguments hold the
                // "test" string that fragment set before calling startFragment.
                showLoadingTip("params =--> " + getArguments());
                break;
            case R.id.test3:
                // No arguments are attached here, unlike the way LqDemoFirstFragment opens this
                // screen.
                LoginFragment loginFragment = new LoginFragment();
                startFragment(loginFragment);
                break;
            default:
        }
    }
}

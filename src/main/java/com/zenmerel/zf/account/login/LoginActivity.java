/*
 * Hosts the login screen. It sets the status bar to light mode and places one LoginFragment into
 * the root container, and its static helpers start it from a fragment.
 */
package com.zenmerel.zf.account.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.zenmerel.app.R;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.qmui.LqBaseFragmentActivity;

/**
 * 登录
 */
public class LoginActivity extends LqBaseFragmentActivity {

  /**
   * 从fragment中打开登录界面
   */
  public static void startLogin(Fragment f) {
    f.startActivity(new Intent(f.requireActivity(), LoginActivity.class));
  }

  /**
   * requestCode 未使用, 以普通方式打开登录界面
   */
  public static void startLoginForResult(Fragment fragment, int requestCode) {
    fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
  }

  private LqBaseFragment createFragment() {
    return new LoginFragment();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    // Adds the fragment only on first creation. After a restore the fragment manager brings the
    // fragment back itself, and adding it again would stack a second copy.
    if (savedInstanceState == null) {
      LqBaseFragment fragment = createFragment();
      // The class's simple name serves as both the fragment tag and the back-stack entry name.
      getSupportFragmentManager().beginTransaction()
          .add(getContextViewId(), fragment, fragment.getClass().getSimpleName())
          .addToBackStack(fragment.getClass().getSimpleName())
          .commit();
    }
  }

  @Override public int getContextViewId() {
    return R.id.false_root_container_layout_id;
  }
}

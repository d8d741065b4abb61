/*
 * Activity that hosts the app's QMUI fragment stack: it turns on light status-bar mode and, on a
 * fresh start, pushes a HomeFragment as the first page.
 */
package com.zenmerel.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.zenmerel.zf.home.HomeFragment;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.qmui.LqBaseFragmentActivity;

public class MainActivity extends LqBaseFragmentActivity {
    private LqBaseFragment createHomeFragment() {
        return new HomeFragment();
    }

    /**
     * Starts MainActivity from a fragment, using that fragment's requireActivity() as the Intent's context.
     */
    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.requireActivity(), MainActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Skipped after recreation, when the fragment manager restores the saved stack; pushing
        // again would add a second HomeFragment.
        if (savedInstanceState == null) {
            startFragment(createHomeFragment());
        }
    }

    @Override
    public int getContextViewId() {
        // Container view that receives the fragments.
        return R.id.home_content;
    }
}

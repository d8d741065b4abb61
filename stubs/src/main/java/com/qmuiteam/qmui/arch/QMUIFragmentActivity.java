// Stand-in for QMUI's arch module (com.qmuiteam:arch, not served): the activity that hosts
// QMUIFragments. Only the members the app calls or overrides. Its content is a container with the
// id getContextViewId(); startFragment puts a fragment there on the back stack, and back is handed
// to the fragment on top. While started, it is registered with QMUI's default skin manager, which
// applies the theme's skin attributes (the top bar's icon tint among them) to its views.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public abstract class QMUIFragmentActivity extends AppCompatActivity {

    /** Id of the container the fragments stack in. */
    protected abstract int getContextViewId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIWindowInsetLayout root = new QMUIWindowInsetLayout(this);
        root.setId(getContextViewId());
        setContentView(root, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onStart() {
        super.onStart();
        QMUISkinManager.defaultInstance(this).register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        QMUISkinManager.defaultInstance(this).unRegister(this);
    }

    @Nullable
    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getContextViewId());
    }

    /** Replaces the top fragment with this one, on the back stack; returns the commit id. */
    public int startFragment(QMUIFragment fragment) {
        QMUIFragment.TransitionConfig transition = fragment.onFetchTransitionConfig();
        String tag = fragment.getClass().getSimpleName();
        return getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(transition.enter, transition.exit, transition.popenter, transition.popout)
                .replace(getContextViewId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof QMUIFragment) {
            ((QMUIFragment) fragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}

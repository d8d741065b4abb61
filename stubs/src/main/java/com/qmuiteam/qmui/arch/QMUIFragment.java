// Stand-in for QMUI's arch module (com.qmuiteam:arch, not served): the fragment base class.
// Only the members the app calls or overrides. The content view comes from the no-argument
// onCreateView(); fragments are started into the host QMUIFragmentActivity's container with a
// back stack, and back pops them (the last one finishes the activity).
package com.qmuiteam.qmui.arch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class QMUIFragment extends Fragment {

    /** Enter, exit, pop-enter and pop-exit animations used when this fragment is started. */
    public static final class TransitionConfig {
        public final int enter;
        public final int exit;
        public final int popenter;
        public final int popout;

        public TransitionConfig(int enter, int exit, int popenter, int popout) {
            this.enter = enter;
            this.exit = exit;
            this.popenter = popenter;
            this.popout = popout;
        }
    }

    public static final TransitionConfig SLIDE_TRANSITION_CONFIG = new TransitionConfig(
            android.R.anim.slide_in_left, android.R.anim.fade_out,
            android.R.anim.fade_in, android.R.anim.slide_out_right);

    public static final TransitionConfig SCALE_TRANSITION_CONFIG = new TransitionConfig(
            android.R.anim.fade_in, android.R.anim.fade_out,
            android.R.anim.fade_in, android.R.anim.fade_out);

    /** The content view of this fragment. */
    protected abstract View onCreateView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = onCreateView();
        // a view kept by the subclass may still hang in the container of an earlier transaction
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    protected void onViewCreated(@NonNull View rootView) {
    }

    public TransitionConfig onFetchTransitionConfig() {
        return SLIDE_TRANSITION_CONFIG;
    }

    public QMUIFragmentActivity getBaseFragmentActivity() {
        return (QMUIFragmentActivity) getActivity();
    }

    /** Starts the fragment in the host activity's container; returns the commit id, or -1. */
    public int startFragment(QMUIFragment fragment) {
        QMUIFragmentActivity activity = getBaseFragmentActivity();
        if (activity == null || !isAdded()) {
            return -1;
        }
        return activity.startFragment(fragment);
    }

    /** Starts the fragment in place of this one: back from it skips this page. */
    public int startFragmentAndDestroyCurrent(QMUIFragment fragment) {
        QMUIFragmentActivity activity = getBaseFragmentActivity();
        if (activity == null || !isAdded()) {
            return -1;
        }
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
        return activity.startFragment(fragment);
    }

    /** Pops this page; the last page on the back stack finishes the activity instead. */
    protected void popBackStack() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    protected void onBackPressed() {
        popBackStack();
    }

    /** Result of a page started for a result (overridden by pages that start others so). */
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    /** Whether the page may be closed by dragging from the edge. */
    protected boolean canDragBack() {
        return true;
    }

    /** Offset in px of the page below while this one is dragged back. */
    protected int backViewInitOffset() {
        return 0;
    }
}

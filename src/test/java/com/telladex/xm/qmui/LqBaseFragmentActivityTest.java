/*
 * Runs an LqBaseFragmentActivity with a test host and TextView pages, then checks the page stack
 * through the container. It checks which page's text is shown, which page is resumed, and when
 * back finishes the activity. settle advances the main looper by one second so that fragment
 * transactions finish before each check.
 */
package com.telladex.xm.qmui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Pages started from one another stack in the activity's container, and back pops them. */
@RunWith(RobolectricTestRunner.class)
// the base classes need no App: a plain Application keeps the program's start out of these tests
@Config(application = Application.class)
public class LqBaseFragmentActivityTest {

    /**
     * One id, made once when the class loads, for the host's container, so the test and the
     * activity look up the same view.
     */
    static final int CONTAINER_ID = View.generateViewId();

    public static class HostActivity extends LqBaseFragmentActivity {
        final Page first = new Page("first");

        @Override
        protected void onInitialize() {
            // The first page is started while the activity initializes, so setup already shows it.
            startFragment(first);
        }

        @Override
        protected int getContextViewId() {
            return CONTAINER_ID;
        }
    }

    public static class Page extends LqBaseFragment {
        final String text;

        /**
         * Public no-argument constructor for fragment re-creation; such a page shows empty text.
         */
        public Page() {
            this("");
        }

        Page(String text) {
            this.text = text;
        }

        @Override
        public void initData() {
        }

        @Override
        public View createContentView() {
            TextView view = new TextView(requireContext());
            view.setText(text);
            return view;
        }
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The content view of the page, as placed in the activity's container. */
    private static TextView shown(HostActivity activity) {
        ViewGroup container = activity.findViewById(CONTAINER_ID);
        // Exactly one child is expected, so a started page's view must replace the previous one in
        // the container, not stack on it.
        assertTrue(container.getChildCount() == 1);
        // Each page's content view holds its TextView inside its own fl_container, so the text is
        // the first child there.
        return (TextView) ((ViewGroup) container.getChildAt(0).findViewById(com.zenmerel.app.R.id.fl_container)).getChildAt(0);
    }

    @Test
    public void startedPageShowsItsContentAndBackPopsIt() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        settle();
        // The shown TextView must sit in the first page's own fl_container.
        assertSame(activity.first.getContentView().findViewById(com.zenmerel.app.R.id.fl_container),
                shown(activity).getParent());

        Page second = new Page("second");
        activity.first.startFragment(second);
        settle();
        assertTrue(shown(activity).getText().toString().equals("second"));
        assertTrue(second.isResumed());
        assertFalse(activity.first.isResumed());

        // Back must remove the second page and resume the first while the activity stays open.
        activity.onBackPressed();
        settle();
        assertTrue(shown(activity).getText().toString().equals("first"));
        assertTrue(activity.first.isResumed());
        assertFalse(second.isAdded());
        assertFalse(activity.isFinishing());

        // the last page: back closes the activity
        activity.onBackPressed();
        settle();
        assertTrue(activity.isFinishing());
    }
}

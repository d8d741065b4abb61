package com.zenmerel.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import a.n.a.k;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.telladex.xm.util.ActivityStack;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoMaster;
import com.zenmerel.zf.green.UpgradeOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendServer;

/**
 * Runs the program as its users do, under Robolectric: the backend replacement on a free port, the
 * app's hosts pointed at it, the launcher activity, and each activity the program starts after it.
 * The splash screen's timer runs on RxJava's computation scheduler, which here is a clock the run
 * moves on by itself while it waits.
 */
public final class ProgramRun {
    private static BackendServer backend;
    private static final TestScheduler clock = new TestScheduler();

    private ProgramRun() {
    }

    /** The backend of this run; call it before the App is created (a test class's @BeforeClass). */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            backend = new BackendServer();
            try {
                backend.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        for (String host : new String[]{"zf.server", "zf.api", "zf.app", "zf.files", "zf.update", "zf.site", "zf.docs"}) {
            System.setProperty(host, backend.baseUrl());
        }
        return backend;
    }

    /** Runs the steps with the backend out of reach, then starts it again on its port. */
    public static void offline(Runnable steps) {
        int port = URI.create(backend().baseUrl()).getPort();
        backend.stop();
        try {
            steps.run();
        } finally {
            try {
                backend.start(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Permissions granted, the clock installed; call it in @Before. */
    public static void prepare() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // a new process: no activity of an earlier test is on the app's stack
        if (ActivityStack.getInstance().getActivities() != null) {
            ActivityStack.getInstance().getActivities().clear();
        }
    }

    /** Call it in @After. */
    public static void finish() {
        RxJavaPlugins.reset();
    }

    /** Stores a signed-in user (a token the backend issued to that user), as a past login did. */
    public static void signIn(String username) {
        LoginUser user = new LoginUser(1, "1", "u-1", null, null, username, null, username, null, null,
                8, 1, null, backend().tokenFor(username), 0);
        UpgradeOpenHelper helper = new UpgradeOpenHelper(RuntimeEnvironment.getApplication(), "db_default", null);
        new DaoMaster(helper.getWritableDatabase()).newSession().getLoginUserDao().insertOrReplace(user);
        helper.close();
    }

    /** Runs the main looper, the clock and the background calls until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the program did not get there in time");
            }
            clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets the program settle: the looper idle and the background calls answered. */
    public static void settle() {
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    /** Waits for the program to start its next activity, and starts it. */
    public static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return start(shadowOf(app).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the program with a stored user and returns the home screen (MainActivity). */
    public static Activity home(String username) {
        signIn(username);
        launch();
        return next();
    }

    /** Taps the home screen's tab at the index (0 首页, 1 仓储, 2 智能, 3 我的). */
    public static void tab(Activity activity, int index) {
        QMUIBasicTabSegment tabs = first(activity.getWindow().getDecorView(), QMUIBasicTabSegment.class);
        View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
        // the tab views react to touches, not to performClick()
        long now = SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 5, 5, 0));
        // the page changes when the tab's selection animation ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** The first shown view of the type, or null. */
    public static <V extends View> V first(View root, Class<V> type) {
        if (!root.isShown()) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps what shows the text (a tab, a menu item, a row, a button), as a user would. */
    public static void tap(Activity activity, String text) {
        click(find(activity.getWindow().getDecorView(), text), text);
    }

    /** Taps what shows the text in the dialog on top. */
    public static void tapInDialog(String text) {
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text), text);
    }

    private static void click(View view, String text) {
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The shown view whose text is the given one, or null. */
    public static View find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the QR scanner the program started for a result: the scanner reads the text, and its result goes back. */
    public static void scan(Activity caller, String text) {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent asked = shadowOf(app).getNextStartedActivity();
        shadowOf(caller).getNextStartedActivityForResult();
        Activity scanner = Robolectric.buildActivity(k.class, asked).setup().get();
        ((EditText) scanner.findViewById(android.R.id.edit)).setText(text);
        scanner.findViewById(android.R.id.button1).performClick();
        shadowOf(caller).receiveResult(asked, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        settle();
    }

    /** The page on top of a fragment activity's stack (helper fragments such as Glide's left aside). */
    public static QMUIFragment top(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof QMUIFragment) {
                return (QMUIFragment) fragments.get(i);
            }
        }
        return null;
    }

    /** Keeps a picture of what the activity shows, in target/screenshots/NAME.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}

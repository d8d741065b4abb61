/*
 * Follows the program from its launcher activity to the first screen a user works on, through
 * ProgramRun. Without a stored user the run ends on LoginActivity showing LoginFragment; with one
 * stored by signIn it ends on MainActivity showing HomeFragment. The backend starts once for the
 * class, before the App exists, and each test installs and resets ProgramRun's clock.
 */
package com.zenmerel.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenmerel.zf.account.login.LoginActivity;
import com.zenmerel.zf.account.login.LoginFragment;
import com.zenmerel.zf.home.HomeFragment;
import com.zenmerel.zf.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() {
        ProgramRun.backend();
    }

    @Before
    public void prepare() {
        ProgramRun.prepare();
    }

    @After
    public void finish() {
        ProgramRun.finish();
    }

    @Test
    public void aNewInstallGoesFromTheSplashToTheLoginScreen() {
        Activity splash = ProgramRun.launch();
        assertTrue(splash instanceof SplashActivity);
        // next waits for the splash to start another activity, then starts that one.
        Activity login = ProgramRun.next();
        assertTrue(login instanceof LoginActivity);
        assertTrue(ProgramRun.top(login) instanceof LoginFragment);
        // The splash finishes itself once it hands over.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aStoredUserGoesFromTheSplashToTheHomeTabs() {
        // Must come before launch, since the start screen decides on the stored user.
        ProgramRun.signIn("admin");
        ProgramRun.launch();
        Activity main = ProgramRun.next();
        assertTrue(main instanceof MainActivity);
        assertTrue(ProgramRun.top(main) instanceof HomeFragment);
    }
}

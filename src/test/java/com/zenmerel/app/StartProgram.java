package com.zenmerel.app;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the backend replacement, then the
 * manifest's launcher activity, and follows the program from the splash screen to the login screen
 * of a new install, keeping a screenshot of each screen in target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {

    @BeforeClass
    public static void backend() {
        System.out.println("backend replacement at " + ProgramRun.backend().baseUrl());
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
    public void start() throws Exception {
        Activity screen = ProgramRun.launch();
        System.out.println("shown: " + ProgramRun.screenshot(screen, "1-splash"));
        screen = ProgramRun.next();
        System.out.println("shown: " + ProgramRun.screenshot(screen, "2-login"));
    }
}

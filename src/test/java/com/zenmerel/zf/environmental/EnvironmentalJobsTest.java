/*
 * Checks the five-copy form: it fills et_content, submits, waits for the upload toast that comes
 * only after a 3 s delay, and then checks that the form has left the top of the stack.
 */
package com.zenmerel.zf.environmental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The environmental five-copy form (O1), from the program's start: 首页 -> 环保五联单. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentalJobsTest {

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
    public void theFormReportsTheUploadAfterThreeSecondsAndCloses() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tap(main, "环保五联单");
        assertTrue(ProgramRun.top(main) instanceof InfoCreateFragment);
        ((EditText) main.findViewById(R.id.et_content)).setText("五联单 " + System.nanoTime());
        main.findViewById(R.id.btn_submit).performClick();
        // the presenter waits 3 s on the computation clock, which the run moves on while it waits
        ProgramRun.waitFor(() -> "环保五联单信息上传成功...".equals(ShadowToast.getTextOfLatestToast()));
        // settle lets the form's closing finish before the top is checked.
        ProgramRun.settle();
        assertFalse(ProgramRun.top(main) instanceof InfoCreateFragment);
    }
}

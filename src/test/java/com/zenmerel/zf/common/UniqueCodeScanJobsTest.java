/*
 * Drives the entry-receipt screen (GRNFragment, reached by 入库单开单 on the second tab) through two
 * ways of adding a unique code: the scanner and a pick list. Each test first issues a fresh code
 * on the backend through UniqueCodeJobsTest.issue, with a remark made distinct by System.nanoTime.
 * It then follows that code through ScanUniqueCodeResultFragment back to the receipt, where the
 * row 唯一码:<code> must appear. ProgramRun.backend runs once per class, and prepare and finish wrap
 * each test.
 */
package com.zenmerel.zf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.zf.common.action.UniqueCodeScanHelper;
import com.zenmerel.zf.common.scanuniquecoderesult.ScanUniqueCodeResultFragment;
import com.zenmerel.zf.common.scanuniquecoderesult.lqunicode.LqUniCodeFragment;
import com.zenmerel.zf.warehousing.grn.create.GRNFragment;
import com.zenmerel.zf.warehousing.uniquecode.UniqueCodeJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** I8 scanning a unique code into a receipt, I9 picking it from a list instead; the receipt is 入库单开单. */
@RunWith(RobolectricTestRunner.class)
public class UniqueCodeScanJobsTest {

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

    /**
     * Polls through ProgramRun.waitFor because the screens fill in after server replies; it
     * searches the activity's whole decor view, so it finds the text whichever fragment is on top.
     */
    private static void waitForText(Activity main, String text) {
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), text) != null);
    }

    @Test
    public void scansACodeIntoAnEntryReceipt() {
        Activity main = ProgramRun.home("admin");
        JsonObject code = UniqueCodeJobsTest.issue("scan-" + System.nanoTime());
        String text = code.get("code").getAsString();
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "入库单开单");
        assertTrue(ProgramRun.top(main) instanceof GRNFragment);

        ProgramRun.tap(main, "扫码添加");
        // An empty scan result must be answered with the parse-failure toast; 扫码添加 is tapped again
        // before the real code is scanned.
        ProgramRun.scan(main, "");
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());

        ProgramRun.tap(main, "扫码添加");
        ProgramRun.scan(main, text);
        // A readable code moves to the result screen, which shows the code's material once its
        // details arrive.
        assertTrue(ProgramRun.top(main) instanceof ScanUniqueCodeResultFragment);
        waitForText(main, "废矿物油(HW08)");
        ProgramRun.tap(main, "确认");
        assertTrue(ProgramRun.top(main) instanceof GRNFragment);
        waitForText(main, "唯一码:" + text);
    }

    @Test
    public void picksACodeFromTheList() {
        Activity main = ProgramRun.home("admin");
        JsonObject code = UniqueCodeJobsTest.issue("pick-" + System.nanoTime());
        String text = code.get("code").getAsString();
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "入库单开单");
        GRNFragment receipt = (GRNFragment) ProgramRun.top(main);

        // Here startScan is called directly with the receipt and the string packing_receipt_create
        // instead of tapping 扫码添加, and it leads to the LqUniCodeFragment list; settle lets the
        // fragment change finish before the top is checked.
        new UniqueCodeScanHelper(receipt, "packing_receipt_create").startScan();
        ProgramRun.settle();
        assertTrue(ProgramRun.top(main) instanceof LqUniCodeFragment);
        waitForText(main, "编号:" + text);
        // Tapping the row's 编号: text chooses the code, and the same result screen follows as after
        // a scan.
        ProgramRun.tap(main, "编号:" + text);
        assertTrue(ProgramRun.top(main) instanceof ScanUniqueCodeResultFragment);
        waitForText(main, "废矿物油(HW08)");
        ProgramRun.tap(main, "确认");
        assertTrue(ProgramRun.top(main) instanceof GRNFragment);
        waitForText(main, "唯一码:" + text);
    }
}

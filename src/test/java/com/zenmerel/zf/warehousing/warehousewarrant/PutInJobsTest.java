/*
 * Robolectric tests of the put-in flows: a receipt waiting for put-in, putting goods in by
 * scanning a unique code, limiting bins by storage area, and quick-issuing a unique code for goods
 * not yet put in. Each test builds its own receipt through GRNJobsTest.openReceipt, with a remark
 * tagged by System.nanoTime() so later lookups by remark or code find only this run's rows. Server
 * state is set up directly through the app's services (issueCode, putIn), blocking until each
 * reply arrives, before the screens are driven with ProgramRun. The JUnit hooks call
 * ProgramRun.backend once for the class, then ProgramRun.prepare and ProgramRun.finish around each
 * test.
 */
package com.zenmerel.zf.warehousing.warehousewarrant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.appcompat.widget.SearchView;

import com.zenmerel.app.App;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.scanuniquecoderesult.ScanUniqueCodeResultFragment;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.util.HttpUtils;
import com.zenmerel.zf.warehousing.grn.GRNJobsTest;
import com.zenmerel.zf.warehousing.grn.detail.GRNDetailFragment;
import com.zenmerel.zf.warehousing.uniquecode.detail.UniqueCodeDetailFragment;
import com.zenmerel.zf.warehousing.warehousewarrant.putin.WarehouseWarrantPutInFragment;
import com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial.QuickSelectMaterialFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** 入库: receipts waiting (F4), put-in by scanning (F5), a unique code for what remains (F6, F7). */
@RunWith(RobolectricTestRunner.class)
public class PutInJobsTest {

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

    static UniqueCodeService codes() {
        // Reaches the unique-code service through the running App's component, so the helpers
        // below act on the same service object the app itself gets from that component.
        return ((App) RuntimeEnvironment.getApplication()).getComponent().getUniqueCodeService();
    }

    /** A unique code for the material and count, issued through the app's service; its code text. */
    public static String issueCode(long material, String count) {
        // A single material row wrapped in unique_code_material_set with an empty remark;
        // blockingFirst waits for the reply, and the issued code is read from its "code" field.
        Map<String, Object> row = new HashMap<>();
        row.put("material", material);
        row.put("count", count);
        Map<String, Object> body = new HashMap<>();
        body.put("remark", "");
        body.put("unique_code_material_set", List.of(row));
        return codes().createUniqueCode(HttpUtils.toRequestBody(body)).blockingFirst().get("code").getAsString();
    }

    static UniqueCodeBean codeByText(String code) {
        // Uses the first row of the reply, so it depends on the listing for this code text
        // returning that code first.
        return codes().listUniqueCodeApps(20, 0, null, code).blockingFirst().results.get(0);
    }

    /** Some of a receipt's goods put in at bin A-01 through the app's service, without a unique code. */
    static void putIn(WarehouseReceiptBean receipt, long material, String count) {
        Map<String, Object> item = new HashMap<>();
        item.put("material", material);
        item.put("count", count);
        item.put("storage_bin", 1);
        Map<String, Object> body = new HashMap<>();
        body.put("items", List.of(item));
        body.put("warehouseentry_receipt", receipt.getId());
        // blockingFirst makes the entry exist on the server before the test opens any screen that
        // reads the receipt's remaining goods.
        GRNJobsTest.receipts().createQuickEntering(HttpUtils.toRequestBody(body)).blockingFirst();
    }

    /** 仓储 -> 入库单入库 -> the receipt's row: its put-in screen. */
    static void openPutIn(Activity main, WarehouseReceiptBean receipt) {
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "入库单入库");
        ProgramRun.tap(main, "入库单编号:" + receipt.getCode());
    }

    @Test
    public void receiptsWaitingToBePutInOpenTheirPutIn() {
        Activity main = ProgramRun.home("admin");
        // Material 1 with a count of "2" gives the receipt one line to put in.
        WarehouseReceiptBean receipt = GRNJobsTest.openReceipt("F4-" + System.nanoTime(), 1, "2");
        openPutIn(main, receipt);
        assertTrue(ProgramRun.top(main) instanceof WarehouseWarrantPutInFragment);
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "一号危废仓库"));
    }

    @Test
    public void putGoodsInByScanningTheirUniqueCode() {
        Activity main = ProgramRun.home("admin");
        String remark = "F5-" + System.nanoTime();
        // The receipt and the code both carry material 1 with a count of 5, so the scanned code
        // covers the whole line.
        WarehouseReceiptBean receipt = GRNJobsTest.openReceipt(remark, 1, "5");
        String code = issueCode(1, "5");
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "我的入库单");
        ProgramRun.tap(main, "入库单编号:" + receipt.getCode());
        ProgramRun.tap(main, "入库");
        ProgramRun.tap(main, "扫码添加");
        ProgramRun.scan(main, code);
        assertTrue(ProgramRun.top(main) instanceof ScanUniqueCodeResultFragment);
        ProgramRun.tap(main, "确认");
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "唯一码:" + code));
        ProgramRun.tap(main, "提交");
        // Submitting with no bin chosen is refused with this toast, and the screen stays open for
        // the bin to be picked below.
        assertEquals("请选择存储区位", ShadowToast.getTextOfLatestToast());

        ProgramRun.tap(main, "存储区");
        ProgramRun.tap(main, "A区(WH01-A)");
        ProgramRun.tap(main, "存储区位");
        ProgramRun.tap(main, "A-02(WH01-A-02)");
        ProgramRun.tap(main, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ProgramRun.top(main) instanceof GRNDetailFragment);
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "已入库"));

        // The receipt and the code are read back from the server rather than the screen, which
        // checks that the submit changed their stored statuses.
        WarehouseReceiptBean done = GRNJobsTest.mine(remark);
        assertEquals("3", done.getStatus());
        assertEquals("2", codeByText(code).getStatus());
    }

    @Test
    public void theChosenStorageAreaLimitsTheBinsAfterTheReceiptReloads() {
        Activity main = ProgramRun.home("admin");
        WarehouseReceiptBean receipt = GRNJobsTest.openReceipt("F5-" + System.nanoTime(), 1, "2");
        openPutIn(main, receipt);
        ProgramRun.tap(main, "存储区");
        ProgramRun.tap(main, "B区(WH01-B)");
        ProgramRun.tap(main, "存储区位");
        // After area B is picked, the bin list offers B-01 but not A-01.
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "B-01(WH01-B-01)"));
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "A-01(WH01-A-01)"));
        // a keyword finds bins past the first page: area B holds 21 bins, B-21 is on the server's second page
        main.findViewById(R.id.fl_search).performClick();
        ((SearchView) main.findViewById(R.id.search_view)).setQuery("B-21", true);
        // The row for B-21 only comes from the search, so the UI is settled before the tap.
        ProgramRun.settle();
        ProgramRun.tap(main, "B-21(WH01-B-21)");
        // Picking the bin returns to the put-in screen.
        assertTrue(ProgramRun.top(main) instanceof WarehouseWarrantPutInFragment);
    }

    @Test
    public void quicklyIssueAUniqueCodeForTheRemainingGoods() {
        Activity main = ProgramRun.home("admin");
        String remark = "F6-" + System.nanoTime();
        WarehouseReceiptBean receipt = GRNJobsTest.openReceipt(remark, 1, "4");
        openPutIn(main, receipt);
        ProgramRun.tap(main, "快速生成唯一码");
        ProgramRun.tap(main, "提交");
        // Submitting before a material is chosen is refused with this toast.
        assertEquals("请选择物料", ShadowToast.getTextOfLatestToast());
        ProgramRun.tap(main, "选择物料");
        ProgramRun.tap(main, "废矿物油(HW08)");
        ((EditText) main.findViewById(R.id.tv_remark)).setText(remark);
        ProgramRun.tap(main, "提交");
        assertEquals("唯一码创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ProgramRun.top(main) instanceof UniqueCodeDetailFragment);
        // The newest issued code is looked up by its remark, which is unique to this run.
        UniqueCodeBean issued = codes().listUniqueCodeApps(1, 0, "unique_code_material_set", remark).blockingFirst().results.get(0);
        assertEquals(1, issued.getEntryList().get(0).getMaterial());
        // The count comes back as text; parsing it and comparing with a tolerance accepts "4" and
        // "4.00" alike. The receipt's 4 remaining are offered as the default count.
        assertEquals(4.0, Double.parseDouble(issued.getEntryList().get(0).getCount()), 1e-9);
    }

    @Test
    public void onlyTheMaterialsLeftToPutInCanBePicked() {
        Activity main = ProgramRun.home("admin");
        // Two lines: material 1 (HW08) with 5 and material 2 (HW09) with 3.
        WarehouseReceiptBean receipt = GRNJobsTest.openReceipt("F7-" + System.nanoTime(), 1, "5", 2, "3");
        // All 5 of material 1 are put in, so only material 2's 3 remain. The picker should then
        // drop HW08 and show HW09 with "未入库:3.00桶".
        putIn(receipt, 1, "5");

        openPutIn(main, receipt);
        ProgramRun.tap(main, "快速生成唯一码");
        ProgramRun.tap(main, "选择物料");
        assertTrue(ProgramRun.top(main) instanceof QuickSelectMaterialFragment);
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "废矿物油(HW08)"));
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "未入库:3.00桶"));
        ProgramRun.tap(main, "废乳化液(HW09)");
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "废乳化液(HW09)"));
        // Choosing HW09 fills the form with its remaining 3.00.
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "3.00"));
    }

    @Test
    public void theRemainderIsOfferedAgainAfterGoingBackFromTheQuickUniqueCode() {
        Activity main = ProgramRun.home("admin");
        WarehouseReceiptBean receipt = GRNJobsTest.openReceipt("F6-" + System.nanoTime(), 1, "5");
        // 5 received minus 3 put in leaves 2; after backing out of the quick form and opening it
        // again, the picker must still show "未入库:2.00桶".
        putIn(receipt, 1, "3");
        openPutIn(main, receipt);
        ProgramRun.tap(main, "快速生成唯一码");
        main.onBackPressed();
        ProgramRun.settle();
        ProgramRun.tap(main, "快速生成唯一码");
        ProgramRun.tap(main, "选择物料");
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "未入库:2.00桶"));
    }
}

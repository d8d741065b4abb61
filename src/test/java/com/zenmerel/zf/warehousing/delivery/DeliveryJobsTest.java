/*
 * Drives the delivery-receipt screens by tapping from the home screen, then checks both what the
 * app shows (top fragment, visible texts, latest toast) and what the server holds, read back
 * through the app's ReceiptService from ReceiptRun.receipts(). Server data is seeded with
 * ReceiptRun first: stockedCode() puts a fresh unique code into stock, and deliveryFor() opens a
 * delivery receipt for that code. Only after seeding does a test open the screen that should list
 * the receipt. JUnit calls backend() once for the class, and prepare() and finish() around every
 * test.
 */
package com.zenmerel.zf.warehousing.delivery;

import static com.zenmerel.zf.warehousing.delivery.ReceiptRun.receipts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.zenmerel.zf.warehousing.delivery.create.DeliveryCreateFragment;
import com.zenmerel.zf.warehousing.delivery.detail.DeliveryDetailFragment;
import com.zenmerel.zf.warehousing.delivery.outbounding.list.DeliveryOutboundingListFragment;
import com.zenmerel.zf.warehousing.delivery.outbounding.putout.WarehousingPutOutFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The delivery jobs (G1-G5), each run from the home screen against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {

    /**
     * Runs once, before the first test's prepare(), so every test in the class shares the same
     * backend set up by ProgramRun.backend().
     */
    @BeforeClass
    public static void backend() {
        ProgramRun.backend();
    }

    /**
     * Runs before each test so each one starts from ProgramRun's prepared state; finish() below
     * undoes it after each test.
     */
    @Before
    public void prepare() {
        ProgramRun.prepare();
    }

    @After
    public void finish() {
        ProgramRun.finish();
    }

    /** Opens the 仓储 tab's menu item from the home screen. */
    static void open(Activity main, String item) {
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, item);
    }

    /**
     * Reads one delivery receipt by uuid with its detail set expanded; blockingFirst() waits for
     * the first emitted value, so callers get the server's current state, such as the finish flag.
     */
    static DeliveryReceiptBean delivery(String uuid) {
        return receipts().getDeliveryListReceipt(uuid, "delivery_list_detail_set").blockingFirst();
    }

    @Test
    public void g1CreatesADeliveryReceipt() {
        Activity main = ProgramRun.home("admin");
        // Submitting before a warehouse is picked is expected to be refused with the 请选择仓库 toast;
        // the same form is then filled and submitted again.
        open(main, "出库单开单");
        assertTrue(ProgramRun.top(main) instanceof DeliveryCreateFragment);
        ProgramRun.tap(main, "提交");
        assertEquals("请选择仓库", ShadowToast.getTextOfLatestToast());

        ProgramRun.tap(main, "仓库");
        ProgramRun.tap(main, "二号仓库(WH02)");
        ProgramRun.tap(main, "选择物料");
        ProgramRun.tap(main, "废乳化液(HW09)");
        // The count goes into the first laid-out row of the items list, so the material picked
        // just before must be the only row, shown at child 0.
        RecyclerView rows = main.findViewById(R.id.rvItems);
        ((EditText) rows.getChildAt(0).findViewById(R.id.tv_num)).setText("3");
        ((EditText) main.findViewById(R.id.etRemark)).setText("g1 出库");
        ProgramRun.tap(main, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Takes the first result of a one-row page at offset 0 from the creator's list and relies
        // on it being the receipt just submitted.
        DeliveryReceiptBean saved = receipts().listDeliveryListReceiptByCreator(1, 0, "delivery_list_detail_set", null)
                .blockingFirst().results.get(0);
        assertEquals("g1 出库", saved.getRemark());
        // Warehouse 2 is the id the test expects for 二号仓库(WH02) picked above.
        assertEquals(2, saved.getWarehouse());
        assertEquals("3", saved.getEntryList().get(0).getCount());
    }

    @Test
    public void g2DeletesOneOfMyDeliveryReceipts() {
        Activity main = ProgramRun.home("admin");
        JsonObject receipt = ReceiptRun.deliveryFor(ReceiptRun.stockedCode(), "g2");
        open(main, "我的出库单");
        // longPress finds the row by its code text and climbs to the first long-clickable ancestor
        // before pressing it.
        ReceiptRun.longPress(main, "出库单编号:" + receipt.get("code").getAsString());
        ProgramRun.tapInDialog("确认");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "出库单编号:" + receipt.get("code").getAsString()));
        String uuid = receipt.get("uuid").getAsString();
        // Deleting the same uuid again is expected to answer 404, which shows the receipt is gone
        // on the server and not only from the list.
        assertEquals(404, receipts().deleteDeliveryListReceipt(uuid).blockingFirst().code());
    }

    @Test
    public void g3ShowsADeliveryReceiptAndStartsItsPutOut() {
        Activity main = ProgramRun.home("admin");
        JsonObject receipt = ReceiptRun.deliveryFor(ReceiptRun.stockedCode(), "g3");
        open(main, "我的出库单");
        ProgramRun.tap(main, "出库单编号:" + receipt.get("code").getAsString());
        assertTrue(ProgramRun.top(main) instanceof DeliveryDetailFragment);
        // The detail screen labels the code 出库单号: while the list labels it 出库单编号:, so each lookup
        // uses its own prefix.
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "出库单号:" + receipt.get("code").getAsString()));

        ProgramRun.tap(main, "修改");
        assertTrue(ProgramRun.top(main) instanceof DeliveryCreateFragment);
        // The edit form is expected to open prefilled with the receipt's warehouse, the warehouse
        // 1 that deliveryFor sets.
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "一号危废仓库"));
        ((EditText) main.findViewById(R.id.etRemark)).setText("g3 修改");
        ProgramRun.tap(main, "提交");
        // After an edit is submitted the app is expected to return to the detail screen, which
        // then shows the new remark.
        assertTrue(ProgramRun.top(main) instanceof DeliveryDetailFragment);
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "g3 修改"));
        ProgramRun.tap(main, "出库");
        assertTrue(ProgramRun.top(main) instanceof WarehousingPutOutFragment);
    }

    @Test
    public void g4ListsAWaitingReceiptBehindAPageOfPutOutOnes() {
        Activity main = ProgramRun.home("admin");
        JsonObject waiting = ReceiptRun.deliveryFor(ReceiptRun.stockedCode(), "g4");
        // Each of the 20 rounds stocks its own code, opens a receipt for it and puts that code out
        // at once. This leaves 20 newer, finished receipts, and the older waiting one must still
        // be listed on the put-out screen.
        for (int i = 0; i < 20; i++) {
            JsonObject code = ReceiptRun.stockedCode();
            JsonObject done = ReceiptRun.deliveryFor(code, "g4 done");
            // The quick delivery body names the receipt by id and lists the single unique code it
            // puts out.
            receipts().createQuickDelivery(ReceiptRun.json("{'delivery_list_receipt':" + done.get("id")
                    + ",'items':[{'unique_code':" + code.get("id") + "}]}")).blockingFirst();
        }
        open(main, "出库单出库");
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "出库单编号:" + waiting.get("code").getAsString()));
    }

    @Test
    public void g4AndG5PutTheGoodsOfAWaitingReceiptOutByScanningAndItLeavesTheList() {
        Activity main = ProgramRun.home("admin");
        JsonObject code = ReceiptRun.stockedCode();
        JsonObject receipt = ReceiptRun.deliveryFor(code, "g5");
        open(main, "出库单出库");
        ProgramRun.tap(main, "出库单编号:" + receipt.get("code").getAsString());
        assertTrue(ProgramRun.top(main) instanceof WarehousingPutOutFragment);

        // The first scan and confirm add the code. Scanning the same code again must be refused
        // with the duplicate toast rather than adding a second row.
        ReceiptRun.scan(main, code.get("code").getAsString());
        ProgramRun.tap(main, "确认");
        ReceiptRun.scan(main, code.get("code").getAsString());
        ProgramRun.tap(main, "确认");
        assertEquals("该唯一码已经添加, 无需重复添加", ShadowToast.getTextOfLatestToast());
        ProgramRun.tap(main, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After submitting, the server is expected to mark the receipt finished, and the app to
        // return to the put-out list without that receipt's row.
        assertTrue(delivery(receipt.get("uuid").getAsString()).isIsFinish());
        assertTrue(ProgramRun.top(main) instanceof DeliveryOutboundingListFragment);
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "出库单编号:" + receipt.get("code").getAsString()));
    }
}

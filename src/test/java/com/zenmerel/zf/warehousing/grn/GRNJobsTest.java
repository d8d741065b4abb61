/*
 * Tests entry receipts: opening one from the form, from an existing receipt and from a
 * declaration, listing and searching them, and cancelling one. Each test builds its remark or
 * contact from System.nanoTime(), and mine(keyword) finds the receipt again by filtering the
 * creator's list with that text, so tests don't see each other's receipts on the shared server.
 * openReceipt() seeds a receipt through the app's own service before the UI opens it, and then
 * reads it back through mine(). Assertions check both the screens and the server's copy.
 */
package com.zenmerel.zf.warehousing.grn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.App;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.zf.data.WarehouseEntryDetailBean;
import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.HttpUtils;
import com.zenmerel.zf.warehousing.grn.create.GRNFragment;
import com.zenmerel.zf.warehousing.grn.detail.GRNDetailFragment;

import java.util.ArrayList;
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

/** 入库单: open one (F1), my entry receipts (F2), view and cancel one (F3). */
@RunWith(RobolectricTestRunner.class)
public class GRNJobsTest {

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
     * Reaches the app's ReceiptService through the Application's component, so requests go through
     * the same client the screens use.
     */
    public static ReceiptService receipts() {
        return ((App) RuntimeEnvironment.getApplication()).getComponent().getReceiptService();
    }

    /** The signed-in user's newest entry receipt whose text holds the keyword, with its rows. */
    public static WarehouseReceiptBean mine(String keyword) {
        // Asks for up to 20 receipts at offset 0 with the warehouse object and detail rows
        // expanded. It takes the first match and returns null when nothing contains the keyword.
        List<WarehouseReceiptBean> found = receipts().listWarehouseEntryByCreator(20, 0,
                "warehouse_obj,warehouseentry_detail_set", keyword).blockingFirst().results;
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * An entry receipt into 一号危废仓库 with the rows (material id, count), opened through the app's
     * service with the rows as the app sends picked materials (source "1").
     */
    public static WarehouseReceiptBean openReceipt(String remark, Object... rows) {
        // rows are read in pairs: even index material id, odd index count. For example,
        // openReceipt(r, 1, "2") sends one row {material: 1, count: "2", source: "1"}. An odd
        // number of arguments throws ArrayIndexOutOfBoundsException at rows[i + 1].
        List<Map<String, Object>> details = new ArrayList<>();
        for (int i = 0; i < rows.length; i += 2) {
            Map<String, Object> row = new HashMap<>();
            row.put("material", rows[i]);
            row.put("count", rows[i + 1]);
            row.put("source", "1");
            details.add(row);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("warehouse", 1);
        body.put("remark", remark);
        body.put("warehouseentry_detail_set", details);
        // The create response is ignored and the receipt is fetched back by its remark, so the
        // remark must be unique for mine() to return this receipt.
        receipts().createWarehouseEntryReceipt(HttpUtils.toRequestBody(body)).blockingFirst();
        return mine(remark);
    }

    @Test
    public void createAnEntryReceipt() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "入库单开单");
        assertTrue(ProgramRun.top(main) instanceof GRNFragment);
        ProgramRun.tap(main, "提交");
        assertEquals("请选择仓库", ShadowToast.getTextOfLatestToast());

        // The nanoTime suffix keeps the remark unique across runs, so mine(remark) matches only
        // the receipt this test submits.
        String remark = "F1-" + System.nanoTime();
        ProgramRun.tap(main, "仓库");
        ProgramRun.tap(main, "一号危废仓库(WH01)");
        ProgramRun.tap(main, "存储区");
        ProgramRun.tap(main, "B区(WH01-B)");
        ProgramRun.tap(main, "选择物料");
        ProgramRun.tap(main, "废乳化液(HW09)");
        ((EditText) main.findViewById(com.zenmerel.app.R.id.etRemark)).setText(remark);
        ProgramRun.tap(main, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        WarehouseReceiptBean saved = mine(remark);
        // The getters return Long, so expected values are boxed to match in assertEquals(Object,
        // Object). The test expects ids 1 and 2 for the warehouse WH01 and area B区 picked above.
        assertEquals(Long.valueOf(1), saved.getWarehouse());
        assertEquals(Long.valueOf(2), saved.getStorageArea());
        assertEquals(2, saved.getWarehouseEntryDetailBeans().get(0).getMaterial());
        // A newly opened receipt is expected to carry status "1", while a cancelled one carries
        // "4" in cancelAnEntryReceipt.
        assertEquals("1", saved.getStatus());
    }

    @Test
    public void editAnEntryReceiptFromItsDetail() {
        Activity main = ProgramRun.home("admin");
        String remark = "F1-" + System.nanoTime();
        // The seeded receipt has one row, so picking one more material in the edit form should
        // leave two rows.
        WarehouseReceiptBean receipt = openReceipt(remark, 1, "2");
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "我的入库单");
        ProgramRun.tap(main, "入库单编号:" + receipt.getCode());
        ProgramRun.tap(main, "修改");
        assertTrue(ProgramRun.top(main) instanceof GRNFragment);
        ProgramRun.tap(main, "选择物料");
        ProgramRun.tap(main, "废乳化液(HW09)");
        ProgramRun.tap(main, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Both the server's detail set and the detail screen's adapter must show 2 rows, checking
        // that the edit was saved and the screen reloaded.
        assertEquals(2, mine(remark).getWarehouseEntryDetailBeans().size());
        assertTrue(ProgramRun.top(main) instanceof GRNDetailFragment);
        RecyclerView rows = main.findViewById(com.zenmerel.app.R.id.rv_items);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void anEntryReceiptOpenedFromADeclarationTakesItsRows() {
        Activity main = ProgramRun.home("admin");
        // The contact text serves both as the declaration's search keyword and as the entry
        // receipt's remark, so both can be found again.
        String contact = "F1-" + System.nanoTime();
        Map<String, Object> row = new HashMap<>();
        row.put("material", 2);
        row.put("count", "6");
        Map<String, Object> body = new HashMap<>();
        body.put("contact_windows", contact);
        body.put("phone_number", "13800000000");
        body.put("address", "一号路");
        body.put("declaration_receipt_detail_set", List.of(row));
        receipts().createDeclarationReceipt(HttpUtils.toRequestBody(body)).blockingFirst();
        // Finds the declaration's code by searching the creator's list for the unique contact with
        // a one-row page.
        String code = receipts().listDeclarationReceiptByCreator(1, 0, null, contact).blockingFirst().results.get(0).getCode();

        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "我的申报单");
        ProgramRun.tap(main, "申报单编号:" + code);
        ProgramRun.tap(main, "入库单开单");
        ProgramRun.tap(main, "仓库");
        ProgramRun.tap(main, "二号仓库(WH02)");
        ((EditText) main.findViewById(com.zenmerel.app.R.id.etRemark)).setText(contact);
        ProgramRun.tap(main, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        WarehouseEntryDetailBean taken = mine(contact).getWarehouseEntryDetailBeans().get(0);
        assertEquals(2, taken.getMaterial());
        assertEquals("6", taken.getCount());
        // Rows taken from a declaration are expected to carry source "2", unlike the "1" that
        // openReceipt sends for picked materials.
        assertEquals("2", taken.getSource());
        // back on the declaration, which now has its entry receipt
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "已开入库单"));
    }

    @Test
    public void listMyEntryReceiptsAndOpenOne() {
        Activity main = ProgramRun.home("admin");
        String remark = "F2-" + System.nanoTime();
        WarehouseReceiptBean receipt = openReceipt(remark, 1, "2");
        // A second, newer receipt shows in the unfiltered list but must drop out once the search
        // narrows the list to the first remark.
        WarehouseReceiptBean newer = openReceipt("F2-" + System.nanoTime(), 1, "2");
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "我的入库单");
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "入库单编号:" + newer.getCode()));
        // setQuery(remark, true) also submits the query, so the list reloads with the keyword;
        // settle() lets that load finish before the check.
        ProgramRun.first(main.getWindow().getDecorView(), SearchView.class).setQuery(remark, true);
        ProgramRun.settle();
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "入库单编号:" + newer.getCode()));
        ProgramRun.tap(main, "入库单编号:" + receipt.getCode());
        assertTrue(ProgramRun.top(main) instanceof GRNDetailFragment);
        // The detail screen shows the code under 入库单号:, while the list row uses 入库单编号:.
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "入库单号:" + receipt.getCode()));
    }

    @Test
    public void cancelAnEntryReceipt() {
        Activity main = ProgramRun.home("admin");
        String remark = "F3-" + System.nanoTime();
        WarehouseReceiptBean receipt = openReceipt(remark, 1, "2");
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "我的入库单");
        ProgramRun.tap(main, "入库单编号:" + receipt.getCode());
        ProgramRun.tap(main, "作废");
        ProgramRun.tapInDialog("确认");
        assertEquals("单据作废成功", ShadowToast.getTextOfLatestToast());
        // After cancelling, the server copy is expected to have status "4", and no shown view may
        // read 入库 any more.
        assertEquals("4", mine(remark).getStatus());
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "入库"));
    }
}

/*
 * Tests picking receipts: opening one from the form or by scanning a code, deleting one, putting
 * one out by scanning, picking a department while editing, and the list's behaviour when the
 * server can't be reached. Server data is seeded through ReceiptRun's receipts() and json(), and
 * picking() opens a receipt for material 3 before its list is opened. Screens are driven through
 * ProgramRun, and saved(uuid) reads a receipt back with its department and detail rows to check
 * what an edit stored.
 */
package com.zenmerel.zf.warehousing.picking;

import static com.zenmerel.zf.warehousing.delivery.ReceiptRun.json;
import static com.zenmerel.zf.warehousing.delivery.ReceiptRun.receipts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.department.DepartmentListFragment;
import com.zenmerel.zf.data.PickingReceiptBean;
import com.zenmerel.zf.warehousing.delivery.ReceiptRun;
import com.zenmerel.zf.warehousing.delivery.outbounding.putout.WarehousingPutOutFragment;
import com.zenmerel.zf.warehousing.picking.create.PickingCreateFragment;
import com.zenmerel.zf.warehousing.picking.detail.PickingDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The picking jobs (H1-H4), each run from the home screen against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class PickingJobsTest {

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

    /** Opens the 仓储 tab's menu item from the home screen. */
    static void open(Activity main, String item) {
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, item);
    }

    /** A new picking receipt of warehouse 1 for 1 of material 3, on the server; its JSON. */
    static JsonObject picking(String remark) {
        // The remark is spliced into single-quoted JSON text that json() turns into double quotes,
        // so a remark holding a quote would change the body.
        return receipts().createPickingReceipt(json("{'warehouse':1,'remark':'" + remark
                + "','picking_detail_set':[{'material':3,'count':'1'}]}")).blockingFirst();
    }

    static PickingReceiptBean saved(String uuid) {
        // Expands the department object and the detail set so tests can read the saved department
        // id and rows.
        return receipts().getPickingReceipt(uuid, "department_obj,picking_detail_set").blockingFirst();
    }

    @Test
    public void h1CreatesAPickingReceipt() {
        Activity main = ProgramRun.home("admin");
        open(main, "领料单开单");
        assertTrue(ProgramRun.top(main) instanceof PickingCreateFragment);
        ProgramRun.tap(main, "仓库");
        ProgramRun.tap(main, "一号危废仓库(WH01)");
        ProgramRun.tap(main, "提交");
        // The warehouse is picked but no material has been picked yet, so the submit is expected
        // to be refused with 请选择物料.
        assertEquals("请选择物料", ShadowToast.getTextOfLatestToast());

        ProgramRun.tap(main, "选择物料");
        ProgramRun.tap(main, "废矿物油(HW08)");
        RecyclerView rows = main.findViewById(R.id.rvItems);
        ((EditText) rows.getChildAt(0).findViewById(R.id.tv_num)).setText("5");
        ((EditText) main.findViewById(R.id.etRemark)).setText("h1 领料");
        ProgramRun.tap(main, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        PickingReceiptBean saved = receipts().listPickingReceiptByCreator(1, 0, "picking_detail_set", null)
                .blockingFirst().results.get(0);
        assertEquals("h1 领料", saved.getRemark());
        // The test expects material id 1 for 废矿物油(HW08) and the count "5" typed into the first
        // row.
        assertEquals(1, saved.getEntryList().get(0).getMaterial());
        assertEquals("5", saved.getEntryList().get(0).getCount());
    }

    @Test
    public void h2DeletesOneOfMyPickingReceipts() {
        Activity main = ProgramRun.home("admin");
        JsonObject receipt = picking("h2");
        open(main, "我的领料单");
        ReceiptRun.longPress(main, "领料单编号:" + receipt.get("code").getAsString());
        ProgramRun.tapInDialog("确认");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "领料单编号:" + receipt.get("code").getAsString()));
        assertEquals(404, receipts().deleteDeliveryListReceipt(receipt.get("uuid").getAsString()).blockingFirst().code());
    }

    @Test
    public void h2EndsItsLoadingWhenTheServerIsOutOfReach() {
        Activity main = ProgramRun.home("admin");
        // The list is opened while offline, and the test passes once the 未知错误发生了 text shows. The
        // loading must end in that error instead of spinning with no result.
        ProgramRun.offline(() -> {
            open(main, "我的领料单");
            ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "未知错误发生了") != null);
        });
    }

    @Test
    public void h1ScansACodeOntoAPickingReceiptAndH3PutsItOut() {
        Activity main = ProgramRun.home("admin");
        JsonObject code = ReceiptRun.stockedCode();
        open(main, "领料单开单");
        ProgramRun.tap(main, "仓库");
        ProgramRun.tap(main, "一号危废仓库(WH01)");
        // Scanning a stocked code and confirming adds it as a row, so the receipt can be submitted
        // without a count being typed.
        ReceiptRun.scan(main, code.get("code").getAsString());
        ProgramRun.tap(main, "确认");
        ProgramRun.tap(main, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        PickingReceiptBean receipt = receipts().listPickingReceiptByCreator(1, 0, "picking_detail_set", null)
                .blockingFirst().results.get(0);
        // The saved row is expected to hold the scanned code's id as its unique code.
        assertEquals(code.get("id").getAsLong(), receipt.getEntryList().get(0).getUniqueCode());

        open(main, "我的领料单");
        ProgramRun.tap(main, "领料单编号:" + receipt.getCode());
        assertTrue(ProgramRun.top(main) instanceof PickingDetailFragment);
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "领料单号:" + receipt.getCode()));
        ProgramRun.tap(main, "出库");
        assertTrue(ProgramRun.top(main) instanceof WarehousingPutOutFragment);
        // On the put-out screen, the same code is scanned and confirmed again to put that row out.
        ReceiptRun.scan(main, code.get("code").getAsString());
        ProgramRun.tap(main, "确认");
        ProgramRun.tap(main, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After the put-out submit, the app is expected to return to the receipt's detail showing
        // 已领料.
        assertTrue(ProgramRun.top(main) instanceof PickingDetailFragment);
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "已领料"));
        // The unique code itself is expected to reach status "3" once put out; the empty string
        // asks for no expanded fields.
        assertEquals("3", ReceiptRun.codes().getUniqueCode(code.get("uuid").getAsString(), "").blockingFirst().getStatus());
        // the reloaded receipt is finished: its finish-time row shows
        assertEquals(View.VISIBLE, ProgramRun.top(main).requireView().findViewById(R.id.ll_entry_time).getVisibility());
    }

    @Test
    public void h4PicksADepartmentForAPickingReceiptBeingEdited() {
        Activity main = ProgramRun.home("admin");
        // A seeded receipt opened from 我的领料单 lets 修改 reopen the create form in edit mode.
        JsonObject receipt = picking("h4");
        open(main, "我的领料单");
        ProgramRun.tap(main, "领料单编号:" + receipt.get("code").getAsString());
        ProgramRun.tap(main, "修改");
        assertTrue(ProgramRun.top(main) instanceof PickingCreateFragment);
        ProgramRun.tap(main, "部门");
        assertTrue(ProgramRun.top(main) instanceof DepartmentListFragment);
        // all departments came on the first page: no row says more are loading
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), main.getString(R.string.loading_more)));
        ((SearchView) main.findViewById(R.id.search_view)).setQuery("仓储", true);
        // settle() lets the filtered reload finish before checking that 生产部(SCB) is gone.
        ProgramRun.settle();
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "生产部(SCB)"));
        ProgramRun.tap(main, "仓储部(CCB)");
        // Picking a row is expected to return to the form showing the department's name without
        // its code.
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "仓储部"));
        ProgramRun.tap(main, "提交");
        assertTrue(ProgramRun.top(main) instanceof PickingDetailFragment);
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "仓储部"));
        // The server copy is expected to hold department id 2 for 仓储部(CCB).
        assertEquals(2, saved(receipt.get("uuid").getAsString()).getDepartmentObj().getId());
    }
}

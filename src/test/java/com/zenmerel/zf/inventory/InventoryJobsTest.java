/*
 * Runs the inventory screens of the whole app under Robolectric, each test starting from the home
 * screen signed in as admin. ProgramRun sets up the backend once per class, prepares the app
 * before each test and tears it down after, so tests share the backend's data but not app state.
 * Where a test needs a figure it can recognise on screen, stock first posts an entry receipt and
 * its quick entering through the app's own ReceiptService. The test then opens a page from the
 * second tab, submits a keyword with search and checks which rows appear; title reads the heading
 * of the page on top.
 */
package com.zenmerel.zf.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;

import com.google.gson.JsonObject;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.qmui.RefreshListFragment;
import com.zenmerel.app.App;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.home.HomeFragment;
import com.zenmerel.zf.inventory.age.AgeFragment;
import com.zenmerel.zf.inventory.material.MaterialFragment;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.HttpUtils;
import com.zenmerel.zf.warehousing.warehouse.WarehouseSelectFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InventoryJobsTest {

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
    public void stockPerMaterialAndOnToItsDetail() {
        Activity main = ProgramRun.home("admin");
        // The amount comes back as text so the page can be checked for "x" plus that exact figure,
        // which no other seeded stock is likely to share.
        String count = stock(6, 2, 4);
        // Tab index 1 is where the inventory entries 物资查询, 库龄查看 and 库存盘点 are reached.
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "物资查询");
        assertTrue(ProgramRun.top(main) instanceof MaterialFragment);
        // The material list's bar is R.id.fl_search, while the age page below uses
        // R.id.fl_search_view; the wrong id makes findViewById return null and the click fail.
        search(main, R.id.fl_search, "HW31");
        // Filtering by HW31 must drop other materials such as HW08 while the WH02 warehouse row
        // stays listed.
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "废矿物油(HW08)"));
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "二号仓库(WH02)"));

        ProgramRun.tap(main, "含铅废物(HW31)");
        assertTrue(ProgramRun.top(main) instanceof AgeFragment);
        assertEquals("物料库存详情查看", title(main));
        // The detail lists amounts with an "x" in front, which is how the freshly stocked figure
        // is matched.
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "x" + count));
    }

    @Test
    public void inventoryAgeWithSearch() {
        Activity main = ProgramRun.home("admin");
        String count = stock(7, 1, 1);
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "库龄查看");
        assertTrue(ProgramRun.top(main) instanceof AgeFragment);
        search(main, R.id.fl_search_view, "HW49");
        // Both the amount and the bin code WH01-A-01 must show, and an HW31 row must not.
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "x" + count));
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "WH01-A-01"));
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "含铅废物(HW31)"));
    }

    @Test
    public void stocktakingStartsWithChoosingAWarehouse() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "库存盘点");
        assertTrue(ProgramRun.top(main) instanceof WarehouseSelectFragment);
        assertEquals("请选择盘点仓库", title(main));
        search(main, com.karumi.dexter.R.id.fl_search, "二号");
        // The keyword "二号" must leave exactly one warehouse in the list the page on top holds.
        assertEquals(1, ((RefreshListFragment) ProgramRun.top(main)).getRecyclerView().getAdapter().getItemCount());
        ProgramRun.tap(main, "二号仓库(WH02)");
        // Choosing a warehouse ends the selection and leaves the home fragment on top.
        assertTrue(ProgramRun.top(main) instanceof HomeFragment);
    }

    /** The title the page on top shows. */
    private static String title(Activity main) {
        // The cast holds only while the page on top is an LqBaseFragment; any other page throws
        // ClassCastException here.
        return ((LqBaseFragment) ProgramRun.top(main)).getTopBar().getTitleView().getText().toString();
    }

    /** Submits a keyword in the screen's search bar (opened by tapping the bar with the id). */
    private static void search(Activity main, int bar, String keyword) {
        // Clicking the bar is what puts a SearchView into the window, so first can find one.
        main.findViewById(bar).performClick();
        // Passing true submits the query instead of only filling the field.
        ProgramRun.first(main.getWindow().getDecorView(), SearchView.class).setQuery(keyword, true);
        // Without settling, the list could still show unfiltered rows when the assertions run.
        ProgramRun.settle();
    }

    /**
     * Puts a new amount of the material into stock at the warehouse's bin, as the entry screens do
     * (an entry receipt, then its quick entering); returns the amount.
     */
    private static String stock(long material, long warehouse, long bin) {
        ReceiptService receipts = ((App) RuntimeEnvironment.getApplication()).getComponent().receiptService();
        // For a non-negative nanoTime this is 100 to 999, e.g. 123456789 % 900 = 189 gives "289".
        String count = String.valueOf(100 + System.nanoTime() % 900);
        Map<String, Object> detail = new HashMap<>();
        detail.put("material", material);
        detail.put("count", count);
        Map<String, Object> receipt = new HashMap<>();
        receipt.put("warehouse", warehouse);
        receipt.put("warehouseentry_detail_set", Collections.singletonList(detail));
        // Blocking on the first emission makes the receipt exist, with its id, before the entering
        // that refers to it.
        JsonObject made = receipts.createWarehouseEntryReceipt(HttpUtils.toRequestBody(receipt)).blockingFirst();
        // The item copies material and count from the receipt's detail and adds the bin, so both
        // calls describe the same amount.
        Map<String, Object> item = new HashMap<>(detail);
        item.put("storage_bin", bin);
        Map<String, Object> entering = new HashMap<>();
        entering.put("warehouseentry_receipt", made.get("id").getAsLong());
        entering.put("items", Collections.singletonList(item));
        // Only after this second call is the amount counted as stock at the bin.
        receipts.createQuickEntering(HttpUtils.toRequestBody(entering)).blockingFirst();
        return count;
    }
}

/*
 * Runs the transport jobs under Robolectric from the home screen as admin: clock-in, deleting and
 * finishing one's own transport receipts, searching transport units, and binding a GPS device.
 * Tests build their server data through the services of the application's component. stockedCode
 * issues a unique code and stocks it in warehouse 1 in three chained calls, and transportReceipt
 * places such a code on a new transport receipt of a given unit. UI helpers tap views by id,
 * submit a search and find the list row that holds a remark. Each test then reads server state
 * back to confirm what the screen sent.
 */
package com.zenmerel.zf.transportation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.bilibili.boxing.b_2;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.zenmerel.app.App;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.TransportationReceipt;
import com.zenmerel.zf.util.HttpUtils;
import com.zenmerel.zf.data.TransportMeansBean;
import com.zenmerel.zf.map.MapFragment;
import com.zenmerel.zf.transportation.means.TransportMeansFragment;
import com.zenmerel.zf.transportation.means.detail.TransportMeansDetailFragment;
import com.zenmerel.zf.warehousing.transportation.clockin.TransportationClockInFragment;
import com.zenmerel.zf.warehousing.transportation.detail.TransportationReceiptDetailFragment;
import com.zenmerel.zf.warehousing.transportation.mylist.MyCreatedTransportationReceiptListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/** J1-J6: transport clock-in, transport units and their GPS devices, run from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class TransportJobsTest {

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

    private static AppComponent2 app() {
        return ((App) RuntimeEnvironment.getApplication()).getComponent();
    }

    /** Taps the shown view with the id. */
    static void click(Activity activity, int id) {
        // requireView throws when the top fragment has no view, and a missing id yields null and a
        // NullPointerException, so a wrong screen fails here at once.
        ProgramRun.top(activity).requireView().findViewById(id).performClick();
        ProgramRun.settle();
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Reads the arguments as alternating keys and values: map("material", 1, "count", 2) gives
        // {material=1, count=2}. A key that is not a String fails the cast, an odd count throws on
        // pairs[i + 1], and a repeated key keeps its last value.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** A unique code issued by the server (唯一码发放) and entered into warehouse 1, as goods in stock are. */
    static JsonObject stockedCode() {
        // First step: the server issues a code for 2 of material 1 in unit 1.
        JsonObject code = app().getUniqueCodeService().createUniqueCode(HttpUtils.toRequestBody(map("remark", "J",
                "unique_code_material_set", List.of(map("material", 1, "count", 2, "material_unit", 1))))).blockingFirst();
        // Second step: an entry receipt for warehouse 1, storage area 1, with the same material
        // and count.
        JsonObject entry = app().getReceiptService().createWarehouseEntryReceipt(HttpUtils.toRequestBody(map("warehouse", 1,
                "storage_area", 1, "warehouseentry_detail_set", List.of(map("material", 1, "count", 2, "material_unit", 1))))).blockingFirst();
        // Third step links the code to that entry receipt in storage bin 1, using the ids the
        // first two calls returned; callers read the returned code's id and code fields.
        app().getReceiptService().createQuickEntering(HttpUtils.toRequestBody(map("warehouseentry_receipt", entry.get("id"),
                "items", List.of(map("unique_code", code.get("id"), "material", 1, "count", 2, "storage_bin", 1))))).blockingFirst();
        return code;
    }

    /** A transport receipt of the unit (its id) carrying a stocked code, as J1 makes it. */
    static JsonObject transportReceipt(String remark, int unit) {
        // Each receipt gets a fresh stocked code, so every call makes three more server records
        // before the receipt itself.
        JsonObject code = stockedCode();
        // The unit goes in as the transport_mean id; the single detail line repeats the code's
        // material, count and unit, and images stays empty.
        return app().getReceiptService().createTransportReceipt(HttpUtils.toRequestBody(map("transport_mean", unit,
                "warehouse", 1, "storage_area", 1, "remark", remark, "images", List.of(),
                "transport_detail_set", List.of(map("unique_code", code.get("id"), "material", 1, "count", 2, "material_unit", 1)))))
                .blockingFirst();
    }

    /** Searches the list on top as a user does: opens the search bar and submits the key. */
    static void search(Activity main, String key) {
        // The search view is reached by first tapping fl_search; the query is then submitted and
        // the test settles before anyone reads the list.
        click(main, R.id.fl_search);
        ((SearchView) ProgramRun.top(main).requireView().findViewById(R.id.search_view)).setQuery(key, true);
        ProgramRun.settle();
    }

    /** The shown transport receipt row with the remark. */
    static android.view.View row(Activity main, String remark) {
        // Waits for the remark to appear, then looks it up again to get the view itself.
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), remark) != null);
        android.view.View view = ProgramRun.find(main.getWindow().getDecorView(), remark);
        // Climbs from the matched text to the RecyclerView's direct child, which is the row's item
        // view; with no RecyclerView above, the climb throws instead of returning.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        return view;
    }

    @Test
    public void clockInATransportWithGoodsAndAPhoto() throws IOException {
        Activity main = ProgramRun.home("admin");
        // The code text, not its server id, is what a scanner reads from a label, so it is what
        // gets scanned below.
        String code = stockedCode().get("code").getAsString();
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "运输打卡");
        assertTrue(ProgramRun.top(main) instanceof TransportationClockInFragment);

        // no unit chosen yet
        ProgramRun.tap(main, "提交");
        assertEquals("请选择运输单元", ShadowToast.getTextOfLatestToast());

        // J2: pick the unit
        click(main, R.id.ll_transport_mean);
        // The chooser fills from the server, so the test waits for the unit's label before tapping
        // it.
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "沪A12345(TM01)") != null);
        ProgramRun.tap(main, "沪A12345(TM01)");
        assertTrue(ProgramRun.top(main) instanceof TransportationClockInFragment);
        // After the pick, the chosen unit's label shows on the clock-in form.
        assertTrue(ProgramRun.find(main.getWindow().getDecorView(), "沪A12345(TM01)") != null);

        // the goods: scan a code, confirm it on the result screen
        ProgramRun.tap(main, "扫码添加货物");
        ProgramRun.scan(main, code);
        // The result screen's submit button turning enabled marks the scanned code as resolved;
        // only then is 确认 tapped.
        ProgramRun.waitFor(() -> ProgramRun.top(main).requireView().findViewById(R.id.btn_submit).isEnabled());
        ProgramRun.tap(main, "确认");
        assertTrue(ProgramRun.top(main) instanceof TransportationClockInFragment);

        // a photo, as the picker returns it
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "load.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new ImageMedia.c_2("1", photo.getPath()).i());
        android.view.ViewGroup grid = ProgramRun.top(main).requireView().findViewById(R.id.big_multi_pic);
        // Before a photo is chosen, the grid's first child is the add tile; after the result the
        // grid holds the photo and the tile, hence the two children checked below.
        grid.getChildAt(0).performClick();
        // The picker's request is taken from the shadow activity and answered with RESULT_OK and
        // the one-entry list.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(b_2.EXTRA_RESULT, picked));
        assertEquals(2, grid.getChildCount());
        // The remark is the key later used to find this receipt on the server.
        ProgramRun.first(ProgramRun.top(main).requireView(), EditText.class).setText("J1 remark");
        ProgramRun.tap(main, "提交");
        ProgramRun.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // Takes the user's first receipt matching the remark, then reads it again by uuid with the
        // unit and details expanded, so the unit's name and the entry list are filled.
        TransportationReceipt made = app().getReceiptService().listTransportReceiptByCreator(1, 0, null, "J1 remark").blockingFirst().results.get(0);
        made = app().getReceiptService().getTransportReceipt(made.getUuid(), "transport_mean_obj,transport_detail_set").blockingFirst();
        // One image, the unit's plate, one goods entry and warehouse 1 each match what was chosen
        // on the form and stocked by stockedCode.
        assertEquals(1, made.getImages().size());
        assertEquals("沪A12345", made.getTransportMeansBean().getName());
        assertEquals(1, made.getEntryList().size());
        assertEquals(1, made.getWarehouse());
    }

    @Test
    public void deleteOneOfMyTransportClockIns() {
        Activity main = ProgramRun.home("admin");
        transportReceipt("J3 delete me", 1);
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "我的运输打卡");
        // a finger held on the row past the long-press time, then lifted, only asks to delete it
        android.view.View row = row(main, "J3 delete me");
        // Both events share the down time; the up event's time is read after the clock has been
        // moved forward.
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advancing the main looper's clock past the long-press timeout lets the pending
        // long-press callback run; otherwise the lift counts as a tap, which opens the detail page
        // as in the finish test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        row.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        ProgramRun.settle();
        // The list is still on top, showing the touch was not taken as a tap.
        assertTrue(ProgramRun.top(main) instanceof MyCreatedTransportationReceiptListFragment);
        assertNotNull(ProgramRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否需要删除该运输打卡记录?"));
        android.view.View confirm = ProgramRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // The 确认 text sits inside the button; climbing to the first clickable ancestor reaches the
        // view that handles the click.
        while (!confirm.isClickable()) {
            confirm = (android.view.View) confirm.getParent();
        }
        confirm.performClick();
        ProgramRun.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row must leave the screen, and the server must no longer list any receipt with that
        // remark.
        assertEquals(null, ProgramRun.find(main.getWindow().getDecorView(), "J3 delete me"));
        assertTrue(app().getReceiptService().listTransportReceiptByCreator(20, 0, null, "J3 delete me").blockingFirst().results.isEmpty());
    }

    @Test
    public void finishATransportReceiptAndOpenItsTrack() {
        Activity main = ProgramRun.home("admin");
        // The uuid is kept so that the receipt's finished flag can be read from the server after
        // the tap.
        String uuid = transportReceipt("J4 finish me", 1).get("uuid").getAsString();
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "我的运输打卡");
        row(main, "J4 finish me").performClick();
        ProgramRun.settle();
        assertTrue(ProgramRun.top(main) instanceof TransportationReceiptDetailFragment);
        ProgramRun.tap(main, "打卡");
        ProgramRun.waitFor(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        // A true isIsFinish on the server proves the 打卡 tap finished the receipt; the button then
        // disappears from the detail page.
        assertTrue(app().getReceiptService().getTransportReceipt(uuid, null).blockingFirst().isIsFinish());
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "打卡") == null);

        // The track row of a finished receipt opens the map page.
        click(main, R.id.ll_transport_track);
        assertTrue(ProgramRun.top(main) instanceof MapFragment);
    }

    @Test
    public void searchTheTransportUnitsAndOpenOne() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tap(main, "运输单元管理");
        assertTrue(ProgramRun.top(main) instanceof TransportMeansFragment);
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "沪A12345(TM01)") != null);

        search(main, "沪B");
        // The filter must hide TM01 before TM02 is tapped, so the tap can only reach a searched
        // result.
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "沪A12345(TM01)") == null);
        ProgramRun.tap(main, "沪B67890(TM02)");
        assertTrue(ProgramRun.top(main) instanceof TransportMeansDetailFragment);
        // The unit's bound device is awaited on the detail page rather than read at once, since it
        // comes with the page's load.
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "0359339075481007") != null);
    }

    @Test
    public void bindAGpsDeviceByScanningAndBrowseItsTrips() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tap(main, "运输单元管理");
        search(main, "沪C");
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "沪C13579(TM03)") != null);
        ProgramRun.tap(main, "沪C13579(TM03)");
        assertTrue(ProgramRun.top(main) instanceof TransportMeansDetailFragment);

        // nothing read, then the device's label: its IMEI without the leading 0
        ProgramRun.tap(main, "绑定设备");
        ProgramRun.scan(main, "");
        // An empty scan result is refused with the parse-failure toast and binds nothing.
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        ProgramRun.tap(main, "绑定设备");
        ProgramRun.scan(main, "359339075481008");
        ProgramRun.waitFor(() -> "设备绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the unit back with device_obj expanded; the stored IMEI is the scanned
        // 359339075481008 with a 0 in front, so 15 digits become 16.
        TransportMeansBean unit = app().getTransportService().listTransportMeans(20, 0, "device_obj", "沪C13579").blockingFirst().results.get(0);
        assertEquals("0359339075481008", unit.getGPSDeviceBean().getImei());
        // Once a device is bound, the bind button is gone from the detail page.
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "绑定设备") == null);

        // a transport of this unit runs on the device now: its trip shows and opens on the map
        String trip = transportReceipt("J6 trip", 3).get("code").getAsString();
        // The receipt was created outside the page, so a pull-to-refresh is started directly to
        // fetch it before the wait.
        ProgramRun.first(ProgramRun.top(main).requireView(), QMUIPullRefreshLayout.class).setToRefreshDirectly();
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), trip) != null);
        ProgramRun.tap(main, trip);
        assertTrue(ProgramRun.top(main) instanceof MapFragment);
    }
}

/*
 * Tests unique codes: issuing and editing one, deleting one from the list, viewing its detail,
 * tracing it to an entry receipt, and showing its QR code for printing. issue() seeds codes
 * through the app's UniqueCodeService. tapLast() and collect() get past the 唯一码 text appearing
 * twice on the 仓储 tab, and detail() chains tab, list and row taps to reach a code's detail screen.
 * Since these screens load from the server, the tests call ProgramRun.waitFor() until the expected
 * text shows before asserting.
 */
package com.zenmerel.zf.warehousing.uniquecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmerel.app.App;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.commonprinter.QCommonPrinterFragment;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.warehousing.grn.detail.GRNDetailFragment;
import com.zenmerel.zf.warehousing.uniquecode.create.UniqueCodeCreateFragment;
import com.zenmerel.zf.warehousing.uniquecode.detail.UniqueCodeDetailFragment;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.util.HttpUtils;
import com.zenmerel.zf.warehousing.uniquecode.list.UniqueCodeListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UniqueCodeJobsTest {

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

    /** A unique code for the signed-in user, issued through the app's own service. */
    public static JsonObject issue(String remark) {
        // Issues codes through the same service the screens use, reached from App.getInstance()
        // rather than the Robolectric application.
        UniqueCodeService service = App.getInstance().getComponent().uniqueCodeService();
        // Sends one material row: material 1, unit 3, count "2"; detailShowsTheCodeAndItsMaterials
        // expects it to show as 废矿物油(HW08).
        Map<String, Object> body = Map.of("remark", remark, "unique_code_material_set",
                List.of(Map.of("material", 1, "material_unit", 3, "count", "2")));
        return service.createUniqueCode(HttpUtils.toRequestBody(body)).blockingFirst();
    }

    /** Taps the last shown view with the text: the 仓储 tab titles its section 唯一码 above the item 唯一码. */
    public static void tapLast(Activity activity, String text) {
        // collect() walks depth first in child order, so the last match is the view reached last.
        // On the 仓储 tab that is the item 唯一码, below the section title of the same text.
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        // If no shown view has the text, the list is empty and get(-1) throws
        // IndexOutOfBoundsException.
        View view = found.get(found.size() - 1);
        // The text itself is often not clickable, so the loop climbs to the nearest clickable
        // ancestor, stopping at the root if none is.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ProgramRun.settle();
    }

    private static void collect(View root, String text, List<View> found) {
        // A hidden view is skipped together with its whole subtree, so only views the user could
        // see are matched.
        if (!root.isShown()) {
            return;
        }
        // contentEquals compares the characters of any CharSequence, so styled or spanned text
        // still matches a plain string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), text, found);
            }
        }
    }

    /** Opens 仓储 -> 唯一码 -> the row of the code -> its detail screen. */
    public static void detail(Activity main, JsonObject code) {
        ProgramRun.tab(main, 1);
        tapLast(main, "唯一码");
        ProgramRun.tap(main, "编号:" + code.get("code").getAsString());
        // The detail screen loads from the server, so the wait ends only once the code's remark is
        // shown.
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), code.get("remark").getAsString()) != null);
        assertTrue(ProgramRun.top(main) instanceof UniqueCodeDetailFragment);
    }

    /** Taps the QR icon of the code's row in the unique-code list. */
    static void tapQr(Activity main, JsonObject code) {
        View row = ProgramRun.find(main.getWindow().getDecorView(), "编号:" + code.get("code").getAsString());
        // findViewById searches a view and its descendants, so the climb stops at the first
        // ancestor whose subtree holds the row's QR icon.
        while (row.findViewById(R.id.iv_qr_code) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_qr_code).performClick();
        ProgramRun.settle();
    }

    /** The shown view of the latest dialog with the text. */
    public static View dialogView(String text) {
        // Searches only the newest dialog's window, not the activity, so matches in the screen
        // behind it are ignored.
        return ProgramRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void issueACodeThenEditIt() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 1);
        ProgramRun.tap(main, "唯一码发放");
        assertTrue(ProgramRun.top(main) instanceof UniqueCodeCreateFragment);
        ProgramRun.tap(main, "提交");
        assertEquals("请选择物料", ShadowToast.getTextOfLatestToast());

        ProgramRun.tap(main, "选择物料");
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "废矿物油(HW08)") != null);
        ProgramRun.tap(main, "废矿物油(HW08)");
        String remark = "issue-" + System.nanoTime();
        ((EditText) main.findViewById(R.id.tv_remark)).setText(remark);
        ProgramRun.tap(main, "提交");
        // Submitting is expected to land on the new code's detail screen; the wait also needs the
        // remark shown, since that screen fills from the server.
        ProgramRun.waitFor(() -> ProgramRun.top(main) instanceof UniqueCodeDetailFragment
                && ProgramRun.find(main.getWindow().getDecorView(), remark) != null);
        assertEquals("唯一码创建成功", ShadowToast.getTextOfLatestToast());

        // 修改: the same form, filled from the server, sends the new remark
        ProgramRun.tap(main, "修改");
        // The edit form fills from the server, so the old remark must show before it is replaced.
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), remark) != null);
        ((EditText) main.findViewById(R.id.tv_remark)).setText(remark + "-2");
        ProgramRun.tap(main, "提交");
        ProgramRun.waitFor(() -> ProgramRun.top(main) instanceof UniqueCodeDetailFragment
                && ProgramRun.find(main.getWindow().getDecorView(), remark + "-2") != null);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listDeletesACodeOnConfirm() {
        Activity main = ProgramRun.home("admin");
        // next is issued before code, and the test expects its row right after code's. After the
        // delete it moves up, and its QR icon must show next's own code.
        JsonObject next = issue("after-delete-" + System.nanoTime());
        JsonObject code = issue("delete-" + System.nanoTime());
        ProgramRun.tab(main, 1);
        tapLast(main, "唯一码");
        assertTrue(ProgramRun.top(main) instanceof UniqueCodeListFragment);
        View row = ProgramRun.find(main.getWindow().getDecorView(), "编号:" + code.get("code").getAsString());
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        // settle() lets the confirm dialog open before its button is tapped.
        ProgramRun.settle();
        ProgramRun.tapInDialog("确认");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "编号:" + code.get("code").getAsString()));
        // the row that followed the deleted one shows its own code's QR
        tapQr(main, next);
        assertNotNull(dialogView(next.get("code").getAsString()));
    }

    @Test
    public void detailShowsTheCodeAndItsMaterials() {
        Activity main = ProgramRun.home("admin");
        JsonObject code = issue("detail-" + System.nanoTime());
        detail(main, code);
        View root = main.getWindow().getDecorView();
        assertNotNull(ProgramRun.find(root, "编号:" + code.get("code").getAsString()));
        assertNotNull(ProgramRun.find(root, "已发放"));
        assertNotNull(ProgramRun.find(root, "废矿物油(HW08)"));
    }

    @Test
    public void tracingLinksTheEntryReceipt() {
        Activity main = ProgramRun.home("admin");
        JsonObject code = issue("trace-" + System.nanoTime());
        ReceiptService receipts = App.getInstance().getComponent().receiptService();
        // Opening an entry receipt and quick-entering it with the code gives the code an entry
        // event for 物料追踪 to show.
        JsonObject receipt = receipts.createWarehouseEntryReceipt(HttpUtils.toRequestBody(Map.of("warehouse", 1, "remark", "",
                "warehouseentry_detail_set", List.of(Map.of("material", 1, "material_unit", 3, "count", "2"))))).blockingFirst();
        receipts.createQuickEntering(HttpUtils.toRequestBody(Map.of("warehouseentry_receipt", receipt.get("id").getAsLong(),
                "items", List.of(Map.of("material", 1, "material_unit", 3, "count", "2", "storage_bin", 1,
                        "unique_code", code.get("id").getAsLong()))))).blockingFirst();

        detail(main, code);
        ProgramRun.tap(main, "物料追踪");
        // The trace line is expected to read 入库单, the receipt code and 入库, separated by spaces.
        String event = "入库单 " + receipt.get("code").getAsString() + " 入库";
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), event) != null);
        TextView text = (TextView) ProgramRun.find(main.getWindow().getDecorView(), event);
        // The line must hold exactly one link; calling its onClick directly is expected to open
        // that entry receipt's detail screen.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);
        ProgramRun.settle();
        assertTrue(ProgramRun.top(main) instanceof GRNDetailFragment);
    }

    @Test
    public void qrIconShowsTheCodeForPrinting() {
        Activity main = ProgramRun.home("admin");
        JsonObject code = issue("qr-" + System.nanoTime());
        ProgramRun.tab(main, 1);
        tapLast(main, "唯一码");
        tapQr(main, code);
        // A height above 0 shows the code text was laid out in the dialog, not only present in it.
        assertTrue(dialogView(code.get("code").getAsString()).getHeight() > 0);
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr_code);
        // The QR image is expected to be set as a BitmapDrawable holding a bitmap.
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        // 蓝牙打印 in the QR dialog is expected to open the printer screen.
        ProgramRun.tapInDialog("蓝牙打印");
        assertTrue(ProgramRun.top(main) instanceof QCommonPrinterFragment);
    }
}

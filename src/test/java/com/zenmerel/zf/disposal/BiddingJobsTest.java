/*
 * Runs the disposal bidding screens from the home screen against the ProgramRun backend, signed in
 * as dispose or admin. The tests depend on seeded notices: ZB0001 takes bids, ZB0002 has ended and
 * has a result, and ZB0003 is not listed. bidWithAnImage and viewMyBids bid on ZB0001 under
 * different users so that their checks don't meet. The helper open walks to a notice by its code,
 * pickImage answers the form's image picker with a real PNG, and uuid and disposals read the
 * backend through the app's DisposalApi to check what was stored.
 */
package com.zenmerel.zf.disposal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.bilibili.boxing.b_2;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.telladex.xm.qmui.RefreshListFragment;
import com.zenmerel.app.App;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.DisposalBean;
import com.zenmerel.zf.disposal.apply.BiddingHazardousWasteApplyFragment;
import com.zenmerel.zf.disposal.detail.BiddingHazardousWasteDetailFragment;
import com.zenmerel.zf.disposal.list.DisposalListFragment;
import com.zenmerel.zf.disposal.myapply.BiddingHazardousWasteMyApplyFragment;
import com.zenmerel.zf.disposal.result.BiddingHazardousWasteResultFragment;
import com.zenmerel.zf.network.DisposalApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import android.graphics.Bitmap;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The disposal bidding jobs (K3-K7), each from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class BiddingJobsTest {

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
    public void browseTheNoticesBySearch() {
        Activity main = ProgramRun.home("dispose");
        ProgramRun.tap(main, "处置招标");
        assertTrue(ProgramRun.top(main) instanceof DisposalListFragment);
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "招标编号:ZB0001"));
        // the unreleased notice is not listed
        assertNull(ProgramRun.find(main.getWindow().getDecorView(), "招标编号:ZB0003"));
        // Clicking fl_search opens the search; setQuery with true as its second argument submits
        // 活性炭, and settle lets the list reload.
        main.findViewById(com.karumi.dexter.R.id.fl_search).performClick();
        ((SearchView) main.findViewById(com.karumi.dexter.R.id.search_view)).setQuery("活性炭", true);
        ProgramRun.settle();
        // Exactly one notice matches 活性炭; the cast relies on the list screen being a
        // RefreshListFragment.
        assertEquals(1, ((RefreshListFragment) ProgramRun.top(main)).getRecyclerView().getAdapter().getItemCount());
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "已结束"));
    }

    @Test
    public void readANotice() {
        Activity main = ProgramRun.home("dispose");
        open(main, "ZB0002");
        assertTrue(ProgramRun.top(main) instanceof BiddingHazardousWasteDetailFragment);
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "废活性炭处置招标"));
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "结束时间:2021-02-01 00:00:00"));
        // The notice body goes into a WebView through loadDataWithBaseURL, and Robolectric's
        // shadow keeps the last data passed, so the test can read the HTML text without rendering
        // it.
        WebView web = ProgramRun.first(ProgramRun.top(main).getView(), WebView.class);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("废活性炭约 5 吨"));
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "查看结果"));
    }

    /** The only test that bids as `dispose` on ZB0001: the notice shows 竞 标 until then. */
    @Test
    public void bidWithAnImage() throws IOException {
        Activity main = ProgramRun.home("dispose");
        open(main, "ZB0001");
        ProgramRun.tap(main, "竞 标");
        assertTrue(ProgramRun.top(main) instanceof BiddingHazardousWasteApplyFragment);
        ProgramRun.tap(main, "提交");
        // The first submit with nothing filled in must flag et_amount as required and stay on the
        // form.
        assertEquals("该字段为必填", ((EditText) main.findViewById(R.id.et_amount)).getError().toString());

        // The image is picked before the amount is typed, then the second submit succeeds.
        pickImage(main);
        ((EditText) main.findViewById(R.id.et_amount)).setText("8800");
        ProgramRun.tap(main, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // the notice reloads and now leads to the user's bid
        assertTrue(ProgramRun.top(main) instanceof BiddingHazardousWasteDetailFragment);
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "我的投标"));
        // Checks the stored bid through the API rather than the screen: the first bid of ZB0001
        // holds 8800 and one supporting material, the picked image.
        DisposalBean notice = disposals().getDisposal(uuid("ZB0001")).blockingFirst();
        assertEquals("8800", notice.getDisposalBidBeanList().get(0).getAmount());
        assertEquals(1, notice.getDisposalBidBeanList().get(0).getSupportingMaterialList().size());
    }

    /** `admin`'s company bids on ZB0001 too (it is audited), so `dispose`'s bid stays the other test's. */
    @Test
    public void viewMyBids() {
        // A number below 100000 as text, for example 123456789 % 100000 = 56789, so this run's bid
        // can be told apart on the screen.
        String amount = String.valueOf(System.nanoTime() % 100000);
        Activity main = ProgramRun.home("admin");
        // The bid is posted straight through the API with no supporting materials, and
        // blockingFirst waits for the reply before the screens are opened.
        disposals().createDisposalBid(amount, 1L, Collections.emptyList()).blockingFirst();
        open(main, "ZB0001");
        ProgramRun.tap(main, "我的投标");
        assertTrue(ProgramRun.top(main) instanceof BiddingHazardousWasteMyApplyFragment);
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), amount));
    }

    @Test
    public void viewTheResult() {
        Activity main = ProgramRun.home("dispose");
        open(main, "ZB0002");
        ProgramRun.tap(main, "查看结果");
        assertTrue(ProgramRun.top(main) instanceof BiddingHazardousWasteResultFragment);
        // ZB0002's result page names the winning company and its amount of 12000.
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "恭喜您中标"));
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "示例环保处置有限公司"));
        assertNotNull(ProgramRun.find(main.getWindow().getDecorView(), "12000"));
    }

    /** From the home screen to the notice with the code (K3 -> K4). */
    private static void open(Activity main, String code) {
        // Two taps: the home menu item 处置招标, then the list row whose text is 招标编号: plus the code.
        ProgramRun.tap(main, "处置招标");
        ProgramRun.tap(main, "招标编号:" + code);
    }

    /** Picks one image in the form's grid: the picker's result as the form reads it. */
    static void pickImage(Activity main) throws IOException {
        android.view.ViewGroup grid = main.findViewById(R.id.big_images);
        // the add tile is the grid's last child
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // The add tile starts the picker; the test doesn't run it but takes its intent to answer
        // it.
        Intent picker = shadowOf(main).getNextStartedActivity();
        // A real 8 by 8 PNG file is written, so the form gets a file that exists on disk.
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<BaseMedia> picked = new ArrayList<>();
        // The picked item is built with id "1" and the file's path through ImageMedia's builder.
        picked.add(new ImageMedia.c_2("1", file.getPath()).j(8).i());
        // The result carries the list under b_2.EXTRA_RESULT, and settle lets the form handle it
        // before the caller goes on.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(b_2.EXTRA_RESULT, picked));
        ProgramRun.settle();
    }

    private static String uuid(String code) {
        // Lists up to 20 notices from offset 0 filtered by the code and returns the first one's
        // uuid; an empty list falls through to an AssertionError naming the code.
        for (DisposalBean bean : disposals().listDisposals(20, 0, code).blockingFirst().results) {
            return bean.getUuid();
        }
        throw new AssertionError(code);
    }

    private static DisposalApi disposals() {
        // Takes DisposalApi from the application's component, so these calls reach the same
        // backend as the screens.
        return ((App) RuntimeEnvironment.getApplication()).getComponent().disposalApi();
    }
}

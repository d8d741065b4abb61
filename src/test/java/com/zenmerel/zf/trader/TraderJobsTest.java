/*
 * Drives the trading-information screens under Robolectric. Each test starts the program at its
 * home screen as admin. It seeds or reads records through the TradingInfoService taken from the
 * application's component, taps through the list, detail and create pages, and checks both what
 * the top page shows and what the server holds afterwards. The class hooks run ProgramRun.backend
 * once before all tests, and prepare and finish around each one. pickImage answers the image
 * picker's request with a generated PNG so the create form has a picture to send.
 */
package com.zenmerel.zf.trader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;
import com.zenmerel.app.App;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.TraderInfo;
import com.zenmerel.zf.home.HomeJobsTest;
import com.zenmerel.zf.network.TradingInfoService;
import com.zenmerel.zf.trader.detail.InfoDetailFragment;
import com.zenmerel.zf.trader.list.TraderListFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TraderJobsTest {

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

    private static TradingInfoService api() {
        return ((App) RuntimeEnvironment.getApplication()).getComponent().tradingInfoService();
    }

    /**
     * The root view of the fragment on top; lookups scoped to it do not match text on pages
     * underneath.
     */
    private static View page(Activity main) {
        return ProgramRun.top(main).getView();
    }

    /** C1: 交易信息 更多 lists the trading information; a keyword narrows it; a row opens it. */
    @Test
    public void searchTradingInformationAndOpenOne() {
        Activity main = ProgramRun.home("admin");
        // The nano-time suffix makes the title differ from records made earlier, so a search on
        // the full title matches this record alone.
        String title = "求购废钢" + System.nanoTime();
        // blockingFirst waits for the create call to answer, so the record exists before the list
        // screen is opened; the empty list means no supporting images.
        api().createTradingInfo(title, "赵六", "13911112222", "长期求购。", Collections.emptyList()).blockingFirst();
        ProgramRun.tap(main, "交易信息");
        assertTrue(ProgramRun.top(main) instanceof TraderListFragment);
        // Waiting for a seeded row first shows the unfiltered list has loaded, so its
        // disappearance after the query is evidence that the filter ran.
        ProgramRun.waitFor(() -> ProgramRun.find(page(main), "回收废包装桶") != null);
        // Passing true as the second argument submits the query, as the keyboard's search key
        // does.
        ProgramRun.first(page(main), SearchView.class).setQuery(title, true);
        ProgramRun.waitFor(() -> ProgramRun.find(page(main), "回收废包装桶") == null);
        // the search bar shows the keyword too: tap the row of the list
        View row = ProgramRun.find(ProgramRun.first(page(main), RecyclerView.class), title);
        // The found view is the title text inside the row; climbing to the first clickable
        // ancestor reaches the view that handles the tap.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        ProgramRun.settle();
        assertTrue(ProgramRun.top(main) instanceof InfoDetailFragment);
        // The detail must show the phone given at creation, which proves the tapped row opened
        // this record.
        assertEquals("13911112222", ((TextView) page(main).findViewById(R.id.tv_phone)).getText().toString());
    }

    /** C2: a trader row of the home tab opens it; its phone row opens the dialer with the number. */
    @Test
    public void viewTradingInformationAndCallItsContact() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tap(main, "回收废包装桶");
        assertTrue(ProgramRun.top(main) instanceof InfoDetailFragment);
        ProgramRun.tap(main, "13900000000");
        // The dial intent is taken from the application shadow's queue of started activities;
        // ACTION_DIAL with a tel: URI fills in the number without placing a call.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
    }

    /** C3: 我的 发布交易信息: an empty title is refused; with a picked image (the content is optional) it reaches the server. */
    @Test
    public void publishTradingInformationWithAnImage() throws IOException {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 3);
        ProgramRun.tap(main, "发布交易信息");
        assertTrue(ProgramRun.top(main) instanceof InfoCreateFragment);
        View form = page(main);
        // Submitting the blank form first checks the required-title rule: the error lands on the
        // title field and the form stays on top.
        ProgramRun.tap(main, "提交");
        assertEquals("此字段是必填", ((EditText) form.findViewById(R.id.et_name)).getError().toString());

        String title = "出售废铜" + System.nanoTime();
        ((EditText) form.findViewById(R.id.et_name)).setText(title);
        ((EditText) form.findViewById(R.id.et_contract)).setText("钱七");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13933334444");
        pickImage(main, ProgramRun.first(form, BoxingImageGridLayout.class));
        ProgramRun.tap(main, "提交");
        // Leaving the form marks a successful submit; the toast is read only after that.
        ProgramRun.waitFor(() -> !(ProgramRun.top(main) instanceof InfoCreateFragment));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Queries the server by the unique title, so exactly one match shows the form was sent
        // once.
        List<TraderInfo> mine = api().listTradingInfos(20, 0, "~all", title).blockingFirst().results;
        assertEquals(1, mine.size());
        assertEquals("钱七", mine.get(0).getContact());
        // The one supporting material is the picture supplied by pickImage.
        assertEquals(1, mine.get(0).getSupportingMaterialsSet().size());
    }

    /** Taps the grid's add tile and answers the picker it opens with one picture. */
    public static void pickImage(Activity main, BoxingImageGridLayout grid) throws IOException {
        // The add tile is the grid's last child; with no children getChildAt returns null and the
        // click throws.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // The tile's click starts the picker for a result; its recorded intent is needed to route
        // the reply back to the right request.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 PNG written to the cache directory gives the form a real file to upload, and
            // the nano-time name keeps runs from sharing a file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new ImageMedia.c_2("1", file.getPath()).i());
        // receiveResult delivers RESULT_OK with the one-entry list to the activity, as the picker
        // would when it returns.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(com.bilibili.boxing.b_2.EXTRA_RESULT, picked));
        ProgramRun.settle();
    }
}

package com.zenmerel.zf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.youth.banner.Banner;

import com.zenmerel.app.MainActivity;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.zf.account.login.LoginActivity;
import com.zenmerel.zf.home.information.InformationFragment;
import com.zenmerel.zf.home.storage.StorageHomeFragment;
import com.zenmerel.zf.home.warehouse.WarehouseHomeFragment;
import com.zenmerel.zf.warehousing.alarm.log.WarehouseAlarmLogFragment;
import com.zenmerel.zf.warehousing.declare.mylist.MyCreatedDeclareListFragment;
import com.zenmerel.zf.super_web.AgentWebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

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

    /** The view of the home screen's page of that type. */
    public static View page(Activity main, Class<? extends Fragment> type) {
        for (Fragment f : ProgramRun.top(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** B1: the home tab shows the menu grid, the news and the traders the server holds; a news row opens its page. */
    @Test
    public void homeDashboardShowsTheServersSectionsAndOpensANotice() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.waitFor(() -> ProgramRun.find(main.getWindow().getDecorView(), "仓储温湿度管理要点") != null);
        View root = main.getWindow().getDecorView();
        assertNotNull(ProgramRun.find(root, "电子围栏"));
        assertNotNull(ProgramRun.find(root, "回收废包装桶"));
        assertEquals(2, ProgramRun.first(root, Banner.class).getRealCount());
        assertNotNull(ProgramRun.find(root, "系统升级公告"));
        ProgramRun.tap(main, "仓储温湿度管理要点");
        assertTrue(ProgramRun.top(main) instanceof AgentWebFragment);
    }

    /** B1: without a signed-in user the home tab offers 去登录, which opens the login screen. */
    @Test
    public void homeWithoutAUserOffersTheLogin() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProgramRun.settle();
        ProgramRun.tap(main, "去登录");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** B1: turning the phone rebuilds the home screen from its saved state, without a second home on top. */
    @Test
    public void turningThePhoneKeepsASingleHomeScreen() {
        ProgramRun.signIn("admin");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ProgramRun.settle();
        assertEquals(1, home.get().getSupportFragmentManager().getBackStackEntryCount());
        home.recreate();
        ProgramRun.settle();
        assertEquals(1, home.get().getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(ProgramRun.top(home.get()) instanceof HomeFragment);
    }

    /** B2: the 仓储 tab shows the server's 仓储-* menu in sections, and an item opens its screen. */
    @Test
    public void storageDashboardOpensAMenuItem() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 1);
        View page = page(main, StorageHomeFragment.class);
        assertNotNull(ProgramRun.find(page, "申报"));
        assertEquals(2, ProgramRun.first(page, Banner.class).getRealCount());
        ProgramRun.tap(main, "我的申报单");
        assertTrue(ProgramRun.top(main) instanceof MyCreatedDeclareListFragment);
    }

    /** B3: the 智能 tab lists the warehouses with warnings; one opens its monitoring log. */
    @Test
    public void warehouseDashboardOpensAWarehousesLog() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 2);
        View page = page(main, WarehouseHomeFragment.class);
        assertNotNull(ProgramRun.find(page, "环境监控"));
        ProgramRun.waitFor(() -> ProgramRun.find(page, "一号危废仓库(WH01)") != null);
        ProgramRun.tap(main, "一号危废仓库(WH01)");
        assertTrue(ProgramRun.top(main) instanceof WarehouseAlarmLogFragment);
    }

    /** B4: 资讯 更多 lists the consulting notices; a row opens its page. */
    @Test
    public void newsListOpensANotice() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tap(main, "资讯");
        assertTrue(ProgramRun.top(main) instanceof InformationFragment);
        View list = ProgramRun.top(main).getView();
        ProgramRun.waitFor(() -> ProgramRun.find(list, "危废转移联单新规解读") != null);
        ProgramRun.tap(main, "危废转移联单新规解读");
        assertTrue(ProgramRun.top(main) instanceof AgentWebFragment);
    }

    /** B4 with the server out of reach: the list ends its loading on the error view. */
    @Test
    public void newsListEndsItsLoadingWhenTheServerIsOutOfReach() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.offline(() -> {
            ProgramRun.tap(main, "资讯");
            View list = ProgramRun.top(main).getView();
            ProgramRun.waitFor(() -> ProgramRun.find(list, "未知错误发生了") != null);
        });
    }
}

/*
 * Runs the 我的 tab of the app under Robolectric against the shared backend: the profile, signing
 * out, and a disposal company's certification. The first two tests sign in as admin; the third
 * registers a fresh phone number through AccountApi, reading the SMS code back from the backend,
 * and signs in with it. Results are checked on screen, through toasts and dialogs, and against
 * stored or server data through the app's component.
 */
package com.zenmerel.zf.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.telladex.xm.util.boxing.BoxingImageGridLayout;
import com.zenmerel.app.App;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.account.login.LoginActivity;
import com.zenmerel.zf.data.CompanyBean;
import com.zenmerel.zf.home.HomeJobsTest;
import com.zenmerel.zf.me.disposal.DisposalCreateFragment;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.splash.SplashActivity;
import com.zenmerel.zf.super_web.AgentWebFragment;
import com.zenmerel.zf.trader.TraderJobsTest;

import java.io.IOException;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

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
     * The component of this App gives the services and the local database the tests read.
     */
    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** D1: 我的 shows the user's name and type from the server; 用户协议 opens its page. */
    @Test
    public void myProfileShowsTheUserAndOpensTheAgreement() {
        Activity main = ProgramRun.home("admin");
        // Tab index 3 is the 我的 page.
        ProgramRun.tab(main, 3);
        View page = HomeJobsTest.page(main, UserFragment.class);
        // The name 管理员 arrives from the server, so it is awaited; the type is checked once it is
        // there.
        ProgramRun.waitFor(() -> ProgramRun.find(page, "管理员") != null);
        assertNotNull(ProgramRun.find(page, "企业员工"));
        ProgramRun.tap(main, "用户协议");
        assertTrue(ProgramRun.top(main) instanceof AgentWebFragment);
    }

    /** D2: 退出登录, confirmed, clears the stored token and goes back through the splash to the login screen. */
    @Test
    public void signOutGoesBackToTheLogin() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 3);
        ProgramRun.tap(main, "退出登录");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(ProgramRun.find(confirm.getWindow().getDecorView(), "确定退出?"));
        // The text found is a label inside the dialog's button.
        View quit = ProgramRun.find(confirm.getWindow().getDecorView(), "退出");
        // Climbing to the first clickable parent reaches the view that handles the click.
        while (!quit.isClickable()) {
            quit = (View) quit.getParent();
        }
        quit.performClick();
        ProgramRun.settle();
        assertTrue(main.isFinishing());
        // The first stored login row stays, but its token must be gone.
        assertNull(app().getComponent().daoSession().getLoginUserDao().queryBuilder().list().get(0).getToken());
        // next returns the activities started since, in order: splash first, then login.
        assertTrue(ProgramRun.next() instanceof SplashActivity);
        assertTrue(ProgramRun.next() instanceof LoginActivity);
    }

    /** D3: a new disposal company (u_type 8) is refused without a licence image, then certified with one (the tax number is optional). */
    @Test
    public void disposalCompanyCertification() throws IOException {
        // "137" and eight digits from the clock, e.g. a nanoTime of 123456789 gives 13723456789,
        // so each run registers a new number.
        String phone = "137" + String.format("%08d", System.nanoTime() % 100_000_000L);
        AccountApi accounts = app().getComponent().accountApi();
        // The backend records the code it sends, and smsCode reads it back for registration.
        accounts.sendSmsCode("1", phone, "q", "k").blockingFirst();
        accounts.register(phone, "123456", ProgramRun.backend().smsCode(phone), "8").blockingFirst();

        Activity main = ProgramRun.home(phone);
        ProgramRun.tab(main, 3);
        ProgramRun.tap(main, "处置商认证");
        assertTrue(ProgramRun.top(main) instanceof DisposalCreateFragment);
        View form = ProgramRun.top(main).getView();
        String name = "新绿处置有限公司" + phone;
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_contract)).setText("孙八");
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        // Without a licence image the form is refused with a toast and stays open.
        ProgramRun.tap(main, "提交");
        assertEquals("请添加营业执照图片", ShadowToast.getTextOfLatestToast());

        // Attaches an image to the licence field the same way the trader tests do.
        TraderJobsTest.pickImage(main, form.findViewById(R.id.big_single_pic));
        ProgramRun.tap(main, "提交");
        // Leaving the form is the sign the submission went through.
        ProgramRun.waitFor(() -> !(ProgramRun.top(main) instanceof DisposalCreateFragment));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // checkLogin returns the signed-in user, whose company is the one just created.
        CompanyBean company = app().getComponent().loginService().checkLogin(new HashMap<>()).blockingFirst()
                .getExtraUserInfo().getCompanyObj();
        assertEquals(name, company.getName());
        // A new company has not yet passed its audit, but its licence is stored.
        assertFalse(company.isIsPassAuditInformation());
        assertNotNull(company.getBusinessLicenseObj());
    }
}

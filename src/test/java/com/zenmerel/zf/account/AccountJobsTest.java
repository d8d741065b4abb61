/*
 * Runs the account jobs and the agreement page as a user would, each test starting from the
 * launcher against ProgramRun's backend. The helpers act on the page on top of the fragment stack
 * and settle after each click, so the backend's answers arrive before the next assertion.
 * Verification codes are read back from the backend, and a test that registers uses a random phone
 * so its account is new for the shared backend. Stored users are read and written straight through
 * the app's database.
 */
package com.zenmerel.zf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmerel.app.App;
import com.zenmerel.app.MainActivity;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.account.choiceaccounttype.ChoiceAccountTypeFragment;
import com.zenmerel.zf.account.fp.ForgotPasswordFragment;
import com.zenmerel.zf.account.login.LoginActivity;
import com.zenmerel.zf.account.login.LoginFragment;
import com.zenmerel.zf.account.login.sms.SmsLoginFragment;
import com.zenmerel.zf.account.register.RegisterFragment;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoMaster;
import com.zenmerel.zf.green.UpgradeOpenHelper;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.splash.SplashActivity;
import com.zenmerel.zf.super_web.AgentWebFragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, login and account jobs (A1-A6) and the agreement page (P1), each from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Unseeded, so each run tries different phone numbers.
     */
    private static final Random random = new Random();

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
    public void aRefusedTokenRestartsAtTheSplashAndEndsOnLogin() {
        // A token this backend never issued, so the home screen's calls are refused.
        storeUser("a-token-the-server-never-issued");
        ProgramRun.launch();
        // the update check asked the backend, whose version is newer than this build
        assertEquals("发现新版本 1.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // A stored user goes to MainActivity, whatever its token.
        Activity main = ProgramRun.next();
        assertTrue(main instanceof MainActivity);
        // the home screen's calls are answered 401 with a plain-text body
        Activity splash = ProgramRun.next();
        assertTrue(splash instanceof SplashActivity);
        // The restart asks the splash, through the clear_token extra, to drop the stored token.
        assertTrue(splash.getIntent().getBooleanExtra("clear_token", false));
        assertTrue(main.isFinishing());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(ProgramRun.next() instanceof LoginActivity);
        // The user row stays in the database; only its token is cleared.
        assertNull(storedUsers().get(0).getToken());
    }

    @Test
    public void passwordLoginWithTheCaptchaStoresTheUserAndOpensHome() {
        Activity login = loginScreen();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pass, "123456");
        click(login, R.id.cb);
        click(login, R.id.btn_login);
        // The first try, without a captcha, stops at a toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The captcha the backend issued most recently is the one to type.
        type(login, R.id.et_valid_pass, ProgramRun.backend().lastCaptchaCode());
        click(login, R.id.btn_login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ProgramRun.next() instanceof MainActivity);
        List<LoginUser> users = storedUsers();
        assertEquals(1, users.size());
        assertEquals("admin", users.get(0).getUsername());
        assertFalse(users.get(0).getToken().isEmpty());
        // the home screen's calls carry the new token: no restart at the splash
        ProgramRun.settle();
        // Nothing new is queued, so the home screen's calls were accepted with the new token.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void smsLoginWithTheCodeSentToThePhoneOpensHome() {
        Activity login = loginScreen();
        click(login, R.id.tv_btn_sms_login);
        assertTrue(ProgramRun.top(login) instanceof SmsLoginFragment);
        type(login, R.id.et_phone, "13800000002");
        click(login, R.id.tv_btn_code_r);
        // The code button is disabled once a code is sent.
        assertFalse(view(login, R.id.tv_btn_code_r).isEnabled());
        type(login, R.id.et_pass, ProgramRun.backend().smsCode("13800000002"));
        click(login, R.id.btn_login);
        // Without cb clicked, the login is refused with a toast and sent again once cb is clicked.
        assertEquals("请阅读并同意服务协议...", ShadowToast.getTextOfLatestToast());
        click(login, R.id.cb);
        click(login, R.id.btn_login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ProgramRun.next() instanceof MainActivity);
        assertEquals("dispose", storedUsers().get(0).getUsername());
    }

    @Test
    public void choosingAnAccountTypeOpensItsRegistration() {
        Activity login = loginScreen();
        click(login, R.id.tv_register);
        assertTrue(ProgramRun.top(login) instanceof ChoiceAccountTypeFragment);
        ProgramRun.tap(login, "注册社会源用户账号");
        assertTrue(ProgramRun.top(login) instanceof RegisterFragment);
        assertEquals("产废单位账号注册", ((TextView) view(login, R.id.tv_register_title)).getText().toString());
    }

    @Test
    public void registeringWithTheSmsCodeCreatesTheAccountAndOpensSmsLogin() {
        Activity login = loginScreen();
        click(login, R.id.tv_register);
        ProgramRun.tap(login, "注册处置商账号");
        click(login, R.id.btn_register);
        // An empty phone shows an error on the field, not a toast.
        assertEquals("请输入手机号码\n手机号码长度必须为11位", ((EditText) view(login, R.id.et_phone)).getError().toString());
        // A new number each run, so the shared backend has no account for it yet.
        String phone = newPhone();
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_btn_code_r);
        type(login, R.id.et_sms_code, ProgramRun.backend().smsCode(phone));
        type(login, R.id.et_pass, "654321");
        click(login, R.id.cb);
        click(login, R.id.btn_register);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ProgramRun.top(login) instanceof SmsLoginFragment);
        ProgramRun.backend().tokenFor(phone);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        // The account comes from the API, not from the screens, so this test goes through only the
        // reset.
        String phone = registered("111111");
        Activity login = loginScreen();
        click(login, R.id.tv_forgot_pass);
        assertTrue(ProgramRun.top(login) instanceof ForgotPasswordFragment);
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_btn_code_r);
        type(login, R.id.et_sms_code, ProgramRun.backend().smsCode(phone));
        type(login, R.id.et_pass, "222222");
        click(login, R.id.btn_login);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ProgramRun.top(login) instanceof LoginFragment);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pass, "222222");
        // This time the captcha is typed before the first login click.
        type(login, R.id.et_valid_pass, ProgramRun.backend().lastCaptchaCode());
        click(login, R.id.cb);
        click(login, R.id.btn_login);
        assertTrue(ProgramRun.next() instanceof MainActivity);
    }

    @Test
    public void theAgreementLinkOpensThePageInTheWebViewer() throws IOException {
        Activity login = loginScreen();
        click(login, R.id.tv_agreement);
        assertTrue(ProgramRun.top(login) instanceof AgentWebFragment);
        WebView web = ProgramRun.first(ProgramRun.top(login).getView(), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        // The agreement address is built on the backend's base URL, so the page comes from this
        // run's backend.
        assertEquals(ProgramRun.backend().baseUrl() + "/privacy_police.html", url);
        // what the viewer gets from that address
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>隐私政策</title>"));
        }
    }

    /** A new install: the splash, then the login screen. */
    private static Activity loginScreen() {
        ProgramRun.launch();
        Activity login = ProgramRun.next();
        assertTrue(ProgramRun.top(login) instanceof LoginFragment);
        return login;
    }

    private static View view(Activity activity, int id) {
        // Looks only inside the top page's view, so an id also used on a page beneath it is not
        // found there.
        return ProgramRun.top(activity).getView().findViewById(id);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        view(activity, id).performClick();
        // Lets the click's backend call return before the test goes on.
        ProgramRun.settle();
    }

    private static String newPhone() {
        // nextInt gives 0 to 99,999,999, padded to 8 digits; for example 42 becomes "13900000042",
        // always 11 digits.
        return "139" + String.format("%08d", random.nextInt(100_000_000));
    }

    /** An account registered through the app's own AccountApi, as the register screen does. */
    private static String registered(String password) {
        // The app's own AccountApi, so the call goes to the same backend the screens use.
        AccountApi api = ((App) RuntimeEnvironment.getApplication()).getComponent().getAccountApi();
        String phone = newPhone();
        // blockingFirst waits for the answer, so the code exists before smsCode reads it.
        api.sendSmsCode("1", phone, "", "").blockingFirst();
        api.register(phone, password, ProgramRun.backend().smsCode(phone), "20").blockingFirst();
        return phone;
    }

    private static void storeUser(String token) {
        LoginUser user = new LoginUser(1, "1", "u-1", null, null, "admin", null, "admin", null, null,
                1, 1, null, token, 0);
        UpgradeOpenHelper helper = new UpgradeOpenHelper(RuntimeEnvironment.getApplication(), "db_default", null);
        // insertOrReplace overwrites a stored row with the same key instead of adding a second
        // one.
        new DaoMaster(helper.getWritableDatabase()).newSession().getLoginUserDao().insertOrReplace(user);
        helper.close();
    }

    private static List<LoginUser> storedUsers() {
        UpgradeOpenHelper helper = new UpgradeOpenHelper(RuntimeEnvironment.getApplication(), "db_default", null);
        try {
            // The list is loaded before the finally block closes the helper.
            return new DaoMaster(helper.getReadableDatabase()).newSession().getLoginUserDao().loadAll();
        } finally {
            helper.close();
        }
    }
}

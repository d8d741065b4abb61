/*
 * Checks password login against the backend: a captcha is fetched from the plain client, the code
 * the server issued is read back from it, and login with that code returns a token. Once set on
 * the fixture's interceptor, the token lets the authed client list materials, while an unknown
 * token makes the call come back as unauthorized. A code other than the issued one is refused with
 * the server's message.
 */
package com.zenmerel.zf.network;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.MaterialBean;
import com.zenmerel.zf.data.ValidPassBean;

import org.junit.After;
import org.junit.Test;

import java.util.HashMap;

import static com.zenmerel.zf.network.BackendFixture.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A1: password login with the captcha the server issued; the token it gives opens the next calls. */
public class LoginTest {
    private final BackendFixture backend = new BackendFixture();
    /**
     * Field initialisers run in order, so backend exists before these services are made from its
     * clients.
     */
    private final AccountApi accounts = backend.plain.create(AccountApi.class);
    private final ConstantService constants = backend.plain.create(ConstantService.class);
    private final MaterialApi materials = backend.authed.create(MaterialApi.class);

    public LoginTest() throws Exception {
    }

    @After public void stop() {
        backend.stop();
    }

    @Test public void loginWithIssuedCaptchaGivesAcceptedToken() {
        ValidPassBean captcha = call(constants.getCaptcha(new HashMap<>())).value;
        // The image arrives as a PNG data URL.
        assertTrue(captcha.getCaptchaBase64().startsWith("data:image/png;base64,"));

        // The server's last issued code matches the key just received, since no other captcha was
        // requested in between.
        LoginUser user = call(accounts.login("admin", "123456", backend.server.lastCaptchaCode(), captcha.getCaptchaKey())).value;
        assertNotNull(user.getToken());
        backend.tokens.setToken(user.getToken());

        BackendFixture.Outcome<MaterialBean.Result> page = call(materials.listMaterials(20, 0, null, null));
        assertNull(page.error);
        assertFalse(page.value.results.isEmpty());

        // A token the server never issued should end in the unauthorized path, not an ordinary
        // error.
        backend.tokens.setToken("not-a-token");
        BackendFixture.Outcome<MaterialBean.Result> refused = call(materials.listMaterials(20, 0, null, null));
        assertTrue(refused.unauthorized);
    }

    @Test public void wrongCaptchaIsRefusedWithDetail() {
        ValidPassBean captcha = call(constants.getCaptcha(new HashMap<>())).value;
        // Choosing whichever of 0000 and 1111 differs from the issued code makes the entry wrong
        // for certain.
        String wrong = backend.server.lastCaptchaCode().equals("0000") ? "1111" : "0000";

        BackendFixture.Outcome<LoginUser> out = call(accounts.login("admin", "123456", wrong, captcha.getCaptchaKey()));
        assertNull(out.value);
        assertEquals("验证码错误", out.error.content);
    }
}

/*
 * Feeds failures straight into ErrorObserver.onError and records which hook each one reaches,
 * checking the text and code of the HttpError passed on. fail builds a Retrofit HttpException from
 * a status code and a JSON-typed body, so each test states only the response and the expected
 * routing. The tests run under Robolectric with a plain Application.
 */
package com.telladex.xm.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.SocketTimeoutException;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorObserverTest {

    /**
     * Each override stores what it receives, so a null field means that hook was never called.
     */
    private static class Recorder extends ErrorObserver<Object> {
        HttpError error;
        HttpError error401;
        HttpException unauthorized;
        boolean timedOut;

        @Override protected void onError(HttpError e) { error = e; }
        @Override protected void on401Error(HttpError e) { error401 = e; }
        @Override protected void onUnAuthorizedError(HttpException e) { unauthorized = e; }
        @Override protected void onRequestTimeout() { timedOut = true; }
        @Override public void onSubscribe(Disposable d) { }
        @Override public void onNext(Object o) { }
    }

    private static Recorder fail(int code, String body) {
        Recorder r = new Recorder();
        r.onError(new HttpException(Response.error(code,
                ResponseBody.create(body, MediaType.parse("application/json")))));
        return r;
    }

    @Test
    public void badRequestShowsTheServersDetail() {
        // A JSON detail field is shown as given; an HTML or empty body falls back to the generic
        // text.
        Recorder r = fail(400, "{\"detail\":\"验证码错误\"}");
        assertEquals("验证码错误", r.error.content);

        assertEquals("未知错误", fail(400, "<html>").error.content);
        assertEquals("未知错误", fail(400, "").error.content);
    }

    @Test
    public void notFoundAndServerErrorsGetFixedTexts() {
        Recorder notFound = fail(404, "{\"detail\":\"Not found.\"}");
        assertEquals("你想看的这条消息不见了...", notFound.error.content);
        // The fixed 404 text replaces the server's detail, and the status code is kept.
        assertEquals(404, notFound.error.code);

        assertEquals("无法连接到服务器，请检查网络连接", fail(500, "{}").error.content);
    }

    @Test
    public void unauthorizedWithAReadableBodyIsShownNotLoggedOut() {
        // A 401 whose body has a detail reaches both on401Error and onError, and not
        // onUnAuthorizedError.
        Recorder r = fail(401, "{\"detail\":\"用户名或密码错误\"}");
        assertNotNull(r.error401);
        assertEquals("用户名或密码错误", r.error.content);
        assertNull(r.unauthorized);
    }

    @Test
    public void unauthorizedWithAnUnreadableBodyLogsOut() {
        // Both bodies go to onUnAuthorizedError; for plain text onError is skipped, and for an
        // empty body on401Error is skipped.
        Recorder r = fail(401, "Invalid token.");
        assertNotNull(r.unauthorized);
        assertNull(r.error);

        Recorder empty = fail(401, "");
        assertNotNull(empty.unauthorized);
        assertNull(empty.error401);
    }

    @Test
    public void timeoutRunsTheHookAndShowsTheTimeoutText() {
        Recorder r = new Recorder();
        // A socket timeout is not an HttpException, yet it still reaches onError with code 4005,
        // besides running the timeout hook.
        r.onError(new SocketTimeoutException("timeout"));
        assertTrue(r.timedOut);
        assertEquals(4005, r.error.code);
    }
}

/*
 * Checks the headers TokenInterceptor puts on outgoing requests. Each send builds a client with
 * the interceptor first and a capturing interceptor last, which keeps the request as changed and
 * answers 200 itself, so nothing goes over the network. The test expects System: android on every
 * request, and AUTHORIZATION only while the token is non-empty.
 */
package com.telladex.xm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TokenInterceptorTest {

    private Request send(TokenInterceptor interceptor) throws IOException {
        AtomicReference<Request> seen = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(chain -> {
                    // Interceptors run in the order they were added, so this sees the request
                    // after TokenInterceptor changed it.
                    seen.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("{}", null)).build();
                })
                .build();
        // Closing the response releases its body.
        client.newCall(new Request.Builder().url("http://localhost/api/x/").build()).execute().close();
        return seen.get();
    }

    @Test
    public void addsTheAuthHeaderOnlyOnceATokenIsSet() throws IOException {
        TokenInterceptor interceptor = new TokenInterceptor();
        Request anonymous = send(interceptor);
        assertEquals("android", anonymous.header("System"));
        assertNull(anonymous.header("AUTHORIZATION"));

        interceptor.setToken("abc123");
        Request signedIn = send(interceptor);
        assertEquals("android", signedIn.header("System"));
        assertEquals("TOKEN abc123", signedIn.header("AUTHORIZATION"));

        // An empty token counts as no token: the header is dropped again.
        interceptor.setToken("");
        assertNull(send(interceptor).header("AUTHORIZATION"));
    }
}

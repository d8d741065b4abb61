/*
 * OkHttp interceptor that adds a System header to every request. Once a token is set, it also adds
 * an AUTHORIZATION header of the form TOKEN plus the token.
 */
package com.telladex.xm.util;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    private String token;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("System", "android");
        if (!TextUtils.isEmpty(token)) {
            // header replaces any existing header of the same name. A null or empty token adds
            // nothing.
            builder.header("AUTHORIZATION", String.format("TOKEN %s", token));
        }
        return chain.proceed(builder.build());
    }

    public void setToken(String token) {
        this.token = token;
    }
}

/*
 * Starts the backend server on a port the system picks and builds two Retrofit clients against it,
 * one with no interceptor and one that adds the token held in tokens. Tests build one per
 * instance, set a token on tokens for calls that need it, and must call stop afterwards. call
 * subscribes to a request and blocks, returning an Outcome that holds either the value, the error
 * the app's ErrorObserver would show, or a flag for an unauthorized answer.
 */
package com.zenmerel.zf.network;

import com.telladex.xm.net.ErrorObserver;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.GsonHolder;
import com.telladex.xm.util.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.backend.BackendServer;

/**
 * The backend replacement started in-process on a free port, and the two Retrofit clients built the way
 * AppModule.createPlainRetrofit / createRetrofit build them.
 */
final class BackendFixture {
    final BackendServer server = new BackendServer();
    final TokenInterceptor tokens = new TokenInterceptor();
    final Retrofit plain;
    final Retrofit authed;

    BackendFixture() throws Exception {
        // Port 0 leaves the choice to the system, so the server must start before baseUrl is read
        // for the clients.
        server.start(0);
        plain = retrofit(null);
        // Every service made from authed shares this one interceptor, so setToken changes the
        // token for all of them at once.
        authed = retrofit(tokens);
    }

    private Retrofit retrofit(TokenInterceptor interceptor) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);
        if (interceptor != null) {
            client.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(GsonHolder.GSON))
                .client(client.build())
                .baseUrl(server.baseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** What the app's ErrorObserver makes of a call: the value, the error it shows, or a logout. */
    static final class Outcome<T> extends ErrorObserver<T> {
        /**
         * Only one of these is normally set; on an error value stays null.
         */
        T value;
        HttpError error;
        boolean unauthorized;

        /**
         * Nothing is kept to dispose, since call waits for the whole stream.
         */
        @Override public void onSubscribe(Disposable d) {
        }

        @Override public void onNext(T t) {
            value = t;
        }

        @Override protected void onError(HttpError e) {
            error = e;
        }

        @Override protected void onUnAuthorizedError(HttpException e) {
            unauthorized = true;
        }
    }

    static <T> Outcome<T> call(Observable<T> observable) {
        Outcome<T> out = new Outcome<>();
        // blockingSubscribe delivers every callback on the calling thread before it returns, so
        // the fields are filled when out comes back.
        observable.blockingSubscribe(out);
        return out;
    }

    void stop() {
        server.stop();
    }
}

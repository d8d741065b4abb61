/*
 * Supplies the authenticated Retrofit from AppModule.createRetrofit. Each get() resolves the Gson
 * provider first and then the TokenInterceptor provider, following Java's left-to-right argument
 * order. It then builds a new client that runs that interceptor on every request. If either
 * provider throws, no Retrofit is built.
 */
package com.zenmerel.app;

import com.google.gson.Gson;
import com.telladex.xm.util.TokenInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideRetrofitWithGsonFactory implements Provider<Retrofit> {
    private final AppModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<TokenInterceptor> tokenInterceptorProvider;

    public ProvideRetrofitWithGsonFactory(AppModule module, Provider<Gson> gsonProvider,
                                          Provider<TokenInterceptor> tokenInterceptorProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.tokenInterceptorProvider = tokenInterceptorProvider;
    }

    @Override
    public Retrofit get() {
        return proxyCreateRetrofit(module, gsonProvider.get(), tokenInterceptorProvider.get());
    }

    public static ProvideRetrofitWithGsonFactory create(AppModule module,
                                                        Provider<Gson> gsonProvider, Provider<TokenInterceptor> tokenInterceptorProvider) {
        return new ProvideRetrofitWithGsonFactory(module, gsonProvider, tokenInterceptorProvider);
    }

    /**
     * Unlike ProvideRetrofitFactory, this path puts the interceptor on the client. Requests made
     * through the plain Retrofit never pass through it. A null Retrofit from the module throws
     * NullPointerException.
     */
    public static Retrofit proxyCreateRetrofit(AppModule instance, Gson gson,
                                               TokenInterceptor tokenInterceptor) {
        Retrofit retrofit = instance.createRetrofit(gson, tokenInterceptor);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }
}

/*
 * Supplies a Retrofit from AppModule.createPlainRetrofit, the variant without the token
 * interceptor. Each get() builds a new OkHttpClient with 120-second timeouts, using the Gson from
 * the provider.
 */
package com.zenmerel.app;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements Provider<Retrofit> {
    private final AppModule module;

    private final Provider<Gson> provider;

    public ProvideRetrofitFactory(AppModule module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Retrofit get() {
        return proxyCreatePlainRetrofit(module, provider.get());
    }

    public static ProvideRetrofitFactory create(AppModule module, Provider<Gson> provider) {
        return new ProvideRetrofitFactory(module, provider);
    }

    /**
     * Whether reached by get() or called directly, this returns a newly built Retrofit each time.
     */
    public static Retrofit proxyCreatePlainRetrofit(AppModule instance, Gson gson) {
        Retrofit retrofit = instance.createPlainRetrofit(gson);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }
}

/*
 * Supplies AccountApi on demand. get() pulls a Retrofit from the given provider and passes it to
 * ServiceModule.provideAccountApi, and a null result is rejected.
 */
package com.zenmerel.app;

import com.zenmerel.zf.network.AccountApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideAccountApiFactory implements Provider<AccountApi> {
    private final ServiceModule module;

    private final Provider<Retrofit> providerIn;

    public ProvideAccountApiFactory(ServiceModule module, Provider<Retrofit> providerIn) {
        this.module = module;
        this.providerIn = providerIn;
    }

    @Override
    public AccountApi get() {
        return proxyProvideAccountApi(module, providerIn.get());
    }

    public static ProvideAccountApiFactory create(ServiceModule module, Provider<Retrofit> providerIn) {
        return new ProvideAccountApiFactory(module, providerIn);
    }

    /**
     * Usable without a factory instance when a module and Retrofit are at hand. Dagger's
     * checkNotNullFromProvides throws NullPointerException if the module returned null.
     */
    public static AccountApi proxyProvideAccountApi(ServiceModule instance, Retrofit retrofit) {
        AccountApi accountApi = instance.provideAccountApi(retrofit);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(accountApi);
        return accountApi;
    }
}

/*
 * Supplies ConstantService by handing a Retrofit from the given provider to
 * ServiceModule.provideConstantService. It throws NullPointerException if that method returns
 * null.
 */
package com.zenmerel.app;

import com.zenmerel.zf.network.ConstantService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideConstantServiceFactory implements Provider<ConstantService> {
    private final ServiceModule module;

    private final Provider<Retrofit> providerIn;

    public ProvideConstantServiceFactory(ServiceModule module, Provider<Retrofit> providerIn) {
        this.module = module;
        this.providerIn = providerIn;
    }

    public static ProvideConstantServiceFactory create(ServiceModule module, Provider<Retrofit> providerIn) {
        return new ProvideConstantServiceFactory(module, providerIn);
    }

    public static ConstantService proxyProvideConstantService(ServiceModule instance, Retrofit retrofit) {
        ConstantService constantService = instance.provideConstantService(retrofit);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(constantService);
        return constantService;
    }

    /**
     * The Retrofit provider is resolved on each call, so any reuse of one Retrofit depends on the
     * provider passed in.
     */
    @Override
    public ConstantService get() {
        return proxyProvideConstantService(module, providerIn.get());
    }
}

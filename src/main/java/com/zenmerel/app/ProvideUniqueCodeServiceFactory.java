/*
 * Supplies UniqueCodeService. Each get() takes a Retrofit from the provider and asks
 * ServiceModule.provideUniqueCodeService for the service, and a null result throws
 * NullPointerException.
 */
package com.zenmerel.app;

import com.zenmerel.zf.network.UniqueCodeService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideUniqueCodeServiceFactory implements Provider<UniqueCodeService> {
    private final ServiceModule module;

    private final Provider<Retrofit> providerIn;

    public ProvideUniqueCodeServiceFactory(ServiceModule module, Provider<Retrofit> providerIn) {
        this.module = module;
        this.providerIn = providerIn;
    }

    public static ProvideUniqueCodeServiceFactory create(ServiceModule module, Provider<Retrofit> providerIn) {
        return new ProvideUniqueCodeServiceFactory(module, providerIn);
    }

    public static UniqueCodeService proxyProvideUniqueCodeService(ServiceModule instance, Retrofit retrofit) {
        UniqueCodeService uniqueCodeService = instance.provideUniqueCodeService(retrofit);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(uniqueCodeService);
        return uniqueCodeService;
    }

    /**
     * The factory holds only the module and the provider, so each call repeats the whole lookup.
     */
    @Override
    public UniqueCodeService get() {
        return proxyProvideUniqueCodeService(module, providerIn.get());
    }
}

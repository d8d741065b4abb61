/*
 * Supplies TransportService by giving ServiceModule.provideTransportService a Retrofit taken from
 * the provider. A null result is rejected with NullPointerException.
 */
package com.zenmerel.app;

import com.zenmerel.zf.network.TransportService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideTransportServiceFactory implements Provider<TransportService> {
    private final ServiceModule module;

    private final Provider<Retrofit> providerIn;

    public ProvideTransportServiceFactory(ServiceModule module, Provider<Retrofit> providerIn) {
        this.module = module;
        this.providerIn = providerIn;
    }

    public static ProvideTransportServiceFactory create(ServiceModule module, Provider<Retrofit> providerIn) {
        return new ProvideTransportServiceFactory(module, providerIn);
    }

    public static TransportService proxyProvideTransportService(ServiceModule instance, Retrofit retrofit) {
        TransportService transportService = instance.provideTransportService(retrofit);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(transportService);
        return transportService;
    }

    /**
     * The Retrofit is looked up anew on every call. Whether calls share one Retrofit depends on
     * the provider given to the constructor.
     */
    @Override
    public TransportService get() {
        return proxyProvideTransportService(module, providerIn.get());
    }
}

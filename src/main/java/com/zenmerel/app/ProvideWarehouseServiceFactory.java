/*
 * Supplies WarehouseService by passing a Retrofit from the provider to
 * ServiceModule.provideWarehouseService. A null result makes Dagger's check throw
 * NullPointerException.
 */
package com.zenmerel.app;

import com.zenmerel.zf.network.WarehouseService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideWarehouseServiceFactory implements Provider<WarehouseService> {
    private final ServiceModule module;

    private final Provider<Retrofit> providerIn;

    public ProvideWarehouseServiceFactory(ServiceModule module, Provider<Retrofit> providerIn) {
        this.module = module;
        this.providerIn = providerIn;
    }

    /**
     * A Retrofit is requested on each call, and no WarehouseService is stored in the factory
     * between calls.
     */
    @Override
    public WarehouseService get() {
        return proxyProvideWarehouseService(module, providerIn.get());
    }

    public static ProvideWarehouseServiceFactory create(ServiceModule module, Provider<Retrofit> providerIn) {
        return new ProvideWarehouseServiceFactory(module, providerIn);
    }

    public static WarehouseService proxyProvideWarehouseService(ServiceModule instance, Retrofit retrofit) {
        WarehouseService warehouseService = instance.provideWarehouseService(retrofit);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(warehouseService);
        return warehouseService;
    }
}

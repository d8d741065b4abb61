/*
 * Supplies TradingInfoService. A Retrofit from the given provider goes to
 * ServiceModule.provideTradingInfoService, and a null result throws NullPointerException instead
 * of being returned.
 */
package com.zenmerel.app;

import com.zenmerel.zf.network.TradingInfoService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideTradingInfoServiceFactory implements Provider<TradingInfoService> {
    private final ServiceModule module;

    private final Provider<Retrofit> providerIn;

    public ProvideTradingInfoServiceFactory(ServiceModule module, Provider<Retrofit> providerIn) {
        this.module = module;
        this.providerIn = providerIn;
    }

    public static ProvideTradingInfoServiceFactory create(ServiceModule module, Provider<Retrofit> providerIn) {
        return new ProvideTradingInfoServiceFactory(module, providerIn);
    }

    public static TradingInfoService proxyProvideTradingInfoService(ServiceModule instance, Retrofit retrofit) {
        TradingInfoService tradingInfoService = instance.provideTradingInfoService(retrofit);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(tradingInfoService);
        return tradingInfoService;
    }

    /**
     * Requests a Retrofit on each call and keeps no service between calls; any caching lies with
     * the provider passed in.
     */
    @Override
    public TradingInfoService get() {
        return proxyProvideTradingInfoService(module, providerIn.get());
    }
}

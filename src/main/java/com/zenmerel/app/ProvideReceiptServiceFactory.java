/*
 * Supplies ReceiptService. A Retrofit from the given provider is handed to
 * ServiceModule.provideReceiptService, and a null result throws NullPointerException.
 */
package com.zenmerel.app;

import com.zenmerel.zf.network.ReceiptService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideReceiptServiceFactory implements Provider<ReceiptService> {
    private final ServiceModule module;

    private final Provider<Retrofit> providerIn;

    public ProvideReceiptServiceFactory(ServiceModule module, Provider<Retrofit> providerIn) {
        this.module = module;
        this.providerIn = providerIn;
    }

    /**
     * One Retrofit lookup per call. The factory keeps no ReceiptService of its own between calls.
     */
    @Override
    public ReceiptService get() {
        return proxyProvideReceiptService(module, providerIn.get());
    }

    public static ProvideReceiptServiceFactory create(ServiceModule module, Provider<Retrofit> providerIn) {
        return new ProvideReceiptServiceFactory(module, providerIn);
    }

    public static ReceiptService proxyProvideReceiptService(ServiceModule instance, Retrofit retrofit) {
        ReceiptService receiptService = instance.provideReceiptService(retrofit);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(receiptService);
        return receiptService;
    }
}

/*
 * Supplies MaterialApi. get() takes a Retrofit from the provider and
 * ServiceModule.provideMaterialApi turns it into the API. A null result is rejected with
 * NullPointerException.
 */
package com.zenmerel.app;

import com.zenmerel.zf.network.MaterialApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideMaterialApiFactory implements Provider<MaterialApi> {

    private final ServiceModule module;

    private final Provider<Retrofit> providerIn;

    /**
     * The Retrofit provider stays unresolved until get(), so creating the factory builds no
     * Retrofit.
     */
    public ProvideMaterialApiFactory(ServiceModule module, Provider<Retrofit> providerIn) {
        this.module = module;
        this.providerIn = providerIn;
    }

    @Override
    public MaterialApi get() {
        return proxyProvideMaterialApi(module, providerIn.get());
    }

    public static ProvideMaterialApiFactory create(ServiceModule module, Provider<Retrofit> providerIn) {
        return new ProvideMaterialApiFactory(module, providerIn);
    }

    public static MaterialApi proxyProvideMaterialApi(ServiceModule instance, Retrofit retrofit) {
        MaterialApi materialApi = instance.provideMaterialApi(retrofit);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(materialApi);
        return materialApi;
    }
}

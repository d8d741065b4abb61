/*
 * Supplies LoginService by passing a Retrofit from the provider to
 * ServiceModule.provideLoginService. LoginService is one of the inputs
 * AppModule.provideCommonDataManager takes.
 */
package com.zenmerel.app;

import com.zenmerel.zf.network.LoginService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideLoginServiceFactory implements Provider<LoginService> {

    private final ServiceModule module;

    private final Provider<Retrofit> providerIn;

    public ProvideLoginServiceFactory(ServiceModule module, Provider<Retrofit> providerIn) {
        this.module = module;
        this.providerIn = providerIn;
    }

    @Override
    public LoginService get() {
        return proxyProvideLoginService(module, providerIn.get());
    }

    public static ProvideLoginServiceFactory create(ServiceModule module, Provider<Retrofit> providerIn) {
        return new ProvideLoginServiceFactory(module, providerIn);
    }

    /**
     * If the module returns a null service, a NullPointerException is thrown here instead of the
     * null reaching callers.
     */
    public static LoginService proxyProvideLoginService(ServiceModule instance, Retrofit retrofit) {
        LoginService loginService = instance.provideLoginService(retrofit);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(loginService);
        return loginService;
    }
}

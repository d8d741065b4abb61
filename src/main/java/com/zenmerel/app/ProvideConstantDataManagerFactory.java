/*
 * Supplies ConstantDataManager. Each get() asks the ConstantService provider for a service, and
 * AppModule wraps it in a new manager. A null result from the module throws NullPointerException
 * instead of being returned.
 */
package com.zenmerel.app;

import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.network.ConstantService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideConstantDataManagerFactory implements Provider<ConstantDataManager> {
    private final AppModule module;

    private final Provider<ConstantService> constantServiceProvider;

    /**
     * Only stores its arguments; the ConstantService is not requested until get() is called.
     */
    public ProvideConstantDataManagerFactory(AppModule module,
                                             Provider<ConstantService> constantServiceProvider) {
        this.module = module;
        this.constantServiceProvider = constantServiceProvider;
    }

    @Override
    public ConstantDataManager get() {
        return proxyProvideConstantDataManager(module, constantServiceProvider.get());
    }

    public static ProvideConstantDataManagerFactory create(AppModule module,
                                                           Provider<ConstantService> constantServiceProvider) {
        return new ProvideConstantDataManagerFactory(module, constantServiceProvider);
    }

    /**
     * A new manager is constructed on every call, whether it is reached through get() or called
     * directly.
     */
    public static ConstantDataManager proxyProvideConstantDataManager(AppModule instance,
                                                                      ConstantService constantService) {
        ConstantDataManager manager = instance.provideConstantDataManager(constantService);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}

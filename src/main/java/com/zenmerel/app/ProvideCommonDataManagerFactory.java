/*
 * Supplies the CommonDataManager that AppModule builds from three dependencies. Each dependency is
 * fetched from its own Provider on every get() call. Java evaluates arguments left to right, so
 * the LoginUser provider is asked first, then ToastUtils, then LoginService. A provider that
 * throws stops the later ones from being asked.
 */
package com.zenmerel.app;

import com.telladex.xm.util.ToastUtils;
import com.zenmerel.zf.data.CommonDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.LoginService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCommonDataManagerFactory implements Provider<CommonDataManager> {
    private final AppModule module;

    private final Provider<LoginUser> loginUserProvider;

    private final Provider<ToastUtils> toastUtilsProvider;

    private final Provider<LoginService> loginServiceProvider;

    /**
     * Stores providers rather than values, so no dependency is resolved until get() runs.
     */
    public ProvideCommonDataManagerFactory(AppModule module, Provider<LoginUser> loginUserProvider,
                                           Provider<ToastUtils> toastUtilsProvider, Provider<LoginService> loginServiceProvider) {
        this.module = module;
        this.loginUserProvider = loginUserProvider;
        this.toastUtilsProvider = toastUtilsProvider;
        this.loginServiceProvider = loginServiceProvider;
    }

    @Override
    public CommonDataManager get() {
        return proxyProvideCommonDataManager(module, loginUserProvider.get(),
                toastUtilsProvider.get(), loginServiceProvider.get());
    }

    public static ProvideCommonDataManagerFactory create(AppModule module,
                                                         Provider<LoginUser> loginUserProvider, Provider<ToastUtils> toastUtilsProvider,
                                                         Provider<LoginService> loginServiceProvider) {
        return new ProvideCommonDataManagerFactory(module, loginUserProvider, toastUtilsProvider,
                loginServiceProvider);
    }

    /**
     * Shared by get() and direct callers. Every call builds a new manager through AppModule. A
     * null result makes Dagger's check throw NullPointerException instead of returning null.
     */
    public static CommonDataManager proxyProvideCommonDataManager(AppModule instance,
                                                                  LoginUser loginUser, ToastUtils toastUtils, LoginService loginService) {
        CommonDataManager manager = instance.provideCommonDataManager(loginUser, toastUtils, loginService);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}

/*
 * Supplies the TokenInterceptor that AppModule.provideFileUtil builds. Each get() fetches a
 * LoginUser and returns a new interceptor holding that user's token as read during this call.
 */
package com.zenmerel.app;

import com.telladex.xm.util.TokenInterceptor;
import com.zenmerel.zf.data.LoginUser;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFileUtilFactory implements Provider<TokenInterceptor> {
    private final AppModule module;

    private final Provider<LoginUser> loginUserProvider;

    public ProvideFileUtilFactory(AppModule module, Provider<LoginUser> loginUserProvider) {
        this.module = module;
        this.loginUserProvider = loginUserProvider;
    }

    /**
     * A token stored on the user after this call is not in the returned interceptor. Calling get()
     * again builds an interceptor from the newer value.
     */
    @Override
    public TokenInterceptor get() {
        return proxyProvideFileUtil(module, loginUserProvider.get());
    }

    public static ProvideFileUtilFactory create(AppModule module,
                                                Provider<LoginUser> loginUserProvider) {
        return new ProvideFileUtilFactory(module, loginUserProvider);
    }

    public static TokenInterceptor proxyProvideFileUtil(AppModule instance, LoginUser loginUser) {
        TokenInterceptor tokenInterceptor = instance.provideFileUtil(loginUser);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(tokenInterceptor);
        return tokenInterceptor;
    }
}

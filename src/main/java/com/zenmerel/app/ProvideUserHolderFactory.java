/*
 * Supplies UserHolder. It asks the LoginUser provider for a user and lets AppModule wrap it in a
 * new UserHolder. The null check applies to the holder, not to the user it wraps.
 */
package com.zenmerel.app;

import com.zenmerel.zf.data.LoginUser;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideUserHolderFactory implements Provider<UserHolder> {
    private final AppModule module;

    private final Provider<LoginUser> loginUserProvider;

    public ProvideUserHolderFactory(AppModule module, Provider<LoginUser> loginUserProvider) {
        this.module = module;
        this.loginUserProvider = loginUserProvider;
    }

    @Override
    public UserHolder get() {
        return proxyProvideUserHolder(module, loginUserProvider.get());
    }

    public static ProvideUserHolderFactory create(AppModule module, Provider<LoginUser> loginUserProvider) {
        return new ProvideUserHolderFactory(module, loginUserProvider);
    }

    /**
     * Every call yields a distinct holder, even when the provider returns the same LoginUser.
     */
    public static UserHolder proxyProvideUserHolder(AppModule instance, LoginUser loginUser) {
        UserHolder userHolder = instance.provideUserHolder(loginUser);
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(userHolder);
        return userHolder;
    }
}

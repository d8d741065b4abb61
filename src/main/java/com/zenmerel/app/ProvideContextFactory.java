/*
 * Supplies the Context that AppModule stored from its constructor argument. A null Context there
 * surfaces here as a NullPointerException from Dagger's check.
 */
package com.zenmerel.app;

import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideContextFactory implements Provider<Context> {
    private final AppModule module;

    public ProvideContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return proxyProvideContext(module);
    }

    public static ProvideContextFactory create(AppModule module) {
        return new ProvideContextFactory(module);
    }

    public static Context proxyProvideContext(AppModule instance) {
        Context context = instance.provideContext();
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}

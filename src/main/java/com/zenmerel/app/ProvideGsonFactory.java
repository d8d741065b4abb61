/*
 * Supplies Gson by returning the static GsonHolder.GSON through AppModule, so every get() hands
 * out the same shared instance. The null check fails only if that field is null.
 */
package com.zenmerel.app;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideGsonFactory implements Provider<Gson> {
    private final AppModule module;

    public ProvideGsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return proxyProvideGson(module);
    }

    public static ProvideGsonFactory create(AppModule module) {
        return new ProvideGsonFactory(module);
    }

    public static Gson proxyProvideGson(AppModule instance) {
        Gson gson = instance.provideGson();
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(gson);
        return gson;
    }
}

/*
 * Supplies a DaoSession from AppModule.provideReadableDaoSession. Every get() makes a new session
 * over the readable database of the module's single helper.
 */
package com.zenmerel.app;

import com.zenmerel.zf.green.DaoSession;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDaoSessionFactory implements Provider<DaoSession> {
    private final AppModule module;

    public ProvideDaoSessionFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DaoSession get() {
        return proxyProvideReadableDaoSession(module);
    }

    public static ProvideDaoSessionFactory create(AppModule module) {
        return new ProvideDaoSessionFactory(module);
    }

    /**
     * Nothing is cached here; each call goes to the module and returns its session after the
     * non-null check.
     */
    public static DaoSession proxyProvideReadableDaoSession(AppModule instance) {
        DaoSession daoSession = instance.provideReadableDaoSession();
        // null check on the provided instance
        Preconditions.checkNotNullFromProvides(daoSession);
        return daoSession;
    }
}

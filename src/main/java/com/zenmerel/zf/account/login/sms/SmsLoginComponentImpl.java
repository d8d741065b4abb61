/*
 * Builds and wires the SMS login screen's objects: the Builder takes a SmsLoginModule holding the
 * view and an AppComponent2 supplying shared services, and inject then fills a fragment. The
 * fragment receives a toast helper, a new presenter and Gson. The presenter receives the module's
 * view plus Gson, DaoSession, LoginUser, AccountApi and TokenInterceptor, each fetched from the
 * app component and null-checked before assignment. Nothing is cached, so every inject call
 * creates a fresh presenter.
 */
package com.zenmerel.zf.account.login.sms;

import dagger.internal.Preconditions;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.AccountApi;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.TokenInterceptor;
import com.telladex.xm.util.ToastUtils;
import com.google.gson.Gson;

public final class SmsLoginComponentImpl implements SmsLoginComponent {
    /**
     * Source of the view handed to each presenter; it is set once, by build.
     */
    private final SmsLoginModule module;

    private final AppComponent2 appComponent;

    private SmsLoginComponentImpl(SmsLoginModule dtModule, AppComponent2 appComponent) {

        this.appComponent = appComponent;
        this.module = dtModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each dependency from the app component is checked by Preconditions.c before being assigned.
     */
    private SmsLoginFragment injectFragment(final SmsLoginFragment instance) {
        // A null from any app component getter stops injection with an exception, but fields set
        // before that point stay set.
        ToastUtils toastUtils = appComponent.getToastUtils();
        Preconditions.checkNotNullFromComponent(toastUtils);
        LqBaseFragmentBinder.injectMessageHelper((SmsLoginFragment) instance, (ToastUtils) toastUtils);
        // The presenter is created and fully populated here, between the toast helper and Gson, so
        // the fragment never holds a half-filled presenter.
        SmsLoginFragmentInjector.setPresenter(instance, createPresenter());
        Gson gson = appComponent.getGson();
        Preconditions.checkNotNullFromComponent(gson);
        SmsLoginFragmentInjector.setGson(instance, (Gson) gson);

        return instance;
    }

    private SmsLoginPresenter injectPresenter(SmsLoginPresenter instance) {
        // The view comes from the module through SmsLoginViewFactory, which rejects a null view
        // before it is stored.
        SmsLoginPresenterInjector.setView(instance, SmsLoginViewFactory.proxyView(module));
        Gson gson = appComponent.getGson();
        Preconditions.checkNotNullFromComponent(gson);
        SmsLoginPresenterInjector.setGson(instance, (Gson) gson);
        DaoSession daoSession = appComponent.getDaoSession();
        Preconditions.checkNotNullFromComponent(daoSession);
        SmsLoginPresenterInjector.setDaoSession(instance, (DaoSession) daoSession);
        LoginUser loginUser = appComponent.getLoginUser();
        Preconditions.checkNotNullFromComponent(loginUser);
        SmsLoginPresenterInjector.setUser(instance, (LoginUser) loginUser);
        AccountApi accountApi = appComponent.getAccountApi();
        Preconditions.checkNotNullFromComponent(accountApi);
        SmsLoginPresenterInjector.setApi(instance, (AccountApi) accountApi);
        TokenInterceptor tokenInterceptor = appComponent.getTokenInterceptor();
        Preconditions.checkNotNullFromComponent(tokenInterceptor);
        SmsLoginPresenterInjector.setTokenStore(instance, (TokenInterceptor) tokenInterceptor);
        return instance;
    }

    private SmsLoginPresenter createPresenter() {
        // Each call yields a new presenter, so repeated inject calls give a fragment a different
        // presenter each time.
        return injectPresenter(SmsLoginPresenterFactory.create());
    }

    @Override
    public void inject(SmsLoginFragment loginFragment) {
        injectFragment(loginFragment);
    }

    public static final class Builder {
        private SmsLoginModule dtModule;

        private AppComponent2 appComponent;

        private Builder() {
        }

        public SmsLoginComponent build() {
            // Both the module and the app component must have been supplied; a missing one makes
            // build throw instead of returning a half-wired component.
            Preconditions.checkBuilderRequirement(dtModule, SmsLoginModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new SmsLoginComponentImpl(dtModule, appComponent);
        }

        public Builder appComponent(AppComponent2 appComponent) {
            // A null argument throws at once, so a null value never reaches the checks in build.
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder module(SmsLoginModule dtModule) {
            Preconditions.checkNotNull(dtModule);
            this.dtModule = dtModule;
            return this;
        }
    }
}

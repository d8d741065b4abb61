/*
 * Wires the settings screen: a builder collects the app-wide component and a module holding the
 * view, and inject() fills a SettingFragment with a toast helper, a freshly built SettingPresenter
 * and a Gson. The presenter is built inside the fragment injection. It receives the module's view
 * plus the login user, login service, account API, database session, token interceptor and Gson
 * from the app component. Its initialize runs only after every field is set. Each dependency
 * pulled from the app component is checked for null and fails with a NullPointerException rather
 * than being stored as null.
 */
package com.zenmerel.zf.me.setting;

import com.google.gson.Gson;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;
import com.telladex.xm.util.TokenInterceptor;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.AccountApi;

public final class SettingComponent implements SettingInjector {
    /**
     * Supplies every shared dependency; it is read again on each injection rather than cached in
     * fields here.
     */
    private final AppComponent2 appComponent;

    private final SettingModule settingModule;

    private SettingComponent(SettingModule settingModuleParam, AppComponent2 appComponentParam) {

        this.appComponent = appComponentParam;
        this.settingModule = settingModuleParam;
    }

    public static SettingComponentBuilder builder() {
        return new SettingComponentBuilder();
    }

    /**
     * Each call builds a brand new presenter, so injecting the same fragment twice replaces its
     * presenter with a different instance.
     */
    private SettingFragment injectFragment(SettingFragment instance) {
        ToastUtils toastUtils = appComponent.toastUtils();
        dagger.internal.Preconditions.checkNotNullFromComponent(toastUtils);
        LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
        SettingFieldInjector.injectPresenter(instance, createPresenter());
        Gson gson = appComponent.gson();
        dagger.internal.Preconditions.checkNotNullFromComponent(gson);
        SettingFieldInjector.injectGson(instance, gson);
        return instance;
    }

    private SettingPresenter injectPresenter(SettingPresenter instance) {
        // The view comes from the module, which the fragment builds around itself, so the
        // presenter and the fragment end up referring to each other.
        SettingPresenterInjector.setView(instance, SettingViewFactory.provideView(settingModule));
        LoginUser loginUser = appComponent.loginUser();
        dagger.internal.Preconditions.checkNotNullFromComponent(loginUser);
        SettingPresenterInjector.setLoginUser(instance, loginUser);
        LoginService loginService = appComponent.loginService();
        dagger.internal.Preconditions.checkNotNullFromComponent(loginService);
        SettingPresenterInjector.setDataStore(instance, loginService);
        AccountApi accountApi = appComponent.accountApi();
        dagger.internal.Preconditions.checkNotNullFromComponent(accountApi);
        SettingPresenterInjector.setAccountApi(instance, accountApi);
        DaoSession daoSession = appComponent.daoSession();
        dagger.internal.Preconditions.checkNotNullFromComponent(daoSession);
        SettingPresenterInjector.setDatabase(instance, daoSession);
        TokenInterceptor tokenInterceptor = appComponent.tokenInterceptor();
        dagger.internal.Preconditions.checkNotNullFromComponent(tokenInterceptor);
        // The TokenInterceptor goes into the field named tokenInterceptor; logout() clears the token
        // through it.
        SettingPresenterInjector.setTokenInterceptor(instance, tokenInterceptor);
        Gson gson = appComponent.gson();
        dagger.internal.Preconditions.checkNotNullFromComponent(gson);
        SettingPresenterInjector.setGson(instance, gson);
        // initialize runs last so that it sees every field above already set.
        SettingPresenterInjector.initPresenter(instance);
        return instance;
    }

    private SettingPresenter createPresenter() {
        return injectPresenter(SettingPresenterFactory.create());
    }

    @Override
    public void inject(SettingFragment fragment) {
        injectFragment(fragment);
    }

    public static final class SettingComponentBuilder {
        private SettingModule settingModule;

        private AppComponent2 appComponent;

        private SettingComponentBuilder() {
        }

        public SettingComponentBuilder appComponent(AppComponent2 appComponent) {
            // A null component is rejected here at once, not later in build().
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Throws IllegalStateException unless both settingModule(...) and appComponent(...) were
         * called first; the two setters may be called in either order.
         */
        public SettingInjector build() {
            dagger.internal.Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new SettingComponent(settingModule, appComponent);
        }

        public SettingComponentBuilder settingModule(SettingModule settingModule) {
            // A null module is rejected here at once rather than at build time.
            dagger.internal.Preconditions.checkNotNull(settingModule);
            this.settingModule = settingModule;
            return this;
        }
    }
}

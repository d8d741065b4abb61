/*
 * Wires the about screen like the settings screen but with fewer dependencies. The builder takes
 * the app component and a module holding the view, and inject() fills a SettingAboutFragment with
 * a toast helper, a new SettingAboutPresenter and a Gson. The presenter receives the module's
 * view, login user, login service and Gson, each checked for null, and initialize runs only after
 * all of them are set.
 */
package com.zenmerel.zf.me.setting.about;

import com.google.gson.Gson;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.LoginService;

public final class SettingAboutComponent implements SettingAboutInjector {
    private final AppComponent2 appComponent;

    /**
     * Named settingModule but holds the about module; it is the only source of the presenter's
     * view.
     */
    private final SettingAboutModule settingModule;

    private SettingAboutComponent(SettingAboutModule settingModuleParam,
            AppComponent2 appComponentParam) {
        this.appComponent = appComponentParam;
        this.settingModule = settingModuleParam;
    }

    public static SettingAboutComponentBuilder builder() {
        return new SettingAboutComponentBuilder();
    }

    private SettingAboutFragment injectFragment(SettingAboutFragment instance) {
        ToastUtils toastUtils = appComponent.toastUtils();
        dagger.internal.Preconditions.checkNotNullFromComponent(toastUtils);
        LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
        // A new presenter is built on each injection, replacing any earlier one on the fragment.
        SettingAboutFieldInjector.injectPresenter(instance, createPresenter());
        Gson gson = appComponent.gson();
        dagger.internal.Preconditions.checkNotNullFromComponent(gson);
        SettingAboutFieldInjector.injectGson(instance, gson);
        return instance;
    }

    private SettingAboutPresenter injectPresenter(SettingAboutPresenter instance) {
        SettingAboutPresenterInjector.setView(instance, SettingAboutViewFactory.provideView(settingModule));
        LoginUser loginUser = appComponent.loginUser();
        dagger.internal.Preconditions.checkNotNullFromComponent(loginUser);
        SettingAboutPresenterInjector.setLoginUser(instance, loginUser);
        LoginService loginService = appComponent.loginService();
        dagger.internal.Preconditions.checkNotNullFromComponent(loginService);
        SettingAboutPresenterInjector.setDataStore(instance, loginService);
        Gson gson = appComponent.gson();
        dagger.internal.Preconditions.checkNotNullFromComponent(gson);
        SettingAboutPresenterInjector.setGson(instance, gson);
        // initialize is called last so that it sees every field set.
        SettingAboutPresenterInjector.initPresenter(instance);
        return instance;
    }

    private SettingAboutPresenter createPresenter() {
        return injectPresenter(SettingAboutPresenterFactory.create());
    }

    @Override
    public void inject(SettingAboutFragment fragment) {
        injectFragment(fragment);
    }

    public static final class SettingAboutComponentBuilder {
        private SettingAboutModule settingModule;

        private AppComponent2 appComponent;

        private SettingAboutComponentBuilder() {
        }

        public SettingAboutComponentBuilder appComponent(AppComponent2 appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Throws IllegalStateException unless both settingModule(...) and appComponent(...) were
         * called; their order does not matter.
         */
        public SettingAboutInjector build() {
            dagger.internal.Preconditions.checkBuilderRequirement(settingModule, SettingAboutModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new SettingAboutComponent(settingModule, appComponent);
        }

        public SettingAboutComponentBuilder settingModule(SettingAboutModule settingModule) {
            // A null module is rejected immediately with a NullPointerException.
            dagger.internal.Preconditions.checkNotNull(settingModule);
            this.settingModule = settingModule;
            return this;
        }
    }
}

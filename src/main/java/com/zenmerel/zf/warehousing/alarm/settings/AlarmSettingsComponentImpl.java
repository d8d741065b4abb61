/*
 * Wires the alarm threshold settings screen from a WarehouseAlarmSettingsModule and an
 * AppComponent2, both of which build requires. inject fills the fragment with the message helper,
 * a new AlarmSettingsPresenter, Gson and the logged-in user. The presenter receives its view from
 * the module. Its login user, WarehouseService, Gson and DaoSession come from the app component.
 */
package com.zenmerel.zf.warehousing.alarm.settings;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class AlarmSettingsComponentImpl implements AlarmSettingsComponent {
    private final AppComponent2 appComponent;

    private final WarehouseAlarmSettingsModule module;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs in order: message helper, presenter, then Gson and login user. Each value from the app
     * component is checked for null, and a null one throws before any later field is set.
     */
    private WarehouseAlarmSettingsFragment injectFragment(
            WarehouseAlarmSettingsFragment instance) {
        ToastUtils messageHelper = appComponent.getMessageHelper();
        dagger.internal.Preconditions.checkNotNullFromComponent(messageHelper);
        LqBaseFragmentBinder.injectMessageHelper(instance, messageHelper);
        WarehouseAlarmSettingsFragmentInjector.setPresenter(instance, providePresenter());

        com.google.gson.Gson gson = appComponent.getGson();
        dagger.internal.Preconditions.checkNotNullFromComponent(gson);
        WarehouseAlarmSettingsFragmentInjector.setGson(instance, gson);
        LoginUser loginUser = appComponent.getLoginUser();
        dagger.internal.Preconditions.checkNotNullFromComponent(loginUser);
        WarehouseAlarmSettingsFragmentInjector.setLoginUser(instance, loginUser);
        return instance;
    }

    /**
     * Gson and the login user are read again here through separate getter calls, so the presenter
     * and the fragment each get whatever their own call returns.
     */
    private AlarmSettingsPresenter injectPresenter(AlarmSettingsPresenter instance) {
        // The module's view is the fragment itself, so presenter callbacks reach the fragment
        // being injected.
        AlarmSettingsMembersInjector.setView(instance, WarehouseAlarmSettingsViewFactory.provideView(module));
        LoginUser loginUser = appComponent.getLoginUser();
        dagger.internal.Preconditions.checkNotNullFromComponent(loginUser);
        AlarmSettingsMembersInjector.setLoginUser(instance, loginUser);
        WarehouseService api = appComponent.getWarehouseService();
        dagger.internal.Preconditions.checkNotNullFromComponent(api);
        AlarmSettingsMembersInjector.setApi(instance, api);
        com.google.gson.Gson gson = appComponent.getGson();
        dagger.internal.Preconditions.checkNotNullFromComponent(gson);
        AlarmSettingsMembersInjector.setGson(instance, gson);
        DaoSession daoSession = appComponent.getDaoSession();
        dagger.internal.Preconditions.checkNotNullFromComponent(daoSession);
        AlarmSettingsMembersInjector.setDaoSession(instance, daoSession);
        return instance;
    }

    /**
     * Builds a new presenter per call, so each inject gives the fragment its own.
     */
    private AlarmSettingsPresenter providePresenter() {
        return injectPresenter(AlarmSettingsPresenterFactory.newInstance());
    }

    @Override
    public void inject(WarehouseAlarmSettingsFragment warehouseAlarmSettingsFragment) {
        injectFragment(warehouseAlarmSettingsFragment);
    }

    private AlarmSettingsComponentImpl(WarehouseAlarmSettingsModule module,
            AppComponent2 appComponent) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static final class Builder {
        private WarehouseAlarmSettingsModule module;

        private AppComponent2 appComponent;

        private Builder() {
        }

        /**
         * Rejects null immediately, so a missing app component shows up here rather than at build.
         */
        public Builder setAppComponent(AppComponent2 appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Throws unless both setModule and setAppComponent were called first.
         */
        public AlarmSettingsComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(module, WarehouseAlarmSettingsModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new AlarmSettingsComponentImpl(module, appComponent);
        }

        /**
         * As with setAppComponent, a null module is rejected at once, and calling it again
         * replaces the earlier module.
         */
        public Builder setModule(WarehouseAlarmSettingsModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }
    }
}

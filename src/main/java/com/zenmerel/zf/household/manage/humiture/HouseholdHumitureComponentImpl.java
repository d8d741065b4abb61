/*
 * Assembles and injects the dependencies of the humiture screen. Builder collects a
 * HouseholdHumitureModule and an AppComponent2, build checks that both were set, and inject then
 * fills the fragment with a toast helper, a new presenter, Gson and the logged-in user. The
 * presenter is created fresh on each inject call and receives the module's view plus the user,
 * warehouse service, Gson and DaoSession from the app component. Each value taken from the app
 * component is checked non-null before it is stored.
 */
package com.zenmerel.zf.household.manage.humiture;

import com.google.gson.Gson;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.WarehouseService;
import com.zenmerel.zf.green.DaoSession;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class HouseholdHumitureComponentImpl
implements HouseholdHumitureComponent {
    private final AppComponent2 appComponent;
    private final HouseholdHumitureModule module;

    private HouseholdHumitureComponentImpl(HouseholdHumitureModule householdHumitureModule, AppComponent2 appComponent2) {
        this.appComponent = appComponent2;
        this.module = householdHumitureModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call returns a separate presenter, so injecting the same fragment twice replaces its
     * presenter with a new instance.
     */
    private HouseholdHumiturePresenter createPresenter() {
        HouseholdHumiturePresenter householdHumiturePresenter = HouseholdHumiturePresenter_Factory.create();
        this.injectPresenter(householdHumiturePresenter);
        return householdHumiturePresenter;
    }

    private HouseholdHumitureManageFragment injectFragment(HouseholdHumitureManageFragment householdHumitureManageFragment) {
        // The toast helper is set through the base fragment binder before the fragment's own
        // fields; if any app-component getter returns null, checkNotNullFromComponent throws and
        // injection stops partway.
        LqBaseFragmentBinder.injectMessageHelper(householdHumitureManageFragment, (ToastUtils)dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getToastUtils()));
        HouseholdHumitureManageFragment_MembersInjector.injectPresenter(householdHumitureManageFragment, this.createPresenter());
        HouseholdHumitureManageFragment_MembersInjector.injectGson(householdHumitureManageFragment, (Gson)dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.gson()));
        HouseholdHumitureManageFragment_MembersInjector.injectUser(householdHumitureManageFragment, (LoginUser)dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getLoginUser()));
        return householdHumitureManageFragment;
    }

    private HouseholdHumiturePresenter injectPresenter(HouseholdHumiturePresenter householdHumiturePresenter) {
        // The module's view is the fragment in the fragment's initData, so presenter and fragment
        // end up referring to each other.
        HouseholdHumiturePresenter_MembersInjector.injectView(householdHumiturePresenter, HouseholdHumitureModule_ProvideViewFactory.provideView(this.module));
        HouseholdHumiturePresenter_MembersInjector.injectUser(householdHumiturePresenter, (LoginUser)dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getLoginUser()));
        HouseholdHumiturePresenter_MembersInjector.injectWarehouseService(householdHumiturePresenter, (WarehouseService)dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getWarehouseService()));
        HouseholdHumiturePresenter_MembersInjector.injectGson(householdHumiturePresenter, (Gson)dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.gson()));
        HouseholdHumiturePresenter_MembersInjector.injectGreenManager(householdHumiturePresenter, (DaoSession)dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getDaoSession()));
        return householdHumiturePresenter;
    }

    @Override
    public void inject(HouseholdHumitureManageFragment householdHumitureManageFragment) {
        this.injectFragment(householdHumitureManageFragment);
    }

    public static final class Builder {
        private AppComponent2 appComponent;
        private HouseholdHumitureModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent2 appComponent2) {
            // A null argument fails here at once rather than later in build.
            this.appComponent = (AppComponent2)dagger.internal.Preconditions.checkNotNull(appComponent2);
            return this;
        }

        public HouseholdHumitureComponent build() {
            // Either value left unset makes build throw IllegalStateException naming the missing
            // class; the order of the two setter calls does not matter.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, HouseholdHumitureModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, AppComponent2.class);
            return new HouseholdHumitureComponentImpl(this.module, this.appComponent);
        }

        public Builder module(HouseholdHumitureModule householdHumitureModule) {
            this.module = (HouseholdHumitureModule)dagger.internal.Preconditions.checkNotNull(householdHumitureModule);
            return this;
        }
    }

}

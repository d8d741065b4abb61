/*
 * Wires a clock-in fragment and a fresh presenter from an application component, a view module and
 * a fragment module. The Builder collects the three sources, and build() refuses to finish until
 * all of them are set. inject() then fills the fragment and creates the presenter on the way. The
 * presenter gets its view from the view module and its services from the application component.
 * Every value taken from the application component is null-checked before it is stored, so a
 * missing binding fails at injection time rather than on first use.
 */
package com.zenmerel.zf.warehousing.transportation.clockin;

import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.FragmentModule2;
import com.zenmerel.zf.common.module.TagProvider;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class ClockInComponent2 implements ClockInComponent {
    /**
     * Supplies the toast helper, Gson, login user and all network and database services; it is
     * never replaced after construction.
     */
    private final AppComponent2 appComponent;

    private final ClockInViewModule clockInViewModule;

    /**
     * Named activityModule but holds the FragmentModule2 passed to the builder; only the scan
     * helper provider reads it.
     */
    private final FragmentModule2 activityModule;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fills the fragment in this order: message helper, presenter, Gson, login user, scan helper.
     * Each call builds a new presenter, so injecting the same fragment twice replaces its
     * presenter with an unrelated one.
     */
    private TransportationClockInFragment injectFragment(TransportationClockInFragment instance) {
        ToastUtils toastUtils = appComponent.getToastUtils();
        Preconditions.checkNotNullFromComponent(toastUtils);
        LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
        ClockInFragmentInjector.setPresenter(instance, providePresenter());
        Gson gson = appComponent.getGson();
        Preconditions.checkNotNullFromComponent(gson);
        ClockInFragmentInjector.setGson(instance, gson);
        LoginUser loginUser = appComponent.getLoginUser();
        Preconditions.checkNotNullFromComponent(loginUser);
        ClockInFragmentInjector.setLoginUser(instance, loginUser);
        ClockInFragmentInjector.setScanHelper(instance, TagProvider.provideScanHelper(activityModule));
        return instance;
    }

    /**
     * Sets the view and six services on the presenter. A null from the application component
     * throws before the later fields are set, which leaves the presenter partly filled.
     */
    private ClockInPresenter injectPresenter(ClockInPresenter instance) {
        ClockInPresenterInjector.setView(instance, ClockInViewFactory.provideView(clockInViewModule));
        LoginUser loginUser = appComponent.getLoginUser();
        Preconditions.checkNotNullFromComponent(loginUser);
        ClockInPresenterInjector.setLoginUser(instance, loginUser);
        UniqueCodeService dataService = appComponent.getUniqueCodeService();
        Preconditions.checkNotNullFromComponent(dataService);
        ClockInPresenterInjector.setDataService(instance, dataService);
        ReceiptService api = appComponent.getReceiptService();
        Preconditions.checkNotNullFromComponent(api);
        ClockInPresenterInjector.setApi(instance, api);
        ImageUploader imageUploader = appComponent.getImageUploader();
        Preconditions.checkNotNullFromComponent(imageUploader);
        ClockInPresenterInjector.setImageUploader(instance, imageUploader);
        Gson gson = appComponent.getGson();
        Preconditions.checkNotNullFromComponent(gson);
        ClockInPresenterInjector.setGson(instance, gson);
        DaoSession daoSession = appComponent.getDaoSession();
        Preconditions.checkNotNullFromComponent(daoSession);
        ClockInPresenterInjector.setDaoSession(instance, daoSession);
        return instance;
    }

    /**
     * Creates the presenter and fills it before returning, so the fragment never receives a
     * presenter without its view and services.
     */
    private ClockInPresenter providePresenter() {
        ClockInPresenter presenter = ClockInPresenterFactory.providePresenter();
        injectPresenter(presenter);
        return presenter;
    }

    @Override
    public void inject(TransportationClockInFragment fragment) {
        injectFragment(fragment);
    }

    private ClockInComponent2(ClockInViewModule clockInViewModuleParam,
            FragmentModule2 activityModuleParam, AppComponent2 appComponentParam) {
        this.appComponent = appComponentParam;
        this.clockInViewModule = clockInViewModuleParam;
        this.activityModule = activityModuleParam;
    }

    public static final class Builder {
        private ClockInViewModule clockInViewModule;

        private FragmentModule2 fragmentModule2;

        private AppComponent2 appComponent2;

        public Builder appComponent(AppComponent2 appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent2 = appComponent;
            return this;
        }

        /**
         * Throws if any of the three setters was skipped. Because of the check order, a missing
         * view module is reported before the other two.
         */
        public ClockInComponent build() {
            Preconditions.checkBuilderRequirement(clockInViewModule, ClockInViewModule.class);
            Preconditions.checkBuilderRequirement(fragmentModule2, FragmentModule2.class);
            Preconditions.checkBuilderRequirement(appComponent2, AppComponent2.class);
            return new ClockInComponent2(clockInViewModule, fragmentModule2, appComponent2);
        }

        /**
         * Each setter rejects null at once, so the error points at the caller rather than at
         * build(); calling a setter twice keeps the last value.
         */
        public Builder activityModule(FragmentModule2 module) {
            Preconditions.checkNotNull(module);
            this.fragmentModule2 = module;
            return this;
        }

        public Builder viewModule(ClockInViewModule module) {
            Preconditions.checkNotNull(module);
            this.clockInViewModule = module;
            return this;
        }

        private Builder() {
        }
    }
}

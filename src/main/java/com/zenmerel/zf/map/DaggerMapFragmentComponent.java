/*
 * Injects a MapFragment by hand from an app-wide component and a ListenerModule. The Builder
 * collects both, and build() throws if either is missing. inject() fills the fragment's toast
 * helper, Gson, LoginUser and a newly built TracePresenter. That presenter gets the module's
 * listener plus user, UniqueCodeService, Gson and DaoSession from the app component. Each value
 * read from the app component is null-checked before it is assigned, so a null from the component
 * throws here rather than leaving a field null.
 */
package com.zenmerel.zf.map;

import com.google.gson.Gson;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.UniqueCodeService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

import dagger.internal.Preconditions;

public final class DaggerMapFragmentComponent implements MapFragmentComponent {
    private final AppComponent2 appComponent;
    private final ListenerModule listenerModule;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter is built before the Gson and user are read, so a failure while building the
     * presenter stops injection before those fields are set.
     */
    private MapFragment injectMapFragment(MapFragment fragment) {
        ToastUtils toastUtils = appComponent.toastUtils();
        Preconditions.checkNotNullFromComponent(toastUtils);
        LqBaseFragmentBinder.injectMessageHelper(fragment, toastUtils);
        // tracePresenter() makes a new presenter on every call, so each injection gets its own
        // presenter, not a shared one.
        FragmentFieldSetter.setPresenter(fragment, tracePresenter());
        Gson gson = appComponent.gson();
        Preconditions.checkNotNullFromComponent(gson);
        FragmentFieldSetter.setGson(fragment, gson);
        LoginUser user = appComponent.loginUser();
        Preconditions.checkNotNullFromComponent(user);
        FragmentFieldSetter.setUser(fragment, user);
        return fragment;
    }

    private TracePresenter injectTracePresenter(TracePresenter presenter) {
        // The listener comes from the module rather than the app component, which ties this
        // presenter to the fragment instance the module was built with.
        TracePresenter_MembersInjector.injectListener(presenter, ListenerProvider.provideListener(listenerModule));
        LoginUser user = appComponent.loginUser();
        Preconditions.checkNotNullFromComponent(user);
        TracePresenter_MembersInjector.injectUser(presenter, user);
        UniqueCodeService repository = appComponent.uniqueCodeService();
        Preconditions.checkNotNullFromComponent(repository);
        TracePresenter_MembersInjector.injectRepository(presenter, repository);
        Gson gson = appComponent.gson();
        Preconditions.checkNotNullFromComponent(gson);
        TracePresenter_MembersInjector.injectGson(presenter, gson);
        DaoSession daoSession = appComponent.daoSession();
        Preconditions.checkNotNullFromComponent(daoSession);
        TracePresenter_MembersInjector.injectGreenManager(presenter, daoSession);
        return presenter;
    }

    private TracePresenter tracePresenter() {
        TracePresenter presenter = TracePresenter_Factory.newInstance();
        injectTracePresenter(presenter);
        return presenter;
    }

    @Override
    public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
    }

    private DaggerMapFragmentComponent(ListenerModule listenerModule, AppComponent2 appComponent) {
        this.appComponent = appComponent;
        this.listenerModule = listenerModule;
    }

    public static final class Builder {
        private ListenerModule listenerModule;
        private AppComponent2 appComponent;

        /**
         * The builder setters can be called in any order; build() checks afterwards that both were
         * supplied.
         */
        public Builder appComponent(AppComponent2 component) {
            Preconditions.checkNotNull(component);
            appComponent = component;
            return this;
        }

        public MapFragmentComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class, so
            // omitting either module() or appComponent() fails here and not later during
            // injection.
            Preconditions.checkBuilderRequirement(listenerModule, ListenerModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerMapFragmentComponent(listenerModule, appComponent);
        }

        public Builder module(ListenerModule module) {
            Preconditions.checkNotNull(module);
            listenerModule = module;
            return this;
        }

        private Builder() {}
    }
}

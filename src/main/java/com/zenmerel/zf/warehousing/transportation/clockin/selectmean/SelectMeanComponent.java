/*
 * Wires the transport-means selection fragment. A builder gathers the application component, a
 * view module and a fragment module. inject() then fills the fragment with a new presenter, a
 * search-bar helper and the constant data manager. The presenter gets its view from the view
 * module and its transport service from the application component. Values from the application
 * component are null-checked, so a missing binding fails during injection.
 */
package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.network.TransportService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class SelectMeanComponent implements SelectTransportMeansComponent {
    private final AppComponent2 appComponent;

    private final SelectTransportMeansViewModule viewModule;

    /**
     * Holds the FragmentModule that the search-bar helper is built from.
     */
    private final FragmentModule activityModule;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call creates a new presenter, so injecting twice replaces the earlier presenter on the
     * fragment.
     */
    private SelectTransportMeansFragment injectFragment(SelectTransportMeansFragment instance) {
        ToastUtils toastUtils = appComponent.getToastUtils();
        Preconditions.checkNotNullFromComponent(toastUtils);
        LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
        SelectTransportMeansFragmentInjector.setPresenter(instance, providePresenter());
        // The search-bar helper comes from the fragment module rather than the application
        // component.
        SelectTransportMeansFragmentInjector.setSearchBar(instance, ActivityModuleProvider.provideSearchBarHelper(activityModule));
        ConstantDataManager constantDataManager = appComponent.getConstantDataManager();
        Preconditions.checkNotNullFromComponent(constantDataManager);
        SelectTransportMeansFragmentInjector.setConstantDataManager(instance, constantDataManager);
        return instance;
    }

    /**
     * Sets the view and the transport service; a null service throws before it is stored.
     */
    private SelectTransportMeansPresenter injectPresenter(SelectTransportMeansPresenter instance) {
        SelectTransportMeansPresenterInjector.setView(instance, SelectTransportMeansViewFactory.provideView(viewModule));
        TransportService transportService = appComponent.getTransportService();
        Preconditions.checkNotNullFromComponent(transportService);
        SelectTransportMeansPresenterInjector.setTransportMeansService(instance, transportService);
        return instance;
    }

    /**
     * Fills the presenter before handing it out, so the fragment never holds one without a view or
     * service.
     */
    private SelectTransportMeansPresenter providePresenter() {
        SelectTransportMeansPresenter presenter = SelectTransportMeansPresenterFactory.providePresenter();
        injectPresenter(presenter);
        return presenter;
    }

    @Override
    public void inject(SelectTransportMeansFragment fragment) {
        injectFragment(fragment);
    }

    private SelectMeanComponent(SelectTransportMeansViewModule viewModuleParam,
            FragmentModule activityModuleParam, AppComponent2 appComponentParam) {
        this.appComponent = appComponentParam;
        this.viewModule = viewModuleParam;
        this.activityModule = activityModuleParam;
    }

    public static final class Builder {
        private SelectTransportMeansViewModule selectTransportMeansViewModule;

        private FragmentModule activityModule;

        private AppComponent2 appComponent2;

        public Builder appComponent(AppComponent2 appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent2 = appComponent;
            return this;
        }

        /**
         * Throws if any of the three modules is missing. The checks run in order: view module,
         * then fragment module, then application component.
         */
        public SelectTransportMeansComponent build() {
            Preconditions.checkBuilderRequirement(selectTransportMeansViewModule, SelectTransportMeansViewModule.class);
            Preconditions.checkBuilderRequirement(activityModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent2, AppComponent2.class);
            return new SelectMeanComponent(selectTransportMeansViewModule, activityModule, appComponent2);
        }

        /**
         * Setters reject null immediately and return the builder for chaining; calling one twice
         * keeps the last value.
         */
        public Builder activityModule(FragmentModule module) {
            Preconditions.checkNotNull(module);
            this.activityModule = module;
            return this;
        }

        public Builder viewModule(SelectTransportMeansViewModule module) {
            Preconditions.checkNotNull(module);
            this.selectTransportMeansViewModule = module;
            return this;
        }

        private Builder() {
        }
    }
}

/*
 * Builds the fragment's dependencies by hand. The Builder collects the app component, the screen
 * module and the common fragment module, and inject then fills the fragment's toast helper,
 * constant data manager, presenter and search bar. The presenter is created fresh on each inject
 * call and receives the fragment, through the module, as its view and the app component's receipt
 * service as its model. Values taken from the app component are null-checked, so a component
 * returning null fails during injection rather than later.
 */
package com.zenmerel.zf.warehousing.picking.mylist;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.network.ReceiptService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class PickingListComponent implements PickingListInjector {
    private final AppComponent2 appComponent;
    private final PickingListModule module;
    private final FragmentModule commonModule;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fills the toast helper, constant manager, presenter and search bar loader on the fragment;
     * values from the app component are checked by Preconditions.c before they are stored.
     */
    private PickingListFragment injectPickingListFragment(PickingListFragment fragment) {
        ToastUtils toastUtils = appComponent.toastUtils();
        Preconditions.checkNotNullFromComponent(toastUtils);
        LqBaseFragmentBinder.injectMessageHelper(fragment, toastUtils);
        ConstantDataManager manager = appComponent.constantDataManager();
        Preconditions.checkNotNullFromComponent(manager);
        PickingListFragmentInjector.setConstantManager(fragment, manager);
        // providePresenter runs here, so the presenter already has its view and model when the
        // fragment stores it.
        PickingListFragmentInjector.setPresenter(fragment, providePresenter());
        // The search bar helper is built from the common module, which the fragment constructs
        // around itself.
        PickingListFragmentInjector.setSearchBar(fragment, ActivityModuleProvider.provideSearchBarHelper(commonModule));
        return fragment;
    }

    private PickingListPresenter injectPickingListPresenter(PickingListPresenter presenter) {
        // The view comes from the module, which on this screen holds the fragment itself, so the
        // presenter's results call back into the fragment.
        PickingListPresenterInjector.setView(presenter, PickingListModule_ProvideViewFactory.provideView(module));
        ReceiptService service = appComponent.receiptService();
        Preconditions.checkNotNullFromComponent(service);
        PickingListPresenterInjector.setModel(presenter, service);
        return presenter;
    }

    /**
     * Nothing is cached, so injecting the same fragment twice replaces its presenter with a new
     * instance.
     */
    private PickingListPresenter providePresenter() {
        PickingListPresenter presenter = PickingListPresenterFactory.provide();
        injectPickingListPresenter(presenter);
        return presenter;
    }

    @Override
    public void inject(PickingListFragment fragment) {
        injectPickingListFragment(fragment);
    }

    /**
     * Private, so instances come only from Builder.build, after all three parts are present.
     */
    private PickingListComponent(PickingListModule module, FragmentModule commonModule, AppComponent2 appComponent) {
        this.appComponent = appComponent;
        this.module = module;
        this.commonModule = commonModule;
    }

    /**
     * All three setters check their argument with Preconditions.b, and build checks with Preconditions.a that none was
     * left unset, naming the missing class.
     */
    public static final class Builder {
        private PickingListModule module;
        private FragmentModule commonModule;
        private AppComponent2 appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent2 appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder module(PickingListModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public Builder commonModule(FragmentModule commonModule) {
            Preconditions.checkNotNull(commonModule);
            this.commonModule = commonModule;
            return this;
        }

        /**
         * Returns the component typed as the injector interface, so callers can only call inject.
         */
        public PickingListInjector build() {
            Preconditions.checkBuilderRequirement(module, PickingListModule.class);
            Preconditions.checkBuilderRequirement(commonModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new PickingListComponent(module, commonModule, appComponent);
        }
    }
}

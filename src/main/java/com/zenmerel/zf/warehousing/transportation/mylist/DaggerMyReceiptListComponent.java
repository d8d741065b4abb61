/*
 * Builds the receipt-list screen's dependencies and fills the fields of the list fragment and its
 * presenter. The Builder collects three modules, and build() stops unless all three were set.
 * inject() takes the toast helper, constant data manager and receipt service from the app
 * component. It then creates a fresh presenter wired to the view held by the list module, and
 * gives the fragment a search-bar helper built from the fragment module.
 */
package com.zenmerel.zf.warehousing.transportation.mylist;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.network.ReceiptService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

import dagger.internal.Preconditions;

public final class DaggerMyReceiptListComponent implements MyReceiptListComponent {
    /**
     * The three modules are kept for later inject calls; each inject asks the app component again
     * rather than caching what it returned.
     */
    private MyReceiptListModule viewModule;
    private FragmentModule presenterModule;
    private AppComponent2 appComponent;

    /**
     * Setters may be called in any order, but all three must be called before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MyReceiptListModule viewModule;
        private FragmentModule presenterModule;
        private AppComponent2 appComponent;

        private Builder() {
        }

        /**
         * Each setter rejects null at once through Preconditions.checkNotNull, so a null module
         * fails here rather than during injection.
         */
        public Builder viewModule(MyReceiptListModule viewModule) {
            Preconditions.checkNotNull(viewModule);
            this.viewModule = viewModule;
            return this;
        }

        public Builder presenterModule(FragmentModule presenterModule) {
            Preconditions.checkNotNull(presenterModule);
            this.presenterModule = presenterModule;
            return this;
        }

        public Builder appComponent(AppComponent2 appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the module class if its
         * setter was skipped; for example, omitting presenterModule fails here, not later in
         * inject.
         */
        public MyReceiptListComponent build() {
            Preconditions.checkBuilderRequirement(viewModule, MyReceiptListModule.class);
            Preconditions.checkBuilderRequirement(presenterModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerMyReceiptListComponent(viewModule, presenterModule, appComponent);
        }
    }

    /**
     * Only reachable through Builder.build(), which has already ensured that none of the three
     * arguments is null.
     */
    private DaggerMyReceiptListComponent(MyReceiptListModule viewModule,
                                         FragmentModule presenterModule, AppComponent2 appComponent) {
        this.appComponent = appComponent;
        this.viewModule = viewModule;
        this.presenterModule = presenterModule;
    }

    @Override
    public void inject(MyCreatedTransportationReceiptListFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Fills the fragment in this order: message helper, constant data manager, presenter, search
     * bar. checkNotNullFromComponent throws NullPointerException if the app component returns null
     * for the toast helper or the constant data manager.
     */
    private MyCreatedTransportationReceiptListFragment injectFragment(MyCreatedTransportationReceiptListFragment instance) {
        ToastUtils toastUtils = appComponent.getToastUtils();
        Preconditions.checkNotNullFromComponent(toastUtils);
        LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
        ConstantDataManager constantDataManager = appComponent.getConstantDataManager();
        Preconditions.checkNotNullFromComponent(constantDataManager);
        MyReceiptListFragmentInjector.injectConstantDataManager(instance, constantDataManager);
        // Every inject builds a new presenter, so injecting the same fragment twice replaces its
        // presenter with a new instance.
        MyReceiptListFragmentInjector.injectPresenter(instance, createPresenter());
        // The search-bar helper is made from the FragmentModule that initData constructs around
        // the fragment, not from the app component.
        MyReceiptListFragmentInjector.injectSearchBar(instance, ActivityModuleProvider.provideSearchBarHelper(presenterModule));
        return instance;
    }

    /**
     * The factory returns a bare presenter whose view and repository stay null until
     * injectPresenterFields sets them.
     */
    private MyReceiptListPresenter createPresenter() {
        MyReceiptListPresenter instance = MyReceiptListPresenter_Factory.create();
        injectPresenterFields(instance);
        return instance;
    }

    private MyReceiptListPresenter injectPresenterFields(MyReceiptListPresenter instance) {
        // The view is the fragment that was passed into MyReceiptListModule;
        // checkNotNullFromProvides throws if the module holds null.
        MyReceiptListPresenter_MembersInjector.injectView(instance, MyReceiptListModule_ProvideViewFactory.provideView(viewModule));
        ReceiptService receiptService = appComponent.getReceiptService();
        Preconditions.checkNotNullFromComponent(receiptService);
        MyReceiptListPresenter_MembersInjector.injectRepository(instance, receiptService);
        return instance;
    }
}

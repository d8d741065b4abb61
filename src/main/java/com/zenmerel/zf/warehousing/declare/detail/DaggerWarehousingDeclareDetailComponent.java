/*
 * Builds the object graph for the declaration detail screen and injects it into a
 * WarehousingDeclareDetailFragment. The builder collects the screen module, a CommonModule and the
 * app component, and build() produces a component that holds all three. Each inject call fills the
 * fragment's message helper, dialog helper, constant data, Gson and login user. It also creates a
 * fresh DeclarationDetailPresenter whose view comes from the screen module, and whose user,
 * receipt service, Gson and DAO session come from the app component. Nothing is cached, so
 * injecting twice gives the fragment a second, separate presenter.
 */
package com.zenmerel.zf.warehousing.declare.detail;

import com.google.gson.Gson;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.CommonModule;
import com.zenmerel.zf.common.module.CommonModuleFactory;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ReceiptService;

import dagger.internal.Preconditions;

public final class DaggerWarehousingDeclareDetailComponent implements WarehousingDeclareDetailComponent {
    /**
     * The three parts are final and set once by the constructor, which only build() calls, after
     * checking that none is missing.
     */
    private final AppComponent2 appComponent;

    private final CommonModule commonModule;

    private final WarehousingDeclareDetailModule module;

    private DaggerWarehousingDeclareDetailComponent(WarehousingDeclareDetailModule warehousingDeclareDetailModuleParam,
                                                    CommonModule commonModuleParam, AppComponent2 appComponentParam) {
        this.appComponent = appComponentParam;
        this.commonModule = commonModuleParam;
        this.module = warehousingDeclareDetailModuleParam;
    }

    public static WarehousingDeclareDetailComponentBuilder builder() {
        return new WarehousingDeclareDetailComponentBuilder();
    }

    /**
     * The instance that injectFragment returns is discarded, because the fragment is filled in
     * place.
     */
    @Override
    public void inject(WarehousingDeclareDetailFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Each value from the app component goes through Preconditions.checkNotNullFromComponent before it is set on the fragment.
     */
    private WarehousingDeclareDetailFragment injectFragment(WarehousingDeclareDetailFragment instance) {
        ToastUtils toastUtils = appComponent.toastUtils();
        Preconditions.checkNotNullFromComponent(toastUtils);
        LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
        // The dialog helper comes from commonModule rather than from the app component, and it is
        // not null-checked here.
        WarehousingDeclareDetailInjector.injectDialogHelper(instance, CommonModuleFactory.provideReceiptEventHandler(commonModule));
        // The presenter is built and has its view, user, repository, Gson and DAO session set
        // before the fragment receives it.
        WarehousingDeclareDetailInjector.injectPresenter(instance, createPresenter());
        ConstantDataManager constantData = appComponent.constantDataManager();
        Preconditions.checkNotNullFromComponent(constantData);
        WarehousingDeclareDetailInjector.injectConstantDataManager(instance, constantData);
        Gson gson = appComponent.gson();
        Preconditions.checkNotNullFromComponent(gson);
        WarehousingDeclareDetailInjector.injectGson(instance, gson);
        LoginUser loginUser = appComponent.loginUser();
        Preconditions.checkNotNullFromComponent(loginUser);
        WarehousingDeclareDetailInjector.injectLoginUser(instance, loginUser);
        return instance;
    }

    /**
     * Sets the presenter's view from the screen module. In the fragment's initData that module
     * wraps the fragment itself, so presenter results return to that same fragment.
     */
    private DeclarationDetailPresenter injectPresenter(DeclarationDetailPresenter instance) {
        DeclarationDetailInjector.injectView(instance,
            WarehousingDeclareDetailModule_ProvideViewFactory.provideView(module));
        LoginUser user = appComponent.loginUser();
        Preconditions.checkNotNullFromComponent(user);
        DeclarationDetailInjector.injectUser(instance, user);
        // The app's receipt service is what the presenter receives as its repository.
        ReceiptService repository = appComponent.receiptService();
        Preconditions.checkNotNullFromComponent(repository);
        DeclarationDetailInjector.injectRepository(instance, repository);
        Gson gson = appComponent.gson();
        Preconditions.checkNotNullFromComponent(gson);
        DeclarationDetailInjector.injectGson(instance, gson);
        DaoSession daoSession = appComponent.daoSession();
        Preconditions.checkNotNullFromComponent(daoSession);
        DeclarationDetailInjector.injectDaoSession(instance, daoSession);
        return instance;
    }

    /**
     * Gets a new presenter from DeclarationDetailPresenterFactory on every call, then injects it
     * before returning it.
     */
    private DeclarationDetailPresenter createPresenter() {
        DeclarationDetailPresenter presenter = DeclarationDetailPresenterFactory.provideInstance();
        injectPresenter(presenter);
        return presenter;
    }

    /**
     * Collects the three parts through chained setters. Any setter may be called again to replace
     * its value, and the order does not matter, because only build() checks that all three are
     * present.
     */
    public static final class WarehousingDeclareDetailComponentBuilder {
        private WarehousingDeclareDetailModule module;

        private CommonModule commonModule;

        private AppComponent2 appComponent;

        private WarehousingDeclareDetailComponentBuilder() {
        }

        /**
         * Rejects null at once, so a null app component fails here rather than later in build().
         */
        public WarehousingDeclareDetailComponentBuilder appComponent(AppComponent2 appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * All three parts must be set before build; Preconditions.checkBuilderRequirement is called for each with its class.
         */
        public WarehousingDeclareDetailComponent build() {
            Preconditions.checkBuilderRequirement(module, WarehousingDeclareDetailModule.class);
            Preconditions.checkBuilderRequirement(commonModule, CommonModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerWarehousingDeclareDetailComponent(module, commonModule, appComponent);
        }

        /**
         * Preconditions.checkNotNull is applied to each argument before it is stored.
         */
        public WarehousingDeclareDetailComponentBuilder commonModule(CommonModule commonModule) {
            Preconditions.checkNotNull(commonModule);
            this.commonModule = commonModule;
            return this;
        }

        /**
         * Takes the screen module that supplies the presenter's view.
         */
        public WarehousingDeclareDetailComponentBuilder module(WarehousingDeclareDetailModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }
    }
}

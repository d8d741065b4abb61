/*
 * Wires AgeFragment to its dependencies. Both the view module and the app component must be given
 * to the builder, or build throws. On inject, the fragment gets a message helper from the app
 * component, plus a new presenter. That presenter holds the module's view and the app component's
 * inventory API. A fresh presenter is created on every inject call, so nothing is shared between
 * fragments.
 */
package com.zenmerel.zf.inventory.age;

import dagger.internal.Preconditions;

import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.network.InventoryApi;

public final class DaggerAgeComponent implements AgeFragmentInjector {

    private final AppComponent2 appComponent;
    private final AgeViewModule viewModule;

    private AgePresenter createPresenter() {
        AgePresenter result = AgePresenterFactory.providePresenter();
        injectPresenter(result);
        return result;
    }

    private AgePresenter injectPresenter(AgePresenter instance) {
        // The view comes from the module, and the API from the app component. A null from either
        // one throws here instead of failing later in a request.
        AgePresenterInjection.setView(instance, AgeModule_ProvideViewFactory.provideView(viewModule));
        InventoryApi inventoryApi = appComponent.inventoryApi();
        Preconditions.checkNotNullFromComponent(inventoryApi);
        AgePresenterInjection.setInventoryApi(instance, inventoryApi);
        return instance;
    }

    @Override
    public void inject(AgeFragment fragment) {
        injectFragment(fragment);
    }

    private AgeFragment injectFragment(AgeFragment instance) {
        ToastUtils toastUtils = appComponent.toastUtils();
        Preconditions.checkNotNullFromComponent(toastUtils);
        LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
        // The presenter is fully injected before it is assigned, so the fragment never sees one
        // without a view or API.
        AgeFragmentMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerAgeComponent(AgeViewModule viewModuleParam, AppComponent2 appComponent2Param) {
        this.appComponent = appComponent2Param;
        this.viewModule = viewModuleParam;
    }

    public static final class Builder {
        private AgeViewModule viewModule;
        private AppComponent2 appComponent;

        private Builder() {
        }

        public AgeFragmentInjector build() {
            // Each required part is checked at build time, so a missing one fails here rather than
            // when inject runs.
            Preconditions.checkBuilderRequirement(viewModule, AgeViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerAgeComponent(viewModule, appComponent);
        }

        public Builder viewModule(AgeViewModule viewModuleParam) {
            // Null arguments are rejected immediately instead of at build.
            Preconditions.checkNotNull(viewModuleParam);
            this.viewModule = viewModuleParam;
            return this;
        }

        public Builder appComponent(AppComponent2 appComponent2Param) {
            Preconditions.checkNotNull(appComponent2Param);
            this.appComponent = appComponent2Param;
            return this;
        }

    }

}

/*
 * Dependency graph for the warehousing alarm list. The builder takes the app component and the
 * view module, and inject gives a fragment its message helper and a presenter. The presenter's
 * view comes from the module and its warehouse service from the app component. Each inject call
 * builds a new presenter, so no two fragments share one.
 */
package com.zenmerel.zf.warehousing.alarm.list;

import dagger.internal.Preconditions;

import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.zenmerel.app.AppComponent2;

/**
 * Wires the fragment with a new presenter whose view is the fragment held by the view module.
 */
public final class DaggerWarehousingAlarmComponent implements WarehousingAlarmComponent {
    private final AppComponent2 appComponent;

    private final WarehousingAlarmViewModule viewModule;

    private DaggerWarehousingAlarmComponent(WarehousingAlarmViewModule viewModule, AppComponent2 appComponent) {
        this.appComponent = appComponent;
        this.viewModule = viewModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private WarehousingAlarmPresenter createPresenter() {
        WarehousingAlarmPresenter presenter = new WarehousingAlarmPresenter();
        // Both values are null-checked, so a null view or service throws here before the fragment
        // receives a presenter.
        presenter.view = Preconditions.checkNotNullFromProvides(viewModule.getView());
        presenter.service = Preconditions.checkNotNullFromComponent(appComponent.warehouseService());
        return presenter;
    }

    @Override
    public void inject(WarehousingAlarmFragment fragment) {
        LqBaseFragmentBinder.injectMessageHelper(fragment, Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
        fragment.presenter = createPresenter();
    }

    public static final class Builder {
        private WarehousingAlarmViewModule viewModule;

        private AppComponent2 appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder viewModule(WarehousingAlarmViewModule viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        /**
         * Both parts must be set before build, or it throws.
         */
        public WarehousingAlarmComponent build() {
            Preconditions.checkBuilderRequirement(viewModule, WarehousingAlarmViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerWarehousingAlarmComponent(viewModule, appComponent);
        }
    }
}

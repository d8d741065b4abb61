package com.zenmerel.zf.warehousing.alarm.inventory;

import dagger.internal.Preconditions;

import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.zenmerel.app.AppComponent2;

/**
 * Wires the fragment with a new presenter whose view is the fragment held by the view module.
 */
public final class DaggerInventoryAlarmComponent implements InventoryAlarmComponent {
    private final AppComponent2 appComponent;

    private final InventoryAlarmViewModule viewModule;

    private DaggerInventoryAlarmComponent(InventoryAlarmViewModule viewModule, AppComponent2 appComponent) {
        this.appComponent = appComponent;
        this.viewModule = viewModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private InventoryAlarmPresenter createPresenter() {
        InventoryAlarmPresenter presenter = new InventoryAlarmPresenter();
        presenter.view = Preconditions.checkNotNullFromProvides(viewModule.getView());
        presenter.service = Preconditions.checkNotNullFromComponent(appComponent.warehouseService());
        return presenter;
    }

    @Override
    public void inject(InventoryAlarmFragment fragment) {
        LqBaseFragmentBinder.injectMessageHelper(fragment, Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
        fragment.presenter = createPresenter();
    }

    public static final class Builder {
        private InventoryAlarmViewModule viewModule;

        private AppComponent2 appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder viewModule(InventoryAlarmViewModule viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        public InventoryAlarmComponent build() {
            Preconditions.checkBuilderRequirement(viewModule, InventoryAlarmViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerInventoryAlarmComponent(viewModule, appComponent);
        }
    }
}

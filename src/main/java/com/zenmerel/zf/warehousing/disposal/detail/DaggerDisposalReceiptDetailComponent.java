/*
 * Wires the receipt detail screen. The builder collects the view module and the app component, and
 * build checks that both are present. inject then gives the fragment its message helper, a
 * presenter holding the view and the receipt service, and the constant data manager from the app
 * component.
 */
package com.zenmerel.zf.warehousing.disposal.detail;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

/**
 * Builds the disposal receipt detail graph; each inject call creates a fresh presenter whose view
 * is the fragment held by the view module.
 */
public final class DaggerDisposalReceiptDetailComponent implements DisposalReceiptDetailComponent {
    /**
     * Supplies the receipt service, toast utils and constant data manager that are passed on at
     * injection.
     */
    private final AppComponent2 appComponent;

    private final DisposalReceiptDetailViewModule viewModule;

    private DaggerDisposalReceiptDetailComponent(DisposalReceiptDetailViewModule viewModule,
            AppComponent2 appComponent) {
        this.appComponent = appComponent;
        this.viewModule = viewModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter's fields are assigned directly, since it has a package-private constructor and
     * no setters.
     */
    private DisposalReceiptDetailPresenter createPresenter() {
        DisposalReceiptDetailPresenter presenter = new DisposalReceiptDetailPresenter();
        // checkNotNullFromProvides throws if the module returns a null view.
        presenter.view = Preconditions.checkNotNullFromProvides(viewModule.getView());
        presenter.api = Preconditions.checkNotNullFromComponent(appComponent.receiptService());
        return presenter;
    }

    @Override
    public void inject(DisposalReceiptDetailFragment fragment) {
        // The toast helper is set through the library binder rather than through a field of this
        // component.
        LqBaseFragmentBinder.injectMessageHelper(fragment, Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
        fragment.presenter = createPresenter();
        fragment.dataManager = Preconditions.checkNotNullFromComponent(appComponent.constantDataManager());
    }

    public static final class Builder {
        private DisposalReceiptDetailViewModule viewModule;

        private AppComponent2 appComponent;

        private Builder() {
        }

        public Builder viewModule(DisposalReceiptDetailViewModule viewModule) {
            // A null argument throws right here at the setter, not later in build.
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both the view module and the app component must have been set.
         */
        public DisposalReceiptDetailComponent build() {
            // Each check throws an IllegalStateException that names the class whose builder value
            // was never set.
            Preconditions.checkBuilderRequirement(viewModule, DisposalReceiptDetailViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerDisposalReceiptDetailComponent(viewModule, appComponent);
        }
    }
}

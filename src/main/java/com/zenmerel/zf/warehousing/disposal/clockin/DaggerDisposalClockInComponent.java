/*
 * Builds the clock-in screen's dependencies from three inputs, all of which must be set: the app
 * component, the view module and the fragment module. Each inject call sets the fragment's toast
 * helper, a new presenter and a scan helper made from the fragment module. The presenter gets its
 * view from the view module, and the receipt service and image uploader from the app component.
 */
package com.zenmerel.zf.warehousing.disposal.clockin;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.FragmentModule2;
import com.zenmerel.zf.common.module.TagProvider;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

/**
 * Wires a DisposalClockInFragment and a new presenter from the app component, the view module and
 * the fragment module that carries the scan type.
 */
public final class DaggerDisposalClockInComponent implements DisposalClockInComponent {
    private final AppComponent2 appComponent;

    private final DisposalClockInViewModule viewModule;

    private final FragmentModule2 fragmentModule;

    private DaggerDisposalClockInComponent(DisposalClockInViewModule viewModule,
            FragmentModule2 fragmentModule, AppComponent2 appComponent) {
        this.appComponent = appComponent;
        this.viewModule = viewModule;
        this.fragmentModule = fragmentModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new presenter per inject call; its three fields are filled before it is handed to the
     * fragment, and a null from any source throws.
     */
    private DisposalClockInPresenter createPresenter() {
        DisposalClockInPresenter presenter = new DisposalClockInPresenter();
        presenter.view = Preconditions.checkNotNullFromProvides(viewModule.getView());
        presenter.api = Preconditions.checkNotNullFromComponent(appComponent.receiptService());
        presenter.imageUploader = Preconditions.checkNotNullFromComponent(appComponent.imageUploader());
        return presenter;
    }

    @Override
    public void inject(DisposalClockInFragment fragment) {
        // The toast helper is set through the base fragment's binder rather than by assigning a
        // field directly.
        LqBaseFragmentBinder.injectMessageHelper(fragment, Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
        fragment.presenter = createPresenter();
        // Built by passing in the fragment module that was given to the builder.
        fragment.scanHelper = TagProvider.provideScanHelper(fragmentModule);
    }

    public static final class Builder {
        private DisposalClockInViewModule viewModule;

        private FragmentModule2 fragmentModule;

        private AppComponent2 appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent2 appComponent) {
            // Each setter rejects null at once, so a missing value shows up here rather than at
            // inject time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder viewModule(DisposalClockInViewModule viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        public Builder fragmentModule(FragmentModule2 fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * All three inputs must have been set.
         */
        public DisposalClockInComponent build() {
            // Each check throws IllegalStateException naming the missing input, so a builder that
            // lacks any of the three fails before any presenter is made.
            Preconditions.checkBuilderRequirement(viewModule, DisposalClockInViewModule.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule2.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerDisposalClockInComponent(viewModule, fragmentModule, appComponent);
        }
    }
}

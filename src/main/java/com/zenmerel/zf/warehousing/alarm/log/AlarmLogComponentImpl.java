/*
 * Wires the alarm log screen from an AlarmLogModule and an AppComponent2 collected by the builder.
 * inject sets the fragment's message helper and a new AlarmLogPresenter. That presenter gets its
 * view from the module and its WarehouseService from the app component, so both builder inputs
 * must be set before build.
 */
package com.zenmerel.zf.warehousing.alarm.log;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class AlarmLogComponentImpl implements AlarmLogComponent {
    private final AppComponent2 appComponent;

    private final AlarmLogModule module;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the message helper first, then a newly built presenter; a null helper from the app
     * component throws here through the Dagger precondition check.
     */
    private WarehouseAlarmLogFragment injectFragment(
            WarehouseAlarmLogFragment instance) {
        ToastUtils messageHelper = appComponent.getMessageHelper();
        dagger.internal.Preconditions.checkNotNullFromComponent(messageHelper);
        LqBaseFragmentBinder.injectMessageHelper(instance, messageHelper);

        AlarmLogFragmentInjector.setPresenter(instance, providePresenter());

        return instance;
    }

    /**
     * The view comes from the module, so the presenter calls back into the same fragment that was
     * handed to the module.
     */
    private AlarmLogPresenter injectPresenter(AlarmLogPresenter instance) {
        AlarmLogPresenterInjector.setView(instance, AlarmLogViewFactory.provideView(module));
        WarehouseService repository = appComponent.getWarehouseService();
        dagger.internal.Preconditions.checkNotNullFromComponent(repository);
        AlarmLogPresenterInjector.setRepository(instance, repository);
        return instance;
    }

    /**
     * Builds a new presenter on every call, so each inject gives the fragment its own presenter.
     */
    private AlarmLogPresenter providePresenter() {
        return injectPresenter(AlarmLogPresenterFactory.create());
    }

    @Override
    public void inject(WarehouseAlarmLogFragment alarmLogFragment) {
        injectFragment(alarmLogFragment);
    }

    private AlarmLogComponentImpl(AlarmLogModule module, AppComponent2 appComponent) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static final class Builder {
        private AlarmLogModule module;

        private AppComponent2 appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent2 appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Throws if setModule or appComponent was never called, so a half-filled builder cannot
         * produce a component.
         */
        public AlarmLogComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(module, AlarmLogModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new AlarmLogComponentImpl(module, appComponent);
        }

        public Builder setModule(AlarmLogModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }
    }
}

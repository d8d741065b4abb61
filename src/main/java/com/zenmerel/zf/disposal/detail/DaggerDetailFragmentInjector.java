/*
 * Builds the detail fragment's dependencies from the app component and the view module. builder()
 * collects both, build() rejects a missing one, and inject sets the fragment's message helper,
 * presenter, Gson and LoginUser. Each injection creates a fresh DetailPresenter. The presenter
 * gets the view from the module, plus the user, disposal API, Gson, DaoSession and image uploader
 * from the app component.
 */
package com.zenmerel.zf.disposal.detail;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerDetailFragmentInjector implements DetailFragmentInjector {

    private final AppComponent2 appComponent;

    private final DetailViewModule viewModule;

    private DaggerDetailFragmentInjector(DetailViewModule detailViewModule, AppComponent2 appComponent2) {
        this.appComponent = appComponent2;
        this.viewModule = detailViewModule;
    }

    private BiddingHazardousWasteDetailFragment injectFragment(BiddingHazardousWasteDetailFragment userInfoFragment) {
        // Each value from the component is null-checked before it is set; a null value throws.
        LqBaseFragmentBinder.injectMessageHelper(userInfoFragment, Preconditions.checkNotNullFromComponent(this.appComponent.messageHelper()));
        // A new presenter is created per injection, so fragments never share one.
        DetailFragmentMembersInjector.injectPresenter(userInfoFragment, this.createPresenter());
        DetailFragmentMembersInjector.injectGson(userInfoFragment, Preconditions.checkNotNullFromComponent(this.appComponent.gson()));
        DetailFragmentMembersInjector.injectUser(userInfoFragment, Preconditions.checkNotNullFromComponent(this.appComponent.loginUser()));
        return userInfoFragment;
    }

    private DetailPresenter createPresenter() {
        DetailPresenter presenter = DetailPresenter_Factory.newInstance();
        injectPresenter(presenter);
        return presenter;
    }

    private DetailPresenter injectPresenter(DetailPresenter detailPresenter) {
        // The module's view is the fragment handed to DetailViewModule in initData, which is how
        // loadDetail results reach showDetail.
        DetailPresenter_MembersInjector.setView(detailPresenter, DetailViewModule_ProvideViewFactory.provideView(this.viewModule));
        DetailPresenter_MembersInjector.setUser(detailPresenter, Preconditions.checkNotNullFromComponent(this.appComponent.loginUser()));
        DetailPresenter_MembersInjector.setRepository(detailPresenter, Preconditions.checkNotNullFromComponent(this.appComponent.disposalApi()));
        DetailPresenter_MembersInjector.setGson(detailPresenter, Preconditions.checkNotNullFromComponent(this.appComponent.gson()));
        DetailPresenter_MembersInjector.setGreenService(detailPresenter, Preconditions.checkNotNullFromComponent(this.appComponent.daoSession()));
        DetailPresenter_MembersInjector.setImageUploader(detailPresenter, Preconditions.checkNotNullFromComponent(this.appComponent.imageUploader()));
        return detailPresenter;
    }

    @Override
    public void inject(BiddingHazardousWasteDetailFragment userInfoFragment) {
        injectFragment(userInfoFragment);
    }

    /**
     * The constructor is private, so this is the only way to obtain an injector.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private DetailViewModule viewModule;

        private AppComponent2 appComponent;

        private Builder() {
        }

        public Builder viewModule(DetailViewModule detailViewModule) {
            // A null argument is rejected here, at set time, rather than at build.
            Preconditions.checkNotNull(detailViewModule);
            this.viewModule = detailViewModule;
            return this;
        }

        public Builder appComponent(AppComponent2 appComponent2) {
            Preconditions.checkNotNull(appComponent2);
            this.appComponent = appComponent2;
            return this;
        }

        public DetailFragmentInjector build() {
            // Both setters must have been called; a missing one makes build throw
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(this.viewModule, DetailViewModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent2.class);
            return new DaggerDetailFragmentInjector(this.viewModule, this.appComponent);
        }
    }
}

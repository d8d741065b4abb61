/*
 * Builds the object graph for the info-create screen. A Builder collects a ViewModule and an
 * AppComponent2, build() checks that both are present, and inject() fills a fragment's fields.
 * Injecting the fragment first sets its message helper. It then creates a fresh presenter through
 * the factory and gives it the view from the module, plus the user, trading info service, Gson and
 * image uploader taken from the app component. Every value taken from the app component passes a
 * non-null check, so a provider returning null fails at injection time.
 */
package com.zenmerel.zf.environmental;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class DaggerInfoCreateComponent implements InfoCreateComponent
{
    private final ViewModule viewModule;
    private final AppComponent2 appComponent;

    private DaggerInfoCreateComponent(ViewModule viewModuleParam, AppComponent2 appComponent)
    {
        this.appComponent = appComponent;
        this.viewModule = viewModuleParam;
    }

    /**
     * Each call makes a new presenter, so each injected fragment gets its own instance instead of
     * a shared one.
     */
    private InfoCreatePresenter providePresenter()
    {
        return injectPresenter(InfoCreatePresenter_Factory.newInstance());
    }

    private InfoCreatePresenter injectPresenter(InfoCreatePresenter presenter)
    {
        InfoCreatePresenter_MembersInjector.setView(presenter, ViewModule_ProvideViewFactory.provideView(viewModule));
        InfoCreatePresenter_MembersInjector.setUser(presenter, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
        InfoCreatePresenter_MembersInjector.setRepository(presenter, Preconditions.checkNotNullFromComponent(appComponent.tradingInfoService()));
        InfoCreatePresenter_MembersInjector.setGson(presenter, Preconditions.checkNotNullFromComponent(appComponent.gson()));
        InfoCreatePresenter_MembersInjector.setImageUploader(presenter, Preconditions.checkNotNullFromComponent(appComponent.imageUploader()));
        return presenter;
    }

    private InfoCreateFragment injectFragment(InfoCreateFragment instance)
    {
        LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.messageHelper()));

        FragmentInjector.setPresenter(instance, providePresenter());
        FragmentInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
        FragmentInjector.setUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
        return instance;
    }

    @Override
    public void inject(InfoCreateFragment fragment)
    {
        injectFragment(fragment);
    }

    public static Builder builder()
    {
        return new Builder();
    }

    public static final class Builder
    {
        private ViewModule viewModule;
        private AppComponent2 appComponent;

        private Builder()
        {
        }

        public Builder viewModule(ViewModule viewModule)
        {
            // Null is rejected here at once, separately from the missing-value check in build().
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        public Builder appComponent(AppComponent2 appComponent)
        {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public InfoCreateComponent build()
        {
            // Both setters must have been called; a missing one makes build() throw here instead
            // of failing later inside inject().
            Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerInfoCreateComponent(viewModule, appComponent);
        }
    }
}

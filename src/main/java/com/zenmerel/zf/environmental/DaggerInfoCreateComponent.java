package com.zenmerel.zf.environmental;

import b.a.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

/**
 * Each inject builds a new presenter, while the gson and user objects come from the app-level
 * component.
 */
public final class DaggerInfoCreateComponent implements InfoCreateComponent
{
    private final ViewModule viewModule;
    private final AppComponent2 str;

    private DaggerInfoCreateComponent(ViewModule viewModuleParam, AppComponent2 str)
    {
        this.str = str;
        this.viewModule = viewModuleParam;
    }

    /**
     * A new presenter is created and has its fields filled on every call.
     */
    private InfoCreatePresenter providePresenter()
    {
        return injectPresenter(InfoCreatePresenter_Factory.newInstance());
    }

    private InfoCreatePresenter injectPresenter(InfoCreatePresenter presenter)
    {
        // The view handed to the presenter is the fragment held by the ViewModule.
        InfoCreatePresenter_MembersInjector.setView(presenter, ViewModule_ProvideViewFactory.provideView(viewModule));
        InfoCreatePresenter_MembersInjector.setUser(presenter, Preconditions.c(str.loginUser()));
        InfoCreatePresenter_MembersInjector.setRepository(presenter, Preconditions.c(str.tradingInfoService()));
        InfoCreatePresenter_MembersInjector.setGson(presenter, Preconditions.c(str.gson()));
        InfoCreatePresenter_MembersInjector.setSettings(presenter, Preconditions.c(str.imageUploader()));
        return presenter;
    }

    private InfoCreateFragment injectFragment(InfoCreateFragment instance)
    {
        // The base fragment's message helper is set before the fragment's own fields.
        LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.c(str.messageHelper()));

        // The presenter is injected before gson and user, but all three are set before inject
        // returns.
        FragmentInjector.setPresenter(instance, providePresenter());
        FragmentInjector.setGson(instance, Preconditions.c(str.gson()));
        FragmentInjector.setUser(instance, Preconditions.c(str.loginUser()));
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
            this.viewModule = Preconditions.b(viewModule);
            return this;
        }

        public Builder appComponent(AppComponent2 appComponent)
        {
            this.appComponent = Preconditions.b(appComponent);
            return this;
        }

        /**
         * Both modules have to be supplied first, and build checks for each one.
         */
        public InfoCreateComponent build()
        {
            Preconditions.a(viewModule, ViewModule.class);
            Preconditions.a(appComponent, AppComponent2.class);
            return new DaggerInfoCreateComponent(viewModule, appComponent);
        }
    }
}

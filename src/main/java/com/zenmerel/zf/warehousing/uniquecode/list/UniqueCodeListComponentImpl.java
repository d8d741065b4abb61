/*
 * Wires the unique-code list screen from an app-level component, a view module and a fragment
 * module. On inject it gives the fragment its message helper, constant data, search bar helper and
 * a new presenter. That presenter gets its view from the view module and its unique-code service
 * from the app component. Instances come only from the builder, which requires all three parts
 * before build.
 */
package com.zenmerel.zf.warehousing.uniquecode.list;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class UniqueCodeListComponentImpl implements UniqueCodeListComponent {

    private final AppComponent2 appComponent;

    private final UniqueCodeListViewModule viewModule;

    private final FragmentModule fragmentModule;

    private UniqueCodeListComponentImpl(UniqueCodeListViewModule viewModuleParam,
            FragmentModule fragmentModuleParam,
            AppComponent2 appComponentParam) {

        this.appComponent = appComponentParam;
        this.viewModule = viewModuleParam;
        this.fragmentModule = fragmentModuleParam;
    }

    public static UniqueCodeListComponentBuilder newBuilder() {
        return new UniqueCodeListComponentBuilder();
    }


    /**
     * Each app-level dependency is checked for null as it is read, so a component that returns
     * null fails here rather than later inside the fragment.
     */
    private UniqueCodeListFragment injectMembers(UniqueCodeListFragment instance) {
        LqBaseFragmentBinder.injectMessageHelper(instance,
                Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
        UniqueCodeListFragmentInjector.setConstantDataManager(instance,
                Preconditions.checkNotNullFromComponent(appComponent.constantDataManager()));
        // The search bar helper goes into searchBar. The list presenter goes into
        // listPresenter.
        UniqueCodeListFragmentInjector.setListPresenter(instance, providePresenter());
        UniqueCodeListFragmentInjector.setSearchBar(instance, ActivityModuleProvider.provideSearchBarHelper(fragmentModule));
        return instance;
    }

    private UniqueCodeListPresenter injectPresenter(UniqueCodeListPresenter instance) {
        // The view comes from the view module, which the fragment builds with itself, so the
        // presenter calls back into the same fragment it is injected into.
        UniqueCodeListPresenterInjector.setView(instance, UniqueCodeListViewFactory.provideView(viewModule));
        UniqueCodeListPresenterInjector.setRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.uniqueCodeService()));
        return instance;
    }

    /**
     * Each call builds a new presenter, so injecting twice would give the fragment a different
     * presenter from any it held before.
     */
    private UniqueCodeListPresenter providePresenter() {
        return injectPresenter(UniqueCodeListPresenterFactory.createPresenter());
    }

    @Override
    public void inject(UniqueCodeListFragment fragment) {
        injectMembers(fragment);
    }

    public static final class UniqueCodeListComponentBuilder {

        private UniqueCodeListViewModule viewModule;

        private FragmentModule fragmentModule;

        private AppComponent2 appComponent;

        private UniqueCodeListComponentBuilder() {
        }

        /**
         * build throws if any of the three setters was never called, and each setter already
         * rejects null when it is called.
         */
        public UniqueCodeListComponent build() {
            Preconditions.checkBuilderRequirement(viewModule, UniqueCodeListViewModule.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new UniqueCodeListComponentImpl(viewModule, fragmentModule, appComponent);
        }


        public UniqueCodeListComponentBuilder appComponent(AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public UniqueCodeListComponentBuilder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public UniqueCodeListComponentBuilder viewModule(UniqueCodeListViewModule viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }
    }
}

/*
 * Builds and wires the dependencies of DepartmentListFragment. The builder collects a view module,
 * a fragment module and the app component, and build refuses to continue unless all three are set.
 * inject fills the fragment's message helper, ConstantDataManager, presenter and SearchBarHelper.
 * The presenter is created fresh for each injection, with its view taken from the view module and
 * its WarehouseService and LoginService taken from the app component. Nothing is cached between
 * calls.
 */
package com.zenmerel.zf.common.department;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

import dagger.internal.Preconditions;

public final class DaggerDepartmentComponent implements DepartmentComponent {
	private final AppComponent2 appComponent;

	private final DepartmentViewModule viewModule;

	private final FragmentModule fragmentModule;

	/**
	 * Private, so instances only come from DepartmentComponentBuilder.build, after all three
	 * modules have been checked.
	 */
	private DaggerDepartmentComponent(DepartmentViewModule viewModuleParam, FragmentModule fragmentModuleParam, AppComponent2 appComponentParam) {

		this.appComponent = appComponentParam;
		this.viewModule = viewModuleParam;
		this.fragmentModule = fragmentModuleParam;
	}

	public static DepartmentComponentBuilder builder() {
		return new DepartmentComponentBuilder();
	}

	@Override
	public void inject(DepartmentListFragment fragment) {
		injectFragment(fragment);

	}

	/**
	 * Each call returns a new presenter, so two injections give two unrelated presenters.
	 */
	private DepartmentPresenter createPresenter() {
		return injectPresenter(DepartmentPresenterFactory.create());
	}

	/**
	 * checkNotNullFromComponent throws if the app component returns null for a service, so a
	 * missing service fails here rather than at the first network call.
	 */
	private DepartmentPresenter injectPresenter(DepartmentPresenter instance) {
		DepartmentPresenterInjector.setView(instance,
				DepartmentViewFactory.provideView(this.viewModule));
		WarehouseService dataStore = this.appComponent.warehouseService();
		Preconditions.checkNotNullFromComponent(dataStore);
		DepartmentPresenterInjector.setDataStore(instance, dataStore);
		LoginService repository = this.appComponent.loginService();
		Preconditions.checkNotNullFromComponent(repository);
		DepartmentPresenterInjector.setRepository(instance, repository);

		return instance;
	}

	/**
	 * The view module's view is the fragment itself in DepartmentListFragment.initData. So the
	 * presenter created here calls back into the same fragment it is injected into.
	 */
	private DepartmentListFragment injectFragment(DepartmentListFragment instance) {
		ToastUtils toastUtils = this.appComponent.toastUtils();
		Preconditions.checkNotNullFromComponent(toastUtils);
		LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
		ConstantDataManager constantDataManager = this.appComponent.constantDataManager();
		Preconditions.checkNotNullFromComponent(constantDataManager);
		DepartmentFieldInjector.setConstantDataManager(instance, constantDataManager);
		DepartmentFieldInjector.setPresenter(instance, this.createPresenter());
		DepartmentFieldInjector.setSearchBar(instance,
				ActivityModuleProvider.provideSearchBarHelper(this.fragmentModule));

		return instance;
	}

	/**
	 * Each setter rejects null at once and returns the builder for chaining; setting the same
	 * module twice keeps the last value.
	 */
	public static final class DepartmentComponentBuilder {
		private DepartmentViewModule viewModule;

		private FragmentModule fragmentModule;

		private AppComponent2 appComponent;

		private DepartmentComponentBuilder() {
		}

		public DepartmentComponentBuilder viewModule(DepartmentViewModule viewModuleParam) {
			Preconditions.checkNotNull(viewModuleParam);
			this.viewModule = viewModuleParam;
			return this;
		}

		public DepartmentComponentBuilder fragmentModule(FragmentModule fragmentModuleParam) {
			Preconditions.checkNotNull(fragmentModuleParam);
			this.fragmentModule = fragmentModuleParam;
			return this;
		}

		public DepartmentComponentBuilder appComponent(AppComponent2 appComponentParam) {
			Preconditions.checkNotNull(appComponentParam);
			this.appComponent = appComponentParam;
			return this;
		}

		/**
		 * checkBuilderRequirement throws IllegalStateException if any of the three modules was
		 * never set.
		 */
		public DepartmentComponent build() {
			Preconditions.checkBuilderRequirement(this.viewModule, DepartmentViewModule.class);
			Preconditions.checkBuilderRequirement(this.fragmentModule, FragmentModule.class);
			Preconditions.checkBuilderRequirement(this.appComponent, AppComponent2.class);

			return new DaggerDepartmentComponent(this.viewModule, this.fragmentModule,
					this.appComponent);
		}
	}
}
